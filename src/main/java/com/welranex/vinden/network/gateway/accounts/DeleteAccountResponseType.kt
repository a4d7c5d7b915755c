/*
 * Gson type token describing a BaseResponse that carries a String payload.
 */
package com.welranex.vinden.network.gateway.accounts

import com.welranex.vinden.network.base.dto.response.BaseResponse
import com.google.gson.reflect.TypeToken

class DeleteAccountResponseType: TypeToken<BaseResponse<String>>()
