/*
 * Runs continuous AMap location tracking in a service and sends each successful fix to EventBus as
 * a GpsLocationMsg. onCreate builds the client once through initLocation. Each onStartCommand goes
 * through startLocation, which first re-arms a 20-minute alarm that starts this service again and
 * then starts the client. The client, its option object and the channel flag are shared fields.
 * destroyLocation releases the client, and onDestroy cancels the alarm with a matching
 * PendingIntent so the restart chain stops.
 */
package com.renronex.isuke.isuke.service;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.msg.GpsLocationMsg;

import org.greenrobot.eventbus.EventBus;

public class GpsAmpService extends Service {
    public AMapLocationClient mClient;
    public AMapLocationClientOption mLocation = null;
    private NotificationManager manager = null;
    /**
     * Set once the channel exists, so later buildNotification calls on this instance skip creating
     * it again.
     */
    boolean isCreateChannel = false;
    /**
     * Receives every result from mClient. Only fixes with error code 0 reach EventBus; failures
     * only fill a local buffer, and a null result is just logged.
     */
    private AMapLocationListener mapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (null != aMapLocation) {
                StringBuffer sb = new StringBuffer();
                //errCode等于0代表定位成功，其他的为定位失败，具体的可以参照官网定位错误码说明
                if (aMapLocation.getErrorCode() == 0) {
                    double lat = aMapLocation.getLatitude();
                    double lon = aMapLocation.getLongitude();
                    sb.append(lat).append("----").append(lon);
                    EventBus.getDefault().post(new GpsLocationMsg(aMapLocation));
                } else {
                    sb.append("定位失败" + "\n")
                            .append("错误码:" + aMapLocation.getErrorCode() + "\n")
                            .append("错误信息:" + aMapLocation.getErrorInfo() + "\n")
                            .append("错误描述:" + aMapLocation.getLocationDetail() + "\n");
                }
            } else {
                Log.d("tracer", "GpsAmpService定位失败!");
            }
        }
    };

    @Override
    public void onCreate() {
        initLocation();
        super.onCreate();
        Log.d("tracer", "GpsAmpService onCreate()");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("tracer", "GpsAmpService onStartCommand()");
        // Each start command re-arms the alarm and starts location again, so repeated starts push
        // the next automatic restart further out.
        startLocation();
        return super.onStartCommand(intent, flags, startId);
    }

    private void initLocation() {
        mClient = new AMapLocationClient(this.getApplicationContext());
        mLocation = getDefaultOption();
        mClient.setLocationOption(mLocation);
        mClient.setLocationListener(mapLocationListener);
        mLocation.setOnceLocation(false);
        mLocation.setNeedAddress(true);
        mLocation.setLocationCacheEnable(true);
        //启用后台定位
        mClient.enableBackgroundLocation(1001, buildNotification());
        //设置为高精度定位模式
        mLocation.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so this service can be started but not bound.
        return null;
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.setGpsFirst(true);//可选，设置是否gps优先，只在高精度模式下有效。默认关闭
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
        mOption.setInterval(3 * 1000);//可选，设置定位间隔。默认为2秒
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息。默认是true
        mOption.setOnceLocation(false);//可选，设置是否单次定位。默认是false
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
        // setLocationProtocol is a static setter, so it changes a class-wide setting rather than
        // anything stored in mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议。可选HTTP或者HTTPS。默认为HTTP
        mOption.setSensorEnable(false);//可选，设置是否使用传感器。默认是false
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位，默认为true
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//可选，设置逆地理信息的语言，默认值为默认语言（根据所在地区选择语言）
        return mOption;
    }

    @TargetApi(Build.VERSION_CODES.O)
    private Notification buildNotification() {
        // GpsAmpService and RunNotifycationService use the same channel id. On Android 8+,
        // creating a channel that already exists keeps its original light settings, so whichever
        // service creates it first decides them.
        String CHANNEL_ONE_ID = "1000";
        Notification.Builder builder = null;
        Notification notification = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // The NotificationManager is fetched on first use and kept in the field for later
            // calls.
            if (null == manager) {
                manager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            if (!isCreateChannel) {
                NotificationChannel channel = new NotificationChannel(CHANNEL_ONE_ID,
                        getString(R.string.motion), NotificationManager.IMPORTANCE_DEFAULT);
                channel.enableLights(true);//是否开启指示灯
                channel.setLightColor(Color.BLUE); //指示灯颜色
                channel.setShowBadge(true); //是否在桌面图标上显示此渠道的角标
                manager.createNotificationChannel(channel);
                isCreateChannel = true;
            }
            builder = new Notification.Builder(getApplicationContext(), CHANNEL_ONE_ID);
        } else {
            builder = new Notification.Builder(getApplicationContext());
        }
        builder.setSmallIcon(R.mipmap.ic_icons_android)
                .setContentTitle("定位")
                .setContentText("iSuke正在记录你的运动")
                .setWhen(System.currentTimeMillis());

        // Notification.Builder.build() exists from API 16; older versions fall back to the
        // deprecated getNotification().
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            notification = builder.build();
        } else {
            return builder.getNotification();
        }
        return notification;
    }

    private void startLocation() {
        // The alarm is armed before location starts, so the service is started again in 20 minutes
        // whatever happens with this start.
        startAlarm();
        mClient.startLocation();
    }

    public void startAlarm() {
        AlarmManager systemService = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // Request code 0 with FLAG_UPDATE_CURRENT gives an equal PendingIntent on every call.
        // AlarmManager therefore replaces the earlier alarm instead of adding another, and
        // onDestroy relies on the same match to cancel it.
        PendingIntent service = PendingIntent.getService(this, 0, new Intent(this, GpsAmpService.class),
                PendingIntent.FLAG_UPDATE_CURRENT);
        // 1000 * 60 * 20 = 1,200,000 ms, which is 20 minutes after the current wall-clock time, as
        // RTC_WAKEUP expects; the device is woken when it fires.
        long afterL = System.currentTimeMillis() + 1000 * 60 * 20;
        // API 23+ uses setExactAndAllowWhileIdle so the alarm can fire during Doze. API 19–22 uses
        // setExact because plain set may be deferred there. Older versions use set, which is exact
        // before API 19.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            systemService.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, afterL, service);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            systemService.setExact(AlarmManager.RTC_WAKEUP, afterL, service);
        } else {
            systemService.set(AlarmManager.RTC_WAKEUP, afterL, service);
        }
    }


    /**
     * The null check makes a second call do nothing, because the fields are nulled after the
     * client is torn down.
     */
    private void destroyLocation() {
        if (null != mClient) {
            mClient.disableBackgroundLocation(true);
            mClient.stopLocation();
            mClient.unRegisterLocationListener(mapLocationListener);
            mClient.onDestroy();
            mClient = null;
            mLocation = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // Builds an equal PendingIntent (same target, request code 0) to cancel the alarm set in
        // startAlarm. Without this, the alarm would start the service again after it is destroyed.
        alarmManager.cancel(PendingIntent.getService(this, 0, new Intent(this, GpsAmpService.class),
                PendingIntent.FLAG_UPDATE_CURRENT));
        destroyLocation();
        Log.d("tracer", "GpsAmpService onDestroy()");
    }
}
