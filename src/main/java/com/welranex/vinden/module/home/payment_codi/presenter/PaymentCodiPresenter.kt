/*
 * Connects the CoDi payment screen's view, interactor and router. Calls from the view are
 * forwarded to the interactor or router, and the interactor's results come back through this class
 * to the view. getQR turns the loading indicator on before it asks the interactor. onSetQR and
 * onError both turn it off, so each QR request should end in one of those two callbacks. The back
 * key, up navigation and the home menu item all lead to router.goBack, and onDestroy passes
 * teardown on to the router and then the interactor.
 */
package com.welranex.vinden.module.home.payment_codi.presenter

import android.view.KeyEvent
import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.data.model.User
import com.welranex.vinden.module.home.payment_codi.PaymentCodiContract
import com.welranex.vinden.network.gateway.codi.dto.request.CodiRequestDTO
import com.welranex.vinden.network.gateway.codi.dto.response.CodiResponseDTO
import com.welranex.vinden.network.gateway.top_up_balance.dto.request.EstatusResquestDto
import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO
import javax.inject.Inject

class PaymentCodiPresenter @Inject constructor(
    private val view: PaymentCodiContract.View,
    private val interactor: PaymentCodiContract.Interactor,
    private val router: PaymentCodiContract.Router,
    private val stringProvider: StringResourceProvider,
) : PaymentCodiContract.Presenter,
    PaymentCodiContract.InteactorListener,
    PaymentCodiContract.RouterListener {

    /**
     * The presenter registers itself with both collaborators when it is built, so their callbacks
     * can reach it as soon as the object exists.
     */
    init {
        interactor.setListener(this)
        router.setListener(this)
    }

    override fun infoDialogClosed() {
    }

    override fun onBackPressed() {
        router.goBack()
    }

    /**
     * Returns false even for the back key, so the event is not reported as consumed, although
     * onBackPressed has already asked the router to finish the activity.
     */
    override fun onKeyDown(keyCode: Int): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
        }

        return false
    }

    override fun onSupportNavigateUp() {
        onBackPressed()
    }

    /**
     * Returns true only for the home item. A null for any other id leaves the result for the
     * caller to decide.
     */
    override fun onOptionsItemSelected(item: Int): Boolean? {
        if (item == android.R.id.home) {
            onBackPressed()
            return true
        }
        return null
    }

    override fun onWarning(message: String) {
        view.onWarning(message)
    }

    override fun onDestroy() {
        router.onDestroy()
        interactor.onDestroy()
    }

    /**
     * The loading indicator is hidden before the error is shown, which balances the loading(true)
     * call in getQR.
     */
    override fun onError(error: String?, isFailure: Boolean) {
        view.loading(false)
        view.onError(error, isFailure)
    }

    override fun onSetQR(codiResponseDTO: CodiResponseDTO) {
        view.loading(false)
        view.onSetQR(codiResponseDTO)
    }

    /**
     * The pending and abandoned register results are passed straight on without touching the
     * loading indicator, because registerPendingPay and registerAbandonedPay never turn it on.
     */
    override fun setRegisterPendingSucess(sucess: Boolean) {
        view.setRegisterPendingSucess(sucess)
    }

    override fun setRegisterAbandonedSucess(sucess: Boolean) {
        view.setRegisterAbandonedSucess(sucess)
    }

    override fun setRegisterPendingError(menssage: String) {
        view.setRegisterPendingError(menssage)
    }

    override fun setRegisterAbandonedError(menssage: String) {
        view.setRegisterAbandonedError(menssage)
    }


    override fun goToSuccessRecharge(dataCard: DataCardDTO?, onViewList: Boolean, showCard: Boolean) {
        router.goToSuccessRecharge(dataCard, onViewList, showCard)
    }

    override fun getUser(): User? {
        return interactor.getUser()
    }

    override fun getQR(codiRequestDTO: CodiRequestDTO) {
        view.loading(true)
        interactor.getQR(codiRequestDTO)
    }

    override fun registerPendingPay(data: EstatusResquestDto) {
        interactor.registerPendingPay(data)
    }

    override fun registerAbandonedPay(data: EstatusResquestDto) {
        interactor.registerAbandonedPay(data)
    }

}
