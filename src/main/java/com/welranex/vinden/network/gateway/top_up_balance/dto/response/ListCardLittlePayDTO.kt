/*
 * Response giving a card total, a maximum and the associated cards, each parsed into
 * ListTrarjetasAsociadas.
 */
package com.welranex.vinden.network.gateway.top_up_balance.dto.response

import com.google.gson.annotations.SerializedName

data class ListCardLittlePayDTO(

    @SerializedName("iTotal")
    val total: Int,

    @SerializedName("iMaximo")
    val max: Int,

    @SerializedName("lstTarjetasAsociadas")
    val lstCard: List<ListTrarjetasAsociadas>

)
