/*
 * Wires the account configuration screen into Hilt's activity component. The host Activity is cast
 * to AccountConfigurationActivity, which then serves as the view and as the argument for the
 * navigation object. The data manager is built from a DAO session, two network gateways, a Context
 * and AppPreferences. The interactor wraps the data manager, and the presenter combines the view,
 * interactor, navigation and preferences. No method here carries a scope annotation, so Dagger
 * calls a method again on every request for its type instead of sharing one instance per activity.
 */
package com.welranex.vinden.module.session.account_configuration;

import android.app.Activity;
import android.content.Context;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.module.session.account_configuration.data.AccountConfigurationDataManager;
import com.welranex.vinden.module.session.account_configuration.data.AccountConfigurationDataManagerInterface;
import com.welranex.vinden.module.session.account_configuration.interactor.AccountConfigurationInteractorInterface;
import com.welranex.vinden.module.session.account_configuration.interactor.AccountConfigurationIterator;
import com.welranex.vinden.module.session.account_configuration.presenter.AccountConfigurationPresenter;
import com.welranex.vinden.module.session.account_configuration.presenter.AccountConfigurationPresenterInterface;
import com.welranex.vinden.module.session.account_configuration.router.AccountConfigurationNavigation;
import com.welranex.vinden.module.session.account_configuration.router.AccountConfigurationNavigationInterface;
import com.welranex.vinden.module.session.account_configuration.view.AccountConfigurationActivity;
import com.welranex.vinden.module.session.account_configuration.view.AccountConfigurationViewInterface;
import com.welranex.vinden.network.gateway.accounts.IAccountGateway;
import com.welranex.vinden.network.gateway.userdata.IUserDataGateway;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@Module
@InstallIn(ActivityComponent.class)
public class AccountConfigurationModule {

    /**
     * The component's Activity arrives as the plain platform type. The cast throws
     * ClassCastException when that Activity is not an AccountConfigurationActivity, so the
     * bindings below hold only for that activity class.
     */
    @Provides
    public AccountConfigurationActivity provideActivity(Activity activity){
        return (AccountConfigurationActivity) activity;
    }

    /**
     * Returns the very object produced by provideActivity, so the view the presenter calls and the
     * activity handed to navigation are one instance.
     */
    @Provides
    public AccountConfigurationViewInterface provideView(AccountConfigurationActivity accountConfigurationActivity){
        return accountConfigurationActivity;
    }

    /**
     * Builds a new presenter on each request. View, interactor and navigation come from the
     * methods of this module, while AppPreferences must be bound outside it.
     */
    @Provides
    public AccountConfigurationPresenterInterface bindPresenter(AccountConfigurationViewInterface accountConfigurationViewInterface,
                                                        AccountConfigurationInteractorInterface accountConfigurationInteractorInterface,
                                                        AccountConfigurationNavigationInterface accountConfigurationNavigationInterface,
                                                        AppPreferences prefs){

        return new AccountConfigurationPresenter(accountConfigurationViewInterface,
                accountConfigurationInteractorInterface,
                accountConfigurationNavigationInterface,
                prefs);
    }

    /**
     * The interactor depends only on the data manager, so an unscoped request here also rebuilds a
     * data manager beneath it.
     */
    @Provides
    public AccountConfigurationInteractorInterface provideInteractor(AccountConfigurationDataManagerInterface accountConfigurationDataManagerInterface){
        return new AccountConfigurationIterator(accountConfigurationDataManagerInterface);
    }

    /**
     * session() is called on the client at each provision, and its result, not the client, goes to
     * the data manager. The constructor order differs from this method's parameters: session,
     * account gateway, preferences, context, then user-data gateway.
     */
    @Provides
    public AccountConfigurationDataManagerInterface provideDataManager(DaoSessionClient clientHelper,
                                                                IAccountGateway accountGatewayService,
                                                                IUserDataGateway userDataGatewayService,
                                                                Context context,
                                                                AppPreferences appPreferences){

        return new AccountConfigurationDataManager(clientHelper.session(),
                accountGatewayService,
                appPreferences,
                context,
                userDataGatewayService);
    }

    /**
     * Navigation receives the concrete activity class rather than the view interface.
     */
    @Provides
    public AccountConfigurationNavigationInterface provideNavigation(AccountConfigurationActivity accountConfigurationActivity){
        return new AccountConfigurationNavigation(accountConfigurationActivity);
    }
}
