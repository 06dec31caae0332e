/*
 * Serializable data holder for one device's alarm settings, keyed by its own id and a device id.
 * Most values are ints that act as enable switches, upper and lower bounds, or durations. The day
 * and night sleep windows are kept as start and stop strings. Each setter stores its argument as
 * given and each getter returns it. Nothing checks related fields against each other, such as a
 * minimum against its maximum.
 */
package com.renronex.isuke.isuke.net.zjw.bean;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance be written with Java object serialization. Every
 * field is an int or a String, and both types are serializable, so no field blocks it.
 */
public class GetAlarmBean implements Serializable{

    /**
     * A field that is never set keeps the Java default: 0 for every int here and null for the four
     * String fields. A getter therefore cannot tell an unset int from an explicit 0.
     */
    private int id;
    private int deviceId;
    /**
     * The hr group is one switch plus max and min bounds, and the rr group below has the same
     * shape. No code here compares a min with its max, so a min above its max is stored as is.
     */
    private int hrAlarmEnable;
    private int hrAlarmMax;
    private int hrAlarmMin;
    private int rrAlarmEnable;
    private int rrAlarmMax;
    private int rrAlarmMin;
    /**
     * offBedEnable and leaveDura are separate ints, and leaveDura is held whether or not the
     * switch is set.
     */
    private int offBedEnable;
    private int leaveDura;
    private int sleepAllDayEnable;
    /**
     * The sleep window bounds are plain Strings with no parsing or format check in this class.
     * Their format is whatever the code filling the bean uses, and unset ones are null.
     */
    private String sleepDayDuraStart;
    private String sleepDayDuraStop;
    private String sleepNightDuraStart;
    private String sleepNightDuraStop;
    private int noonSleepDayEnable;
    private int nightSleepDayEnable;

    private int rrErrorEnable;
    private int pulmRrDura;
    private int pulmRrAlarmMax;
    private int pulmRrEnable;

    /**
     * The spo2 group has only a lower bound, unlike the hr and rr groups, which carry both.
     */
    private int spo2AlarmEnable;
    private int spo2AlarmMin;

    /**
     * rrStopCheck is an int value kept beside the rrStopEnable switch. Its accessors sit at the
     * end of the class, apart from the switch's.
     */
    private int rrStopEnable;
    private int rrStopCheck;

    /**
     * The accessors follow no field order, so a field's getter and setter may sit far from its
     * declaration. Search by name when adding or changing a field.
     */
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

    public int getRrErrorEnable() {
        return rrErrorEnable;
    }

    public void setRrErrorEnable(int rrErrorEnable) {
        this.rrErrorEnable = rrErrorEnable;
    }

    public int getPulmRrDura() {
        return pulmRrDura;
    }

    public void setPulmRrDura(int pulmRrDura) {
        this.pulmRrDura = pulmRrDura;
    }

    public int getPulmRrAlarmMax() {
        return pulmRrAlarmMax;
    }

    public void setPulmRrAlarmMax(int pulmRrAlarmMax) {
        this.pulmRrAlarmMax = pulmRrAlarmMax;
    }

    public int getPulmRrEnable() {
        return pulmRrEnable;
    }

    public void setPulmRrEnable(int pulmRrEnable) {
        this.pulmRrEnable = pulmRrEnable;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public int getHrAlarmEnable() {
        return hrAlarmEnable;
    }

    public void setHrAlarmEnable(int hrAlarmEnable) {
        this.hrAlarmEnable = hrAlarmEnable;
    }

    public int getHrAlarmMax() {
        return hrAlarmMax;
    }

    public void setHrAlarmMax(int hrAlarmMax) {
        this.hrAlarmMax = hrAlarmMax;
    }

    public int getHrAlarmMin() {
        return hrAlarmMin;
    }

    public void setHrAlarmMin(int hrAlarmMin) {
        this.hrAlarmMin = hrAlarmMin;
    }

    public int getRrAlarmEnable() {
        return rrAlarmEnable;
    }

    public void setRrAlarmEnable(int rrAlarmEnable) {
        this.rrAlarmEnable = rrAlarmEnable;
    }

    public int getRrStopEnable() {
        return rrStopEnable;
    }

    public void setRrStopEnable(int rrStopEnable) {
        this.rrStopEnable = rrStopEnable;
    }

    public int getRrAlarmMax() {
        return rrAlarmMax;
    }

    public void setRrAlarmMax(int rrAlarmMax) {
        this.rrAlarmMax = rrAlarmMax;
    }

    public int getRrAlarmMin() {
        return rrAlarmMin;
    }

    public void setRrAlarmMin(int rrAlarmMin) {
        this.rrAlarmMin = rrAlarmMin;
    }

    public int getOffBedEnable() {
        return offBedEnable;
    }

    public void setOffBedEnable(int offBedEnable) {
        this.offBedEnable = offBedEnable;
    }

    public int getLeaveDura() {
        return leaveDura;
    }

    public void setLeaveDura(int leaveDura) {
        this.leaveDura = leaveDura;
    }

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

    public int getSleepAllDayEnable() {
        return sleepAllDayEnable;
    }

    public void setSleepAllDayEnable(int sleepAllDayEnable) {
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

    public int getNoonSleepDayEnable() {
        return noonSleepDayEnable;
    }

    public void setNoonSleepDayEnable(int noonSleepDayEnable) {
        this.noonSleepDayEnable = noonSleepDayEnable;
    }

    public int getNightSleepDayEnable() {
        return nightSleepDayEnable;
    }

    public void setNightSleepDayEnable(int nightSleepDayEnable) {
        this.nightSleepDayEnable = nightSleepDayEnable;
    }

    public int getRrStopCheck() {
        return rrStopCheck;
    }

    public void setRrStopCheck(int rrStopCheck) {
        this.rrStopCheck = rrStopCheck;
    }
}
