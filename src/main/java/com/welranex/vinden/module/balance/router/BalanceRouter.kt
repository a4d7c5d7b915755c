/*
 * Builds the intents that take the balance screen to top-up, the transport card list, movement
 * detail and transfer screens. Each navigation method creates an explicit Intent on the injected
 * BalancesActivity, fills its extras through IntentParameterHelper under ParameterKey keys, and
 * starts it. Extras are written before startActivity, so the target reads them from its launch
 * intent. The listener is stored by setListener and released in onDestroy. Of these methods, only
 * goBack also finishes the current activity.
 */
package com.welranex.vinden.module.balance.router

import android.content.Intent

import com.welranex.vinden.helper.data_intent.IntentParameterHelper
import com.welranex.vinden.helper.data_intent.ParameterKey
import com.welranex.vinden.module.balance.BalanceContract
import com.welranex.vinden.module.balance.models.DetailMoventGo
import com.welranex.vinden.module.balance.view.BalancesActivity
import com.welranex.vinden.module.balance_purchase.view.BalancePurchaseActivity
import com.welranex.vinden.module.home.top_up_balance.view.TopUpBalanceActivity
import com.welranex.vinden.module.home.transfer_balance.view.TransferBalanceActivity
import com.welranex.vinden.module.home.transport_card_list.view.TrasportCardActivity
import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO

import javax.inject.Inject

class BalanceRouter @Inject constructor(private val activity: BalancesActivity) :
    BalanceContract.Router {

    /**
     * Nullable. It is set by setListener and cleared in onDestroy, so the router holds no
     * reference to it after the screen is destroyed.
     */
    private var listener: BalanceContract.RouterListener? = null

    override fun setListener(listener: BalanceContract.RouterListener) {
        this.listener = listener
    }

    override fun onDestroy() {
        listener = null
    }

    /**
     * VIEW_LIST is always sent as false here. The balance and showCard are always written,
     * whatever their values.
     */
    override fun goToRecharge(dataCard: DataCardDTO?, balance: Double, showCard: Boolean) {
        val intent =
            Intent(activity, TopUpBalanceActivity::class.java).apply {
                IntentParameterHelper.putParameter(this, ParameterKey.VIEW_LIST, false)
                IntentParameterHelper.putParameter(this, ParameterKey.SHOW_CARD, showCard)
                IntentParameterHelper.putParameter(this, ParameterKey.CURRENT_BALANCE_INTENT, balance)
                // The card extra is written only when dataCard is non-null. With a null card the
                // target finds no DATA_CARD key at all, rather than a stored null.
                dataCard?.let { data -> IntentParameterHelper.putParameter(this, ParameterKey.DATA_CARD, data) }
            }
        activity.startActivity(intent)
    }

    override fun goBack(returnViewCard: Boolean) {
        val intent =
            Intent(activity, TrasportCardActivity::class.java).apply {
                // With CLEAR_TOP plus SINGLE_TOP, an existing TrasportCardActivity in the task has
                // every activity above it removed and receives this intent via onNewIntent, rather
                // than a new copy being created. The following finish() then closes this screen.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
        activity.startActivity(intent)
        activity.finish()
    }

    /**
     * Forwards the three values of DetailMoventGo that BalanceAdapter builds on a row tap: the
     * whole movement list, the tapped index and the presenter's current fetch value.
     */
    override fun goToDetailMovents(navigateModel: DetailMoventGo) {
        val intent =
            Intent(activity, BalancePurchaseActivity::class.java).apply {
                IntentParameterHelper.putParameter(this, ParameterKey.BALANCE_ELEMENTS, navigateModel.movements)
                IntentParameterHelper.putParameter(this, ParameterKey.BALANCE_POSITION, navigateModel.currentPosition)
                IntentParameterHelper.putParameter(this, ParameterKey.BALANCE_CURRENT_CURSOR, navigateModel.currrentFetch)
            }
        activity.startActivity(intent)
    }

    override fun goToTransferView(
        balance: Double,
        dataCardBack: DataCardDTO?,
        dataCard: DataCardDTO?,
        showCard: Boolean,
        postiion: Boolean,
        type: Int,
    ) {
        // SHOW_CARD and RETURN_VIEW_CARD both take showCard. postiion is stored under
        // TAB_BALANCE_POSITION. Each null card argument is simply omitted from the extras.
        val intent =
            Intent(activity, TransferBalanceActivity::class.java).apply {
                IntentParameterHelper.putParameter(this, ParameterKey.SHOW_CARD, showCard)
                IntentParameterHelper.putParameter(this, ParameterKey.RETURN_VIEW_CARD, showCard)
                dataCard?.let { data -> IntentParameterHelper.putParameter(this, ParameterKey.DATA_CARD, data) }
                dataCardBack?.let { data -> IntentParameterHelper.putParameter(this, ParameterKey.DATA_CARD_BACK, data) }
                IntentParameterHelper.putParameter(this, ParameterKey.VIEW_LIST, false)
                IntentParameterHelper.putParameter(this, ParameterKey.CURRENT_BALANCE_INTENT, balance)
                IntentParameterHelper.putParameter(this, ParameterKey.TAB_BALANCE_POSITION, postiion)
                IntentParameterHelper.putParameter(this, ParameterKey.TYPE, type)
            }
        activity.startActivity(intent)
    }
}
