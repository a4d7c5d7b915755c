/*
 * Contract for types that can render themselves as a String-to-String map.
 */
package com.welranex.vinden.helper.extensions

interface Mapeable {
    fun toMap(): Map<String, String>
}
