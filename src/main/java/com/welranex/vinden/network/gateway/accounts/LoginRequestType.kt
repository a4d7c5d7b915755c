/*
 * Gson type token keeping the generic type BaseResponse of LoginResponseDTO available at runtime.
 */
package com.welranex.vinden.network.gateway.accounts

import com.welranex.vinden.network.base.dto.response.BaseResponse
import com.welranex.vinden.network.gateway.accounts.dto.response.LoginResponseDTO
import com.google.gson.reflect.TypeToken

class LoginRequestType: TypeToken<BaseResponse<LoginResponseDTO>>()
