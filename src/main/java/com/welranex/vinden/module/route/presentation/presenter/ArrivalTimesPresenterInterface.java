/*
 * Operations the arrival-times screen calls: synchronous route and checker lookups, an
 * arrival-time fetch whose results come back through the view, and navigation based on origin.
 */
package com.welranex.vinden.module.route.presentation.presenter;

import com.welranex.vinden.data.model.Checker;
import com.welranex.vinden.data.model.Route;

public interface ArrivalTimesPresenterInterface {
    Route getRoute(int routeId);

    Checker getChecker(int routeId, int checkerId);

    void getArrivalTimes(int checkerId, int routeID);

    void goToStopTimeLocation(int checkerId, int routeId, int routeDetailOrigin);

    void goBack(int origin, int routeId);
}
