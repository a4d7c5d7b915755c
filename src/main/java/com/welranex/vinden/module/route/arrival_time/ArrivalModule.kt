/*
 * Hilt bindings in the activity component that assemble the arrival-time screen. The current
 * Activity is cast to ArrivalTimesActivity, which serves as the view and as the host of the
 * router. The gateway and DAO session feed the data manager, the data manager feeds the
 * interactor, and the presenter receives the view, interactor, router and a string provider.
 */
package com.welranex.vinden.module.route.arrival_time

import android.app.Activity
import android.content.Context

import com.welranex.vinden.common.DaoSessionClient
import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.module.route.arrival_time.data.ArrivalDataManager
import com.welranex.vinden.module.route.arrival_time.data.ArrivalDataManagerInterface
import com.welranex.vinden.module.route.arrival_time.interactor.ArrivalInterator
import com.welranex.vinden.module.route.arrival_time.presenter.ArrivalPresenter
import com.welranex.vinden.module.route.arrival_time.router.ArrivalRouter
import com.welranex.vinden.module.route.arrival_time.view.ArrivalTimesActivity
import com.welranex.vinden.network.gateway.routes.IRouterGatewayImp

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object ArrivalModule {

    @Provides
    fun provideView(activity: ArrivalTimesActivity): ArrivalContract.View = activity

    /**
     * The cast throws ClassCastException if these bindings are requested from an activity that is
     * not an ArrivalTimesActivity; the view and router bindings depend on it.
     */
    @Provides
    fun provideActivity(activity: Activity): ArrivalTimesActivity =
        activity as ArrivalTimesActivity

    @Provides
    fun provideRouter(activity: ArrivalTimesActivity): ArrivalContract.Router =
        ArrivalRouter(activity)

    @Provides
    fun provideDataManager(
        iRouterGatewayImp: IRouterGatewayImp,
        client: DaoSessionClient,
        context: Context,
    ): ArrivalDataManagerInterface {
        // The session is read from the client each time a data manager is provided, and with no
        // scope annotation each injection builds a new instance.
        return ArrivalDataManager(iRouterGatewayImp, client.session(), context)
    }

    @Provides
    fun provideInteractor(
        manager: ArrivalDataManagerInterface
    ): ArrivalContract.Interactor {
        return ArrivalInterator(manager)
    }

    @Provides
    fun providePresenter(
        view: ArrivalContract.View,
        interactor: ArrivalContract.Interactor,
        router: ArrivalContract.Router,
        stringProvider: StringResourceProvider
    ): ArrivalContract.Presenter {
        return ArrivalPresenter(view, interactor, router, stringProvider)
    }

}
