/*
 * Connects the transfer-card list presenter to its data manager. Query calls pass straight through
 * to the data manager. Results come back later through the data-manager listener callbacks, and
 * each one is relayed to the registered interactor listener. The interactor registers itself with
 * the data manager in init, so callbacks can arrive before setListener is called. Those callbacks,
 * and any that arrive after onDestroy, are dropped by the null-safe calls.
 */
package com.welranex.vinden.module.home.transfer_list_card.interactor

import com.welranex.vinden.data.model.User
import com.welranex.vinden.data.model.Wallet
import com.welranex.vinden.module.home.transfer_list_card.TransferListCardContract
import com.welranex.vinden.module.home.transfer_list_card.data.TransferListCardDataManagerInterface
import com.welranex.vinden.module.home.transfer_list_card.data.TransferListCardDataManagerListener
import com.welranex.vinden.network.gateway.balances.response.BalanceResponseDTO
import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO

import javax.inject.Inject

class TransferListCardInterator @Inject constructor(
    private val dataManager: TransferListCardDataManagerInterface
) : TransferListCardContract.Interactor, TransferListCardDataManagerListener {

    /**
     * Nullable so callbacks arriving before setListener or after onDestroy are discarded rather
     * than reaching a destroyed presenter.
     */
    private var listener: TransferListCardContract.InteactorListener? = null

    init {
        dataManager.setListener(this)
    }

    /* interface */
    override fun setListener(listener: TransferListCardContract.InteactorListener) {
        this.listener = listener
    }

    override fun onDestroy() {
        listener = null
    }

    /* api */
    override fun executeDelete() {
        TODO("Not yet implemented")
    }

    override fun getUser(): User? {
        return dataManager.getUser()
    }

    override fun getWallet(): Wallet? {
        return dataManager.getWallet()
    }

    /**
     * Returns Unit; the balance arrives asynchronously through onSetBalance, or an error arrives
     * through onError.
     */
    override fun getWalletBalance(numberCard: String) {
        return dataManager.getWalletBalance(numberCard)
    }

    /**
     * The result comes back through setCardList on success or onGetCardsError on failure.
     */
    override fun getCards() {
        return dataManager.getCards()
    }

    /* listener data manager */
    override fun onError(message: String) {
        listener?.onError(message)
    }

    /**
     * Warnings go to the listener's onError, so the presenter handles them the same way as errors.
     */
    override fun onWarning(message: String) {
        listener?.onError(message)
    }

    override fun onSetBalance(balance: BalanceResponseDTO) {
        listener?.onSetWalletBalance(balance)
    }

    override fun onGetCardsError(error: String?, isFailure: Boolean) {
        listener?.onGetCardsError(error, isFailure)
    }

    override fun setCardList(list: List<DataCardDTO>) {
        listener?.setCardList(list)
    }
}
