package com.welranex.vinden.common.network.client

import com.welranex.vinden.common.network.models.enums.NetworkError
import com.welranex.vinden.network.base.dto.response.BaseResponse
import com.google.gson.Gson
import java.lang.reflect.Type
import retrofit2.Response

/**
 * Convierte el cuerpo de la respuesta a un formato específico utilizando Gson.
 *
 * @param gson El objeto Gson utilizado para la conversión.
 * @param type El tipo al cual se desea convertir el cuerpo de la respuesta.
 * @return El cuerpo de la respuesta convertido al tipo especificado.
 * @throws NetworkError.CorruptResponse si falla la conversión del cuerpo.
 */
fun <T> Response<T>.castToSpecificFormat(gson: Gson, type: Type): T {
    // The body goes through JSON and back so it can be read again as type. Any Gson failure,
    // whatever its cause, becomes CorruptResponse.
    return try {
        gson.fromJson(gson.toJson(this.body()), type)
    } catch (e: Exception) {
        throw NetworkError.CorruptResponse
    }
}

/**
 * Extrae y valida el cuerpo de la respuesta, asegurándose de que no sea nulo.
 *
 * @return El cuerpo de la respuesta si es válido.
 * @throws NetworkError.BodyShouldNotBeNull si el cuerpo es nulo.
 * @throws NetworkError.CorruptResponse si el cuerpo no es del tipo esperado.
 * @throws NetworkError.UnknownError si ocurre cualquier otro error.
 */
inline fun <reified T> Response<T>.extractAndValidateBody(): T {
    return try {
        val body = this.body() ?: throw NetworkError.BodyShouldNotBeNull
        // T is reified, so this checks the runtime class. Type arguments of a generic T are erased
        // and go unchecked.
        if (body !is T) {
            throw NetworkError.CorruptResponse
        }
        body
    } catch (response: NetworkError.CorruptResponse) {
        throw response
    } catch (bsnbn: NetworkError.BodyShouldNotBeNull) {
        throw bsnbn
    } catch (e: Exception) {
        throw NetworkError.UnknownError
    }
}

/**
 * Convierte el cuerpo de la respuesta a una clase específica utilizando Gson.
 *
 * @param gson El objeto Gson utilizado para la conversión.
 * @param clazz La clase a la cual se desea convertir el cuerpo de la respuesta.
 * @return El cuerpo de la respuesta convertido a la clase especificada.
 * @throws NetworkError.CorruptResponse si falla la conversión del cuerpo.
 */
fun <T> Response<T>.castToSpecificFormat(gson: Gson, clazz: Class<T>): T {
    return try {
        gson.fromJson(gson.toJson(this.body()), clazz)
    } catch (e: Exception) {
        throw NetworkError.CorruptResponse
    }
}

/**
 * Valida los códigos de la respuesta y lanza el error de red correspondiente.
 */
fun <T> BaseResponse<T>.validate() {
    try {
        // The order decides the result: httpCode first, then errorCode, then typeCode, and
        // hasError last. Every match throws, SUCCESS included, so a normal return means nothing
        // matched.
        if (httpCode == HttpCodeApi.SUCCESS.code) throw NetworkError.SuccessMessage(this.message)
        else if (httpCode == HttpCodeApi.WARNING.code) throw NetworkError.WarningMessage(this.message)
        else if (httpCode == HttpCodeApi.ERROR.code) throw NetworkError.ErrorMessage(this.message)
        else if (errorCode == TypeErrorCodeApi.LOGOUT.code) throw NetworkError.LogoutMessage(this.message)
        else if (typeCode?.toInt() == TypeCodeApi.WARNING.code) throw NetworkError.ApiErrorResponse(this.userMessage.orEmpty())
        else if (typeCode?.toInt() == TypeCodeApi.ERROR.code) throw NetworkError.UndefinedErrorResponse(this.userMessage.orEmpty())
        else if (hasError) throw NetworkError.ApiErrorResponse(this.message)
    } catch (e: Exception) {
        // The message types are rebuilt from e.message, so a null message arrives as the text
        // "null". Any other exception, such as a failed typeCode conversion, becomes UnknownError.
        when (e) {
            is NetworkError.SuccessMessage -> throw NetworkError.SuccessMessage(e.message.toString())
            is NetworkError.WarningMessage -> throw NetworkError.WarningMessage(e.message.toString())
            is NetworkError.ErrorMessage -> throw NetworkError.ErrorMessage(e.message.toString())
            is NetworkError.LogoutMessage -> throw NetworkError.LogoutMessage(e.message.toString())
            is NetworkError.ApiErrorResponse -> throw e
            is NetworkError.UndefinedErrorResponse -> throw e
            else -> throw NetworkError.UnknownError
        }
    }
}

/**
 * Ejecuta una acción si la respuesta indica un error.
 *
 * @param onError Una función que se ejecuta cuando hay un error en la respuesta.
 */
fun <T> BaseResponse<T>.validate(onError: (BaseResponse<T>) -> Unit) {
    // Only hasError is consulted here; the code fields that validate() checks are ignored.
    if (hasError) {
        onError(this)
    }
}
