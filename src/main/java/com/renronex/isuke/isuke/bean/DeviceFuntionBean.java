/*
 * Pairs a text attribute with an int image id and a show flag, all plain fields with getters and
 * setters and no logic.
 */
package com.renronex.isuke.isuke.bean;

public class DeviceFuntionBean {
    private String attribute;
    private int imgId;
    private boolean show;

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
