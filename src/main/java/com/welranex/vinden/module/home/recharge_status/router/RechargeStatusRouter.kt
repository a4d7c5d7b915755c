/*
 * Takes the user off the recharge status screen to either the transport card list or the balances
 * screen. goBack and goToSuccessRecharge both branch on onViewList. When it is true,
 * TrasportCardActivity starts as the root of a fresh task. When it is false, BalancesActivity
 * starts with SHOW_CARD and RETURN_VIEW_CARD extras, plus DATA_CARD_BACK when a card is given.
 * Both paths finish this activity. They differ in how RETURN_VIEW_CARD is set: goBack copies the
 * caller's returnView, while the success path works it out from whether a card was passed.
 */
package com.welranex.vinden.module.home.recharge_status.router

import android.content.Intent

import com.welranex.vinden.helper.data_intent.IntentParameterHelper
import com.welranex.vinden.helper.data_intent.ParameterKey
import com.welranex.vinden.module.balance.view.BalancesActivity
import com.welranex.vinden.module.home.recharge_status.RechargeStatusContract
import com.welranex.vinden.module.home.recharge_status.view.RechargeStatusActivity
import com.welranex.vinden.module.home.transport_card_list.view.TrasportCardActivity
import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO

import javax.inject.Inject

class RechargeStatusRouter @Inject constructor(private val activity: RechargeStatusActivity): RechargeStatusContract.Router {

    override fun goBack(showCard: Boolean, returnView: Boolean, onViewList: Boolean, dataCardBack: DataCardDTO?) {
        // When onViewList is true, showCard, returnView and dataCardBack are all ignored.
        if (onViewList){
            val intent = Intent(activity, TrasportCardActivity::class.java)
            // Plain assignment replaces any existing flags. CLEAR_TASK together with NEW_TASK
            // removes this screen and every screen below it from the back stack.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)

            activity.finish()
        }
        else{
            val intent = Intent(activity, BalancesActivity::class.java)
            IntentParameterHelper.putParameter(intent, ParameterKey.SHOW_CARD, showCard)
            IntentParameterHelper.putParameter(intent, ParameterKey.RETURN_VIEW_CARD, returnView)
            // When dataCardBack is null, no DATA_CARD_BACK extra is added at all.
            dataCardBack?.let { IntentParameterHelper.putParameter(intent, ParameterKey.DATA_CARD_BACK, it) }
            activity.startActivity(intent)

            activity.finish()
        }

    }

    private var listener: RechargeStatusContract.RouterListener? = null

    /**
     * finish runs even if navigation failed, because the helper catches its own exceptions.
     */
    override fun goToSuccessRecharge(dataCard: DataCardDTO?, onViewList: Boolean, showCard: Boolean) {
        navigateToBalancesActivityActivity(dataCard, onViewList, showCard)
        activity.finish()
    }

    override fun onDestroy() {
        listener = null
    }

    override fun setListener(listener: RechargeStatusContract.RouterListener) {
        this.listener = listener
    }

    private fun navigateToBalancesActivityActivity(dataCardDTO: DataCardDTO?, onViewList: Boolean, showCard: Boolean) {
        // Any exception thrown while building or starting either intent is caught and dropped
        // here.
        try {
            if (onViewList){
                val intent = Intent(activity, TrasportCardActivity::class.java)
                // addFlags keeps any flags already on the intent, but on a new Intent the result
                // matches goBack's assignment.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)

            }
            else{
                val intent = Intent(activity, BalancesActivity::class.java)
                IntentParameterHelper.putParameter(intent, ParameterKey.SHOW_CARD, showCard)
                // Example: with a card, the intent gets DATA_CARD_BACK and RETURN_VIEW_CARD=true.
                // With null, it gets only RETURN_VIEW_CARD=false.
                if (dataCardDTO != null) {
                    IntentParameterHelper.putParameter(intent, ParameterKey.DATA_CARD_BACK, dataCardDTO)
                    IntentParameterHelper.putParameter(intent,
                        ParameterKey.RETURN_VIEW_CARD, true
                    )
                } else {
                    IntentParameterHelper.putParameter(intent,
                        ParameterKey.RETURN_VIEW_CARD, false
                    )
                }

                activity.startActivity(intent)
            }
        } catch (e: Exception) { }
    }
}
