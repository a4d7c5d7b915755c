/*
 * Request body pairing the text of a push message with the numeric ID of the user who receives it.
 */
package com.welranex.vinden.network.gateway.notification.dto.request

import com.google.gson.annotations.SerializedName

data class PushRequestDTO(
    @SerializedName("sMensaje")
    val message: String,

    @SerializedName("iUsuario")
    val idUser: Int,
)
