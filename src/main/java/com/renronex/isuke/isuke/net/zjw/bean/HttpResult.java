/*
 * Carries a reply's code and message with a data payload of caller-chosen type T; it has no
 * setters.
 */
package com.renronex.isuke.isuke.net.zjw.bean;

public class HttpResult<T> {
    private String code;
    private String message;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
