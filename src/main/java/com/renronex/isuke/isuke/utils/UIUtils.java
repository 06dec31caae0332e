package com.renronex.isuke.isuke.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseApplication;

/**
 * Application-wide helpers for resources, the main thread, toasts and small view chores.
 */
public class UIUtils {

    public static Context getContext() {
        return BaseApplication.getmContext();
    }

    public static Handler getMainThreadHandler() {
        return BaseApplication.getmHandler();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    public static String getString(int id) {
        return getResources().getString(id);
    }

    public static String[] getStringArr(int id) {
        return getResources().getStringArray(id);
    }

    public static int getColor(int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void print(String msg) {
        Log.d("isuke", msg);
    }

    /**
     * Runs the task at once on the main thread, or posts it there from any other thread.
     */
    public static void postTaskSafely(Runnable task) {
        if (android.os.Process.myTid() == BaseApplication.getMainThreadId()) {
            task.run();
        } else {
            getMainThreadHandler().post(task);
        }
    }

    public static void toast(String msg) {
        toast(getContext(), msg);
    }

    /** Shown on the main thread, whichever thread asks (screens toast from their request threads). */
    public static void toast(Context context, String msg) {
        postTaskSafely(() -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
    }

    /**
     * Guards against double taps: the view ignores taps for half a second.
     */
    public static void buttonClick(final View view) {
        view.setEnabled(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
            }
        }, 500);
    }

    public static void HideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Dims the screen behind a popup (alpha below 1) or lifts the dimming (1).
     */
    public static void setBackgroundAlpha(float alpha, Activity activity) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    public static String getVersion(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static int getAppVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The dialling code ("+86") of a region as the region picker shows it: its name or its short
     * name (AUS, CN, ...).
     */
    public static String getCityCode(String city) {
        String[] shortNames = {"AUS", "GER", "FRA", "CAN", "USA", "JPN", "UK", "CN", "MO", "TW", "HKG"};
        int[] names = {R.string.city_australia_name, R.string.city_germany_name, R.string.city_france_name,
                R.string.city_canada_name, R.string.city_united_states_name, R.string.city_japan_name,
                R.string.city_united_kingdom_name, R.string.city_chinese_mainland_name,
                R.string.city_china_macau_name, R.string.city_tai_wan_name, R.string.city_hong_kong_name};
        int[] codes = {61, 49, 33, 1, 1, 81, 44, 86, 853, 886, 852};
        for (int i = 0; i < codes.length; i++) {
            if (shortNames[i].equals(city) || getString(names[i]).equals(city)) {
                return "+" + codes[i];
            }
        }
        return "+86";
    }
}
