package com.welranex.vinden.data.helpers.utils

import android.annotation.SuppressLint
import android.database.Cursor
import org.greenrobot.greendao.database.Database

class HelperMigrationImp : HelperMigration {

    /**
     * Each constant's name is written verbatim as the SQL column type.
     */
    enum class TypeData {
        TEXT,
        INTEGER
    }

    override fun removeColumnFromTable(db: Database, tableName: String, columnName: String) {

        // Does nothing when the column is absent, so a repeated call leaves the table untouched.
        if (isColumnExists(db, tableName, columnName)) {
            val tempTableName = "temp_$tableName"
            val columnDefinitionsExcept = getColumnDefinitionsExcept(db, tableName, columnName)
            // Takes the first space-separated token of each definition, so "id INTEGER, name TEXT"
            // gives "id, name"; this relies on column names containing no spaces.
            val columnNamesExcept =
                columnDefinitionsExcept.split(", ").map { it.split(" ")[0] }.joinToString(", ")
            val primaryKeys = getPrimaryKeys(db, tableName)

            // The string is empty when the table has no column besides the removed one or does not
            // exist, and nothing is changed then.
            if (columnDefinitionsExcept.isNotEmpty()) {

                db.execSQL(
                    """
                    CREATE TABLE $tempTableName (${columnDefinitionsExcept}, PRIMARY KEY($primaryKeys))
                    """.trimIndent()
                )

                // Rows are copied before the drop, since reversing the order would lose the data,
                // and the rename comes last because the original name stays in use until the drop.
                db.execSQL(
                    """
                    INSERT INTO $tempTableName ($columnNamesExcept) 
                    SELECT $columnNamesExcept FROM $tableName
                    """.trimIndent()
                )

                db.execSQL(
                    """
                    DROP TABLE $tableName
                    """.trimIndent()
                )
                db.execSQL(
                    """
                    ALTER TABLE $tempTableName RENAME TO $tableName
                    """.trimIndent()
                )
            }
        }
    }

    override fun addNewFieldsTable(
        db: Database,
        tableName: String,
        columnName: String,
        type: TypeData
    ) {
        val typeData = type.name

        // For example, column "note" with TEXT runs ALTER TABLE t ADD COLUMN 'note' TEXT, and
        // existing rows get NULL in the new column.
        db.execSQL("ALTER TABLE $tableName ADD COLUMN '$columnName' $typeData")
    }

    override fun migrateColumnTypeIntToString(db: Database, tableName: String, columnName: String) {
        // Unlike removal, no existence check is made, and the column is re-added as the last
        // column of the table with type TEXT.
        val tempTableName = "temp_$tableName"
        val columnDefinitionsExcept =
            getColumnDefinitionsExcept(db, tableName, columnName)
        val columnNamesExcept =
            columnDefinitionsExcept.split(", ").map { it.split(" ")[0] }.joinToString(", ")
        val primaryKeys = getPrimaryKeys(db, tableName)

        // No CAST is used; the TEXT affinity of the new column makes SQLite store copied integers
        // as text, so 42 becomes '42'.
        if (columnDefinitionsExcept.isNotEmpty()) {
            // Create temporary table
            db.execSQL(
                """
            CREATE TABLE $tempTableName ($columnDefinitionsExcept, $columnName TEXT, PRIMARY KEY($primaryKeys))
            """.trimIndent()
            )

            // Copy data from the original table to the temporary table, casting the column to TEXT
            db.execSQL(
                """
            INSERT INTO $tempTableName ($columnNamesExcept, $columnName) 
            SELECT $columnNamesExcept, $columnName FROM $tableName
            """.trimIndent()
            )

            // Drop the original table
            db.execSQL("DROP TABLE $tableName")

            // Rename the temporary table to the original table name
            db.execSQL("ALTER TABLE $tempTableName RENAME TO $tableName")
        }
    }

    @SuppressLint("Range")
    private fun getColumnDefinitionsExcept(
        db: Database,
        tableName: String,
        excludeColumn: String
    ): String {
        val cursor: Cursor = db.rawQuery("PRAGMA table_info($tableName)", null)
        val columnDefinitions = StringBuilder()

        while (cursor.moveToNext()) {
            val columnName = cursor.getString(cursor.getColumnIndex("name"))
            val columnType = cursor.getString(cursor.getColumnIndex("type"))

            if (columnName != excludeColumn) {
                if (columnDefinitions.isNotEmpty()) {
                    columnDefinitions.append(", ")
                }
                // For example, columns id INTEGER, name TEXT and age INTEGER with age excluded
                // give "id INTEGER, name TEXT".
                columnDefinitions.append("$columnName $columnType")
            }
        }
        cursor.close()
        return columnDefinitions.toString()
    }

    @SuppressLint("Range")
    private fun getPrimaryKeys(db: Database, tableName: String): String {
        val cursor: Cursor = db.rawQuery("PRAGMA table_info($tableName)", null)
        val primaryKeys = mutableListOf<String>()

        while (cursor.moveToNext()) {
            val columnName = cursor.getString(cursor.getColumnIndex("name"))
            // "pk" is the 1-based position of the column within the primary key, 0 if not part of it
            val isPrimaryKey = cursor.getInt(cursor.getColumnIndex("pk")) > 0

            if (isPrimaryKey) {
                primaryKeys.add(columnName)
            }
        }
        cursor.close()
        // Names follow column declaration order rather than key position, so a key declared as
        // PRIMARY KEY(b, a) on columns a then b gives "a, b".
        return primaryKeys.joinToString(", ")
    }

    @SuppressLint("Range")
    private fun isColumnExists(db: Database, tableName: String, columnName: String): Boolean {
        val cursor: Cursor =
            db.rawQuery("PRAGMA table_info($tableName)", null)

        while (cursor.moveToNext()) {
            val name = cursor.getString(cursor.getColumnIndex("name"))
            // The comparison is exact and case-sensitive, and the cursor is closed on both exit
            // paths.
            if (name == columnName) {
                cursor.close()
                return true
            }
        }
        cursor.close()
        return false
    }
}
