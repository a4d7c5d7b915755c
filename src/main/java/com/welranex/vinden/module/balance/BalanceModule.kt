/*
 * Tells Hilt how to build the balance screen's objects in each activity component. The injected
 * Activity is cast to BalancesActivity and serves both as the View and as the router's host. The
 * data manager wraps the two gateways and a DAO session, the interactor wraps the data manager,
 * and the presenter joins the view, both interactors, the router and the string provider. No
 * provider carries a scope annotation, so each injection point gets a new instance.
 */
package com.welranex.vinden.module.balance

import android.app.Activity
import android.content.Context

import com.welranex.vinden.common.DaoSessionClient
import com.welranex.vinden.common.network.client.ApiClient
import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.module.balance.data.BalanceDataManager
import com.welranex.vinden.module.balance.data.BalanceDataManagerInterface
import com.welranex.vinden.module.balance.interactor.BalanceInteractor
import com.welranex.vinden.module.balance.presenter.BalancePresenter
import com.welranex.vinden.module.balance.router.BalanceRouter
import com.welranex.vinden.module.balance.view.BalancesActivity
import com.welranex.vinden.module.home.top_up_balance.TopUpBalanceContract
import com.welranex.vinden.network.gateway.balances.BalanceGatewayImpl
import com.welranex.vinden.network.gateway.balances.IBalanceGateway
import com.welranex.vinden.network.gateway.trasport_card.ITrasportCardGatewayV2

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object BalanceModule {
    /**
     * An unchecked cast: requesting BalancesActivity from any other activity in this component
     * throws ClassCastException.
     */
    @Provides
    fun provideActivity(activity: Activity): BalancesActivity = activity as BalancesActivity

    @Provides
    fun providePresenter(
        view: BalanceContract.View,
        interactor: BalanceContract.Interactor,
        interactorRecharge: TopUpBalanceContract.Interactor,
        router: BalanceContract.Router,
        stringProvider: StringResourceProvider
    ): BalanceContract.Presenter {
        return BalancePresenter(view,interactor,interactorRecharge,router, stringProvider)
    }

    @Provides
    fun provideRouter(activity: BalancesActivity): BalanceContract.Router {
        return BalanceRouter(activity)
    }

    @Provides
    fun provideInteractor(manager: BalanceDataManagerInterface): BalanceContract.Interactor {
        return BalanceInteractor(dataManager = manager)
    }

    @Provides
    fun provideView(activity: BalancesActivity): BalanceContract.View {
        return activity
    }

    @Provides
    fun provideDataManager(
        balanceGateway:IBalanceGateway,
        cardGateway: ITrasportCardGatewayV2,
        client: DaoSessionClient,
        context: Context
    ): BalanceDataManagerInterface {
      // client.session() is called each time a data manager is built.
      return  BalanceDataManager(
          balanceGateway = balanceGateway,
          gatewayCard = cardGateway,
          daoSession = client.session(),
          context = context
      )
    }
    /**
     * The gateway is built over the injected ApiClient.
     */
    @Provides
    fun provideBalanceGateway(apiClient: ApiClient):IBalanceGateway{
        return BalanceGatewayImpl(apiClient = apiClient)
    }
}
