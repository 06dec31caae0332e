/*
 * Three-level Serializable tree: a list of DataBean entries, each with a key and a list of
 * SubUserListBean. Each SubUserListBean holds an id, four strings and a list of
 * BindDeviceListBean. Every level implements Serializable, but the lists are typed only as List,
 * so serialization succeeds only when the List implementations stored in them are themselves
 * serializable.
 */
package com.renronex.isuke.isuke.bean;

import java.io.Serializable;
import java.util.List;

public class SubUserInfo implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * This level has getters only. key and subUserList stay null unless written, so callers
     * walking the tree should expect null lists here.
     */
    public static class DataBean implements Serializable {
        private String key;
        private List<SubUserListBean> subUserList;

        public String getKey() {
            return key;
        }

        public List<SubUserListBean> getSubUserList() {
            return subUserList;
        }

        /**
         * The one fully mutable level: every field has a getter and a setter. setBindDeviceList
         * stores the caller's list itself rather than a copy.
         */
        public static class SubUserListBean implements Serializable {
            private int id;
            private String nickname;
            private String avatar;
            private String sex;
            private String letters;
            private List<BindDeviceListBean> bindDeviceList;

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

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getLetters() {
                return letters;
            }

            public void setLetters(String letters) {
                this.letters = letters;
            }

            public List<BindDeviceListBean> getBindDeviceList() {
                return bindDeviceList;
            }

            public void setBindDeviceList(List<BindDeviceListBean> bindDeviceList) {
                this.bindDeviceList = bindDeviceList;
            }

            /**
             * The innermost node carries just bigType, which is read-only and reads 0 until its
             * private field is written.
             */
            public static class BindDeviceListBean implements Serializable {
                private int bigType;

                public int getBigType() {
                    return bigType;
                }
            }
        }
    }
}
