/*
 * Gson type token that captures BaseResponse<CardConfigDTO>, whose generic argument would
 * otherwise be erased, so the card-config reply can be parsed.
 */
package com.welranex.vinden.network.gateway.top_up_balance

import com.welranex.vinden.network.base.dto.response.BaseResponse
import com.welranex.vinden.network.gateway.trasport_card.dto.response.CardConfigDTO
import com.google.gson.reflect.TypeToken

private object TopUpBalanceGatewayImpGetCardConfigRequest : TypeToken<BaseResponse<CardConfigDTO>>()
