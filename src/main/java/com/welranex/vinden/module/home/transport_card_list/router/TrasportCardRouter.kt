/*
 * Handles navigation away from the transport card list screen by building explicit intents from
 * the hosting activity and starting them. Card data and flags travel as intent extras, written
 * through IntentParameterHelper under ParameterKey constants. Only going home and opening card
 * details finish the list activity. The other destinations are stacked on top, so pressing back
 * from them returns to the list. A router listener can be set and is cleared in onDestroy.
 */
package com.welranex.vinden.module.home.transport_card_list.router

import android.content.Intent

import com.welranex.vinden.helper.data_intent.IntentParameterHelper
import com.welranex.vinden.helper.data_intent.ParameterKey
import com.welranex.vinden.module.balance.view.BalancesActivity
import com.welranex.vinden.module.home.add_trasport_card.view.AddTrasportCardActivity
import com.welranex.vinden.module.home.detail_trasport_card.view.DetailTrasportCardActivity
import com.welranex.vinden.module.home.home.view.HomeActivity
import com.welranex.vinden.module.home.top_up_balance.view.TopUpBalanceActivity
import com.welranex.vinden.module.home.transfer_balance.view.TransferBalanceActivity
import com.welranex.vinden.module.home.transport_card_list.TrasportCardContract
import com.welranex.vinden.module.home.transport_card_list.view.TrasportCardActivity
import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO

import javax.inject.Inject

class TrasportCardRouter @Inject constructor(private val activity: TrasportCardActivity) : TrasportCardContract.Router {

    private var listener: TrasportCardContract.RouterListener? = null

    override fun goAddTrasportCard() {
        val intent = Intent(activity, AddTrasportCardActivity::class.java)
        activity.startActivity(intent)
    }

    override fun goBack() {
        val intent = Intent(activity, HomeActivity::class.java)
        // CLEAR_TOP removes any activities above an existing HomeActivity, and SINGLE_TOP hands
        // the intent to that instance instead of creating a new one. Calling finish afterwards
        // also closes this screen when no HomeActivity is already in the task.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP.or(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
        activity.finish()
    }

    override fun goDetailCard(dataCard: DataCardDTO) {
        val intent = Intent(activity, DetailTrasportCardActivity::class.java)
        IntentParameterHelper.putParameter(intent, ParameterKey.DATA_CARD, dataCard)
        activity.startActivity(intent)
        // Finishing here removes the list from the back stack while the detail screen is open.
        activity.finish()
    }

    override fun goToBalanceView(dataCard: DataCardDTO?, showCard: Boolean, postiion: Boolean) {
        val intent = Intent(activity, BalancesActivity::class.java)
        // A non-null card is stored under both DATA_CARD and DATA_CARD_BACK, and a null card
        // writes neither key. SHOW_CARD and the tab position are always set.
        dataCard?.let {
            IntentParameterHelper.putParameter(intent, ParameterKey.DATA_CARD, it)
            IntentParameterHelper.putParameter(intent, ParameterKey.DATA_CARD_BACK, it)
        }
        IntentParameterHelper.putParameter(intent, ParameterKey.SHOW_CARD, showCard)
        IntentParameterHelper.putParameter(intent, ParameterKey.TAB_BALANCE_POSITION, postiion)
        activity.startActivity(intent)
    }

    override fun goToRecharge(dataCard: DataCardDTO?, balance: Double) {
        val intent = Intent(activity, TopUpBalanceActivity::class.java)
        // Recharge always opens with SHOW_CARD false and VIEW_LIST true; the card is added only if
        // present.
        IntentParameterHelper.putParameter(intent, ParameterKey.CURRENT_BALANCE_INTENT, balance)
        IntentParameterHelper.putParameter(intent, ParameterKey.SHOW_CARD, false)
        IntentParameterHelper.putParameter(intent, ParameterKey.VIEW_LIST, true)
        dataCard?.let{
            IntentParameterHelper.putParameter(intent, ParameterKey.DATA_CARD, it)
        }
        activity.startActivity(intent)
    }

    override fun goToTransferView(balance: Double, dataCard: DataCardDTO?, returnViewCard: Boolean, postiion: Boolean, type: Int) {
        val intent = Intent(activity, TransferBalanceActivity::class.java)
        IntentParameterHelper.putParameter(intent, ParameterKey.RETURN_VIEW_CARD, returnViewCard)
        dataCard?.let {
            IntentParameterHelper.putParameter(intent, ParameterKey.DATA_CARD, it)
            IntentParameterHelper.putParameter(intent, ParameterKey.DATA_CARD_BACK, it)
        }
        // SHOW_CARD is the inverse of returnViewCard. For example, returnViewCard true writes
        // RETURN_VIEW_CARD true and SHOW_CARD false.
        IntentParameterHelper.putParameter(intent, ParameterKey.SHOW_CARD, !(returnViewCard))
        IntentParameterHelper.putParameter(intent, ParameterKey.CURRENT_BALANCE_INTENT, balance)
        IntentParameterHelper.putParameter(intent, ParameterKey.TAB_BALANCE_POSITION, postiion)
        IntentParameterHelper.putParameter(intent, ParameterKey.TYPE, type)
        IntentParameterHelper.putParameter(intent, ParameterKey.VIEW_LIST, true)
        activity.startActivity(intent)
    }

    /**
     * Drops the reference stored by setListener; the presenter calls this from its own onDestroy.
     */
    override fun onDestroy() {
        listener = null
    }

    override fun setListener(listener: TrasportCardContract.RouterListener) {
        this.listener = listener
    }
}
