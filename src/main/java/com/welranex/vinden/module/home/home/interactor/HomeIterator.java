/*
 * Sits between the home screen's presenter and four data managers: route and session data, virtual
 * tickets, banners, and the login notification token. Calls from the presenter are passed to those
 * managers, and their results come back through this class's listener methods, which relay them to
 * the HomeIteratorListener stored by setListener. The constructor makes this object the listener
 * of all four managers, so every async result arrives here first. The ticket operations check for
 * a user and a wallet (and, to generate, a stored tariff) before building a request.
 * AppPreferences holds the shared state: tariff, last ticket request ID, remote-config wallet
 * lists and the token sync flag.
 */
package com.welranex.vinden.module.home.home.interactor;

import android.content.Context;

import com.welranex.vinden.R;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.data.model.Checker;
import com.welranex.vinden.data.model.Favorite;
import com.welranex.vinden.data.model.Point;
import com.welranex.vinden.data.model.Route;
import com.welranex.vinden.data.model.User;
import com.welranex.vinden.data.model.Version;
import com.welranex.vinden.data.model.Wallet;
import com.welranex.vinden.helper.AndroidID;
import com.welranex.vinden.helper.DeviceInfo;
import com.welranex.vinden.helper.RemoteConfigValueModelPref;
import com.welranex.vinden.helper.UnitMapModelImasd;
import com.welranex.vinden.helper.model.UserMapDetails;
import com.welranex.vinden.module.configuration.tickets.virtual_tickets.data.VirtualTicketsDataManagerInterface;
import com.welranex.vinden.module.configuration.tickets.virtual_tickets.data.VirtualTicketsDataManagerListener;
import com.welranex.vinden.module.configuration.tickets.virtual_tickets.entity.TicketAppSingles;
import com.welranex.vinden.module.home.home.data.BannerDataManagerInterface;
import com.welranex.vinden.module.home.home.data.BannerDataManagerListener;
import com.welranex.vinden.module.home.home.data.HomeDataManagerInterface;
import com.welranex.vinden.module.home.home.data.HomeDataManagerListener;
import com.welranex.vinden.module.session.login_option.data.LoginOptionDataManagerInterface;
import com.welranex.vinden.module.session.login_option.data.LoginTokenNotificationDataManagerListener;
import com.welranex.vinden.module.session.login_option.models.RemoteNotificationModel;
import com.welranex.vinden.network.gateway.accounts.dto.request.UpdateTokenNotificationRequestDTO;
import com.welranex.vinden.network.gateway.accounts.dto.response.GenderDTO;
import com.welranex.vinden.network.gateway.accounts.dto.response.TariffUserModelResponse;
import com.welranex.vinden.network.gateway.routes.response.NearbyRoute;
import com.welranex.vinden.network.gateway.routes.response.RouteScheduleDTO;
import com.welranex.vinden.network.gateway.routes.response.StopTimesCheckerDTO;
import com.welranex.vinden.network.gateway.routes.response.VersionDTO;
import com.welranex.vinden.network.gateway.tickets.dto.request.CancelVirtualTicketsRequestDTO;
import com.welranex.vinden.network.gateway.tickets.dto.request.GenerateVirtualTicketsRequestDTO;
import com.welranex.vinden.network.gateway.tickets.dto.request.ReGenerateVirtualTicketsRequestDTO;
import com.welranex.vinden.network.gateway.tickets.dto.request.VirtualTicketsRequestDTO;
import com.welranex.vinden.network.gateway.tickets.dto.response.VirtualTicketRootResponse;
import com.welranex.vinden.network.gateway.top_up_balance.dto.request.EstatusResquestDto;
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.WalletValidityResponseDTO;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.google.android.gms.maps.model.Marker;

public class HomeIterator implements
        HomeInteractorInterface,
        HomeDataManagerListener,
        VirtualTicketsDataManagerListener,
        BannerDataManagerListener,
        LoginTokenNotificationDataManagerListener
{

    /**
     * Handles routes, points, schedules, version checks, user, wallet and session, and reports
     * those results back to this object.
     */
    private final HomeDataManagerInterface dataManager;
    private final VirtualTicketsDataManagerInterface ticketDataManager;
    private final LoginOptionDataManagerInterface loginOptionDataManager;
    private final BannerDataManagerInterface bannerDataManagerInterface;
    private final AppPreferences appPreferences;
    private final Context context;
    /**
     * Target of every relayed result; it stays null until setListener runs, and relays dereference
     * it without a check.
     */
    private HomeIteratorListener homeIteratorListener;
    private BannerDataManagerListener bannerDataManagerListener;

    @Inject
    public HomeIterator(
            HomeDataManagerInterface dataManager,
            VirtualTicketsDataManagerInterface ticketDataManager,
            BannerDataManagerInterface bannerDataManagerInterface,
            LoginOptionDataManagerInterface loginOptionDataManager,
            AppPreferences appPreferences,
            Context context
    ) {
        this.dataManager = dataManager;
        this.ticketDataManager = ticketDataManager;
        this.loginOptionDataManager = loginOptionDataManager;
        this.bannerDataManagerInterface = bannerDataManagerInterface;
        this.appPreferences = appPreferences;
        this.context = context;

        // Registration happens once, here, so results of any later manager call land in this
        // object's callbacks; a manager whose listener is replaced elsewhere stops reaching the
        // presenter.
        this.dataManager.setListener(this);
        this.ticketDataManager.setListener(this);
        this.bannerDataManagerInterface.setListener(this);
        this.loginOptionDataManager.setListener(this);
    }

    @Override
    public void cancelFetchTickets() {
        // Cancels only the fetch request; generate and regenerate are cancelled through their own
        // calls below.
        ticketDataManager.cancelFetchTickets();
    }

    @Override
    public void cancelGenerateTickets() {
        ticketDataManager.cancelGenerateTickets();
    }

    @Override
    public void cancelReGenerateTickets() {
        ticketDataManager.cancelReGenerateTickets();
    }

    @Override
    public void downloadRouteSchedule() {
        this.dataManager.downloadRouteSchedule();
    }

    @Override
    public void downloadRoutes(int pageNumber, String optionalLineName, List<String> includedId) {
        this.dataManager.downloadRoutes(pageNumber, optionalLineName, includedId);
    }

    @Override
    public void downloadPoint(int pointId, Route route, boolean showBlockProgress) {
        this.dataManager.downloadPoint(pointId, route, showBlockProgress);
    }

    /**
     * The Marker is handed to the data manager and returned in onGetArrivalTime or
     * onGetArrivalTimeError, linking each answer to the map marker that asked for it.
     */
    @Override
    public void getArrivalTime(String stopId, int routeId, String routeName, Marker arrivalTimeCallback) {
        this.dataManager.getArrivalTime(stopId, routeId, routeName, arrivalTimeCallback);
    }

    @Override
    public List<Point> getPointRouteSelected(int routeId) {
        return this.dataManager.getPointRouteSelected(routeId);
    }

    @Override
    public List<Checker> getCheckerRouteSelected(int routeId) {
        return this.dataManager.getCheckerRouteSelected(routeId);
    }

    @Override
    public Route getRouteNotIDDownload(int routeId) {
        return this.dataManager.getRouteNotIDDownload(routeId);
    }

    @Override
    public Route getRouteDetailOnly(int routeId) {
        return this.dataManager.getRouteDetailOnly(routeId);
    }

    /**
     * Calls the same data manager method as getRoute further down, so both return the same route
     * for a given ID.
     */
    @Override
    public Route getRouteOnly(int routeId) {
        return this.dataManager.getRoute(routeId);
    }

    @Override
    public List<Route> getRoutes() {
        return this.dataManager.getRoutes();
    }

    @Override
    public List<Route> getNightRoute() {
        return this.dataManager.getNightRoutes();
    }

    @Override
    public List<Favorite> getFavorites() {
        return this.dataManager.getFavorites();
    }

    @Override
    public void getNearbyRoutes(LatLng location, int radius, int max) {
        this.dataManager.getNearbyRoutes(location, radius, max);
    }

    @Override
    public Version getVersion() {
        return this.dataManager.getVersion();
    }

    @Override
    public void updateRoutes(List<RouteScheduleDTO> routesSchedule) {
        this.dataManager.updateRoutes(routesSchedule);
    }

    @Override
    public void insertRoutes(List<Route> routes) {
        // The whole list goes to the data manager's insertRoute in one call.
        this.dataManager.insertRoute(routes);
    }

    @Override
    public void insertVersion(Version version) {
        this.dataManager.insertVersion(version);
    }

    /**
     * Must run before any manager callback arrives, since every relay below calls through this
     * field.
     */
    @Override
    public void setListener(HomeIteratorListener presenter) {
        this.homeIteratorListener = presenter;
    }

    @Override
    public void setListenerBanner(BannerDataManagerListener listenerBanner) {
        this.bannerDataManagerListener = listenerBanner;
    }

    @Override
    public void validateVersion(int versionCode, String versionName) {
        this.dataManager.validateVersion(versionCode, versionName);
    }

    @Override
    public void closeSession() {
        this.dataManager.closeSession();
    }

    @Override
    public void setRegisterAbandonedSucess(EstatusResquestDto estatus, Boolean updateWallets) {
        // The status object and the updateWallets flag pass through unchanged.
        this.homeIteratorListener.setRegisterAbandonedSucess(estatus, updateWallets);
    }

    @Override
    public void setRegisterAbandonedError(String errorMsg) {
        this.homeIteratorListener.setRegisterAbandonedError(errorMsg);
    }

    @Override
    public void registerAbandonedPay(EstatusResquestDto estatus) {
        this.dataManager.registerAbandonedPay(estatus);
    }

    @Override
    public void setRegisterPendingSucess(EstatusResquestDto estatus, Boolean updateWallets) {
        this.homeIteratorListener.setRegisterPendingSucess(estatus, updateWallets);
    }

    @Override
    public void setRegisterPendingError(String errorMsg) {
        this.homeIteratorListener.setRegisterPendingError(errorMsg);
    }

    @Override
    public void registerPendingPay(EstatusResquestDto estatus) {
        this.dataManager.registerPendingPay(estatus);
    }

    @Override
    public void setWalletValiditySucess(WalletValidityResponseDTO dto) {
        this.homeIteratorListener.setWalletValiditySucess(dto);
    }

    @Override
    public void setWalletValidityError(String errorMsg) {
        this.homeIteratorListener.setWalletValidityError(errorMsg);
    }

    @Override
    public User getUser() {
        return this.dataManager.getUser();
    }

    @Override
    public void showRouteDownload(String message, Route route, boolean isSelectionRoute) {
        this.homeIteratorListener.showRouteDownload(message, route, isSelectionRoute);
    }

    @Override
    public void updateCurrentSchedule() {
        this.homeIteratorListener.updateCurrentSchedule();
    }

    @Override
    public String getVersionNumber() {
        return this.dataManager.getVersionNumber();
    }

    @Override
    public void updateNotificationTokenIfNeeded() {
        // Guest sessions return before the stored token is read, so nothing is sent for them.
        if (this.appPreferences.isUserGuest()) {
            return;
        }

        RemoteNotificationModel remoteNotification = this.appPreferences.getRemoteNotification();
        // The flag stays false until successSaveTokenNotification sets it, so each call made
        // before a confirmed save sends the token again.
        if (!remoteNotification.getSynchronizedWithServer()) {
            String deviceInfo = DeviceInfo.Companion.deviceInfo();

            // The request joins the stored token with this device's Android ID and a device
            // description string.
            UpdateTokenNotificationRequestDTO dto = new UpdateTokenNotificationRequestDTO(
                    remoteNotification.getNotificationToken(),
                    AndroidID.Companion.androidId(this.context),
                    deviceInfo
            );

            this.loginOptionDataManager.saveTokenNotification(dto);
        }
    }

    /**
     * Login-option callbacks that the home flow leaves empty; of that manager's results, only
     * successSaveTokenNotification does any work here.
     */
    @Override
    public void onMap(String msg) {

    }

    @Override
    public void successCode() {

    }

    @Override
    public void onCode(String msg) {

    }

    @Override
    public void onInvalidCode() {

    }

    @Override
    public void onGender(List<GenderDTO> listGender) {

    }

    @Override
    public void walletValidity() {
        this.dataManager.walletValidity();
    }

    @Override
    public void getBanners() {
        this.bannerDataManagerInterface.getBanners();
    }

    @Override
    public void successSaveTokenNotification() {
        // The flag change is written back with setRemoteNotification so that the next
        // updateNotificationTokenIfNeeded sees the token as synchronized and sends nothing.
        RemoteNotificationModel remoteNotification = this.appPreferences.getRemoteNotification();
        remoteNotification.setSynchronizedWithServer(true);
        this.appPreferences.setRemoteNotification(remoteNotification);
    }

    @Override
    public void onDownloadRouteSchedule(List<RouteScheduleDTO> routes) {
        this.homeIteratorListener.onDownloadRouteSchedule(routes);
    }

    @Override
    public void onDownloadRoutes(List<Route> routes) {
        this.homeIteratorListener.onDownloadRoutes(routes);
    }

    /**
     * Each request type has its own error relay so the presenter can react per request; the
     * showAlertToUser flag passes through unchanged.
     */
    @Override
    public void onResponseError(String errorMessage, boolean showAlertToUser) {
        this.homeIteratorListener.onResponseError(errorMessage, showAlertToUser);
    }

    @Override
    public void onResponseErrorRoutes(String errorMessage, boolean showAlertToUser) {
        this.homeIteratorListener.onResponseErrorRoutes(errorMessage, showAlertToUser);
    }

    @Override
    public void onResponseErrorNearby(String errorMessage, boolean showAlertToUser) {
        this.homeIteratorListener.onResponseErrorNearby(errorMessage, showAlertToUser);
    }

    @Override
    public void onResponseErrorPoint(String errorMessage, boolean showAlertToUser) {
        this.homeIteratorListener.onResponseErrorPoint(errorMessage, showAlertToUser);
    }

    @Override
    public void onResponseErrorUnitActive(String errorMessage, boolean showAlertToUser) {
        this.homeIteratorListener.onResponseErrorUnitActive(errorMessage, showAlertToUser);
    }

    @Override
    public void onResponseErrorVersion(String errorMessage, boolean showAlertToUser) {
        this.homeIteratorListener.onResponseErrorVersion(errorMessage, showAlertToUser);
    }

    @Override
    public void onValidateVersion(VersionDTO version) {
        this.homeIteratorListener.onValidateVersion(version);
    }

    @Override
    public void onClientFailure() {
        this.homeIteratorListener.onClientFailure();
    }

    @Override
    public void onResponseException() {
        this.homeIteratorListener.onResponseException();
    }

    @Override
    public void onGetNearbyRoutes(List<NearbyRoute> nearbyRoutes) {
        this.homeIteratorListener.onGetNearbyRoutes(nearbyRoutes);
    }

    @Override
    public void onGetBanners(String msg) {
        this.homeIteratorListener.onGetBanners(msg);
    }

    @Override
    public void onErrorBanners(String msg) {
        this.homeIteratorListener.onErrorBanners(msg);
    }

    @Override
    public void onGetArrivalTime(StopTimesCheckerDTO response, Marker arrivalTimeCallback) {
        this.homeIteratorListener.onGetArrivalTime(response, arrivalTimeCallback);
    }

    @Override
    public void onGetArrivalTimeError(String msg, Marker arrivalTimeCallback) {
        this.homeIteratorListener.onGetArrivalTimeError(msg, arrivalTimeCallback);
    }

    @Override
    public Route getRoute(int routeId) {
        return this.dataManager.getRoute(routeId);
    }

    /**
     * Returns false when a wallet exists and its ID is neither null nor empty. It returns true when
     * there is no wallet or the ID is null or empty.
     */
    @Override
    public boolean requireLogoutFromWallet() {
        Wallet wallet = this.dataManager.getWallet();
        // Checking for null first keeps isEmpty from being called on a missing ID.
        if (wallet != null && wallet.getWalletID() != null) {
            return wallet.getWalletID().isEmpty();
        }
        return true;
    }

    @Override
    public void generateVirtualTickets(int tariffsID) {

        User user = this.dataManager.getUser();
        Wallet wallet = this.dataManager.getWallet();
        // The tariff comes from preferences, not from the data manager, so it reflects whatever
        // was last stored there.
        TariffUserModelResponse tariffuser = this.appPreferences.getTariffUser();

        // The checks run in this order and stop at the first failure. With a user, no wallet and
        // no tariff, only the no-wallet warning is shown. A missing user is reported as an error,
        // the other two as warnings.
        if (user == null){
            homeIteratorListener.onError(this.context.getString(R.string.home_ticket_userNotAuthenticated));
            // Each early return closes the ticket dialog, because no request is sent and no
            // manager callback will follow to close it.
            homeIteratorListener.onCloseDialogGenerateTicket();
            return;
        }

        if (wallet == null){
            homeIteratorListener.onWarning(this.context.getString(R.string.home_ticket_noWallet));
            homeIteratorListener.onCloseDialogGenerateTicket();
            return;
        }

        if (tariffuser == null){
            homeIteratorListener.onWarning(this.context.getString(R.string.home_ticket_noTarif));
            homeIteratorListener.onCloseDialogGenerateTicket();
            return;
        }

        String deviceId = AndroidID.Companion.androidId(this.context);

        // The fields are the wallet ID, the stored tariff type, the caller's tariffsID, an empty
        // string and this device's Android ID.
        GenerateVirtualTicketsRequestDTO dto = new GenerateVirtualTicketsRequestDTO(
                wallet.getWalletID(),
                tariffuser.getTariffTypeId(),
                tariffsID,
                "",
                deviceId
        );

        // The outcome returns through onVirtualTicketGenerated, or through onError or onWarning,
        // which also close the dialog.
        this.ticketDataManager.generateVirtualTickets(dto);

    }

    @Override
    public void reGenerateVirtualTickets() {

        User user = this.dataManager.getUser();
        Wallet wallet = this.dataManager.getWallet();
        TariffUserModelResponse tariffuser = this.appPreferences.getTariffUser();

        if (user == null){
            homeIteratorListener.onError(this.context.getString(R.string.home_ticket_userNotAuthenticated));
            homeIteratorListener.onCloseDialogGenerateTicket();
            return;
        }

        if (wallet == null){
            homeIteratorListener.onWarning(this.context.getString(R.string.home_ticket_noWallet));
            homeIteratorListener.onCloseDialogGenerateTicket();
            return;
        }

        if (tariffuser == null){
            homeIteratorListener.onWarning(this.context.getString(R.string.home_ticket_noTarif));
            homeIteratorListener.onCloseDialogGenerateTicket();
            return;
        }

        // Regeneration points back at an earlier request through the stored ticket's request ID.
        // Without a stored ticket, error_default_system2 is shown and nothing is sent.
        TicketAppSingles ticket = this.appPreferences.getTicketAppSingles();
        if (ticket != null){
            String requestID = ticket.getRequestID();
            String deviceId = AndroidID.Companion.androidId(this.context);

            // Unlike generate, the tariff argument is fixed at 0 and the stored request ID is
            // added as the last field.
            ReGenerateVirtualTicketsRequestDTO dto = new ReGenerateVirtualTicketsRequestDTO(
                    wallet.getWalletID(),
                    tariffuser.getTariffTypeId(),
                    0,
                    "",
                    deviceId,
                    requestID
            );

            this.ticketDataManager.reGenerateVirtualTickets(dto);

        }else{

            this.homeIteratorListener.onError(this.context.getString(R.string.error_default_system2));
            this.homeIteratorListener.onCloseDialogGenerateTicket();

        }

    }

    @Override
    public void getVirtualTickets() {

        User user = this.dataManager.getUser();
        Wallet wallet = this.dataManager.getWallet();

        // Unlike generate and regenerate, no tariff is needed here; only the user and the wallet
        // are checked.
        if (user == null){
            homeIteratorListener.onError(this.context.getString(R.string.home_ticket_userNotAuthenticated));
            homeIteratorListener.onCloseDialogGenerateTicket();
            return;
        }

        if (wallet == null){
            homeIteratorListener.onWarning(this.context.getString(R.string.home_ticket_noWallet));
            homeIteratorListener.onCloseDialogGenerateTicket();
            return;
        }

        // A missing stored ticket reports error_default_system1, while regenerate and cancel use
        // system2 and system3, so the message shows which flow failed.
        TicketAppSingles ticket = this.appPreferences.getTicketAppSingles();
        if (ticket != null){
            String deviceId = AndroidID.Companion.androidId(this.context);
            VirtualTicketsRequestDTO dto = new VirtualTicketsRequestDTO(
                    wallet.getWalletID(),
                    deviceId,
                    ticket.getRequestID()
            );
            ticketDataManager.getVirtualTickets(dto);
        }else{
            homeIteratorListener.onError(this.context.getString(R.string.error_default_system1));
            homeIteratorListener.onCloseDialogGenerateTicket();
        }

    }

    @Override
    public boolean isUserMonitoringAdmin() {

        // A session that is not logged in returns false before the wallet or the remote config is
        // read.
        if (!this.dataManager.isLoggedIn()){
            return false;
        }

        Wallet wallet = this.dataManager.getWallet();

        if (wallet != null) {

            String monedero = wallet.getWalletNumber();
            if (monedero == null) {
                return false;
            }
            monedero = monedero.toLowerCase();

            RemoteConfigValueModelPref preferences = this.appPreferences.getRemoteConfigs();
            // Both sides are lowercased, so the match ignores case. Wallet number "AbC1" matches
            // config entry "abc1" and returns true, while "AbC2" against the same list returns
            // false.
            List<String> keyUserAutorized = new ArrayList<>();
            for (String key: preferences.getUserMapDetails().getWallets()){
                keyUserAutorized.add(key.toLowerCase());
            }
            return keyUserAutorized.contains(monedero);
        }
        return false;
    }

    @Override
    public UserMapDetails getUserMapDetails() {

        RemoteConfigValueModelPref preferences = this.appPreferences.getRemoteConfigs();
        // Returns the remote-config object as stored; isUserMonitoringAdmin reads its wallet list
        // from the same source.
        return preferences.getUserMapDetails();

    }

    @Override
    public void getRouteUnitActive(int routeId, String wallet) {
        this.dataManager.getRouteUnitActive(routeId, wallet);
    }

    @Override
    public void onGetRouteUnitActive(List<UnitMapModelImasd> routesActive) {
        this.homeIteratorListener.onGetRouteUnitActive(routesActive);
    }

    @Override
    public void onGetRouteUnitActiveError(String message) {
        this.homeIteratorListener.onGetRouteUnitActiveError(message);
    }

    @Override
    public void cancelVirtualTicketsUser() {

        User user = this.dataManager.getUser();
        Wallet wallet = this.dataManager.getWallet();

        if (user == null){
            homeIteratorListener.onError(this.context.getString(R.string.home_ticket_userNotAuthenticated));
            homeIteratorListener.onCloseDialogGenerateTicket();
            return;
        }

        if (wallet == null){
            homeIteratorListener.onWarning(this.context.getString(R.string.home_ticket_noWallet));
            homeIteratorListener.onCloseDialogGenerateTicket();
            return;
        }

        // Cancelling needs the stored request ID; without it error_default_system3 is shown and
        // the dialog is closed.
        TicketAppSingles ticket = this.appPreferences.getTicketAppSingles();
        if (ticket != null){
            String requestID = ticket.getRequestID();
            String deviceId = AndroidID.Companion.androidId(this.context);
            CancelVirtualTicketsRequestDTO dto = new CancelVirtualTicketsRequestDTO(
                    wallet.getWalletID(),
                    deviceId,
                    requestID
            );
            // The outcome comes back as a single boolean in onCancelTicketsResult.
            ticketDataManager.cancelVirtualTicketsUser(dto);
        }else{
            homeIteratorListener.onError(this.context.getString(R.string.error_default_system3));
            homeIteratorListener.onCloseDialogGenerateTicket();
        }

    }

    @Override
    public void onVirtualTickets(List<VirtualTicketRootResponse> tickets) {
        this.homeIteratorListener.onVirtualTickets(tickets);
    }

    @Override
    public void onVirtualTicketGenerated(List<VirtualTicketRootResponse> tickets) {
        this.homeIteratorListener.onVirtualTicketGenerated(tickets);
    }

    @Override
    public void onVirtualTicketReGenerated(List<VirtualTicketRootResponse> tickets) {
        this.homeIteratorListener.onVirtualTicketReGenerated(tickets);
    }

    @Override
    public void onError(String error) {
        // The dialog is closed before the error is shown, the reverse of the order used by the
        // local checks in the ticket methods.
        this.homeIteratorListener.onCloseDialogGenerateTicket();
        this.homeIteratorListener.onError(error);
    }

    @Override
    public void onWarning(String error) {
        this.homeIteratorListener.onCloseDialogGenerateTicket();
        this.homeIteratorListener.onWarning(error);
    }

    @Override
    public void saveServerTime(List<VirtualTicketRootResponse> dto) {
        // The full ticket response list is passed on; picking out the server time is left to the
        // presenter.
        this.homeIteratorListener.saveServerTime(dto);
    }

    @Override
    public void onCancelTicketsResult(boolean isSuccess) {
        // Success calls onSuccessCancelTicket. Failure sends virtual_tickets_message through
        // onError without calling onCloseDialogGenerateTicket, unlike the manager-error relay
        // above.
        if (isSuccess){
            this.homeIteratorListener.onSuccessCancelTicket();
        }else{
            this.homeIteratorListener.onError(this.context.getString(R.string.virtual_tickets_message));
        }
    }

}
