/*
 * Declares what the interactor needs from the data layer: sending the seen-status request, reading
 * the current user, and registering the listener that receives the outcome.
 */
package com.welranex.vinden.module.home.notification.data

import com.welranex.vinden.data.model.User

interface NotificationDataManagerInterface {

    /** Service **/
    fun changeStatusSee(idNotification: String)

    /** Getters **/
    fun getUser(): User?

    /**
     * DataManager listener
     */
    fun setListener(notificationDataManagerListener: NotificationDataManagerListener?)
}
