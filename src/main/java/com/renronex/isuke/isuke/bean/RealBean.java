/*
 * Stores one report's measurements as flat primitive fields: durations, counts and minimum,
 * maximum and average values for several series. There is no logic beyond plain accessors and a
 * toString for display or logging. Every field starts at 0 or 0.0, so a zero read back can mean a
 * value that was never set. The bloodFlag field is reached only through getFlag and setFlag, so
 * the bean property name is flag.
 */
package com.renronex.isuke.isuke.bean;

public class RealBean {

    /**
     * The three duration fields and totalSleep are set on their own; totalSleep is not computed
     * from the others.
     */
    private int deepDura;
    private int lightDura;
    private int remDura;
    private int totalSleep;
    /**
     * For each Max, Min and Avg group, nothing checks that the minimum is at most the average and
     * the average at most the maximum.
     */
    private int hrMax;
    private int hrMin;
    private int hrAvg;
    /**
     * Err fields are plain counts or values set by the caller; this class does not derive them
     * from the groups above.
     */
    private int hrErr;
    private int rrMax;
    private int rrMin;
    private int rrAvg;
    private int rrErr;
    /**
     * Counts and durations come in pairs, moveNum with moveDura and leaveNum with leaveDura, but
     * neither is checked against the other.
     */
    private int moveNum;
    private int moveDura;
    private int leaveNum;
    private int leaveDura;
    private int sdnnMax;
    private int sdnnMin;
    private int sdnnAvg;
    private int sbpMax;
    private int sbpMin;
    private int sbpAvg;
    private int dbpMax;
    private int dbpMin;
    private int dbpAvg;
    /**
     * Read and written only through getFlag and setFlag, never through accessors named after the
     * field.
     */
    private int bloodFlag;
    /**
     * Set on its own; it is not compared with totalSleep or the sleep durations.
     */
    private int bedTotalTime;
    /**
     * The spo and od fields have accessors but are left out of toString.
     */
    private int spoMax;
    private int spoMin;
    private int spoAvg;
    private int odNum;
    private int odDura;
    /**
     * The temperature fields are double while every other field is int, so they can hold
     * fractional values.
     */
    private double tempMax;
    private double tempMin;
    private double tempAvg;


    public int getOdDura() {
        return odDura;
    }

    public void setOdDura(int odDura) {
        this.odDura = odDura;
    }

    public int getOdNum() {
        return odNum;
    }

    public void setOdNum(int odNum) {
        this.odNum = odNum;
    }

    public int getSpoMax() {
        return spoMax;
    }

    public void setSpoMax(int spoMax) {
        this.spoMax = spoMax;
    }

    public int getSpoMin() {
        return spoMin;
    }

    public void setSpoMin(int spoMin) {
        this.spoMin = spoMin;
    }

    public int getSpoAvg() {
        return spoAvg;
    }

    public void setSpoAvg(int spoAvg) {
        this.spoAvg = spoAvg;
    }

    public int getBedTotalTime() {
        return bedTotalTime;
    }

    public void setBedTotalTime(int bedTotalTime) {
        this.bedTotalTime = bedTotalTime;
    }

    public int getSbpAvg() {
        return sbpAvg;
    }

    public void setSbpAvg(int sbpAvg) {
        this.sbpAvg = sbpAvg;
    }

    public int getDbpAvg() {
        return dbpAvg;
    }

    public void setDbpAvg(int dbpAvg) {
        this.dbpAvg = dbpAvg;
    }

    /**
     * The bean property is named flag even though the stored field is bloodFlag.
     */
    public int getFlag() {
        return bloodFlag;
    }

    /**
     * Writes bloodFlag; callers using a property named bloodFlag will not reach it.
     */
    public void setFlag(int bloodFlag) {
        this.bloodFlag = bloodFlag;
    }

    public double getTempMax() {
        return tempMax;
    }

    public void setTempMax(double tempMax) {
        this.tempMax = tempMax;
    }

    public double getTempMin() {
        return tempMin;
    }

    public void setTempMin(double tempMin) {
        this.tempMin = tempMin;
    }

    public double getTempAvg() {
        return tempAvg;
    }

    public void setTempAvg(double tempAvg) {
        this.tempAvg = tempAvg;
    }

    public int getSbpMax() {
        return sbpMax;
    }

    public void setSbpMax(int sbpMax) {
        this.sbpMax = sbpMax;
    }

    public int getSbpMin() {
        return sbpMin;
    }

    public void setSbpMin(int sbpMin) {
        this.sbpMin = sbpMin;
    }

    public int getDbpMax() {
        return dbpMax;
    }

    public void setDbpMax(int dbpMax) {
        this.dbpMax = dbpMax;
    }

    public int getDbpMin() {
        return dbpMin;
    }

    public void setDbpMin(int dbpMin) {
        this.dbpMin = dbpMin;
    }

    public int getSdnnMax() {
        return sdnnMax;
    }

    public void setSdnnMax(int sdnnMax) {
        this.sdnnMax = sdnnMax;
    }

    public int getSdnnMin() {
        return sdnnMin;
    }

    public void setSdnnMin(int sdnnMin) {
        this.sdnnMin = sdnnMin;
    }

    public int getSdnnAvg() {
        return sdnnAvg;
    }

    public void setSdnnAvg(int sdnnAvg) {
        this.sdnnAvg = sdnnAvg;
    }

    public int getDeepDura() {
        return deepDura;
    }

    public void setDeepDura(int deepDura) {
        this.deepDura = deepDura;
    }

    public int getLightDura() {
        return lightDura;
    }

    public void setLightDura(int lightDura) {
        this.lightDura = lightDura;
    }

    public int getRemDura() {
        return remDura;
    }

    public void setRemDura(int remDura) {
        this.remDura = remDura;
    }

    public int getTotalSleep() {
        return totalSleep;
    }

    public void setTotalSleep(int totalSleep) {
        this.totalSleep = totalSleep;
    }

    public int getHrMax() {
        return hrMax;
    }

    public void setHrMax(int hrMax) {
        this.hrMax = hrMax;
    }

    public int getHrMin() {
        return hrMin;
    }

    public void setHrMin(int hrMin) {
        this.hrMin = hrMin;
    }

    public int getHrAvg() {
        return hrAvg;
    }

    public void setHrAvg(int hrAvg) {
        this.hrAvg = hrAvg;
    }

    public int getHrErr() {
        return hrErr;
    }

    public void setHrErr(int hrErr) {
        this.hrErr = hrErr;
    }

    public int getRrMax() {
        return rrMax;
    }

    public void setRrMax(int rrMax) {
        this.rrMax = rrMax;
    }

    public int getRrMin() {
        return rrMin;
    }

    public void setRrMin(int rrMin) {
        this.rrMin = rrMin;
    }

    public int getRrAvg() {
        return rrAvg;
    }

    public void setRrAvg(int rrAvg) {
        this.rrAvg = rrAvg;
    }

    public int getRrErr() {
        return rrErr;
    }

    public void setRrErr(int rrErr) {
        this.rrErr = rrErr;
    }

    public int getMoveNum() {
        return moveNum;
    }

    public void setMoveNum(int moveNum) {
        this.moveNum = moveNum;
    }

    public int getMoveDura() {
        return moveDura;
    }

    public void setMoveDura(int moveDura) {
        this.moveDura = moveDura;
    }

    public int getLeaveNum() {
        return leaveNum;
    }

    public void setLeaveNum(int leaveNum) {
        this.leaveNum = leaveNum;
    }

    public int getLeaveDura() {
        return leaveDura;
    }

    public void setLeaveDura(int leaveDura) {
        this.leaveDura = leaveDura;
    }

    @Override
    public String toString() {
        // Prints fields in declaration order but leaves out spoMax, spoMin, spoAvg, odNum and
        // odDura, so those values do not show in log output.
        return "RealBean{" +
                "deepDura=" + deepDura +
                ", lightDura=" + lightDura +
                ", remDura=" + remDura +
                ", totalSleep=" + totalSleep +
                ", hrMax=" + hrMax +
                ", hrMin=" + hrMin +
                ", hrAvg=" + hrAvg +
                ", hrErr=" + hrErr +
                ", rrMax=" + rrMax +
                ", rrMin=" + rrMin +
                ", rrAvg=" + rrAvg +
                ", rrErr=" + rrErr +
                ", moveNum=" + moveNum +
                ", moveDura=" + moveDura +
                ", leaveNum=" + leaveNum +
                ", leaveDura=" + leaveDura +
                ", sdnnMax=" + sdnnMax +
                ", sdnnMin=" + sdnnMin +
                ", sdnnAvg=" + sdnnAvg +
                ", sbpMax=" + sbpMax +
                ", sbpMin=" + sbpMin +
                ", sbpAvg=" + sbpAvg +
                ", dbpMax=" + dbpMax +
                ", dbpMin=" + dbpMin +
                ", dbpAvg=" + dbpAvg +
                ", bloodFlag=" + bloodFlag +
                ", bedTotalTime=" + bedTotalTime +
                ", tempMax=" + tempMax +
                ", tempMin=" + tempMin +
                ", tempAvg=" + tempAvg +
                '}';
    }
}
