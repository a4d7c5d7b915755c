/*
 * Gson request body pairing an email with its verification key, sent as Correo and
 * ClaveVerificacion.
 */
package com.welranex.vinden.network.gateway.accounts.dto.request

import com.google.gson.annotations.SerializedName

data class VerifyAccountRequestDTO(
    @SerializedName("Correo")
    val email: String,
    @SerializedName("ClaveVerificacion")
    val token: String,
)
