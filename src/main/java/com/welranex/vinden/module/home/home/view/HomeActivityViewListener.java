/*
 * One View.OnClickListener class for seven HomeActivity buttons, each instance tied to one static
 * handler by kind and passing the clicked view through. Kinds 0 to 5 cover location, current
 * location, nearby routes, night routes, journey setup and publicity close. Any other kind, such
 * as 6 or a negative value, falls to the drawer profile handler, so an unexpected kind still
 * reaches that handler without error.
 */
package com.welranex.vinden.module.home.home.view;

import android.view.View;

public final class HomeActivityViewListener implements View.OnClickListener {

    public final int kind;

    public final HomeActivity activity;

    public HomeActivityViewListener(HomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                HomeActivity.onLocationButtonClick(activity, view);
                return;
            case 1:
                HomeActivity.onCurrentLocationClick(activity, view);
                return;
            case 2:
                HomeActivity.onNearbyRoutesClick(activity, view);
                return;
            case 3:
                HomeActivity.handleNightRoutesClick(activity, view);
                return;
            case 4:
                HomeActivity.onJourneySetupClick(activity, view);
                return;
            case 5:
                HomeActivity.onPublicityCloseClick(activity, view);
                return;
            default:
                HomeActivity.onDrawerProfileClick(activity, view);
                return;
        }
    }
}
