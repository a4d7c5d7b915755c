/*
 * Hilt module scoped to ActivityComponent that assembles the top-up screen's objects. The host
 * Activity is narrowed to TopUpBalanceActivity, which serves both as the View and as the Router's
 * argument. The data manager is built from the gateway, a DAO session and a Context, and the
 * interactor wraps that manager. The presenter receives the view, interactor, router and a string
 * provider. None of the providers carries a scope annotation, so each injection point gets a new
 * instance.
 */
package com.welranex.vinden.module.home.top_up_balance

import android.app.Activity
import android.content.Context

import com.welranex.vinden.common.DaoSessionClient
import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.module.home.top_up_balance.data.TopUpBalanceDataManager
import com.welranex.vinden.module.home.top_up_balance.data.TopUpBalanceDataManagerInterface
import com.welranex.vinden.module.home.top_up_balance.interactor.TopUpBalanceInterator
import com.welranex.vinden.module.home.top_up_balance.presenter.TopUpBalancePresenter
import com.welranex.vinden.module.home.top_up_balance.router.TopUpBalancerRouter
import com.welranex.vinden.module.home.top_up_balance.view.TopUpBalanceActivity
import com.welranex.vinden.network.gateway.top_up_balance.ITopUpBalanceGatewayV2

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object TopUpBalanceModule {
    @Provides
    fun provideActivity(activity: Activity): TopUpBalanceActivity {
        // Requires the host Activity to be a TopUpBalanceActivity. With any other Activity in this
        // component, the cast throws ClassCastException.
        return activity as TopUpBalanceActivity
    }

    @Provides
    fun provideView(activity: TopUpBalanceActivity): TopUpBalanceContract.View {
        // Returning the activity as the View type compiles only because TopUpBalanceActivity
        // implements TopUpBalanceContract.View.
        return activity
    }

    @Provides
    fun provideDataManager(
        topUpBalanceGateway: ITopUpBalanceGatewayV2,
        client: DaoSessionClient,
        context: Context
    ): TopUpBalanceDataManagerInterface {
        // client.session() is called each time this provider runs, and its result goes straight
        // into the manager.
        return TopUpBalanceDataManager(topUpBalanceGateway, client.session(), context)
    }

    @Provides
    fun provideInteractor(manager: TopUpBalanceDataManagerInterface): TopUpBalanceContract.Interactor {
        return TopUpBalanceInterator(manager)
    }

    @Provides
    fun provideRouter(activity: TopUpBalanceActivity): TopUpBalanceContract.Router {
        return TopUpBalancerRouter(activity)
    }

    @Provides
    fun providePresenter(
        view: TopUpBalanceContract.View,
        interactor: TopUpBalanceContract.Interactor,
        router: TopUpBalanceContract.Router,
        stringProvider: StringResourceProvider
    ): TopUpBalanceContract.Presenter {
        // The presenter depends only on the contract interfaces, so the concrete classes are
        // chosen entirely by this module.
        return TopUpBalancePresenter(view, interactor, router, stringProvider)
    }
}
