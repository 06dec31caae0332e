package com.inuker.bluetooth.library.connect.response;

import java.util.UUID;

/**
 * Stand-in for the BluetoothKit library's BleNotifyResponse (not served by any registry):
 * onResponse once notifications are on (or failed), onNotify for each value the device sends.
 */
public interface BleNotifyResponse {
    void onNotify(UUID service, UUID character, byte[] value);

    void onResponse(int code);
}
