/*
 * Mutable profile tied to a device: ids, MAC, bind state, personal details, body measures and a
 * temperature. Every field except bindStatus has a getter and a setter; bindStatus can be set but
 * is read only by toString. Values are stored without range checks.
 */
package com.renronex.isuke.isuke.bean;

public class DeviceUserInfo {
    private int id;
    /**
     * A boxed Integer, unlike id, so it can be null. Unboxing getDeviceId into an int then throws
     * NullPointerException, and toString prints deviceId=null.
     */
    private Integer deviceId;
    private String mac;
    private int bindStatus;
    private String nickname;
    private String avatar;
    private String sex;
    private String birth;
    private int height;
    private int weight;
    private int sleepTime;
    private int snore;
    private String blood;
    /**
     * temp is a double and prints with a decimal point, e.g. 36.5, while height, weight and the
     * other measures are int.
     */
    private double temp;

    /**
     * Strings are quoted and numbers are not. A null string prints as 'null', so mac='null' looks
     * the same whether the field is null or holds the literal text null.
     */
    @Override
    public String toString() {
        return "DeviceUserInfo{" +
                "id=" + id +
                ", deviceId=" + deviceId +
                ", mac='" + mac + '\'' +
                ", bindStatus=" + bindStatus +
                ", nickname='" + nickname + '\'' +
                ", avatar='" + avatar + '\'' +
                ", sex='" + sex + '\'' +
                ", birth='" + birth + '\'' +
                ", height=" + height +
                ", weight=" + weight +
                ", sleepTime=" + sleepTime +
                ", snore=" + snore +
                ", blood='" + blood + '\'' +
                ", temp=" + temp +
                '}';
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Integer deviceId) {
        this.deviceId = deviceId;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setBindStatus(int bindStatus) {
        this.bindStatus = bindStatus;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getSleepTime() {
        return sleepTime;
    }

    public void setSleepTime(int sleepTime) {
        this.sleepTime = sleepTime;
    }

    public int getSnore() {
        return snore;
    }

    public void setSnore(int snore) {
        this.snore = snore;
    }

    public String getBlood() {
        return blood;
    }

    public void setBlood(String blood) {
        this.blood = blood;
    }

    public double getTemp() {
        return temp;
    }

    public void setTemp(double temp) {
        this.temp = temp;
    }
}
