/*
 * Holds a component and a LatLng so a camera move can be queued as a Runnable and run later. The
 * kind code picks which of four HomeComponent camera methods receives the stored position.
 */
package com.welranex.vinden.module.home.home.view.component;

import com.google.android.gms.maps.model.LatLng;

public final class LatLngActionRunnable implements Runnable {
    public final int kind;
    public final HomeComponent component;
    public final LatLng position;

    public LatLngActionRunnable(HomeComponent component, LatLng position, int kind) {
        this.kind = kind;
        this.component = component;
        this.position = position;
    }

    @Override
    public final void run() {
        // Kinds 0, 1 and 2 map to the custom, current and position moves; any other value, such as
        // 3 or -1, falls to the recent-location move.
        switch (kind) {
            case 0:
                HomeComponent.moveCameraToCustomLocation(component, position);
                break;
            case 1:
                HomeComponent.moveCameraFromCurrent(component, position);
                break;
            case 2:
                HomeComponent.moveCameraFromPosition(component, position);
                break;
            default:
                HomeComponent.moveCameraFromRecent(component, position);
                break;
        }
    }
}
