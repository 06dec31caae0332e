/*
 * Maps BleDataGao objects to the three-column BLE_DATA_GAO table and back through the hooks
 * AbstractDao calls for insert, load, update and delete. Properties ordinals, createTable column
 * order, bind indexes and cursor offsets all list id, mac and userID in that order and must change
 * together. A null id is left unbound on insert so SQLite assigns the row id, which
 * updateKeyAfterInsert copies back into the object.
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
 * DAO for table "BLE_DATA_GAO" (entity BleDataGao), in the form that greenDAO 3.3 generates.
 */
public class BleDataGaoDao extends AbstractDao<BleDataGao, Long> {

    public static final String TABLENAME = "BLE_DATA_GAO";

    /**
     * Properties of entity BleDataGao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column's cursor position and the bind index is the ordinal plus one:
         * id binds to 1, mac to 2, userID to 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Mac = new Property(1, String.class, "mac", false, "MAC");
        public final static Property UserID = new Property(2, int.class, "userID", false, "USER_ID");
    }

    public BleDataGaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // MAC is nullable because the field is a String; USER_ID is NOT NULL because an int field
        // always has a value, 0 when never set.
        db.execSQL("CREATE TABLE " + constraint + "\"BLE_DATA_GAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MAC\" TEXT ," + // 1: mac
                "\"USER_ID\" INTEGER NOT NULL);"); // 2: userID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BLE_DATA_GAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BleDataGao entity) {
        // Resets every parameter to NULL before binding, so a null mac writes NULL rather than a
        // value left from an earlier entity on the same statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(2, mac);
        }
        // Bound with no null check since the int field cannot be null.
        stmt.bindLong(3, entity.getUserID());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BleDataGao entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column is read, at the entity's starting offset in the row, letting
        // AbstractDao check for a cached instance first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BleDataGao readEntity(Cursor cursor, int offset) {
        // A NULL MAC comes back as null through the isNull check; USER_ID is read directly as it
        // is declared NOT NULL.
        BleDataGao entity = new BleDataGao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // mac
            cursor.getInt(offset + 2) // userID
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BleDataGao entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMac(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserID(cursor.getInt(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(BleDataGao entity, long rowId) {
        // Writes the SQLite-assigned row id into the object so later updates and deletes target
        // that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BleDataGao entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BleDataGao entity) {
        // Requires a non-null entity, unlike getKey; a null id means the object has no row yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
