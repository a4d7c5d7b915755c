/*
 * Passes fetch and delete requests straight to the data manager and relays each result to the
 * presenter-side listener. It registers itself as the data manager's listener when constructed, so
 * results flow back without further wiring. Its own listener must be set with setListener before
 * requests start, and once onDestroy clears it, late results are silently ignored.
 */
package com.welranex.vinden.module.home.notification_list.interactor

import com.welranex.vinden.module.home.notification_list.NotificationListContract
import com.welranex.vinden.module.home.notification_list.data.NotificationListDataManagerInterface
import com.welranex.vinden.module.home.notification_list.data.NotificationListDataManagerListener
import com.welranex.vinden.network.gateway.notification.dto.response.NotificationByUserDTO

import javax.inject.Inject

class NotificationListInterator @Inject constructor(
    private val dataManager: NotificationListDataManagerInterface
) : NotificationListContract.Interactor, NotificationListDataManagerListener {
    private var listener: NotificationListContract.InteactorListener? = null
    override fun getNotifications() {
        dataManager.getNotifications()
    }

    override fun deleteNotification(idNotification: String) {
        dataManager.deletNotification(idNotification)
    }

    override fun setListener(listener: NotificationListContract.InteactorListener) {
        this.listener = listener
    }

    override fun onDestroy() {
        // Only the outgoing listener is cleared; the data manager still holds this interactor and
        // may still call back, which the null-safe calls absorb.
        listener = null
    }

    override fun setNotificationsList(notifications: List<NotificationByUserDTO>) {
        listener?.setListNotifications(notifications)
    }

    override fun onGetNotificationsError(error: String?, isFailure: Boolean) {
        listener?.onGetNotificationsError(error, isFailure)
    }

    override fun onDeleteNotiificationSuccess() {
        listener?.onDeleteNotificationSuccess()
    }

    override fun onDeleteNotificationError(error: String?, isFailure: Boolean) {
        listener?.onDeleteNotificationError(error, isFailure)
    }

    /**
     * Registration runs during construction, so any data manager injected here reports to this
     * interactor from the first request.
     */
    init {
        dataManager.setListener(this)
    }
}
