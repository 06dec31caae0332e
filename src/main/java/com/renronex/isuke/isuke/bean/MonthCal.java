/*
 * Pairs a date string with a validity flag, set through the constructor or the setters.
 */
package com.renronex.isuke.isuke.bean;

public class MonthCal {
    /**
     * The field is named Date, so inside the constructor and setDate the bare name Date refers to
     * this field, while the parameter is date.
     */
    String Date;
    boolean isValid;

    public MonthCal(String date, boolean isValid) {
        Date = date;
        this.isValid = isValid;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }
}
