/*
 * Holds a colour string, which Gson reads from the key colour.
 */
package com.welranex.vinden.network.gateway.routes.response

data class Presentation(
    val colour: String
)
