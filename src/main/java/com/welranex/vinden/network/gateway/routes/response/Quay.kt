/*
 * Holds a quay id string, which Gson reads from the key id.
 */
package com.welranex.vinden.network.gateway.routes.response

data class Quay(
    val id: String
)
