/*
 * Gson type token describing a BaseResponse that carries a String.
 */
package com.welranex.vinden.network.gateway.accounts

import com.welranex.vinden.network.base.dto.response.BaseResponse
import com.google.gson.reflect.TypeToken

class ResetPasswordResponseType: TypeToken<BaseResponse<String>>()
