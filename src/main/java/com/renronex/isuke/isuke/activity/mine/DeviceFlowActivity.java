/*
 * Shows data-plan usage for the SIM given by the "iccid" extra. requestUpdate runs
 * DeviceFlowRequest on a pool thread and reports back only through MyHandler messages. It sends
 * SHOW_DAILOG before starting, REFRE_DATA with a Bundle of plan fields on success, REQUEST_FAILED
 * on an exception, and CLOSE_DAILOG at the end in every case. The handler fills the text views on
 * the thread that created it in initView, converting the amounts through kbToMb.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.bean.DeviceFlow;
import com.renronex.isuke.isuke.databinding.ActivityDeviceFlowBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.request.DeviceFlowRequest;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.PromptDialog;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;

public class DeviceFlowActivity extends BaseAty {

    /**
     * Message codes exchanged between the worker task and MyHandler.
     */
    private static final int REFRE_DATA = 0;
    private static final int SHOW_DAILOG = 1;
    private static final int CLOSE_DAILOG = 2;
    private static final int REQUEST_FAILED = 3;

    private ActivityDeviceFlowBinding mBinding;
    private MyHandler myHandler;
    private PromptDialog mDialog;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_device_flow);
        // Must exist before initData calls requestUpdate, which sends messages through it.
        myHandler = new MyHandler(this);
    }

    @Override
    protected void initData() {
        mBinding.setTitle(UIUtils.getString(R.string.deviceflowdetail));
        String iccid = getIntent().getStringExtra("iccid");
        requestUpdate(iccid);
    }

    @Override
    protected void initEvent() {
        mBinding.normal.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void loadingData(String action) {

    }

    private void requestUpdate(final String iccid) {
        // Sent before the task is queued, so the dialog is requested ahead of the CLOSE_DAILOG
        // that follows.
        myHandler.sendEmptyMessage(SHOW_DAILOG);
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    DeviceFlowRequest deviceFlowRequest = new DeviceFlowRequest(iccid);
                    DeviceFlow deviceFlow = deviceFlowRequest.loadData();
                    // A null result sends no data and no failure message; only the dialog closes.
                    if (deviceFlow != null) {
                        Message message = myHandler.obtainMessage();
                        message.what = REFRE_DATA;

                        // Values cross to the handler as Bundle strings, so the worker never
                        // touches views.
                        Bundle bundle = new Bundle();
                        bundle.putString("offeringName", deviceFlow.getOfferingName());//套餐名称
                        bundle.putString("totalAmount", deviceFlow.getTotalAmount());//总流量
                        bundle.putString("remainAmount", deviceFlow.getRemainAmount());//剩余流量
                        bundle.putString("useAmount", deviceFlow.getUseAmount());//已用流量
                        bundle.putString("status", deviceFlow.getStatus());//状态
                        message.setData(bundle);

                        myHandler.sendMessage(message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    myHandler.sendEmptyMessage(REQUEST_FAILED);
                } finally {
                    // Runs after either the data or the failure message, so the order is always
                    // show, then data or failure, then close.
                    myHandler.sendEmptyMessage(CLOSE_DAILOG);
                }
            }
        });
    }


    private static class MyHandler extends Handler {

        /**
         * Weak so queued messages do not keep a finished activity; once it is collected, messages
         * are ignored.
         */
        private WeakReference<DeviceFlowActivity> reference;

        public MyHandler(DeviceFlowActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DeviceFlowActivity activity = reference.get();
            if (activity != null) {
                if (msg.what == REFRE_DATA) {
                    Bundle bundle = msg.getData();
                    // Missing keys read as empty. An empty plan name shows the flow_no text, while
                    // an empty amount leaves that view's text unchanged.
                    String offeringName = bundle.getString("offeringName", "");//名称
                    String totalAmount = bundle.getString("totalAmount", "");//总流量
                    String remainAmount = bundle.getString("remainAmount", "");//剩余流量
                    String useAmount = bundle.getString("useAmount", "");//已用流量
                    String status = bundle.getString("status", "");//状态

                    //显示套餐名称
                    if (!TextUtils.isEmpty(offeringName)) {
                        activity.mBinding.tvFlowName.setText(offeringName);
                    }else {
                        activity.mBinding.tvFlowName.setText(UIUtils.getString(R.string.flow_no));
                    }

                    //显示已用流量
                    if (!TextUtils.isEmpty(useAmount))
                        activity.mBinding.tvFlowUsedSize.setText(activity.kbToMb(useAmount));

                    //显示未用流量
                    if (!TextUtils.isEmpty(remainAmount))
                        activity.mBinding.tvFlowUnusedSize.setText(activity.kbToMb(remainAmount));

                    //显示总流量
                    if (!TextUtils.isEmpty(totalAmount))
                        activity.mBinding.tvFlowTotalSize.setText(activity.kbToMb(totalAmount));

                } else if (msg.what == SHOW_DAILOG) {
                    if (activity.mDialog == null)
                        activity.mDialog = new PromptDialog(activity);
                    activity.mDialog.showDialog(UIUtils.getString(R.string.history_data_loaded));
                } else if (msg.what == CLOSE_DAILOG) {
                    if (activity.mDialog != null)
                        activity.mDialog.closeDialog();
                } else if (msg.what == REQUEST_FAILED) {
                    ToastUtil.show(activity.getString(R.string.request_failed));
                }

            }
        }
    }


    /**
     * Converts a kilobyte string to megabytes by dividing by 1024. Whole results print without
     * decimals, e.g. "5120" gives 5.0 and "5MB". Others use three decimals, e.g. "1536" gives 1.5
     * and "1.500MB". A non-numeric string throws NumberFormatException from Float.valueOf.
     */
    private String kbToMb(String value) {
        if (TextUtils.isEmpty(value)) return "";

        float aFloat = Float.valueOf(value);
        float temp = aFloat / 1024;
        // The difference is zero only when temp is already a whole number.
        float reducedDecimal = Math.round(temp) - temp;
        if (reducedDecimal == 0) {//能够转换为int类型,避免流量出现如 5.0M 的情况
            return (int) temp + "" + "MB";
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("##0.000");
            return decimalFormat.format(temp) + "" + "MB";
        }
    }
}
