/*
 * Holds one validity entry from a JSON response: card type, expiration date and renewal location,
 * all kept as plain strings.
 */
package com.welranex.vinden.network.gateway.top_up_balance.dto.response

import com.google.gson.annotations.SerializedName

data class Validity(
    @SerializedName("CardType")
    val cardType: String,
    @SerializedName("ExpirationDate")
    val expirationDate: String,
    @SerializedName("RenewalLocation")
    val renewalLocation: String
)
