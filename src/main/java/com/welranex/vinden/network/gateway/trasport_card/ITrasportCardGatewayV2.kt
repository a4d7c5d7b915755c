/*
 * Declares the card gateway as callback-style calls rather than return values. Each method returns
 * Unit and reports its outcome by invoking `result` with an ApiResponse wrapping the payload.
 */
package com.welranex.vinden.network.gateway.trasport_card

import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.network.gateway.balances.response.BalanceResponseDTO
import com.welranex.vinden.network.gateway.balances.response.WalletConfigResponseDTO
import com.welranex.vinden.network.gateway.trasport_card.dto.request.BindRequestDTO
import com.welranex.vinden.network.gateway.trasport_card.dto.request.UnbindRequestDTO
import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO

interface ITrasportCardGatewayV2 {
    /**
     * Both walletID and userID are plain strings; the list result wraps DataCardDTO items.
     */
    fun getTransportcardList(walletID: String, userID: String, result: (ApiResponse<List<DataCardDTO>>) -> Unit)
    fun getTransportcardDetail(walletID: String, idCard: String, result: (ApiResponse<DataCardDTO>) -> Unit)
    /**
     * Takes a BindRequestDTO and reports a Boolean through the callback, as unbind does with
     * UnbindRequestDTO.
     */
    fun add(request: BindRequestDTO, result: (ApiResponse<Boolean>) -> Unit)
    fun unbind(request: UnbindRequestDTO, result: (ApiResponse<Boolean>) -> Unit)
    fun getWalletConfig(walletID: String, result: (ApiResponse<WalletConfigResponseDTO>) -> Unit)
    /**
     * Needs a card number besides the wallet ID, unlike getWalletConfig, which needs only the
     * wallet ID.
     */
    fun getWalletBalance(walletID: String, numberCard: String, result: (ApiResponse<BalanceResponseDTO>) -> Unit)
}
