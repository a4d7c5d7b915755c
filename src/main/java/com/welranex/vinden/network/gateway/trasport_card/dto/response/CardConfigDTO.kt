/*
 * Holds eight per-card operation flags that Gson reads from the server's keys. A companion DEFAULT
 * instance with every flag false gives callers a fallback when no flags arrive.
 */
package com.welranex.vinden.network.gateway.trasport_card.dto.response

import com.google.gson.annotations.SerializedName

/**
 * DEFAULT passes the eight flags by position, so adding or reordering a property means updating it
 * too.
 */
data class CardConfigDTO(
    @SerializedName("TodasOperaciones")
    val todasOperaciones: Boolean,

    @SerializedName("Detalles")
    val detalles: Boolean,

    @SerializedName("Movimientos")
    val movimientos: Boolean,

    @SerializedName("Recarga")
    val recarga: Boolean,

    @SerializedName("Traspasos")
    val traspasos: Boolean,

    @SerializedName("Vincular")
    val vincular: Boolean,

    @SerializedName("Visualizar")
    val visualizar: Boolean,

    @SerializedName("GenerarQR")
    val generarQR: Boolean
) {
    companion object {
        /** A card whose operations the server did not send: nothing is allowed. */
        val DEFAULT = CardConfigDTO(false, false, false, false, false, false, false, false)
    }
}
