/*
 * Gson model with a single app setting, read from the "MaxBoletos" JSON key.
 */
package com.welranex.vinden.network.gateway.userdata.dto.response

import com.google.gson.annotations.SerializedName

data class ConfigurationsAppResponse(
    @SerializedName("MaxBoletos")
    val maxTicketCount: Int
)
