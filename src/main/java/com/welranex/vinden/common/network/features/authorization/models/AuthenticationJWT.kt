/*
 * Holds the token pair returned by authentication, which Gson maps from the AccessToken,
 * RefreshToken and Exp JSON keys.
 */
package com.welranex.vinden.common.network.features.authorization.models

import com.google.gson.annotations.SerializedName

data class AuthenticationJWT(
    @SerializedName("AccessToken") val accessToken: String,
    @SerializedName("RefreshToken") val refreshToken: String,
    @SerializedName("Exp"         ) val refreshTokenExpiration: Long
)
