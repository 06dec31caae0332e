/*
 * Holds one sub-user's profile as parsed from a reply, with three nested lists: bound devices,
 * unbound devices and body-sign readings per device. The outer class and its three nested types
 * all implement Serializable, so the object and its nested entries can be written by Java
 * serialization. No serialVersionUID is declared, so the JVM derives one from each class's shape,
 * and changing a field breaks reading copies serialized earlier. Only id, nickname, avatar and
 * noBindDeviceList can be replaced after parsing; other fields keep the parsed values, or Java
 * defaults when a key was absent.
 */
package com.renronex.isuke.isuke.net.zjw.bean;

import java.io.Serializable;
import java.util.List;

public class GetSubUserDescBean implements Serializable {
    private int id;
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
     * A double, so a missing temp reads 0.0, not null; callers cannot tell an absent value from a
     * real zero.
     */
    private double temp;
    private List<BindDeviceListBean> bindDeviceList;
    private List<NoBindDeviceListBean> noBindDeviceList;
    private List<BodySignListBean> bodySignList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getBirth() {
        return birth;
    }

    public int getHeight() {
        return height;
    }

    public int getWeight() {
        return weight;
    }

    public int getSleepTime() {
        return sleepTime;
    }

    public int getSnore() {
        return snore;
    }

    public String getBlood() {
        return blood;
    }

    public double getTemp() {
        return temp;
    }

    public List<BindDeviceListBean> getBindDeviceList() {
        return bindDeviceList;
    }

    public List<NoBindDeviceListBean> getNoBindDeviceList() {
        return noBindDeviceList;
    }

    /**
     * Swaps the whole list reference; the list passed in is stored as is, so later changes to it
     * show through getNoBindDeviceList.
     */
    public void setNoBindDeviceList(List<NoBindDeviceListBean> noBindDeviceList) {
        this.noBindDeviceList = noBindDeviceList;
    }

    public List<BodySignListBean> getBodySignList() {
        return bodySignList;
    }

    public static class BindDeviceListBean implements Serializable {
        private int deviceId;
        private String mac;
        private String alias;
        private int bigType;

        public int getDeviceId() {
            return deviceId;
        }

        public String getMac() {
            return mac;
        }

        public String getAlias() {
            return alias;
        }

        public int getBigType() {
            return bigType;
        }
    }

    /**
     * Unlike BindDeviceListBean, this type adds userId and bind and has a setter for every field,
     * so a caller can build or edit entries without a reply.
     */
    public static class NoBindDeviceListBean implements Serializable {
        private int deviceId;
        private int userId;
        private String mac;
        private String alias;
        private int bigType;
        /**
         * Reads false unless the reply holds true for it or setBind is called.
         */
        private boolean bind;

        public int getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(int deviceId) {
            this.deviceId = deviceId;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getMac() {
            return mac;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public int getBigType() {
            return bigType;
        }

        public void setBigType(int bigType) {
            this.bigType = bigType;
        }

        public boolean isBind() {
            return bind;
        }

        public void setBind(boolean bind) {
            this.bind = bind;
        }
    }

    /**
     * One device's readings: current values as numbers and day series as strings whose format this
     * class does not parse.
     */
    public static class BodySignListBean implements Serializable {
        private int typeId;
        private int bigType;
        private String mac;
        private int hr;
        private int rr;
        private int sleep;
        private int spo;
        /**
         * A double here, as in the outer class, while the other current readings are ints.
         */
        private double temp;
        private int monitor;
        private String dayHr;
        private String dayRr;
        private String daySleep;
        private String daySpo;
        private String dayTemp;
        private String dayMonitor;
        /**
         * The only field of this type with a setter; it reads false unless the reply sets it or
         * setSelect is called.
         */
        private boolean select;

        public int getTypeId() {
            return typeId;
        }

        public int getBigType() {
            return bigType;
        }

        public String getMac() {
            return mac;
        }

        public int getHr() {
            return hr;
        }

        public int getRr() {
            return rr;
        }

        public int getSleep() {
            return sleep;
        }

        public int getSpo() {
            return spo;
        }

        public double getTemp() {
            return temp;
        }

        public int getMonitor() {
            return monitor;
        }

        public String getDayHr() {
            return dayHr;
        }

        public String getDayRr() {
            return dayRr;
        }

        public String getDaySleep() {
            return daySleep;
        }

        public String getDaySpo() {
            return daySpo;
        }

        public String getDayTemp() {
            return dayTemp;
        }

        public String getDayMonitor() {
            return dayMonitor;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
