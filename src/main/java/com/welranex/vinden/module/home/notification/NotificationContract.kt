/*
 * Declares the roles of the notification screen as nested interfaces: a view, a presenter, an
 * interactor, a router, and the listener interfaces through which the interactor and router report
 * back. Requests go from view to presenter to interactor, and results come back through
 * InteactorListener. Router and Interactor each take their listener through setListener and expose
 * onDestroy for teardown.
 */
package com.welranex.vinden.module.home.notification

import com.welranex.vinden.network.gateway.notification.dto.response.DetailNotificationDTO

class NotificationContract {

    /**
     * Navigation functions
     */
    interface Router {

        fun setListener(listener: RouterListener)
        fun onDestroy()
        fun goBack()
    }

    interface RouterListener {

        fun infoDialogClosed()
    }

    /**
     * Business logic
     */
    interface Interactor {

        fun setListener(listener: InteactorListener)
        fun onDestroy()

        fun changeStatusSee(idNotification: String)
    }

    interface InteactorListener {

        fun onChangeSuccess()
        fun onSeeError(error: String?, isFailure: Boolean)
        fun onDetail(data: DetailNotificationDTO?)
    }

    /**
     * Business presentation logic
     */
    interface Presenter {

        fun onDestroy()
        fun onBackPressed()
        fun onSupportNavigateUp()
        fun onKeyDown(keyCode: Int): Boolean
        /**
         * Nullable so the presenter can return null for items it does not handle, leaving the
         * caller to decide the fallback.
         */
        fun onOptionsItemSelected(item: Int): Boolean?
        fun changeStatusSee(idNotification: String)
    }

    /**
     * Android view
     */
    interface View {

        fun loading(show: Boolean)
        fun onChangeSuccess()
        fun onError(message: String)
    }
}
