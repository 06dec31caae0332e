/*
 * Maps ArmletDataGao objects to rows of the ARMLET_DATA_GAO SQLite table and back, supplying the
 * hooks that greenDAO's AbstractDao calls to insert, load, update and delete. The Properties
 * ordinals, the createTable column order, the bind indexes and the cursor offsets all describe the
 * same eighteen columns in the same order. A new field must therefore go in at the same position
 * in each of them. On insert a null id is left unbound, so SQLite assigns the row id, and
 * updateKeyAfterInsert then writes that id back into the object.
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
 * DAO for table "ARMLET_DATA_GAO" (entity ArmletDataGao), in the form that greenDAO 3.3 generates.
 */
public class ArmletDataGaoDao extends AbstractDao<ArmletDataGao, Long> {

    /**
     * Must equal the quoted table name written in createTable and dropTable, since both describe
     * the same table.
     */
    public static final String TABLENAME = "ARMLET_DATA_GAO";

    /**
     * Properties of entity ArmletDataGao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * A Property holds ordinal, Java type, field name, primary-key flag and column name; the
         * ordinal is also the column's position within this entity's part of a cursor row, and
         * only Id has the key flag set.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Primitive int and float fields map to NOT NULL columns, while String fields map to
         * nullable TEXT columns whose SQL NULL round-trips as Java null.
         */
        public final static Property UserId = new Property(1, int.class, "userId", false, "USER_ID");
        public final static Property DeviceId = new Property(2, int.class, "deviceId", false, "DEVICE_ID");
        public final static Property Mac = new Property(3, String.class, "mac", false, "MAC");
        public final static Property Type = new Property(4, int.class, "type", false, "TYPE");
        public final static Property RunType = new Property(5, int.class, "runType", false, "RUN_TYPE");
        public final static Property Date = new Property(6, String.class, "date", false, "DATE");
        public final static Property StartTime = new Property(7, String.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(8, String.class, "endTime", false, "END_TIME");
        public final static Property TotalTime = new Property(9, int.class, "totalTime", false, "TOTAL_TIME");
        public final static Property Kilometres = new Property(10, float.class, "kilometres", false, "KILOMETRES");
        public final static Property Rate = new Property(11, float.class, "rate", false, "RATE");
        public final static Property Global = new Property(12, int.class, "global", false, "GLOBAL");
        public final static Property HasDevice = new Property(13, int.class, "hasDevice", false, "HAS_DEVICE");
        public final static Property HrError = new Property(14, int.class, "hrError", false, "HR_ERROR");
        public final static Property Consume = new Property(15, int.class, "consume", false, "CONSUME");
        public final static Property Url = new Property(16, String.class, "url", false, "URL");
        public final static Property RunPointStr = new Property(17, String.class, "runPointStr", false, "RUN_POINT_STR");
    }

    /**
     * DaoSession builds this with that session's own cloned DaoConfig, so any entity caching
     * belongs to one session.
     */
    public ArmletDataGaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table is already present;
        // OpenHelper.onCreate passes false because a new database has no tables yet.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, inserting NULL yields a row id larger
        // than any used before, so ids of deleted rows, such as uploaded workouts, are not handed
        // out again.
        db.execSQL("CREATE TABLE " + constraint + "\"ARMLET_DATA_GAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"DEVICE_ID\" INTEGER NOT NULL ," + // 2: deviceId
                "\"MAC\" TEXT ," + // 3: mac
                "\"TYPE\" INTEGER NOT NULL ," + // 4: type
                "\"RUN_TYPE\" INTEGER NOT NULL ," + // 5: runType
                "\"DATE\" TEXT ," + // 6: date
                "\"START_TIME\" TEXT ," + // 7: startTime
                "\"END_TIME\" TEXT ," + // 8: endTime
                "\"TOTAL_TIME\" INTEGER NOT NULL ," + // 9: totalTime
                "\"KILOMETRES\" REAL NOT NULL ," + // 10: kilometres
                "\"RATE\" REAL NOT NULL ," + // 11: rate
                "\"GLOBAL\" INTEGER NOT NULL ," + // 12: global
                "\"HAS_DEVICE\" INTEGER NOT NULL ," + // 13: hasDevice
                "\"HR_ERROR\" INTEGER NOT NULL ," + // 14: hrError
                "\"CONSUME\" INTEGER NOT NULL ," + // 15: consume
                "\"URL\" TEXT ," + // 16: url
                "\"RUN_POINT_STR\" TEXT);"); // 17: runPointStr
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table is not an error, which DevOpenHelper relies
        // on.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ARMLET_DATA_GAO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ArmletDataGao entity) {
        // The statement can be reused from one entity to the next and the null checks below skip
        // binding, so clearing first resets every parameter to NULL; without it a null mac could
        // write the previous entity's mac.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind index is ordinal plus one because SQLite parameters start at 1, for example id
            // goes to 1 and runPointStr to 18; an unbound id stays NULL so SQLite chooses the key.
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getDeviceId());

        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(4, mac);
        }
        stmt.bindLong(5, entity.getType());
        stmt.bindLong(6, entity.getRunType());

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(7, date);
        }

        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(8, startTime);
        }

        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(9, endTime);
        }
        stmt.bindLong(10, entity.getTotalTime());
        // The float is widened to double for the REAL column, so 3.2f is stored as about
        // 3.2000000477, and getFloat on load gives back exactly 3.2f.
        stmt.bindDouble(11, entity.getKilometres());
        stmt.bindDouble(12, entity.getRate());
        stmt.bindLong(13, entity.getGlobal());
        stmt.bindLong(14, entity.getHasDevice());
        stmt.bindLong(15, entity.getHrError());
        stmt.bindLong(16, entity.getConsume());

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(17, url);
        }

        String runPointStr = entity.getRunPointStr();
        if (runPointStr != null) {
            stmt.bindString(18, runPointStr);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ArmletDataGao entity) {
        // Wraps the Android statement so both overloads share one binding path; column changes
        // belong only in the DatabaseStatement version.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column so AbstractDao can look for an already cached entity before
        // building one; offset is where this entity's columns begin in the cursor row, 0 for a
        // plain query of this table.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ArmletDataGao readEntity(Cursor cursor, int offset) {
        // Builds a new object from columns offset through offset+17; the key and TEXT columns pass
        // through isNull so SQL NULL becomes Java null, while NOT NULL number columns are read
        // directly.
        ArmletDataGao entity = new ArmletDataGao( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // userId
            cursor.getInt(offset + 2), // deviceId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mac
            cursor.getInt(offset + 4), // type
            cursor.getInt(offset + 5), // runType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // date
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // startTime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // endTime
            cursor.getInt(offset + 9), // totalTime
            cursor.getFloat(offset + 10), // kilometres
            cursor.getFloat(offset + 11), // rate
            cursor.getInt(offset + 12), // global
            cursor.getInt(offset + 13), // hasDevice
            cursor.getInt(offset + 14), // hrError
            cursor.getInt(offset + 15), // consume
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // url
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // runPointStr
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ArmletDataGao entity, int offset) {
        // Overwrites every field of an existing instance in place, in the same column order as the
        // constructor form, so code already holding that object sees the row's current values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getInt(offset + 1));
        entity.setDeviceId(cursor.getInt(offset + 2));
        entity.setMac(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.getInt(offset + 4));
        entity.setRunType(cursor.getInt(offset + 5));
        entity.setDate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStartTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setEndTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTotalTime(cursor.getInt(offset + 9));
        entity.setKilometres(cursor.getFloat(offset + 10));
        entity.setRate(cursor.getFloat(offset + 11));
        entity.setGlobal(cursor.getInt(offset + 12));
        entity.setHasDevice(cursor.getInt(offset + 13));
        entity.setHrError(cursor.getInt(offset + 14));
        entity.setConsume(cursor.getInt(offset + 15));
        entity.setUrl(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setRunPointStr(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
    }

    @Override
    protected final Long updateKeyAfterInsert(ArmletDataGao entity, long rowId) {
        // Receives the row id SQLite assigned on insert; storing it lets later update or delete
        // calls find the row, for example the first insert into an empty table gives rowId 1 and
        // getId() then returns 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ArmletDataGao entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ArmletDataGao entity) {
        // Unlike getKey this dereferences the argument, so it requires a non-null entity; a null
        // id means the object was never inserted or loaded.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // A constant true: fields of these entities, the key included, may be changed by the DAO,
        // as updateKeyAfterInsert and readEntity do.
        return true;
    }
}
