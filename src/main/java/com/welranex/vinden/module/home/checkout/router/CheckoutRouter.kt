/*
 * Performs checkout navigation by starting activities from the injected checkout activity and, on
 * most exits, finishing it. After a successful recharge it either restarts the transport card list
 * as a fresh task or opens balances with the card data needed to come back. The web back action
 * reopens the top-up screen without finishing checkout.
 */
package com.welranex.vinden.module.home.checkout.router

import android.content.Intent

import com.welranex.vinden.helper.data_intent.IntentParameterHelper
import com.welranex.vinden.helper.data_intent.ParameterKey
import com.welranex.vinden.module.balance.view.BalancesActivity
import com.welranex.vinden.module.home.checkout.CheckoutContract
import com.welranex.vinden.module.home.checkout.entity.CheckoutEntity
import com.welranex.vinden.module.home.checkout.view.CheckoutActivity
import com.welranex.vinden.module.home.top_up_balance.view.TopUpBalanceActivity
import com.welranex.vinden.module.home.transport_card_list.view.TrasportCardActivity
import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO

import javax.inject.Inject

class CheckoutRouter @Inject constructor(
    private val activity: CheckoutActivity
): CheckoutContract.Router {

    private var listener: CheckoutContract.RouterListener? = null

    /**
     * returnViewCard takes priority: when it is true, dataCardBack and addCard are ignored and the
     * card list starts as a new task. When it is false, balances always receives SHOW_CARD, and
     * RETURN_VIEW_CARD is true only when a card is passed. For example, a non-null card with
     * addCard false gives SHOW_CARD=false, DATA_CARD_BACK=card and RETURN_VIEW_CARD=true.
     */
    private fun navigateToBalancesActivityActivity(dataCardBack: DataCardDTO?, returnViewCard: Boolean, addCard: Boolean) {
        if (returnViewCard){
            val intent = Intent(activity, TrasportCardActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
        } else {
            val intent = Intent(activity, BalancesActivity::class.java)
            IntentParameterHelper.putParameter(intent, ParameterKey.SHOW_CARD, addCard)
            if (dataCardBack!=null) {
                IntentParameterHelper.putParameter(intent, ParameterKey.DATA_CARD_BACK, dataCardBack)
                IntentParameterHelper.putParameter(intent, ParameterKey.RETURN_VIEW_CARD, true)
            }else{
                IntentParameterHelper.putParameter(intent, ParameterKey.RETURN_VIEW_CARD, false)
            }
            activity.startActivity(intent)

        }

    }

    override fun setListener(listener: CheckoutContract.RouterListener) {
        this.listener = listener
    }

    override fun onDestroy() {
        this.listener = null
    }

    override fun goBack() {
        activity.finish()
    }

    override fun goToSuccessListCard() {
        val intent = Intent(activity, TrasportCardActivity::class.java)
        // NEW_TASK with CLEAR_TASK discards the existing task, so the list becomes its root and
        // back cannot return to checkout.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.finish()
    }

    override fun goToSuccessRecharge(entity: CheckoutEntity, dataCard: DataCardDTO?, onViewList: Boolean, showCard: Boolean) {
        navigateToBalancesActivityActivity(dataCard,onViewList,showCard)
        activity.finish()
    }

    override fun onBackPressedWEB() {
        val intent = Intent(activity, TopUpBalanceActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses an existing top-up instance in the task and closes the
        // activities above it, instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivity(intent)
    }


}
