/*
 * Shows the outcome of a batch device add passed in the "result" extra: a two-part summary text
 * with total, success and fail counts, and a list of the devices in its error list. Back and
 * "continue" both start a new AddAllActivity and finish this screen. The finish button either
 * posts a TestBean event and closes, when DeviceManager.isShow is set, or opens MainActivity,
 * posts DeviceRealMsg(0) and closes.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renronex.isuke.isuke.MainActivity;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.data.MyLinearLayoutManger;
import com.renronex.isuke.isuke.adapter.AddFailedDevicesAdapter;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.bean.AddAllDeviceBean;
import com.renronex.isuke.isuke.databinding.ActivityAddAllDeviceResultBinding;
import com.renronex.isuke.isuke.msg.DeviceRealMsg;
import com.renronex.isuke.isuke.msg.TestBean;
import com.renronex.isuke.isuke.recyclerview.RecycleViewDivider;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.PromptDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddAllResultActivity extends BaseAty {
    private ActivityAddAllDeviceResultBinding mBinding;
    private AddFailedDevicesAdapter mAdapter;
    private PromptDialog mDialog;
    private List<AddAllDeviceBean.Device> mDatas;

    @Override
    protected void initView() {
        super.initView();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_all_device_result);
    }

    @Override
    protected void loadingData(String message) {
    }

    @Override
    protected void initData() {
        // initData relies on this extra being present: result is used below without a null check.
        AddAllDeviceBean result = (AddAllDeviceBean) getIntent().getSerializableExtra("result");
        if (mDialog == null) {
            mDialog = new PromptDialog(this);
        }
        mBinding.title.setString(UIUtils.getString(R.string.add_all_device_result));
        mDatas=new ArrayList<>();
        mBinding.rvFailedDevices.setLayoutManager(new MyLinearLayoutManger(this, LinearLayoutManager.VERTICAL, false));
        mBinding.rvFailedDevices.setNestedScrollingEnabled(false);
        mBinding.rvFailedDevices.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 1, UIUtils.getColor(R.color.space_line)));
        // Copies the error-list elements into mDatas, which the adapter then shows.
        mDatas.addAll(result.getErrList());
        mAdapter = new AddFailedDevicesAdapter(R.layout.item_add_device_result_content, mDatas);
        mBinding.rvFailedDevices.setAdapter(mAdapter);
        // The total is fail plus success: with 3 successes and 2 failures, the first string
        // receives 5 and 3, and the second receives 2.
        String bigText = getResources().getString(R.string.bing_macs_result, result.getFail() + result.getSuccess(), result.getSuccess());
        String smallText = getResources().getString(R.string.bing_macs_result_failed, result.getFail());
        // Each half is styled by its own DateUtils helper, and the two are appended into one text.
        mBinding.tvResult.setText(DateUtils.getBigLTextColor(bigText).append(DateUtils.getBigRTextColor(smallText)));
    }



    @Override
    protected void initEvent() {
         mBinding.title.back.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // AddAllActivity finished itself before opening this screen, so going back starts
                 // a new instance with an empty list rather than returning to an old one.
                 Intent intent = new Intent(AddAllResultActivity.this, AddAllActivity.class);
                 AddAllResultActivity.this.startActivity(intent);
                 AddAllResultActivity.this.finish();
             }
         });
         mBinding.tvContinueAdd.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  Intent intent = new Intent(AddAllResultActivity.this, AddAllActivity.class);
                  AddAllResultActivity.this.startActivity(intent);
                  AddAllResultActivity.this.finish();
              }
          });
         mBinding.btnAddDevice.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  // Which branch runs depends only on the static DeviceManager.isShow flag.
                  if (DeviceManager.isShow){
                      EventBus.getDefault().post(new TestBean());
                      finish();
                  }
                  else {
                      Intent intent = new Intent(AddAllResultActivity.this, MainActivity.class);
                      startActivity(intent);
                      // The event is posted after MainActivity is started, and this screen then
                      // finishes.
                      EventBus.getDefault().post(new DeviceRealMsg(0));
                      finish();
                  }
              }
          });
    }

}
