/*
 * Wire values for the login grant type, checked by LoginRequestDTO's init.
 */
package com.welranex.vinden.network.gateway.accounts.dto.request

enum class GrantType(val value: String) {
    PASSWORD("password"),
    SOCIAL_LOGIN("social")
}
