/*
 * Maps CalenderData objects to the CALENDER_DATA table and back through the hooks AbstractDao
 * calls for insert, load, update and delete. Each row holds a key, a device id, a user id and one
 * TEXT column that stores the data string whole; nothing here parses it. The Properties ordinals,
 * createTable column order, bind indexes and cursor offsets all use the order id, deviceId,
 * userId, data and must be changed together. A null id is left unbound so SQLite picks the key,
 * which updateKeyAfterInsert copies back into the object.
 */
package com.renronex.isuke.isuke.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CALENDER_DATA" (entity CalenderData), in the form that greenDAO 3.3 generates.
 */
public class CalenderDataDao extends AbstractDao<CalenderData, Long> {

    public static final String TABLENAME = "CALENDER_DATA";

    /**
     * Properties of entity CalenderData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 through 3 is also each column's offset within a loaded row; bind indexes are
         * one higher.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DeviceId = new Property(1, int.class, "deviceId", false, "DEVICE_ID");
        public final static Property UserId = new Property(2, int.class, "userId", false, "USER_ID");
        public final static Property Data = new Property(3, String.class, "data", false, "DATA");
    }

    public CalenderDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // DATA is the only nullable column besides the key; DEVICE_ID and USER_ID are NOT NULL
        // since their fields are ints.
        db.execSQL("CREATE TABLE " + constraint + "\"CALENDER_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DEVICE_ID\" INTEGER NOT NULL ," + // 1: deviceId
                "\"USER_ID\" INTEGER NOT NULL ," + // 2: userId
                "\"DATA\" TEXT);"); // 3: data
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CALENDER_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CalenderData entity) {
        // Parameters are reset to NULL first because a null data field is skipped below, and a
        // reused statement could otherwise keep an earlier entity's data string.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDeviceId());
        stmt.bindLong(3, entity.getUserId());

        String data = entity.getData();
        if (data != null) {
            // Index 4 for ordinal 3; a null data leaves the parameter NULL from clearBindings.
            stmt.bindString(4, data);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CalenderData entity) {
        // Delegates to the DatabaseStatement overload so binding logic exists once.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the entity's offset, letting AbstractDao look for a cached
        // instance before building one.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CalenderData readEntity(Cursor cursor, int offset) {
        // Columns offset through offset+3 fill the constructor in order; the key and DATA go
        // through isNull so SQL NULL becomes Java null.
        CalenderData entity = new CalenderData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // deviceId
            cursor.getInt(offset + 2), // userId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // data
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CalenderData entity, int offset) {
        // Refreshes an existing instance field by field with the same offsets as the constructor
        // form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceId(cursor.getInt(offset + 1));
        entity.setUserId(cursor.getInt(offset + 2));
        entity.setData(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(CalenderData entity, long rowId) {
        // Stores the row id SQLite assigned on insert, so the object can later be updated or
        // deleted by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CalenderData entity) {
        // Returns null for a null entity instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CalenderData entity) {
        // Requires a non-null entity; a false result means the object has not been inserted or
        // loaded.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Constant true, allowing the DAO to change fields such as the key after insert.
        return true;
    }
}
