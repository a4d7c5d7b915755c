/*
 * Holds what one call needs: the method picks the ApiService call, and responseType is the Type
 * the JSON answer is read as.
 */
package com.welranex.vinden.common.network.models

import com.welranex.vinden.common.network.models.enums.RequestMethod
import java.lang.reflect.Type

data class ApiRequest(
    val requestId: String? = null,
    val url: String,
    val method: RequestMethod,
    var headers: Map<String, String> = emptyMap(),
    val queryParams: Map<String, String> = emptyMap(),
    val body: Any? = null,
    val responseType: Type// Tipo de la respuesta esperada
)
