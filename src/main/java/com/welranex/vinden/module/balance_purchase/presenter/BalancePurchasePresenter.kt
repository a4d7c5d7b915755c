/*
 * Drives the balance purchase screen: view requests go to the interactor, and results come back
 * through the listener callbacks, which hide the loading indicator before passing data or a dialog
 * to the view. The toolbar home item, the back key and support-navigate-up all lead to
 * router.goBack. The presenter registers itself with both interactor and router on construction,
 * and onDestroy tears both down.
 */
package com.welranex.vinden.module.balance_purchase.presenter

import android.view.KeyEvent
import com.welranex.vinden.R
import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.module.balance_purchase.BalancePurchaseContract
import com.welranex.vinden.network.gateway.balances.request.SearchMovementsRequestDTO
import com.welranex.vinden.network.gateway.balances.response.DetailPurchaseResponseDTO
import com.welranex.vinden.network.gateway.balances.response.SearchMovementsResponseDTO

import javax.inject.Inject

class BalancePurchasePresenter @Inject constructor(  private val view: BalancePurchaseContract.View,
                                                     private val interactor: BalancePurchaseContract.Interactor,
                                                     private val router: BalancePurchaseContract.Router,
                                                     private val stringProvider: StringResourceProvider
): BalancePurchaseContract.Presenter, BalancePurchaseContract.InteractorListener, BalancePurchaseContract.RouterListener {

    /**
     * Registration happens here, before any request can be sent, so the interactor and router can
     * report back to this presenter.
     */
    init {
        interactor.setListener(this)
        router.setListener(this)
    }

    override fun onSupportNavigateUp() {
        onBackPressed()
    }

    override fun onBackPressed() {
        router.goBack()
    }

    override fun onDestroy() {
        router.onDestroy()
        interactor.onDestroy()
    }

    /**
     * Only the home item is handled and gives true; any other id yields null rather than false.
     */
    override fun onOptionsItemSelected(item: Int): Boolean? {
        return when (item) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> null
        }
    }

    /**
     * Returns false even when the back key was handled.
     */
    override fun onKeyDown(keyCode: Int): Boolean {
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
        }
        return false
    }

    override fun fetchNextSublist(request: SearchMovementsRequestDTO) {
        // Each of the four interactor callbacks below turns the indicator off again.
        view.loading(true)
        interactor.fetchNextSublist(request)
    }

    override fun onListPurchases(list: List<DetailPurchaseResponseDTO>) {
        view.loading(false)
        view.onLisPurchase(list)
    }

    override fun onListMovements(result: SearchMovementsResponseDTO) {
        view.loading(false)
        view.onListMovements(result)
    }

    /**
     * Errors and warnings share the same attention title and differ only in the view method
     * called.
     */
    override fun onError(message: String) {
        view.loading(false)
        view.onErrorSimpleDialog(stringProvider.getString(R.string.attention), message)
    }

    override fun onWarning(message: String) {
        view.loading(false)
        view.onWarningSimpleDialog(stringProvider.getString(R.string.attention), message)
    }

    override fun infoDialogClosed() {

    }
}
