/*
 * Mutable holder of an int icon plus title and value strings, each with a getter and a setter.
 * Because icon is an int, it reads 0 until set.
 */
package com.renronex.isuke.isuke.bean;

public class RateTipNBean {
    private int icon;
    private String title;
    private String value;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
