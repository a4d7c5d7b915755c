/*
 * Supplies the internet-status screen's parts to Hilt in the activity component. The current
 * Activity is cast to StatusConnectionInternetActivity, which then serves as the View and backs
 * the Router. The Interactor wraps NetworkManager, and the Presenter is built from the View,
 * Interactor, Router and a StringResourceProvider.
 */
package com.welranex.vinden.module.home.status_connection_internet

import android.app.Activity
import com.welranex.vinden.common.network.manager.NetworkManager
import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.module.home.status_connection_internet.interactor.StatusConnectionInternetInterator
import com.welranex.vinden.module.home.status_connection_internet.presenter.StatusConnectionInternetPresenter
import com.welranex.vinden.module.home.status_connection_internet.router.StatusConnectionInternetRouter
import com.welranex.vinden.module.home.status_connection_internet.view.StatusConnectionInternetActivity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object StatusConnectionInternetModule {

    @Provides
    fun provideActivity(activity: Activity): StatusConnectionInternetActivity {
        // Throws ClassCastException if any other activity in this component requests these
        // bindings.
        return activity as StatusConnectionInternetActivity
    }

    /**
     * Has no scope annotation, so each injection point receives a newly built presenter with its
     * own router and interactor.
     */
    @Provides
    fun providePresenter(
        view: StatusConnectionInternetContract.View,
        interactor: StatusConnectionInternetContract.Interactor,
        router: StatusConnectionInternetContract.Router,
        stringProvider: StringResourceProvider,
    ): StatusConnectionInternetContract.Presenter {
        return StatusConnectionInternetPresenter(
            view,
            interactor,
            router,
            stringProvider,
        )
    }

    @Provides
    fun provideView(activity: StatusConnectionInternetActivity): StatusConnectionInternetContract.View {
        // The activity itself implements the View interface, so it is returned as is.
        return activity
    }


    @Provides
    fun provideRouter(activity: StatusConnectionInternetActivity): StatusConnectionInternetContract.Router {
        return StatusConnectionInternetRouter(activity)
    }

    @Provides
    fun provideInteractor(networkManager: NetworkManager): StatusConnectionInternetContract.Interactor {
        return StatusConnectionInternetInterator(networkManager)
    }
}
