/*
 * Performs navigation away from the successful-recharge screen. goBack picks a destination from
 * onViewList, starts it from the held activity, and then finishes that activity. A RouterListener
 * reference is kept between setListener and onDestroy.
 */
package com.welranex.vinden.module.home.successful_recharge.router

import android.content.Intent

import com.welranex.vinden.helper.data_intent.IntentParameterHelper
import com.welranex.vinden.helper.data_intent.ParameterKey
import com.welranex.vinden.module.balance.view.BalancesActivity
import com.welranex.vinden.module.home.successful_recharge.SuccessfulRechargeContract
import com.welranex.vinden.module.home.successful_recharge.view.SuccessfullRechargeActivity
import com.welranex.vinden.module.home.transport_card_list.view.TrasportCardActivity
import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO

import javax.inject.Inject

class SuccessfullRechargeRouter @Inject constructor(
    private val activity: SuccessfullRechargeActivity
) : SuccessfulRechargeContract.Router {

    /**
     * This is null until setListener is called and is cleared again by onDestroy.
     */
    private var listener: SuccessfulRechargeContract.RouterListener? = null

    override fun setListener(listener: SuccessfulRechargeContract.RouterListener) {
        this.listener = listener
    }

    override fun onDestroy() {
        listener = null
    }

    override fun goBack(
        showCard: Boolean,
        returnView: Boolean,
        onViewList: Boolean,
        dataCardBack: DataCardDTO
    ) {

        // Example: with onViewList=true, showCard=true and returnView=false, the card list opens
        // and all other arguments are dropped. With onViewList=false, BalancesActivity receives
        // all three values as extras.
        if(onViewList) {
            val intent = Intent(activity, TrasportCardActivity::class.java)

            // NEW_TASK together with CLEAR_TASK wipes the existing task. The card list becomes its
            // root, so Back cannot return to earlier screens.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
            activity.finish()
        } else {
            // No flags are set on this intent, so BalancesActivity is pushed onto the current back
            // stack. Because this screen then finishes, Back from balances returns to the screen
            // below it.
            val intent = Intent(activity, BalancesActivity::class.java)
            // These extras are stored under ParameterKey constants, and BalancesActivity must read
            // them back under the same keys.
            IntentParameterHelper.putParameter(intent, ParameterKey.SHOW_CARD, showCard)
            IntentParameterHelper.putParameter(intent, ParameterKey.RETURN_VIEW_CARD, returnView)
            IntentParameterHelper.putParameter(intent, ParameterKey.DATA_CARD_BACK, dataCardBack)

            activity.startActivity(intent)
            // Finishing here keeps the success screen out of the back stack.
            activity.finish()
        }

    }

}
