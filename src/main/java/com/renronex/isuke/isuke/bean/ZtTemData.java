/*
 * Serializable holder for three values: a mac string, an enable flag and a nullable Integer level.
 * It has only getters and setters, so enable starts false and level starts null until set.
 */
package com.renronex.isuke.isuke.bean;

import java.io.Serializable;

public class ZtTemData implements Serializable {
    private String mac;
    private boolean enable;
    private Integer level;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }
}
