/*
 * Static helpers called from across the app: an MD5 hex digest, pattern checks for a phone number
 * and an email address, a debug log call, a hand-off of an APK to the system installer, a bitmap
 * of a ScrollView's full content, and a watcher that trims an EditText to 32 UTF-8 bytes. The
 * methods share no state and each works only on its arguments and the one byte limit.
 */
package com.renronex.isuke.isuke.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.core.content.FileProvider;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Utils {
    // a Wi-Fi name holds at most 32 bytes
    private static final int SSID_MAX_BYTES = 32;

    /**
     * Lowercase hex MD5 of the UTF-8 text.
     */
    public static String stringMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Each byte is masked with 0xff before formatting, so a negative byte such as -1
                // prints as "ff" and not as a sign-extended value. The 16-byte digest gives 32 hex
                // characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must supply MD5, so this branch is not expected to run. The
            // exception is rethrown unchecked so that callers need no catch.
            throw new IllegalStateException(e);
        }
    }

    // a mainland mobile number: 11 digits starting with 1
    public static boolean isPhoneNum(String text) {
        // matches needs the whole string to fit the pattern: a 1, a digit from 3 to 9, then nine
        // more digits. Ten or twelve digits fail, and null returns false before any match is
        // tried.
        return text != null && text.matches("1[3-9]\\d{9}");
    }

    public static boolean isEmail(String text) {
        return text != null && text.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }

    public static void print(String tag, String msg) {
        Log.d(tag, msg);
    }

    /**
     * Opens the system installer for a downloaded APK.
     */
    public static void installApk(File file, Activity activity) {
        // The authority must equal a FileProvider declared as the package name plus
        // ".fileprovider", and the file must lie under that provider's paths. Otherwise
        // getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI. NEW_TASK starts the installer in
        // its own task.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Draws the whole content of a scroll view, also the part scrolled out of sight.
     */
    public static Bitmap shotScrollView(ScrollView scrollView) {
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            // Summing the children's heights gives the full content height, not just the visible
            // viewport, so draw below renders the scrolled-off part too.
            height += scrollView.getChildAt(i).getHeight();
        }
        // createBitmap throws when the width or the summed height is zero, so this only works
        // after layout.
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), height, Bitmap.Config.ARGB_8888);
        scrollView.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Keeps a Wi-Fi name field within the 32 bytes that a network name may have.
     */
    public static void StringWatcher(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Deleting from s inside afterTextChanged fires this watcher again, and the nested
                // call finds the text already short enough. The last character is cut each turn
                // wherever the typing happened: eleven 3-byte characters (33 bytes) lose one
                // character and keep 30 bytes.
                while (s.toString().getBytes(StandardCharsets.UTF_8).length > SSID_MAX_BYTES) {
                    s.delete(s.length() - 1, s.length());
                }
            }
        });
    }
}
