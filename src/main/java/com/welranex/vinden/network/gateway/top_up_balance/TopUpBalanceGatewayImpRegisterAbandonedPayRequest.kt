/*
 * Gson type token that keeps BaseResponse<Boolean> past erasure so the abandoned-payment reply can
 * be deserialized.
 */
package com.welranex.vinden.network.gateway.top_up_balance

import com.welranex.vinden.network.base.dto.response.BaseResponse
import com.google.gson.reflect.TypeToken

private object TopUpBalanceGatewayImpRegisterAbandonedPayRequest : TypeToken<BaseResponse<Boolean>>()
