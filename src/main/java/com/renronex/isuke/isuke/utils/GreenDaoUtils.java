package com.renronex.isuke.isuke.utils;

import com.renronex.isuke.isuke.greendao.DaoMaster;
import com.renronex.isuke.isuke.greendao.DaoSession;

/**
 * The app's local database (isuke.db): offline workouts, BLE data and cached calendar days.
 */
public class GreenDaoUtils {
    private static GreenDaoUtils mInstance;
    private final DaoSession mDaoSession;

    private GreenDaoUtils() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(UIUtils.getContext(), "isuke.db");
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
