/*
 * Declares the contracts that split the transfer card list screen into presenter, view, interactor
 * and router, plus the listener interfaces that carry results back toward the presenter. The
 * presenter receives the same screen actions the view exposes and forwards data requests to the
 * interactor. Results come back through InteactorListener and are pushed into View. Navigation
 * state is passed as arguments on each call rather than stored behind these interfaces.
 */
package com.welranex.vinden.module.home.transfer_list_card

import com.welranex.vinden.data.model.User
import com.welranex.vinden.data.model.Wallet
import com.welranex.vinden.network.gateway.balances.response.BalanceResponseDTO
import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO

class TransferListCardContract {

    interface Presenter {
        /**
         * Takes the nine screen-state values, the selected item among them; onBackPressed,
         * onSupportNavigateUp and Router.goBack take the same values without item, so all three
         * can pass them straight through.
         */
        fun onOptionsItemSelected(showCard : Boolean, item: Int, balance : Double, dataCard: DataCardDTO?, walletToCard: Boolean,
                                  returnViewCard: Boolean, type: Int, onViewList: Boolean, dataCardBack: DataCardDTO?): Boolean?
        fun onBackPressed(showCard : Boolean, balance : Double, dataCard: DataCardDTO?, walletToCard: Boolean, returnViewCard: Boolean, type: Int, onViewList: Boolean, dataCardBack: DataCardDTO?)
        fun onSupportNavigateUp(showCard : Boolean, balance : Double, dataCard: DataCardDTO?, walletToCard: Boolean, returnViewCard: Boolean, type: Int, onViewList: Boolean, dataCardBack: DataCardDTO?)
        fun getCards()
        fun getUser(): User?
        fun getWallet(): Wallet?
        fun onDestroy()

        fun onError(message: String)
        fun onWarning(message : String)
        fun getWalletBalance(numberCard: String)
    }

    /**
     * Display side: the card list, a balance result, loading on or off, and refresh, error and
     * warning messages.
     */
    interface View {
        fun setCardList(list: List<DataCardDTO>)
        fun cancelRefresh(message : String?)
        fun onError(message: String)
        fun onWarning(message : String)
        fun onSetWalletBalance(balance: BalanceResponseDTO)
        fun loading(show: Boolean)
    }

    interface Interactor {
        fun getCards()
        fun getUser(): User?
        fun getWallet(): Wallet?
        fun onDestroy()
        fun setListener(listener: InteactorListener)

        fun getWalletBalance(numberCard: String)
        fun onError(message: String)
        fun onWarning(message : String)
        fun executeDelete()
    }

    /**
     * Result callbacks the interactor raises; balance is delivered as onSetWalletBalance, while
     * the data manager's listener uses onSetBalance.
     */
    interface InteactorListener {
        fun setCardList(list: List<DataCardDTO>)
        fun onGetCardsError(error: String?, isFailure: Boolean)
        fun onWarning(message : String)
        fun onError(message: String)
        fun onSetWalletBalance(balance: BalanceResponseDTO)
    }

    interface Router {
        /**
         * Receives the same eight state values as onBackPressed, so the presenter can hand its
         * back-navigation arguments over unchanged.
         */
        fun goBack(showCard : Boolean, balance : Double, dataCard: DataCardDTO?, walletToCard: Boolean, returnViewCard: Boolean, type: Int, onViewList: Boolean, dataCardBack: DataCardDTO?)
        fun onDestroy()
        fun setListener(listener: RouterListener)
    }

    interface RouterListener {
        fun infoDialogClosed()
    }
}
