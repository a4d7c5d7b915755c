/*
 * Sits between the presenter and the data manager for the seen-status request, passing the request
 * down and relaying the success and error callbacks up to its own listener. Its own listener is
 * set later by the presenter and cleared in onDestroy, after which late replies are dropped.
 */
package com.welranex.vinden.module.home.notification.interactor

import com.welranex.vinden.module.home.notification.NotificationContract
import com.welranex.vinden.module.home.notification.data.NotificationDataManagerInterface
import com.welranex.vinden.module.home.notification.data.NotificationDataManagerListener

import javax.inject.Inject

class NotificationInterator @Inject constructor(
    private val dataManager: NotificationDataManagerInterface
) : NotificationContract.Interactor, NotificationDataManagerListener {

    private var listener: NotificationContract.InteactorListener? = null

    /**
     * Registering during construction means the data manager reports to this interactor from the
     * moment it exists; onDestroy does not undo this registration.
     */
    init {
        this.dataManager.setListener(this)
    }
    /**
     * Service
     */
    override fun changeStatusSee(idNotification: String) {
        dataManager.changeStatusSee(idNotification)
    }

    /**
     * Back
     */
    override fun onDestroy() {
        this.listener = null
    }

    /**
     * Listeners
     */
    override fun setListener(listener: NotificationContract.InteactorListener) {
        this.listener = listener
    }

    override fun onChangeSuccess() {
        listener?.onChangeSuccess()
    }

    override fun onSeeError(error: String?, isFailure: Boolean) {
        listener?.onSeeError(error, isFailure)
    }
}
