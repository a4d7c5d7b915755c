package com.welranex.vinden.data

/**
 * Contract for database maintenance operations used by the app.
 */
interface DatabaseSession {

    /**
     * Drops and recreates all tables.
     */
    fun dropAndRecreateAllTables()

    /**
     * Clears user session data from the local database.
     */
    fun clearUserDataUponLogout()
}
