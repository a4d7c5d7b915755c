/*
 * Subclassing TypeToken keeps the full BaseResponse<VerifyAccountResponseDTO> type at runtime,
 * which Gson needs to parse the nested payload.
 */
package com.welranex.vinden.network.gateway.accounts

import com.welranex.vinden.network.base.dto.response.BaseResponse
import com.welranex.vinden.network.gateway.accounts.dto.response.VerifyAccountResponseDTO
import com.google.gson.reflect.TypeToken

class VerifyCodeResponseType : TypeToken<BaseResponse<VerifyAccountResponseDTO>>()
