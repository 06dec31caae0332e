package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Stand-in for the JPush SDK's receiver base (not served by any registry): the app's subclass is
 * declared for ACTION, and each broadcast the stand-in sends there is turned into the matching
 * callback. As in the SDK, a message callback that the subclass leaves to this base passes the
 * message on as the old-style broadcast (JPushInterface.ACTION_*) to the receivers declared for it.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    static final String KIND = "cn.jpush.android.KIND";
    static final String KIND_ALIAS = "alias";
    static final String KIND_MESSAGE = "message";
    static final String KIND_ARRIVED = "arrived";
    static final String KIND_OPENED = "opened";
    private static final String SEQUENCE = "cn.jpush.android.SEQUENCE";
    private static final String ALIAS = "cn.jpush.android.ALIAS";

    /** The answer to a successful alias operation; a null alias is a deletion. */
    public static Intent aliasResult(int sequence, String alias) {
        return new Intent(ACTION).putExtra(KIND, KIND_ALIAS).putExtra(SEQUENCE, sequence).putExtra(ALIAS, alias);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle b = intent.getExtras();
        String kind = b == null ? "" : b.getString(KIND, "");
        switch (kind) {
            case KIND_ALIAS:
                onAliasOperatorResult(context, new JPushMessage(b.getInt(SEQUENCE), b.getString(ALIAS), 0));
                break;
            case KIND_MESSAGE:
                onMessage(context, new CustomMessage(b.getString(JPushInterface.EXTRA_MESSAGE), b.getString(JPushInterface.EXTRA_EXTRA)));
                break;
            case KIND_ARRIVED:
                onNotifyMessageArrived(context, notification(b));
                break;
            case KIND_OPENED:
                onNotifyMessageOpened(context, notification(b));
                break;
        }
    }

    private static NotificationMessage notification(Bundle b) {
        return new NotificationMessage(b.getInt(JPushInterface.EXTRA_NOTIFICATION_ID), b.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE),
                b.getString(JPushInterface.EXTRA_ALERT), b.getString(JPushInterface.EXTRA_EXTRA));
    }

    private static Intent broadcast(String action, NotificationMessage m) {
        return new Intent(action).putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, m.notificationId)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, m.notificationTitle)
                .putExtra(JPushInterface.EXTRA_ALERT, m.notificationContent).putExtra(JPushInterface.EXTRA_EXTRA, m.notificationExtras);
    }

    public void onMessage(Context context, CustomMessage customMessage) {
        JCommonService.send(context, new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .putExtra(JPushInterface.EXTRA_MESSAGE, customMessage.message).putExtra(JPushInterface.EXTRA_EXTRA, customMessage.extra));
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        JCommonService.send(context, broadcast(JPushInterface.ACTION_NOTIFICATION_RECEIVED, message));
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        JCommonService.send(context, broadcast(JPushInterface.ACTION_NOTIFICATION_OPENED, message));
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    /** Tag and mobile-number operations are never started by the app, so these are never called. */
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
