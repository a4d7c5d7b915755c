/*
 * Declares access to the current bearer token for network requests: fetching it, reporting its
 * scheme, and checking whether a given token has expired.
 */
package com.welranex.vinden.common.network.features.authorization

import com.welranex.vinden.common.network.models.enums.NetworkError

interface AuthorizationTokenManager {
    @Throws(NetworkError.UnauthorizedModelNotInitialized::class)
    suspend fun getAccessToken(): AccessTokenResult
    suspend fun getTypeToken(): String
    fun isTokenExpired(accessToken: String): Boolean
}
