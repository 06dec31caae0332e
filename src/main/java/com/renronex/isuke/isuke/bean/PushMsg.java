/*
 * Read-only message record that implements Serializable. All six fields are primitives or Strings,
 * so the whole object can be written with Java serialization.
 */
package com.renronex.isuke.isuke.bean;

import java.io.Serializable;

public class PushMsg implements Serializable {
    private int type;
    private int userId;
    private int deviceId;
    private String mac;
    private String nickname;
    private String date;

    @Override
    public String toString() {
        // Builds a one-line dump with the strings in single quotes. For example, type 1, userId 2,
        // deviceId 3, mac "A", a null nickname and date "D" give PushMsg{type=1, userId=2,
        // deviceId=3, mac='A', nickname='null', date='D'}.
        return "PushMsg{" +
                "type=" + type +
                ", userId=" + userId +
                ", deviceId=" + deviceId +
                ", mac='" + mac + '\'' +
                ", nickname='" + nickname + '\'' +
                ", date='" + date + '\'' +
                '}';
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public String getMac() {
        return mac;
    }

    public String getNickname() {
        return nickname;
    }

    public String getDate() {
        return date;
    }
}
