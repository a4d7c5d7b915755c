/*
 * Holds one page of card transactions with the total, page number and record count. The generated
 * equals compares the Array by reference, not by its contents.
 */
package com.welranex.vinden.network.gateway.top_up_balance.dto.response

import com.google.gson.annotations.SerializedName

data class ListTransLittlePayResponsetDTO(

    @SerializedName("iTotalRegistros")
    val TotalCount: Int,

    @SerializedName("iNumPagina")
    val numberPage: Int,

    @SerializedName("iNumRegistros")
    val numberItem: Int,

    @SerializedName("lstTransaccionesTarjeta")
    val lstTransacciones: Array<ListTransacciones>

)
