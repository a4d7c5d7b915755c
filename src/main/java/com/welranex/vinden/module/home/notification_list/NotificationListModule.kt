/*
 * Wires the notification list screen with Hilt inside the activity component. The current Activity
 * is cast to NotificationListActivity, which serves as the view and is handed to the router. The
 * data manager is built from the notification gateway, a DAO session and a Context, and the
 * interactor wraps it. The presenter is then assembled from the view, interactor, router and
 * string provider.
 */
package com.welranex.vinden.module.home.notification_list

import android.app.Activity
import android.content.Context

import com.welranex.vinden.common.DaoSessionClient
import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.module.home.notification_list.data.NotificationListDataManager
import com.welranex.vinden.module.home.notification_list.data.NotificationListDataManagerInterface
import com.welranex.vinden.module.home.notification_list.interactor.NotificationListInterator
import com.welranex.vinden.module.home.notification_list.presenter.NotificationListPresenter
import com.welranex.vinden.module.home.notification_list.router.NotificationListRouter
import com.welranex.vinden.module.home.notification_list.view.NotificationListActivity
import com.welranex.vinden.network.gateway.notification.INotificationGatewayV2

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object NotificationListModule {

    @Provides
    fun provideDataManager(
        trasporGateway: INotificationGatewayV2,
        client: DaoSessionClient,
        context: Context
    ): NotificationListDataManagerInterface {
        // session() is called here, so the data manager receives a DaoSession rather than the
        // client that produces it.
        return NotificationListDataManager(trasporGateway, client.session(),context)
    }

    @Provides
    fun provideInteractor(manager: NotificationListDataManagerInterface): NotificationListContract.Interactor {
        return NotificationListInterator(manager)
    }

    @Provides
    fun providePresenter(
        view: NotificationListContract.View,
        interactor: NotificationListContract.Interactor,
        router: NotificationListContract.Router,
        stringProvider: StringResourceProvider,
    ): NotificationListContract.Presenter {
        // The view passed here is the same activity instance that provideView returns, so the
        // presenter talks directly to the activity.
        return NotificationListPresenter(view, interactor, router, stringProvider)
    }

    @Provides
    fun provideRouter(activity: NotificationListActivity): NotificationListContract.Router {
        return NotificationListRouter(activity)
    }

    @Provides
    fun provideView(activity: NotificationListActivity): NotificationListContract.View {
        return activity
    }

    @Provides
    fun provideActivity(activity: Activity): NotificationListActivity {
        // The bindings are visible to every activity component, but the cast throws
        // ClassCastException if any other activity requests one of these types.
        return activity as NotificationListActivity
    }


}
