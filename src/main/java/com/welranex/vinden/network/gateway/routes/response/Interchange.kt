/*
 * One-flag model; without a SerializedName annotation, Gson would match the JSON key staySeated by
 * the property name.
 */
package com.welranex.vinden.network.gateway.routes.response

data class Interchange(
    val staySeated: Boolean
)
