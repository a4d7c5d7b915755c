/*
 * Carries a start and end date as strings; no date format is enforced here.
 */
package com.welranex.vinden.network.gateway.trasport_card.dto.request

import com.google.gson.annotations.SerializedName

data class HistoryRequestDTO(
    @SerializedName("dtFechaInicio")
    val dateStart: String,
    @SerializedName("dtFechaFin")
    val dateEnd: String
)
