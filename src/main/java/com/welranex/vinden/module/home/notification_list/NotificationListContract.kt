/*
 * Declares the contracts that tie the notification list screen's layers together. The view shows
 * notifications, loading state and errors, and the presenter takes menu, key, navigation and
 * lifecycle events. The interactor runs the fetch and delete requests, and the router leaves the
 * screen or opens one notification. Results come back through listener callbacks rather than
 * return values, so a listener has to be registered before the work it reports on is started.
 */
package com.welranex.vinden.module.home.notification_list

import com.welranex.vinden.network.gateway.notification.dto.response.NotificationByUserDTO

class NotificationListContract {
    interface View {
        fun setNotifications(notifications: List<NotificationByUserDTO>)
        fun onDeleteNotificationSuccess()
        fun onDeleteNotificationError(error: String?, isFailure: Boolean)
        fun loading(show: Boolean)
        fun dialogError(error: String?)
    }

    interface Presenter {
        fun onOptionsItemSelected(item: Int): Boolean?
        fun onKeyDown(keyCode: Int): Boolean
        fun onBackPressed()
        fun onSupportNavigateUp()
        fun getNotifications()
        fun deleteNotification(idNotification: String)

        fun goNotification(notification: NotificationByUserDTO)
        fun onDestroy()
    }

    interface Interactor {
        fun getNotifications()

        fun deleteNotification(idNotification: String)
        fun setListener(listener: InteactorListener)
        fun onDestroy()
    }

    /**
     * The interactor calls this to forward data-manager results; error callbacks carry a possibly
     * null message plus a failure flag.
     */
    interface InteactorListener {
        fun setListNotifications(listnotifications: List<NotificationByUserDTO>)

        fun onGetNotificationsError(error: String?, isFailure: Boolean)

        fun onDeleteNotificationSuccess()
        fun onDeleteNotificationError(error: String?, isFailure: Boolean)
    }

    interface Router {
        fun goBack()
        fun onDestroy()
        fun goNotification(notification: NotificationByUserDTO?)
        fun setListener(listener: RouterListener)
    }

    interface RouterListener {
        fun infoDialogClosed()
    }
}
