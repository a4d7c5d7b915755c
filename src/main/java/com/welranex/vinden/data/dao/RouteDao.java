/*
 * Maps Route objects to the 14-column ROUTE table for greenDAO's AbstractDao. Each insert goes
 * through bindValues, and each query row comes back through readEntity. The Properties ordinals,
 * the 1-based bind indexes and the 0-based cursor offsets all follow the same column order, so
 * adding or moving a column means changing all three together with the CREATE statement. Three
 * boolean flags are stored as INTEGER 0/1. Text columns may be NULL, while every int and boolean
 * column is NOT NULL.
 */
package com.welranex.vinden.data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welranex.vinden.data.model.Route;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ROUTE".
 */
public class RouteDao extends AbstractDao<Route, Long> {

    public static final String TABLENAME = "ROUTE";

    /**
     * Properties of entity Route.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * routeId is an ordinary int column separate from the _id key, and nothing in this class
         * makes it unique.
         */
        public final static Property RouteId = new Property(1, int.class, "routeId", false, "ROUTE_ID");
        public final static Property CityId = new Property(2, String.class, "cityId", false, "CITY_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property RouteName = new Property(4, String.class, "routeName", false, "ROUTE_NAME");
        public final static Property RouteNumber = new Property(5, int.class, "routeNumber", false, "ROUTE_NUMBER");
        public final static Property Description = new Property(6, String.class, "description", false, "DESCRIPTION");
        /**
         * ShowRouteInMap, ShowUnitInMap and IsDownload are booleans kept in INTEGER columns.
         */
        public final static Property ShowRouteInMap = new Property(7, boolean.class, "showRouteInMap", false, "SHOW_ROUTE_IN_MAP");
        public final static Property ShowUnitInMap = new Property(8, boolean.class, "showUnitInMap", false, "SHOW_UNIT_IN_MAP");
        public final static Property RouteType = new Property(9, int.class, "routeType", false, "ROUTE_TYPE");
        public final static Property Schedule = new Property(10, String.class, "schedule", false, "SCHEDULE");
        public final static Property IsDownload = new Property(11, boolean.class, "isDownload", false, "IS_DOWNLOAD");
        /**
         * INDEX is an SQL keyword. It works as a column name here only because createTable quotes
         * every identifier.
         */
        public final static Property Index = new Property(12, int.class, "index", false, "INDEX");
        public final static Property RouteColor = new Property(13, String.class, "routeColor", false, "ROUTE_COLOR");
    }

    public RouteDao(DaoConfig config) {
        super(config);
    }

    public RouteDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only the TEXT columns omit NOT NULL, so they are the only ones bindValues may leave
        // unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"ROUTE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"ROUTE_ID\" INTEGER NOT NULL,\"CITY_ID\" TEXT,\"NAME\" TEXT,\"ROUTE_NAME\" TEXT,\"ROUTE_NUMBER\" INTEGER NOT NULL,\"DESCRIPTION\" TEXT,\"SHOW_ROUTE_IN_MAP\" INTEGER NOT NULL,\"SHOW_UNIT_IN_MAP\" INTEGER NOT NULL,\"ROUTE_TYPE\" INTEGER NOT NULL,\"SCHEDULE\" TEXT,\"IS_DOWNLOAD\" INTEGER NOT NULL,\"INDEX\" INTEGER NOT NULL,\"ROUTE_COLOR\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ROUTE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Route entity) {
        // Clearing first matters because five text fields may be skipped below. Without it, a
        // skipped field would keep the value bound for the previous Route.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id is left unbound so that SQLite assigns the next AUTOINCREMENT key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // routeId, routeNumber, routeType and index are primitives and are bound on every call.
        stmt.bindLong(2, entity.getRouteId());
        String cityId = entity.getCityId();
        if (cityId != null) {
            stmt.bindString(3, cityId);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
        String routeName = entity.getRouteName();
        if (routeName != null) {
            stmt.bindString(5, routeName);
        }
        stmt.bindLong(6, entity.getRouteNumber());
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(7, description);
        }
        // The two flags go to bind indexes 8 and 9, as 1 for true and 0 for false, and are read
        // back from offsets 7 and 8.
        stmt.bindLong(8, entity.getShowRouteInMap() ? 1L: 0L);
        stmt.bindLong(9, entity.getShowUnitInMap() ? 1L: 0L);
        stmt.bindLong(10, entity.getRouteType());
        String schedule = entity.getSchedule();
        if (schedule != null) {
            stmt.bindString(11, schedule);
        }
        // isDownload sits at bind index 12 and cursor offset 11.
        stmt.bindLong(12, entity.getIsDownload() ? 1L: 0L);
        stmt.bindLong(13, entity.getIndex());
        String routeColor = entity.getRouteColor();
        // routeColor is the last column, at bind index 14 and cursor offset 13. A new column would
        // follow it in all three places.
        if (routeColor != null) {
            stmt.bindString(14, routeColor);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Route entity) {
        // Wraps the raw statement so that both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, which is 0 for a plain query
        // on this table.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Route readEntity(Cursor cursor, int offset) {
        // Arguments are in column order, offset+0 through offset+13. Text columns turn NULL into
        // null, and each flag becomes true for any nonzero stored value.
        return new Route(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.getInt(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.getInt(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
            cursor.getShort(offset + 7) != 0,
            cursor.getShort(offset + 8) != 0,
            cursor.getInt(offset + 9),
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10),
            cursor.getShort(offset + 11) != 0,
            cursor.getInt(offset + 12),
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13)
        );
    }

    @Override
    public void readEntity(Cursor cursor, Route entity, int offset) {
        // Refills an existing Route in place, using the same offsets and conversions as the
        // constructing form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRouteId(cursor.getInt(offset + 1));
        entity.setCityId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRouteName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRouteNumber(cursor.getInt(offset + 5));
        entity.setDescription(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setShowRouteInMap(cursor.getShort(offset + 7) != 0);
        entity.setShowUnitInMap(cursor.getShort(offset + 8) != 0);
        entity.setRouteType(cursor.getInt(offset + 9));
        entity.setSchedule(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIsDownload(cursor.getShort(offset + 11) != 0);
        entity.setIndex(cursor.getInt(offset + 12));
        entity.setRouteColor(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
    }

    @Override
    protected final Long updateKeyAfterInsert(Route entity, long rowId) {
        // Copies the key SQLite produced on insert. Because _id is the INTEGER PRIMARY KEY, rowId
        // equals it, so rowId 7 gives the entity id 7.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Route entity) {
        // Returns null for a null entity and also for a Route without an id yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Route entity) {
        // Expects a non-null entity. The result is false for a Route that has not been inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Marks Route instances as mutable, which fits the setters called on insert and by the
        // in-place readEntity.
        return true;
    }
}
