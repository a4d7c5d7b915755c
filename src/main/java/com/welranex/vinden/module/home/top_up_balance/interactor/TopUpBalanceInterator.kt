/*
 * Relays top-up screen requests from its caller to the injected data manager and passes the data
 * manager's results back out. The constructor registers this object as the data manager's
 * listener, and setListener stores the outbound listener. Requests go down through dataManager,
 * and callbacks such as setPackagesList or onError come back up and are forwarded to that
 * listener. Results that arrive before setListener or after onDestroy are dropped, because every
 * relay uses a safe call on the nullable listener.
 */
package com.welranex.vinden.module.home.top_up_balance.interactor

import com.welranex.vinden.data.model.User
import com.welranex.vinden.module.home.checkout.entity.DataCheckOutEntity
import com.welranex.vinden.module.home.top_up_balance.TopUpBalanceContract
import com.welranex.vinden.module.home.top_up_balance.data.TopUpBalanceDataManagerInterface
import com.welranex.vinden.module.home.top_up_balance.data.TopUpBalanceDataManagerListerner
import com.welranex.vinden.network.gateway.accounts.dto.response.GenderDTO
import com.welranex.vinden.network.gateway.balances.response.WalletConfigResponseDTO
import com.welranex.vinden.network.gateway.top_up_balance.dto.request.EstatusResquestDto
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.OrderResponseDTO
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.PackagesResponseDTO
import com.welranex.vinden.network.gateway.trasport_card.dto.response.CardConfigDTO

import javax.inject.Inject

class TopUpBalanceInterator @Inject constructor(private val dataManager: TopUpBalanceDataManagerInterface): TopUpBalanceContract.Interactor, TopUpBalanceDataManagerListerner {

    /**
     * Receives the forwarded results. It is null until setListener is called and becomes null
     * again after onDestroy.
     */
    private var listener: TopUpBalanceContract.InteactorListener? = null

    /**
     * Runs at construction, so the data manager can report back as soon as this object exists.
     * Without this registration none of the callbacks below would ever be invoked.
     */
    init {
        dataManager.setListener(this)
    }

    override fun getCardConfig(cardNumber: String) {
        dataManager.getCardConfig(cardNumber)
    }

    /**
     * Unlike the request methods, this method and getUser return their value directly instead of
     * delivering it later through a callback.
     */
    override fun getCurrentWalletUSer(): String {
        return dataManager.getCurrentWalletUSer()
    }

    override fun getIdOrder(data: DataCheckOutEntity) {
        dataManager.getIdOrder(data)
    }

    override fun getPackageList() {
        dataManager.getPackageList()
    }

    override fun getUser(): User? {
        return dataManager.getUser()
    }

    override fun getValidateRecharges(walletID: String, amount: String) {
        dataManager.getValidateRecharges(walletID,amount)
    }

    override fun getWalletConfig(walletID: String) {
        dataManager.getWalletConfig(walletID)
    }

    override fun onCode(message: String) {

    }

    /**
     * Clearing the reference lets the listener be collected and turns any late data manager result
     * into a no-op.
     */
    override fun onDestroy() {
        this.listener = null
    }

    override fun onError(message: String) {
        listener?.onError(message)
    }

    override fun onGender(list: List<GenderDTO>?) {

    }

    override fun onMap(message: String) {

    }

    override fun onWarning(message: String) {
        listener?.onWarning(message)
    }

    override fun registerAbandonedPay(data: EstatusResquestDto) {
        dataManager.registerAbandonedPay(data)
    }

    override fun registerPendingPay(data: EstatusResquestDto) {
        dataManager.registerPendingPay(data)
    }

    override fun setCardConfig(config: CardConfigDTO) {
        listener?.setCardConfig(config)
    }

    override fun setListener(listener: TopUpBalanceContract.InteactorListener) {
        this.listener = listener
    }

    override fun setOrder(data: OrderResponseDTO) {
        listener?.setOrder(data)
    }

    override fun setPackagesList(list: List<PackagesResponseDTO>) {
        listener?.setPackagesList(list)
    }

    override fun setRegisterAbandonedError(menssage: String) {
        listener?.setRegisterAbandonedError(menssage)
    }

    override fun setRegisterAbandonedSucess(sucess: Boolean) {
        listener?.setRegisterAbandonedSucess(sucess)
    }

    override fun setRegisterPendingError(menssage: String) {
        listener?.setRegisterPendingError(menssage)
    }

    override fun setRegisterPendingSucess(sucess: Boolean) {
        listener?.setRegisterPendingSucess(sucess)
    }

    /**
     * The message and the permission flag reach the listener unchanged; this class applies no rule
     * to either of them.
     */
    override fun setValidateRecharges(menssage: String,permission: Boolean) {
        listener?.setValidateRecharges(menssage,permission)
    }

    override fun setWalletConfig(config: WalletConfigResponseDTO) {
        listener?.setWalletConfig(config)
    }
}
