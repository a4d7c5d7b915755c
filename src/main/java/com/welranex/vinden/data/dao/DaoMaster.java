/*
 * Ties the seven DAOs to one schema version. Each constructor registers every DAO class, which
 * fills daoConfigMap, and newSession hands that map to a DaoSession. The create and drop helpers
 * call each DAO's static table method in the same fixed order, passing the same flag to all of
 * them. OpenHelper builds the tables only when the database is first created.
 */
package com.welranex.vinden.data.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 8): knows all DAOs. Upgrades run through
 * {@link com.welranex.vinden.data.DatabaseAppHelper}'s migrations.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Both the master and OpenHelper pass this value on. The number stored in the database file is
     * compared with it to decide whether an upgrade runs.
     */
    public static final int SCHEMA_VERSION = 8;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Every table gets the same ifNotExists flag.
        UserDao.createTable(db, ifNotExists);
        RouteDao.createTable(db, ifNotExists);
        PointDao.createTable(db, ifNotExists);
        CheckerDao.createTable(db, ifNotExists);
        FavoriteDao.createTable(db, ifNotExists);
        VersionDao.createTable(db, ifNotExists);
        WalletDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Every table gets the same ifExists flag.
        UserDao.dropTable(db, ifExists);
        RouteDao.dropTable(db, ifExists);
        PointDao.dropTable(db, ifExists);
        CheckerDao.dropTable(db, ifExists);
        FavoriteDao.dropTable(db, ifExists);
        VersionDao.dropTable(db, ifExists);
        WalletDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform database in greenDAO's Database.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // DaoSession looks up and clones the config for each of these seven classes, so removing a
        // registration here makes its lookup return null and the session constructor throw.
        registerDaoClass(UserDao.class);
        registerDaoClass(RouteDao.class);
        registerDaoClass(PointDao.class);
        registerDaoClass(CheckerDao.class);
        registerDaoClass(FavoriteDao.class);
        registerDaoClass(VersionDao.class);
        registerDaoClass(WalletDao.class);
    }

    public DaoSession newSession() {
        // With Session scope, entities loaded in one session are cached by key.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // false: a new database has no tables, so a plain CREATE TABLE is used.
            createAllTables(db, false);
        }
    }
}
