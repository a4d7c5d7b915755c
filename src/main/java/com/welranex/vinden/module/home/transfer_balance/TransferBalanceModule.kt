/*
 * Hilt bindings that build the transfer screen inside an activity component. The activity itself
 * serves as the view, and the data manager wraps the balance gateway and a database session. The
 * interactor wraps the manager, and the presenter combines the view, interactor, router and string
 * provider. None of the providers is scoped, so each request for a binding builds a new instance.
 */
package com.welranex.vinden.module.home.transfer_balance

import android.app.Activity
import android.content.Context

import com.welranex.vinden.common.DaoSessionClient
import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.module.home.transfer_balance.data.TransferBalanceDataManager
import com.welranex.vinden.module.home.transfer_balance.data.TransferBalanceDataManagerInterface
import com.welranex.vinden.module.home.transfer_balance.interactor.TransferBalanceInterator
import com.welranex.vinden.module.home.transfer_balance.presenter.TransferBalancePresenter
import com.welranex.vinden.module.home.transfer_balance.router.TransferBalanceRouter
import com.welranex.vinden.module.home.transfer_balance.view.TransferBalanceActivity
import com.welranex.vinden.network.gateway.balances.IBalanceGateway

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@InstallIn(ActivityComponent::class)
@Module
object TransferBalanceModule {

    @Provides
    fun provideActivity(activity: Activity): TransferBalanceActivity {
        // Throws ClassCastException if the component's activity is not a TransferBalanceActivity,
        // so these bindings work only when requested from that screen.
        return activity as TransferBalanceActivity
    }

    @Provides
    fun provideView(activity: TransferBalanceActivity): TransferBalanceContract.View {
        return activity
    }

    @Provides
    fun provideDataManager(
        gateway: IBalanceGateway,
        client: DaoSessionClient,
        context: Context
    ): TransferBalanceDataManagerInterface {
        // The session is taken from the client when the manager is built, and the manager also
        // hands it to its base class.
        return TransferBalanceDataManager(gateway, client.session(), context)
    }


    @Provides
    fun provideInteractor(manager: TransferBalanceDataManagerInterface): TransferBalanceContract.Interactor {
        return TransferBalanceInterator(manager)
    }

    @Provides
    fun providePresenter(
        view: TransferBalanceContract.View,
        interactor: TransferBalanceContract.Interactor,
        router: TransferBalanceContract.Router,
        stringProvider: StringResourceProvider
    ): TransferBalanceContract.Presenter {
        return TransferBalancePresenter(view, interactor, router, stringProvider)
    }

    @Provides
    fun provideRouter(activity: TransferBalanceActivity): TransferBalanceContract.Router {
        return TransferBalanceRouter(activity)
    }

}
