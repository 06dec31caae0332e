package com.inuker.bluetooth.library.connect.listener;

/**
 * Stand-in for the BluetoothKit library's connection status listener (not served by any
 * registry): Constants.STATUS_CONNECTED or STATUS_DISCONNECTED for a device's MAC.
 */
public interface BleConnectStatusListener {
    void onConnectStatusChanged(String mac, int status);
}
