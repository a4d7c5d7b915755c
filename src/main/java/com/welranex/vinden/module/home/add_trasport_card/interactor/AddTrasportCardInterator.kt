/*
 * Business layer between presenter and data manager. On construction it registers itself with the
 * data manager. It reports to the presenter through an InteactorListener that the presenter sets
 * and onDestroy clears.
 */
package com.welranex.vinden.module.home.add_trasport_card.interactor

import com.welranex.vinden.module.home.add_trasport_card.AddTrasportCardContract
import com.welranex.vinden.module.home.add_trasport_card.data.AddTrasportCardDataManagerInterface
import com.welranex.vinden.module.home.add_trasport_card.data.AddTrasportCardDataManagerListener

import javax.inject.Inject

class AddTrasportCardInterator @Inject constructor(
    private val dataManager: AddTrasportCardDataManagerInterface
) : AddTrasportCardContract.Interactor, AddTrasportCardDataManagerListener {

    private var listener: AddTrasportCardContract.InteactorListener? = null

    init {
        dataManager.setListener(this)
    }

    override fun executeDelete() {
        // Only forwards false to the listener; nothing happens when no listener is set or after
        // onDestroy.
        listener?.deleteStatus(false)
    }

    override fun onDestroy() {
        this.listener = null
    }

    override fun setListener(listener: AddTrasportCardContract.InteactorListener) {
        this.listener = listener
    }

}
