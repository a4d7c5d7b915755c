/*
 * Holds the JSON key names for BaseErrorResponse; Gson matches them case-sensitively against the
 * server's keys.
 */
package com.welranex.vinden.common.network.models

object ErrorResponseConstants {
    const val HTTP_CODE = "HttpCode"
    const val TYPE_CODE = "TypeCode"
    const val USER_MESSAGE = "UserMessage"
    const val HAS_ERROR = "HasError"
    const val MESSAGE = "Message"
    const val ERROR_CODE = "ErrorCode"
    const val RESULT = "Result"
}
