/*
 * Hilt bindings that build the balance purchase screen inside the activity component. The activity
 * is the view and hosts the router, the data manager wraps the balance gateway and a database
 * session, the interactor wraps the data manager, and the presenter joins view, interactor, router
 * and string provider. None of the providers is scoped, so each injection point gets a newly built
 * object.
 */
package com.welranex.vinden.module.balance_purchase

import android.app.Activity
import android.content.Context

import com.welranex.vinden.common.DaoSessionClient
import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.module.balance_purchase.data.BalancePurchaseDataManager
import com.welranex.vinden.module.balance_purchase.data.BalancePurchaseDataManagerInterface
import com.welranex.vinden.module.balance_purchase.interactor.BalancePurchaseInteractor
import com.welranex.vinden.module.balance_purchase.presenter.BalancePurchasePresenter
import com.welranex.vinden.module.balance_purchase.router.BalancePurchaseRouter
import com.welranex.vinden.module.balance_purchase.view.BalancePurchaseActivity
import com.welranex.vinden.network.gateway.balances.IBalanceGateway

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object BalancePurchaseModule {
    @Provides
    fun provideActivity(activity: Activity): BalancePurchaseActivity = activity as BalancePurchaseActivity

    @Provides
    fun provideView(activity: BalancePurchaseActivity): BalancePurchaseContract.View = activity

    @Provides
    fun provideRouter(activity: BalancePurchaseActivity): BalancePurchaseContract.Router = BalancePurchaseRouter(activity)

    @Provides
    fun provideDataManager(
        balanceGateway: IBalanceGateway,
        client: DaoSessionClient,
        context: Context
    ): BalancePurchaseDataManagerInterface = BalancePurchaseDataManager(balanceGateway, client.session(), context)

    @Provides
    fun provideInteractor(manager: BalancePurchaseDataManagerInterface): BalancePurchaseContract.Interactor = BalancePurchaseInteractor(manager)

    @Provides
    fun providePresenter(view: BalancePurchaseContract.View,
                         interactor: BalancePurchaseContract.Interactor,
                         router: BalancePurchaseContract.Router,
                         stringProvider: StringResourceProvider) : BalancePurchaseContract.Presenter =
        BalancePurchasePresenter(view, interactor, router, stringProvider)
}
