/*
 * Groups the interfaces of the balance transfer screen. The view shows results, and the presenter
 * receives calls for data and navigation. The interactor reaches the data, and the router moves
 * between screens. Results flow back through InteactorListener, whose callbacks mirror those on
 * the view, and the presenter's navigation methods take the same parameter lists as the router's.
 */
package com.welranex.vinden.module.home.transfer_balance

import com.welranex.vinden.common.base.interactor.InteractorBaseListener
import com.welranex.vinden.common.base.view.DialogDisplay
import com.welranex.vinden.common.base.view.Loadable
import com.welranex.vinden.data.model.User
import com.welranex.vinden.data.model.Wallet
import com.welranex.vinden.module.home.successful_recharge.entity.SuccessfullRechargeEntity
import com.welranex.vinden.network.gateway.balances.request.TransferRequestDTO
import com.welranex.vinden.network.gateway.balances.request.ValidTransferRequestDTO
import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO

class TransferBalanceContract {

    /**
     * Besides loading and dialogs from its parents, the view receives a success message, a bare
     * error signal, and the validation message with a flag saying whether the transfer may go
     * ahead.
     */
    interface View : Loadable, DialogDisplay{

        fun onSuccess(result: String)
        fun onError()
        fun setValidateTransfer(menssage: String, permission: Boolean)
    }

    interface Router {
        fun onDestroy()
        fun setListener(listener: RouterListener)
        /**
         * Here dataCard may be null, while dataCardBack is non-null in every navigation method of
         * this interface.
         */
        fun goSuccessfullRecharge(
            showCard: Boolean,
            request: SuccessfullRechargeEntity,
            returnView: Boolean,
            dataCard: DataCardDTO?,
            onViewList: Boolean,
            dataCardBack: DataCardDTO
        )
        fun goListCard(
            showCard: Boolean,
            balance: Double,
            dataCard: DataCardDTO,
            walletToCard: Boolean,
            returnViewCard: Boolean,
            type: Int,
            onViewList: Boolean,
            dataCardBack: DataCardDTO
        )
        fun goBack(returnViewCard: Boolean, onViewList: Boolean, dataCardBack: DataCardDTO)
    }

    /**
     * getValidateTransfer and transfer return nothing, so their outcomes have to come back through
     * the listener given to setListener. getWallet and getUser answer synchronously.
     */
    interface Interactor {
        fun onDestroy()
        fun setListener(listener: InteactorListener)
        fun getValidateTransfer(transferRequestDTO: ValidTransferRequestDTO)
        fun getWallet(): Wallet
        fun getUser(): User
        fun transfer(request: TransferRequestDTO)
    }

    interface Presenter {
        fun onDestroy()
        fun getValidateTransfer(transferRequestDTO: ValidTransferRequestDTO)
        fun getWallet(): Wallet
        fun getUser(): User
        fun transfer(request: TransferRequestDTO)
        fun onListCard(
            showCard: Boolean,
            balance: Double,
            dataCard: DataCardDTO,
            walletToCard: Boolean,
            returnViewCard: Boolean,
            type: Int,
            onViewList: Boolean,
            dataCardBack: DataCardDTO
        )
        fun goSuccessfullRecharge(
            showCard: Boolean,
            request: SuccessfullRechargeEntity,
            returnView: Boolean,
            dataCard: DataCardDTO?,
            onViewList: Boolean,
            dataCardBack: DataCardDTO
        )
        fun onBackPressed(
            returnViewCard: Boolean,
            onViewList: Boolean,
            dataCardBack: DataCardDTO
        )
    }

    interface RouterListener {}

    interface InteactorListener : InteractorBaseListener {
        fun onSuccess(result: String)
        fun setValidateTransfer(menssage: String, permission: Boolean)
    }
}
