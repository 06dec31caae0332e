package cn.jpush.android.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import java.util.HashSet;
import java.util.Set;

import cn.jpush.android.api.JPushInterface;

/**
 * Stand-in for the JPush SDK's service (a push cloud, not served by any registry). In the SDK it
 * holds the connection to the cloud; here pushMessage and pushNotification are where a pushed
 * message comes in, and they hand it to the app's JPushMessageReceiver as the SDK does (which
 * passes on what it leaves to its base as the old-style broadcasts). A notification is also shown,
 * and a tap on it comes back here and is handed on as opened.
 */
public class JCommonService extends Service {
    private static final String CHANNEL = "jpush";
    /** Notifications shown and not yet cleared. */
    private static final Set<Integer> shown = new HashSet<>();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(JPushInterface.EXTRA_NOTIFICATION_ID)) {
            shown.remove(intent.getIntExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 0));
            deliver(this, JPushMessageReceiver.KIND_OPENED, intent.getExtras());
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /** A custom message: text and extras JSON. */
    public static void pushMessage(Context context, String message, String extra) {
        Bundle b = new Bundle();
        b.putString(JPushInterface.EXTRA_MESSAGE, message);
        b.putString(JPushInterface.EXTRA_EXTRA, extra);
        deliver(context, JPushMessageReceiver.KIND_MESSAGE, b);
    }

    /** A notification: shown under the given id, then reported as arrived. */
    public static void pushNotification(Context context, int id, String title, String alert, String extras) {
        Bundle b = new Bundle();
        b.putInt(JPushInterface.EXTRA_NOTIFICATION_ID, id);
        b.putString(JPushInterface.EXTRA_NOTIFICATION_TITLE, title);
        b.putString(JPushInterface.EXTRA_ALERT, alert);
        b.putString(JPushInterface.EXTRA_EXTRA, extras);
        NotificationManager nm = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL, "Push", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent tap = new Intent("cn.jiguang.user.service.action").setPackage(context.getPackageName()).putExtras(b);
        PendingIntent pi = PendingIntent.getService(context, id, tap,
                PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0));
        int icon = context.getApplicationInfo().icon;
        nm.notify(id, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(title).setContentText(alert).setContentIntent(pi).setAutoCancel(true).build());
        shown.add(id);
        deliver(context, JPushMessageReceiver.KIND_ARRIVED, b);
    }

    private static void deliver(Context context, String kind, Bundle b) {
        send(context, new Intent(JPushMessageReceiver.ACTION).putExtra(JPushMessageReceiver.KIND, kind).putExtras(b));
    }

    /**
     * Broadcasts to this app's receivers that are declared for the intent's action. No category
     * is added: an intent without one matches the receivers' filters all the same.
     */
    public static void send(Context context, Intent intent) {
        context.sendBroadcast(intent.setPackage(context.getPackageName()));
    }

    public static void cancel(Context context, int id) {
        if (shown.remove(id)) {
            ((NotificationManager) context.getSystemService(NOTIFICATION_SERVICE)).cancel(id);
        }
    }

    public static void cancelAll(Context context) {
        for (Integer id : new HashSet<>(shown)) {
            cancel(context, id);
        }
    }
}
