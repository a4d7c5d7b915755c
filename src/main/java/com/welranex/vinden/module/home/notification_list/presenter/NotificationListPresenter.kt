/*
 * Connects the notification list screen to an interactor that loads and deletes notifications and
 * to a router that handles navigation. Each request turns the view's loading indicator on before
 * calling the interactor. Each interactor callback turns it off again, then passes the list,
 * success or error to the view. The back key, the up button and the home option all lead to
 * onBackPressed, which asks the router to go back. The init block registers this presenter as the
 * listener of both collaborators, and onDestroy lets both release it.
 */
package com.welranex.vinden.module.home.notification_list.presenter

import android.view.KeyEvent
import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.module.home.notification_list.NotificationListContract
import com.welranex.vinden.network.gateway.notification.dto.response.NotificationByUserDTO
import javax.inject.Inject

class NotificationListPresenter @Inject constructor(
    private val view:NotificationListContract.View,
    private val interactor:NotificationListContract.Interactor,
    private val router: NotificationListContract.Router,
    private val stringProvider: StringResourceProvider
): NotificationListContract.Presenter,
    NotificationListContract.InteactorListener,
    NotificationListContract.RouterListener {

    /**
     * Runs at construction, so callbacks from the interactor and router reach this presenter
     * before any request is made.
     */
    init {
        interactor.setListener(this)
        router.setListener(this)
    }

    override fun deleteNotification(idNotification: String) {
        view.loading(true)
        interactor.deleteNotification(idNotification)
    }

    override fun getNotifications() {
        view.loading(true)
        interactor.getNotifications()
    }

    override fun goNotification(notification: NotificationByUserDTO) {
        router.goNotification(notification)
    }

    /**
     * Intentionally does nothing.
     */
    override fun infoDialogClosed() {
    }

    override fun onBackPressed() {
        router.goBack()
    }

    override fun onDeleteNotificationError(error: String?, isFailure: Boolean) {
        view.loading(false)
        view.onDeleteNotificationError(error,isFailure)
    }

    override fun onDeleteNotificationSuccess() {
        view.loading(false)
        view.onDeleteNotificationSuccess()
    }

    override fun onDestroy() {
        router.onDestroy()
        interactor.onDestroy()
    }

    /**
     * Only the error text reaches the view; isFailure is not passed on, unlike the delete error
     * path.
     */
    override fun onGetNotificationsError(error: String?, isFailure: Boolean) {
        view.loading(false)
        view.dialogError(error)
    }

    /**
     * Returns false in every case, including after handling the back key.
     */
    override fun onKeyDown(keyCode: Int): Boolean {
        if(keyCode==KeyEvent.KEYCODE_BACK){
            onBackPressed()
        }
        return false
    }

    /**
     * Returns true only for android.R.id.home; any other item gives null, so the result carries no
     * decision for it.
     */
    override fun onOptionsItemSelected(item: Int): Boolean? {
        if (item == android.R.id.home) {
            onBackPressed()
            return true
        }
        return null
    }

    override fun onSupportNavigateUp() {
        onBackPressed()
    }

    override fun setListNotifications(list: List<NotificationByUserDTO>) {
        view.loading(false)
        view.setNotifications(list)
    }
}
