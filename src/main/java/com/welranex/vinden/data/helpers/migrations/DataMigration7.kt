/*
 * Version 7 migration that converts the ServerId column of the CHECKER table from integer to text
 * through HelperMigration.
 */
package com.welranex.vinden.data.helpers.migrations

import com.welranex.vinden.data.dao.CheckerDao
import com.welranex.vinden.data.helpers.MigrationDB
import com.welranex.vinden.data.helpers.utils.HelperMigration
import com.welranex.vinden.data.helpers.utils.HelperMigrationImp
import org.greenrobot.greendao.database.Database

class DataMigration7 : MigrationDB {

    private val helperMigration: HelperMigration = HelperMigrationImp()

    /**
     * onUpgrade runs this only when the installed version is below 7, so an upgrade from 7 or
     * later skips it.
     */
    override fun getVersion(): Int {
        return 7
    }

    override fun runMigration(db: Database) {
        //Change type column to string
        helperMigration.migrateColumnTypeIntToString(
            db,
            "CHECKER",
            CheckerDao.Properties.ServerId.columnName
        )
    }
}
