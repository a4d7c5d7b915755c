/*
 * Model of an intermediate quay; description is its only nullable field, so callers must handle it
 * being absent.
 */
package com.welranex.vinden.network.gateway.routes.response

data class IntermediateQuay(
    val id: String,
    val name: String,
    val description: String?,
    val stopType: String
)
