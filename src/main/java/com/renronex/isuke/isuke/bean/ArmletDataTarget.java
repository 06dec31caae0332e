/*
 * Mutable holder for one device's settings record: identifiers, a MAC string, type codes, two
 * flags and two heart-rate bounds, each read and written through plain accessors. It has no logic
 * or validation, so any value is stored as given, including a minHr above maxHr. toString is the
 * only method that reads every field, userId included.
 */
package com.renronex.isuke.isuke.bean;

public class ArmletDataTarget {
    private int deviceId;
    private int userId;
    private String mac;
    private int type;
    private int rType;
    private int rValue;
    private int isSound;
    private int isRatemind;
    private int maxHr;
    private int minHr;

    /**
     * The accessor names spell Rtype and Rvalue with a lower-case t and v, while the fields are
     * rType and rValue. JavaBeans-style introspection therefore sees properties named rtype and
     * rvalue.
     */
    public int getRtype() {
        return rType;
    }

    public void setRtype(int rType) {
        this.rType = rType;
    }

    public int getRvalue() {
        return rValue;
    }

    public void setRvalue(int rValue) {
        this.rValue = rValue;
    }
    @Override
    public String toString() {
        return "ArmletDataTarget{" +
                "deviceId=" + deviceId +
                ", userId=" + userId +
                ", mac='" + mac + '\'' +
                ", type=" + type +
                ", rType=" + rType +
                ", rValue=" + rValue +
                ", isSound=" + isSound +
                ", isRatemind=" + isRatemind +
                ", maxHr=" + maxHr +
                ", minHr=" + minHr +
                '}';
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * userId has this setter but no getter, so outside code can write it but only toString reads
     * it back.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsSound() {
        return isSound;
    }

    public void setIsSound(int isSound) {
        this.isSound = isSound;
    }

    public int getIsRatemind() {
        return isRatemind;
    }

    public void setIsRatemind(int isRatemind) {
        this.isRatemind = isRatemind;
    }

    public int getMaxHr() {
        return maxHr;
    }

    public void setMaxHr(int maxHr) {
        this.maxHr = maxHr;
    }

    public int getMinHr() {
        return minHr;
    }

    public void setMinHr(int minHr) {
        this.minHr = minHr;
    }
}
