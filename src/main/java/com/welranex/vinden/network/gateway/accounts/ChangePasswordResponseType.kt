/*
 * Gson type token for a BaseResponse whose payload is a String.
 */
package com.welranex.vinden.network.gateway.accounts

import com.welranex.vinden.network.base.dto.response.BaseResponse
import com.google.gson.reflect.TypeToken

class ChangePasswordResponseType: TypeToken<BaseResponse<String>>()
