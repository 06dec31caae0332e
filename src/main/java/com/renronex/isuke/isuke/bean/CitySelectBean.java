/*
 * Mutable name and numeric code pair; nothing ties the two together, so either can change without
 * the other.
 */
package com.renronex.isuke.isuke.bean;

public class CitySelectBean {
    private String name;
    private int code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
