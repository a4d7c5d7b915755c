/*
 * Receives outcomes of favorites-list data operations: success, a loaded list, or an error
 * message.
 */
package com.welranex.vinden.module.home.favorite_list.data

import com.welranex.vinden.data.model.Favorite

interface FavoriteListDataManagerListerner {
    fun success()
    fun list(list: List<Favorite>)
    fun error(error: String)
}
