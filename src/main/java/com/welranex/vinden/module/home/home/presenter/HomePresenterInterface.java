/*
 * Public contract for the home presenter, joining five package-private interfaces with user,
 * wallet, favorite and payment-status calls.
 */
package com.welranex.vinden.module.home.home.presenter;

import com.welranex.vinden.data.model.Favorite;
import com.welranex.vinden.data.model.User;
import com.welranex.vinden.helper.model.UserMapDetails;
import com.welranex.vinden.network.gateway.top_up_balance.dto.request.EstatusResquestDto;

import java.util.List;

/**
 * updateNotificationTokenIfNeeded is declared both here and in RoutesPresenterInterface with the
 * same signature, so one implementation satisfies both.
 */
public interface HomePresenterInterface extends VirtualTicketPresenterInterface, HomeNavigatePresenterInterface, RoutesPresenterInterface, PointsPresenterInterface, SocketsPresenterInterface {

    void getPublicity();

    void updateNotificationTokenIfNeeded();

    void walletValidity();

    void downloadOnly(int id, boolean download);

    User getUser();

    void getVersion();

    UserMapDetails getUserMapDetails();
    boolean requireLogoutFromWallet();
    boolean  isUserMonitoringAdmin();

    void hideDialog();

    List<Favorite> getFavorites();

    void goToSelectLocation();

    void goToCheckerStopTimes(int id, String forDepartureTime, String forArrivalTime);

    void registerPendingPay(EstatusResquestDto body);

    void registerAbandonedPay(EstatusResquestDto body);

}
