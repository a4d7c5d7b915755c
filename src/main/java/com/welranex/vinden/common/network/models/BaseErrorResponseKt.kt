/*
 * Converts result into the caller's type by writing it back to JSON and reading that JSON again.
 */
package com.welranex.vinden.common.network.models

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T> BaseErrorResponse.getResultAsType(): T? {
    val gson = Gson()
    return try {
        val json = gson.toJson(result)
        gson.fromJson(json, object : TypeToken<T>() {}.type)
    } catch (e: Exception) {
        // Any conversion failure gives null.
        null
    }
}
