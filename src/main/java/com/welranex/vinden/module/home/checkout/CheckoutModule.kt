/*
 * Hilt bindings for the checkout screen, installed per activity. The activity serves as the view
 * and builds the router. The presenter combines view, router, interactor and strings. The
 * interactor wraps a data manager built from the account gateway and a DAO session. None of the
 * providers is scoped, so each injection point gets a fresh instance.
 */
package com.welranex.vinden.module.home.checkout

import android.app.Activity
import android.content.Context

import com.welranex.vinden.common.DaoSessionClient
import com.welranex.vinden.common.preferences.AppPreferences
import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.module.home.checkout.data.CheckoutDataManager
import com.welranex.vinden.module.home.checkout.data.CheckoutDataManagerInterface
import com.welranex.vinden.module.home.checkout.interactor.CheckoutInteractor
import com.welranex.vinden.module.home.checkout.presenter.CheckoutPresenter
import com.welranex.vinden.module.home.checkout.router.CheckoutRouter
import com.welranex.vinden.module.home.checkout.view.CheckoutActivity
import com.welranex.vinden.network.gateway.accounts.IAccountGateway

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
@InstallIn(ActivityComponent::class)
object CheckoutModule {

    @Provides
    fun provideActivity(activity: Activity) = activity as CheckoutActivity

    @Provides
    fun provideView(activity: CheckoutActivity) = activity as CheckoutContract.View

    @Provides
    fun provideRouter(activity: CheckoutActivity): CheckoutContract.Router = CheckoutRouter(activity)

    @Provides
    fun providePresenter(
        view: CheckoutContract.View,
        interactor: CheckoutContract.Interactor,
        router: CheckoutContract.Router,
        stringProvider: StringResourceProvider
    ): CheckoutContract.Presenter = CheckoutPresenter(view, interactor, router, stringProvider)

    @Provides
    fun provideDataManager(
        accountGateway: IAccountGateway,
        client: DaoSessionClient,
        @ApplicationContext context: Context
    ): CheckoutDataManagerInterface {
        // The session is taken from the client each time a data manager is provided, not held by
        // the module.
        return CheckoutDataManager(accountGateway, client.session(), context)
    }

    @Provides
    fun provideInteractor(
        manager: CheckoutDataManagerInterface,
        pref: AppPreferences
    ): CheckoutContract.Interactor = CheckoutInteractor(manager, pref)

}
