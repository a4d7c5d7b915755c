/*
 * Drives the top-up balance screen by turning view actions into interactor requests or router
 * navigation, and interactor results into view updates. The init block registers this object as
 * listener on both the interactor and the router, so both report back only to this presenter. Most
 * network-bound requests switch the view's loading indicator on first. It is switched off by the
 * package list, recharge validation, error and warning callbacks, and before navigating to a
 * checkout. The back key, toolbar home and navigate-up all end in router.goBack.
 */
package com.welranex.vinden.module.home.top_up_balance.presenter

import com.welranex.vinden.R
import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.data.model.User
import com.welranex.vinden.module.home.checkout.entity.CheckoutType
import com.welranex.vinden.module.home.checkout.entity.DataCheckOutEntity
import com.welranex.vinden.module.home.top_up_balance.TopUpBalanceContract
import com.welranex.vinden.network.gateway.balances.response.WalletConfigResponseDTO
import com.welranex.vinden.network.gateway.top_up_balance.dto.request.EstatusResquestDto
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.OrderResponseDTO
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.PackagesResponseDTO
import com.welranex.vinden.network.gateway.trasport_card.dto.response.CardConfigDTO
import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO

import javax.inject.Inject

class TopUpBalancePresenter @Inject constructor(private val view: TopUpBalanceContract.View,
                                                private val interactor: TopUpBalanceContract.Interactor,
                                                private val router: TopUpBalanceContract.Router,
                                                private val stringProvider: StringResourceProvider) : TopUpBalanceContract.Presenter, TopUpBalanceContract.InteactorListener, TopUpBalanceContract.RouterListener {

    /**
     * Completes the two-way wiring. Without these calls the interactor and router would have no
     * one to deliver results and navigation events to.
     */
    init {
        interactor.setListener(this)
        router.setListener(this)
    }

    /**
     * setCardConfig does not clear the loading indicator set here, so it stays on until another
     * callback, such as onError, turns it off.
     */
    override fun getCardConfig(cardNumber: String) {
        view.loading(true)
        interactor.getCardConfig(cardNumber)
    }

    override fun getCurrentWalletUSer(): String {
        return interactor.getCurrentWalletUSer()
    }

    override fun getIdOrder(data: DataCheckOutEntity) {
        view.loading(true)
        interactor.getIdOrder(data)
    }

    override fun getPackageList() {
        view.loading(true)
        interactor.getPackageList()
    }

    override fun getUser(): User? {
        return interactor.getUser()
    }

    override fun getValidateRecharges(walletID: String, amount: String) {
        view.loading(true)
        interactor.getValidateRecharges(walletID,amount)
    }

    override fun getWalletConfig(walletID: String) {
        view.loading(true)
        interactor.getWalletConfig(walletID)
    }

    /**
     * Hides the loading indicator before handing the selected package, wallet id, optional card
     * data and display flags to the router.
     */
    override fun goToRechargeCheckout(type: CheckoutType, product: PackagesResponseDTO, idWallet: String, dataCard: DataCardDTO?, onViewList: Boolean, showCard: Boolean) {
        view.loading(false)
        router.goToRechargeCheckout(type, product, idWallet, dataCard,onViewList,showCard)
    }

    override fun goToRechargeCodi(type: CheckoutType, product: PackagesResponseDTO, idWallet: String, dataCard: DataCardDTO?, onViewList: Boolean, showCard: Boolean) {
        view.loading(false)
        router.goToRechargeCodi(type,product, idWallet,dataCard,onViewList,showCard)
    }

    override fun infoDialogClosed() {

    }

    override fun onBackPressed() {
        router.goBack()
    }

    /**
     * Destroys the router first, then the interactor. TopUpBalanceInterator.onDestroy drops its
     * listener reference, so results arriving later are not relayed here.
     */
    override fun onDestroy() {
        router.onDestroy()
        interactor.onDestroy()
    }

    override fun onError(message: String) {
        view.loading(false)
        view.onErrorSimpleDialog(stringProvider.getString(R.string.title_dialog_error),message)
    }

    /**
     * A back key press is routed via onBackPressed, yet false is returned in every case, including
     * KEYCODE_BACK, so the key is never reported as consumed.
     */
    override fun onKeyDown(keyCode: Int): Boolean {
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            onBackPressed()
        }
        return false
    }

    /**
     * Returns true only for the toolbar home item; any other id gives null, meaning this presenter
     * took no action for it.
     */
    override fun onOptionsItemSelected(item: Int): Boolean? {
        return when (item) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> null
        }
    }

    override fun onSupportNavigateUp() {
        onBackPressed()
    }

    override fun onWarning(message: String) {
        view.loading(false)
        view.onWarningSimpleDialog(stringProvider.getString(R.string.attention),message)
    }

    /**
     * Unlike the other requests, these registrations leave the loading indicator untouched; their
     * outcome arrives through the setRegister callbacks.
     */
    override fun registerAbandonedPay(data: EstatusResquestDto) {
        interactor.registerAbandonedPay(data)
    }

    override fun registerPendingPay(data: EstatusResquestDto) {
        interactor.registerPendingPay(data)
    }

    override fun setCardConfig(config: CardConfigDTO) {
        view.setCardConfig(config)
    }

    /**
     * Passes the order straight to the view without hiding the loading indicator that getIdOrder
     * turned on.
     */
    override fun setOrder(data: OrderResponseDTO) {
        view.setOrder(data)
    }

    override fun setPackagesList(list: List<PackagesResponseDTO>) {
        view.loading(false)
        view.setPackagesList(list)
    }

    override fun setRegisterAbandonedError(menssage: String) {
        view.setRegisterAbandonedError(menssage)
    }

    override fun setRegisterAbandonedSucess(sucess: Boolean) {
        view.setRegisterAbandonedSucess(sucess)
    }

    override fun setRegisterPendingError(menssage: String) {
        view.setRegisterPendingError(menssage)
    }

    override fun setRegisterPendingSucess(sucess: Boolean) {
        view.setRegisterPendingSucess(sucess)
    }

    override fun setValidateRecharges(menssage: String,permission: Boolean) {
        view.loading(false)
        view.setValidateRecharges(menssage,permission)
    }

    /**
     * As with setCardConfig and setOrder, the config is handed over without changing the loading
     * indicator set by getWalletConfig.
     */
    override fun setWalletConfig(config: WalletConfigResponseDTO) {
        view.setWalletConfig(config)
    }
}
