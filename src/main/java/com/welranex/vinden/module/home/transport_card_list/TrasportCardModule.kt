/*
 * Hilt providers that build the transport card screen inside each activity component. The injected
 * Activity is cast to TrasportCardActivity, which serves both as the View and as the host the
 * Router wraps. The data manager gets both gateways, a DaoSession from DaoSessionClient.session()
 * and a Context. The interactor wraps that manager, and the presenter receives the view,
 * interactor, router and a string provider. No provider carries a scope annotation, so every
 * injection builds a fresh instance.
 */
package com.welranex.vinden.module.home.transport_card_list

import android.app.Activity
import android.content.Context

import com.welranex.vinden.common.DaoSessionClient
import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.module.home.transport_card_list.data.TrasportCardDataManager
import com.welranex.vinden.module.home.transport_card_list.data.TrasportCardDataManagerInterface
import com.welranex.vinden.module.home.transport_card_list.interactor.TrasportCardInterator
import com.welranex.vinden.module.home.transport_card_list.presenter.TrasportCardPresenter
import com.welranex.vinden.module.home.transport_card_list.router.TrasportCardRouter
import com.welranex.vinden.module.home.transport_card_list.view.TrasportCardActivity
import com.welranex.vinden.network.gateway.balances.IBalanceGateway
import com.welranex.vinden.network.gateway.trasport_card.ITrasportCardGatewayV2

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object TrasportCardModule {

    @Provides
    fun provideActivity(activity: Activity): TrasportCardActivity {
        // The cast only works on this screen. If another activity's component asks for
        // TrasportCardActivity, it throws ClassCastException.
        return activity as TrasportCardActivity
    }

    @Provides
    fun providePresenter(view: TrasportCardContract.View, interactor: TrasportCardContract.Interactor, router: TrasportCardContract.Router, stringProvider: StringResourceProvider): TrasportCardContract.Presenter {
        return TrasportCardPresenter(view, interactor, router, stringProvider)
    }

    @Provides
    fun provideRouter(activity: TrasportCardActivity): TrasportCardContract.Router {
        return TrasportCardRouter(activity)
    }
    @Provides
    fun provideDataManager(trasporGateway: ITrasportCardGatewayV2, balanceGateway: IBalanceGateway, client: DaoSessionClient, context: Context): TrasportCardDataManagerInterface{
        // session() is called on each provision, so the manager keeps whatever session the client
        // returns at that moment.
        return TrasportCardDataManager(trasporGateway, balanceGateway, client.session(),context)
    }

    @Provides
    fun provideInteractor(manager: TrasportCardDataManagerInterface): TrasportCardContract.Interactor {
        return TrasportCardInterator(manager)
    }

    @Provides
    fun provideView(activity: TrasportCardActivity): TrasportCardContract.View {
        // The View is the activity object itself, so the presenter holds a reference to the
        // activity.
        return activity
    }
}
