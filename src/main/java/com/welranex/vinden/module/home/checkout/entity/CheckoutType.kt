/*
 * Declaration order differs from the payment numbers, so ordinal cannot stand in for them.
 */
package com.welranex.vinden.module.home.checkout.entity

enum class CheckoutType {
    MERCADO_PAGO, PAYPAL, BANORTE, CODI
}
