/*
 * Holds one page of movement search results: the movement list under the key "Operaciones", plus
 * its Pagination object.
 */
package com.welranex.vinden.network.gateway.balances.response

import com.welranex.vinden.network.base.dto.response.Pagination
import com.google.gson.annotations.SerializedName

data class SearchMovementsResponseDTO(
    @SerializedName("Operaciones")
    val operations: List<OperationMovement>,
    @SerializedName("Pagination")
    val pagination: Pagination
)
