/*
 * Callback through which the data manager reports a save's success or error message.
 */
package com.welranex.vinden.module.home.favorite.data

interface FavoriteDataManagerListerner {
    fun success()
    fun error(error: String)
}
