package com.renronex.isuke.isuke.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * The days with reports of a device and person (the JSON list from getValidDate), for the calendar.
 */
@Entity
public class CalenderData {
    @Id(autoincrement = true)
    private Long id;
    private int deviceId;
    private int userId;
    private String data;

    @Generated
    public CalenderData(Long id, int deviceId, int userId, String data) {
        this.id = id;
        this.deviceId = deviceId;
        this.userId = userId;
        this.data = data;
    }

    @Generated
    public CalenderData() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getDeviceId() {
        return this.deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public int getUserId() {
        return this.userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getData() {
        return this.data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
