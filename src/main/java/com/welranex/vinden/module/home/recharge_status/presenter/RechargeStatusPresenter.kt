/*
 * Runs the recharge status screen by linking the view, the interactor and the router. Requests
 * from the view to register or cancel a payment go to the interactor. Registration results come
 * back through the InteactorListener methods and go straight to the view. Requests to go back or
 * to leave after success go to the router. init makes this presenter the listener of both the
 * interactor and the router, and onDestroy detaches both. The menu, key, navigate-up, delete and
 * dialog callbacks either do nothing here or return false.
 */
package com.welranex.vinden.module.home.recharge_status.presenter

import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.module.home.recharge_status.RechargeStatusContract
import com.welranex.vinden.network.gateway.suggesitions.dto.request.RegisterPaymentMarketRequestDTO
import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO

import javax.inject.Inject

class RechargeStatusPresenter @Inject constructor(private val view: RechargeStatusContract.View,
                                                  private val interactor: RechargeStatusContract.Interactor,
                                                  private val router: RechargeStatusContract.Router,
                                                  private val stringProvider: StringResourceProvider)
    : RechargeStatusContract.Presenter, RechargeStatusContract.InteactorListener, RechargeStatusContract.RouterListener {

    /**
     * Both registrations happen at construction, so callbacks from the interactor and router reach
     * this presenter from the start.
     */
    init {
        interactor.setListener(this)
        router.setListener(this)
    }

    override fun onOptionsItemSelected(item: Int): Boolean? {
        return false
    }

    /**
     * All four values are passed on unchanged, and the router uses onViewList to choose the
     * destination.
     */
    override fun onBackPressed(showCard: Boolean, returnView: Boolean, onViewList: Boolean, dataCardBack: DataCardDTO?) {
        router.goBack(showCard, returnView, onViewList, dataCardBack)
    }

    override fun onSupportNavigateUp() {}

    override fun deleteStatus(status: Boolean) {
    }

    override fun goToSuccessRecharge(dataCard: DataCardDTO?, onViewList: Boolean, showCard: Boolean) {
        router.goToSuccessRecharge(dataCard, onViewList, showCard)
    }

    /**
     * After both teardown calls, registration results no longer reach the view.
     */
    override fun onDestroy() {
        router.onDestroy()
        interactor.onDestroy()
    }

    override fun infoDialogClosed() {
    }

    override fun onKeyDown(keyCode: Int): Boolean {
        return false
    }

    /**
     * The error text is passed through unchanged, without going through stringProvider.
     */
    override fun setRegisterError(message: String) {
        view.setRegisterError(message)
    }

    override fun setRegisterSucess(sucess: Boolean) {
        view.setRegisterSucess(sucess)
    }

    /**
     * Cancellation and payment take the same request type and differ only in which interactor
     * call, and so which data manager call, handles them.
     */
    override fun registerCancelPay(registerPaymentMarketRequestDTO: RegisterPaymentMarketRequestDTO) {
        interactor.registerCancelPay(registerPaymentMarketRequestDTO)
    }

    override fun registerPayment(registerPaymentMarketRequestDTO: RegisterPaymentMarketRequestDTO) {
        interactor.registerPayment(registerPaymentMarketRequestDTO)
    }
}
