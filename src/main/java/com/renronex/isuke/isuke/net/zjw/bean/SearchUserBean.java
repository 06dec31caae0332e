/*
 * Maps a user-search reply: a string code, a msg and a list of matches with id, nickname, avatar
 * and phone.
 */
package com.renronex.isuke.isuke.net.zjw.bean;

import java.util.List;

public class SearchUserBean {
    private String code;
    private String msg;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Null, not empty, when the reply has no data key, so callers must check it before iterating.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String nickname;
        private String avatar;
        private String phone;

        public int getId() {
            return id;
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
