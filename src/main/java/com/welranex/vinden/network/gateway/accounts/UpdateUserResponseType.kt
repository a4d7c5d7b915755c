/*
 * Gson type token keeping the generic type BaseResponse of UpdateDataDTO available at runtime.
 */
package com.welranex.vinden.network.gateway.accounts

import com.welranex.vinden.network.base.dto.response.BaseResponse
import com.welranex.vinden.network.gateway.accounts.dto.response.UpdateDataDTO
import com.google.gson.reflect.TypeToken

class UpdateUserResponseType: TypeToken<BaseResponse<UpdateDataDTO>>()
