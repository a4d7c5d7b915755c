/*
 * Version 8 migration that adds the StopType column to CHECKER as TEXT.
 */
package com.welranex.vinden.data.helpers.migrations

import com.welranex.vinden.data.dao.CheckerDao
import com.welranex.vinden.data.helpers.MigrationDB
import com.welranex.vinden.data.helpers.utils.HelperMigration
import com.welranex.vinden.data.helpers.utils.HelperMigrationImp
import org.greenrobot.greendao.database.Database

class DataMigration8 : MigrationDB {

    private val helperMigration: HelperMigration = HelperMigrationImp()

    override fun getVersion(): Int {
        return 8
    }

    override fun runMigration(db: Database) {
        // Runs after DataMigration7 in the same transaction when both apply, because onUpgrade
        // sorts by version; a failure here also undoes version 7.
        helperMigration.addNewFieldsTable(
            db,
            "CHECKER",
            CheckerDao.Properties.StopType.columnName,
            HelperMigrationImp.TypeData.TEXT
        )
    }
}
