/*
 * Builds the transport card detail screen's graph in the Hilt activity component. The activity
 * serves as the view, the router wraps it, and the data manager wraps the gateway, a database
 * session and the context. The interactor and presenter are assembled from those. None of the
 * providers is scoped, so each injection point gets a fresh instance.
 */
package com.welranex.vinden.module.home.detail_trasport_card

import android.app.Activity
import android.content.Context

import com.welranex.vinden.common.DaoSessionClient
import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.module.home.detail_trasport_card.data.DetailTrasportCardDataManager
import com.welranex.vinden.module.home.detail_trasport_card.data.DetailTrasportCardDataManagerInterface
import com.welranex.vinden.module.home.detail_trasport_card.interactor.DetailTrasportCardInterator
import com.welranex.vinden.module.home.detail_trasport_card.presenter.DetailTrasportCardPresenter
import com.welranex.vinden.module.home.detail_trasport_card.router.DetailTrasportCardRouter
import com.welranex.vinden.module.home.detail_trasport_card.view.DetailTrasportCardActivity
import com.welranex.vinden.network.gateway.trasport_card.ITrasportCardGatewayV2

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object DetailTrasportCardModule {
    @Provides
    fun provideActivity(activity: Activity): DetailTrasportCardActivity {
        // The cast throws ClassCastException if any other activity in this component requests one
        // of these bindings.
        return activity as DetailTrasportCardActivity
    }

    @Provides
    fun provideView(activity: DetailTrasportCardActivity):DetailTrasportCardContract.View{
        return activity
    }

    @Provides
    fun provideRouter(activity: DetailTrasportCardActivity): DetailTrasportCardContract.Router{
        return DetailTrasportCardRouter(activity)
    }

    @Provides
    fun provideDataManager(
        trasporGateway: ITrasportCardGatewayV2,
        client: DaoSessionClient,
        context: Context,
    ): DetailTrasportCardDataManagerInterface{
        // client.session() is called on every provision, so each data manager gets whatever
        // session the client returns at that moment.
        return DetailTrasportCardDataManager(
            trasporGateway,
            client.session(),
            context
        )
    }

    @Provides
    fun provideInteractor(manager: DetailTrasportCardDataManagerInterface): DetailTrasportCardContract.Interactor{
        return DetailTrasportCardInterator(manager)
    }

    @Provides
    fun providePresenter(
        view: DetailTrasportCardContract.View,
        interactor: DetailTrasportCardContract.Interactor,
        router: DetailTrasportCardContract.Router,
        stringProvider: StringResourceProvider,
    ): DetailTrasportCardContract.Presenter{
        // Dagger resolves the interactor and router before calling this provider, so both exist
        // when the presenter is constructed.
        return DetailTrasportCardPresenter(
            view,
            interactor,
            router,
            stringProvider
        )
    }
}
