/*
 * Wraps a JSON response pairing a showModal flag with a list of Validity entries under
 * "Vigencias".
 */
package com.welranex.vinden.network.gateway.top_up_balance.dto.response

import com.google.gson.annotations.SerializedName

class WalletValidityResponseDTO(
    @SerializedName("ShowModal")
    val showModal: Boolean,
    @SerializedName("Vigencias")
    val validity: List<Validity>
)
