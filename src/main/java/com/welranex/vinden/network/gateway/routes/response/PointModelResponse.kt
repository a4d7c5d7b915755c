/*
 * Holds one route point: its route id, its latitude and longitude as text, and an is_return flag.
 */
package com.welranex.vinden.network.gateway.routes.response

import com.google.gson.annotations.SerializedName

data class PointModelResponse(
    @SerializedName("route_id")
    val routeId: Int,
    @SerializedName("lat")
    val latitude: String,
    @SerializedName("lng")
    val longitude: String,
    @SerializedName("is_return")
    val isReturn: Boolean
    )
