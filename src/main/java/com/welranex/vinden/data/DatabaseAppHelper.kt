/*
 * Upgrades the greenDAO database by running each listed MigrationDB whose version is above
 * oldVersion, in ascending version order, inside one transaction. getMigrations builds the list
 * and onUpgrade applies it. A failing migration rolls back the whole run and is reported to
 * Crashlytics before it is rethrown.
 */
package com.welranex.vinden.data

import android.content.Context
import com.welranex.vinden.data.dao.DaoMaster
import com.welranex.vinden.data.helpers.MigrationDB
import com.welranex.vinden.data.helpers.migrations.DataMigration5
import com.welranex.vinden.data.helpers.migrations.DataMigration6
import com.welranex.vinden.data.helpers.migrations.DataMigration7
import com.welranex.vinden.data.helpers.migrations.DataMigration8
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.greenrobot.greendao.database.Database

class DatabaseAppHelper(context: Context?, name: String?) :
    DaoMaster.OpenHelper(context, name) {

    private fun getMigrations(): List<MigrationDB> {
        val migrations: MutableList<MigrationDB> = ArrayList<MigrationDB>()
        migrations.add(DataMigration5())
        migrations.add(DataMigration6())
        migrations.add(DataMigration7())
        migrations.add(DataMigration8())
        // Sorting runs migrations in ascending version order, even if they are added out of order.
        migrations.sortBy { it.getVersion() }
        return migrations
    }

    override fun onUpgrade(db: Database, oldVersion: Int, newVersion: Int) {
        val migrations = getMigrations()
        db.beginTransaction()
        try {
            for (migration in migrations) {
                // With oldVersion 6, versions 5 and 6 are skipped, then 7 and 8 run.
                if (oldVersion < migration.getVersion()) {
                    migration.runMigration(db)
                }
            }
            db.setTransactionSuccessful()
        } catch (exception: Exception) {
            // A failure skips setTransactionSuccessful, so endTransaction rolls back every
            // migration from this run. The exception is recorded, then rethrown.
            FirebaseCrashlytics.getInstance().recordException(exception)
            throw exception
        } finally {
            db.endTransaction()
        }
    }
}
