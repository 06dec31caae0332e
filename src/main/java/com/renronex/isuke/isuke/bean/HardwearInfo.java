/*
 * Read-only count, software version string and status code, each zero or null until filled by
 * reflection.
 */
package com.renronex.isuke.isuke.bean;

public class HardwearInfo {
    private int num;
    private String softVersion;
    private int status;

    public int getNum() {
        return num;
    }

    public String getSoftVersion() {
        return softVersion;
    }

    public int getStatus() {
        return status;
    }
}
