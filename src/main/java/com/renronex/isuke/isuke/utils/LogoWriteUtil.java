package com.renronex.isuke.isuke.utils;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Appends timestamped lines to ble_log.txt in the app's files folder (the BLE and MQTT trace).
 */
public class LogoWriteUtil {

    public static synchronized void writeFile(String text) {
        File file = new File(UIUtils.getContext().getFilesDir(), "ble_log.txt");
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(time + " " + text + "\n");
        } catch (IOException e) {
            Log.d("LogoWriteUtil", e.toString());
        }
    }
}
