/*
 * Login request body for IAccountGateway.login. Gson serializes every property except names and
 * lastName, whose @Transient fields it skips, so those two values are never sent.
 */
package com.welranex.vinden.network.gateway.accounts.dto.request

import com.google.gson.annotations.SerializedName

class LoginRequestDTO(
    @SerializedName("Username")
    val username: String,
    @SerializedName("Password")
    val password: String?,
    @SerializedName("GrantType")
    val grantType: String,
    @SerializedName("RefreshToken")
    val refreshToken: String?,
    @SerializedName("IdNetwork")
    val socialId: String?,
    @SerializedName("Newtwork")
    val network: String?,
    @SerializedName("FcmToken")
    val fcmToken: String?,
    @SerializedName("IdAplicacion")
    var idApp: String,
    @SerializedName("InfoAppOS")
    val infoAppOS: String?,
    @Transient
    val names: String,
    @Transient
    val lastName: String,
) {
    init {
        // Construction throws IllegalArgumentException unless grantType is exactly "password" or
        // "social"; "Password" is rejected because the comparison is case-sensitive.
        require(grantType == GrantType.PASSWORD.value || grantType == GrantType.SOCIAL_LOGIN.value) { "Invalid grant type" }
    }
}
