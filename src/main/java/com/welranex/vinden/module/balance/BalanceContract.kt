/*
 * Gathers the interfaces of the balance screen's view, presenter, interactor and router layers.
 * The view calls the presenter, which is assembled from wallet, navigation and card
 * sub-interfaces. Data requests return Unit, and the interactor reports results through
 * InteractorListener, whose callbacks carry the same DTOs as the matching View methods. Navigation
 * calls go to the Router, and Router, Interactor and Presenter each declare onDestroy.
 */
package com.welranex.vinden.module.balance

import com.welranex.vinden.common.base.interactor.InteractorBaseListener
import com.welranex.vinden.common.base.view.DialogDisplay
import com.welranex.vinden.common.base.view.Loadable
import com.welranex.vinden.data.model.User
import com.welranex.vinden.data.model.Wallet
import com.welranex.vinden.module.balance.models.DetailMoventGo
import com.welranex.vinden.network.gateway.balances.request.SearchMovementsRequestDTO
import com.welranex.vinden.network.gateway.balances.response.BalanceResponseDTO
import com.welranex.vinden.network.gateway.balances.response.SearchMovementsResponseDTO
import com.welranex.vinden.network.gateway.balances.response.WalletConfigResponseDTO
import com.welranex.vinden.network.gateway.trasport_card.dto.response.CardConfigDTO
import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO

class BalanceContract {
    /**
     * goToTransferView and goToRecharge take the same parameters as their NavigatePresenter
     * counterparts.
     */
    interface Router{
        fun goBack(returnViewCard: Boolean)
        fun goToTransferView(
            balance: Double,
            dataCardBack: DataCardDTO?,
            dataCard: DataCardDTO?,
            showCard: Boolean,
            postiion: Boolean,
            type: Int
        )

        fun goToRecharge(dataCard: DataCardDTO?, balance: Double, showCard: Boolean)
        fun goToDetailMovents(navigateModel: DetailMoventGo)
        fun setListener(listener: RouterListener)
        fun onDestroy()
    }
    /**
     * Declares no methods, so any object can be passed to Router.setListener.
     */
    interface RouterListener

    interface Interactor {
        /**
         * getWallet and getUser answer synchronously with nullable results. The other fetches
         * return nothing and leave their results to the InteractorListener callbacks.
         */
        fun getWallet(): Wallet?
        fun getUser(): User?
        fun getTransportCards()
        fun setListener(listener: InteractorListener)
        fun getCardDetail(idCard: String)
        fun getWalletBalance(numberCard: String)
        fun getWalletMovements(idWalletCard: String, modelRequest: SearchMovementsRequestDTO)

        fun onDestroy()
    }
    /**
     * Adds success callbacks for each request kind to the shared InteractorBaseListener.
     */
    interface InteractorListener: InteractorBaseListener {
        fun onSetCardDetail(dataCardDTO: DataCardDTO)
        fun onSetTransportCards(cards : List<DataCardDTO>)
        fun onSetWalletBalance(balance: BalanceResponseDTO)
        fun onSetWalletMovements(result: SearchMovementsResponseDTO)
        fun setWalletConfig(config: WalletConfigResponseDTO)
        fun setCardConfig(config: CardConfigDTO)
    }

    /**
     * Splits into WalletPresenter, NavigatePresenter and CardsPresenter, so code that needs one
     * concern can depend on that part alone.
     */
    interface Presenter: WalletPresenter,NavigatePresenter,CardsPresenter{
        fun getUser(): User?
        fun getWallet(): Wallet?
        fun getCardDetail(idCard: String)
        fun getWalletConfig(walletID: String)
        fun getCardConfig(cardNumber: String)
        fun onDestroy()
        /**
         * The result is nullable, unlike the Boolean that onKeyDown returns.
         */
        fun onOptionsItemSelected(item: Int, returnViewCard: Boolean): Boolean?
        fun onSupportNavigateUp(returnViewCard: Boolean)
        fun onKeyDown(keyCode: Int, returnViewCard: Boolean): Boolean

    }

    interface NavigatePresenter{
        fun goToTransferView(
            balance: Double,
            dataCardBack: DataCardDTO?,
            dataCard: DataCardDTO?,
            showCard: Boolean,
            postiion: Boolean,
            type: Int
        )

        fun goToRecharge(dataCard: DataCardDTO?, balance: Double, showCard: Boolean)
        fun onBackPressed(returnViewCard: Boolean)
        fun goToDetailsMovements(navigateModel: DetailMoventGo)
    }
    interface WalletPresenter{
        fun getWalletBalance(numberCard: String)
        fun getWalletMovements(idWalletCard: String, modelRequest: SearchMovementsRequestDTO)
        /**
         * Returns the movement-search request. It is the same type that
         * View.getCurrentFetchMovementsWallet returns and that getWalletMovements takes.
         */
        fun currentFetch(): SearchMovementsRequestDTO
    }

    interface CardsPresenter{
        fun getTransportCards()
    }

    /**
     * Implemented by BalancesActivity, since BalanceModule binds that activity as this type.
     */
    interface View: DialogDisplay, Loadable {
        fun onListCardAvailable(cards: List<DataCardDTO>)
        fun handleNoTransferCards()
        fun onSetCardDetail(dataCardDTO: DataCardDTO)
        fun onSetWalletBalance(balance: BalanceResponseDTO)
        fun onSetWalletMovements(result: SearchMovementsResponseDTO)
        fun setWalletConfig(config: WalletConfigResponseDTO)
        fun setCardConfig(config: CardConfigDTO)
        fun getCurrentFetchMovementsWallet(): SearchMovementsRequestDTO
    }
}
