/*
 * Lazily builds one shared BluetoothClient under a double-checked lock and hands that same
 * instance to every later caller.
 */
package com.renronex.isuke.isuke.factory;

import android.content.Context;

import com.inuker.bluetooth.library.BluetoothClient;

public class BlueFactory {
    private static BluetoothClient mClient;

    public static BluetoothClient getClient(Context context){
        if (mClient==null){
            synchronized (BlueFactory.class){
                if(mClient ==null){
                    // Only the first caller's context reaches the client; contexts passed on later
                    // calls are ignored.
                    mClient = new BluetoothClient(context);
                }
            }
        }
        return mClient;
    }
}
