/*
 * Maps Checker objects to rows of the CHECKER table and back by fixed column position. The
 * ordinals in Properties, the column order in createTable, the 1-based bind indexes in bindValues
 * and the offset-based reads in readEntity must all agree; bind index n is Property ordinal n-1
 * and cursor column offset+(n-1). Nullable id and text fields become SQL NULL when left unbound,
 * and booleans are stored as 0 or 1 integers. After an insert, the new row id is written back into
 * the entity.
 */
package com.welranex.vinden.data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welranex.vinden.data.model.Checker;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHECKER".
 */
public class CheckerDao extends AbstractDao<Checker, Long> {

    public static final String TABLENAME = "CHECKER";

    /**
     * Properties of entity Checker.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth argument marks the primary key, which is stored in the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property RouteId = new Property(1, int.class, "routeId", false, "ROUTE_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Latitude = new Property(3, double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(4, double.class, "longitude", false, "LONGITUDE");
        public final static Property PhotoPath = new Property(5, String.class, "photoPath", false, "PHOTO_PATH");
        public final static Property Type = new Property(6, int.class, "type", false, "TYPE");
        public final static Property TypeText = new Property(7, String.class, "typeText", false, "TYPE_TEXT");
        public final static Property IsGoing = new Property(8, boolean.class, "isGoing", false, "IS_GOING");
        public final static Property IsStart = new Property(9, boolean.class, "isStart", false, "IS_START");
        public final static Property IsReturn = new Property(10, boolean.class, "isReturn", false, "IS_RETURN");
        public final static Property IsEnd = new Property(11, boolean.class, "isEnd", false, "IS_END");
        public final static Property ServerId = new Property(12, String.class, "serverId", false, "SERVER_ID");
        public final static Property IndexPosition = new Property(13, int.class, "indexPosition", false, "INDEX_POSITION");
        public final static Property StopType = new Property(14, String.class, "stopType", false, "STOP_TYPE");
    }

    /**
     * Builds a DAO without a session.
     */
    public CheckerDao(DaoConfig config) {
        super(config);
    }

    /**
     * DaoSession uses this constructor, with its own cloned config.
     */
    public CheckerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, calling this again on an existing table does nothing instead of
        // failing; DaoMaster.OpenHelper.onCreate passes false.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields are declared NOT NULL, while text columns and the AUTOINCREMENT key may
        // be NULL on insert.
        db.execSQL("CREATE TABLE " + constraint + "\"CHECKER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"ROUTE_ID\" INTEGER NOT NULL,\"NAME\" TEXT,\"LATITUDE\" REAL NOT NULL,\"LONGITUDE\" REAL NOT NULL,\"PHOTO_PATH\" TEXT,\"TYPE\" INTEGER NOT NULL,\"TYPE_TEXT\" TEXT,\"IS_GOING\" INTEGER NOT NULL,\"IS_START\" INTEGER NOT NULL,\"IS_RETURN\" INTEGER NOT NULL,\"IS_END\" INTEGER NOT NULL,\"SERVER_ID\" TEXT,\"INDEX_POSITION\" INTEGER NOT NULL,\"STOP_TYPE\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHECKER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Checker entity) {
        // Compiled statements are reused. Without clearing, a row with a null name that follows a
        // row named "A" would still be bound to "A".
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id is left unbound, so the insert gets a rowid from SQLite that
        // updateKeyAfterInsert then copies back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getRouteId());
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindDouble(4, entity.getLatitude());
        stmt.bindDouble(5, entity.getLongitude());
        String photoPath = entity.getPhotoPath();
        if (photoPath != null) {
            stmt.bindString(6, photoPath);
        }
        stmt.bindLong(7, entity.getType());
        String typeText = entity.getTypeText();
        if (typeText != null) {
            stmt.bindString(8, typeText);
        }
        // true is stored as 1 and false as 0.
        stmt.bindLong(9, entity.getIsGoing() ? 1L: 0L);
        stmt.bindLong(10, entity.getIsStart() ? 1L: 0L);
        stmt.bindLong(11, entity.getIsReturn() ? 1L: 0L);
        stmt.bindLong(12, entity.getIsEnd() ? 1L: 0L);
        String serverId = entity.getServerId();
        if (serverId != null) {
            stmt.bindString(13, serverId);
        }
        stmt.bindLong(14, entity.getIndexPosition());
        String stopType = entity.getStopType();
        if (stopType != null) {
            stmt.bindString(15, stopType);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Checker entity) {
        // Wraps the platform statement so both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets these columns start later in a joined row; the key is always the first of
        // them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Checker readEntity(Cursor cursor, int offset) {
        // Arguments follow column order. A boolean is read as getShort != 0, so any nonzero stored
        // value reads as true.
        return new Checker(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.getInt(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.getDouble(offset + 3),
            cursor.getDouble(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
            cursor.getInt(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
            cursor.getShort(offset + 8) != 0,
            cursor.getShort(offset + 9) != 0,
            cursor.getShort(offset + 10) != 0,
            cursor.getShort(offset + 11) != 0,
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12),
            cursor.getInt(offset + 13),
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14)
        );
    }

    @Override
    public void readEntity(Cursor cursor, Checker entity, int offset) {
        // Refreshes an existing instance in place with the same column mapping, rather than
        // creating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRouteId(cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLatitude(cursor.getDouble(offset + 3));
        entity.setLongitude(cursor.getDouble(offset + 4));
        entity.setPhotoPath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setType(cursor.getInt(offset + 6));
        entity.setTypeText(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIsGoing(cursor.getShort(offset + 8) != 0);
        entity.setIsStart(cursor.getShort(offset + 9) != 0);
        entity.setIsReturn(cursor.getShort(offset + 10) != 0);
        entity.setIsEnd(cursor.getShort(offset + 11) != 0);
        entity.setServerId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setIndexPosition(cursor.getInt(offset + 13));
        entity.setStopType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
    }

    @Override
    protected final Long updateKeyAfterInsert(Checker entity, long rowId) {
        // For example, the first insert into an empty table gets rowId 1, and the entity's id
        // becomes 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Checker entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Checker entity) {
        // Expects a non-null entity; a row counts as saved once it has an id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows updates of existing rows.
        return true;
    }
}
