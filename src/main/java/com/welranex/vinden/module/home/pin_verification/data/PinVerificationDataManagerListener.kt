/*
 * Callbacks through which the data manager reports a card add's success or failure.
 */
package com.welranex.vinden.module.home.pin_verification.data

interface PinVerificationDataManagerListener {
    fun onAddSuccess()
    fun onAddError(error: String?, isFailure :Boolean)
}
