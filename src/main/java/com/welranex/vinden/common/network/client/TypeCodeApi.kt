/*
 * typeCode values that validate() turns into ApiErrorResponse (1) or UndefinedErrorResponse (2).
 */
package com.welranex.vinden.common.network.client

enum class TypeCodeApi(val code: Int) {
    WARNING(1),
    ERROR(2);
}
