/*
 * Drives the pin verification screen. The presenter registers itself with the interactor and the
 * router at construction. A card add turns on loading and then waits for one of the interactor
 * callbacks, which turns loading off and reports the outcome to the view. The back key, the
 * toolbar home item and navigate-up all go to router.goBack. onDestroy clears the listeners in
 * both collaborators.
 */
package com.welranex.vinden.module.home.pin_verification.presenter

import android.view.KeyEvent

import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.module.home.pin_verification.PinVerificationContract

import javax.inject.Inject

class PinVerificationPresenter @Inject constructor(
    private val view: PinVerificationContract.View,
    private val interactor: PinVerificationContract.Interactor,
    private val router: PinVerificationContract.Router,
    private val stringProvider : StringResourceProvider
) : PinVerificationContract.Presenter,
PinVerificationContract.InteactorListener, PinVerificationContract.RouterListener {
    init {
        interactor.setListener(this)
        router.setListener(this)
    }

    override fun add(numberCard: String, cvv: String) {
        // Loading stays on until onAddError or onAddSuccess switches it off.
        view.loading(true)
        interactor.add(numberCard, cvv)
    }

    override fun deleteStatus(status: Boolean) {

    }

    override fun goTrasportCard() {
        router.goTrasportCard()
    }

    override fun infoDialogClosed() {

    }

    override fun onAddError(error: String?, isFailure: Boolean) {
        // Loading is cleared before the result is shown, on both the error path and the success
        // path.
        view.loading(false)
        view.onAddError(error, isFailure)
    }

    override fun onAddSuccess() {
        view.loading(false)
        view.onAddSuccess()
    }

    override fun onBackPressed() {
        router.goBack()
    }

    override fun onDestroy() {
        router.onDestroy()
        interactor.onDestroy()
    }

    /**
     * Returns false even when it has handled the back key, so the event is not reported as
     * consumed.
     */
    override fun onKeyDown(keyCode: Int): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            onBackPressed()

        }
        return false
    }

    /**
     * Returns true only for android.R.id.home, and null rather than false for every other item.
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

}
