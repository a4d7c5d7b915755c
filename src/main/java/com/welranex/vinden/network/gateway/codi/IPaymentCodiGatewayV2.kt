/*
 * Declares the callback-based gateway for CoDi payments: one call requests a payment, and two
 * calls report an abandoned or pending payment.
 */
package com.welranex.vinden.network.gateway.codi

import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.network.gateway.codi.dto.request.CodiRequestDTO
import com.welranex.vinden.network.gateway.codi.dto.response.CodiResponseDTO
import com.welranex.vinden.network.gateway.top_up_balance.dto.request.EstatusResquestDto

interface IPaymentCodiGatewayV2 {

    /**
     * Nothing is returned; the ApiResponse reaches the caller only through the result lambda.
     */
    fun get(request: CodiRequestDTO, result: (ApiResponse<CodiResponseDTO>) -> Unit)
    /**
     * Takes the same EstatusResquestDto as registerPendingPay.
     */
    fun registerAbandonedPay( data: EstatusResquestDto, result: (ApiResponse<Boolean>) -> Unit)
    fun registerPendingPay( data: EstatusResquestDto, result: (ApiResponse<Boolean>) -> Unit)

}
