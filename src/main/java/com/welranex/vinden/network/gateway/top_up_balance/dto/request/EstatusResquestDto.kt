/*
 * Request with a nullable order id and origin. typeStatus has no SerializedName, so Gson writes it
 * under its property name.
 */
package com.welranex.vinden.network.gateway.top_up_balance.dto.request

import com.google.gson.annotations.SerializedName

data class EstatusResquestDto(

    @SerializedName("IdOrden")
    var idOrder: String?,

    @SerializedName("Origen")
    var origin: String?,

    var typeStatus: Int

)
