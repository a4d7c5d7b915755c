/*
 * Declares the roles of the recharge status screen, which registers a payment or a cancelled
 * payment. The Presenter takes user actions and passes the register and cancel requests to the
 * Interactor. The Interactor reports results through InteactorListener, and the Router handles
 * navigation and reports a closed info dialog through RouterListener. The View only shows loading,
 * success or an error message, so the results it gets repeat the listener's success and error
 * callbacks.
 */
package com.welranex.vinden.module.home.recharge_status

import com.welranex.vinden.network.gateway.suggesitions.dto.request.RegisterPaymentMarketRequestDTO
import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO

class RechargeStatusContract {
    interface View {
        fun loading(show: Boolean)
        fun setRegisterSucess(sucess: Boolean)
        fun setRegisterError(message: String)
    }

    /**
     * Carries the same success and error signals as View, plus deleteStatus, which View has no
     * counterpart for.
     */
    interface InteactorListener {
        fun setRegisterSucess(sucess: Boolean)
        fun setRegisterError(message: String)
        fun deleteStatus(status: Boolean)
    }

    /**
     * setListener should be called before a dialog can close, or infoDialogClosed has no receiver
     * to reach.
     */
    interface Router {
        fun setListener(listener: RouterListener)
        fun goBack(showCard: Boolean, returnView: Boolean, onViewList: Boolean, dataCardBack: DataCardDTO?, )
        fun goToSuccessRecharge(dataCard: DataCardDTO?, onViewList: Boolean, showCard: Boolean)
        fun onDestroy()
    }

    interface RouterListener {
        fun infoDialogClosed()
    }

    interface Interactor {
        fun setListener(listener: InteactorListener)
        fun registerPayment(registerPaymentMarketRequestDTO: RegisterPaymentMarketRequestDTO)
        fun registerCancelPay(registerPaymentMarketRequestDTO: RegisterPaymentMarketRequestDTO)
        fun onDestroy()
    }

    interface Presenter {
        fun registerPayment(registerPaymentMarketRequestDTO: RegisterPaymentMarketRequestDTO)
        fun registerCancelPay(registerPaymentMarketRequestDTO: RegisterPaymentMarketRequestDTO)
        fun goToSuccessRecharge(dataCard: DataCardDTO?, onViewList: Boolean, showCard: Boolean)
        fun onBackPressed(showCard: Boolean, returnView: Boolean, onViewList: Boolean, dataCardBack: DataCardDTO?, )
        /**
         * The return type is nullable, so callers must handle null as well as true and false.
         */
        fun onOptionsItemSelected(item: Int): Boolean?
        fun onSupportNavigateUp()
        fun onDestroy()
        fun onKeyDown(keyCode: Int): Boolean
    }
}
