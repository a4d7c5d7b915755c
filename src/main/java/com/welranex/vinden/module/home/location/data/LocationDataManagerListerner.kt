/*
 * Receives the favorites list that the data manager reads from the database.
 */
package com.welranex.vinden.module.home.location.data

import com.welranex.vinden.data.model.Favorite

interface LocationDataManagerListerner {
    fun list(list: List<Favorite?>)
}
