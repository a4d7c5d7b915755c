/*
 * Hilt module installed in the activity component that builds the add card screen's objects. The
 * injected Activity is cast to AddTrasportCardActivity, which then serves as the View and is
 * handed to the router. The data manager wraps the transport card gateway, a DAO session and the
 * context, and feeds the interactor. The presenter is assembled last from view, interactor, router
 * and string provider.
 */
package com.welranex.vinden.module.home.add_trasport_card

import android.app.Activity
import android.content.Context

import com.welranex.vinden.common.DaoSessionClient
import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.module.home.add_trasport_card.data.AddTrasportCardDataManager
import com.welranex.vinden.module.home.add_trasport_card.data.AddTrasportCardDataManagerInterface
import com.welranex.vinden.module.home.add_trasport_card.interactor.AddTrasportCardInterator
import com.welranex.vinden.module.home.add_trasport_card.presenter.AddTrasportCardPresenter
import com.welranex.vinden.module.home.add_trasport_card.router.AddTrasportCardRouter
import com.welranex.vinden.module.home.add_trasport_card.view.AddTrasportCardActivity
import com.welranex.vinden.network.gateway.trasport_card.ITrasportCardGatewayV2

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object AddTrasportCardModule {
    @Provides
    fun provideActivity(activity: Activity): AddTrasportCardActivity {
        // The cast throws ClassCastException in any other activity, so this component must only be
        // used with AddTrasportCardActivity.
        return activity as AddTrasportCardActivity
    }

    @Provides
    fun provideView(activity: AddTrasportCardActivity): AddTrasportCardContract.View {
        return activity
    }

    @Provides
    fun provideDataManager(
        trasporGateway: ITrasportCardGatewayV2,
        client: DaoSessionClient,
        context: Context
    ): AddTrasportCardDataManagerInterface {
        // The session is taken from the client when the data manager is provided and passed in
        // directly, not the client itself.
        return AddTrasportCardDataManager(trasporGateway, client.session(), context)
    }

    @Provides
    fun provideInteractor(manager: AddTrasportCardDataManagerInterface): AddTrasportCardContract.Interactor {
        return AddTrasportCardInterator(manager)
    }

    @Provides
    fun provideRouter(activity: AddTrasportCardActivity): AddTrasportCardContract.Router {
        return AddTrasportCardRouter(activity)
    }

    @Provides
    fun providePresenter(
        view: AddTrasportCardContract.View,
        interactor: AddTrasportCardContract.Interactor,
        router: AddTrasportCardContract.Router,
        stringProvider: StringResourceProvider
    ): AddTrasportCardContract.Presenter {
        // Constructing the presenter registers it as listener on the interactor and router, so
        // both must exist before this call.
        return AddTrasportCardPresenter(view, interactor, router, stringProvider)
    }
}
