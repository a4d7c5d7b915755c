/*
 * Adapts map callbacks for the home screen onto static HomeComponent handlers, passing the stored
 * component and any marker along. The kind code set at construction matters only for marker
 * filtering; the refresh and marker-info callbacks each go to a single fixed handler whatever the
 * kind.
 */
package com.welranex.vinden.module.home.home.view.component;

import mapevents.MapClickListener;
import mapevents.MapEventListener;
import mapevents.MapMarkerListener;
import mapevents.MapLoadListener;
import mapevents.MapCameraListener;

import mapmodel.ArrivalTimeCallback;

public final class HomeComponentListener
        implements
        MapEventListener,
        MapLoadListener,
        MapClickListener,
        MapCameraListener,
        MapMarkerListener {
    public final int kind;
    public final HomeComponent component;

    public HomeComponentListener(HomeComponent component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public boolean handleFilter(ArrivalTimeCallback marker) {
        // Kind 3 picks the reset handler and any other kind the route-marker handler; that
        // handler's boolean result is returned to the caller unchanged.
        switch (kind) {
            default:
                return HomeComponent.onRouteMarkerClick(component, marker);
            case 3:
                return HomeComponent.onResetMarkerClickAction(component, marker);
        }
    }

    @Override
    public void handleRefresh() {
        HomeComponent.onZoomLimitCameraMove(component);
    }

    @Override
    public void handleMarker(ArrivalTimeCallback marker) {
        HomeComponent.onRouteMarkerInfoClicked(component, marker);
    }
}
