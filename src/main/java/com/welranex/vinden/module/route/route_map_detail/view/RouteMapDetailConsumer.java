/*
 * Delivers a MapResult to one of three static marker-update handlers on RouteMapDetailActivity.
 * The int given at construction picks the handler, so one Consumer class can serve several result
 * callbacks.
 */
package com.welranex.vinden.module.route.route_map_detail.view;

import java.util.function.Consumer;

import mapdata.MapResult;

/**
 * Consumer is used as a raw type, so accept receives Object and casts it; an argument that is not
 * a MapResult throws ClassCastException.
 */
public final class RouteMapDetailConsumer implements Consumer {
    public final int kind;
    public final RouteMapDetailActivity activity;

    public RouteMapDetailConsumer(RouteMapDetailActivity routeMapDetailActivity, int i) {
        this.kind = i;
        this.activity = routeMapDetailActivity;
    }

    @Override
    public final void accept(Object obj) {
        // kind selects which activity handler receives the result
        switch (this.kind) {
            case 0:
                RouteMapDetailActivity.updateMarkerFromPoint(this.activity, (MapResult) obj);
                return;
            case 1:
                RouteMapDetailActivity.updatePaintPointMarker(this.activity, (MapResult) obj);
                return;
            // Every kind other than 0 or 1 reaches the current-location handler.
            default:
                RouteMapDetailActivity.updateCurrentLocationMarker(this.activity, (MapResult) obj);
                return;
        }
    }
}
