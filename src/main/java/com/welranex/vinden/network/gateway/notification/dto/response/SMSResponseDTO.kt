/*
 * Gson skips the constructor, so a missing key leaves status or idMessage at 0 and the strings
 * null.
 */
package com.welranex.vinden.network.gateway.notification.dto.response

import com.google.gson.annotations.SerializedName

data class SMSResponseDTO (

    @SerializedName("Estatus")
    val status: Int,
    @SerializedName("sResultado")
    val result: String,
    @SerializedName("sFechaHora")
    val dateHour: String,
    @SerializedName("iIdMensaje")
    val idMessage: Int,
)
