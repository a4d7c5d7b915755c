/*
 * Passes unbind requests from the presenter down to the data manager and relays the results back
 * up to the presenter's listener. It registers itself as the data manager's listener when it is
 * constructed, so results reach it with no extra setup. Results that arrive after onDestroy has
 * cleared the listener are dropped.
 */
package com.welranex.vinden.module.home.detail_trasport_card.interactor

import com.welranex.vinden.module.home.detail_trasport_card.DetailTrasportCardContract
import com.welranex.vinden.module.home.detail_trasport_card.data.DetailTrasportCardDataManagerInterface
import com.welranex.vinden.module.home.detail_trasport_card.data.DetailTrasportCardDataManagerListener
import javax.inject.Inject

class DetailTrasportCardInterator @Inject constructor(private val dataManager: DetailTrasportCardDataManagerInterface) : DetailTrasportCardContract.Interactor ,
    DetailTrasportCardDataManagerListener {
    /// region Properties
    private var listener: DetailTrasportCardContract.InteactorListener? = null
    /// endregion

    /// region Constructor
    init {
        dataManager.setListener(this)
    }
    /// endregion

    /// region Cinterface
    override fun executeDelete() {
        // Reports a delete status of false right away, without calling the data manager.
        listener?.deleteStatus(false)
    }

    override fun onDestroy() {
        listener = null
    }

    override fun onUnbindError(error: String?, isFailure: Boolean) {
        listener?.onUnbindError(error, isFailure)
    }

    override fun onUnbindSuccess() {
        listener?.onUnbindSuccess()
    }

    override fun setListener(listener: DetailTrasportCardContract.InteactorListener) {
        this.listener = listener
    }
    override fun unbind(numberCard: String) {
        dataManager.unbind(numberCard)
    }
    /// endregion
}
