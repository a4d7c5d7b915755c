/*
 * Carries one active unit on a route as read from gateway JSON, with Gson binding each property to
 * the key named in its @SerializedName.
 */
package com.welranex.vinden.network.gateway.routes.response

import com.google.gson.annotations.SerializedName

/**
 * Parsing matches the annotation strings, not the property names, so a property can be renamed
 * freely but editing an annotation changes which JSON key fills it.
 */
data class RouteUnitActiveDTO(
    @SerializedName("unit_id") val unitId: Int,
    @SerializedName("unit_number") val unitNumber: String,
    @SerializedName("lat") val latitude: Double,
    @SerializedName("lng") val longitude: Double,
    @SerializedName("unit_type") val unitType: Int,
    @SerializedName("sRouteStatus") val routeStatus: String,
    @SerializedName("route_id") val route_id: Int,
    @SerializedName("uIdAutobus") val uIdAutobus: String,
    @SerializedName("dDirection") val dDirection: Double,
    @SerializedName("sDrivingStatus") val sDrivingStatus: String,
    @SerializedName("sCommunicationStatus") val sCommunicationStatus: String,
    @SerializedName("sTripId") val sTripId: String,
    @SerializedName("dSpeed") val dSpeed: Double,
    @SerializedName("dGpsSpeed") val dGpsSpeed: Double
)
