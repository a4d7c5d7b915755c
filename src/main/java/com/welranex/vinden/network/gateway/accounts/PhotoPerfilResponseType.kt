/*
 * Gson type token for a BaseResponse with a String payload.
 */
package com.welranex.vinden.network.gateway.accounts

import com.welranex.vinden.network.base.dto.response.BaseResponse
import com.google.gson.reflect.TypeToken

class PhotoPerfilResponseType: TypeToken<BaseResponse<String>>()
