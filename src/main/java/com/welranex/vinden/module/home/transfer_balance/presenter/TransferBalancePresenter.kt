/*
 * Drives the transfer-balance screen. The view calls in to read the user and wallet, or to start a
 * validation or transfer; the interactor answers through the listener methods; navigation is
 * handed to the router. The init block registers this presenter as the listener on both the
 * interactor and the router, so their callbacks reach it from construction on. Each call that
 * starts a request turns the view's loading state on, while errors, warnings and the move to the
 * success screen turn it off. A plain success or validation result goes to the view without
 * touching the loading state.
 */
package com.welranex.vinden.module.home.transfer_balance.presenter

import com.welranex.vinden.R
import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.data.model.User
import com.welranex.vinden.data.model.Wallet
import com.welranex.vinden.module.home.successful_recharge.entity.SuccessfullRechargeEntity
import com.welranex.vinden.module.home.transfer_balance.TransferBalanceContract
import com.welranex.vinden.network.gateway.balances.request.TransferRequestDTO
import com.welranex.vinden.network.gateway.balances.request.ValidTransferRequestDTO
import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO

import javax.inject.Inject

class TransferBalancePresenter @Inject constructor(
    private val view: TransferBalanceContract.View,
    private val interactor: TransferBalanceContract.Interactor,
    private val router: TransferBalanceContract.Router,
    private val stringProvider: StringResourceProvider
) : TransferBalanceContract.Presenter, TransferBalanceContract.InteactorListener,
    TransferBalanceContract.RouterListener {

    init {
        interactor.setListener(this)
        router.setListener(this)
    }

    override fun getUser(): User = interactor.getUser()

    override fun getValidateTransfer(transferRequestDTO: ValidTransferRequestDTO) {
        // Loading is shown before the request starts; onError and onWarning are the callbacks that
        // hide it again, while setValidateTransfer leaves it as it is.
        view.loading(true)
        interactor.getValidateTransfer(transferRequestDTO)
    }

    override fun getWallet(): Wallet {
        return interactor.getWallet()
    }

    override fun goSuccessfullRecharge(
        showCard: Boolean,
        request: SuccessfullRechargeEntity,
        returnView: Boolean,
        dataCard: DataCardDTO?,
        onViewList: Boolean,
        dataCardBack: DataCardDTO
    ) {
        // Loading is hidden before leaving, because the router finishes this activity right after
        // starting the success screen.
        view.loading(false)
        router.goSuccessfullRecharge(showCard, request, returnView, dataCard, onViewList, dataCardBack)
    }

    override fun onBackPressed(
        returnViewCard: Boolean,
        onViewList: Boolean,
        dataCardBack: DataCardDTO
    ) {
        router.goBack(returnViewCard, onViewList, dataCardBack)
    }

    override fun onDestroy() {
        // The router and the interactor both drop their listener references here, so replies that
        // arrive after the screen is destroyed no longer reach this presenter.
        router.onDestroy()
        interactor.onDestroy()
    }

    override fun onError(message: String) {
        view.loading(false)
        // The message text is not passed on; the view only gets a generic error call.
        view.onError()
    }

    override fun onListCard(
        showCard: Boolean,
        balance: Double,
        dataCard: DataCardDTO,
        walletToCard: Boolean,
        returnViewCard: Boolean,
        type: Int,
        onViewList: Boolean,
        dataCardBack: DataCardDTO
    ) {
        router.goListCard(showCard, balance, dataCard, walletToCard, returnViewCard, type, onViewList, dataCardBack)
    }

    override fun onSuccess(result: String) {
        view.onSuccess(result)
    }

    override fun onWarning(message: String) {
        view.loading(false)
        // The dialog title comes from string resources, and the body is the interactor's message
        // passed unchanged.
        view.onWarningSimpleDialog(stringProvider.getString(R.string.attention), message)
    }

    override fun setValidateTransfer(menssage: String, permission: Boolean) {
        view.setValidateTransfer(menssage, permission)
    }

    override fun transfer(request: TransferRequestDTO) {
        view.loading(true)
        interactor.transfer(request)
    }
}
