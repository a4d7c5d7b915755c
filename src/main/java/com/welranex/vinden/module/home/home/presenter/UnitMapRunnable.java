/*
 * Defers one of four HomePresenter unit-marker operations on a given UnitMapModelImasd until some
 * executor or handler runs it. The integer chosen at construction picks which static forwarding
 * method run() calls.
 */
package com.welranex.vinden.module.home.home.presenter;

import com.welranex.vinden.helper.UnitMapModelImasd;

public final class UnitMapRunnable implements Runnable {
    public final int caseIndex;
    public final HomePresenter presenter;
    public final UnitMapModelImasd unitMap;

    public UnitMapRunnable(HomePresenter presenter, UnitMapModelImasd unitMap, int caseIndex) {
        this.caseIndex = caseIndex;
        this.presenter = presenter;
        this.unitMap = unitMap;
    }

    @Override
    public final void run() {
        // Case 0 updates the unit, 1 removes it, and 2 is the admin-monitoring update; any other
        // value, such as 5, removes the marker.
        switch (caseIndex) {
            case 0:
                HomePresenter.forwardUpdateLocationUnit(presenter, unitMap);
                break;
            case 1:
                HomePresenter.forwardRemoveLocationUnit(presenter, unitMap);
                break;
            case 2:
                HomePresenter.forwardUpdateLocationUnitMonitoringAdmin(presenter, unitMap);
                break;
            default:
                HomePresenter.forwardRemoveUnitMarker(presenter, unitMap);
                break;
        }
    }
}
