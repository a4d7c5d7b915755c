/*
 * Gson type token that captures BaseResponse<ConfigLittlePay> so the LittlePay configuration reply
 * keeps its generic type argument during deserialization.
 */
package com.welranex.vinden.network.gateway.top_up_balance

import com.welranex.vinden.network.base.dto.response.BaseResponse
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.ConfigLittlePay
import com.google.gson.reflect.TypeToken

private object TopUpBalanceGatewayImpGetConfigLittlePayRequest :
    TypeToken<BaseResponse<ConfigLittlePay>>()
