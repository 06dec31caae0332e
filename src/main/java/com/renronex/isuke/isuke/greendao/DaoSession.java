/*
 * Builds one DAO per entity over a shared Database, each with its own copy of the DaoConfig that
 * DaoMaster registered, and exposes them through getters. Every config is cloned and given its
 * identity scope before its DAO is built, then each DAO is registered under its entity class.
 * Sessions from the same DaoMaster share table structure but not cached entities.
 */
package com.renronex.isuke.isuke.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds a DAO of each entity of the schema, in the form that greenDAO 3.3 generates.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig armletDataGaoDaoConfig;
    private final DaoConfig bleDataGaoDaoConfig;
    private final DaoConfig calenderDataDaoConfig;

    private final ArmletDataGaoDao armletDataGaoDao;
    private final BleDataGaoDao bleDataGaoDao;
    private final CalenderDataDao calenderDataDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own identity cache; get returns null for a DAO class that
        // DaoMaster did not register, which would fail here.
        armletDataGaoDaoConfig = daoConfigMap.get(ArmletDataGaoDao.class).clone();
        armletDataGaoDaoConfig.initIdentityScope(type);

        bleDataGaoDaoConfig = daoConfigMap.get(BleDataGaoDao.class).clone();
        bleDataGaoDaoConfig.initIdentityScope(type);

        calenderDataDaoConfig = daoConfigMap.get(CalenderDataDao.class).clone();
        calenderDataDaoConfig.initIdentityScope(type);

        // Configs are prepared above first because each DAO takes its config at construction.
        armletDataGaoDao = new ArmletDataGaoDao(armletDataGaoDaoConfig, this);
        bleDataGaoDao = new BleDataGaoDao(bleDataGaoDaoConfig, this);
        calenderDataDao = new CalenderDataDao(calenderDataDaoConfig, this);

        // Maps each entity class to its DAO so the session's generic entity methods reach the
        // right table.
        registerDao(ArmletDataGao.class, armletDataGaoDao);
        registerDao(BleDataGao.class, bleDataGaoDao);
        registerDao(CalenderData.class, calenderDataDao);
    }

    public ArmletDataGaoDao getArmletDataGaoDao() {
        return armletDataGaoDao;
    }

    public BleDataGaoDao getBleDataGaoDao() {
        return bleDataGaoDao;
    }

    public CalenderDataDao getCalenderDataDao() {
        return calenderDataDao;
    }
}
