/*
 * Defines the roles of the balance purchase screen. The presenter takes view events and asks the
 * interactor for the next page of movements. The interactor reports results or errors back through
 * InteractorListener. The router leaves the screen and reports dialog closing through
 * RouterListener. The view, which can also show dialogs, receives movement pages, purchase lists
 * and a loading flag.
 */
package com.welranex.vinden.module.balance_purchase

import com.welranex.vinden.common.base.interactor.InteractorBaseListener
import com.welranex.vinden.common.base.view.DialogDisplay
import com.welranex.vinden.network.gateway.balances.request.SearchMovementsRequestDTO
import com.welranex.vinden.network.gateway.balances.response.DetailPurchaseResponseDTO
import com.welranex.vinden.network.gateway.balances.response.SearchMovementsResponseDTO

class BalancePurchaseContract {
    interface View : DialogDisplay {
        fun onListMovements(result: SearchMovementsResponseDTO)
        fun onLisPurchase(list: List<DetailPurchaseResponseDTO>)
        fun loading(show: Boolean)
    }

    interface Presenter {
        fun onBackPressed()
        fun onDestroy()
        fun onOptionsItemSelected(item: Int): Boolean?
        fun onSupportNavigateUp()
        fun onKeyDown(keyCode: Int): Boolean
        /**
         * The request carries the paging and filter criteria; results come back later through
         * InteractorListener.onListMovements rather than as a return value.
         */
        fun fetchNextSublist(request: SearchMovementsRequestDTO)
    }

    interface Interactor {
        fun setListener(listener: InteractorListener)
        fun onDestroy()
        fun fetchNextSublist(request: SearchMovementsRequestDTO)
    }

    interface InteractorListener : InteractorBaseListener {
        fun onListMovements(result: SearchMovementsResponseDTO)
        fun onListPurchases(list: List<DetailPurchaseResponseDTO>)
    }

    interface Router {
        fun setListener(listener: RouterListener)
        fun onDestroy()
        fun goBack()
    }

    interface RouterListener {
        fun infoDialogClosed()
    }
}
