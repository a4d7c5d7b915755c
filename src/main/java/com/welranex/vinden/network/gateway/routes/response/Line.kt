/*
 * Describes a transit line; Gson maps the "publicCode" JSON key onto publicCode.
 */
package com.welranex.vinden.network.gateway.routes.response

import com.google.gson.annotations.SerializedName

data class Line(
    @SerializedName("publicCode")
    val publicCode: String,
    val name: String,
    val id: String,
    val presentation: Presentation,
)
