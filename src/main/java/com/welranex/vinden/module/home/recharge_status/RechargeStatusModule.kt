/*
 * Hilt wiring for the recharge status screen, installed in the activity component. The host
 * activity is cast to RechargeStatusActivity, which then serves as the View and builds the Router.
 * The data manager gets the top-up gateway, a DAO session taken from DaoSessionClient and a
 * Context, and the Interactor wraps that manager. The Presenter gets all of these plus a string
 * provider. None of the bindings has a scope annotation, so Dagger builds a new instance for each
 * injection point that asks for one.
 */
package com.welranex.vinden.module.home.recharge_status

import android.app.Activity
import android.content.Context

import com.welranex.vinden.common.DaoSessionClient
import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.module.home.recharge_status.data.RechargeStatusDataManager
import com.welranex.vinden.module.home.recharge_status.data.RechargeStatusDataManagerInterface
import com.welranex.vinden.module.home.recharge_status.interactor.RechargeStatusInterator
import com.welranex.vinden.module.home.recharge_status.presenter.RechargeStatusPresenter
import com.welranex.vinden.module.home.recharge_status.router.RechargeStatusRouter
import com.welranex.vinden.module.home.recharge_status.view.RechargeStatusActivity
import com.welranex.vinden.network.gateway.top_up_balance.ITopUpBalanceGatewayV2

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object RechargeStatusModule {

    @Provides
    fun provideActivity(activity: Activity): RechargeStatusActivity {
        // The cast throws ClassCastException if another activity's graph requests
        // RechargeStatusActivity, because this module is installed for every activity component.
        return activity as RechargeStatusActivity
    }

    @Provides
    fun provideDataManager(
        topUpBalanceGateway: ITopUpBalanceGatewayV2,
        client: DaoSessionClient,
        context: Context
    ): RechargeStatusDataManagerInterface {
        // session() is called each time a data manager is provided, and not once for the activity.
        return RechargeStatusDataManager(topUpBalanceGateway, client.session(), context)
    }

    @Provides
    fun provideView(activity: RechargeStatusActivity): RechargeStatusContract.View {
        return activity
    }

    @Provides
    fun providePresenter(
        view: RechargeStatusContract.View,
        interactor: RechargeStatusContract.Interactor,
        router: RechargeStatusContract.Router,
        stringProvider: StringResourceProvider
    ): RechargeStatusContract.Presenter {
        return RechargeStatusPresenter(view, interactor, router, stringProvider)
    }

    @Provides
    fun provideInteractor(manager: RechargeStatusDataManagerInterface): RechargeStatusContract.Interactor {
        return RechargeStatusInterator(manager)
    }

    @Provides
    fun provideRouter(activity: RechargeStatusActivity): RechargeStatusContract.Router {
        return RechargeStatusRouter(activity)
    }
}
