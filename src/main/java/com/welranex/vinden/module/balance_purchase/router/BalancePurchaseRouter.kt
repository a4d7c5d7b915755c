/*
 * Ends the balance purchase screen by finishing its activity on goBack, and keeps the listener
 * given by setListener until onDestroy clears it.
 */
package com.welranex.vinden.module.balance_purchase.router

import com.welranex.vinden.module.balance_purchase.BalancePurchaseContract
import com.welranex.vinden.module.balance_purchase.view.BalancePurchaseActivity

import javax.inject.Inject

class BalancePurchaseRouter @Inject constructor(private val activity : BalancePurchaseActivity): BalancePurchaseContract.Router {

    private var listener : BalancePurchaseContract.RouterListener? = null

    override fun goBack() {
        activity.finish()
    }

    override fun onDestroy() {
        listener = null
    }

    override fun setListener(listener: BalancePurchaseContract.RouterListener) {
        this.listener = listener
    }
}
