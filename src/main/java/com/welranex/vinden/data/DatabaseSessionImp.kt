/*
 * Implements DatabaseSession on the session from ConnectionManager.get(context).readSession. It
 * either rebuilds the whole schema or, on logout, empties only the user, wallet and favorite
 * tables.
 */
package com.welranex.vinden.data

import android.content.Context
import com.welranex.vinden.data.dao.DaoMaster
import com.welranex.vinden.data.dao.DaoSession
import javax.inject.Inject

class DatabaseSessionImp @Inject constructor(
    private val context: Context
) : DatabaseSession {

    /**
     * Drops and recreates all tables*/
    override fun dropAndRecreateAllTables() {
        val daoSession: DaoSession =
            ConnectionManager.get(context).readSession
        val daoDB = daoSession.database
        // The true flags let the drop skip missing tables and the create skip existing ones.
        DaoMaster.dropAllTables(daoDB, true)
        DaoMaster.createAllTables(daoDB, true)
    }

    /**
     * Clears user data on logout*/
    override fun clearUserDataUponLogout() {
        val daoSession = ConnectionManager.get(context).readSession
        daoSession.userDao.deleteAll()
        daoSession.walletDao.deleteAll()
        daoSession.favoriteDao.deleteAll()
    }
}
