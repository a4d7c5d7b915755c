/*
 * Gson type token for a BaseResponse carrying a ComplementUserResponseDTO, so the generic type
 * survives to runtime.
 */
package com.welranex.vinden.network.gateway.accounts

import com.welranex.vinden.network.base.dto.response.BaseResponse
import com.welranex.vinden.network.gateway.accounts.dto.response.ComplementUserResponseDTO
import com.google.gson.reflect.TypeToken

class ResendCodeComplementResponseType: TypeToken<BaseResponse<ComplementUserResponseDTO>>()
