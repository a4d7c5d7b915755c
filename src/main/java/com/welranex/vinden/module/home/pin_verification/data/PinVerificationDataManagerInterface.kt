/*
 * Declares what the interactor needs from the data layer: starting a card add, registering the
 * result listener, and reading the current user.
 */
package com.welranex.vinden.module.home.pin_verification.data

import com.welranex.vinden.data.model.User
import com.welranex.vinden.module.home.pin_verification.interactor.PinVerificationInterator

interface PinVerificationDataManagerInterface {
    fun add(numberCard : String,cvv:String)
    fun setListener(pinVerificationInteratorListener: PinVerificationInterator)
    fun getUser(): User?
}
