package com.inuker.bluetooth.library.connect.response;

import com.inuker.bluetooth.library.model.BleGattProfile;

/**
 * Stand-in for the BluetoothKit library's BleConnectResponse (not served by any registry).
 */
public interface BleConnectResponse {
    void onResponse(int code, BleGattProfile data);
}
