/*
 * Receives outcomes for the requests declared in HomeDataManagerInterface. Most requests get a
 * success method carrying parsed data and one or more error methods carrying a message or
 * description. Some error methods add a flag that separates a timeout or a "not found" result from
 * other failures.
 */
package com.welranex.vinden.module.home.home.data;

import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.helper.UnitMapModelImasd;
import com.welranex.vinden.network.gateway.routes.response.NearbyRoute;
import com.welranex.vinden.network.gateway.routes.response.RouteScheduleDTO;
import com.welranex.vinden.network.gateway.routes.response.StopTimesCheckerDTO;
import com.welranex.vinden.network.gateway.routes.response.VersionDTO;
import com.welranex.vinden.network.gateway.top_up_balance.dto.request.EstatusResquestDto;
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.WalletValidityResponseDTO;

import java.util.List;

import com.google.android.gms.maps.model.Marker;

public interface HomeDataManagerListener {

    void onDownloadRoutes(List<Route> listRouters);
    void showRouteDownload(String message, Route route, boolean showProgressBar);
    void onResponseErrorRoutes(String message, boolean notFound);
    void onResponseErrorPoint(String message, boolean notFound);
    void onResponseError(String reason, boolean fromLogin);
    void onResponseException();
    void onClientFailure();
    void onValidateVersion(VersionDTO version);
    /**
     * isTimeOut separates a version check that timed out from one that failed for another reason.
     */
    void onResponseErrorVersion(String error, boolean isTimeOut);
    void updateCurrentSchedule();

    /**
     * The Marker arrives together with the result and has the same type that getArrivalTime takes,
     * so the receiver gets a map marker with each arrival-time answer.
     */
    void onGetArrivalTime(StopTimesCheckerDTO stopTimesCheckerDTO, Marker callback);

    void onGetArrivalTimeError(String message, Marker callback);

    void onGetNearbyRoutes(List<NearbyRoute> routes);

    void onResponseErrorNearby(String description, boolean isTimeOut);

    /**
     * Gets the same EstatusResquestDto type that registerPendingPay sends, plus a Boolean status.
     * PayStatusCallback keeps such a request and passes it to its handler.
     */
    void setRegisterPendingSucess(EstatusResquestDto request, Boolean pendingSuccess);
    void setRegisterPendingError(String reason);

    void setRegisterAbandonedSucess(EstatusResquestDto request, Boolean abandonSuccess);
    void setRegisterAbandonedError(String reason);

    void setWalletValiditySucess(WalletValidityResponseDTO walletValidityResponseDTO);
    void setWalletValidityError(String reason);

    void onDownloadRouteSchedule(List<RouteScheduleDTO> response);

    void onGetRouteUnitActive(List<UnitMapModelImasd> response);

    void onGetRouteUnitActiveError(String description);

    void onResponseErrorUnitActive(String description, boolean isTimeOut);
}
