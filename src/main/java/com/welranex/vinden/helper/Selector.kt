/*
 * Declares a generic one-method mapping from an item of type T to a result of type R.
 */
package com.welranex.vinden.helper

interface Selector<T, R> {
    fun select(item: T): R
}
