/*
 * Codes compared with a response's httpCode; validate() checks these before any other field.
 */
package com.welranex.vinden.common.network.client

enum class HttpCodeApi(val code: Int) {
    SUCCESS(20001),
    WARNING(20002),
    ERROR(20003);
}
