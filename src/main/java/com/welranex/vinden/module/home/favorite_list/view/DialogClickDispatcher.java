/*
 * Acts as one dialog click listener that forwards a click to one of three static handlers, chosen
 * by an integer kind fixed at construction. target and extra are cast according to kind, so
 * callers must pair each kind with matching types or onClick throws ClassCastException.
 */
package com.welranex.vinden.module.home.favorite_list.view;

import android.content.DialogInterface;
import android.view.View;

import com.welranex.vinden.data.model.Favorite;
import com.welranex.vinden.module.home.home.presenter.HomePresenter;
import com.google.android.gms.maps.model.LatLng;

public final class DialogClickDispatcher implements DialogInterface.OnClickListener {
    /**
     * 0 goes to the retry-add handler with a View, and 1 goes to the delete-confirm handler with a
     * Favorite. Any other value, for example 2 or -1, goes to the HomePresenter nearby-routes
     * handler with a LatLng.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public DialogClickDispatcher(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    // Routes the dialog click to the handler selected by kind.
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                FavoriteListActivity.onRetryAddFavoriteClicked(
                        (FavoriteListActivity) target, (View) extra, dialog, which);
                break;
            case 1:
                FavoriteListActivity.onDeleteFavoriteConfirmed(
                        (FavoriteListActivity) target, (Favorite) extra, dialog, which);
                break;
            default:
                HomePresenter.forwardLoadNearbyRoutes(
                        (HomePresenter) target, (LatLng) extra, dialog, which);
                break;
        }
    }
}
