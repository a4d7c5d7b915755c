/*
 * Drives the change-password screen. It shows loading and starts the interactor request, and on
 * each outcome it hides loading before showing an error, warning or success dialog. The back key,
 * the home item and up navigation all lead to router.goBack(). On the router's success callback it
 * ends the session and opens login.
 */
package com.welranex.vinden.module.session.change_password.presenter

import android.view.KeyEvent

import com.welranex.vinden.R
import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.helper.SessionManager
import com.welranex.vinden.module.session.change_password.ChangePasswordContract

import javax.inject.Inject

class ChangePasswordPresenter @Inject constructor(private val view: ChangePasswordContract.View,
                                                  private val interactor: ChangePasswordContract.Interactor,
                                                  private val router: ChangePasswordContract.Router,
                                                  private val stringProvider: StringResourceProvider,
                                                  private var sessionManager: SessionManager
) : ChangePasswordContract.Presenter, ChangePasswordContract.InteactorListener, ChangePasswordContract.RouterListener {

    init {
        // Registering both listeners at construction lets interactor and router callbacks reach
        // this presenter without further setup.
        this.interactor.setListener(this)
        this.router.setListener(this)
    }

    override fun changePassword(newPassword: String) {
        view.loading(true)
        interactor.changePassword(newPassword)
    }

    override fun onDestroy() {
        router.onDestroy()
        interactor.onDestroy()
    }

    override fun onError(message: String) {
        view.loading(false)
        // Errors and warnings share the same attention title and differ only in which dialog the
        // view shows.
        val title = stringProvider.getString(R.string.attention)
        view.onErrorSimpleDialog(title, message)
    }

    override fun onWarning(message: String) {
        view.loading(false)
        val title = stringProvider.getString(R.string.attention)
        view.onWarningSimpleDialog(title, message)
    }

    override fun onChangePassword(model: String) {
        view.loading(false)
        view.passwordSuccessfullyDataDialog()
    }

    override fun onBackPressed() {
        router.goBack()
    }

    override fun onKeyDown(keyCode: Int): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.onBackPressed()
        }
        // Returns false for every key, including back after navigating.
        return false
    }

    override fun onOptionsItemSelected(item: Int): Boolean? {
        if (item == android.R.id.home) {
            this.onBackPressed()
            return true
        }
        return null
    }

    override fun onSupportNavigateUp() {
        this.onBackPressed()
    }

    override fun successChangePassword() {
        // The session is cleared before the login screen is presented.
        sessionManager.clearSession()
        router.presentLogin()
    }

    /**
     * Closing the info dialog has no effect here.
     */
    override fun infoDialogClosed() {}
}
