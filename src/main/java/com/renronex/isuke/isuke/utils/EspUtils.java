package com.renronex.isuke.isuke.utils;

import android.net.wifi.WifiInfo;

public class EspUtils {

    /**
     * The bytes of the connected network's name, without the quotes that WifiInfo adds.
     */
    public static byte[] getOriginalSsidBytes(WifiInfo info) {
        String ssid = info.getSSID();
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ByteUtil.getBytesByString(ssid);
    }
}
