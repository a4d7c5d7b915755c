/*
 * Version 6 migration on USER. It adds a TEXT column for PhotoProfileUrl, converts the UserId
 * column to text and removes four columns named by string literals.
 */
package com.welranex.vinden.data.helpers.migrations

import com.welranex.vinden.data.dao.UserDao
import com.welranex.vinden.data.helpers.MigrationDB
import com.welranex.vinden.data.helpers.utils.HelperMigration
import com.welranex.vinden.data.helpers.utils.HelperMigrationImp
import org.greenrobot.greendao.database.Database

class DataMigration6 : MigrationDB {

    private val helperMigration: HelperMigration = HelperMigrationImp()

    override fun getVersion(): Int {
        return 6
    }

    override fun runMigration(db: Database) {
        helperMigration.addNewFieldsTable(
            db,
            "USER",
            UserDao.Properties.PhotoProfileUrl.columnName,
            HelperMigrationImp.TypeData.TEXT
        )
        // DataMigration5 runs the same conversion, so an upgrade from below 5 applies it twice.
        helperMigration.migrateColumnTypeIntToString(
            db,
            "USER",
            UserDao.Properties.UserId.columnName
        )
        // Each call removes one column; these names come from literals, not from UserDao
        // properties.
        helperMigration.removeColumnFromTable(db, "USER", "CITY")
        helperMigration.removeColumnFromTable(db, "USER", "SOCIAL_NETWORK_ID")
        helperMigration.removeColumnFromTable(db, "USER", "SMART_CREDENTIAL_FOLIO")
        helperMigration.removeColumnFromTable(db, "USER", "SMART_CREDENTIAL_DATE")
    }
}
