/*
 * Small static helpers: a display formatter for counts, a hex dump of byte arrays and a byte-array
 * slice.
 */
package com.renronex.isuke.isuke.utils;

public class MyUtil {
    //返回提示
    public static String formatValue(int value) {
        // Zero and negative values show "--"; for example, 5 becomes "5".
        if (value < 1) {
            return "--";
        } else {
            return value + "";
        }
    }

    //把byte[]数组转换成十六进制字符串表示形式
    public static String ByteArrayToHex(byte[] byte_array) {
        StringBuilder stringBuilder = new StringBuilder("");
        for (byte anInt : byte_array) {
            // Each byte prints as two uppercase hex digits plus a trailing space, with negatives
            // shown unsigned: {10, -1} gives "0A FF ".
            stringBuilder.append(String.format("%02X ", anInt));
        }
        return stringBuilder.toString();
    }

    public static byte[] subBytes(byte[] src, int begin, int count) {
        byte[] bs = new byte[count];
        // Throws if begin + count exceeds src.length.
        System.arraycopy(src, begin, bs, 0, count);
        return bs;
    }
}
