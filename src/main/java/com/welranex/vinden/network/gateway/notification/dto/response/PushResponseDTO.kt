/*
 * Uses the same four JSON keys as MailResponseDTO and SMSResponseDTO, so one reply body parses
 * into any of them.
 */
package com.welranex.vinden.network.gateway.notification.dto.response

import com.google.gson.annotations.SerializedName

data class PushResponseDTO (

    @SerializedName("Estatus")
    val status: Int,
    @SerializedName("sResultado")
    val result: String,
    @SerializedName("sFechaHora")
    val dateHour: String,
    @SerializedName("iIdMensaje")
    val idMessage: Int
)
