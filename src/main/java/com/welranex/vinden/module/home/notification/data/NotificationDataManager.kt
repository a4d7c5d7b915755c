/*
 * Sends the request that marks a notification as seen for the signed-in user and turns the
 * gateway's reply into listener calls or an app-wide event. changeStatusSee reads the current user
 * from the base class and calls the gateway with that userId. In the callback it forwards success
 * to the registered listener, posts a TaskCompletedEvent on the default EventBus when there is no
 * connection, and forwards other failures with their message. The interactor registers itself as
 * the listener, so replies travel back up to the presenter.
 */
package com.welranex.vinden.module.home.notification.data

import android.content.Context

import com.welranex.vinden.common.BaseDataManager
import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.common.network.models.enums.NetworkError
import com.welranex.vinden.data.dao.DaoSession
import com.welranex.vinden.data.model.User
import com.welranex.vinden.helper.event_bus.TaskCompletedEvent
import com.welranex.vinden.helper.event_bus.TaskType
import com.welranex.vinden.network.gateway.notification.INotificationGatewayV2

import org.greenrobot.eventbus.EventBus

import javax.inject.Inject

class NotificationDataManager @Inject constructor(
    private val gateway: INotificationGatewayV2,
    private val daoSession: DaoSession,
    private val context: Context
): BaseDataManager(daoSession, context), NotificationDataManagerInterface {
    /**
     * Null until setListener is called; the safe calls drop any reply that arrives while it is
     * null.
     */
    private var dataManagerListener: NotificationDataManagerListener? = null

    /**
     * Service
     */
    override fun changeStatusSee(idNotification: String) {
        val user = getUser()
        // With no current user the gateway is not called, and no listener callback or event is
        // produced.
        if (user != null) {
            gateway.changeStatusSee(user.userId, idNotification) { result ->
                when (result) {
                    is ApiResponse.Success -> {
                        val success = result.data
                        dataManagerListener?.onChangeSuccess()
                    }
                    is ApiResponse.Failure -> {
                        // A missing connection is not reported to the listener; it is broadcast as
                        // an event tagged with FlowNoInternet.SEE_NOTIFICATION, so subscribers can
                        // tell which flow it came from.
                        if (result.error is NetworkError.NoInternetConnection) {
                            val event = TaskCompletedEvent(TaskType.NO_INTERNET_CONNECTION, FlowNoInternet.SEE_NOTIFICATION)
                            EventBus.getDefault().post(event)
                        } else {
                            val handledMessage = result.errorMessage
                            // isFailure is always false on this path.
                            dataManagerListener?.onSeeError(handledMessage, false)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Getters
     */
    override fun getUser(): User? {
        return getCurrentUser()
    }

    /**
     * DataManager listener
     */
    override fun setListener(notificationDataManagerListener: NotificationDataManagerListener?) {
        this.dataManagerListener = notificationDataManagerListener
    }

    /**
     * Tags no-connection events with the flow that raised them; the seen-notification flow is the
     * only entry.
     */
    enum class FlowNoInternet {
        SEE_NOTIFICATION
    }
}
