/*
 * Generic Gson envelope for API replies. Status fields such as HttpCode, HasError and ErrorCode
 * sit beside the Result payload, whose type T is supplied by the caller.
 */
package com.welranex.vinden.network.base.dto.response

import com.google.gson.annotations.SerializedName

class BaseResponse<T> (
    @SerializedName(value = "HttpCode") val httpCode: Int,
    @SerializedName(value = "TypeCode") val typeCode: Int?,
    @SerializedName(value = "UserMessage") val userMessage: String?,
    @SerializedName(value = "HasError") val hasError: Boolean,
    @SerializedName(value = "ErrorCode") var errorCode: Long,
    @SerializedName(value = "Message") val message: String,
    @SerializedName(value = "Result") val result: T
)
