/*
 * Describes for Gson the JSON body of a stop-times response: an optional pattern, an optional list
 * of per-stop time entries and optional parameters. The @SerializedName annotations map JSON keys
 * onto Kotlin property names.
 */
package com.welranex.vinden.network.gateway.routes.response

import com.google.gson.annotations.SerializedName

data class StopTimesCheckerDTO(
    @SerializedName("pattern")
    val patternModel: PatternModel?,
    @SerializedName("times")
    val timesModels: List<TimeModel>?,
    val parametersModel: ParametersModel?,
) {
    data class PatternModel(
        @SerializedName("id")
        val id: String,
        @SerializedName("desc")
        val description: String,
        @SerializedName("tiempo")
        val time: Long?,
    )

    data class TimeModel(
        @SerializedName("stopId")
        val stopId: String,
        @SerializedName("realtimeArrival")
        val realtimeArrival: Int,
        @SerializedName("realtime")
        val realtime: Boolean,
        @SerializedName("serviceDay")
        val serviceDay: Long,
        @SerializedName("occupancy_status")
        val occupancyStatus: String,
        @SerializedName("color_hex")
        val colorHex: String,
    )

    data class ParametersModel(
        val time: Long?,
    )
}
