/*
 * Maps Wallet objects to the WALLET table for greenDAO's AbstractDao. Each row holds an
 * AUTOINCREMENT numeric key and four nullable text columns. bindValues binds only the strings that
 * are set, and readEntity turns each NULL back into null. Because the column order is shared by
 * the Properties ordinals, the bind indexes and the cursor offsets, all three must change
 * together.
 */
package com.welranex.vinden.data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welranex.vinden.data.model.Wallet;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "WALLET".
 */
public class WalletDao extends AbstractDao<Wallet, Long> {

    public static final String TABLENAME = "WALLET";

    /**
     * Properties of entity Wallet.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * UserID and WalletID are text columns separate from the numeric _id key, and no foreign
         * key or uniqueness is declared for them here.
         */
        public final static Property UserID = new Property(1, String.class, "userID", false, "USER_ID");
        public final static Property WalletID = new Property(2, String.class, "walletID", false, "WALLET_ID");
        public final static Property WalletNumber = new Property(3, String.class, "walletNumber", false, "WALLET_NUMBER");
        public final static Property WalletType = new Property(4, String.class, "walletType", false, "WALLET_TYPE");
    }

    public WalletDao(DaoConfig config) {
        super(config);
    }

    public WalletDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id is constrained, and the four text columns may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"WALLET\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"USER_ID\" TEXT,\"WALLET_ID\" TEXT,\"WALLET_NUMBER\" TEXT,\"WALLET_TYPE\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WALLET\"";
        // With ifExists false, dropping a missing table makes SQLite report an error.
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Wallet entity) {
        // Clearing first keeps a skipped null field from carrying over the previous Wallet's
        // binding.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id is left unbound so that SQLite assigns the next AUTOINCREMENT key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String userID = entity.getUserID();
        if (userID != null) {
            stmt.bindString(2, userID);
        }
        String walletID = entity.getWalletID();
        if (walletID != null) {
            stmt.bindString(3, walletID);
        }
        String walletNumber = entity.getWalletNumber();
        if (walletNumber != null) {
            stmt.bindString(4, walletNumber);
        }
        String walletType = entity.getWalletType();
        if (walletType != null) {
            // walletType is the last column, at bind index 5 and cursor offset 4.
            stmt.bindString(5, walletType);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Wallet entity) {
        // Delegates to the DatabaseStatement overload so the binding logic exists once.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id from the start of this entity's columns, giving null if it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Wallet readEntity(Cursor cursor, int offset) {
        // Arguments are in column order, offset+0 through offset+4, with every NULL read as null.
        return new Wallet(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4)
        );
    }

    @Override
    public void readEntity(Cursor cursor, Wallet entity, int offset) {
        // Refills an existing Wallet in place, using the same offsets as the constructing form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWalletID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setWalletNumber(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setWalletType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(Wallet entity, long rowId) {
        // Writes the key from the insert back into the entity. For example, rowId 4 gives id 4,
        // since rowId equals _id here.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Wallet entity) {
        // Returns null for a null entity and for a Wallet without an id.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Wallet entity) {
        // Expects a non-null entity. The result is false until an insert or the caller sets an id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Marks Wallet instances as mutable, which fits the setters used by the key update and the
        // in-place read.
        return true;
    }
}
