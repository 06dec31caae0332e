/*
 * Handles JPush callbacks: custom messages, opened and arrived notifications, and tag, alias and
 * mobile-number results. A custom message can post a device-offline event on EventBus. When the
 * app is in the foreground and HomeFragment.isHomeFragmentHint is set, it also opens
 * GlobalDialogActivity with the message. An opened notification's extras are parsed into a
 * Message. Types 3 to 6 replace the current user's device with one built from the message, set
 * static report fields on UserReportFragment and open a report screen chosen by user type; any
 * other type, or extras that Gson turns into null, open AlarmNotifyActivity. Tag, check-tag and
 * mobile-number results go to TagAliasOperatorHelper, alias results are written to a log file, and
 * each of these four result callbacks then calls the superclass.
 */
package com.renronex.isuke.isuke.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.MainActivity;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.data.ReportDataAty;
import com.renronex.isuke.isuke.activity.other.AlarmNotifyActivity;
import com.renronex.isuke.isuke.activity.other.GlobalDialogActivity;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.DeviceInfo;
import com.renronex.isuke.isuke.bean.Message;
import com.renronex.isuke.isuke.bean.PushMsg;
import com.renronex.isuke.isuke.fragment.HomeFragment;
import com.renronex.isuke.isuke.fragment.UserReportFragment;
import com.renronex.isuke.isuke.msg.DeviceRealMsg;
import com.renronex.isuke.isuke.msg.EventMsg;
import com.renronex.isuke.isuke.msg.SocketMsgDeviceStatus;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;

/**
 * 自定义接收器
 */
public class MyJPushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "PushMessageReceiver";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
        // Unlike the result callbacks below, this one does not call the superclass.
        processCustomMessage(customMessage);
    }

    @Override

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageOpened] " + message.notificationExtras);
        // Gson returns null for a null or empty extras string, which leads to the alarm screen in
        // the outer else; malformed JSON throws a JsonSyntaxException that this method does not
        // catch.
        Message m = new Gson().fromJson(message.notificationExtras, Message.class);
        // The pattern reads eight digits with no separators: four for the year, then two each for
        // month and day. It is used only for UserReportFragment.curDay after the switch.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        if (m != null) {
            // User type 0 sees the report inside MainActivity. Every other user type gets
            // ReportDataAty and has its hisDevice cleared first.
            if (BaseApplication.getUser_2().getUserType() == 0) {
                // Types 3, 4, 5 and 6 map to chooseDayType 0, 1, 2 and 3, that is type minus 3.
                // The cases otherwise run identical steps, and any other type value goes to the
                // alarm screen.
                switch (m.getType()) {
                    case 3:
                        UserReportFragment.chooseDayType = 0;
                        // Stores the message date under a key built from the user's id and the MAC
                        // of the device held before this notification, because setDevice runs
                        // further down. This needs the user to already have a device; a null
                        // device throws here.
                        PreferenceUtil.commitString(BaseApplication.getUser_2().getId() + BaseApplication.getUser_2().getDevice().getMac(), m.getDate());
                        // The new device gets type 0 and copies user id, device id, nickname, MAC,
                        // function and bigType from the message.
                        DeviceInfo deviceInfo = new DeviceInfo();
                        deviceInfo.setType(0);
                        deviceInfo.setUserId(m.getUserId());
                        deviceInfo.setId(m.getDeviceId());
                        deviceInfo.setNickname(m.getNickname());
                        deviceInfo.setMac(m.getMac());
                        deviceInfo.setFunction(m.getFunction());
                        deviceInfo.setBigType(m.getBigType());
                        // The device is replaced on the shared user object first and then saved,
                        // so both later getUser_2 reads and the saved copy carry the device from
                        // the notification.
                        BaseApplication.getUser_2().setDevice(deviceInfo);
                        PreferenceUtil.saveUser(context, BaseApplication.getUser_2());
                        Intent intent = new Intent(context, MainActivity.class);
                        // NEW_TASK is needed because the receiver's context is not an Activity.
                        // CLEAR_TOP brings an existing MainActivity forward and closes the
                        // activities above it.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        // Posted right after startActivity as a plain post, so only subscribers
                        // registered at this moment receive it.
                        EventBus.getDefault().post(new DeviceRealMsg(1));
                        break;
                    // Cases 4 to 6 repeat the case 3 steps; only the chooseDayType value and the
                    // intent variable name change.
                    case 4:
                        UserReportFragment.chooseDayType = 1;
                        PreferenceUtil.commitString(BaseApplication.getUser_2().getId() + BaseApplication.getUser_2().getDevice().getMac(), m.getDate());
                        DeviceInfo deviceInfo1 = new DeviceInfo();
                        deviceInfo1.setType(0);
                        deviceInfo1.setUserId(m.getUserId());
                        deviceInfo1.setId(m.getDeviceId());
                        deviceInfo1.setNickname(m.getNickname());
                        deviceInfo1.setMac(m.getMac());
                        deviceInfo1.setFunction(m.getFunction());
                        deviceInfo1.setBigType(m.getBigType());
                        BaseApplication.getUser_2().setDevice(deviceInfo1);
                        PreferenceUtil.saveUser(context, BaseApplication.getUser_2());
                        Intent week = new Intent(context, MainActivity.class);
                        week.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(week);
                        EventBus.getDefault().post(new DeviceRealMsg(1));
                        break;
                    case 5:
                        UserReportFragment.chooseDayType = 2;
                        PreferenceUtil.commitString(BaseApplication.getUser_2().getId() + BaseApplication.getUser_2().getDevice().getMac(), m.getDate());
                        DeviceInfo deviceInfo2 = new DeviceInfo();
                        deviceInfo2.setType(0);
                        deviceInfo2.setUserId(m.getUserId());
                        deviceInfo2.setId(m.getDeviceId());
                        deviceInfo2.setNickname(m.getNickname());
                        deviceInfo2.setMac(m.getMac());
                        deviceInfo2.setFunction(m.getFunction());
                        deviceInfo2.setBigType(m.getBigType());
                        BaseApplication.getUser_2().setDevice(deviceInfo2);
                        PreferenceUtil.saveUser(context, BaseApplication.getUser_2());
                        Intent month = new Intent(context, MainActivity.class);
                        month.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(month);
                        EventBus.getDefault().post(new DeviceRealMsg(1));
                        break;
                    case 6:
                        UserReportFragment.chooseDayType = 3;
                        PreferenceUtil.commitString(BaseApplication.getUser_2().getId() + BaseApplication.getUser_2().getDevice().getMac(), m.getDate());
                        DeviceInfo deviceInfo3 = new DeviceInfo();
                        deviceInfo3.setType(0);
                        deviceInfo3.setUserId(m.getUserId());
                        deviceInfo3.setId(m.getDeviceId());
                        deviceInfo3.setNickname(m.getNickname());
                        deviceInfo3.setMac(m.getMac());
                        deviceInfo3.setFunction(m.getFunction());
                        deviceInfo3.setBigType(m.getBigType());
                        BaseApplication.getUser_2().setDevice(deviceInfo3);
                        PreferenceUtil.saveUser(context, BaseApplication.getUser_2());
                        Intent year = new Intent(context, MainActivity.class);
                        year.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(year);
                        EventBus.getDefault().post(new DeviceRealMsg(1));
                        break;
                    default:
                        // Any type outside 3 to 6 shows AlarmNotifyActivity and leaves the stored
                        // device and date preference untouched.
                        Intent warm = new Intent(context, AlarmNotifyActivity.class);
                        warm.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(warm);
                        break;
                }
                // Runs after the switch for every type, including the alarm default. A missing or
                // bad date leaves curDay unchanged.
                try {
                    if (m.getDate() != null) UserReportFragment.curDay = sdf.parse(m.getDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                // Uses the same type-to-chooseDayType mapping as above, but writes no date
                // preference and opens ReportDataAty instead of MainActivity.
                switch (m.getType()) {
                    case 3:
                        UserReportFragment.chooseDayType = 0;
                        // hisDevice is cleared before the new device is set, so the saved user
                        // keeps only the device from this notification.
                        BaseApplication.getUser_2().setHisDevice(null);
                        DeviceInfo deviceInfo = new DeviceInfo();
                        deviceInfo.setType(0);
                        deviceInfo.setUserId(m.getUserId());
                        deviceInfo.setId(m.getDeviceId());
                        deviceInfo.setNickname(m.getNickname());
                        deviceInfo.setMac(m.getMac());
                        deviceInfo.setFunction(m.getFunction());
                        deviceInfo.setBigType(m.getBigType());
                        BaseApplication.getUser_2().setDevice(deviceInfo);
                        PreferenceUtil.saveUser(context, BaseApplication.getUser_2());
                        Intent intent = new Intent(context, ReportDataAty.class);
                        // Passes type -1 to ReportDataAty. Unlike the MainActivity path, only
                        // NEW_TASK is set here, with no CLEAR_TOP.
                        intent.putExtra("type", -1);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                    case 4:
                        UserReportFragment.chooseDayType = 1;
                        BaseApplication.getUser_2().setHisDevice(null);
                        DeviceInfo deviceInfo1 = new DeviceInfo();
                        deviceInfo1.setType(0);
                        deviceInfo1.setUserId(m.getUserId());
                        deviceInfo1.setId(m.getDeviceId());
                        deviceInfo1.setNickname(m.getNickname());
                        deviceInfo1.setMac(m.getMac());
                        deviceInfo1.setFunction(m.getFunction());
                        deviceInfo1.setBigType(m.getBigType());
                        BaseApplication.getUser_2().setDevice(deviceInfo1);
                        PreferenceUtil.saveUser(context, BaseApplication.getUser_2());
                        Intent week = new Intent(context, ReportDataAty.class);
                        week.putExtra("type", -1);
                        week.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(week);
                        break;
                    case 5:
                        UserReportFragment.chooseDayType = 2;
                        BaseApplication.getUser_2().setHisDevice(null);
                        DeviceInfo deviceInfo2 = new DeviceInfo();
                        deviceInfo2.setType(0);
                        deviceInfo2.setUserId(m.getUserId());
                        deviceInfo2.setId(m.getDeviceId());
                        deviceInfo2.setNickname(m.getNickname());
                        deviceInfo2.setMac(m.getMac());
                        deviceInfo2.setFunction(m.getFunction());
                        deviceInfo2.setBigType(m.getBigType());
                        BaseApplication.getUser_2().setDevice(deviceInfo2);
                        PreferenceUtil.saveUser(context, BaseApplication.getUser_2());
                        Intent month = new Intent(context, ReportDataAty.class);
                        month.putExtra("type", -1);
                        month.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(month);
                        break;
                    case 6:
                        UserReportFragment.chooseDayType = 3;
                        BaseApplication.getUser_2().setHisDevice(null);
                        DeviceInfo deviceInfo3 = new DeviceInfo();
                        deviceInfo3.setType(0);
                        deviceInfo3.setUserId(m.getUserId());
                        deviceInfo3.setId(m.getDeviceId());
                        deviceInfo3.setNickname(m.getNickname());
                        deviceInfo3.setMac(m.getMac());
                        deviceInfo3.setFunction(m.getFunction());
                        deviceInfo3.setBigType(m.getBigType());
                        BaseApplication.getUser_2().setDevice(deviceInfo3);
                        PreferenceUtil.saveUser(context, BaseApplication.getUser_2());
                        Intent year = new Intent(context, ReportDataAty.class);
                        year.putExtra("type", -1);
                        year.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(year);
                        break;
                    default:
                        Intent warm = new Intent(context, AlarmNotifyActivity.class);
                        warm.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(warm);
                        break;
                }
                // Uses the same date handling as the user-type-0 branch and also runs for every
                // type, including the alarm default.
                try {
                    if (m.getDate() != null) UserReportFragment.curDay = sdf.parse(m.getDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

        } else {
            // Reached when the extras parse to null, whatever the user type.
            Intent warm = new Intent(context, AlarmNotifyActivity.class);
            warm.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(warm);
        }
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.e(TAG, "[onTagOperatorResult]");
        // The helper handles the result before the superclass callback runs; the check-tag and
        // mobile-number callbacks keep the same order.
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.e(TAG, "[onCheckTagOperatorResult]");
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.e(TAG, "[onAliasOperatorResult] ");
        // A non-null alias means it was set, and this is the only outcome that posts
        // ALIAS_SUCCESS. With a null alias, error code 0 is logged as a deletion and any other
        // code is logged as a failure with that code.
        if (jPushMessage.getAlias() != null) {
            LogoWriteUtil.writeFile("极光别名设置成功：" + jPushMessage.getAlias());
            EventBus.getDefault().post(new EventMsg(Constant.ALIAS_SUCCESS));
        } else {
            if (jPushMessage.getErrorCode() == 0) {
                LogoWriteUtil.writeFile("极光别名删除成功");
            } else {
                LogoWriteUtil.writeFile("极光别名设置失败：" + jPushMessage.getErrorCode());
            }
        }
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.e(TAG, "[onMobileNumberOperatorResult] ");
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }


    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        if (HomeFragment.isHomeFragmentHint) {

        } else {

        }
    }

    /**
     * 处理自定义消息
     *
     * @param customMessage 自定义消息
     */
    private void processCustomMessage(CustomMessage customMessage) {
        // Matches by substring against the localized device_deline string, so any message text
        // containing it posts SocketMsgDeviceStatus(0) whether or not the app is in the
        // foreground. The message text must be non-null for contains.
        if (customMessage.message.contains(UIUtils.getString(R.string.device_deline))) {
            EventBus.getDefault().post(new SocketMsgDeviceStatus(0));
        }
        // The popup needs both BaseApplication.isForeground and HomeFragment.isHomeFragmentHint to
        // be true. These checks are independent of the status post above, so one message can
        // trigger both.
        if (BaseApplication.isForeground) {
            if (HomeFragment.isHomeFragmentHint) {
                showPopup(customMessage);
            }
        }
    }

    private void showPopup(CustomMessage customMessage) {
        Gson gson = new Gson();
        // extra is parsed into a PushMsg; a null or empty extra yields null, which is still put
        // into the intent as push_msg.
        PushMsg pushMsg = gson.fromJson(customMessage.extra, PushMsg.class);
        // Starts the activity from the application context held by BaseApplication, which is not
        // an Activity, so NEW_TASK is required.
        Intent intent = new Intent(BaseApplication.getmContext(), GlobalDialogActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("push_msg", pushMsg);
        intent.putExtra("push_content", customMessage.message);
        Log.i(TAG, "[pushContent] " + customMessage.message);
        BaseApplication.getmContext().startActivity(intent);
    }

}
