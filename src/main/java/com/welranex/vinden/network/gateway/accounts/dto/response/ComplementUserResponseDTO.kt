/*
 * Carries a retry delay in seconds and a retry limit that Gson reads.
 */
package com.welranex.vinden.network.gateway.accounts.dto.response

import com.google.gson.annotations.SerializedName

data class ComplementUserResponseDTO(
    @SerializedName("ReintentosSegundos") val retrySeconds: Int,
    @SerializedName("MaxReintentos") val maxRetries: Int
)
