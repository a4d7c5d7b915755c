/*
 * Builds the write session from ConnectionManager once per instance, using the application
 * context, and hands that same session out from session().
 */
package com.welranex.vinden.common

import android.content.Context
import com.welranex.vinden.data.ConnectionManager
import com.welranex.vinden.data.dao.DaoSession
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class DaoSessionClient @Inject constructor(@ApplicationContext context: Context) {
    private val daoSession: DaoSession

    init {
        daoSession = ConnectionManager.get(context).writeSession
    }

    fun session(): DaoSession {
        return daoSession
    }
}
