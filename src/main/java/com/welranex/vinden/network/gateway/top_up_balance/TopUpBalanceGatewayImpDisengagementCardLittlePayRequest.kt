/*
 * Gson type token that keeps BaseResponse<Boolean> past erasure so the disengagement reply can be
 * deserialized.
 */
package com.welranex.vinden.network.gateway.top_up_balance

import com.welranex.vinden.network.base.dto.response.BaseResponse
import com.google.gson.reflect.TypeToken

private object TopUpBalanceGatewayImpDisengagementCardLittlePayRequest : TypeToken<BaseResponse<Boolean>>()
