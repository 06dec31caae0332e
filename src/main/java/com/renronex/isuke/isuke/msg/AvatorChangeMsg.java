/*
 * Carries one avator string, fixed at construction, with no setter.
 */
package com.renronex.isuke.isuke.msg;

public class AvatorChangeMsg {
    private String avator;

    public AvatorChangeMsg(String avator) {
        this.avator = avator;
    }

    public String getAvator() {
        return avator;
    }
}
