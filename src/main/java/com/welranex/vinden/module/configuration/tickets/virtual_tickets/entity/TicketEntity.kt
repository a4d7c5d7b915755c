/*
 * Groups a ticket's ID, QR string, card type and tariff name, all read-only.
 */
package com.welranex.vinden.module.configuration.tickets.virtual_tickets.entity

import com.welranex.vinden.network.gateway.accounts.dto.response.UserCardType

data class TicketEntity(
    val ticketID: String,
    val qrString: String,
    val ticketType: UserCardType,
    val tariffName: String,
)
