/*
 * Drives the transport card list screen. View events go to the interactor for data or to the
 * router for navigation, and interactor callbacks become view updates. Requests for the card list,
 * wallet balance and unbind first show the loading indicator, and the matching result or error
 * callback hides it. The presenter registers itself as listener on both interactor and router
 * during construction and asks both to drop that registration in onDestroy. It also implements the
 * top-up listener contract, whose callbacks are accepted here without effect.
 */
package com.welranex.vinden.module.home.transport_card_list.presenter

import android.view.KeyEvent
import com.welranex.vinden.R
import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.data.model.User
import com.welranex.vinden.data.model.Wallet
import com.welranex.vinden.module.home.top_up_balance.TopUpBalanceContract
import com.welranex.vinden.module.home.transport_card_list.TrasportCardContract
import com.welranex.vinden.network.gateway.balances.response.BalanceResponseDTO
import com.welranex.vinden.network.gateway.balances.response.WalletConfigResponseDTO
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.OrderResponseDTO
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.PackagesResponseDTO
import com.welranex.vinden.network.gateway.trasport_card.dto.response.CardConfigDTO
import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO

import javax.inject.Inject

class TrasportCardPresenter @Inject constructor(
    private var view: TrasportCardContract.View,
    private var interactor: TrasportCardContract.Interactor,
    private var router: TrasportCardContract.Router,
    private var stringProvider: StringResourceProvider
) : TrasportCardContract.Presenter,
    TrasportCardContract.InteactorListener,
    TrasportCardContract.RouterListener,
    TopUpBalanceContract.InteactorListener {


    init {
        interactor.setListener(this)
        router.setListener(this)
    }

    /**
     * Called for both outcomes of a list request. Status true shows the cards; status false shows
     * the empty state and ignores the model, which the interactor passes as an empty list on
     * failure.
     */
    override fun cardsListStatus(status: Boolean, model: List<DataCardDTO>) {
        view.loading(false)
        if (status) {
            view.onList(model)
        } else {
            view.emptyList()
        }
    }

    override fun getTransportcardList() {
        view.loading(true)
        interactor.getTransportcardList()
    }

    override fun getUser(): User? {
        return interactor.getUser()
    }

    override fun getWallet(): Wallet? {
        return interactor.getWallet()
    }

    /**
     * The spinner stays up until onSetWalletBalance or onError arrives through the interactor.
     */
    override fun getWalletBalance(numberCard: String) {
        view.loading(true)
        interactor.getWalletBalance(numberCard)
    }

    override fun goToBalanceView(dataCard: DataCardDTO?, showCard: Boolean, position: Boolean) {
        router.goToBalanceView(dataCard, showCard, position)
    }

    override fun goToRecharge(dataCard: DataCardDTO?, balance: Double) {
        router.goToRecharge(dataCard, balance)
    }

    override fun goToTransferView(
        balance: Double,
        dataCard: DataCardDTO?,
        returnViewCard: Boolean,
        postiion: Boolean, type: Int
    ) {
        router.goToTransferView(balance, dataCard, returnViewCard, postiion, type)
    }

    override fun infoDialogClosed() {
    }

    override fun onAddTrasportCard() {
        router.goAddTrasportCard()
    }

    override fun onBackPressed() {
        router.goBack()
    }

    override fun onDeleteError(error: String, isFailure: Boolean) {
        view.loading(false)
        view.onDeleteError(error, isFailure)
    }

    override fun onDeleteSuccess() {
        view.loading(false)
        view.onDeleteSuccess()
    }

    /**
     * Clears the listener references held by the router and the interactor, so late network
     * results no longer reach this presenter or its view.
     */
    override fun onDestroy() {
        router.onDestroy()
        interactor.onDestroy()
    }

    override fun onDetailCard(dataCard: DataCardDTO) {
        router.goDetailCard(dataCard)
    }

    /**
     * Generic error path: hides loading and shows a dialog titled with the localized attention
     * string, with the incoming message as its body.
     */
    override fun onError(message: String) {
        view.loading(false)
        view.onErrorSimpleDialog(this.stringProvider.getString(R.string.attention), message)
    }

    /**
     * The back key triggers navigation to home but still returns false, so the caller is told the
     * event was not consumed.
     */
    override fun onKeyDown(keyCode: Int): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
        }

        return false
    }

    /**
     * Returns true only for the toolbar home button, which acts like back. Any other item yields
     * null, leaving the default handling to the caller.
     */
    override fun onOptionsItemSelected(item: Int): Boolean? {
        when (item) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return null
    }

    override fun onSetWalletBalance(balance: BalanceResponseDTO) {
        view.loading(false)
        view.onSetWalletBalance(balance)
    }

    override fun onSupportNavigateUp() {
        onBackPressed()
    }

    override fun onWarning(message: String) {
        view.loading(false)
        view.onWarningSimpleDialog(this.stringProvider.getString(R.string.attention), message)
    }

    /**
     * Leaves how the message is shown to the view and does not change the loading state.
     */
    override fun onWarningLock(message: String) {
        view.onWarningLock(message)
    }

    override fun setCardConfig(config: CardConfigDTO) {

    }

    override fun setOrder(data: OrderResponseDTO) {
    }

    override fun setPackagesList(list: List<PackagesResponseDTO>) {
    }

    override fun setRegisterAbandonedError(menssage: String) {
    }

    override fun setRegisterAbandonedSucess(sucess: Boolean) {
    }

    override fun setRegisterPendingError(menssage: String) {
    }

    override fun setRegisterPendingSucess(sucess: Boolean) {
    }

    override fun setValidateRecharges(menssage: String, permission: Boolean) {
    }

    override fun setWalletConfig(config: WalletConfigResponseDTO) {
        view.setWalletConfig(config)
    }

    /**
     * Loading is cleared by onDeleteSuccess or onDeleteError, which the interactor maps from the
     * data manager's unbind callbacks.
     */
    override fun unbind(numberCard: String) {
        view.loading(true)
        interactor.unbind(numberCard)
    }

}
