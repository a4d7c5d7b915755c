/*
 * Request body for an SMS: the message text and the target phone number, which is kept as a
 * string.
 */
package com.welranex.vinden.network.gateway.notification.dto.request

import com.google.gson.annotations.SerializedName

data class SMSRequestDTO(
    @SerializedName("sMensaje")
    val message: String,

    @SerializedName("sNumeroTelefono")
    val phoneNumber: String,
)
