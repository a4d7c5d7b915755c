/*
 * Connects the balance presenter to a data manager. Each request from the contract goes to
 * dataManager unchanged. Results come back through the BalanceDataManagerListener callbacks, which
 * pass them to the single registered InteractorListener. The constructor registers this object
 * with the data manager. A result that arrives before setListener, or after onDestroy, is dropped
 * by the safe calls.
 */
package com.welranex.vinden.module.balance.interactor

import com.welranex.vinden.data.model.User
import com.welranex.vinden.data.model.Wallet
import com.welranex.vinden.module.balance.BalanceContract
import com.welranex.vinden.module.balance.data.BalanceDataManagerInterface
import com.welranex.vinden.module.balance.data.BalanceDataManagerListener
import com.welranex.vinden.network.gateway.accounts.dto.response.GenderDTO
import com.welranex.vinden.network.gateway.balances.request.SearchMovementsRequestDTO
import com.welranex.vinden.network.gateway.balances.response.BalanceResponseDTO
import com.welranex.vinden.network.gateway.balances.response.SearchMovementsResponseDTO
import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO

import javax.inject.Inject

class BalanceInteractor @Inject constructor(
    private val dataManager: BalanceDataManagerInterface
) : BalanceContract.Interactor, BalanceDataManagerListener {

    /**
     * Nullable, so callbacks that arrive with no presenter attached are ignored instead of
     * failing.
     */
    private var listener: BalanceContract.InteractorListener? = null

    init {
        // Done once at construction, so every instance gets the data manager's callbacks without a
        // separate setup call.
        this.dataManager.setListener(this)
    }

    override fun onSetBalance(balance: BalanceResponseDTO) {
        listener?.onSetWalletBalance(balance)
    }

    override fun getCardDetail(idCard: String) {
        dataManager.getCardDetail(idCard)
    }

    override fun getTransportCards() {
        dataManager.getCards()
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

    override fun getWalletMovements(idWalletCard: String, modelRequest: SearchMovementsRequestDTO) {
        dataManager.getWalletMovements(idWalletCard, modelRequest)
    }

    override fun onDestroy() {
        this.listener = null
    }

    override fun onError(message: String) {
        listener?.onError(message)
    }

    override fun onWarning(message: String) {
        listener?.onWarning(message)
    }

    override fun setCardDetail(dataCardDTO: DataCardDTO) {
        listener?.onSetCardDetail(dataCardDTO)
    }

    override fun setCardList(list: List<DataCardDTO>) {
        listener?.onSetTransportCards(list)
    }

    override fun setListener(listener: BalanceContract.InteractorListener) {
        this.listener = listener
    }

    /**
     * onCode, onGender and onMap are required by BalanceDataManagerListener but do nothing here,
     * so those results never reach the presenter.
     */
    override fun onCode(message: String) {
    }

    override fun onGender(list: MutableList<GenderDTO>?) {
    }

    override fun onMap(message: String) {
    }

    override fun onListMovements(result: SearchMovementsResponseDTO) {
        listener?.onSetWalletMovements(result)
    }
}
