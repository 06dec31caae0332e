/*
 * Holds a code and a list of users, each with an id, a nickname and an avatar.
 */
package com.renronex.isuke.isuke.net.zjw.bean;

import java.util.List;

public class GetHistortUserBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Unlike the int ids in the other user lists, this id is a String, so compare it with
         * equals, not ==.
         */
        private String id;
        private String nickname;
        private String avatar;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
