/*
 * Reports whether this app may post notifications by reaching hidden platform methods through
 * reflection. isNotifyEnabled picks the path by SDK level. From Android O it calls
 * areNotificationsEnabledForPackage on the NotificationManager's internal service. Below O it
 * calls AppOpsManager.checkOpNoThrow with the OP_POST_NOTIFICATION op code. The two paths treat
 * failure oppositely: a reflection error returns true on O and later but false on earlier
 * versions.
 */
package com.renronex.isuke.isuke.utils;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationsUtils {
    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";

    public static boolean isNotifyEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return isEnableV26(context);
        } else {
            return isEnabledV19(context);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private static boolean isEnabledV19(Context context) {
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        // The op check identifies the app by this uid together with its package name.
        int uid = appInfo.uid;
        Class appOpsClass = null;
        try {
            // Class.forName on AppOpsManager's own name yields the same class as
            // AppOpsManager.class.
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);
            // The op code is read reflectively from the OP_POST_NOTIFICATION field instead of
            // being written here as a constant.
            int value = (int) opPostNotificationValue.get(Integer.class);
            // Only MODE_ALLOWED counts as enabled; any other mode returns false.
            return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after any reflection failure, which is logged, so the app is reported as having
        // notifications disabled.
        return false;
    }

    private static boolean isEnableV26(Context context) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        try {
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // getService is looked up as a declared method of the manager's runtime class, and
            // setAccessible lets it be invoked.
            Method mGetService = mNotificationManager.getClass().getDeclaredMethod("getService");
            mGetService.setAccessible(true);
            Object mService = mGetService.invoke(mNotificationManager);
            // The method is looked up on the service object's own runtime class with a (String,
            // int) signature, which matches the package and uid passed below.
            Method mAreNotificationsEnabledForPackage = mService.getClass().getDeclaredMethod("areNotificationsEnabledForPackage",
                    String.class, Integer.TYPE);
            mAreNotificationsEnabledForPackage.setAccessible(true);
            return (boolean) mAreNotificationsEnabledForPackage.invoke(mService, pkg, uid);
        } catch (Exception e) {
            // Any failure, including a missing method, reports notifications as enabled.
            return true;
        }
    }

}
