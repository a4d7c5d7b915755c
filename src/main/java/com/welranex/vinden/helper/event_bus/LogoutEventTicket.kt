/*
 * Carries a logout flag and a message; only the message can be reassigned.
 */
package com.welranex.vinden.helper.event_bus

data class LogoutEventTicket(val logout: Boolean, var message: String)
