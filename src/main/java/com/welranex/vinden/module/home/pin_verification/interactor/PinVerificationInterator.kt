/*
 * Passes card add requests from the presenter to the data manager and relays the data manager's
 * add results to the registered listener. Results that arrive while no listener is set, or after
 * onDestroy, are dropped by the null-safe calls.
 */
package com.welranex.vinden.module.home.pin_verification.interactor

import com.welranex.vinden.module.home.pin_verification.PinVerificationContract
import com.welranex.vinden.module.home.pin_verification.data.PinVerificationDataManagerInterface
import com.welranex.vinden.module.home.pin_verification.data.PinVerificationDataManagerListener

import javax.inject.Inject

class PinVerificationInterator @Inject constructor(
        private val dataManager: PinVerificationDataManagerInterface
): PinVerificationContract.Interactor, PinVerificationDataManagerListener {

    private var listener : PinVerificationContract.InteactorListener? = null

    init {
        // Registering in init means the data manager can report results before setListener is
        // called.
        dataManager.setListener(this)
    }

    override fun add(numberCard: String, cvv: String) {
        dataManager.add(numberCard, cvv)
    }

    override fun executeDelete() {
        // Reports false at once without calling the data manager.
        listener?.deleteStatus(false)
    }

    override fun onAddError(error: String?, isFailure: Boolean) {
        listener?.onAddError(error, isFailure)
    }

    override fun onAddSuccess() {
        listener?.onAddSuccess()
    }

    override fun onDestroy() {
        listener = null
    }

    override fun setListener(listener: PinVerificationContract.InteactorListener) {
        this.listener = listener
    }
}
