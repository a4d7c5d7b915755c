/*
 * Generate request body; Gson renames each Kotlin property to its annotated JSON key, and quantity
 * is sent as a number rather than a string.
 */
package com.welranex.vinden.network.gateway.tickets.dto.request

import com.google.gson.annotations.SerializedName

data class GenerateVirtualTicketsRequestDTO(
    @SerializedName("IdMonedero")
    val idPurse: String,
    @SerializedName("IdTarifa")
    val idTariff: String,
    @SerializedName("Cantidad")
    val quantity: Int,
    @SerializedName("NumeroTarjeta")
    val cardNumber: String,
    @SerializedName("IdAplicacion")
    val idApp: String,
)
