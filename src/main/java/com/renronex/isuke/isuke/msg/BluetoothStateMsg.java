package com.renronex.isuke.isuke.msg;

/**
 * The system Bluetooth adapter was switched on (true) or off (false).
 */
public class BluetoothStateMsg {
    private boolean status;

    public BluetoothStateMsg(boolean status) {
        this.status = status;
    }

    public boolean getStatus() {
        return status;
    }
}
