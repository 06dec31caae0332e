/*
 * Holds five alarm counters for heart rate and respiration, each a plain int with a getter and a
 * setter and no other logic.
 */
package com.renronex.isuke.isuke.bean;

public class AlarmNumBean {
    /**
     * All counters are primitive and start at 0, so a new instance reads as zero events rather
     * than unknown; setters accept any int, negatives included.
     */
    private int hrSlowNum;
    private int hrQuickNum;
    private int rrSlowNum;
    private int rrQuickNum;
    /**
     * 呼吸暂停提醒
     * */
    private int rrStopNum;

    public int getHrSlowNum() {
        return hrSlowNum;
    }

    public void setHrSlowNum(int hrSlowNum) {
        this.hrSlowNum = hrSlowNum;
    }

    public int getHrQuickNum() {
        return hrQuickNum;
    }

    public void setHrQuickNum(int hrQuickNum) {
        this.hrQuickNum = hrQuickNum;
    }

    public int getRrSlowNum() {
        return rrSlowNum;
    }

    public void setRrSlowNum(int rrSlowNum) {
        this.rrSlowNum = rrSlowNum;
    }

    public int getRrQuickNum() {
        return rrQuickNum;
    }

    public void setRrQuickNum(int rrQuickNum) {
        this.rrQuickNum = rrQuickNum;
    }

    public int getRrStopNum() {
        return rrStopNum;
    }

    public void setRrStopNum(int rrStopNum) {
        this.rrStopNum = rrStopNum;
    }
}
