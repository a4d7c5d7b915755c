/*
 * Gson request body with the same two keys as account verification: an email and its verification
 * key.
 */
package com.welranex.vinden.network.gateway.accounts.dto.request

import com.google.gson.annotations.SerializedName

data class VerifyCodeDeviceRequestDTO(
    @SerializedName("Correo")
    val email: String,
    @SerializedName("ClaveVerificacion")
    val token: String,
)
