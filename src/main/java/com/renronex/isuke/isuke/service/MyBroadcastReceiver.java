/*
 * Turns Bluetooth adapter state broadcasts into BluetoothStateMsg events on EventBus: false when
 * the adapter reports off, true when it reports on.
 */
package com.renronex.isuke.isuke.service;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.renronex.isuke.isuke.msg.BluetoothStateMsg;

import org.greenrobot.eventbus.EventBus;

public class MyBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("tracer", "系统蓝牙Action:" + intent.getAction());
        // Value 10 posts false and 12 posts true. Any other value, including the -1 default when
        // the extra is missing, only logs the action.
        if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == 10) {
            EventBus.getDefault().post(new BluetoothStateMsg(false));
            Log.d("tracer", "系统蓝牙关闭了:");
        } else if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == 12) {
            Log.d("tracer", "系统蓝牙开启了:");
            EventBus.getDefault().post(new BluetoothStateMsg(true));
        }

    }
}
