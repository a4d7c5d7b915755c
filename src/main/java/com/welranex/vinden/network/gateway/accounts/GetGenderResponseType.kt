/*
 * Gson type token keeping the generic type BaseResponse of List of GenderDTO available at runtime.
 */
package com.welranex.vinden.network.gateway.accounts

import com.welranex.vinden.network.base.dto.response.BaseResponse
import com.welranex.vinden.network.gateway.accounts.dto.response.GenderDTO
import com.google.gson.reflect.TypeToken

class GetGenderResponseType: TypeToken<BaseResponse<List<GenderDTO>>>()
