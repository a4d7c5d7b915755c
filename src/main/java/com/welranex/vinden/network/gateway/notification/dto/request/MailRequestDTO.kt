/*
 * Request body for a mail notification: the message text and the destination email address, under
 * Gson-annotated keys.
 */
package com.welranex.vinden.network.gateway.notification.dto.request

import com.google.gson.annotations.SerializedName

data class MailRequestDTO(
    @SerializedName("sMensaje")
    val message: String,

    @SerializedName("sCorreoElectronico")
    val email: String,
)
