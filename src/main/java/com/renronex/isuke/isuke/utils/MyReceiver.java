/*
 * Receives JPush broadcasts and branches on the intent action. Registration IDs are only logged.
 * Custom messages store their text and JSON extras in fields and open a global dialog activity
 * when the app, plus either its home screen or its multi-user real-time screen, is in the
 * foreground. Notifications post a device-offline event when their text matches a string resource,
 * and are removed from the tray while the app is in the foreground. A tapped notification is
 * parsed into a PushMsg and routed by type: type 3 and above leads to a health report, and lower
 * types lead to an alarm screen. The target is stacked on MainActivity when the app task is
 * running, or reached through the launcher intent when it is not.
 */
package com.renronex.isuke.isuke.utils;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.MainActivity;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.health.HealthReportActivity;
import com.renronex.isuke.isuke.activity.other.AlarmNotifyActivity;
import com.renronex.isuke.isuke.activity.other.GlobalDialogActivity;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.AlarmNotify;
import com.renronex.isuke.isuke.bean.DeviceInfo;
import com.renronex.isuke.isuke.bean.PushMsg;
import com.renronex.isuke.isuke.fragment.HomeFragment;
import com.renronex.isuke.isuke.fragment.MultiUserRealFragment;
import com.renronex.isuke.isuke.msg.DeviceChangeMsg;
import com.renronex.isuke.isuke.msg.SocketMsgDeviceStatus;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "极光Receiver";

    /**
     * Hold the latest custom message's JSON extras and its text. Both are set in onReceive just
     * before showPopup reads them.
     */
    private String msgString = "";
    private String pushContent = "";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every handled action reads this bundle directly, so a matching intent without extras
        // would throw a NullPointerException.
        Bundle bundle = intent.getExtras();

        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            Log.i(TAG, "[" + "MyReceiver" + "] 接收Registration Id : " + bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID));
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {//自定义消息
            String content = bundle.getString(JPushInterface.EXTRA_MESSAGE);
            Log.i(TAG, "[" + "MyReceiver" + "] 接收到推送下来的自定义消息: " + content);
            pushContent = content;

            msgString = bundle.getString(JPushInterface.EXTRA_EXTRA);
            Log.i(TAG, "[" + "MyReceiver" + "] 接收到推送下来的自定义消息EXTRA: " + msgString);

            Log.i(TAG, "[" + "MyReceiver" + "] HomeFragment.isForeground: " + HomeFragment.isForeground + " BaseApplication.isForeground:" + BaseApplication.isForeground + " " + MultiUserRealFragment.isForeground);
            // Example: if the app is in the foreground but showing some other screen, both
            // fragment flags are false, so the message is only logged and stored and no popup
            // opens.
            if (BaseApplication.isForeground && (HomeFragment.isForeground || MultiUserRealFragment.isForeground)) {//前台是首页或多用户实时页
                showPopup();
            }

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {//通知来了
            Log.i(TAG, "[" + "MyReceiver" + "] 接收到推送下来的通知");
            String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
            String content = bundle.getString(JPushInterface.EXTRA_ALERT);

            Log.d(TAG, "[" + "MyReceiver" + "] 通知Title：" + title);
            Log.d(TAG, "[" + "MyReceiver" + "] 通知Content：" + content);

            // The match is a substring test against the localized device_deline string. A match
            // posts status 0 through EventBus to whatever subscribes.
            if (content != null && content.contains(UIUtils.getString(R.string.device_deline))) {
                EventBus.getDefault().post(new SocketMsgDeviceStatus(0));
            }

            // In the foreground the tray entry is removed by its JPush notification id. In the
            // background it stays, so tapping it later reaches the ACTION_NOTIFICATION_OPENED
            // branch.
            if (BaseApplication.isForeground) {
                Log.d(TAG, "[" + "MyReceiver" + "] 在前台，弹窗显示，移除消息");
                int notifyId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
                JPushInterface.clearNotificationById(BaseApplication.getmContext(), notifyId);
            } else {
                Log.d(TAG, "[" + "MyReceiver" + "] 在后台，在通知栏显示");
                //在后台可以在通知栏点击打开处理
            }
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {//通知点击
            String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);

            Log.i(TAG, "[" + "MyReceiver" + "] 用户点击打开了通知:" + extras);
            dealClick(extras);
        }
    }

    private void showPopup() {
        Intent intent = new Intent(BaseApplication.getmContext(), GlobalDialogActivity.class);
        // NEW_TASK is required because the activity is started from the application context, not
        // from an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Gson turns msgString into a PushMsg. A null or empty string produces a null extra.
        intent.putExtra("push_msg", new Gson().fromJson(msgString, PushMsg.class));
        intent.putExtra("push_content", pushContent);
        Log.i("极光Receiver", "[pushContent] " + pushContent);
        BaseApplication.getmContext().startActivity(intent);
    }

    private void dealClick(String extras) {
        //清除所有通知
        JPushInterface.clearAllNotifications(BaseApplication.getmContext());

        // "Running" means isAppRunning found a task whose base activity belongs to this package.
        if (isAppRunning(BaseApplication.getmContext(), BaseApplication.getInstance().getPackageName())) {
            Log.i(TAG + "--跳转", "App 进程 process is alive");

            Intent intent = new Intent(BaseApplication.getmContext(), MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // When extras are empty, neither branch starts an activity.
            if (!TextUtils.isEmpty(extras)) {
                PushMsg extraM = new Gson().fromJson(extras, PushMsg.class);
                // Example: a type of 3 or 4 opens HealthReportActivity with the date and type,
                // while a type from 0 to 2 opens AlarmNotifyActivity.
                if (extraM.getType() >= 3) {
                    // The key joins the user id with the MAC of the device bound at this moment,
                    // because it is built before setDevice replaces that device. It stores the
                    // pushed date. getDevice must be non-null here.
                    PreferenceUtil.commitString(BaseApplication.getUser_2().getId()+BaseApplication.getUser_2().getDevice().getMac(),extraM.getDate());
                    // A DeviceInfo of type 0 built from the push fields replaces the user's bound
                    // device. It is then saved through saveUser and announced with
                    // DeviceChangeMsg.
                    DeviceInfo deviceInfo = new DeviceInfo();
                    deviceInfo.setType(0);
                    deviceInfo.setUserId(extraM.getUserId());
                    deviceInfo.setId(extraM.getDeviceId());
                    deviceInfo.setRemark(extraM.getNickname());
                    deviceInfo.setMac(extraM.getMac());
                    BaseApplication.getUser_2().setDevice(deviceInfo);
                    PreferenceUtil.saveUser(BaseApplication.getmContext(), BaseApplication.getUser_2());
                    EventBus.getDefault().post(new DeviceChangeMsg(true));

                    Intent intent2 = new Intent(BaseApplication.getmContext(), HealthReportActivity.class);
                    intent2.putExtra("date", extraM.getDate());
                    intent2.putExtra("type", extraM.getType());

                    // startActivities places MainActivity below the second screen, so pressing
                    // back from that screen returns to MainActivity.
                    Intent[] intents = new Intent[]{intent, intent2};
                    BaseApplication.getmContext().startActivities(intents);
                } else {
                    // This target gets fixed name, price and detail extras; nothing from the
                    // parsed PushMsg is passed on.
                    Intent intent2 = new Intent(BaseApplication.getmContext(), AlarmNotifyActivity.class);
                    intent2.putExtra("name", "电饭锅");
                    intent2.putExtra("price", "58元");
                    intent2.putExtra("detail", "这是一个好锅, 这是app进程存在，直接启动Activity的");

                    Intent[] intents = new Intent[]{intent, intent2};
                    BaseApplication.getmContext().startActivities(intents);
                }
            }
        } else {//APP未运行，通过启动Intent拉起
            // No screen is started directly here. The app's launcher intent carries the payload in
            // a Bundle nested under a Constant key.
            if (!TextUtils.isEmpty(extras)) {

                PushMsg extraM = new Gson().fromJson(extras, PushMsg.class);
                if (extraM.getType() >= 3) {
                    AlarmNotify alarmNotify = new AlarmNotify();
                    alarmNotify.setUserId(extraM.getUserId());
                    alarmNotify.setDeviceId(extraM.getDeviceId());
                    alarmNotify.setDate(extraM.getDate());
                    alarmNotify.setMac(extraM.getMac());
                    alarmNotify.setNickName(extraM.getNickname());

                    Log.d("devlog", "-------------:" + extraM.toString());
                    // getLaunchIntentForPackage returns null when the named package has no
                    // launcher entry, and the next line dereferences the result.
                    Intent launchIntent = BaseApplication.getmContext().getPackageManager().getLaunchIntentForPackage("com.renronex.isuke.isuke");
                    launchIntent.setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    Bundle bundle = new Bundle();
                    bundle.putString(Constant.TO_HEALTH, "打开通知Activity");
                    // The push fields travel as a Serializable AlarmNotify under the key "health",
                    // next to a marker string under TO_HEALTH.
                    bundle.putSerializable("health", alarmNotify);
                    launchIntent.putExtra(Constant.TO_HEALTH, bundle);
                    BaseApplication.getmContext().startActivity(launchIntent);
                } else {
                    Intent launchIntent = BaseApplication.getmContext().getPackageManager().getLaunchIntentForPackage("com.renronex.isuke.isuke");
                    launchIntent.setFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    Bundle bundle = new Bundle();
                    // This branch sends only a marker string under ToDetail and no push fields.
                    bundle.putString(Constant.ToDetail, "打开通知Activity");
                    launchIntent.putExtra(Constant.ToDetail, bundle);
                    BaseApplication.getmContext().startActivity(launchIntent);
                }
            }
        }
    }


    /**
     * 判断当前app 进程是否存活
     */
    public static boolean isAppRunning(Context context, String packageName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Up to 100 running tasks are examined. An empty list returns false, and the loop returns
        // true at the first task whose base activity's package equals packageName.
        List<ActivityManager.RunningTaskInfo> list = activityManager.getRunningTasks(100);
        if (list.size() <= 0) {
            return false;
        }
        for (ActivityManager.RunningTaskInfo info : list) {
            if (info.baseActivity.getPackageName().equals(packageName)) {
                return true;
            }
        }
        return false;
    }
}
