/*
 * Keeps only a code and a msg string; both stay null until filled from outside.
 */
package com.renronex.isuke.isuke.net.zjw.bean;

public class BaseBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
