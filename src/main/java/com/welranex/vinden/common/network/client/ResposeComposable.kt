package com.welranex.vinden.common.network.client

import com.welranex.vinden.common.network.manager.NetworkManager
import com.welranex.vinden.common.network.models.ApiRequest
import retrofit2.Response

/**
 * Reintenta la solicitud original si la respuesta tiene un código de error fuera del rango 200-299.
 *
 * @param apiRequest La solicitud API original.
 * @param networkManager El gestor de red utilizado para reintentar la solicitud.
 * @return La respuesta del servidor.
 */
suspend fun <T> Response<T>.retry(
    apiRequest: ApiRequest,
    networkManager: NetworkManager
): Response<T> {
    // A status outside 2xx gets exactly one more attempt with executeRequest defaults, and that
    // response is returned unchecked.
    return if (code() in 200..299) {
        this
    } else {
        networkManager.executeRequest(apiRequest)
    }
}
