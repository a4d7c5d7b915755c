/*
 * Routes a view click to one of two static HomeComponent handlers, chosen by the kind code fixed
 * at construction, so one listener class serves two click targets.
 */
package com.welranex.vinden.module.home.home.view.component;

import android.view.View;

public final class HomeClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeComponent component;

    public HomeClickListener(HomeComponent component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 picks the nearby-routes handler; every other value, expected or not, falls
        // through to the add-favorite handler.
        switch (kind) {
            default:
                HomeComponent.onAddFavoriteClick(component, view);
                break;
            case 0:
                HomeComponent.onNearbyRoutesClick(component, view);
                break;
        }
    }
}
