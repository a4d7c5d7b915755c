/*
 * Connects the transfer-balance presenter to its data manager. Calls from the presenter (user,
 * wallet, validation, transfer) go straight to the data manager. The data manager's results come
 * back through the listener callbacks, and this object forwards them to the presenter listener
 * currently set. The constructor registers with the data manager, so replies can arrive as soon as
 * the object exists. Replies are dropped while no listener is set or after onDestroy clears it.
 */
package com.welranex.vinden.module.home.transfer_balance.interactor

import com.welranex.vinden.data.model.User
import com.welranex.vinden.data.model.Wallet
import com.welranex.vinden.module.home.transfer_balance.TransferBalanceContract
import com.welranex.vinden.module.home.transfer_balance.data.TransferBalanceDataManagerInterface
import com.welranex.vinden.module.home.transfer_balance.data.TransferBalanceDataManagerListener
import com.welranex.vinden.network.gateway.accounts.dto.response.GenderDTO
import com.welranex.vinden.network.gateway.balances.request.TransferRequestDTO
import com.welranex.vinden.network.gateway.balances.request.ValidTransferRequestDTO

import javax.inject.Inject

class TransferBalanceInterator @Inject constructor(
    private val dataManager: TransferBalanceDataManagerInterface
) : TransferBalanceContract.Interactor, TransferBalanceDataManagerListener {

    /**
     * This is null before setListener and after onDestroy, and every relay uses a safe call, so
     * callbacks in those windows are silently ignored.
     */
    private var listener: TransferBalanceContract.InteactorListener? = null

    init {
        dataManager.setListener(this)
    }

    override fun getUser(): User = dataManager.getUser()

    override fun getValidateTransfer(transferRequestDTO: ValidTransferRequestDTO) {
        dataManager.getValidateTransfer(transferRequestDTO)
    }

    override fun getWallet(): Wallet {
        return dataManager.getWallet()
    }

    /**
     * Code, gender and map results are accepted here and discarded, so nothing reaches the
     * presenter for them.
     */
    override fun onCode(message: String) {

    }

    override fun onDestroy() {
        listener = null
    }

    override fun onError(message: String) {
        listener?.onError(message)
    }

    override fun onGender(list: List<GenderDTO>?) {

    }

    override fun onMap(message: String) {

    }

    override fun onSuccess(result: String) {
        listener?.onSuccess(result)
    }

    override fun onWarning(message: String) {
        listener?.onWarning(message)
    }

    override fun setListener(listener: TransferBalanceContract.InteactorListener) {
        this.listener = listener
    }

    override fun setValidateTransfer(menssage: String, permission: Boolean) {
        listener?.setValidateTransfer(menssage, permission)
    }

    override fun transfer(request: TransferRequestDTO) {
        dataManager.transfer(request)
    }
}
