/*
 * Holds a code, a msg and a nested data object whose only content is a token string.
 */
package com.renronex.isuke.isuke.net.zjw.bean;

public class CheckCodeBean {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Null when no data object was filled, so check it before calling getToken.
     */
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
