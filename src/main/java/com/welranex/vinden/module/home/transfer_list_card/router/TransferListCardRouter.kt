/*
 * Returns from the card list to the transfer-balance screen. It builds an explicit Intent carrying
 * the list screen's state and the chosen card, starts that activity, then finishes the current
 * one. The stored listener is set and cleared, but no route here calls it.
 */
package com.welranex.vinden.module.home.transfer_list_card.router

import android.content.Intent

import com.welranex.vinden.helper.data_intent.IntentParameterHelper
import com.welranex.vinden.helper.data_intent.ParameterKey
import com.welranex.vinden.module.home.transfer_balance.view.TransferBalanceActivity
import com.welranex.vinden.module.home.transfer_list_card.TransferListCardContract
import com.welranex.vinden.module.home.transfer_list_card.view.TransferListCardActivity
import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO

import javax.inject.Inject

class TransferListCardRouter @Inject constructor(
    private val activity: TransferListCardActivity
) : TransferListCardContract.Router {

    /**
     * Cleared in onDestroy so the router holds no reference to the presenter after teardown.
     */
    private var listener: TransferListCardContract.RouterListener? = null

    override fun setListener(listener: TransferListCardContract.RouterListener) {
        this.listener = listener
    }

    override fun goBack(
        showCard: Boolean,
        balance: Double,
        dataCard: DataCardDTO?,
        walletToCard: Boolean,
        returnViewCard: Boolean,
        type: Int,
        onViewList: Boolean,
        dataCardBack: DataCardDTO?
    ) {
        // Every value is written through IntentParameterHelper under a ParameterKey; note that
        // walletToCard travels under TAB_BALANCE_POSITION.
        val transferBalanceActivity = Intent(activity, TransferBalanceActivity::class.java)
        IntentParameterHelper.putParameter(transferBalanceActivity, ParameterKey.VIEW_LIST, onViewList)
        IntentParameterHelper.putParameter(transferBalanceActivity, ParameterKey.RETURN_VIEW_CARD, returnViewCard)
        // Cards are added only when non-null, so the receiving screen sees the key as absent
        // rather than null; a back press with no card selected omits DATA_CARD.
        dataCard?.let { IntentParameterHelper.putParameter(transferBalanceActivity, ParameterKey.DATA_CARD, it) }
        IntentParameterHelper.putParameter(transferBalanceActivity, ParameterKey.CURRENT_BALANCE_INTENT, balance)
        IntentParameterHelper.putParameter(transferBalanceActivity, ParameterKey.TAB_BALANCE_POSITION, walletToCard)
        // dataCardBack follows the same rule: its key is written only when a card is present.
        dataCardBack?.let { IntentParameterHelper.putParameter(transferBalanceActivity, ParameterKey.DATA_CARD_BACK, it) }
        IntentParameterHelper.putParameter(transferBalanceActivity, ParameterKey.SHOW_CARD, showCard)
        IntentParameterHelper.putParameter(transferBalanceActivity, ParameterKey.TYPE, type)
        activity.startActivity(transferBalanceActivity)
        // Finishing after the start removes the list activity from the back stack, so back on the
        // balance screen does not return here.
        activity.finish()
    }

    override fun onDestroy() {
        this.listener = null
    }
}
