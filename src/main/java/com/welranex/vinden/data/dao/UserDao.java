/*
 * Maps User objects to rows of the USER table for greenDAO's AbstractDao. Apart from the _id key,
 * all eleven columns are nullable, so bindValues binds only the fields that are set and readEntity
 * checks each column for NULL. The birth date is the one converted value: it is written as epoch
 * milliseconds in an INTEGER column and rebuilt as a java.util.Date on read. Ordinal n in
 * Properties is bind index n+1 and cursor offset offset+n.
 */
package com.welranex.vinden.data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.welranex.vinden.data.model.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER".
 */
public class UserDao extends AbstractDao<User, Long> {

    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only primary-key property and maps to SQLite's _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property FirstSurname = new Property(3, String.class, "firstSurname", false, "FIRST_SURNAME");
        public final static Property SecondSurname = new Property(4, String.class, "secondSurname", false, "SECOND_SURNAME");
        public final static Property Email = new Property(5, String.class, "email", false, "EMAIL");
        public final static Property UserName = new Property(6, String.class, "userName", false, "USER_NAME");
        /**
         * BirthDate is a java.util.Date stored in an INTEGER column as milliseconds since the
         * epoch.
         */
        public final static Property BirthDate = new Property(7, java.util.Date.class, "birthDate", false, "BIRTH_DATE");
        public final static Property Gender = new Property(8, String.class, "gender", false, "GENDER");
        public final static Property Curp = new Property(9, String.class, "curp", false, "CURP");
        public final static Property Phone = new Property(10, String.class, "phone", false, "PHONE");
        public final static Property PhotoProfileUrl = new Property(11, String.class, "photoProfileUrl", false, "PHOTO_PROFILE_URL");
    }

    public UserDao(DaoConfig config) {
        super(config);
    }

    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column here is NOT NULL, so any field may be missing from a stored row.
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"USER_ID\" TEXT,\"NAME\" TEXT,\"FIRST_SURNAME\" TEXT,\"SECOND_SURNAME\" TEXT,\"EMAIL\" TEXT,\"USER_NAME\" TEXT,\"BIRTH_DATE\" INTEGER,\"GENDER\" TEXT,\"CURP\" TEXT,\"PHONE\" TEXT,\"PHOTO_PROFILE_URL\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is absent makes SQLite report an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // Clearing first matters because every non-key field may be skipped below. A skipped field
        // then stays NULL instead of inheriting the previous User's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id is left unbound so that SQLite assigns the next AUTOINCREMENT key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        String firstSurname = entity.getFirstSurname();
        if (firstSurname != null) {
            stmt.bindString(4, firstSurname);
        }
        String secondSurname = entity.getSecondSurname();
        if (secondSurname != null) {
            stmt.bindString(5, secondSurname);
        }
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(6, email);
        }
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(7, userName);
        }
        java.util.Date birthDate = entity.getBirthDate();
        if (birthDate != null) {
            // Stores getTime(). For example, new Date(0) binds 0 and reads back as new Date(0),
            // not null, because only a NULL column yields null.
            stmt.bindLong(8, birthDate.getTime());
        }
        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(9, gender);
        }
        String curp = entity.getCurp();
        if (curp != null) {
            stmt.bindString(10, curp);
        }
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(11, phone);
        }
        String photoProfileUrl = entity.getPhotoProfileUrl();
        if (photoProfileUrl != null) {
            // photoProfileUrl is the last column, at bind index 12 and cursor offset 11.
            stmt.bindString(12, photoProfileUrl);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        // Delegates to the DatabaseStatement overload so both statement types bind the same way.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id from the start of this entity's columns in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public User readEntity(Cursor cursor, int offset) {
        // Arguments follow column order, offset+0 through offset+11. Each NULL becomes null, and
        // offset+7 is turned from milliseconds back into a Date.
        return new User(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
            cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)),
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8),
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9),
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10),
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11)
        );
    }

    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Refills an existing User in place, using the same offsets and NULL handling as the
        // constructing form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFirstSurname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSecondSurname(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEmail(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUserName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // The same milliseconds-to-Date conversion as in the constructing readEntity, so both
        // paths agree.
        entity.setBirthDate(cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)));
        entity.setGender(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCurp(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPhone(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPhotoProfileUrl(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
    }

    @Override
    protected final Long updateKeyAfterInsert(User entity, long rowId) {
        // Writes the key from the insert back to the entity. rowId equals _id here, so rowId 3
        // leaves the entity with id 3.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(User entity) {
        // Returns null for a null entity and for a User with no id yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(User entity) {
        // Expects a non-null entity. The result is false until the User has been given an id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Marks User instances as mutable, which fits the setters used after insert and by the
        // in-place readEntity.
        return true;
    }
}
