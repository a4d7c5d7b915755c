package com.welranex.vinden.module.session.login_option;

import android.app.Activity;
import android.content.Context;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.module.session.login_option.data.LoginOptionDataManager;
import com.welranex.vinden.module.session.login_option.data.LoginOptionDataManagerInterface;
import com.welranex.vinden.module.session.login_option.interactor.LoginOptionInteractorInterface;
import com.welranex.vinden.module.session.login_option.interactor.LoginOptionIterator;
import com.welranex.vinden.module.session.login_option.presenter.LoginOptionPresenter;
import com.welranex.vinden.module.session.login_option.presenter.LoginOptionPresenterInterface;
import com.welranex.vinden.module.session.login_option.router.LoginOptionNavigation;
import com.welranex.vinden.module.session.login_option.router.LoginOptionNavigationInterface;
import com.welranex.vinden.module.session.login_option.view.LoginOptionActivity;
import com.welranex.vinden.module.session.login_option.view.LoginOptionViewInterface;
import com.welranex.vinden.network.gateway.accounts.IAccountGateway;
import com.welranex.vinden.network.gateway.userdata.IUserDataGateway;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * The Login Option module of Dagger Hilt.
 */
@Module
@InstallIn(ActivityComponent.class)
public class LoginOptionModule {

    /**
     * Provide view login view.
     *
     * @param activity the activity
     * @return the login view
     */
    @Provides
    public LoginOptionViewInterface provideView(LoginOptionActivity activity) {
        // The activity itself serves as the view, so the presenter built below holds a direct
        // reference to the activity.
        return activity;
    }

    /**
     * Provide presenter login Option view presenter.
     *
     * @param loginView  the login view
     * @param iterator   the iterator
     * @param router     the router
     * @param preference the preference
     * @return the login presenter
     */
    @Provides
    public LoginOptionPresenterInterface providePresenter(LoginOptionViewInterface loginView,
                                                          LoginOptionInteractorInterface iterator,
                                                          LoginOptionNavigationInterface router,
                                                          AppPreferences preference) {
        // None of these provide methods is scoped. Each request builds a new presenter, and with
        // it a new interactor, data manager and router.
        return new LoginOptionPresenter(loginView, iterator, router, preference);
    }

    /**
     * Provide activity login Option activity.
     *
     * @param activity the activity
     * @return the login option activity
     */
    @Provides
    public LoginOptionActivity provideActivity(Activity activity) {
        // The cast works only when the component's activity is a LoginOptionActivity. Requesting
        // the activity, view or presenter binding from another activity's component throws
        // ClassCastException.
        return (LoginOptionActivity) activity;
    }

    /**
     * Provide router login Option navigation interface.
     *
     * @return the login option navigation interface
     */
    @Provides
    public LoginOptionNavigationInterface provideRouter() {
        return new LoginOptionNavigation();
    }

    /**
     * Provide interactor login Option interactor interface.
     *
     * @param pref        the pref
     * @param dataManager the data manager
     * @return the login option interactor interface
     */
    @Provides
    public LoginOptionInteractorInterface provideInteractor(AppPreferences pref,
                                                            LoginOptionDataManagerInterface dataManager) {
        // The data manager is a parameter here, so it is provided before the interactor is built.
        return new LoginOptionIterator(pref, dataManager);
    }

    /**
     * Provide data manager login Option data manager interface.
     *
     * @param client      the client
     * @param gateway     the gateway
     * @param gatewayData the gateway data
     * @param context     the context
     * @return the login option data manager interface
     */
    @Provides
    public LoginOptionDataManagerInterface provideDataManager(DaoSessionClient client,
                                                              IAccountGateway gateway,
                                                              IUserDataGateway gatewayData,
                                                              Context context) {
        // client.session() is called on every provision, so each data manager gets whatever
        // session the client returns at that moment.
        return new LoginOptionDataManager(client.session(), gateway, gatewayData, context);
    }

}
