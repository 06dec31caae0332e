/*
 * Mutable row pairing an attribute label with a string value and a show flag. The flag is false
 * until set, and the class validates nothing.
 */
package com.renronex.isuke.isuke.bean;

public class DeviceUserInfoBean {
    private String attribute;
    private String value;
    private boolean show;

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
