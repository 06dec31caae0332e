/*
 * Converts between byte arrays and two-digit upper-case hex text, treating each byte as unsigned,
 * 0 to 255.
 */
package com.renronex.isuke.isuke.utils;

/**
 * Hex text of BLE packets, in both directions.
 */
public class BytesUtil {

    public static int byteToInteger(byte b) {
        // Masking gives the unsigned value: byte -1 (0xFF) becomes 255.
        return b & 0xff;
    }

    // "0A1B..." without separators, upper case
    public static String bytesToHexString(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02X", b & 0xff));
        }
        return hex.toString();
    }

    // one "0A" per byte, for logging
    public static String[] getHexStrings(byte[] bytes) {
        String[] hex = new String[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            hex[i] = String.format("%02X", bytes[i] & 0xff);
        }
        return hex;
    }

    public static byte[] fromHexString(String hex) {
        // Two characters make one byte. An odd length drops the last character, e.g. "ABC" gives
        // the single byte 0xAB, and a non-hex pair throws NumberFormatException.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
