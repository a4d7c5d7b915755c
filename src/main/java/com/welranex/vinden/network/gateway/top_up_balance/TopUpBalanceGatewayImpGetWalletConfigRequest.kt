/*
 * Gson type token that captures BaseResponse<WalletConfigResponseDTO> so the wallet-config reply
 * keeps its generic argument when it is deserialized.
 */
package com.welranex.vinden.network.gateway.top_up_balance

import com.welranex.vinden.network.base.dto.response.BaseResponse
import com.welranex.vinden.network.gateway.balances.response.WalletConfigResponseDTO
import com.google.gson.reflect.TypeToken

private object TopUpBalanceGatewayImpGetWalletConfigRequest : TypeToken<BaseResponse<WalletConfigResponseDTO>>()
