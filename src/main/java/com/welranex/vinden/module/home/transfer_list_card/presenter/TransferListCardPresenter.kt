/*
 * Coordinates the transfer-card list screen. View requests go to the interactor. Its async results
 * return through InteactorListener callbacks, each of which first clears the view's loading
 * indicator and then hands the data or message to the view. Toolbar home, navigate-up and back
 * presses all funnel into onBackPressed, which forwards the screen's selection state unchanged to
 * the router. The presenter registers itself with the interactor and router at construction and
 * releases both in onDestroy.
 */
package com.welranex.vinden.module.home.transfer_list_card.presenter

import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.data.model.User
import com.welranex.vinden.data.model.Wallet
import com.welranex.vinden.module.home.transfer_list_card.TransferListCardContract
import com.welranex.vinden.network.gateway.balances.response.BalanceResponseDTO
import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO

import javax.inject.Inject

class TransferListCardPresenter @Inject constructor(
    private val view: TransferListCardContract.View,
    private val interactor: TransferListCardContract.Interactor,
    private val router: TransferListCardContract.Router,
    private val stringProvider: StringResourceProvider
) : TransferListCardContract.Presenter,
    TransferListCardContract.InteactorListener,
    TransferListCardContract.RouterListener {
    init {
        interactor.setListener(this)
        router.setListener(this)
    }

    override fun getUser(): User? {
        return interactor.getUser()
    }

    /**
     * Unlike getCards, this does not turn loading on, but onSetWalletBalance still turns it off.
     */
    override fun getWalletBalance(numberCard: String) {
        return interactor.getWalletBalance(numberCard = numberCard)
    }

    override fun getWallet(): Wallet? {
        return interactor.getWallet()
    }

    /**
     * Loading must be shown before the request; it is cleared by whichever callback ends the
     * request: setCardList, onGetCardsError, onError or onWarning.
     */
    override fun getCards() {
        this.view.loading(true)
        return interactor.getCards()
    }


    override fun onBackPressed(
        showCard: Boolean,
        balance: Double,
        dataCard: DataCardDTO?,
        walletToCard: Boolean,
        returnViewCard: Boolean,
        type: Int,
        onViewList: Boolean,
        dataCardBack: DataCardDTO?
    ) {
        return this.router.goBack(
            showCard,
            balance,
            dataCard,
            walletToCard,
            returnViewCard,
            type,
            onViewList,
            dataCardBack
        )
    }

    /* routes */
    override fun infoDialogClosed() {

    }

    /**
     * Returns true only for android.R.id.home, after navigating back. Any other item id returns
     * null, leaving the caller to decide how to handle it.
     */
    override fun onOptionsItemSelected(
        showCard: Boolean,
        item: Int,
        balance: Double,
        dataCard: DataCardDTO?,
        walletToCard: Boolean,
        returnViewCard: Boolean,
        type: Int,
        onViewList: Boolean,
        dataCardBack: DataCardDTO?
    ): Boolean? {
        when (item) {
            android.R.id.home -> {
                onBackPressed(
                    showCard,
                    balance,
                    dataCard,
                    walletToCard,
                    returnViewCard,
                    type,
                    onViewList,
                    dataCardBack
                )
                return true
            }
        }
        return null
    }

    /**
     * Has the same effect as a back press, with all state forwarded unchanged.
     */
    override fun onSupportNavigateUp(
        showCard: Boolean,
        balance: Double,
        dataCard: DataCardDTO?,
        walletToCard: Boolean,
        returnViewCard: Boolean,
        type: Int,
        onViewList: Boolean,
        dataCardBack: DataCardDTO?
    ) {
        onBackPressed(
            showCard,
            balance,
            dataCard,
            walletToCard,
            returnViewCard,
            type,
            onViewList,
            dataCardBack
        )
    }

    /* listeners interactor */
    override fun onError(message: String) {
        this.view.loading(false)
        this.view.onError(message)
    }

    override fun onWarning(message: String) {
        this.view.loading(false)
        this.view.onWarning(message)
    }

    override fun onSetWalletBalance(balance: BalanceResponseDTO) {
        this.view.loading(false)
        this.view.onSetWalletBalance(balance)
    }

    /**
     * isFailure does not change handling here. The error text, converted with toString, is handed
     * to cancelRefresh.
     */
    override fun onGetCardsError(error: String?, isFailure: Boolean) {
        this.view.loading(false)
        this.view.cancelRefresh(error.toString())
    }

    override fun setCardList(list: List<DataCardDTO>) {
        this.view.loading(false)
        this.view.setCardList(list)
    }


    /**
     * Each collaborator clears its own listener reference, so late router or interactor callbacks
     * no longer reach this presenter.
     */
    override fun onDestroy() {
        this.router.onDestroy()
        this.interactor.onDestroy()
    }
}
