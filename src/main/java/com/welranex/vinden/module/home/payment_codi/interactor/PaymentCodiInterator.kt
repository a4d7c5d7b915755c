/*
 * Sits between the presenter contract and the data manager, passing each request straight down and
 * each data manager callback straight up to the contract listener. On construction the interactor
 * registers itself as the data manager's listener, so it receives every result. The presenter must
 * call setListener to receive those results. After onDestroy clears that listener, late results
 * are silently discarded.
 */
package com.welranex.vinden.module.home.payment_codi.interactor

import com.welranex.vinden.data.model.User
import com.welranex.vinden.module.home.payment_codi.PaymentCodiContract
import com.welranex.vinden.module.home.payment_codi.data.PaymentCodiDataManagerInterface
import com.welranex.vinden.module.home.payment_codi.data.PaymentCodiDataManagerListener
import com.welranex.vinden.network.gateway.codi.dto.request.CodiRequestDTO
import com.welranex.vinden.network.gateway.codi.dto.response.CodiResponseDTO
import com.welranex.vinden.network.gateway.top_up_balance.dto.request.EstatusResquestDto

import javax.inject.Inject

class PaymentCodiInterator @Inject constructor(
    private val dataManager: PaymentCodiDataManagerInterface
) : PaymentCodiContract.Interactor, PaymentCodiDataManagerListener {

    /**
     * Null before setListener is called and after onDestroy, so results that arrive in either
     * window are dropped.
     */
    private var listener: PaymentCodiContract.InteactorListener? = null

    /**
     * Runs at construction and replaces any listener already set on the injected data manager,
     * which keeps only one.
     */
    init {
        dataManager.setListener(this)
    }
    override fun getQR(codiRequestDTO: CodiRequestDTO) {
        dataManager.getQR(codiRequestDTO)
    }

    override fun getUser(): User? {
        return dataManager.getUser()
    }

    override fun onDestroy() {
        listener = null
    }

    /**
     * The data manager's isFailure flag is passed on unchanged to onError.
     */
    override fun onGetQrError(error: String?, isFailure: Boolean) {
        listener?.onError(error, isFailure)
    }

    override fun onSetQR(codiResponseDTO: CodiResponseDTO) {
        listener?.onSetQR(codiResponseDTO)
    }

    override fun onWarning(message: String) {
        listener?.onWarning(message)

    }

    override fun registerAbandonedPay(data: EstatusResquestDto) {
        dataManager.registerAbandonedPay(data)
    }

    override fun registerPendingPay(data: EstatusResquestDto) {
        dataManager.registerPendingPay(data)
    }

    override fun setListener(listener: PaymentCodiContract.InteactorListener) {
        this.listener = listener
    }

    override fun setRegisterAbandonedError(menssage: String) {
        listener?.setRegisterAbandonedError(menssage)
    }

    override fun setRegisterAbandonedSucess(sucess: Boolean) {
        listener?.setRegisterAbandonedSucess(sucess)
    }

    override fun setRegisterPendingError(menssage: String) {
        listener?.setRegisterPendingError(menssage)
    }

    override fun setRegisterPendingSucess(sucess: Boolean) {
        listener?.setRegisterPendingSucess(sucess)
    }


}
