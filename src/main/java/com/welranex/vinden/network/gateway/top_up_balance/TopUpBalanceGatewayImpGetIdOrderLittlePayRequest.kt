/*
 * Gson type token that captures BaseResponse<OrderLittlePayResponseDTO> so the LittlePay order
 * reply can be deserialized despite generic type erasure.
 */
package com.welranex.vinden.network.gateway.top_up_balance

import com.welranex.vinden.network.base.dto.response.BaseResponse
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.OrderLittlePayResponseDTO
import com.google.gson.reflect.TypeToken

private object TopUpBalanceGatewayImpGetIdOrderLittlePayRequest : TypeToken<BaseResponse<OrderLittlePayResponseDTO>>()
