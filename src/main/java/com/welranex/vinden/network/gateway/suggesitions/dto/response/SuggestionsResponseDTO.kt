/*
 * Gson-mapped response whose single purse field reads the JSON key "Monedero".
 */
package com.welranex.vinden.network.gateway.suggesitions.dto.response

import com.google.gson.annotations.SerializedName

data class SuggestionsResponseDTO(
    @SerializedName("Monedero") val purse: Purses,
)
