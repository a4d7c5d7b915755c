/*
 * Exception subclass carrying only a message, thrown for ticket date failures.
 */
package com.welranex.vinden.data.mappers

class TicketProcessingException(message: String) : Exception(message)
