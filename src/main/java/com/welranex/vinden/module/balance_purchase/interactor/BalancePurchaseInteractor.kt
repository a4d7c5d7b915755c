/*
 * Passes movement requests from the presenter to the data manager and sends the data manager's
 * results back to the presenter-side listener. It registers itself as the data manager's listener
 * when it is built. Movements, purchases, errors and warnings go straight through, while the code,
 * map and gender callbacks are ignored.
 */
package com.welranex.vinden.module.balance_purchase.interactor

import com.welranex.vinden.module.balance_purchase.BalancePurchaseContract
import com.welranex.vinden.module.balance_purchase.data.BalancePurchaseDataManagerInterface
import com.welranex.vinden.module.balance_purchase.data.BalancePurchaseDataManagerListener
import com.welranex.vinden.network.gateway.accounts.dto.response.GenderDTO
import com.welranex.vinden.network.gateway.balances.request.SearchMovementsRequestDTO
import com.welranex.vinden.network.gateway.balances.response.DetailPurchaseResponseDTO
import com.welranex.vinden.network.gateway.balances.response.SearchMovementsResponseDTO

import javax.inject.Inject

class BalancePurchaseInteractor @Inject constructor(private val dataManager: BalancePurchaseDataManagerInterface):
    BalancePurchaseContract.Interactor, BalancePurchaseDataManagerListener {

    private var listener: BalancePurchaseContract.InteractorListener? = null

    /**
     * Registering here means the data manager reports to this interactor from the moment it is
     * built, even before any presenter listener is set.
     */
    init {
        dataManager.setListener(this)
    }

    override fun setListener(listener: BalancePurchaseContract.InteractorListener) {
        this.listener = listener
    }

    /**
     * Only the outgoing listener is cleared. The data manager keeps its reference to this
     * interactor, and responses that arrive afterwards are dropped by the null-safe calls.
     */
    override fun onDestroy() {
        this.listener = null
    }

    override fun fetchNextSublist(request: SearchMovementsRequestDTO) {
        this.dataManager.fetchNextSublist(request)
    }

    override fun onCode(message: String) {}

    override fun onError(message: String) {
        listener?.onError(message)
    }

    override fun onWarning(message: String) {
        listener?.onWarning(message)
    }

    override fun onMap(message: String) {}

    override fun onListMovements(result: SearchMovementsResponseDTO) {
        listener?.onListMovements(result)
    }

    override fun onListPurchases(list: List<DetailPurchaseResponseDTO>) {
        listener?.onListPurchases(list)
    }

    override fun onGender(list: List<GenderDTO>?) {}

}
