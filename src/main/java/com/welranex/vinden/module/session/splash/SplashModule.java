/*
 * Tells Hilt how to build the splash screen's pieces in the activity component. The component's
 * Activity is cast to SplashActivity, which also serves as the view. The presenter takes that view
 * together with an interactor, a router and the preferences. The interactor wraps the splash data
 * manager plus the favourites data manager. None of the methods carries a scope annotation, so
 * Dagger calls them again whenever a binding is requested.
 */
package com.welranex.vinden.module.session.splash;

import android.app.Activity;
import android.content.Context;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.module.home.favorite_list.data.FavoriteListDataManagerInterface;
import com.welranex.vinden.module.session.splash.data.SplashDataManager;
import com.welranex.vinden.module.session.splash.data.SplashDataManagerInterface;
import com.welranex.vinden.module.session.splash.interactor.SplashInteractorInterface;
import com.welranex.vinden.module.session.splash.interactor.SplashIterator;
import com.welranex.vinden.module.session.splash.presenter.SplashPresenter;
import com.welranex.vinden.module.session.splash.presenter.SplashPresenterInterface;
import com.welranex.vinden.module.session.splash.router.SplashNavigation;
import com.welranex.vinden.module.session.splash.router.SplashNavigationInterface;
import com.welranex.vinden.module.session.splash.view.SplashActivity;
import com.welranex.vinden.module.session.splash.view.SplashViewInterface;
import com.welranex.vinden.network.gateway.userdata.IUserDataGateway;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@Module
@InstallIn(ActivityComponent.class)
public class SplashModule {

    @Provides
    public SplashActivity provideActivity(Activity activity) {
        // Throws ClassCastException if the component's activity is not a SplashActivity, so
        // requesting this binding from another activity's component fails at this point.
        return (SplashActivity) activity;
    }

    @Provides
    public SplashViewInterface provideView(SplashActivity activity) {
        // Returns the activity itself, so view calls made by the presenter land on the
        // SplashActivity.
        return activity;
    }

    @Provides
    public SplashPresenterInterface providePresenter(SplashViewInterface view,
                                                     SplashInteractorInterface interactor,
                                                     SplashNavigationInterface router,
                                                     AppPreferences pref) {
        // Each call constructs a new SplashPresenter around the view, interactor, router and
        // preferences it is given.
        return new SplashPresenter(view, interactor, router, pref);
    }
    @Provides
    public SplashInteractorInterface provideInteractor(SplashDataManagerInterface dataManager,
                                                       FavoriteListDataManagerInterface dataManagerFavorite) {
        return new SplashIterator(dataManager,dataManagerFavorite);
    }

    @Provides
    public SplashNavigationInterface provideRouter() {
        return new SplashNavigation();
    }

    @Provides
    public SplashDataManagerInterface provideDataManager(SessionManager sessionManager,
                                                         DaoSessionClient client,
                                                         IUserDataGateway userDataGateway,
                                                         Context context) {
        // The data manager receives the session returned by client.session() at provision time,
        // not the client itself.
        return new SplashDataManager(sessionManager, client.session(), userDataGateway, context);
    }
}
