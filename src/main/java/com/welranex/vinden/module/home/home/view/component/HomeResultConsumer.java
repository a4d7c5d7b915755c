/*
 * Delivers a map result to one of two HomeComponent handlers chosen by kind: 0 goes to
 * onCurrentMarkerCreated and any other value to onLoadCurrentMarker.
 */
package com.welranex.vinden.module.home.home.view.component;

import java.util.function.Consumer;

import mapmodel.MapResult;

public final class HomeResultConsumer implements Consumer {
    public final int kind;
    public final HomeComponent component;

    public HomeResultConsumer(HomeComponent component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final void accept(Object result) {
        switch (kind) {
            default:
                // The raw Consumer accepts any object; a result that is not a MapResult fails here
                // with ClassCastException.
                HomeComponent.onLoadCurrentMarker(component, (MapResult) result);
                break;
            case 0:
                HomeComponent.onCurrentMarkerCreated(component, (MapResult) result);
                break;
        }
    }
}
