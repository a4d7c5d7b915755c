/*
 * Gson model of decoded JWT claims: the user id plus the standard nbf, exp and iat timestamps.
 */
package com.welranex.vinden.common.network.features.authorization.models

import com.google.gson.annotations.SerializedName

data class PayloadJWT(
    @SerializedName("uIdUsuario") val userId: String,
    @SerializedName("nbf")        val notBefore: Long,
    @SerializedName("exp")        val expires: Long,
    @SerializedName("iat")        val issuedAt: Long
)
