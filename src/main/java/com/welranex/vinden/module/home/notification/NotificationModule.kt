/*
 * Tells Hilt how to build the notification screen's parts inside the activity component, so they
 * are tied to one activity. The host activity is cast to NotificationActivity, which then serves
 * as the view and is handed to the router. The data manager is built from the gateway, a session
 * from DaoSessionClient and a context, and is then wrapped by the interactor. The presenter
 * receives the view, the interactor, the router and a string provider. No provider has a scope
 * annotation, so Dagger builds a new instance for each injection request.
 */
package com.welranex.vinden.module.home.notification

import android.app.Activity
import android.content.Context

import com.welranex.vinden.common.DaoSessionClient
import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.module.home.notification.data.NotificationDataManager
import com.welranex.vinden.module.home.notification.data.NotificationDataManagerInterface
import com.welranex.vinden.module.home.notification.interactor.NotificationInterator
import com.welranex.vinden.module.home.notification.presenter.NotificationPresenter
import com.welranex.vinden.module.home.notification.router.NotificationRouter
import com.welranex.vinden.module.home.notification.view.NotificationActivity
import com.welranex.vinden.network.gateway.notification.INotificationGatewayV2

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@InstallIn(ActivityComponent::class)
@Module
object NotificationModule {

    @Provides
    fun provideActivity(activity: Activity): NotificationActivity {
        // The cast throws ClassCastException if this module serves an activity other than
        // NotificationActivity, and the view and router providers depend on its result.
        return activity as NotificationActivity
    }

    @Provides
    fun providePresenter(
        view: NotificationContract.View,
        interactor: NotificationContract.Interactor,
        router: NotificationContract.Router,
        stringProvider: StringResourceProvider
    ): NotificationContract.Presenter {
        return NotificationPresenter(view, interactor, router, stringProvider)
    }

    @Provides
    fun provideInteractor(manager: NotificationDataManagerInterface): NotificationContract.Interactor {
        return NotificationInterator(manager)
    }

    @Provides
    fun provideDataManager(
        trasporGateway: INotificationGatewayV2,
        client: DaoSessionClient,
        context: Context
    ): NotificationDataManagerInterface {
        // client.session() is called each time a data manager is built, and the constructor also
        // passes that session to BaseDataManager.
        return NotificationDataManager(trasporGateway, client.session(), context)
    }

    @Provides
    fun provideView(activity: NotificationActivity): NotificationContract.View {
        // The activity itself implements the View contract, so the presenter talks straight to it.
        return activity
    }

    @Provides
    fun provideRouter(activity: NotificationActivity): NotificationContract.Router {
        return NotificationRouter(activity)
    }
}
