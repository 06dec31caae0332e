package com.renronex.isuke.isuke.utils;

import com.renronex.isuke.isuke.greendao.DaoMaster;
import com.renronex.isuke.isuke.greendao.DaoSession;

import org.greenrobot.greendao.database.Database;

/**
 * The app's local database (isuke.db): offline workouts, BLE data and cached calendar days.
 */
public class GreenDaoUtils {
    private static GreenDaoUtils mInstance;
    private final DaoSession mDaoSession;

    private GreenDaoUtils() {
        // An update that raises the schema version keeps the stored rows and adds the tables it lacks.
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(UIUtils.getContext(), "isuke.db") {
            @Override
            public void onUpgrade(Database db, int oldVersion, int newVersion) {
                DaoMaster.createAllTables(db, true);
            }
        };
        mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static synchronized GreenDaoUtils getInstance() {
        if (mInstance == null) {
            mInstance = new GreenDaoUtils();
        }
        return mInstance;
    }

    public DaoSession getmDaoSession() {
        return mDaoSession;
    }
}
