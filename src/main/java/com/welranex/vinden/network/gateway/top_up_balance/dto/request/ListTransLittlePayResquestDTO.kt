/*
 * Paged request for a card's transactions. Gson sends the card and participant ids, a page number
 * and the records per page.
 */
package com.welranex.vinden.network.gateway.top_up_balance.dto.request

import com.google.gson.annotations.SerializedName

data class ListTransLittlePayResquestDTO(

    @SerializedName("sIdTarjetaBancaria")
    val idCardBack: String,

    @SerializedName("sIdParticipante")
    val ParticipantId: String,

    @SerializedName("iNumPagina")
    var numPage: Int,

    @SerializedName("iNumRegistros")
    var numItem: Int

)
