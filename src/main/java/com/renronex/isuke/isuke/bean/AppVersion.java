/*
 * Read-only version record: code, name, content text, a force flag held as an int, and a url. With
 * no setters, only reflection fills it.
 */
package com.renronex.isuke.isuke.bean;

public class AppVersion {
    private int versionCode;
    private String versionName;
    private String content;
    private int force;
    private String url;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getContent() {
        return content;
    }

    public int getForce() {
        return force;
    }

    public String getUrl() {
        return url;
    }
}
