/*
 * errorCode value that makes validate() throw LogoutMessage, unless an httpCode matched first.
 */
package com.welranex.vinden.common.network.client

enum class TypeErrorCodeApi(val code: Long) {
    LOGOUT(412)
}
