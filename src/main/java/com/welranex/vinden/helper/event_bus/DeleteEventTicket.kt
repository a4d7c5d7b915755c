/*
 * Carries a ticket id and a claveApp string as one immutable event.
 */
package com.welranex.vinden.helper.event_bus

data class DeleteEventTicket(val idTicket: String, val claveApp: String)
