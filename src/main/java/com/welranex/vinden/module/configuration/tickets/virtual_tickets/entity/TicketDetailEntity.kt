/*
 * Carries one ticket's shown state: its QR string, formatted time and four flags.
 */
package com.welranex.vinden.module.configuration.tickets.virtual_tickets.entity

import com.welranex.vinden.network.gateway.accounts.dto.response.UserCardType

/**
 * Ticket ID, type and tariff name are read-only, and every other field can change.
 */
data class TicketDetailEntity(
    val ticketID: String,
    var qrString: String,

    // ticket time
    var timeFormatted: String,
    val ticketType: UserCardType,
    val tariffName: String,

    var isUnusedTicket: Boolean,
    var isRegenerating: Boolean,
    var showInfoLegend: Boolean,
    var isValidTicket: Boolean,
)
