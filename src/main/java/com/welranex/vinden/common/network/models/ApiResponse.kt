package com.welranex.vinden.common.network.models

/**
 * Esta clase sellada `ApiResponse` encapsula diferentes estados de una respuesta de API.
 * Tiene cuatro casos posibles:
 * - `Success`: Un éxito con un solo valor.
 * - `SuccessMessage`: Un éxito con un mensaje y un valor.
 * - `SuccessMessageCode`: Un éxito con un valor, un mensaje y un código.
 * - `Failure`: Un error con un mensaje y la excepción que lo causó.
 *
 * @param T El tipo de datos que se envía en caso de éxito.
 */
sealed class ApiResponse<out T> {

    /**
     * The success cases differ only in the extra fields that accompany data.
     */
    data class Success<out T>(
        val data: T
    ) : ApiResponse<T>()

    data class SuccessMessage<out T>(
        val message: String,
        val data: T
    ) : ApiResponse<T>()

    data class SuccessMessageCode<out T>(
        val data: T,
        val message : String,
        val code: Long
    ) : ApiResponse<T>()

    /**
     * Declared as ApiResponse<Nothing>, so with out T a Failure fits any ApiResponse<T> without a
     * cast.
     */
    data class Failure(
        val errorMessage: String,
        val error: Exception
    ) : ApiResponse<Nothing>()

}
