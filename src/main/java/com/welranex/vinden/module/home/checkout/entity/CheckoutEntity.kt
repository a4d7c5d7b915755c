/*
 * Pairs the chosen payment method with the package response being paid for.
 */
package com.welranex.vinden.module.home.checkout.entity

import com.welranex.vinden.network.gateway.top_up_balance.dto.response.PackagesResponseDTO

data class CheckoutEntity(
    val type: CheckoutType,
    val data: PackagesResponseDTO,
)
