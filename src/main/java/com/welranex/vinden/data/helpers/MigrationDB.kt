package com.welranex.vinden.data.helpers

import org.greenrobot.greendao.database.Database

/**
 * A migration runs during an upgrade when the old version is below its version.
 */
interface MigrationDB {

    /**
     * The version of the actual migration script.
     * Will be used to compare already installed versions
     * and run successive migrations after update*/
    fun getVersion(): Int

    /**
     * Run data migration*/
    fun runMigration(db: Database)
}
