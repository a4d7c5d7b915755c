/*
 * Returns the first item for each distinct selected key, in original order; later items with an
 * already-seen key are dropped.
 */
package com.welranex.vinden.helper

import java.util.ArrayList
import java.util.HashSet

inline fun <T, R> List<T>.uniqueByField(selector: Selector<T,R>): List<T> {
    val seen = HashSet<R>()
    val result = ArrayList<T>()

    for (item in this) {
        val selectedField = selector.select(item)
        if (seen.add(selectedField)) {
            result.add(item)
        }
    }

    return result
}
