/*
 * Gson fills one route from snake_case JSON keys and renames some of them, for example
 * color_in_app to color and index_in_app to index.
 */
package com.welranex.vinden.network.gateway.routes.response

import com.google.gson.annotations.SerializedName

/**
 * The fields are non-null in Kotlin, but Gson leaves a field null if its key is missing.
 */
data class RouteDTO(
    @SerializedName("id")
    val id: Int,
    @SerializedName("route_name")
    val routeName: String,
    @SerializedName("route_number")
    val routeNumber: Int,
    @SerializedName("route_code")
    val routeCode: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("is_active")
    val isActive: Boolean,
    @SerializedName("route_type")
    val routeType: Int,
    @SerializedName("schedule")
    val schedule: String,
    @SerializedName("is_visible")
    val isVisible: Boolean,
    @SerializedName("color_in_app")
    val color: String,
    @SerializedName("index_in_app")
    val index: Int
)
