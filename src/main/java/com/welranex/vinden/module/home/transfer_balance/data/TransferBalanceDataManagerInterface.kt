/*
 * Data access used by the transfer interactor. It offers two asynchronous requests whose results
 * go to the registered interactor, plus synchronous reads of the current wallet and user.
 */
package com.welranex.vinden.module.home.transfer_balance.data

import com.welranex.vinden.data.model.User
import com.welranex.vinden.data.model.Wallet
import com.welranex.vinden.module.home.transfer_balance.interactor.TransferBalanceInterator
import com.welranex.vinden.network.gateway.balances.request.TransferRequestDTO
import com.welranex.vinden.network.gateway.balances.request.ValidTransferRequestDTO

interface TransferBalanceDataManagerInterface {
    fun getValidateTransfer(transferRequestDTO: ValidTransferRequestDTO)
    fun getWallet(): Wallet
    fun getUser(): User
    /**
     * Takes the concrete interactor rather than a listener type.
     */
    fun setListener(transferBalanceInterator: TransferBalanceInterator)
    fun transfer(request: TransferRequestDTO)
}
