/*
 * Response holding one base URL, which Gson reads from the urlBaseLittlePay key.
 */
package com.welranex.vinden.network.gateway.top_up_balance.dto.response

import com.google.gson.annotations.SerializedName

class ConfigLittlePay(
    @SerializedName("urlBaseLittlePay")
    val urlBase: String
)
