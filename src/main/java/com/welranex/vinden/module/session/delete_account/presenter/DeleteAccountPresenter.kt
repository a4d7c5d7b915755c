/*
 * Runs the delete-account screen. deleteAccount shows the loading indicator and starts the
 * interactor. On success the stored session is cleared and the user is sent to login. On a warning
 * or error, loading is hidden and a dialog titled with the attention string is shown. Back, home
 * and up all end in router.goBack, and at construction the presenter registers itself with both
 * the interactor and the router.
 */
package com.welranex.vinden.module.session.delete_account.presenter

import android.view.KeyEvent

import com.welranex.vinden.R
import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.helper.SessionManager
import com.welranex.vinden.module.session.delete_account.DeleteAccountContract

import javax.inject.Inject

class DeleteAccountPresenter @Inject constructor(
    private val view: DeleteAccountContract.View,
    private val interactor: DeleteAccountContract.Interactor,
    private val router: DeleteAccountContract.Router,
    private val stringProvider: StringResourceProvider,
    private var sessionManager: SessionManager
) : DeleteAccountContract.Presenter,
    DeleteAccountContract.InteactorListener,
    DeleteAccountContract.RouterListener
{

    init {
        interactor.setListener(this)
        router.setListener(this)
    }

    override fun onBackPressed() {
        router.goBack()
    }

    override fun infoDialogClosed() {}

    // Only android.R.id.home is handled, returning true; any other item yields null.
    override fun onOptionsItemSelected(item: Int): Boolean? {
        when (item) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }

        return null
    }

    override fun onSupportNavigateUp() {
        onBackPressed()
    }

    // Returns false in every case, including after KEYCODE_BACK has triggered goBack.
    override fun onKeyDown(keyCode: Int): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> onBackPressed()
        }

        return false
    }

    // The interactor's onDestroy drops its listener, so a delete result that arrives later no
    // longer reaches this presenter.
    override fun onDestroy() {
        router.onDestroy()
        interactor.onDestroy()
    }

    override fun deleteAccount() {
        view.loading(true)
        interactor.executeDelete()
    }

    override fun onSuccessDeleteAccount(model: String) {
        view.loading(false)

        // The session is cleared before routing, so the login screen opens with no stored session.
        sessionManager.clearSession()
        router.presentLogin()
    }

    override fun onWarning(message: String) {
        view.loading(false)
        view.onWarningSimpleDialog(stringProvider.getString(R.string.attention), message)
    }

    override fun onError(message: String) {
        view.loading(false)
        view.onErrorSimpleDialog(stringProvider.getString(R.string.attention), message)
    }

}
