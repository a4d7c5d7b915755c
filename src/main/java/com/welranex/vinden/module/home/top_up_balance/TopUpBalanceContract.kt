/*
 * Declares the contracts for the balance top-up screen between its View, Presenter, Interactor and
 * Router. The Interactor's request methods return nothing; their outcomes come back through the
 * InteactorListener it is given. Apart from loading, each View method has a counterpart in
 * InteactorListener with the same name and signature, so a result can be handed on to the screen
 * unchanged. Only getUser and getCurrentWalletUSer answer synchronously. Navigation goes through
 * the Router, which reports back on its own RouterListener.
 */
package com.welranex.vinden.module.home.top_up_balance

import com.welranex.vinden.common.base.interactor.InteractorBaseListener
import com.welranex.vinden.common.base.view.DialogDisplay
import com.welranex.vinden.data.model.User
import com.welranex.vinden.module.home.checkout.entity.CheckoutType
import com.welranex.vinden.module.home.checkout.entity.DataCheckOutEntity
import com.welranex.vinden.network.gateway.balances.response.WalletConfigResponseDTO
import com.welranex.vinden.network.gateway.top_up_balance.dto.request.EstatusResquestDto
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.OrderResponseDTO
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.PackagesResponseDTO
import com.welranex.vinden.network.gateway.trasport_card.dto.response.CardConfigDTO
import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO

class TopUpBalanceContract {
    /**
     * Extends DialogDisplay. loading(show) is the only screen method with no matching listener
     * callback.
     */
    interface View : DialogDisplay {
        fun loading(show: Boolean)
        fun setPackagesList(list: List<PackagesResponseDTO>)
        fun setWalletConfig(config: WalletConfigResponseDTO)
        fun setCardConfig(config: CardConfigDTO)
        fun setValidateRecharges(menssage: String, permission: Boolean)
        fun setOrder(data: OrderResponseDTO)
        fun setRegisterAbandonedSucess(sucess: Boolean)
        fun setRegisterAbandonedError(menssage: String)
        fun setRegisterPendingSucess(sucess: Boolean)
        fun setRegisterPendingError(menssage: String)
    }

    /**
     * The nine callbacks here each mirror a View method one to one. The pending and abandoned
     * registrations each report through a success and an error pair.
     */
    interface InteactorListener : InteractorBaseListener {
        fun setPackagesList(list: List<PackagesResponseDTO>)
        fun setWalletConfig(config: WalletConfigResponseDTO)
        fun setCardConfig(config: CardConfigDTO)
        fun setOrder(data: OrderResponseDTO)
        fun setRegisterPendingSucess(sucess: Boolean)
        fun setRegisterPendingError(menssage: String)
        fun setRegisterAbandonedSucess(sucess: Boolean)
        fun setRegisterAbandonedError(menssage: String)
        fun setValidateRecharges(menssage: String, permission: Boolean)
    }

    interface Interactor {
        /**
         * The request methods below return Unit, so their outcomes can only be observed on the
         * listener registered here.
         */
        fun setListener(listener: InteactorListener)
        /**
         * Nullable, so callers must handle the case where no user is available.
         */
        fun getUser(): User?
        fun getCurrentWalletUSer(): String
        fun getPackageList()
        fun getWalletConfig(walletID: String)
        fun getCardConfig(cardNumber: String)
        /**
         * The amount is passed as a String. The verdict comes back as a message plus a permission
         * flag through setValidateRecharges.
         */
        fun getValidateRecharges(walletID: String, amount: String)
        fun getIdOrder(data: DataCheckOutEntity)
        /**
         * Pending and abandoned registrations take the same request DTO and differ only in which
         * callback pair answers them.
         */
        fun registerPendingPay(data: EstatusResquestDto)
        fun registerAbandonedPay(data: EstatusResquestDto)
        fun onDestroy()
    }

    interface Router {
        fun setListener(listener: RouterListener)
        /**
         * Both destinations take identical arguments. dataCard is nullable, and the two Boolean
         * flags are passed through as given.
         */
        fun goToRechargeCheckout(
            type: CheckoutType,
            product: PackagesResponseDTO,
            idWallet: String,
            dataCard: DataCardDTO?,
            onViewList: Boolean,
            showCard: Boolean
        )
        fun goToRechargeCodi(
            type: CheckoutType,
            product: PackagesResponseDTO,
            idWallet: String,
            dataCard: DataCardDTO?,
            onViewList: Boolean,
            showCard: Boolean
        )
        fun goBack()
        fun onDestroy()
    }

    /**
     * Repeats the Interactor's request names and the Router's destinations, and adds the key,
     * menu, up and back navigation hooks. onOptionsItemSelected returns a nullable Boolean, which
     * allows a third "no answer" result besides true and false.
     */
    interface Presenter {
        fun onKeyDown(keyCode: Int): Boolean
        fun onOptionsItemSelected(item: Int): Boolean?
        fun onSupportNavigateUp()
        fun onBackPressed()
        fun goToRechargeCheckout(
            type: CheckoutType,
            product: PackagesResponseDTO,
            idWallet: String,
            dataCard: DataCardDTO?,
            onViewList: Boolean,
            showCard: Boolean
        )
        fun goToRechargeCodi(
            type: CheckoutType,
            product: PackagesResponseDTO,
            idWallet: String,
            dataCard: DataCardDTO?,
            onViewList: Boolean,
            showCard: Boolean
        )
        fun getPackageList()
        fun getUser(): User?
        fun getCurrentWalletUSer(): String
        fun getWalletConfig(walletID: String)
        fun getCardConfig(cardNumber: String)
        fun getValidateRecharges(walletID: String, amount: String)
        fun getIdOrder(data: DataCheckOutEntity)
        fun registerPendingPay(data: EstatusResquestDto)
        fun registerAbandonedPay(data: EstatusResquestDto)
        fun onDestroy()
    }

    /**
     * The one signal the Router sends back is that an info dialog was closed.
     */
    interface RouterListener {
        fun infoDialogClosed()
    }
}
