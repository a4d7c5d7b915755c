/*
 * Presenter for the balance screen: it turns view calls into interactor or router calls and turns
 * interactor callbacks back into view updates. It listens to the balance interactor, the top-up
 * interactor and the router, and registers itself with all three at construction. Loading is
 * switched on before card-list and balance requests and switched off when a result, error or
 * warning arrives. Back, home and navigate-up events all end in router.goBack with the caller's
 * returnViewCard flag.
 */
package com.welranex.vinden.module.balance.presenter

import android.view.KeyEvent
import com.welranex.vinden.R
import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.data.model.User
import com.welranex.vinden.data.model.Wallet
import com.welranex.vinden.module.balance.BalanceContract
import com.welranex.vinden.module.balance.models.DetailMoventGo
import com.welranex.vinden.module.home.top_up_balance.TopUpBalanceContract
import com.welranex.vinden.network.gateway.balances.request.SearchMovementsRequestDTO
import com.welranex.vinden.network.gateway.balances.response.BalanceResponseDTO
import com.welranex.vinden.network.gateway.balances.response.SearchMovementsResponseDTO
import com.welranex.vinden.network.gateway.balances.response.WalletConfigResponseDTO
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.OrderResponseDTO
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.PackagesResponseDTO
import com.welranex.vinden.network.gateway.trasport_card.dto.response.CardConfigDTO
import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO

import javax.inject.Inject

class BalancePresenter @Inject constructor(
    private val view: BalanceContract.View,
    private val interactor: BalanceContract.Interactor,
    private val interactorRecharge: TopUpBalanceContract.Interactor,
    private val router: BalanceContract.Router,
    private val stringProvider: StringResourceProvider,
) : BalanceContract.Presenter, BalanceContract.InteractorListener, BalanceContract.RouterListener,
    TopUpBalanceContract.InteactorListener {

    /**
     * Without this registration the balance interactor's results would be discarded, because it
     * forwards them through a nullable listener.
     */
    init {
        this.interactor.setListener(this)
        this.interactorRecharge.setListener(this)
        this.router.setListener(this)
    }

    /**
     * Reads the request from the view each time, so the result matches whatever filter the view
     * currently holds; the presenter keeps no copy.
     */
    override fun currentFetch(): SearchMovementsRequestDTO {
        return view.getCurrentFetchMovementsWallet()
    }

    override fun getCardConfig(cardNumber: String) {
        interactorRecharge.getCardConfig(cardNumber)
    }

    override fun getCardDetail(idCard: String) {
        this.interactor.getCardDetail(idCard)
    }

    override fun getTransportCards() {
        // Turned off again in onSetTransportCards, onError or onWarning.
        this.view.loading(true)
        this.interactor.getTransportCards()
    }

    override fun getUser(): User? {
        return this.interactor.getUser()
    }

    override fun getWallet(): Wallet? {
        return this.interactor.getWallet()
    }

    override fun getWalletBalance(numberCard: String) {
        // Cleared by onSetWalletBalance or by an error or warning callback.
        this.view.loading(true)
        this.interactor.getWalletBalance(numberCard)
    }

    override fun getWalletConfig(walletID: String) {
        interactorRecharge.getWalletConfig(walletID = walletID)
    }

    override fun getWalletMovements(idWalletCard: String, modelRequest: SearchMovementsRequestDTO) {
        interactor.getWalletMovements(
            idWalletCard, modelRequest
        )
    }

    override fun goToDetailsMovements(navigateModel: DetailMoventGo) {
        router.goToDetailMovents(navigateModel)
    }

    override fun goToRecharge(dataCard: DataCardDTO?, balance: Double, showCard: Boolean) {
        router.goToRecharge(dataCard, balance, showCard)
    }

    override fun goToTransferView(
        balance : Double,
        dataCardBack: DataCardDTO?,
        dataCard: DataCardDTO?,
        returnViewCard: Boolean,
        position : Boolean,
        type: Int
    ) {
        // The router takes dataCardBack before dataCard, the same order as this method's
        // parameters.
        router.goToTransferView(
            balance, dataCardBack, dataCard, returnViewCard,
            position,type
        )
    }

    override fun onBackPressed(returnViewCard: Boolean) {
        router.goBack(returnViewCard)
    }

    /**
     * Only the router and the balance interactor are released here, the router first.
     */
    override fun onDestroy() {
        this.router.onDestroy()
        this.interactor.onDestroy()
    }

    /**
     * Stops loading before the dialog opens so a spinner is not left behind it; the dialog title
     * comes from R.string.attention.
     */
    override fun onError(message: String) {
        view.loading(false)
        view.onErrorSimpleDialog(stringProvider.getString(R.string.attention), message)
    }

    /**
     * Returns false even after routing back for the back key, so the caller still treats the key
     * as unhandled.
     */
    override fun onKeyDown(keyCode: Int, returnViewCard: Boolean): Boolean {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed(returnViewCard)
        }

        return false
    }

    /**
     * Returns true only for the toolbar home id; any other id gives null, leaving the decision to
     * the caller.
     */
    override fun onOptionsItemSelected(item: Int, returnViewCard: Boolean): Boolean? {
        if (item == android.R.id.home) {
            onBackPressed(returnViewCard)
            return true
        }
        return null
    }

    override fun onSetCardDetail(dataCardDTO: DataCardDTO) {
        this.view.onSetCardDetail(dataCardDTO)
    }

    /**
     * Example: zero cards calls handleNoTransferCards, while three cards call onListCardAvailable
     * with all three. Either way, loading is cleared first.
     */
    override fun onSetTransportCards(cards: List<DataCardDTO>) {
        view.loading(false)
        if (cards.isNotEmpty()) {
            view.onListCardAvailable(cards)
        } else {
            view.handleNoTransferCards()
        }
    }

    override fun onSetWalletBalance(balance: BalanceResponseDTO) {
        view.loading(false)
        view.onSetWalletBalance(balance)
    }

    /**
     * Clears loading even though getWalletMovements does not turn it on, so loading started by
     * another request ends here too.
     */
    override fun onSetWalletMovements(result: SearchMovementsResponseDTO) {
        view.loading(false)
        view.onSetWalletMovements(result)
    }

    override fun onSupportNavigateUp(returnViewCard: Boolean) {
        onBackPressed(returnViewCard)
    }

    override fun onWarning(message: String) {
        this.view.loading(false)
        this.view.onWarningSimpleDialog(
            stringProvider.getString(R.string.attention), message
        )
    }

    override fun setCardConfig(config: CardConfigDTO) {
        view.setCardConfig(config = config)
    }

    /**
     * From here to setValidateRecharges, the top-up callbacks are accepted but do nothing on this
     * screen; of the top-up results, only card config and wallet config reach the view.
     */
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
}
