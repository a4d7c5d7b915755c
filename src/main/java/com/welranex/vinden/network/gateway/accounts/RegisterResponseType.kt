/*
 * Gson type token keeping the generic type BaseResponse of RegisterUserResponseDTO available at
 * runtime.
 */
package com.welranex.vinden.network.gateway.accounts

import com.welranex.vinden.network.base.dto.response.BaseResponse
import com.welranex.vinden.network.gateway.accounts.dto.response.RegisterUserResponseDTO
import com.google.gson.reflect.TypeToken

class RegisterResponseType: TypeToken<BaseResponse<RegisterUserResponseDTO>>()
