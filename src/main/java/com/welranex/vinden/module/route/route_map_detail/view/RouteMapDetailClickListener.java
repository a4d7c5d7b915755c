/*
 * Sends a view click to one of two static handlers on RouteMapDetailActivity. The int given at
 * construction picks the handler, so one listener class can serve two buttons on the same screen.
 */
package com.welranex.vinden.module.route.route_map_detail.view;

import android.view.View;

public final class RouteMapDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final RouteMapDetailActivity activity;

    public RouteMapDetailClickListener(RouteMapDetailActivity routeMapDetailActivity, int i) {
        this.kind = i;
        this.activity = routeMapDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        // kind selects which activity click handler runs
        switch (this.kind) {
            case 0:
                RouteMapDetailActivity.onTravelRouteClick(this.activity, view);
                return;
            // Any kind other than 0, not only 1, falls through to the current-location handler.
            default:
                RouteMapDetailActivity.onCurrentLocationClick(this.activity, view);
                return;
        }
    }
}
