/*
 * Result of a checkout payment: an integer success code plus a message.
 */
package com.welranex.vinden.module.home.checkout.entity

data class ResponseCheckoutPay(
    val success: Int,
    val message : String
)
