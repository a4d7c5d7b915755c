/*
 * Cancel request body; Gson writes each field under a JSON key identical to its property name.
 */
package com.welranex.vinden.network.gateway.tickets.dto.request

import com.google.gson.annotations.SerializedName

data class CancelVirtualTicketsRequestDTO(
    @SerializedName("walletId")
    val walletId: String,
    @SerializedName("appId")
    val appId: String,
    @SerializedName("requestId")
    val requestId: String,
)
