/*
 * Names the HTTP methods a request can be sent with.
 */
package com.welranex.vinden.common.network.models.enums

enum class RequestMethod {
    GET, POST, DELETE, PUT, PATCH;
}
