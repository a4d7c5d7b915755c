/*
 * Holds access and refresh tokens plus an expiration kept as an unparsed String, read by Gson.
 */
package com.welranex.vinden.network.gateway.accounts.dto.response

import com.google.gson.annotations.SerializedName

data class TokenData(
    @SerializedName("AccessToken") val accessToken: String,
    @SerializedName("RefreshToken") val refreshToken: String,
    @SerializedName("FechaExpiracion") val refreshTokenExpiration: String
)
