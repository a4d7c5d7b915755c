/*
 * Drives the notification screen: it shows a loading state, asks the interactor to mark a
 * notification as seen, and hides the loading state again when the success or error callback
 * arrives. The hardware back key, the up button and the home menu item all lead to router.goBack.
 * It registers itself as the listener of both the interactor and the router at construction, and
 * onDestroy tears both down, router first.
 */
package com.welranex.vinden.module.home.notification.presenter

import android.view.KeyEvent

import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.module.home.notification.NotificationContract
import com.welranex.vinden.network.gateway.notification.dto.response.DetailNotificationDTO

import javax.inject.Inject

class NotificationPresenter @Inject constructor(
    private val view: NotificationContract.View,
    private val interactor: NotificationContract.Interactor,
    private val router: NotificationContract.Router,
    private val stringProvider: StringResourceProvider
): NotificationContract.Presenter, NotificationContract.InteactorListener, NotificationContract.RouterListener {

    init {
        this.interactor.setListener(this)
        this.router.setListener(this)
    }

    /**
     * Service
     */
    override fun changeStatusSee(idNotification: String) {
        // Loading is turned off only in onChangeSuccess and onSeeError.
        view.loading(true)
        interactor.changeStatusSee(idNotification)
    }

    /**
     * Back
     */
    override fun onDestroy() {
        this.router.onDestroy()
        this.interactor.onDestroy()
    }

    override fun onBackPressed() {
        router.goBack()
    }

    override fun onDetail(data: DetailNotificationDTO?) {
        TODO("Not yet implemented")
    }

    override fun onSupportNavigateUp() {
        onBackPressed()
    }

    override fun onKeyDown(keyCode: Int): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> onBackPressed()
        }
        // Returns false for every key, including back after it has been handled.
        return false
    }

    override fun onOptionsItemSelected(item: Int): Boolean? {
        when (item) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        // null marks an item this presenter does not handle, for example any id other than
        // android.R.id.home; home returns true after going back.
        return null
    }

    override fun onChangeSuccess() {
        view.loading(false)
        view.onChangeSuccess()
    }

    override fun onSeeError(error: String?, isFailure: Boolean) {
        view.loading(false)
        // toString turns a null message into the text "null"; isFailure is not used.
        view.onError(error.toString())
    }

    override fun infoDialogClosed() {

    }
}
