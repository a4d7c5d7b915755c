/*
 * Immutable holder of a card's display values, where only the customer image may be null.
 */
package com.welranex.vinden.common.view

import com.welranex.vinden.network.gateway.accounts.dto.response.UserCardType

data class CardPurseData(
    val amount: String,
    val nameCustomer: String,
    val imageCustomer: String?,
    val expiration: String,
    val type: UserCardType
)
