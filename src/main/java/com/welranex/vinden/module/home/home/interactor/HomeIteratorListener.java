/*
 * Callbacks a home presenter implements to receive the results that HomeIterator relays from its
 * data managers: routes, schedules, nearby lines, version checks, banners, arrival times, payment
 * status, wallet validity, active units and virtual tickets. Many results have a matching error
 * callback. Everything is delivered through the single instance passed to
 * HomeIterator.setListener.
 */
package com.welranex.vinden.module.home.home.interactor;

import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.helper.UnitMapModelImasd;
import com.welranex.vinden.network.gateway.routes.response.NearbyRoute;
import com.welranex.vinden.network.gateway.routes.response.RouteScheduleDTO;
import com.welranex.vinden.network.gateway.routes.response.StopTimesCheckerDTO;
import com.welranex.vinden.network.gateway.routes.response.VersionDTO;
import com.welranex.vinden.network.gateway.tickets.dto.response.VirtualTicketRootResponse;
import com.welranex.vinden.network.gateway.top_up_balance.dto.request.EstatusResquestDto;
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.WalletValidityResponseDTO;

import java.util.List;

import com.google.android.gms.maps.model.Marker;

public interface HomeIteratorListener {

    /**
     * Relayed from the data manager when a route download is reported, together with whether the
     * route came from a selection.
     */
    void showRouteDownload(String message, Route route, boolean isSelectionRoute);

    void updateCurrentSchedule();

    void onGetNearbyRoutes(List<NearbyRoute> nearbyRoutes);

    void onGetBanners(String msg);

    void onErrorBanners(String msg);

    void onDownloadRouteSchedule(List<RouteScheduleDTO> routes);

    void onDownloadRoutes(List<Route> routes);

    /**
     * Each error variant carries the manager's message and its showAlertToUser flag unchanged, so
     * the receiver decides whether to show it.
     */
    void onResponseError(String errorMessage, boolean showAlertToUser);

    void onResponseErrorRoutes(String errorMessage, boolean showAlertToUser);

    void onResponseErrorNearby(String errorMessage, boolean showAlertToUser);

    void onResponseErrorPoint(String errorMessage, boolean showAlertToUser);

    void onResponseErrorUnitActive(String errorMessage, boolean showAlertToUser);

    void onResponseErrorVersion(String errorMessage, boolean showAlertToUser);

    void onValidateVersion(VersionDTO version);

    void onClientFailure();

    void onResponseException();

    /**
     * The Marker given to getArrivalTime comes back unchanged, so the receiver can
     * tell which request this answer belongs to.
     */
    void onGetArrivalTime(StopTimesCheckerDTO response, Marker arrivalTimeCallback);

    /**
     * Receives the ticket responses as the ticket manager reported them.
     */
    void saveServerTime(List<VirtualTicketRootResponse> dto);

    /**
     * Carries the same Marker that was passed to getArrivalTime, just as the success callback
     * does.
     */
    void onGetArrivalTimeError(String msg, Marker arrivalTimeCallback);

    /**
     * The update flag is the updateWallets value from the data manager, passed through unchanged.
     */
    void setRegisterAbandonedSucess(EstatusResquestDto estatus, Boolean update);

    void setRegisterAbandonedError(String msg);

    void setWalletValiditySucess(WalletValidityResponseDTO dto);

    void setWalletValidityError(String msg);

    void setRegisterPendingSucess(EstatusResquestDto estatus, Boolean update);

    void setRegisterPendingError(String msg);

    void onGetRouteUnitActive(List<UnitMapModelImasd> routesActive);

    void onGetRouteUnitActiveError(String message);

    void onVirtualTickets(List<VirtualTicketRootResponse> tickets);

    void onVirtualTicketGenerated(List<VirtualTicketRootResponse> tickets);

    void onVirtualTicketReGenerated(List<VirtualTicketRootResponse> tickets);

    void onSuccessCancelTicket();

    /**
     * HomeIterator's local ticket checks call this and then onCloseDialogGenerateTicket; for
     * ticket-manager errors it calls the close first.
     */
    void onError(String error);

    void onWarning(String error);

    /**
     * Called on every ticket failure path in HomeIterator except a failed cancel result.
     */
    void onCloseDialogGenerateTicket();

}
