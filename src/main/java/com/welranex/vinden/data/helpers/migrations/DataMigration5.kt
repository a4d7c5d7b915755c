/*
 * Schema migration for version 5. It creates the WALLET table and converts the UserId column of
 * USER and the FavoriteId column of FAVORITE from integer to text. It also adds the Curp and Phone
 * columns to USER as TEXT, using HelperMigration for each column change.
 */
package com.welranex.vinden.data.helpers.migrations

import com.welranex.vinden.data.dao.FavoriteDao
import com.welranex.vinden.data.dao.UserDao
import com.welranex.vinden.data.dao.WalletDao
import com.welranex.vinden.data.helpers.MigrationDB
import com.welranex.vinden.data.helpers.utils.HelperMigration
import com.welranex.vinden.data.helpers.utils.HelperMigrationImp
import org.greenrobot.greendao.database.Database

class DataMigration5 : MigrationDB {

    private val helperMigration: HelperMigration = HelperMigrationImp()

    private fun createNewTables(db: Database?) {
        // The true argument makes creation skip an existing WALLET table instead of failing.
        WalletDao.createTable(db, true)
    }

    override fun getVersion(): Int {
        return 5
    }

    override fun runMigration(db: Database) {
        //Create new tables data
        createNewTables(db)

        //Change type column to string
        helperMigration.migrateColumnTypeIntToString(
            db,
            "USER",
            UserDao.Properties.UserId.columnName
        )
        // Column names come from the greenDAO Properties, so they match the entity definitions;
        // table names are string literals.
        helperMigration.addNewFieldsTable(
            db,
            "USER",
            UserDao.Properties.Curp.columnName,
            HelperMigrationImp.TypeData.TEXT
        )
        helperMigration.addNewFieldsTable(
            db,
            "USER",
            UserDao.Properties.Phone.columnName,
            HelperMigrationImp.TypeData.TEXT
        )
        helperMigration.migrateColumnTypeIntToString(
            db,
            "FAVORITE",
            FavoriteDao.Properties.FavoriteId.columnName
        )
    }
}
