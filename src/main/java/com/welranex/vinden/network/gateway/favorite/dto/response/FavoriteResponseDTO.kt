/*
 * A favorite as the gateway returns it. Gson fills each val from its annotated JSON key, and the
 * coordinates stay strings rather than numbers.
 */
package com.welranex.vinden.network.gateway.favorite.dto.response

import com.google.gson.annotations.SerializedName

data class FavoriteResponseDTO(
    @SerializedName("Etiqueta")
    val label: String,

    @SerializedName("Direccion")
    val address: String,

    @SerializedName("Lat")
    val latitude: String,

    @SerializedName("Lon")
    val longitude: String,

    @SerializedName("Id")
    val id: String
)
