/*
 * Gson reads a reply's status code and strings, and the "sListaMensaje" key must hold a JSON
 * string rather than an array.
 */
package com.welranex.vinden.network.gateway.notification.dto.response

import com.google.gson.annotations.SerializedName

data class GeyByTokenResponseDTO (

    @SerializedName("Estatus")
    val status: Int,
    @SerializedName("sResultado")
    val result: String,
    @SerializedName("sFechaHora")
    val dateHour: String,
    @SerializedName("sListaMensaje")
    val listMessage: String,
    )
