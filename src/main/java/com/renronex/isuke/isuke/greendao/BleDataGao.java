package com.renronex.isuke.isuke.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * BLE data of a device and person, deleted when the device or the person is removed.
 */
@Entity
public class BleDataGao {
    @Id(autoincrement = true)
    private Long id;
    private String mac;
    private int userID;

    @Generated
    public BleDataGao(Long id, String mac, int userID) {
        this.id = id;
        this.mac = mac;
        this.userID = userID;
    }

    @Generated
    public BleDataGao() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMac() {
        return this.mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getUserID() {
        return this.userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }
}
