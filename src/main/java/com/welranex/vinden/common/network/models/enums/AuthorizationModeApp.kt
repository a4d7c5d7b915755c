/*
 * Lists the ways a request can be authorized: none, default app JWT, or API key.
 */
package com.welranex.vinden.common.network.models.enums

enum class AuthorizationModeApp {
    NONE, JWT_DEFAULT_APP, API_KEY
}
