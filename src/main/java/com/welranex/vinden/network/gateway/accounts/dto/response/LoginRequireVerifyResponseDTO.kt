/*
 * Gson fills this from JSON with an email, phone number, retry delay in seconds and retry limit.
 */
package com.welranex.vinden.network.gateway.accounts.dto.response

import com.google.gson.annotations.SerializedName

data class LoginRequireVerifyResponseDTO(
    @SerializedName("Email") val email: String,
    @SerializedName("Telefono") val phone: String,
    @SerializedName("ReintentosSegundos") val retrySeconds: Int,
    @SerializedName("MaxReintentos") val maxRetries: Int
)
