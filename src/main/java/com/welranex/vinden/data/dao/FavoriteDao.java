/*
 * Maps Favorite objects to rows of the FAVORITE table for greenDAO's AbstractDao, which calls
 * these methods to build insert statements and to turn query rows back into objects. Column
 * positions are shared by three places that must stay in step: the Properties ordinals, the
 * 1-based bind indexes in bindValues and the 0-based cursor offsets in readEntity. So ordinal n is
 * bound at index n+1 and read at offset+n. A Favorite inserted without an id gets its key from
 * SQLite, and updateKeyAfterInsert then writes that key back into the object.
 */
package com.welranex.vinden.data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welranex.vinden.data.model.Favorite;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FAVORITE".
 */
public class FavoriteDao extends AbstractDao<Favorite, Long> {

    /**
     * Matches the quoted table name used by the CREATE and DROP statements below.
     */
    public static final String TABLENAME = "FAVORITE";

    /**
     * Properties of entity Favorite.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes its ordinal, Java type, field name, primary-key flag and column
         * name. Ordinal 0 is the only key and maps to SQLite's _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FavoriteId = new Property(1, String.class, "favoriteId", false, "FAVORITE_ID");
        public final static Property Tag = new Property(2, String.class, "tag", false, "TAG");
        public final static Property Address = new Property(3, String.class, "address", false, "ADDRESS");
        /**
         * Latitude, longitude and type are primitives, so their columns are NOT NULL. They are
         * always bound and read without a null check.
         */
        public final static Property Latitude = new Property(4, double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(5, double.class, "longitude", false, "LONGITUDE");
        public final static Property Type = new Property(6, int.class, "type", false, "TYPE");
    }

    public FavoriteDao(DaoConfig config) {
        super(config);
    }

    public FavoriteDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS "FAVORITE" (...). Running
        // it on a database that already has the table then does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FAVORITE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"FAVORITE_ID\" TEXT,\"TAG\" TEXT,\"ADDRESS\" TEXT,\"LATITUDE\" REAL NOT NULL,\"LONGITUDE\" REAL NOT NULL,\"TYPE\" INTEGER NOT NULL);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes SQLite report an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FAVORITE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Favorite entity) {
        // The statement is reused across entities, so old bindings are cleared first. A nullable
        // field skipped below is then bound as NULL rather than keeping the previous entity's
        // value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id is left unbound, so the INTEGER PRIMARY KEY AUTOINCREMENT column gets a new
        // key from SQLite.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String favoriteId = entity.getFavoriteId();
        if (favoriteId != null) {
            stmt.bindString(2, favoriteId);
        }
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(3, tag);
        }
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(4, address);
        }
        stmt.bindDouble(5, entity.getLatitude());
        stmt.bindDouble(6, entity.getLongitude());
        // The int type widens to the long that bindLong takes and is stored in an INTEGER column.
        stmt.bindLong(7, entity.getType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Favorite entity) {
        // Wraps the raw Android statement so that both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns. offset is where those columns start in
        // the cursor, which is 0 for a plain query on this table.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Favorite readEntity(Cursor cursor, int offset) {
        // Arguments follow column order, from offset+0 for id through offset+6 for type. Text
        // columns turn NULL into null, while the NOT NULL numeric columns are read directly.
        return new Favorite(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.getDouble(offset + 4),
            cursor.getDouble(offset + 5),
            cursor.getInt(offset + 6)
        );
    }

    @Override
    public void readEntity(Cursor cursor, Favorite entity, int offset) {
        // Fills an existing instance in place, using the same column order as the constructing
        // form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFavoriteId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTag(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAddress(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLatitude(cursor.getDouble(offset + 4));
        entity.setLongitude(cursor.getDouble(offset + 5));
        entity.setType(cursor.getInt(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(Favorite entity, long rowId) {
        // rowId is the value SQLite assigned on insert, and in an INTEGER PRIMARY KEY table it
        // equals _id. For example, an insert that produced rowId 5 leaves the entity with id 5.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Favorite entity) {
        // Returns null both for a null entity and for one that has not been inserted yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Favorite entity) {
        // Unlike getKey, this expects a non-null entity. A false result means the object has no
        // key yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Marks Favorite instances as mutable, which fits the setters called by
        // updateKeyAfterInsert and by the in-place readEntity.
        return true;
    }
}
