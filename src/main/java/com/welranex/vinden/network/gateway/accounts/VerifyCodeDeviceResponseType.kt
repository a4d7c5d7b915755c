package com.welranex.vinden.network.gateway.accounts

import com.welranex.vinden.network.base.dto.response.BaseResponse
import com.google.gson.reflect.TypeToken

/**
 * TypeToken para deserializar Boolean en VerifyCodeDevice
 */
class VerifyCodeDeviceResponseType : TypeToken<BaseResponse<Boolean>>()
