package com.renronex.isuke.isuke.utils;

import java.nio.charset.StandardCharsets;

public class ByteUtil {

    // the bytes a device receives for a Wi-Fi name or password
    public static byte[] getBytesByString(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
