/*
 * Declares the interfaces that make up the CoDi payment screen: a view, a presenter, an interactor
 * with its listener, and a router with its listener. The presenter exposes QR requests and pending
 * or abandoned payment registration, and the interactor has matching entry points.
 * InteactorListener declares the same result callbacks as View, so results can be passed along
 * one-to-one. Navigation to the recharge success screen goes through the router, with the same
 * parameters as the presenter's method.
 */
package com.welranex.vinden.module.home.payment_codi

import com.welranex.vinden.data.model.User
import com.welranex.vinden.network.gateway.codi.dto.request.CodiRequestDTO
import com.welranex.vinden.network.gateway.codi.dto.response.CodiResponseDTO
import com.welranex.vinden.network.gateway.top_up_balance.dto.request.EstatusResquestDto
import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO

class PaymentCodiContract {

    interface View {
        fun loading(show: Boolean)
        /**
         * isFailure tells apart two kinds of error that carry a possibly null message.
         */
        fun onError(error: String?, isFailure: Boolean)
        fun onSetQR(codiResponseDTO: CodiResponseDTO)
        fun onWarning(message: String)
        fun setRegisterPendingSucess(sucess: Boolean)
        fun setRegisterPendingError(menssage: String)
        fun setRegisterAbandonedSucess(sucess: Boolean)
        fun setRegisterAbandonedError(menssage: String)
    }

    interface Presenter {
        fun onKeyDown(keyCode: Int): Boolean
        fun onBackPressed()
        fun onSupportNavigateUp()
        fun onDestroy()
        /**
         * Returns a nullable Boolean, so an implementation can report no decision at all.
         */
        fun onOptionsItemSelected(item: Int): Boolean?
        fun getQR(codiRequestDTO: CodiRequestDTO)
        fun getUser(): User?
        fun registerPendingPay(data: EstatusResquestDto)
        fun registerAbandonedPay(data: EstatusResquestDto)
        /**
         * A null card means the wallet was topped up.
         */
        fun goToSuccessRecharge(dataCard: DataCardDTO?, onViewList: Boolean, showCard: Boolean)
    }

    interface Interactor {
        /**
         * Registers the object that receives this interactor's results.
         */
        fun setListener(listener: InteactorListener)
        fun onDestroy()
        fun getQR(codiRequestDTO: CodiRequestDTO)
        fun registerPendingPay(data: EstatusResquestDto)
        fun registerAbandonedPay(data: EstatusResquestDto)
        /**
         * Returns null when no user is available.
         */
        fun getUser(): User?
        fun setRegisterPendingSucess(sucess: Boolean)
        fun setRegisterPendingError(menssage: String)
        fun setRegisterAbandonedSucess(sucess: Boolean)
        fun setRegisterAbandonedError(menssage: String)
    }

    interface InteactorListener {
        fun onSetQR(codiResponseDTO: CodiResponseDTO)
        fun onError(error: String?, isFailure: Boolean)
        fun onWarning(message: String)
        fun setRegisterPendingSucess(sucess: Boolean)
        fun setRegisterPendingError(menssage: String)
        fun setRegisterAbandonedSucess(sucess: Boolean)
        fun setRegisterAbandonedError(menssage: String)
    }

    interface Router {
        fun setListener(listener: RouterListener)
        fun onDestroy()
        /**
         * Same parameters as Presenter.goToSuccessRecharge, so the call can be forwarded
         * unchanged.
         */
        fun goToSuccessRecharge(dataCard: DataCardDTO?, onViewList: Boolean, showCard: Boolean)
        fun goBack()
    }

    interface RouterListener {
        fun infoDialogClosed()
    }
}
