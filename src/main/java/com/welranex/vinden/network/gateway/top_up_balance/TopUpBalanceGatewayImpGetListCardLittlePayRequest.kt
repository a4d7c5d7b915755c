/*
 * Gson type token that captures BaseResponse<ListCardLittlePayDTO> so the LittlePay card-list
 * reply keeps its generic argument when it is deserialized.
 */
package com.welranex.vinden.network.gateway.top_up_balance

import com.welranex.vinden.network.base.dto.response.BaseResponse
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.ListCardLittlePayDTO
import com.google.gson.reflect.TypeToken

private object TopUpBalanceGatewayImpGetListCardLittlePayRequest : TypeToken<BaseResponse<ListCardLittlePayDTO>>()
