/*
 * Describes one line of a CoDi order, tied to its parent order through idOrder.
 */
package com.welranex.vinden.network.gateway.codi.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Instances arrive in CodiResponseDTO.detail, with amount and commission kept as unparsed strings.
 */
data class Detail (

     @SerializedName("IdOrdenDetalle")
     val idOrderDetail: String,
     @SerializedName("IdOrden")
     val idOrder: String,
     @SerializedName("Concepto")
     val concept: String,
     @SerializedName("Monto")
     val amount: String,
     @SerializedName("Comision")
     val commission: String,
     @SerializedName("Orden")
     val order: String
 )
