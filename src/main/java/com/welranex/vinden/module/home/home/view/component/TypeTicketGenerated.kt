/*
 * Distinguishes tickets generated several at once from tickets generated singly.
 */
package com.welranex.vinden.module.home.home.view.component

enum class TypeTicketGenerated {
    MULTI_TICKETS,
    SINGLE_TICKETS
}
