/*
 * Declares the roles of a transport card list screen: view, presenter, interactor, router and two
 * listener interfaces. The View forwards user actions to the Presenter, which sends data requests
 * to the Interactor and navigation to the Router. Results come back through InteactorListener
 * callbacks and reach the View through methods such as onList, emptyList and onSetWalletBalance.
 * The Interactor and Router each take their listener through setListener.
 */
package com.welranex.vinden.module.home.transport_card_list

import com.welranex.vinden.common.base.interactor.InteractorBaseListener
import com.welranex.vinden.common.base.view.DialogDisplay
import com.welranex.vinden.data.model.User
import com.welranex.vinden.data.model.Wallet
import com.welranex.vinden.network.gateway.balances.response.BalanceResponseDTO
import com.welranex.vinden.network.gateway.balances.response.WalletConfigResponseDTO
import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO

/**
 * Contract has all Presenter, View, Interactor, Router,
 * RouterListener and InteractorListener
 *
 */

class TrasportCardContract {

    interface View : DialogDisplay {
        /**
         * The list may be null here, while InteactorListener.cardsListStatus always carries a
         * non-null list.
         */
        fun onList(list : List<DataCardDTO>?)
        fun setWalletConfig(walletConfig: WalletConfigResponseDTO)
        fun emptyList()
        fun onWarningLock(error: String)
        fun onSetWalletBalance(balanceResponseDTO: BalanceResponseDTO)
        /**
         * The message may be null here, unlike the non-null message in
         * InteactorListener.onDeleteError.
         */
        fun onDeleteError(error: String?, goToServiceStatus: Boolean)
        fun onDeleteSuccess()
        fun loading(loading: Boolean)
    }

    interface Presenter {

        fun getUser(): User?
        fun getWallet(): Wallet?

        fun getTransportcardList()
        fun onAddTrasportCard()
        fun onBackPressed()
        fun onDetailCard(dataCard: DataCardDTO)
        fun onKeyDown(keyCode: Int): Boolean
        fun onSupportNavigateUp()
        fun onDestroy()
        /**
         * The nullable result lets an implementation return neither true nor false, so callers
         * must handle null.
         */
        fun onOptionsItemSelected(item: Int): Boolean?
        fun getWalletBalance(numberCard: String)
        fun goToRecharge(dataCard: DataCardDTO?,balance: Double)
        /**
         * Balance comes first here but second in goToRecharge. Router.goToTransferView uses the
         * same parameter order.
         */
        fun goToTransferView(balance: Double, dataCard: DataCardDTO?, returnViewCard: Boolean, viewExit: Boolean, type:Int)
        fun goToBalanceView(dataCard: DataCardDTO?, showAlert: Boolean,showQuickBalance: Boolean)
        fun unbind(numberCard: String)
    }

    interface Interactor {

        fun getUser(): User?
        fun getWallet(): Wallet?
        fun getTransportcardList()
        fun onDestroy()
        fun setListener(interactorListener: InteactorListener)
        fun getWalletBalance(numberCard: String)
        fun unbind(numberCard: String)
    }

    interface Router {
        fun goAddTrasportCard()
        fun goBack()
        fun goDetailCard(dataCard: DataCardDTO)

        fun onDestroy()
        /**
         * RouterListener has one callback, infoDialogClosed.
         */
        fun setListener(listener: RouterListener)
        fun goToRecharge(dataCard: DataCardDTO?,balance: Double)
        fun goToTransferView(balance: Double, dataCard: DataCardDTO?, returnViewCard: Boolean, viewExit: Boolean,type: Int)
        fun goToBalanceView(dataCard: DataCardDTO?, showAlert: Boolean, showQuickBalance: Boolean)
    }

    /**
     * Callbacks through which the Interactor reports its results, on top of those inherited from
     * InteractorBaseListener.
     */
    interface InteactorListener : InteractorBaseListener {
       /**
        * status reports whether the list load succeeded. model is non-null in both cases.
        */
       fun cardsListStatus(status: Boolean, model: List<DataCardDTO>)
       fun setWalletConfig(walletConfig: WalletConfigResponseDTO)
       fun onWarningLock(error: String)
       fun onSetWalletBalance(balance: BalanceResponseDTO)
       fun onDeleteError(error: String, goToServiceStatus: Boolean)
       fun onDeleteSuccess()
    }

    interface RouterListener {
        fun infoDialogClosed()
    }
}
