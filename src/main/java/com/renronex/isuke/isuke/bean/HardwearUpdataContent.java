/*
 * Wraps one read-only content string, null until set by reflection.
 */
package com.renronex.isuke.isuke.bean;

public class HardwearUpdataContent {
    private String content;

    public String getContent() {
        return content;
    }
}
