/*
 * Mutable record of fourteen string fields: day, kim, and three groups of four named time, attr
 * and value, indexed One to Four. Each field has a getter, and all but timeFour also have a
 * setter. Nothing converts or checks the strings, so whatever text is stored is returned
 * unchanged, null included.
 */
package com.renronex.isuke.isuke.bean;

public class RunYearHistory {
    /**
     * Stored and returned as a plain string, with no parsing or format check here.
     */
    private String day;
    private String kim;
    private String timeOne;
    private String timeTwo;
    private String timeThree;
    /**
     * Unlike timeOne to timeThree, this field has no setter, so code using this class can read it
     * but cannot assign it.
     */
    private String timeFour;
    private String attrOne;
    private String attrTwo;
    private String attrThree;
    private String attrFour;
    private String valueOne;
    private String valueTwo;
    private String valueThree;
    private String valueFour;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getKim() {
        return kim;
    }

    public void setKim(String kim) {
        this.kim = kim;
    }

    public String getTimeOne() {
        return timeOne;
    }

    public void setTimeOne(String timeOne) {
        this.timeOne = timeOne;
    }

    public String getTimeTwo() {
        return timeTwo;
    }

    public void setTimeTwo(String timeTwo) {
        this.timeTwo = timeTwo;
    }

    public String getTimeThree() {
        return timeThree;
    }

    public void setTimeThree(String timeThree) {
        this.timeThree = timeThree;
    }

    /**
     * Returns null on a new instance, since no constructor or setter in this class writes
     * timeFour.
     */
    public String getTimeFour() {
        return timeFour;
    }

    public String getAttrOne() {
        return attrOne;
    }

    public void setAttrOne(String attrOne) {
        this.attrOne = attrOne;
    }

    public String getAttrTwo() {
        return attrTwo;
    }

    public void setAttrTwo(String attrTwo) {
        this.attrTwo = attrTwo;
    }

    public String getAttrThree() {
        return attrThree;
    }

    public void setAttrThree(String attrThree) {
        this.attrThree = attrThree;
    }

    public String getAttrFour() {
        return attrFour;
    }

    public void setAttrFour(String attrFour) {
        this.attrFour = attrFour;
    }

    public String getValueOne() {
        return valueOne;
    }

    public void setValueOne(String valueOne) {
        this.valueOne = valueOne;
    }

    public String getValueTwo() {
        return valueTwo;
    }

    public void setValueTwo(String valueTwo) {
        this.valueTwo = valueTwo;
    }

    public String getValueThree() {
        return valueThree;
    }

    public void setValueThree(String valueThree) {
        this.valueThree = valueThree;
    }

    public String getValueFour() {
        return valueFour;
    }

    public void setValueFour(String valueFour) {
        this.valueFour = valueFour;
    }
}
