/*
 * Parsed version number plus a nullable schedule number read from the versionHorarioRutas JSON
 * key.
 */
package com.welranex.vinden.network.gateway.routes.response

import com.google.gson.annotations.SerializedName

data class VersionDTO(
    @SerializedName("number")
    val number: Int,
    @SerializedName("versionHorarioRutas")
    val numberSchedule: Int?
)
