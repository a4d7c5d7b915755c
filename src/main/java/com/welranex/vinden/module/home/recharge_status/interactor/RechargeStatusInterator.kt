/*
 * Passes payment and cancellation registrations from the presenter down to the data manager, and
 * passes the data manager's success or error results back up to one listener. The constructor
 * makes this object the data manager's listener, so results come back with no extra wiring. A
 * result that arrives before setListener, or after onDestroy, is lost.
 */
package com.welranex.vinden.module.home.recharge_status.interactor

import com.welranex.vinden.module.home.recharge_status.RechargeStatusContract
import com.welranex.vinden.module.home.recharge_status.data.RechargeStatusDataManagerInterface
import com.welranex.vinden.module.home.recharge_status.data.RechargeStatusDataManagerListerner
import com.welranex.vinden.network.gateway.suggesitions.dto.request.RegisterPaymentMarketRequestDTO

import javax.inject.Inject

/**
 * [RechargeStatusContract.Interactor] class that forwards payment registrations to the data manager
 */
class RechargeStatusInterator @Inject constructor(private val dataManager: RechargeStatusDataManagerInterface): RechargeStatusContract.Interactor, RechargeStatusDataManagerListerner {

    /**
     * listener to [RechargeStatusPresenter]
     */
    private var listener: RechargeStatusContract.InteactorListener? = null

    /**
     * Registering during construction means the data manager can call back before any listener of
     * this interactor is set.
     */
    init {
        dataManager.setListener(this)
    }

    /**
     * The safe call drops any error or success result that arrives while listener is null.
     */
    override fun setRegisterError(message: String) {
        listener?.setRegisterError(message)
    }

    override fun setRegisterSucess(sucess: Boolean) {
        listener?.setRegisterSucess(sucess)
    }

    override fun setListener(listener: RechargeStatusContract.InteactorListener) {
        this.listener = listener
    }

    /**
     * This only clears the upward listener, and init's registration with the data manager stays in
     * place.
     */
    override fun onDestroy() {
        listener = null
    }

    override fun registerCancelPay(registerPaymentMarketRequestDTO: RegisterPaymentMarketRequestDTO) {
        dataManager.registerCancelPay(registerPaymentMarketRequestDTO)
    }

    override fun registerPayment(registerPaymentMarketRequestDTO: RegisterPaymentMarketRequestDTO) {
        dataManager.registerPayment(registerPaymentMarketRequestDTO)
    }
}
