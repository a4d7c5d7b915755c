/*
 * Gson type token capturing the generic BaseResponse<UserData> type so it survives erasure during
 * deserialization.
 */
package com.welranex.vinden.network.gateway.accounts

import com.welranex.vinden.network.base.dto.response.BaseResponse
import com.welranex.vinden.network.gateway.accounts.dto.response.UserData
import com.google.gson.reflect.TypeToken

class ValidateWalletResponseType : TypeToken<BaseResponse<UserData>>()
