/*
 * Holds an id string and a passRecord count with plain accessors and no checks; until they are
 * set, id is null and passRecord is 0.
 */
package com.renronex.isuke.isuke.bean;

/**
 * 保存手环数据
 */
public class SaveArmletDataOK {
    /**
     * 手环数据 id
     */
    String id;
    /**
     * 已等数据
     */
    int passRecord;

    public int getPassRecord() {
        return passRecord;
    }

    public void setPassRecord(int passRecord) {
        this.passRecord = passRecord;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
