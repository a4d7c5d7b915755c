/*
 * An extension on DataCardDTO returns its operation config, or CardConfigDTO.DEFAULT when
 * operation is null.
 */
@file:JvmName("CardConfigDTOKt")

package com.welranex.vinden.network.gateway.trasport_card.dto.response

fun DataCardDTO.getOperationsOrDefault(): CardConfigDTO {
    return operation ?: CardConfigDTO.DEFAULT
}
