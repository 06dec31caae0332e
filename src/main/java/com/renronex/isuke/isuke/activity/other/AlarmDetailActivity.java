/*
 * Shows the detail lines of one alarm notification, which arrives as the "alarmNotify" intent
 * extra. initData reads the notification, shows its MAC, calls triggerLoading and attaches an
 * adapter over recycleList. loadingData requests the detail strings by binder id, device id and
 * date. updateUI then copies those strings into recycleList on the main thread.
 */
package com.renronex.isuke.isuke.activity.other;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.adapter.AlarmNotifyDetailAdapter;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.bean.AlarmNotify;
import com.renronex.isuke.isuke.databinding.ActivityAlarmDetailBinding;
import com.renronex.isuke.isuke.recyclerview.Recycler;
import com.renronex.isuke.isuke.request.AlarmDetailRequest;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class AlarmDetailActivity extends BaseAty {
    private ActivityAlarmDetailBinding mBinding;
    AlarmNotifyDetailAdapter adapter;
    /**
     * This is the same list instance the adapter was built with, so it is only refilled in place
     * and never replaced.
     */
    List<String> recycleList = new ArrayList<>();
    AlarmNotify alarmNotify;
    private LoadService loadService;
    LoadSir loadSir;

    @Override
    protected void initView() {
        super.initView();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_alarm_detail);
    }

    @Override
    protected void initData() {
        super.initData();
        alarmNotify = (AlarmNotify) getIntent().getSerializableExtra("alarmNotify");
        // Concatenating with "" turns the MAC value into text whatever its type.
        mBinding.tvDeviceMac.setText(alarmNotify.getMac() + "");
        triggerLoading("");
        UIUtils.print("请求提醒通知数据");

        adapter = new AlarmNotifyDetailAdapter(R.layout.item_alarm_detail, recycleList);
        Recycler.setRecycler(this, mBinding.recyclerView, adapter);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void loadingData(String cmd) {
        try {
            int binderId = alarmNotify.getBinderId();
            int deviceId = alarmNotify.getDeviceId();
            String date = alarmNotify.getDate();
            // Any exception, whether from the request or from the cast, is only logged and leaves
            // the shown list unchanged.
            List<String> alarmDetailList = (List<String>) new AlarmDetailRequest(binderId, deviceId, date).loadData();
            updateUI(alarmDetailList);
        } catch (Exception e) {
            UIUtils.print("出异常了");
            e.printStackTrace();
            UIUtils.print("异常打印完毕");
        }
    }

    private void updateUI(final List<String> alarmDetailList) {
        // A null or empty result returns early, so details already on screen are kept rather than
        // cleared.
        if (alarmDetailList == null || alarmDetailList.size() == 0) {
            return;
        }
        UIUtils.print("更新UI，通知详情数：" + alarmDetailList.size());
        // Clearing, refilling and notifyDataSetChanged are posted as one task, so the adapter is
        // told about the new data on the main thread right after the list is refilled.
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                recycleList.clear();
                recycleList.addAll(alarmDetailList);
                adapter.notifyDataSetChanged();
            }
        });
    }
}
