/*
 * Wires the home screen's pieces for each activity component. The running activity is cast to
 * HomeActivity and reused as the view, and the presenter is built from that view, an interactor, a
 * router and the preferences. The interactor in turn receives the home and banner data managers
 * built here, along with ticket and login data managers and a Context. Neither data manager is
 * given the DaoSessionClient itself; each gets the session returned by client.session() at the
 * moment it is built. No method carries a scope annotation, so each request runs the method again
 * and the router, presenter, interactor and data managers are newly constructed every time.
 */
package com.welranex.vinden.module.home.home;

import android.app.Activity;
import android.content.Context;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.module.configuration.tickets.virtual_tickets.data.VirtualTicketsDataManagerInterface;
import com.welranex.vinden.module.home.home.data.BannerDataManager;
import com.welranex.vinden.module.home.home.data.BannerDataManagerInterface;
import com.welranex.vinden.module.home.home.data.HomeDataManager;
import com.welranex.vinden.module.home.home.data.HomeDataManagerInterface;
import com.welranex.vinden.module.home.home.interactor.HomeInteractorInterface;
import com.welranex.vinden.module.home.home.interactor.HomeIterator;
import com.welranex.vinden.module.home.home.presenter.HomePresenter;
import com.welranex.vinden.module.home.home.presenter.HomePresenterInterface;
import com.welranex.vinden.module.home.home.router.HomeNavigation;
import com.welranex.vinden.module.home.home.router.HomeNavigationInterface;
import com.welranex.vinden.module.home.home.view.HomeActivity;
import com.welranex.vinden.module.home.home.view.HomeViewInterface;
import com.welranex.vinden.module.session.login_option.data.LoginOptionDataManagerInterface;
import com.welranex.vinden.network.gateway.banner.dto.IBannerGatewayV2;
import com.welranex.vinden.network.gateway.home.IHomeGateway;
import com.welranex.vinden.network.gateway.routes.IRouterGatewayImp;
import com.welranex.vinden.network.gateway.top_up_balance.ITopUpBalanceGatewayV2;
import com.welranex.vinden.network.gateway.userdata.IUserDataGateway;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@Module
@InstallIn(ActivityComponent.class)
public class HomeModule {

    /**
     * Precondition: the component's Activity must be a HomeActivity; otherwise the cast throws
     * ClassCastException the first time this binding is requested.
     */
    @Provides
    public HomeActivity provideActivity(Activity activity) {
        return ((HomeActivity) activity);
    }

    /**
     * The activity itself serves as the view, so the view handed to the presenter is the same
     * HomeActivity object that the component holds.
     */
    @Provides
    public HomeViewInterface provideView(HomeActivity context) {
        return context;
    }

    @Provides
    public HomeNavigationInterface provideRouter() {
        return new HomeNavigation();
    }

    @Provides
    public HomePresenterInterface providePresenter(HomeViewInterface view, HomeInteractorInterface interactor, HomeNavigationInterface router, AppPreferences prefs) {
        return new HomePresenter(view, interactor, router, prefs);
    }

    @Provides
    public HomeInteractorInterface provideInteractor(HomeDataManagerInterface dataManager, VirtualTicketsDataManagerInterface ticketDataManager, BannerDataManagerInterface bannerDataManagerInterface, LoginOptionDataManagerInterface loginDataManager, AppPreferences appPreferences, Context context) {
        return new HomeIterator(dataManager, ticketDataManager, bannerDataManagerInterface, loginDataManager, appPreferences, context);
    }

    /**
     * client.session() is called once per construction, so a manager keeps whatever session the
     * client returns at that moment.
     */
    @Provides
    public HomeDataManagerInterface provideDataManager(DaoSessionClient client, SessionManager sessionManager, IHomeGateway homeGateway, IUserDataGateway userDataGateway, Context context, ITopUpBalanceGatewayV2 iTopUpBalanceGatewayV2, IRouterGatewayImp iRouterGateway) {
        return new HomeDataManager(client.session(), sessionManager, homeGateway, userDataGateway, context, iTopUpBalanceGatewayV2, iRouterGateway);
    }

    @Provides
    public BannerDataManagerInterface provideDataManagerBanner(IBannerGatewayV2 iBannerGatewayV2, DaoSessionClient client, Context context) {
        return new BannerDataManager(iBannerGatewayV2, client.session(), context);
    }
}
