/*
 * Callback for access-token results, on top of ManagerListener's shared callbacks.
 */
package com.welranex.vinden.module.home.checkout.data

import com.welranex.vinden.common.base.managerlistener.ManagerListener

interface CheckoutDataManagerListener: ManagerListener {
    fun onResultAccessToken(token: String)
}
