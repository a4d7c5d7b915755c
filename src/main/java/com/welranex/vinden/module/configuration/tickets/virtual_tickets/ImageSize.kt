/*
 * Holds a width and height pair as an immutable value with data-class equality.
 */
package com.welranex.vinden.module.configuration.tickets.virtual_tickets

data class ImageSize(
    val width: Int,
    val height: Int
)
