/*
 * Binds the registration screen's pieces inside each activity component. The current Activity is
 * cast to RegisterActivity, which then serves as the view. The presenter is built from that view,
 * an interactor, a navigation object and AppPreferences. The interactor wraps a data manager built
 * from the account gateway, the session taken from DaoSessionClient, and a Context. The module
 * also supplies several network gateways, each built from the ApiClient binding and two of them
 * also from AppPreferences. No method carries a scope annotation, so Dagger calls the method again
 * for every injection point that asks for the type.
 */
package com.welranex.vinden.module.session.register;

import android.app.Activity;
import android.content.Context;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.common.network.client.ApiClient;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.module.session.register.data.RegisterDataManager;
import com.welranex.vinden.module.session.register.data.RegisterDataManagerInterface;
import com.welranex.vinden.module.session.register.interactor.RegisterInteractorInterface;
import com.welranex.vinden.module.session.register.interactor.RegisterIterator;
import com.welranex.vinden.module.session.register.presenter.RegisterPresenter;
import com.welranex.vinden.module.session.register.presenter.RegisterPresenterInterface;
import com.welranex.vinden.module.session.register.router.RegisterNavigation;
import com.welranex.vinden.module.session.register.router.RegisterNavigationInterface;
import com.welranex.vinden.module.session.register.view.RegisterActivity;
import com.welranex.vinden.module.session.register.view.RegisterViewInterface;
import com.welranex.vinden.network.gateway.accounts.AccountGatewayImp;
import com.welranex.vinden.network.gateway.accounts.IAccountGateway;
import com.welranex.vinden.network.gateway.banner.dto.IBannerGatewayImp;
import com.welranex.vinden.network.gateway.banner.dto.IBannerGatewayV2;
import com.welranex.vinden.network.gateway.codi.IPaymentCodiGatewayImp;
import com.welranex.vinden.network.gateway.codi.IPaymentCodiGatewayV2;
import com.welranex.vinden.network.gateway.favorite.IFavoriteGatewayImp;
import com.welranex.vinden.network.gateway.favorite.IFavoriteGatewayV2;
import com.welranex.vinden.network.gateway.notification.INotificationGatewayImp;
import com.welranex.vinden.network.gateway.notification.INotificationGatewayV2;
import com.welranex.vinden.network.gateway.tickets.ITicketsGateway;
import com.welranex.vinden.network.gateway.tickets.TicketsGatewayImp;
import com.welranex.vinden.network.gateway.top_up_balance.ITopUpBalanceGatewayV2;
import com.welranex.vinden.network.gateway.top_up_balance.TopUpBalanceGatewayImp;
import com.welranex.vinden.network.gateway.trasport_card.ITrasportCardGatewayV2;
import com.welranex.vinden.network.gateway.trasport_card.TrasportCardGatewayImp;
import com.welranex.vinden.network.gateway.userdata.IUserDataGateway;
import com.welranex.vinden.network.gateway.userdata.UserDataGatewayImp;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * Installing in ActivityComponent is what gives provideActivity the Activity that Hilt binds for
 * the activity being injected.
 */
@dagger.Module
@InstallIn(ActivityComponent.class)
public class RegisterModule {

    /**
     * The cast succeeds only when the injected activity is a RegisterActivity. Asking for
     * RegisterActivity, or for anything built on it such as the view or presenter, from another
     * activity throws ClassCastException.
     */
    @Provides
    public RegisterActivity provideActivity(Activity activity) {
        return (RegisterActivity) activity;
    }

    /**
     * Returns the same activity object under its view interface, so the presenter reaches the
     * screen only through RegisterViewInterface.
     */
    @Provides
    public RegisterViewInterface provideView(RegisterActivity activity) {
        return activity;
    }

    /**
     * Each call builds a new RegisterPresenter. The view argument is the activity resolved through
     * provideActivity and provideView, so this binding carries the same RegisterActivity
     * precondition.
     */
    @Provides
    public RegisterPresenterInterface providePresenter(RegisterViewInterface rvi, RegisterInteractorInterface rii,
                                                       RegisterNavigationInterface rni, AppPreferences preferences) {
        return new RegisterPresenter(rvi, rii, rni, preferences);
    }

    /**
     * RegisterIterator is the class bound to the interactor interface. It receives the data
     * manager from provideDataManager.
     */
    @Provides
    public RegisterInteractorInterface provideInteractor(RegisterDataManagerInterface rdmi) {
        return new RegisterIterator(rdmi);
    }

    @Provides
    public RegisterDataManagerInterface provideDataManager(IAccountGateway accountGateway, DaoSessionClient client,
                                                           Context context) {
        // client.session() runs each time a data manager is built. The data manager gets the
        // session returned at that moment, not the DaoSessionClient itself.
        return new RegisterDataManager(accountGateway, client.session(), context);
    }

    @Provides
    public RegisterNavigationInterface provideRouter() {
        // Takes no dependencies, so a fresh RegisterNavigation is created for every request.
        return new RegisterNavigation();
    }

    /**
     * This gateway feeds provideDataManager. This module does not bind ApiClient itself, so every
     * gateway below needs it supplied from elsewhere in the graph.
     */
    @Provides
    public IAccountGateway provideAccountGateway(ApiClient apiClient) {
        return new AccountGatewayImp(apiClient);
    }

    @Provides
    public IUserDataGateway provideIUserDataGatewayImp(ApiClient apiClient) {
        return new UserDataGatewayImp(apiClient);
    }

    /**
     * Unlike most gateways here, this one and the notification gateway also take AppPreferences.
     */
    @Provides
    public ITopUpBalanceGatewayV2 provideTopUpBalanceGatewayImp(ApiClient apiClient, AppPreferences preferences) {
        return new TopUpBalanceGatewayImp(apiClient, preferences);
    }

    @Provides
    public ITrasportCardGatewayV2 provideTrasportGateway(ApiClient apiClient) {
        return new TrasportCardGatewayImp(apiClient);
    }

    @Provides
    public ITicketsGateway provideTickettGateway(ApiClient apiClient) {
        return new TicketsGatewayImp(apiClient);
    }

    /**
     * Unlike most of its neighbours, this method does not start with provide. Dagger names the
     * factory after the method, so the factory class and its static helper also use
     * BannerGatewayImp.
     */
    @Provides
    public IBannerGatewayV2 BannerGatewayImp(ApiClient apiClient) {
        IBannerGatewayImp bannerGatewayImp = new IBannerGatewayImp(apiClient);
        return bannerGatewayImp;
    }

    @Provides
    public IFavoriteGatewayV2 provideIFavoriteGatewayImp(ApiClient apiClient) {
        return new IFavoriteGatewayImp(apiClient);
    }

    @Provides
    public INotificationGatewayV2 provideNotificationGateway(ApiClient apiClient, AppPreferences preferences) {
        return new INotificationGatewayImp(apiClient, preferences);
    }

    /**
     * Like BannerGatewayImp, this is named after the implementation class rather than with a
     * provide prefix.
     */
    @Provides
    public IPaymentCodiGatewayV2 IPaymentCodiGatewayImp(ApiClient apiClient) {
        return new IPaymentCodiGatewayImp(apiClient);
    }
}
