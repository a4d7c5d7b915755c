/*
 * Gson type token that captures BaseResponse<WalletValidityResponseDTO> so the wallet-validity
 * reply can be deserialized despite generic type erasure.
 */
package com.welranex.vinden.network.gateway.top_up_balance

import com.welranex.vinden.network.base.dto.response.BaseResponse
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.WalletValidityResponseDTO
import com.google.gson.reflect.TypeToken

private object TopUpBalanceGatewayImpWalletValidityRequest : TypeToken<BaseResponse<WalletValidityResponseDTO>>()
