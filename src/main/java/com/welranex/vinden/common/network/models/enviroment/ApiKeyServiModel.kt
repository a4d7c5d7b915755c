/*
 * Pairs a header name with the API key value sent under it.
 */
package com.welranex.vinden.common.network.models.enviroment

data class ApiKeyServiModel(val headerName: String, val apiKey: String)
