/*
 * Maps a reply with a string code and one DataBean of id, nickname and avatar; it has no setters,
 * so absent keys leave data null and id 0.
 */
package com.renronex.isuke.isuke.net.zjw.bean;

public class GetSubUserBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String nickname;
        private String avatar;

        public int getId() {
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
