/*
 * A named place used as a leg's start or end; quay is nullable, so callers must handle its
 * absence.
 */
package com.welranex.vinden.network.gateway.routes.response

data class Place(
    val name: String,
    val quay: Quay?,
)
