/*
 * Hosts a HomeFragment in the fl_history container of the history layout. Leaving by back posts a
 * DeviceRealMsg with 0 on the default EventBus, opens MainActivity and finishes. Destroying the
 * activity disconnects every Bluetooth device held by BleManager.
 */
package com.renronex.isuke.isuke.activity.home;

import android.content.Intent;

import com.clj.fastble.BleManager;
import com.renronex.isuke.isuke.MainActivity;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.fragment.HomeFragment;
import com.renronex.isuke.isuke.msg.DeviceRealMsg;

import org.greenrobot.eventbus.EventBus;

public class RealDataActivity extends BaseAty {

    @Override
    protected void initView() {
        setContentView(R.layout.activity_history);
        HomeFragment fragment=new HomeFragment();
        // commitAllowingStateLoss lets the replace go through even after the activity's state has
        // been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_history,fragment).commitAllowingStateLoss();
    }

    @Override
    protected void loadingData(String msg) {

    }

    @Override
    public void onBackPressed() {
        EventBus.getDefault().post(new DeviceRealMsg(0));
        startActivity(new Intent(RealDataActivity.this, MainActivity.class));
        finish();

    }

    @Override
    protected void onDestroy() {
        BleManager.getInstance().disconnectAllDevice();
        super.onDestroy();

    }
}
