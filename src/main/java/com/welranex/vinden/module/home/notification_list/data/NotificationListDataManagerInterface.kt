/*
 * Declares the data layer the interactor depends on: asynchronous fetch and delete whose results
 * return through setListener's listener.
 */
package com.welranex.vinden.module.home.notification_list.data

import com.welranex.vinden.data.model.User

interface NotificationListDataManagerInterface {
    fun getNotifications()

    fun deletNotification(idNotification: String)

    fun getUser(): User?
    fun setListener(notificationListDataManagerListener: NotificationListDataManagerListener)
}
