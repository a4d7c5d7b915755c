/*
 * Stores values as JSON strings in StorageService and reads them back into a reified type. A read
 * falls back to the default, and a write is silently dropped, when anything throws.
 */
package com.welranex.vinden.common.preferences

import com.welranex.vinden.helper.SecureDataModel
import com.google.gson.Gson
import javax.inject.Inject
import storage.StorageService

class DataStorageWrapper @Inject constructor(
    val storage: StorageService
) {

    /**
     * gson and storage are public because the public inline functions below use them at their call
     * sites.
     */
    val gson = Gson()
    inline fun <reified T: Any> getValue(
        key: String,
        defaultValue: T
    ): T {
        // Any failure returns defaultValue.
        return runCatching {
            // A missing entry, or one not stored as a String, becomes null here and yields
            // defaultValue.
            val data = storage.get(key) as? String
            data?.let {
                val model = runCatching {
                    gson.fromJson(it, T::class.java)
                }.getOrNull()
                // Gson can return null, for example for the JSON text "null", so a null result
                // also falls back.
                model ?: defaultValue
            } ?: defaultValue
        }.getOrDefault(defaultValue)
    }

    inline fun <reified T: Any> setValue(
        key: String,
        value: T
    ) {
        runCatching {
            val data = gson.toJson(value)
            val model = SecureDataModel(key = key, value = data)
            storage.put(model)
        }
    }

    fun clearAll() {
        runCatching {
            storage.clear()
        }
    }
}
