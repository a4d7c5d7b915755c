/*
 * Gson type token that keeps BaseResponse<OrderResponseDTO> past erasure so the order-identifier
 * reply is parsed into its real type.
 */
package com.welranex.vinden.network.gateway.top_up_balance

import com.welranex.vinden.network.base.dto.response.BaseResponse
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.OrderResponseDTO
import com.google.gson.reflect.TypeToken

private object TopUpBalanceGatewayImpGetIdOrderRequest : TypeToken<BaseResponse<OrderResponseDTO>>()
