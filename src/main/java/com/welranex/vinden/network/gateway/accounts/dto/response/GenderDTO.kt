/*
 * Holds one gender entry parsed by Gson, with its id, name and prefix.
 */
package com.welranex.vinden.network.gateway.accounts.dto.response

import com.google.gson.annotations.SerializedName

data class GenderDTO(
    @SerializedName("IdGenero") val idGender: String,
    @SerializedName("Genero") val gender: String,
    @SerializedName("Clave") val prefix: String
)
