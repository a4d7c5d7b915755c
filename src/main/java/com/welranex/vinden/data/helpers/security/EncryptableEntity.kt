/*
 * Produces encrypted or decrypted copies of an entity using reflection. The entity is first
 * duplicated through its no-argument constructor and its mutable properties. Then each non-static
 * String field on the runtime class that is marked with SensitiveData has its value passed through
 * a crypto function and written back. Neither public method modifies the receiver; callers get the
 * processed copy typed as T.
 */
package com.welranex.vinden.data.helpers.security

import android.content.Context
import com.welranex.vinden.helper.extensions.crypto.decryptWithCryptoManager
import com.welranex.vinden.helper.extensions.crypto.encryptWithCryptoManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import crypto.CryptoException
import java.lang.reflect.Modifier
import kotlin.reflect.KMutableProperty
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

abstract class EncryptableEntity<T> {

    // Builds a new instance of the runtime class with its no-arg constructor and copies every mutable property
    private fun <R : Any> deepCopy(original: R): R {
        val kClass = original::class
        // Throws NoSuchElementException when the runtime class has no constructor without
        // parameters.
        val constructor = (kClass.constructors.first { it.parameters.isEmpty() })
        val copy = constructor.call()
        kClass.memberProperties.forEach { prop ->
            if (prop is KMutableProperty<*>) {
                prop.isAccessible = true
                // Values are assigned as they are, so object references are shared between the
                // original and the copy, while read-only properties keep whatever the constructor
                // set.
                prop.setter.call(copy, prop.getter.call(original))
            }
        }
        return copy
    }

    private fun processFields(processor: (String) -> String?): T {
        // declaredFields covers only fields declared on the runtime class itself, not fields
        // inherited from superclasses.
        val fields = this::class.java.declaredFields
        for (field in fields) {
            if (!Modifier.isStatic(field.modifiers) && field.isAnnotationPresent(SensitiveData::class.java)) {
                if (field.type == String::class.java) {
                    field.isAccessible = true
                    val value = field.get(this) as? String
                    // A null field is skipped, and a null processor result leaves the field
                    // unchanged.
                    if (value != null) {
                        try {
                            val processedValue = processor(value)
                            if (processedValue != null) {
                                field.set(this, processedValue)
                            }
                        } catch (e: CryptoException) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                } else throw IllegalArgumentException("The field ${field.name} has the SensitiveData annotation but is not of type String.")
            }
        }
        @Suppress("UNCHECKED_CAST")
        return this as T
    }

    fun encryptEntity(context: Context, alias: String): T {
        val copy = deepCopy(this)
        return copy.processFields { value ->
            val encrypted = try {
                value.encryptWithCryptoManager(context, alias)
            } catch (e: CryptoException) {
                throw IllegalStateException("Encryption of a sensitive field failed", e)
            }
            encrypted ?: throw IllegalStateException("Encryption of a sensitive field returned no value")
        }
    }

    fun decryptEntity(context: Context, alias: String): T {
        val copy = deepCopy(this)
        // Here a CryptoException or a null result is absorbed by processFields, so a field that
        // cannot be decrypted stays as it was.
        return copy.processFields { value -> value.decryptWithCryptoManager(context, alias) }
    }
}
