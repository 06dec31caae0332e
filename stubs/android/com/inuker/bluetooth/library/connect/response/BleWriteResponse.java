package com.inuker.bluetooth.library.connect.response;

/**
 * Stand-in for the BluetoothKit library's BleWriteResponse (not served by any registry).
 */
public interface BleWriteResponse {
    void onResponse(int code);
}
