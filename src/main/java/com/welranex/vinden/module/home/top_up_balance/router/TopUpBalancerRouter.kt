/*
 * Handles navigation away from the top-up screen: goBack closes the hosting activity, and the two
 * recharge methods build an Intent for either the checkout screen or the CoDi payment screen, fill
 * it with the wallet id, display flags and optional card through IntentParameterHelper, and start
 * it from that same activity. setListener stores a listener reference and onDestroy drops it.
 */
package com.welranex.vinden.module.home.top_up_balance.router

import android.content.Intent
import com.welranex.vinden.helper.data_intent.IntentParameterHelper
import com.welranex.vinden.helper.data_intent.ParameterKey
import com.welranex.vinden.module.home.checkout.entity.CheckoutEntity
import com.welranex.vinden.module.home.checkout.entity.CheckoutType
import com.welranex.vinden.module.home.checkout.view.CheckoutActivity
import com.welranex.vinden.module.home.payment_codi.view.PaymentCodiActivity
import com.welranex.vinden.module.home.top_up_balance.TopUpBalanceContract
import com.welranex.vinden.module.home.top_up_balance.view.TopUpBalanceActivity
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.PackagesResponseDTO
import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO
import javax.inject.Inject

class TopUpBalancerRouter @Inject constructor(private val activity: TopUpBalanceActivity): TopUpBalanceContract.Router {

    /**
     * Nullable so onDestroy can release the listener and the router keeps no reference after the
     * screen is gone.
     */
    private var listener: TopUpBalanceContract.RouterListener? = null

    override fun goBack() {
        activity.finish()
    }

    /**
     * Wraps type and product in a CheckoutEntity and sends it under CHECKOUT_ENTITY, together with
     * the wallet id and the two display flags.
     */
    override fun goToRechargeCheckout(type: CheckoutType, product: PackagesResponseDTO, idWallet: String, dataCard: DataCardDTO?, onViewList: Boolean, showCard: Boolean) {
        val intent = Intent(activity, CheckoutActivity::class.java)
        val model = CheckoutEntity(type, product)
        IntentParameterHelper.putParameter(intent, ParameterKey.CHECKOUT_ENTITY, model)
        IntentParameterHelper.putParameter(intent, ParameterKey.ID_WALLET, idWallet)
        IntentParameterHelper.putParameter(intent, ParameterKey.SHOW_CARD, showCard)
        IntentParameterHelper.putParameter(intent, ParameterKey.VIEW_LIST, onViewList)
        // DATA_CARD is only written when a card exists, so the next screen finds the key absent
        // rather than holding a null.
        if (dataCard != null){
            IntentParameterHelper.putParameter(intent, ParameterKey.DATA_CARD, dataCard)
        }
        activity.startActivity(intent)
    }

    /**
     * The CoDi screen gets the package as is under PACKAGE instead of a CHECKOUT_ENTITY; the other
     * extras match the checkout route.
     */
    override fun goToRechargeCodi(type: CheckoutType, product: PackagesResponseDTO, idWallet: String, dataCard: DataCardDTO?, onViewList: Boolean, showCard: Boolean) {
        val intent = Intent(activity, PaymentCodiActivity::class.java)
        val model = CheckoutEntity(type, product)
        IntentParameterHelper.putParameter(intent, ParameterKey.PACKAGE, product)
        IntentParameterHelper.putParameter(intent, ParameterKey.ID_WALLET, idWallet)
        IntentParameterHelper.putParameter(intent, ParameterKey.SHOW_CARD, showCard)
        IntentParameterHelper.putParameter(intent, ParameterKey.VIEW_LIST, onViewList)
        if (dataCard != null){
            IntentParameterHelper.putParameter(intent, ParameterKey.DATA_CARD, dataCard)
        }
        activity.startActivity(intent)
    }

    /**
     * Clears the listener so the router holds no reference once the view is destroyed.
     */
    override fun onDestroy() {
        listener = null
    }

    override fun setListener(listener: TopUpBalanceContract.RouterListener) {
        this.listener = listener
    }
}
