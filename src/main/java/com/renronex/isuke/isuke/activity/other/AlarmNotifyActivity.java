/*
 * Lists alarm notifications and opens AlarmDetailActivity for an entry when its btnLayout child is
 * tapped. initView sets the title. initData calls triggerLoading and attaches the adapter over
 * recycleList. initEvent wires the back view and the item child clicks, and it needs the adapter
 * that initData created. loadingData fetches the list with AlarmNotifyRequest, and updateUI
 * replaces the contents of recycleList on the main thread.
 */
package com.renronex.isuke.isuke.activity.other;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.adapter.AlarmNotifyAdapter;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.bean.AlarmNotify;
import com.renronex.isuke.isuke.databinding.ActivityAlarmNotifyBinding;
import com.renronex.isuke.isuke.recyclerview.Recycler;
import com.renronex.isuke.isuke.request.AlarmNotifyRequest;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class AlarmNotifyActivity extends BaseAty {
    private ActivityAlarmNotifyBinding mBinding;
    AlarmNotifyAdapter adapter;
    /**
     * This is the same list instance the adapter holds, so click positions index the entries that
     * are actually displayed.
     */
    List<AlarmNotify> recycleList = new ArrayList<>();
    private LoadService loadService;
    LoadSir loadSir;

    @Override
    protected void initView() {
        super.initView();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_alarm_notify);
        mBinding.normaltitle.setString(UIUtils.getString(R.string.set_message_notify));
    }

    @Override
    protected void initData() {
        super.initData();
        triggerLoading("");
        UIUtils.print("请求提醒通知数据");

        adapter = new AlarmNotifyAdapter(R.layout.item_alarm, recycleList);
        Recycler.setRecycler(this, mBinding.recyclerView, adapter);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        mBinding.normaltitle.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only btnLayout is handled; taps on any other child view do nothing.
                switch (view.getId()) {
                    case R.id.btnLayout:
                        AlarmNotify alarmNotify = recycleList.get(position);
                        Intent intent = new Intent(AlarmNotifyActivity.this, AlarmDetailActivity.class);
                        // The notification is passed as a Serializable extra under "alarmNotify",
                        // the key that AlarmDetailActivity reads back.
                        intent.putExtra("alarmNotify", alarmNotify);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    protected void loadingData(String cmd) {
        try {
            // Exceptions are only logged, so the list keeps its previous entries.
            List<AlarmNotify> alarmNotifyList = (List<AlarmNotify>) new AlarmNotifyRequest().loadData();
            updateUI(alarmNotifyList);
        } catch (Exception e) {
            UIUtils.print("AlarmNotifyRequest出异常了");
            e.printStackTrace();
            UIUtils.print("异常打印完毕");
        }
    }

    private void updateUI(final List<AlarmNotify> alarmNotifyList) {
        // A null or empty result keeps the current entries instead of clearing the list.
        if (alarmNotifyList == null || alarmNotifyList.size() == 0) {
            return;
        }
        UIUtils.print("更新UI，通知消息数：" + alarmNotifyList.size());
        // The refill and the adapter notification are posted together, so both happen on the main
        // thread in that order.
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                recycleList.clear();
                recycleList.addAll(alarmNotifyList);
                adapter.notifyDataSetChanged();
            }
        });
    }


}
