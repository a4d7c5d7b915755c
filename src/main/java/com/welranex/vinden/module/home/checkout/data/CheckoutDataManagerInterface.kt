/*
 * Data access for checkout; token results arrive through the listener, not return values.
 */
package com.welranex.vinden.module.home.checkout.data

import com.welranex.vinden.data.model.User

interface CheckoutDataManagerInterface {
    fun getAccessTokenAuthorization()
    fun getUser(): User?
    fun setListener(dataManagerListener: CheckoutDataManagerListener)
}
