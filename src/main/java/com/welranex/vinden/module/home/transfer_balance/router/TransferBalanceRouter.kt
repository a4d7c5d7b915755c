/*
 * Turns navigation requests from the transfer-balance presenter into activity launches. Each route
 * builds an explicit Intent, attaches its values through IntentParameterHelper under ParameterKey
 * keys, starts the target activity and then finishes the current one. The back route either just
 * finishes or opens the balances screen, depending on a flag. The stored listener is only set and
 * cleared here and is never called.
 */
package com.welranex.vinden.module.home.transfer_balance.router

import android.content.Intent

import com.welranex.vinden.helper.data_intent.IntentParameterHelper
import com.welranex.vinden.helper.data_intent.ParameterKey
import com.welranex.vinden.module.balance.view.BalancesActivity
import com.welranex.vinden.module.home.successful_recharge.entity.SuccessfullRechargeEntity
import com.welranex.vinden.module.home.successful_recharge.view.SuccessfullRechargeActivity
import com.welranex.vinden.module.home.transfer_balance.TransferBalanceContract
import com.welranex.vinden.module.home.transfer_balance.view.TransferBalanceActivity
import com.welranex.vinden.module.home.transfer_list_card.view.TransferListCardActivity
import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO

import javax.inject.Inject

class TransferBalanceRouter @Inject constructor(
    private val activity: TransferBalanceActivity
) : TransferBalanceContract.Router {

    /**
     * Set by the presenter in its init block and cleared in onDestroy.
     */
    private var listener: TransferBalanceContract.RouterListener? = null

    override fun goBack(showCard: Boolean, onViewList: Boolean, dataCardBack: DataCardDTO) {
        // When onViewList is true, finishing alone returns to the activity below in the stack.
        // When it is false, for example with showCard true, BalancesActivity is started with
        // SHOW_CARD=true and the back card under DATA_CARD_BACK, and then this screen finishes.
        if(onViewList){
            activity.finish()
        }else{
            val intent = Intent(activity, BalancesActivity::class.java)
            IntentParameterHelper.putParameter(intent, ParameterKey.SHOW_CARD, showCard)
            IntentParameterHelper.putParameter(intent, ParameterKey.DATA_CARD_BACK, dataCardBack)
            activity.startActivity(intent)
            activity.finish()
        }
    }

    override fun goListCard(
        showCard: Boolean,
        balance: Double,
        dataCard: DataCardDTO,
        walletToCard: Boolean,
        returnViewCard: Boolean,
        type: Int,
        onViewList: Boolean,
        dataCardBack: DataCardDTO
    ) {
        val intent = Intent(activity, TransferListCardActivity::class.java)
        IntentParameterHelper.putParameter(intent, ParameterKey.SHOW_CARD, showCard)
        IntentParameterHelper.putParameter(intent, ParameterKey.RETURN_VIEW_CARD, returnViewCard)
        IntentParameterHelper.putParameter(intent, ParameterKey.DATA_CARD, dataCard)
        IntentParameterHelper.putParameter(intent, ParameterKey.CURRENT_BALANCE_INTENT, balance)
        // The walletToCard flag is stored under the TAB_BALANCE_POSITION key, so the receiving
        // screen must read it with that key.
        IntentParameterHelper.putParameter(intent, ParameterKey.TAB_BALANCE_POSITION, walletToCard)
        IntentParameterHelper.putParameter(intent, ParameterKey.DATA_CARD_BACK, dataCardBack)
        IntentParameterHelper.putParameter(intent, ParameterKey.VIEW_LIST, onViewList)
        IntentParameterHelper.putParameter(intent, ParameterKey.TYPE, type)
        activity.startActivity(intent)
        // Finishing after startActivity removes this screen from the back stack, so going back
        // from the card list does not return here.
        activity.finish()
    }

    override fun goSuccessfullRecharge(
        showCard: Boolean,
        request: SuccessfullRechargeEntity,
        returnViewCard: Boolean,
        dataCard: DataCardDTO?,
        onViewList: Boolean,
        dataCardBack: DataCardDTO
    ) {
        val intent = Intent(activity, SuccessfullRechargeActivity::class.java)
        IntentParameterHelper.putParameter(intent, ParameterKey.SHOW_CARD, showCard)
        IntentParameterHelper.putParameter(intent, ParameterKey.RETURN_VIEW_CARD, returnViewCard)
        IntentParameterHelper.putParameter(intent, ParameterKey.SUCCESSFUL_RECHARGE, request)
        IntentParameterHelper.putParameter(intent, ParameterKey.VIEW_LIST, onViewList)
        IntentParameterHelper.putParameter(intent, ParameterKey.DATA_CARD_BACK, dataCardBack)
        // dataCard is nullable on this route. When it is null, the DATA_CARD extra is simply
        // absent from the Intent, and the success screen has to cope with the missing extra. All
        // other extras are always set.
        if (dataCard != null) {
            IntentParameterHelper.putParameter(intent, ParameterKey.DATA_CARD, dataCard)
        }
        activity.startActivity(intent)
        // As in the other routes, this screen is finished so that the success screen replaces it
        // in the back stack.
        activity.finish()
    }

    override fun onDestroy() {
        listener = null
    }

    override fun setListener(listener: TransferBalanceContract.RouterListener) {
        this.listener = listener
    }
}
