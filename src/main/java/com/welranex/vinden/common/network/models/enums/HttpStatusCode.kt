package com.welranex.vinden.common.network.models.enums

/**
 * HTTP statuses the client and the gateways branch on. LOGOUT is the status the server answers
 * when the session was closed elsewhere (the same number as TypeErrorCodeApi.LOGOUT).
 */
enum class HttpStatusCode(val code: Int) {
    BAD_REQUEST(400),
    UNAUTHORIZED(401),
    NOT_FOUND(404),
    LOGOUT(412),
    INTERNAL_SERVER_ERROR(500),
    NOT_IMPLEMENTED(501);
}
