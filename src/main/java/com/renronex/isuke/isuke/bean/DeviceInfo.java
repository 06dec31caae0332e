/*
 * Describes one bound device and its user's profile as a bean that mostly stores values as given.
 * A few getters normalise on read: getMac upper-cases, and getSoftVer and getTargetVer turn null
 * or empty into an empty string. getTarget picks a per-activity target from targetAll by work
 * mode. When targetAll is null, it builds a default target tied to the device held by
 * BaseApplication.getUser_2(), so that path needs a logged-in user with a device.
 */
package com.renronex.isuke.isuke.bean;

import android.text.TextUtils;

import com.renronex.isuke.isuke.base.BaseApplication;

import java.io.Serializable;

/**
 * Implements Serializable; targetAll and its ArmletDataTarget values are serialized along with it,
 * so those types must be serializable too whenever they are non-null.
 */
public class DeviceInfo implements Serializable {

    /**
     * Starts at -1 rather than 0, so a record whose type was never set can be told apart from type
     * 0.
     */
    private int type = -1;
    private int bigType;
    private int deviceType;//设备型号
    private int function;//设备功能

    /**
     * Plain text kept independently of type; setting one does not update the other.
     */
    private String typeName;
    private String mac;
    /**
     * Boxed, so it stays null until setId is called; the int fields, apart from type, start at 0.
     */
    private Integer id;
    private String remark;
    private int online;
    //是否绑定
    private int onbind;
    private String phone;
    private int networkType;
    private String networkTypeName;
    private String networkNo;
    private String imei;
    private int userId;

    private String softVer;
    private String targetVer;

    private String iccid;
    private String model;
    private int subUserId;
    private String nickname;
    private int death;
    /**
     * 图
     */
    private String avatar;
    private int bindStatus;
    private int typeId;

    //个人信息
    private String sex;
    private String birth;
    private int height;
    private int weight;
    /**
     * These profile values are stored as given, with no unit or range checks.
     */
    private int sleepTime;
    private int snore;
    private String blood;
    private double temp;
    private int historyBindCnt;//历史绑定次数

    public int getHistoryBindCnt() {
        return historyBindCnt;
    }

    public void setHistoryBindCnt(int historyBindCnt) {
        this.historyBindCnt = historyBindCnt;
    }

    public int getDeath() {
        return death;
    }

    public void setDeath(int death) {
        this.death = death;
    }

    public int getFunction() {
        return function;
    }

    public void setFunction(int function) {
        this.function = function;
    }

    public int getBigType() {
        return bigType;
    }

    public void setBigType(int bigType) {
        this.bigType = bigType;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Prints the raw mac field rather than getMac, so its case is as stored. bigType, deviceType,
     * function, death, historyBindCnt and targetAll are not printed.
     */
    @Override
    public String toString() {
        return "DeviceInfo{" +
                "typeName='" + typeName + '\'' +
                ", mac='" + mac + '\'' +
                ", id=" + id +
                ", remark='" + remark + '\'' +
                ", online=" + online +
                ", onbind=" + onbind +
                ", phone='" + phone + '\'' +
                ", networkType=" + networkType +
                ", networkTypeName='" + networkTypeName + '\'' +
                ", networkNo='" + networkNo + '\'' +
                ", imei='" + imei + '\'' +
                ", userId=" + userId +
                ", type=" + type +
                ", softVer='" + softVer + '\'' +
                ", targetVer='" + targetVer + '\'' +
                ", iccid='" + iccid + '\'' +
                ", model='" + model + '\'' +
                ", subUserId=" + subUserId +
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
                ", bindStatus=" + bindStatus +
                ", typeId=" + typeId +
                '}';
    }


    /**
     * When targetAll is set, returns the stored target for workMode by reference, so changes the
     * caller makes land in targetAll. The result is null if that slot was never filled. For
     * example, workMode 4 maps to the run target, the same as 0.
     */
    public ArmletDataTarget getTarget(int workMode) {
        ArmletDataTarget target = new ArmletDataTarget();
        // The fallback uses fixed defaults plus the mac and id of
        // BaseApplication.getUser_2().getDevice(), not those of this object; if getUser_2()
        // returns null, the chained call throws NullPointerException.
        if (targetAll == null) {
            target.setIsRatemind(0);
            target.setIsSound(1);
            target.setMac(BaseApplication.getUser_2().getDevice().getMac());
            target.setDeviceId(BaseApplication.getUser_2().getDevice().getId());
            target.setMaxHr(0);
            target.setMinHr(0);
            target.setRtype(1);
            target.setRvalue(0);
            return target;
        }

        // unknown modes keep the freshly created target
        if (workMode == 3) {
            target = targetAll.getClimb();
        } else if (workMode == 0 || workMode == 4) {
            target = targetAll.getRun();
        } else if (workMode == 2) {
            target = targetAll.getRide();
        } else if (workMode == 1) {
            target = targetAll.getWalk();
        }
        // A mode outside 0 to 4 gets a new ArmletDataTarget with none of the fallback values
        // applied, since those are set only when targetAll is null.
        return target;
    }

    /**
     * Declared after getTarget; it stays null until setTargetAll is called, which sends getTarget
     * down its default path.
     */
    private ArmletDataTargetAll targetAll;

    public ArmletDataTargetAll getTargetAll() {
        return targetAll;
    }

    public void setTargetAll(ArmletDataTargetAll targetAll) {
        this.targetAll = targetAll;
    }

    public int getSubUserId() {
        return subUserId;
    }

    public void setSubUserId(int subUserId) {
        this.subUserId = subUserId;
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

    public int getBindStatus() {
        return bindStatus;
    }

    public void setBindStatus(int bindStatus) {
        this.bindStatus = bindStatus;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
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

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    /**
     * Never returns null: TextUtils.isEmpty is true for both null and "", and either case yields
     * "". getTargetVer behaves the same way.
     */
    public String getSoftVer() {
        if (!TextUtils.isEmpty(softVer)) {
            return softVer;
        }
        return "";
    }

    public void setSoftVer(String softVer) {
        this.softVer = softVer;
    }

    public String getTargetVer() {
        if (!TextUtils.isEmpty(targetVer)) {

            return targetVer;
        }

        return "";
    }

    public void setTargetVer(String targetVer) {
        this.targetVer = targetVer;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNetworkType() {
        return networkType;
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    public String getNetworkTypeName() {
        return networkTypeName;
    }

    public void setNetworkTypeName(String networkTypeName) {
        this.networkTypeName = networkTypeName;
    }

    public String getNetworkNo() {
        return networkNo;
    }

    public void setNetworkNo(String networkNo) {
        this.networkNo = networkNo;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Upper-cases on every read using the default locale; for example, a stored "ab:cd" reads as
     * "AB:CD", and null or empty yields "". setMac stores the text unchanged, so the field may
     * differ in case from what getMac returns.
     */
    public String getMac() {
        if (!TextUtils.isEmpty(mac)) {
            return mac.toUpperCase();
        }
        return "";
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public int getOnbind() {
        return onbind;
    }

    public void setOnbind(int onbind) {
        this.onbind = onbind;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
