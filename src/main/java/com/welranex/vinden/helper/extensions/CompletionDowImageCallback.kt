/*
 * Single-method callback that receives a nullable String result when its work completes.
 */
package com.welranex.vinden.helper.extensions

interface CompletionDowImageCallback {
    fun onComplete(result: String?)
}
