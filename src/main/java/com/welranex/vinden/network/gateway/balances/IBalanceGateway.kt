/*
 * Declares the balance operations a gateway offers: reading a wallet's balance, paging through its
 * movements, making a transfer and validating a transfer request. No method returns a value. Each
 * passes its outcome, wrapped in ApiResponse, to the result callback it is given.
 */
package com.welranex.vinden.network.gateway.balances

import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.network.gateway.balances.request.SearchMovementsRequestDTO
import com.welranex.vinden.network.gateway.balances.request.TransferRequestDTO
import com.welranex.vinden.network.gateway.balances.request.ValidTransferRequestDTO
import com.welranex.vinden.network.gateway.balances.response.BalanceResponseDTO
import com.welranex.vinden.network.gateway.balances.response.SearchMovementsResponseDTO

interface IBalanceGateway {

    fun getWalletBalance(
        walletID: String,
        numberCard: String,
        result: (ApiResponse<BalanceResponseDTO>) -> Unit
    )

    fun getWalletMovements(
        walletID: String,
        searchMovementsRequestDTO: SearchMovementsRequestDTO,
        result: (ApiResponse<SearchMovementsResponseDTO>) -> Unit
    )

    /**
     * Both transfer and getValidateTransfer report only a Boolean inside ApiResponse, so callers
     * get no transfer details back.
     */
    fun transfer(request: TransferRequestDTO, result: (ApiResponse<Boolean>) -> Unit)

    fun getValidateTransfer(
        transferRequestDTO: ValidTransferRequestDTO,
        result: (ApiResponse<Boolean>) -> Unit
    )
}
