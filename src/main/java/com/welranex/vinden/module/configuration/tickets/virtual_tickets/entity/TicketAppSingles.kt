/*
 * Holds one mutable request ID string and nothing else.
 */
package com.welranex.vinden.module.configuration.tickets.virtual_tickets.entity

data class TicketAppSingles(
    var requestID: String,
)
