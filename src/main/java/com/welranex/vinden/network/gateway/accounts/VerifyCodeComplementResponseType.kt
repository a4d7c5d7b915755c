package com.welranex.vinden.network.gateway.accounts

import com.welranex.vinden.network.base.dto.response.BaseResponse
import com.welranex.vinden.network.gateway.accounts.dto.response.VerifyAccountResponseDTO
import com.google.gson.reflect.TypeToken

/**
 * TypeToken para deserializar VerifyAccountResponseDTO en VerifyCodeComplement
 */
class VerifyCodeComplementResponseType : TypeToken<BaseResponse<VerifyAccountResponseDTO>>()
