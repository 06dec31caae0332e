/*
 * Wraps one private SharedPreferences file named isuke. The typed getters and committing setters
 * use a static instance set by init. The user methods open the same file from the given context
 * and store a LoginInfo as Gson JSON under key user.
 */
package com.renronex.isuke.isuke.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.bean.LoginInfo;

/**
 * The app's settings and the logged-in user, kept in one SharedPreferences file.
 */
public class PreferenceUtil {
    private static final String NAME = "isuke";
    private static final String USER = "user";
    /**
     * This stays null until init runs, and any getX or commitX before then throws
     * NullPointerException.
     */
    private static SharedPreferences mPreferences;

    public static void init(Context context) {
        mPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return mPreferences.getString(key, defValue);
    }

    public static void commitString(String key, String value) {
        // commit writes synchronously and blocks the calling thread until the write ends, unlike
        // apply.
        mPreferences.edit().putString(key, value).commit();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    public static void commitBoolean(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).commit();
    }

    public static int getInt(String key, int defValue) {
        return mPreferences.getInt(key, defValue);
    }

    public static void commitInt(String key, int value) {
        mPreferences.edit().putInt(key, value).commit();
    }

    /**
     * Stores the user as JSON; null removes it.
     */
    public static void saveUser(Context context, LoginInfo user) {
        // This opens the file through the passed context, so it works even before init. getUser
        // reads the same file and key back.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit()
                .putString(USER, user == null ? null : new Gson().toJson(user)).commit();
    }

    /**
     * Returns null when no user is stored.
     */
    public static LoginInfo getUser(Context context) {
        String json = context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(USER, null);
        return json == null ? null : new Gson().fromJson(json, LoginInfo.class);
    }
}
