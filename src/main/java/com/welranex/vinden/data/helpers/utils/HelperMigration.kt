/*
 * Declares schema-change operations on a greenDAO Database for migrations: dropping a column,
 * adding a typed column and converting a column to text.
 */
package com.welranex.vinden.data.helpers.utils

import org.greenrobot.greendao.database.Database

interface HelperMigration {
    fun removeColumnFromTable(db: Database, tableName: String, columnName: String)

    fun addNewFieldsTable(db: Database, tableName: String, columnName: String, type: HelperMigrationImp.TypeData)

    fun migrateColumnTypeIntToString(db: Database, tableName: String, columnName: String)
}
