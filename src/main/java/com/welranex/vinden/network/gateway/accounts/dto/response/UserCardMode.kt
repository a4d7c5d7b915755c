/*
 * Separates wallet accounts from card accounts, and UserCardType uses it to resolve shared codes.
 */
package com.welranex.vinden.network.gateway.accounts.dto.response

enum class UserCardMode {
    WALLET, CARD
}
