/*
 * Carries an ID and a balance for JSON serialization, with the balance sent as a string.
 */
package com.welranex.vinden.network.gateway.trasport_card.dto.request

import com.google.gson.annotations.SerializedName

data class AdjustRequestDTO(
    @SerializedName("iId")
    val id: String,
    @SerializedName("dSaldo")
    val balance: String
)
