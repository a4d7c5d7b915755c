/*
 * Models the JSON error body, with Gson binding each field to its key from ErrorResponseConstants.
 */
package com.welranex.vinden.common.network.models

import com.google.gson.annotations.SerializedName

/**
 * result stays untyped until getResultAsType converts it, and a key missing from the JSON leaves
 * httpCode and hasError at 0 and false.
 */
data class BaseErrorResponse(
    @SerializedName(ErrorResponseConstants.HTTP_CODE) val httpCode: Int,
    @SerializedName(ErrorResponseConstants.TYPE_CODE) val typeCode: Int?,
    @SerializedName(ErrorResponseConstants.USER_MESSAGE) val userMessage: String?,
    @SerializedName(ErrorResponseConstants.HAS_ERROR) val hasError: Boolean,
    @SerializedName(ErrorResponseConstants.MESSAGE) val message: String?,
    @SerializedName(ErrorResponseConstants.ERROR_CODE) val errorCode: Long?,
    @SerializedName(ErrorResponseConstants.RESULT) val result: Any?
)
