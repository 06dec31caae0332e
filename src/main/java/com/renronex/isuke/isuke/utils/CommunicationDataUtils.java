package com.renronex.isuke.isuke.utils;

/**
 * Builds the BLE frame that gives a device its Wi-Fi network. A frame is
 * 0xAA 0x55, length (bytes after it), command, payload, checksum (low byte of the sum of all
 * bytes before it); the device answers in the same frame, e.g. progress as command 0x30 with the
 * stage at index 4. The Wi-Fi payload is the name's length and bytes, then the password's.
 */
public class CommunicationDataUtils {
    private static final byte CMD_WIFI = 0x20;

    public static byte[] getWifiDataByte(String ssid, String password) {
        byte[] name = ByteUtil.getBytesByString(ssid);
        byte[] pwd = ByteUtil.getBytesByString(password);
        byte[] frame = new byte[6 + name.length + pwd.length + 1];
        frame[0] = (byte) 0xAA;
        frame[1] = 0x55;
        frame[2] = (byte) (frame.length - 3);
        frame[3] = CMD_WIFI;
        frame[4] = (byte) name.length;
        System.arraycopy(name, 0, frame, 5, name.length);
        frame[5 + name.length] = (byte) pwd.length;
        System.arraycopy(pwd, 0, frame, 6 + name.length, pwd.length);
        int sum = 0;
        for (int i = 0; i < frame.length - 1; i++) {
            sum += frame[i] & 0xff;
        }
        frame[frame.length - 1] = (byte) sum;
        return frame;
    }
}
