/*
 * Turns the presenter's navigation requests into screen changes launched from PaymentCodiActivity.
 * goToSuccessRecharge starts either the transport card list or the balances screen and then
 * finishes the current activity, while goBack only finishes it. setListener stores a reference,
 * and onDestroy clears it again when the screen is torn down.
 */
package com.welranex.vinden.module.home.payment_codi.router

import android.content.Intent
import com.welranex.vinden.helper.data_intent.IntentParameterHelper
import com.welranex.vinden.helper.data_intent.ParameterKey
import com.welranex.vinden.module.balance.view.BalancesActivity
import com.welranex.vinden.module.home.payment_codi.PaymentCodiContract
import com.welranex.vinden.module.home.payment_codi.view.PaymentCodiActivity
import com.welranex.vinden.module.home.transport_card_list.view.TrasportCardActivity
import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO
import javax.inject.Inject

class PaymentCodiRouter @Inject constructor(
    private val activity: PaymentCodiActivity,
) : PaymentCodiContract.Router {

    private var listener: PaymentCodiContract.RouterListener? = null

    override fun setListener(listener: PaymentCodiContract.RouterListener) {
        this.listener = listener
    }

    /**
     * The next screen is started first and this activity is finished afterwards, so the payment
     * screen does not stay on the back stack behind it.
     */
    override fun goToSuccessRecharge(dataCard: DataCardDTO?, onViewList: Boolean, showCard: Boolean) {
        navigateToBalancesActivityActivity(dataCard, onViewList, showCard)
        activity.finish()
    }

    private fun navigateToBalancesActivityActivity(
        dataCard: DataCardDTO?,
        onViewList: Boolean,
        showCard: Boolean,
    ) {
        // CLEAR_TOP with SINGLE_TOP brings an existing TrasportCardActivity back to the front and
        // removes the activities above it, instead of stacking a second copy.
        if (onViewList) {
            val intent = Intent(activity, TrasportCardActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            activity.startActivity(intent)
        } else {
            // SHOW_CARD is always set. RETURN_VIEW_CARD is true only when a dataCard is given, and
            // then DATA_CARD_BACK carries that card. For example, dataCard=null with showCard=true
            // sends SHOW_CARD=true and RETURN_VIEW_CARD=false, with no DATA_CARD_BACK.
            val intent = Intent(activity, BalancesActivity::class.java)
            IntentParameterHelper.putParameter(intent, ParameterKey.SHOW_CARD, showCard)

            if (dataCard != null) {
                IntentParameterHelper.putParameter(intent, ParameterKey.DATA_CARD_BACK, dataCard)
                IntentParameterHelper.putParameter(intent, ParameterKey.RETURN_VIEW_CARD, true)
            } else {
                IntentParameterHelper.putParameter(intent, ParameterKey.RETURN_VIEW_CARD, false)
            }

            activity.startActivity(intent)
        }
    }

    override fun goBack() {
        activity.finish()
    }

    override fun onDestroy() {
        listener = null
    }

}
