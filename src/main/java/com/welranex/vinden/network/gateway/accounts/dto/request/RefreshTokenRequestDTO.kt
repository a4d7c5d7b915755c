package com.welranex.vinden.network.gateway.accounts.dto.request

import com.google.gson.annotations.SerializedName

/**
 * Body of the refresh-token call: the expired access token and the refresh token issued with it.
 */
data class RefreshTokenRequestDTO(
    @SerializedName("AccessToken") val accessToken: String,
    @SerializedName("RefreshToken") val refreshToken: String
)
