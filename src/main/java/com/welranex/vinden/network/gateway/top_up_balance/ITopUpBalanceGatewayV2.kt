/*
 * Declares the backend calls a top-up balance flow makes, from loading packages and order
 * identifiers through wallet and card checks to recording how a payment ended. Every method
 * returns Unit and passes its outcome to a result callback as an ApiResponse wrapping that call's
 * payload. Callers therefore continue their flow inside the lambda rather than reading a return
 * value. Operations that only confirm or record something use ApiResponse<Boolean>.
 */
package com.welranex.vinden.network.gateway.top_up_balance

import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.module.home.checkout.entity.DataCheckOutEntity
import com.welranex.vinden.network.gateway.balances.response.WalletConfigResponseDTO
import com.welranex.vinden.network.gateway.suggesitions.dto.request.RegisterPaymentMarketRequestDTO
import com.welranex.vinden.network.gateway.top_up_balance.dto.request.DisentCardLittlePayResquestDTO
import com.welranex.vinden.network.gateway.top_up_balance.dto.request.EstatusResquestDto
import com.welranex.vinden.network.gateway.top_up_balance.dto.request.ListTransLittlePayResquestDTO
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.ConfigLittlePay
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.ListCardLittlePayDTO
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.ListTransLittlePayResponsetDTO
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.OrderLittlePayResponseDTO
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.OrderResponseDTO
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.PackagesResponseDTO
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.WalletValidityResponseDTO
import com.welranex.vinden.network.gateway.trasport_card.dto.response.CardConfigDTO

/**
 * The callback's type argument fixes what each method yields, e.g. getPackageList gives a list of
 * PackagesResponseDTO and getIdOrder a single OrderResponseDTO.
 */
interface ITopUpBalanceGatewayV2 {
    fun getPackageList(userID: String, result: (ApiResponse<List<PackagesResponseDTO>>) -> Unit)
    fun getIdOrder(data: DataCheckOutEntity, result: (ApiResponse<OrderResponseDTO>) -> Unit)
    fun getCardConfig(cardNumber: String, result: (ApiResponse<CardConfigDTO>) -> Unit)
    /**
     * Both walletID and amount are Strings, so the caller must format the amount before calling;
     * this signature does no numeric check.
     */
    fun getValidateRecharges(walletID: String, amount: String, result: (ApiResponse<Boolean>) -> Unit)
    fun getWalletConfig(walletID: String, result: (ApiResponse<WalletConfigResponseDTO>) -> Unit)
    fun disengagementCardLittlePay(data: DisentCardLittlePayResquestDTO, result: (ApiResponse<Boolean>) -> Unit)
    /**
     * getConfigLittlePay, getIdOrderLittlePay, getListCardLittlePay and walletValidity take no
     * request data, so any context they need is supplied by the implementation.
     */
    fun getConfigLittlePay(result: (ApiResponse<ConfigLittlePay>) -> Unit)
    fun getIdOrderLittlePay(result: (ApiResponse<OrderLittlePayResponseDTO>) -> Unit)
    fun registerCancelPay(data: RegisterPaymentMarketRequestDTO, result: (ApiResponse<Boolean>) -> Unit)
    fun registerAbandonedPay(data: EstatusResquestDto, result: (ApiResponse<Boolean>) -> Unit)
    fun registerPaymentMarket(data: RegisterPaymentMarketRequestDTO, result: (ApiResponse<Boolean>) -> Unit)
    fun registerPendingPay(data: EstatusResquestDto, result: (ApiResponse<Boolean>) -> Unit)
    fun getListCardLittlePay(result: (ApiResponse<ListCardLittlePayDTO>) -> Unit)
    fun getListTransactionsLittlePay(
        data: ListTransLittlePayResquestDTO,
        result: (ApiResponse<ListTransLittlePayResponsetDTO>) -> Unit
    )
    fun walletValidity(result: (ApiResponse<WalletValidityResponseDTO>) -> Unit)
}
