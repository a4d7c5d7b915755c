/*
 * Gson maps a reply's status, result text, timestamp and integer message id, and as a data class
 * it compares by value.
 */
package com.welranex.vinden.network.gateway.notification.dto.response

import com.google.gson.annotations.SerializedName

data class MailResponseDTO (
    @SerializedName("Estatus")
    val status: Int,
    @SerializedName("sResultado")
    val result: String,
    @SerializedName("sFechaHora")
    val dateHour: String,
    @SerializedName("iIdMensaje")
    val idMessage: Int)
