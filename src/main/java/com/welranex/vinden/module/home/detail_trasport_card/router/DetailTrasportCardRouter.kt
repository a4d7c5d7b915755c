/*
 * Handles navigation out of the card detail screen. goBack opens the transport card list screen
 * and then finishes the current activity, so the detail screen does not stay on the back stack.
 */
package com.welranex.vinden.module.home.detail_trasport_card.router

import android.content.Intent
import com.welranex.vinden.module.home.detail_trasport_card.DetailTrasportCardContract
import com.welranex.vinden.module.home.detail_trasport_card.view.DetailTrasportCardActivity
import com.welranex.vinden.module.home.transport_card_list.view.TrasportCardActivity
import javax.inject.Inject

class DetailTrasportCardRouter @Inject constructor(private val activity: DetailTrasportCardActivity) :
    DetailTrasportCardContract.Router{
    /// region Properties
    private var listener: DetailTrasportCardContract.RouterListener? = null
    /// endregion

    /// region Interface
    override fun goBack() {
        val intent = Intent(activity, TrasportCardActivity::class.java)
        activity.startActivity(intent)
        activity.finish()
    }
    /**
     * Releases the stored listener; setListener must be called again before it is used.
     */
    override fun onDestroy() {
        listener = null
    }
    override fun setListener(listener: DetailTrasportCardContract.RouterListener){
        this.listener = listener
    }
    /// endregion
}
