/*
 * Wraps one read-only flag that says whether a ticket is valid.
 */
package com.welranex.vinden.module.configuration.tickets.virtual_tickets.entity

data class TicketEntityValid(
    val isValidTicket: Boolean,
)
