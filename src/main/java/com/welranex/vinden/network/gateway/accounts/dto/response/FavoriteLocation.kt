/*
 * Holds one favorite place parsed by Gson: its id, label, address and coordinates as latitude and
 * longitude doubles.
 */
package com.welranex.vinden.network.gateway.accounts.dto.response

import com.google.gson.annotations.SerializedName

data class FavoriteLocation(
    @SerializedName("Id") val id: String,
    @SerializedName("Etiqueta") val label: String,
    @SerializedName("Direccion") val address: String,
    @SerializedName("Lat") val latitude: Double,
    @SerializedName("Lon") val longitude: Double
)
