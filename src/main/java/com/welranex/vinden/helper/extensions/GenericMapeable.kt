/*
 * Turns any object into a flat map of strings by reflecting over the fields declared on its
 * runtime class. Transient, static and null-valued fields are skipped. Each key is the Gson
 * SerializedName value where present, otherwise the field name.
 */
package com.welranex.vinden.helper.extensions

import com.google.gson.annotations.SerializedName

import java.lang.reflect.Modifier

class GenericMapeable<T : Any> {

    fun map(obj: T): Map<String, String> {
        val map = mutableMapOf<String, String>()
        // declaredFields covers only the runtime class itself, not inherited fields.
        val fields = obj::class.java.declaredFields

        fields.forEach { field ->
            field.isAccessible = true

            if (!Modifier.isTransient(field.modifiers) && !Modifier.isStatic(field.modifiers)) {
                val value = field.get(obj)
                if (value != null) {
                    // Prefer the Gson serialized name over the field name
                    val annotation = field.getAnnotation(SerializedName::class.java)
                    val fieldName = annotation?.value ?: field.name
                    // Values go through toString, so an Int field holding 5 maps to "5".
                    map[fieldName] = value.toString()
                }
            }
        }

        return map
    }
}
