/*
 * Pairs an integer tariff type with a tariff type id string.
 */
package com.welranex.vinden.network.gateway.accounts.dto.response

data class TariffUserModelResponse(
    val tariffType: Int,
    val tariffTypeId: String
)
