/*
 * Ties each payment method to the string id the payment list matches on.
 */
package com.welranex.vinden.module.home.top_up_balance.view

enum class PaymentOption(val id: String) {
    BANORTE("3"),
    PAYPAL("1"),
    MARKET("2"),
    CODI("4")
}
