/*
 * Turns gateway token data into an AuthenticationJWT, converting the refresh token's ISO instant
 * expiration into epoch milliseconds.
 */
package com.welranex.vinden.module.session.login_option.mappers

import com.welranex.vinden.common.network.features.authorization.models.AuthenticationJWT
import com.welranex.vinden.network.gateway.accounts.dto.response.TokenData
import java.time.Instant
import java.time.format.DateTimeFormatter

fun convertToEpochTimestamp(dateString: String?): Long {
    // A missing expiration becomes 0; a non-null string not in ISO instant form makes parse throw
    // DateTimeParseException.
    if (dateString == null)
        return 0L

    val dateTime = DateTimeFormatter.ISO_INSTANT.parse(dateString)

    return Instant.from(dateTime).toEpochMilli()
}

fun TokenData.toAuthenticationJWT(): AuthenticationJWT{
    return AuthenticationJWT(
        accessToken,
        refreshToken,
        convertToEpochTimestamp(refreshTokenExpiration))
}
