/*
 * Hilt bindings for the journey setup screen, installed in the activity component. The hosting
 * Activity is cast to journeySetupViewActivity, and that instance serves as both the contract View
 * and the router's target. The presenter is assembled from the view, interactor, router and a
 * string provider. The interactor wraps a data manager built from the routes gateway, a DAO
 * session and a context.
 */
package com.welranex.vinden.module.home.journey_setup_view

import android.app.Activity
import android.content.Context
import com.welranex.vinden.common.DaoSessionClient
import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.module.home.journey_setup_view.data.JourneySetupDataManager
import com.welranex.vinden.module.home.journey_setup_view.data.JourneySetupInterface
import com.welranex.vinden.module.home.journey_setup_view.interactor.JourneySetupInterator
import com.welranex.vinden.module.home.journey_setup_view.presenter.JourneySetupPresenter
import com.welranex.vinden.module.home.journey_setup_view.router.JourneySetupRouter
import com.welranex.vinden.module.home.journey_setup_view.view.journeySetupViewActivity
import com.welranex.vinden.network.gateway.routes.IRouterGatewayImp
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@InstallIn(ActivityComponent::class)
@Module
object JourneySetupModule {
    /**
     * No scope annotation is present, so each injection point gets a newly constructed presenter.
     */
    @Provides
    fun providePresenter(
        view: JourneySetupContract.View,
        interactor: JourneySetupContract.Interactor,
        router: JourneySetupContract.Router,
        stringProvider: StringResourceProvider
    ): JourneySetupContract.Presenter {
        return JourneySetupPresenter(
            view,
            interactor,
            router,
            stringProvider
        )
    }

    @Provides
    fun provideInteractor(manager : JourneySetupInterface): JourneySetupContract.Interactor {
        return JourneySetupInterator(manager)
    }

    @Provides
    fun provideRouter(activity : journeySetupViewActivity): JourneySetupContract.Router {
        return JourneySetupRouter(activity)
    }

    /**
     * The cast throws ClassCastException if any other activity in this component requests these
     * bindings.
     */
    @Provides
    fun provideActivity(activity: Activity): journeySetupViewActivity {
        return activity as journeySetupViewActivity
    }

    @Provides
    fun provideDataManager(trasporGateway: IRouterGatewayImp,client: DaoSessionClient, context : Context): JourneySetupInterface {
        return JourneySetupDataManager(trasporGateway,client.session(),context)
    }

    /**
     * Returns the activity itself, so the view the presenter calls is the same object the router
     * navigates from.
     */
    @Provides
    fun provideView(activity: journeySetupViewActivity) : JourneySetupContract.View = activity
}
