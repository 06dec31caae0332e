package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

import cn.jpush.android.service.JCommonService;
import cn.jpush.android.service.JPushMessageReceiver;

/**
 * Stand-in for the JPush SDK's entry point (a push cloud, not served by any registry): no cloud
 * is reached. init reports a registration id kept on this device, setAlias and deleteAlias answer
 * the app's JPushMessageReceiver as the cloud would on success, and pushes reach the app through
 * JCommonService.
 */
public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";

    /** The stand-in keeps no log, so there is nothing for debug mode to switch. */
    public static void setDebugMode(boolean debugMode) {
    }

    public static void init(Context context) {
        SharedPreferences sp = context.getSharedPreferences("jpush", Context.MODE_PRIVATE);
        String id = sp.getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("registration_id", id).apply();
        }
        JCommonService.send(context, new Intent(ACTION_REGISTRATION_ID).putExtra(EXTRA_REGISTRATION_ID, id));
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JCommonService.send(context, JPushMessageReceiver.aliasResult(sequence, alias));
    }

    /** Answers with a null alias and error code 0, as a deletion does. */
    public static void deleteAlias(Context context, int sequence) {
        JCommonService.send(context, JPushMessageReceiver.aliasResult(sequence, null));
    }

    public static void clearNotificationById(Context context, int notificationId) {
        JCommonService.cancel(context, notificationId);
    }

    public static void clearAllNotifications(Context context) {
        JCommonService.cancelAll(context);
    }
}
