/*
 * Holds one device's alarm and sleep-report settings as a plain bean. Each field has a getter and
 * a setter that read or write it with no checks, and toString renders most fields as text. Most
 * settings are boxed Integer or String fields that start at null, so a caller can tell an unset
 * value from zero. deviceId and both spo2 fields are primitive ints that start at 0. No method
 * calls another, and no call order is required.
 */
package com.renronex.isuke.isuke.bean;

import java.io.Serializable;

/**
 * Implements Serializable, and every field is an int, Integer or String, so the whole object can
 * go through Java serialization.
 */
public class AlarmBean implements Serializable {
    /**
     * Stays null until setId is called; getId then returns null, and unboxing that result into an
     * int throws NullPointerException.
     */
    private Integer id = null;
    /**
     * Primitive, so an instance that never had setDeviceId called reports device 0 rather than
     * null.
     */
    private int deviceId;
    /**
     * hr报警开关
     */
    private Integer hrAlarmEnable = null;
    /**
     * hr最大值
     */
    private Integer hrAlarmMax = null;
    /**
     * hr最小值
     */
    private Integer hrAlarmMin = null;
    /**
     * rr报警开关
     */
    private Integer rrAlarmEnable = null;
    /**
     * rr呼吸暂停启用
     */
    private Integer rrStopEnable = null;
    /**
     * rr最大值
     */
    private Integer rrAlarmMax = null;
    /**
     * rr最小值
     */
    private Integer rrAlarmMin = null;
    /**
     * rr呼吸暂停检测
     */
    private Integer rrStopCheck = null;
    /**
     * 离床报警
     */
    private Integer offBedEnable = null;
    /**
     * 呼吸暂停提醒
     */
    private Integer rrStopMessage = null;
    /**
     * 离床报警持续时间
     */
    private Integer leaveDura = null;
    /**
     * 白天睡眠小报告
     */
    private String sleepDayDuraStart = null;
    /**
     * 白天睡眠小报告
     */
    private String sleepDayDuraStop = null;
    /**
     * 全天睡眠统计
     */
    private Integer sleepAllDayEnable = null;
    /**
     * 夜晚睡眠小报告
     */
    private String sleepNightDuraStart = null;
    /**
     * 夜晚睡眠小报告
     */
    private String sleepNightDuraStop = null;
    /**
     * 中午睡眠检测（全天睡眠统计）
     */
    private Integer noonSleepDayEnable = null;
    /**
     * 夜间睡眠检测（全天睡眠统计）
     */
    private Integer nightSleepDayEnable = null;
    /**
     * 打鼾呼吸率
     */
    private Integer pulmRrEnable = null;
    /**
     * 打鼾呼吸率
     */
    private Integer pulmRrAlarmMax = null;
    /**
     * 打鼾呼吸率
     */
    private Integer pulmRrDura = null;
    /**
     * Unlike the boxed settings above, these two are int, so they read 0 when never set and cannot
     * express an unset state; their getters and setters use int to match.
     */
    private int spo2AlarmEnable;
    private int spo2AlarmMin;

    public int getSpo2AlarmEnable() {
        return spo2AlarmEnable;
    }

    public void setSpo2AlarmEnable(int spo2AlarmEnable) {
        this.spo2AlarmEnable = spo2AlarmEnable;
    }

    public int getSpo2AlarmMin() {
        return spo2AlarmMin;
    }

    public void setSpo2AlarmMin(int spo2AlarmMin) {
        this.spo2AlarmMin = spo2AlarmMin;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Getters return the stored Integer as is, null included; none of them substitutes a default.
     */
    public Integer getHrAlarmEnable() {
        return hrAlarmEnable;
    }

    public void setHrAlarmEnable(Integer hrAlarmEnable) {
        this.hrAlarmEnable = hrAlarmEnable;
    }

    public Integer getHrAlarmMax() {
        return hrAlarmMax;
    }

    /**
     * Max and min are stored independently; nothing here checks that min stays below max or that
     * either lies in any range.
     */
    public void setHrAlarmMax(Integer hrAlarmMax) {
        this.hrAlarmMax = hrAlarmMax;
    }

    public Integer getHrAlarmMin() {
        return hrAlarmMin;
    }

    public void setHrAlarmMin(Integer hrAlarmMin) {
        this.hrAlarmMin = hrAlarmMin;
    }

    public Integer getRrAlarmEnable() {
        return rrAlarmEnable;
    }

    public void setRrAlarmEnable(Integer rrAlarmEnable) {
        this.rrAlarmEnable = rrAlarmEnable;
    }

    public Integer getRrStopEnable() {
        return rrStopEnable;
    }

    public void setRrStopEnable(Integer rrStopEnable) {
        this.rrStopEnable = rrStopEnable;
    }

    public Integer getRrAlarmMax() {
        return rrAlarmMax;
    }

    public void setRrAlarmMax(Integer rrAlarmMax) {
        this.rrAlarmMax = rrAlarmMax;
    }

    public Integer getRrAlarmMin() {
        return rrAlarmMin;
    }

    public void setRrAlarmMin(Integer rrAlarmMin) {
        this.rrAlarmMin = rrAlarmMin;
    }

    public Integer getRrStopCheck() {
        return rrStopCheck;
    }

    public void setRrStopCheck(Integer rrStopCheck) {
        this.rrStopCheck = rrStopCheck;
    }

    public Integer getOffBedEnable() {
        return offBedEnable;
    }

    public void setOffBedEnable(Integer offBedEnable) {
        this.offBedEnable = offBedEnable;
    }

    public Integer getRrStopMessage() {
        return rrStopMessage;
    }

    public void setRrStopMessage(Integer rrStopMessage) {
        this.rrStopMessage = rrStopMessage;
    }

    public Integer getLeaveDura() {
        return leaveDura;
    }

    /**
     * Stored exactly as given; this class attaches no unit to the duration.
     */
    public void setLeaveDura(Integer leaveDura) {
        this.leaveDura = leaveDura;
    }

    /**
     * The day and night report bounds are kept as free text; this class neither parses them nor
     * checks their format, so any string, null included, is accepted.
     */
    public String getSleepDayDuraStart() {
        return sleepDayDuraStart;
    }

    public void setSleepDayDuraStart(String sleepDayDuraStart) {
        this.sleepDayDuraStart = sleepDayDuraStart;
    }

    public String getSleepDayDuraStop() {
        return sleepDayDuraStop;
    }

    public void setSleepDayDuraStop(String sleepDayDuraStop) {
        this.sleepDayDuraStop = sleepDayDuraStop;
    }

    public Integer getSleepAllDayEnable() {
        return sleepAllDayEnable;
    }

    public void setSleepAllDayEnable(Integer sleepAllDayEnable) {
        this.sleepAllDayEnable = sleepAllDayEnable;
    }

    public String getSleepNightDuraStart() {
        return sleepNightDuraStart;
    }

    public void setSleepNightDuraStart(String sleepNightDuraStart) {
        this.sleepNightDuraStart = sleepNightDuraStart;
    }

    public String getSleepNightDuraStop() {
        return sleepNightDuraStop;
    }

    public void setSleepNightDuraStop(String sleepNightDuraStop) {
        this.sleepNightDuraStop = sleepNightDuraStop;
    }

    public Integer getNoonSleepDayEnable() {
        return noonSleepDayEnable;
    }

    public void setNoonSleepDayEnable(Integer noonSleepDayEnable) {
        this.noonSleepDayEnable = noonSleepDayEnable;
    }

    public Integer getNightSleepDayEnable() {
        return nightSleepDayEnable;
    }

    public void setNightSleepDayEnable(Integer nightSleepDayEnable) {
        this.nightSleepDayEnable = nightSleepDayEnable;
    }

    public Integer getPulmRrEnable() {
        return pulmRrEnable;
    }

    public void setPulmRrEnable(Integer pulmRrEnable) {
        this.pulmRrEnable = pulmRrEnable;
    }

    public Integer getPulmRrAlarmMax() {
        return pulmRrAlarmMax;
    }

    public void setPulmRrAlarmMax(Integer pulmRrAlarmMax) {
        this.pulmRrAlarmMax = pulmRrAlarmMax;
    }

    public Integer getPulmRrDura() {
        return pulmRrDura;
    }

    public void setPulmRrDura(Integer pulmRrDura) {
        this.pulmRrDura = pulmRrDura;
    }

    /**
     * Prints id through nightSleepDayEnable, with String values quoted. rrStopCheck,
     * rrStopMessage, the three pulmRr fields and both spo2 fields are not included, so read them
     * through their getters when inspecting an instance.
     */
    @Override
    public String toString() {
        return "AlarmBean{" +
                "id=" + id +
                ", deviceId=" + deviceId +
                ", hrAlarmEnable=" + hrAlarmEnable +
                ", hrAlarmMax=" + hrAlarmMax +
                ", hrAlarmMin=" + hrAlarmMin +
                ", rrAlarmEnable=" + rrAlarmEnable +
                ", rrStopEnable=" + rrStopEnable +
                ", rrAlarmMax=" + rrAlarmMax +
                ", rrAlarmMin=" + rrAlarmMin +
                ", offBedEnable=" + offBedEnable +
                ", leaveDura=" + leaveDura +
                ", sleepDayDuraStart='" + sleepDayDuraStart + '\'' +
                ", sleepDayDuraStop='" + sleepDayDuraStop + '\'' +
                ", sleepAllDayEnable=" + sleepAllDayEnable +
                ", sleepNightDuraStart='" + sleepNightDuraStart + '\'' +
                ", sleepNightDuraStop='" + sleepNightDuraStop + '\'' +
                ", noonSleepDayEnable=" + noonSleepDayEnable +
                ", nightSleepDayEnable=" + nightSleepDayEnable +
                '}';
    }
}
