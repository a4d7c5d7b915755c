/*
 * Gson response model for a stop on a route. Latitude and longitude arrive as strings under the
 * keys lat and lng, so callers must parse them before doing any arithmetic.
 */
package com.welranex.vinden.network.gateway.routes.response

import com.google.gson.annotations.SerializedName

data class Checker(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("lat")
    val latitude: String,
    @SerializedName("lng")
    val longitude: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("typeText")
    val typeText: String,
    @SerializedName("index")
    val index: Int,
    @SerializedName("is_return")
    val isReturn: Boolean,
    @SerializedName("stopType")
    val stopType: String
)
