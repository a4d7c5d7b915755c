/*
 * Holds one parsed trip option: aimed and expected start and end times as strings, duration,
 * distance and its legs.
 */
package com.welranex.vinden.network.gateway.routes.response

import com.google.gson.annotations.SerializedName

data class TripPattern(
    val aimedStartTime: String,
    val aimedEndTime: String,
    val expectedEndTime: String,
    val expectedStartTime: String,
    val duration: Int,
    val distance: Double,
    @SerializedName("legs") val legs: List<Leg>
)
