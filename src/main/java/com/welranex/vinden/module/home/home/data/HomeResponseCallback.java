/*
 * Adapts five HomeDataManager response handlers to a Kotlin Function1. invoke passes the captured
 * manager and the ApiResponse it receives to the handler chosen by caseId.
 */
package com.welranex.vinden.module.home.home.data;

import com.welranex.vinden.common.network.models.ApiResponse;

import kotlin.jvm.functions.Function1;

public final class HomeResponseCallback implements Function1 {
    /**
     * 0 validates the version, 1 handles nearby routes, 2 handles wallet validity and 3 handles
     * the route schedule. Any other value, such as 4 or -1, reaches handleRouteUnitActive. The
     * constructor takes the manager before the id.
     */
    public final int caseId;
    public final HomeDataManager manager;

    public HomeResponseCallback(HomeDataManager homeDataManager, int caseId) {
        this.caseId = caseId;
        this.manager = homeDataManager;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return HomeDataManager.handleValidateVersion(this.manager, (ApiResponse) obj);
            case 1:
                return HomeDataManager.handleNearbyRoutes(this.manager, (ApiResponse) obj);
            case 2:
                return HomeDataManager.handleWalletValidity(this.manager, (ApiResponse) obj);
            case 3:
                return HomeDataManager.handleDownloadRouteSchedule(this.manager, (ApiResponse) obj);
            default:
                return HomeDataManager.handleRouteUnitActive(this.manager, (ApiResponse) obj);
        }
    }
}
