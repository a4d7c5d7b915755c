/*
 * Receives the data manager's results. The interactor implements it and relays every call to the
 * presenter side. Error callbacks carry a possibly null message and a failure flag.
 */
package com.welranex.vinden.module.home.notification_list.data

import com.welranex.vinden.network.gateway.notification.dto.response.NotificationByUserDTO

interface NotificationListDataManagerListener {
    fun setNotificationsList(notifications: List<NotificationByUserDTO>)
    fun onDeleteNotiificationSuccess()
    fun onGetNotificationsError(error: String?, isFailure: Boolean)
    fun onDeleteNotificationError(error: String?, isFailure: Boolean)
}
