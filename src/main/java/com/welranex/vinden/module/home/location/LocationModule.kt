/*
 * Hilt bindings that assemble the location screen for each activity: the data manager gets the
 * favorite gateway and a database session, the interactor wraps it, and the presenter is built
 * from the view, interactor, router and string provider. The view is the activity itself, so the
 * view and router are built around the same activity instance.
 */
package com.welranex.vinden.module.home.location

import android.app.Activity
import android.content.Context

import com.welranex.vinden.common.DaoSessionClient
import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.module.home.location.data.LocationDataManager
import com.welranex.vinden.module.home.location.data.LocationDataManagerInterface
import com.welranex.vinden.module.home.location.interactor.LocationInteractor
import com.welranex.vinden.module.home.location.presenter.LocationPresenter
import com.welranex.vinden.module.home.location.router.LocationRouter
import com.welranex.vinden.module.home.location.view.LocationActivity
import com.welranex.vinden.network.gateway.favorite.IFavoriteGatewayV2

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object LocationModule {

    @Provides
    fun provideActivity(activity: Activity): LocationActivity {
        // Throws ClassCastException if this component's activity is not a LocationActivity, so
        // these bindings only work for that screen.
        return activity as LocationActivity
    }

    @Provides
    fun provideDataManager(trasporGateway: IFavoriteGatewayV2, client: DaoSessionClient, context: Context): LocationDataManagerInterface {
        // The manager receives the DaoSession from the client rather than the client itself.
        return LocationDataManager(trasporGateway, client.session(), context)
    }

    @Provides
    fun provideInteractor(manager: LocationDataManagerInterface): LocationContract.Interactor {
        return LocationInteractor(manager)
    }

    @Provides
    fun provideRouter(activity: LocationActivity): LocationContract.Router {
        return LocationRouter(activity)
    }

    @Provides
    fun providePresenter(view: LocationContract.View, interactor: LocationContract.Interactor, router: LocationContract.Router, stringProvider: StringResourceProvider): LocationContract.Presenter {
        return LocationPresenter(view, interactor, router, stringProvider)
    }

    @Provides
    fun provideView(activity: LocationActivity): LocationContract.View {
        // The activity doubles as the view, so presenter output goes straight to it.
        return activity
    }
}
