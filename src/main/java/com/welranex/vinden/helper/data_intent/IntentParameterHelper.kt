/*
 * Stores arbitrary values in an Intent or Bundle as JSON, made by one shared Gson instance and
 * kept as a string under the ParameterKey constant's name, and reads them back by parsing that
 * string. Every Intent operation has a Bundle twin that behaves the same way. Reads return null
 * instead of throwing on malformed JSON, and a value must be read with a type compatible with what
 * was written.
 */
package com.welranex.vinden.helper.data_intent

import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlin.jvm.JvmStatic

class IntentParameterHelper {
    /**
     * Launch, Intent logic
     */
    companion object {

        val gson = Gson()

        @JvmStatic
        fun hasParameter(
            intent: Intent,
            key: ParameterKey
        ): Boolean {
            // True whenever the extra exists, even if it isn't a string or won't parse as the
            // wanted type.
            return intent.hasExtra(key.name)
        }

        @JvmStatic
        fun putParameter(
            intent: Intent,
            key: ParameterKey,
            value: Any
        ) {
            // Writing the same key again replaces the earlier JSON.
            val jsonValue = gson.toJson(value)
            intent.putExtra(key.name, jsonValue)
        }

        @JvmStatic
        fun removeParameter(
            intent: Intent,
            key: ParameterKey
        ) {
            intent.removeExtra(key.name)
        }

        @JvmStatic
        inline fun <reified T> getParameter(
            intent: Intent,
            key: ParameterKey
        ): T? {
            // Null when the extra is absent or not a String, and Gson turns a null string into a
            // null result.
            val jsonValue = intent.getStringExtra(key.name)
            return try {
                // The anonymous TypeToken keeps T's generic arguments, so a type such as List<Foo>
                // parses into Foo elements.
                gson.fromJson(jsonValue, object : TypeToken<T>() {}.type)
            } catch (e: JsonSyntaxException) {
                null
            }
        }

        /**
         * Class-based variant for callers without a reified type, such as Java; generic arguments
         * are lost, so it suits plain classes.
         */
        @JvmStatic
        fun getParameterJV(
            intent: Intent,
            key: ParameterKey,
            clazz: Class<*>
        ): Any? {
            val jsonValue = intent.getStringExtra(key.name)
            return try {
                gson.fromJson(jsonValue, clazz)
            } catch (e: JsonSyntaxException) {
                null
            }
        }

        @JvmStatic
        inline fun <reified T> getParameters(
            intent: Intent,
            vararg keys: ParameterKey
        ): Map<ParameterKey, T> {
            // Keys with no value or unparseable JSON are left out, so the map can hold fewer
            // entries than keys; a repeated key fills the same entry.
            val map = mutableMapOf<ParameterKey, T>()
            keys.forEach { key ->
                val result: T? = getParameter(intent, key)
                result?.let {
                    map[key] = it
                }
            }
            return map
        }

        @JvmStatic
        fun putParameters(
            intent: Intent,
            vararg parameters: Pair<ParameterKey, Any>
        ) {
            // Pairs are written in order, so a later pair with the same key wins.
            parameters.forEach { (key, value) ->
                putParameter(intent, key, value)
            }
        }

        /*--------------- BUNDLE ---------------*/

        @JvmStatic
        fun hasParameter(
            bundle: Bundle,
            key: ParameterKey
        ): Boolean {
            return bundle.containsKey(key.name)
        }

        @JvmStatic
        fun putParameter(
            bundle: Bundle,
            key: ParameterKey,
            value: Any
        ) {
            val jsonValue = gson.toJson(value)
            // Kept as a plain string, the form getParameter reads back with getString.
            bundle.putString(key.name, jsonValue)
        }

        @JvmStatic
        fun removeParameter(
            bundle: Bundle,
            key: ParameterKey
        ) {
            bundle.remove(key.name)
        }

        @JvmStatic
        inline fun <reified T> getParameter(
            bundle: Bundle,
            key: ParameterKey
        ): T? {
            // Null for a missing key or a non-String value, which Gson maps to a null result.
            val jsonValue = bundle.getString(key.name)
            return try {
                gson.fromJson(jsonValue, object : TypeToken<T>() {}.type)
            } catch (e: JsonSyntaxException) {
                null
            }
        }

        @JvmStatic
        fun getParameterJV(
            bundle: Bundle,
            key: ParameterKey,
            clazz: Class<*>
        ): Any? {
            val jsonValue = bundle.getString(key.name)
            return try {
                gson.fromJson(jsonValue, clazz)
            } catch (e: JsonSyntaxException) {
                null
            }
        }

        @JvmStatic
        inline fun <reified T> getParameters(
            bundle: Bundle,
            vararg keys: ParameterKey
        ): Map<ParameterKey, T> {
            val map = mutableMapOf<ParameterKey, T>()
            keys.forEach { key ->
                val result: T? = getParameter(bundle, key)
                result?.let {
                    map[key] = it
                }
            }
            return map
        }

        @JvmStatic
        fun putParameters(
            bundle: Bundle,
            vararg parameters: Pair<ParameterKey, Any>
        ) {
            parameters.forEach { (key, value) ->
                putParameter(bundle, key, value)
            }
        }
    }
}
