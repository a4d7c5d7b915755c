/*
 * Regenerate request body: the same five Gson-mapped fields as GenerateVirtualTicketsRequestDTO,
 * plus a request ID serialized as "IdSolicitud".
 */
package com.welranex.vinden.network.gateway.tickets.dto.request

import com.google.gson.annotations.SerializedName

data class ReGenerateVirtualTicketsRequestDTO(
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
    @SerializedName("IdSolicitud")
    val requestID: String
)
