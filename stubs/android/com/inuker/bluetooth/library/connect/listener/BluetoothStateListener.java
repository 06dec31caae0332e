package com.inuker.bluetooth.library.connect.listener;

/**
 * Stand-in for the BluetoothKit library's adapter state listener (not served by any registry):
 * true when Bluetooth turns on, false when it turns off.
 */
public interface BluetoothStateListener {
    void onBluetoothStateChanged(boolean openOrClosed);
}
