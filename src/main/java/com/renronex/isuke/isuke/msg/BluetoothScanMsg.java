/*
 * Wraps a single BleDevice from the FastBle library; the reference is stored as passed, with no
 * null check or copy.
 */
package com.renronex.isuke.isuke.msg;

import com.clj.fastble.data.BleDevice;

public class BluetoothScanMsg {
    private BleDevice bleDevice;

    public BluetoothScanMsg(BleDevice bleDevice) {
        this.bleDevice = bleDevice;
    }

    public BleDevice getBleDevice() {
        return bleDevice;
    }

    public void setBleDevice(BleDevice bleDevice) {
        this.bleDevice = bleDevice;
    }
}
