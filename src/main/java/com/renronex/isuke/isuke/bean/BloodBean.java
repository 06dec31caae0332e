/*
 * Read-only blood pressure reading: two pressure values, a pulse and a creation time string,
 * filled by reflection and otherwise zero or null.
 */
package com.renronex.isuke.isuke.bean;

public class BloodBean {
    private int sbp;
    private int dbp;
    private int pulse;
    private String createTime;

    public int getSbp() {
        return sbp;
    }

    public int getDbp() {
        return dbp;
    }

    public int getPulse() {
        return pulse;
    }

    public String getCreateTime() {
        return createTime;
    }
}
