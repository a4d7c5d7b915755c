/*
 * Wraps a single email, which Gson serializes under the key Correo.
 */
package com.welranex.vinden.network.gateway.accounts.dto.request

import com.google.gson.annotations.SerializedName

data class ResendCodeRequestDTO(
    @SerializedName("Correo")
    val email: String
)
