/*
 * Lets the interactor depend on the data manager only to register its listener and request
 * movement pages.
 */
package com.welranex.vinden.module.balance_purchase.data

import com.welranex.vinden.network.gateway.balances.request.SearchMovementsRequestDTO

interface BalancePurchaseDataManagerInterface {
    fun setListener(balancePurchaseDataManagerListener: BalancePurchaseDataManagerListener)
    fun fetchNextSublist(request: SearchMovementsRequestDTO)
}
