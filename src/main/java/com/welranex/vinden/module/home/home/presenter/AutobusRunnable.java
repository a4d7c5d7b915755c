/*
 * Defers one of four HomePresenter bus-marker operations on a given AutobusModel until some
 * executor or handler runs it. The integer chosen at construction decides which static forwarding
 * method run() calls.
 */
package com.welranex.vinden.module.home.home.presenter;

import com.welranex.vinden.helper.model.AutobusModel;

/**
 * The fields are final, so a task never changes its operation or target after construction.
 */
public final class AutobusRunnable implements Runnable {
    public final int caseIndex;
    public final HomePresenter presenter;
    public final AutobusModel autobusModel;

    public AutobusRunnable(HomePresenter presenter, AutobusModel autobusModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.presenter = presenter;
        this.autobusModel = autobusModel;
    }

    @Override
    public final void run() {
        // Case 0 is the admin-monitoring update, 1 removes the location unit, and 2 updates it;
        // any other value, such as 3 or -1, removes the marker.
        switch (caseIndex) {
            case 0:
                HomePresenter.forwardUpdateLocationUnitMonitoringAdminAutobus(presenter, autobusModel);
                break;
            case 1:
                HomePresenter.forwardRemoveLocationUnitAutobus(presenter, autobusModel);
                break;
            case 2:
                HomePresenter.forwardUpdateLocationUnitAutobus(presenter, autobusModel);
                break;
            default:
                HomePresenter.forwardRemoveAutobusMarker(presenter, autobusModel);
                break;
        }
    }
}
