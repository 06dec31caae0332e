/*
 * Keeps the app in the foreground with a custom-layout notification. Each onStartCommand creates
 * the channel on Android 8+, builds the notification from item_notifycation and calls
 * startForeground with id 1000. Returning START_STICKY asks the system to recreate the service
 * after it is killed. onBind returns null, so the service is only started, never bound.
 */
package com.renronex.isuke.isuke.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.renronex.isuke.isuke.R;

public class RunNotifycationService extends Service {

    @Override
    public boolean onUnbind(Intent intent) {
        Log.d("tracer", "RunNotifycationService onUnbind()");
        return super.onUnbind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("tracer", "RunNotifycationService onCreate()");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("tracer", "RunNotifycationService onStartCommand()");
        // GpsAmpService uses the same channel id. Creating a channel that already exists does not
        // change its light color or vibration settings, so these values apply only if this service
        // creates it first.
        String CHANNEL_ONE_ID = "1000";
        NotificationChannel notificationChannel;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannel = new NotificationChannel(CHANNEL_ONE_ID,
                    getString(R.string.motion), NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(getColor(R.color.colorPrimary));
            notificationChannel.enableVibration(false);
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        //自定义特殊界面通知
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.item_notifycation);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this,CHANNEL_ONE_ID)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setContent(remoteViews).setSmallIcon(R.mipmap.ic_icons_android);
        //后台服务中的通知要么不显示，要么就是startForeground启动前台服务
        Notification build = builder.build();
        // Repeated start commands reuse id 1000, so the same notification is replaced rather than
        // duplicated.
        startForeground(1000, build);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("tracer", "RunNotifycationService onDestroy()");
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Log.d("tracer", "RunNotifycationService onBind()");
        return null;
    }
}
