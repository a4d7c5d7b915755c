/*
 * Receives data manager results, either a movements page or a purchase list, in addition to the
 * shared ManagerListener callbacks for errors and warnings.
 */
package com.welranex.vinden.module.balance_purchase.data

import com.welranex.vinden.common.base.managerlistener.ManagerListener
import com.welranex.vinden.network.gateway.balances.response.DetailPurchaseResponseDTO
import com.welranex.vinden.network.gateway.balances.response.SearchMovementsResponseDTO

interface BalancePurchaseDataManagerListener : ManagerListener {
    fun onListMovements(result: SearchMovementsResponseDTO)
    fun onListPurchases(list: List<DetailPurchaseResponseDTO>)
}
