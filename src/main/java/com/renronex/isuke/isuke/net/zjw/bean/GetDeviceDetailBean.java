/*
 * Holds one device's detail: an int id, mac and imei strings, three int type codes, text fields
 * (typeName, remark, model, alias), and two lists of linked people. The class and both nested
 * types are Serializable, so the whole graph can be written out, as long as the list objects
 * filled into it are serializable as well. Each list is null when not filled.
 */
package com.renronex.isuke.isuke.net.zjw.bean;

import java.io.Serializable;
import java.util.List;

public class GetDeviceDetailBean implements Serializable {
    private int id;
    private String mac;
    private String imei;
    /**
     * type, typeId and bigType are three separate ints; this class keeps no relation between them.
     */
    private int type;
    private String typeName;
    private int typeId;
    private String remark;
    private String model;
    private int bigType;
    private String alias;
    private List<SubUserListBean> subUserList;
    private List<ConcernListBean> concernList;

    public int getId() {
        return id;
    }

    public String getMac() {
        return mac;
    }

    public String getImei() {
        return imei;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getRemark() {
        return remark;
    }

    public String getModel() {
        return model;
    }

    public int getBigType() {
        return bigType;
    }

    public String getAlias() {
        return alias;
    }

    public List<SubUserListBean> getSubUserList() {
        return subUserList;
    }

    public List<ConcernListBean> getConcernList() {
        return concernList;
    }

    /**
     * A sub-user is keyed by its int id and carries sex as a string, not as a number.
     */
    public static class SubUserListBean implements Serializable {
        private int id;
        private String nickname;
        private String avatar;
        private String sex;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getSex() {
            return sex;
        }
    }

    /**
     * A concern entry is keyed by userId instead of id and adds a phone string.
     */
    public static class ConcernListBean implements Serializable {
        private int userId;
        private String nickname;
        private String avatar;
        private String phone;

        public int getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getPhone() {
            return phone;
        }
    }
}
