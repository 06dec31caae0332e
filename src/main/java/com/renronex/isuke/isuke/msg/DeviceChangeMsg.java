/*
 * Carries one boolean flag, given at construction and readable or replaceable through isChange and
 * setChange.
 */
package com.renronex.isuke.isuke.msg;

public class DeviceChangeMsg {
    private boolean isChange;

    public DeviceChangeMsg(boolean isChange) {
        this.isChange = isChange;
    }

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }
}
