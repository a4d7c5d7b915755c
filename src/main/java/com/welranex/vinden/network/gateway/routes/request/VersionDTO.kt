/*
 * Gson request body that sends a message and an email address under the JSON keys sMensaje and
 * sCorreoElectronico.
 */
package com.welranex.vinden.network.gateway.routes.request

import com.google.gson.annotations.SerializedName

data class VersionDTO(
    @SerializedName("sMensaje")
    val message: String,
    @SerializedName("sCorreoElectronico")
    val email: String
)
