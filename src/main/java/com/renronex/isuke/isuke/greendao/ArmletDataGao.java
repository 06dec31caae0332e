package com.renronex.isuke.isuke.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * An offline workout that could not be uploaded; MainActivity uploads it later and deletes it.
 */
@Entity
public class ArmletDataGao {
    @Id(autoincrement = true)
    private Long id;
    private int userId;
    private int deviceId;
    private String mac;
    private int type;
    private int runType;
    private String date;
    private String startTime;
    private String endTime;
    private int totalTime;
    private float kilometres;
    private float rate;
    private int global;
    private int hasDevice;
    private int hrError;
    private int consume;
    private String url;
    private String runPointStr;

    @Generated
    public ArmletDataGao(Long id, int userId, int deviceId, String mac, int type, int runType, String date, String startTime, String endTime, int totalTime, float kilometres, float rate, int global, int hasDevice, int hrError, int consume, String url, String runPointStr) {
        this.id = id;
        this.userId = userId;
        this.deviceId = deviceId;
        this.mac = mac;
        this.type = type;
        this.runType = runType;
        this.date = date;
        this.startTime = startTime;
        this.endTime = endTime;
        this.totalTime = totalTime;
        this.kilometres = kilometres;
        this.rate = rate;
        this.global = global;
        this.hasDevice = hasDevice;
        this.hrError = hrError;
        this.consume = consume;
        this.url = url;
        this.runPointStr = runPointStr;
    }

    @Generated
    public ArmletDataGao() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getUserId() {
        return this.userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getDeviceId() {
        return this.deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public String getMac() {
        return this.mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getRunType() {
        return this.runType;
    }

    public void setRunType(int runType) {
        this.runType = runType;
    }

    public String getDate() {
        return this.date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getTotalTime() {
        return this.totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public float getKilometres() {
        return this.kilometres;
    }

    public void setKilometres(float kilometres) {
        this.kilometres = kilometres;
    }

    public float getRate() {
        return this.rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public int getGlobal() {
        return this.global;
    }

    public void setGlobal(int global) {
        this.global = global;
    }

    public int getHasDevice() {
        return this.hasDevice;
    }

    public void setHasDevice(int hasDevice) {
        this.hasDevice = hasDevice;
    }

    public int getHrError() {
        return this.hrError;
    }

    public void setHrError(int hrError) {
        this.hrError = hrError;
    }

    public int getConsume() {
        return this.consume;
    }

    public void setConsume(int consume) {
        this.consume = consume;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRunPointStr() {
        return this.runPointStr;
    }

    public void setRunPointStr(String runPointStr) {
        this.runPointStr = runPointStr;
    }
}
