/*
 * Passes transport card requests from the presenter to a data manager, and passes the data
 * manager's callbacks back to the presenter's listener. Most outgoing calls only start a request,
 * and their results come back later through the callback methods here. User and wallet are the
 * exception: they are returned directly from the data manager. The interactor registers itself
 * with the data manager on construction. Its own listener is set later through setListener and
 * cleared in onDestroy, so callbacks that arrive outside that window are dropped by the null-safe
 * calls.
 */
package com.welranex.vinden.module.home.transport_card_list.interactor

import com.welranex.vinden.data.model.User
import com.welranex.vinden.data.model.Wallet
import com.welranex.vinden.module.home.transport_card_list.TrasportCardContract
import com.welranex.vinden.module.home.transport_card_list.data.TrasportCardDataManagerInterface
import com.welranex.vinden.module.home.transport_card_list.data.TrasportCardDataManagerListener
import com.welranex.vinden.network.gateway.accounts.dto.response.GenderDTO
import com.welranex.vinden.network.gateway.balances.response.BalanceResponseDTO
import com.welranex.vinden.network.gateway.balances.response.WalletConfigResponseDTO
import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO

import javax.inject.Inject

class TrasportCardInterator @Inject constructor(private val dataManager : TrasportCardDataManagerInterface) : TrasportCardContract.Interactor, TrasportCardDataManagerListener {

    /**
     * Null until setListener is called and again after onDestroy. Every forwarding callback uses a
     * safe call, so results that arrive then are discarded instead of failing.
     */
    private var listener: TrasportCardContract.InteactorListener? = null

    /**
     * Registering in init means the data manager can report back as soon as this object exists,
     * before any request is made.
     */
    init {
        dataManager.setListener(this)
    }

    override fun getTransportcardList() {
        dataManager.getTransportcardList()
    }

    override fun getUser(): User? {
        return dataManager.getUser()
    }

    override fun getWallet(): Wallet? {
        return dataManager.getWallet()
    }

    override fun getWalletBalance(numberCard: String) {
        dataManager.getWalletBalance(numberCard)
    }

    override fun onCode(message: String) {
    }

    override fun onDestroy() {
        this.listener = null
    }

    override fun onError(message: String) {
        listener?.onError(message)
    }

    override fun onGender(list: List<GenderDTO>) {
    }

    override fun onList(list: List<DataCardDTO>) {
        listener?.cardsListStatus(true, list)
    }

    /**
     * Both list failure callbacks report status false with an empty list, which the presenter
     * turns into the empty-list view.
     */
    override fun onListError(error: String, isFailure: Boolean) {
        listener?.cardsListStatus(false, listOf())

    }

    override fun onListException() {
        listener?.cardsListStatus(false, listOf())
    }

    override fun onMap(message: String) {
    }

    override fun onSetBalance(balance: BalanceResponseDTO) {
        listener?.onSetWalletBalance(balance)
    }

    /**
     * Unbind results reach the presenter as delete callbacks, with the error text and failure flag
     * passed through unchanged.
     */
    override fun onUnbindError(error: String, isFailure: Boolean) {
        listener?.onDeleteError(error, isFailure)
    }

    override fun onUnbindSuccess() {
        listener?.onDeleteSuccess()
    }

    override fun onWarning(message: String) {
        listener?.onWarning(message)
    }

    override fun onWarningLock(message: String) {
        listener?.onWarningLock(message)
    }

    override fun setListener(listener: TrasportCardContract.InteactorListener) {
        this.listener = listener
    }

    override fun setWalletConfig(config: WalletConfigResponseDTO) {
        listener?.setWalletConfig(config)
    }

    override fun unbind(numberCard: String) {
        dataManager.unbind(numberCard)
    }

}
