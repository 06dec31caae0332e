/*
 * Account record holding an id and token, phone and mail, a user type and push alias, and openId
 * and facebookUserId strings. It also holds code and passdb strings, profile and body data, an
 * alarm sound, an auth code, a shortSms int and two DeviceInfo references. id, token and pushAlias
 * have getters only; every other field can be rewritten in place. No field is validated, so empty
 * or null values are stored as given.
 */
package com.renronex.isuke.isuke.bean;

public class LoginInfo {
    private int id;
    private String token;
    private String phone;
    private String mail;
    private int userType;
    private String pushAlias;
    private String openId;
    private String facebookUserId;
    private String code;
    private String passdb;
    private String nickname;
    private String avatar;
    private String sex;
    private String birth;
    private int height;
    private int weight;
    private int sleepTime;
    private int snore;
    private String alarmSound;
    /**
     * A boxed Integer, so it can be null. Assigning getAuthCode to an int then throws
     * NullPointerException, whereas an unset shortSms simply reads 0.
     */
    private Integer authCode;
    private int shortSms;
    /**
     * device and hisDevice share a type but are separate references. Setting one leaves the other
     * untouched, and either can be null.
     */
    private DeviceInfo device;
    private DeviceInfo hisDevice;

    /**
     * Prints only id, contact and profile fields. token, passdb, code, authCode, openId,
     * facebookUserId, pushAlias, userType, shortSms, alarmSound and both device references are
     * left out, so only fields listed here appear in the string form.
     */
    @Override
    public String toString() {
        return "LoginInfo{" +
                "id=" + id +
                ", phone='" + phone + '\'' +
                ", mail='" + mail + '\'' +
                ", nickname='" + nickname + '\'' +
                ", avatar='" + avatar + '\'' +
                ", sex='" + sex + '\'' +
                ", birth='" + birth + '\'' +
                ", height=" + height +
                ", weight=" + weight +
                ", sleepTime=" + sleepTime +
                ", snore=" + snore +
                '}';
    }

    public int getId() {
        return id;
    }

    /**
     * The token has no setter, so it can only come from reflection-based filling; a different
     * token means a differently filled object.
     */
    public String getToken() {
        return token;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getPushAlias() {
        return pushAlias;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getFacebookUserId() {
        return facebookUserId;
    }

    public void setFacebookUserId(String facebookUserId) {
        this.facebookUserId = facebookUserId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPassdb() {
        return passdb;
    }

    public void setPassdb(String passdb) {
        this.passdb = passdb;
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

    public String getAlarmSound() {
        return alarmSound;
    }

    public void setAlarmSound(String alarmSound) {
        this.alarmSound = alarmSound;
    }

    public Integer getAuthCode() {
        return authCode;
    }

    public void setAuthCode(Integer authCode) {
        this.authCode = authCode;
    }

    public int getShortSms() {
        return shortSms;
    }

    public void setShortSms(int shortSms) {
        this.shortSms = shortSms;
    }

    public DeviceInfo getDevice() {
        return device;
    }

    public void setDevice(DeviceInfo device) {
        this.device = device;
    }

    public DeviceInfo getHisDevice() {
        return hisDevice;
    }

    public void setHisDevice(DeviceInfo hisDevice) {
        this.hisDevice = hisDevice;
    }
}
