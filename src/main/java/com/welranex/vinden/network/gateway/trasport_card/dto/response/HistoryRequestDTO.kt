/*
 * Gson maps the JSON array under "aData" into card history records.
 */
package com.welranex.vinden.network.gateway.trasport_card.dto.response

import com.google.gson.annotations.SerializedName

data class HistoryRequestDTO(
    @SerializedName("aData")
    val data: Array<DataHistoryCardDTO>
)
