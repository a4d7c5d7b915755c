/*
 * Holds the interactor's listener, which setListener stores and onDestroy clears. After onDestroy,
 * the interactor no longer references the presenter.
 */
package com.welranex.vinden.module.home.successful_recharge.interactor

import com.welranex.vinden.module.home.successful_recharge.SuccessfulRechargeContract

import javax.inject.Inject

class SuccessfullRechargeInterator @Inject constructor(
) : SuccessfulRechargeContract.Interactor {

    /**
     * This is null before setListener is called and again after onDestroy.
     */
    private var listener: SuccessfulRechargeContract.InteactorListener? = null


    override fun executeDelete() {
        TODO("Not yet implemented")
    }

    override fun onDestroy() {
        listener = null
    }

    override fun setListener(listener: SuccessfulRechargeContract.InteactorListener) {
        this.listener = listener
    }

}
