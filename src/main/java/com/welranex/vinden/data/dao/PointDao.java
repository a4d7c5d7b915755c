/*
 * Maps Point objects to rows of the POINT table for greenDAO's AbstractDao. Every column except
 * the key is a primitive declared NOT NULL, so bindValues binds each of them every time and
 * readEntity reads them with no null checks. The isReturn boolean is kept in an INTEGER column as
 * 0 or 1 and converted in both directions.
 */
package com.welranex.vinden.data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welranex.vinden.data.model.Point;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "POINT".
 */
public class PointDao extends AbstractDao<Point, Long> {

    public static final String TABLENAME = "POINT";

    /**
     * Properties of entity Point.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinals double as cursor offsets from the entity's first column and are one less than
         * the bind index. For example, IsReturn has ordinal 4 and bind index 5.
         */
        public final static Property RouteId = new Property(1, int.class, "routeId", false, "ROUTE_ID");
        public final static Property Latitude = new Property(2, double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(3, double.class, "longitude", false, "LONGITUDE");
        public final static Property IsReturn = new Property(4, boolean.class, "isReturn", false, "IS_RETURN");
    }

    public PointDao(DaoConfig config) {
        super(config);
    }

    public PointDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // IS_RETURN is an INTEGER column because SQLite has no boolean type.
        db.execSQL("CREATE TABLE " + constraint + "\"POINT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"ROUTE_ID\" INTEGER NOT NULL,\"LATITUDE\" REAL NOT NULL,\"LONGITUDE\" REAL NOT NULL,\"IS_RETURN\" INTEGER NOT NULL);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POINT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Point entity) {
        // Cleared so that the reused statement carries no bindings from the previous Point.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays NULL, and SQLite picks the next AUTOINCREMENT key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getRouteId());
        stmt.bindDouble(3, entity.getLatitude());
        stmt.bindDouble(4, entity.getLongitude());
        // true is stored as 1 and false as 0.
        stmt.bindLong(5, entity.getIsReturn() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Point entity) {
        // Delegates to the DatabaseStatement overload so the binding logic exists once.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id at the start of this entity's columns. NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Point readEntity(Cursor cursor, int offset) {
        // Any nonzero stored flag reads back as true, so 0 gives false and 1 gives true.
        return new Point(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.getInt(offset + 1),
            cursor.getDouble(offset + 2),
            cursor.getDouble(offset + 3),
            cursor.getShort(offset + 4) != 0
        );
    }

    @Override
    public void readEntity(Cursor cursor, Point entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRouteId(cursor.getInt(offset + 1));
        entity.setLatitude(cursor.getDouble(offset + 2));
        entity.setLongitude(cursor.getDouble(offset + 3));
        // Uses the same nonzero test as the constructing readEntity, so both paths agree on the
        // flag.
        entity.setIsReturn(cursor.getShort(offset + 4) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(Point entity, long rowId) {
        // Copies the key SQLite assigned into the entity. For example, rowId 12 makes getId()
        // return 12.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Point entity) {
        // Null-safe, and it also returns null for a Point that has not been inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Point entity) {
        // Expects a non-null entity. The result is false until an id is set or assigned by insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Marks Point instances as mutable, which the setter-based key update and in-place read
        // depend on.
        return true;
    }
}
