/*
 * Gson type token that captures BaseResponse<ListTransLittlePayResponsetDTO> so the LittlePay
 * transaction-list reply can be deserialized despite generic type erasure.
 */
package com.welranex.vinden.network.gateway.top_up_balance

import com.welranex.vinden.network.base.dto.response.BaseResponse
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.ListTransLittlePayResponsetDTO
import com.google.gson.reflect.TypeToken

private object TopUpBalanceGatewayImpGetListTransactionsLittlePayRequest : TypeToken<BaseResponse<ListTransLittlePayResponsetDTO>>()
