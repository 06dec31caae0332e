/*
 * Reports whether an active network is connected, and posts each connectivity change through
 * EventBus as a NetEvent.
 */
package com.renronex.isuke.isuke.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.renronex.isuke.isuke.msg.NetEvent;

import org.greenrobot.eventbus.EventBus;

public class NetUtils {

    public static boolean getNetWorkState() {
        ConnectivityManager manager = (ConnectivityManager) UIUtils.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and a missing active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Posts NetEvent with the new state whenever the network comes or goes.
     */
    public static void registerNetworkChangedReceiver() {
        // The receiver is registered on the application context and not unregistered here, so it
        // lasts for the process. Each call adds another receiver, so two calls post every change
        // twice.
        UIUtils.getContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                EventBus.getDefault().post(new NetEvent(getNetWorkState()));
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
