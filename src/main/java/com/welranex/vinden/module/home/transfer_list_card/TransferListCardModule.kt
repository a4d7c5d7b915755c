/*
 * Hilt bindings, installed in the activity component, that build the screen's pieces. The
 * presenter gets the activity as its view, an interactor wrapping the data manager, a router built
 * on the activity, and a string provider. The data manager receives both network gateways and a
 * DAO session opened from the client. None of the methods is scoped, so Dagger makes a new
 * instance for each injection request.
 */
package com.welranex.vinden.module.home.transfer_list_card

import android.app.Activity
import android.content.Context

import com.welranex.vinden.common.DaoSessionClient
import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.module.home.transfer_list_card.data.TransferListCardDataManager
import com.welranex.vinden.module.home.transfer_list_card.data.TransferListCardDataManagerInterface
import com.welranex.vinden.module.home.transfer_list_card.interactor.TransferListCardInterator
import com.welranex.vinden.module.home.transfer_list_card.presenter.TransferListCardPresenter
import com.welranex.vinden.module.home.transfer_list_card.router.TransferListCardRouter
import com.welranex.vinden.module.home.transfer_list_card.view.TransferListCardActivity
import com.welranex.vinden.network.gateway.balances.IBalanceGateway
import com.welranex.vinden.network.gateway.trasport_card.ITrasportCardGatewayV2

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object TransferListCardModule {

    @Provides
    fun provideActivity(activity: Activity): TransferListCardActivity {
        // Works only when the hosting activity is a TransferListCardActivity; any other activity
        // that asks for these bindings gets a ClassCastException at injection time.
        return activity as TransferListCardActivity
    }

    @Provides
    fun provideDataManager(trasporGateway: ITrasportCardGatewayV2, balanceGateway: IBalanceGateway, client: DaoSessionClient, context: Context) : TransferListCardDataManagerInterface {
        // The data manager is given the session object rather than the DaoSessionClient, so it
        // works with whatever session this call returns.
        return TransferListCardDataManager(trasporGateway, balanceGateway, client.session(), context)
    }

    @Provides
    fun provideInteractor(manager: TransferListCardDataManagerInterface): TransferListCardContract.Interactor {
        return  TransferListCardInterator(manager)
    }

    @Provides
    fun provideView(activity: TransferListCardActivity): TransferListCardContract.View {
        // No separate view object: the activity itself must implement
        // TransferListCardContract.View, and the presenter holds a reference to it.
        return activity
    }

    @Provides
    fun provideRouter(activity: TransferListCardActivity): TransferListCardContract.Router {
        return  TransferListCardRouter(activity)
    }

    @Provides
    fun providePresenter(view: TransferListCardContract.View, interactor: TransferListCardContract.Interactor, router: TransferListCardContract.Router, stringProvider: StringResourceProvider): TransferListCardContract.Presenter {
        return TransferListCardPresenter(view, interactor, router, stringProvider)
    }
}
