/*
 * Holds a movements list, a selected position in it and the search request behind it, which are
 * handed to the router to open movement details.
 */
package com.welranex.vinden.module.balance.models

import com.welranex.vinden.network.gateway.balances.request.SearchMovementsRequestDTO
import com.welranex.vinden.network.gateway.balances.response.OperationMovement

data class DetailMoventGo(
    val movements : List<OperationMovement>,
    val currentPosition : Int,
    val currrentFetch : SearchMovementsRequestDTO
)
