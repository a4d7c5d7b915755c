/*
 * Fetches and deletes the current user's notifications through the gateway and reports each
 * outcome to a single registered listener. Both requests start only when getCurrentUser returns a
 * user; otherwise no request is sent and no callback fires. A failure caused by a lost connection
 * goes to postNoInternetConnection, tagged with the flow that failed, instead of to the listener.
 * Any other failure reaches the listener with isFailure set to true.
 */
package com.welranex.vinden.module.home.notification_list.data

import android.content.Context

import com.welranex.vinden.common.BaseDataManager
import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.common.network.models.enums.NetworkError
import com.welranex.vinden.data.dao.DaoSession
import com.welranex.vinden.data.model.User
import com.welranex.vinden.network.gateway.notification.INotificationGatewayV2

import javax.inject.Inject

class NotificationListDataManager @Inject constructor(
    private val gateway: INotificationGatewayV2,
    private val daoSession: DaoSession,
    private val context: Context
) : BaseDataManager(daoSession, context), NotificationListDataManagerInterface {

    /**
     * Tags that tell postNoInternetConnection which of the two requests lost its connection.
     */
    enum class FlowNoInternet {
        GET_NOTIFICATIONS, DELETE_NOTIFICATIONS
    }

    /**
     * Only one listener is held; each setListener call replaces the previous one, and results
     * arriving while it is null are dropped.
     */
    private var dataManagerListener: NotificationListDataManagerListener? = null

    override fun getNotifications() {
        getUser()?.let {
            gateway.getNotifications(it.userId) { result ->
                if (result is ApiResponse.Success) {
                    val data = result.data
                    (dataManagerListener)?.setNotificationsList(data!!)
                } else if (result is ApiResponse.Failure) {
                    if (result.error is NetworkError.NoInternetConnection) {
                        postNoInternetConnection(
                            FlowNoInternet.GET_NOTIFICATIONS
                        )
                        // This returns only from the gateway's result lambda, so the listener's
                        // error callback is skipped for a connection loss.
                        return@getNotifications
                    }
                    val error = result.errorMessage
                    dataManagerListener?.onGetNotificationsError(
                        error, true
                    )
                }
            }
        }
    }

    /**
     * Follows the same flow as getNotifications, but a successful delete carries no payload and
     * only signals success.
     */
    override fun deletNotification(idNotification: String) {
        getUser()?.let {
            gateway.delete(it.userId, idNotification) { result ->
                if (result is ApiResponse.Success) {
                    dataManagerListener?.onDeleteNotiificationSuccess()
                } else if (result is ApiResponse.Failure) {
                    if (result.error is NetworkError.NoInternetConnection) {
                        postNoInternetConnection(
                            FlowNoInternet.DELETE_NOTIFICATIONS
                        )
                        // As in the fetch path, a lost connection is routed away from the listener
                        // and ends the lambda here.
                        return@delete
                    }
                    val error = result.errorMessage
                    dataManagerListener?.onDeleteNotificationError(
                        error, true
                    )
                }
            }
        }
    }


    override fun getUser(): User? {
        return getCurrentUser()
    }

    override fun setListener(notificationListDataManagerListener: NotificationListDataManagerListener) {
        this.dataManagerListener = notificationListDataManagerListener
    }
}
