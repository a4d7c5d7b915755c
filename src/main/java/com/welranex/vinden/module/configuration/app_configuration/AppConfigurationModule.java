/*
 * Dagger module, installed in the activity component, that tells Hilt how to build the app
 * configuration screen. The current Activity is cast to AppConfigurationActivity, which then also
 * serves as the view. The data manager is built from the DAO session client and the route gateway,
 * and it feeds the interactor. The presenter receives the view, a navigation object and the app
 * preferences. No method carries a scope annotation, so each request for the router, interactor,
 * data manager or presenter builds a new object.
 */
package com.welranex.vinden.module.configuration.app_configuration;

import android.app.Activity;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.module.configuration.app_configuration.data.AppConfigurationDataManager;
import com.welranex.vinden.module.configuration.app_configuration.data.AppConfigurationManagerInterface;
import com.welranex.vinden.module.configuration.app_configuration.interactor.AppConfigurationInteractorInterface;
import com.welranex.vinden.module.configuration.app_configuration.interactor.AppConfigurationIterator;
import com.welranex.vinden.module.configuration.app_configuration.presenter.AppConfigurationPresenter;
import com.welranex.vinden.module.configuration.app_configuration.presenter.AppConfigurationPresenterInterface;
import com.welranex.vinden.module.configuration.app_configuration.router.AppConfigurationNavigation;
import com.welranex.vinden.module.configuration.app_configuration.router.AppConfigurationNavigationInterface;
import com.welranex.vinden.module.configuration.app_configuration.view.AppConfigurationActivity;
import com.welranex.vinden.module.configuration.app_configuration.view.AppConfigurationViewInterface;
import com.welranex.vinden.network.gateway.routes.IRouterGatewayImp;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@Module
@InstallIn(ActivityComponent.class)
public class AppConfigurationModule {

    @Provides
    public AppConfigurationViewInterface provideView(AppConfigurationActivity activity)
    {
        return activity;
    }

    /**
     * The cast throws ClassCastException if this binding is requested while the current activity
     * is some other type.
     */
    @Provides
    public AppConfigurationActivity provideActivity(Activity activity)
    {
        return (AppConfigurationActivity) activity;
    }

    @Provides
    public AppConfigurationNavigationInterface provideRouter()
    {
        return new AppConfigurationNavigation();
    }

    @Provides
    public AppConfigurationInteractorInterface provideInteractor(AppConfigurationManagerInterface dataManager)
    {
        return new AppConfigurationIterator(dataManager);
    }

    @Provides
    public AppConfigurationManagerInterface provideDataManager(DaoSessionClient client, IRouterGatewayImp iRouterGatewayImp)
    {
        // session() is called when the data manager is built, so the manager holds the session
        // value from that moment rather than the client itself.
        return new AppConfigurationDataManager(client.session(), iRouterGatewayImp);
    }

    @Provides
    public AppConfigurationPresenterInterface bindPresenter(AppConfigurationViewInterface view, AppConfigurationNavigationInterface navigation, AppPreferences pref)
    {
        return new AppConfigurationPresenter(view, navigation, pref);
    }
}
