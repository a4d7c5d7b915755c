/*
 * Holds the three fields Gson serializes for tracking, under the JSON keys timestamp, timeZone and
 * appVersion.
 */
package com.welranex.vinden.helper.tracking.model

import com.google.gson.annotations.SerializedName

data class TrackingPayload (
    @SerializedName("timestamp") val timestamp: Long,
    @SerializedName("timeZone") val timeZone: String,
    @SerializedName("appVersion") val appVersion: String,
)
