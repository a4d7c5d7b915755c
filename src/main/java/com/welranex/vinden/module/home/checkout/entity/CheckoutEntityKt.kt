/*
 * Maps each CheckoutType to its fixed payment option number, 1 to 4. The when has no else branch,
 * so adding a constant will not compile until it is mapped here.
 */
@file:JvmName("CheckoutEntityKt")

package com.welranex.vinden.module.home.checkout.entity

// 1 → paypal
// 2 → mercado pago
// 3 → banorte
// 4 → codi

fun CheckoutType.getPaymentTypeNumber(): Int {
    return when (this) {
        CheckoutType.PAYPAL -> 1
        CheckoutType.MERCADO_PAGO -> 2
        CheckoutType.BANORTE -> 3
        CheckoutType.CODI -> 4
    }
}
