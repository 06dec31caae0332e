/*
 * Edits the breathing-stop alarm switch of an AlarmBean received in the 'alarm' intent extra and
 * saves it to the server. The switch updates the bean's rrStopCheck value and the visibility of
 * the detail area at once. Nothing is sent until the header's right button runs saveRequest, while
 * the back arrow and the back key just finish. After a successful save, an RrStopCheckMsg with the
 * new value is posted on the EventBus and the screen closes.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.bean.AlarmBean;
import com.renronex.isuke.isuke.databinding.ActivityBreathSignalBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.msg.RrStopCheckMsg;
import com.renronex.isuke.isuke.net.RetrofitUtils;
import com.renronex.isuke.isuke.request.SetAlarmRequest;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.CustomSwitchView;

import org.greenrobot.eventbus.EventBus;

public class BreathSignalActivity extends BaseAty {

    ActivityBreathSignalBinding mBinding;
    private AlarmBean alarm;


    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_breath_signal);
        mBinding.setTitle(UIUtils.getString(R.string.breath_title));

        mBinding.icTitle.rightWord.setVisibility(View.VISIBLE);
        mBinding.icTitle.rightWord.setText("确定");
        mBinding.icTitle.rightWord.setTextColor(Color.parseColor("#2FE3B7"));

    }

    @Override
    protected void initData() {
        // The extra is required, because its rrStopCheck is read straight away: 1 means on and any
        // other value means off.
        alarm = (AlarmBean) this.getIntent().getSerializableExtra("alarm");
        mBinding.icAhi.switchBtn.setOpened(alarm.getRrStopCheck() == 1);
        mBinding.llView.setVisibility(alarm.getRrStopCheck() == 1 ? View.VISIBLE : View.GONE);
        mBinding.icAhi.name.setText(UIUtils.getString(R.string.breath_title));
    }

    @Override
    protected void initEvent() {
        // Each toggle sets the flag to 1 or 0 and shows or hides llView, keeping the bean, the
        // switch and the detail area in step.
        mBinding.icAhi.switchBtn.setOnStateChangedListener(new CustomSwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(CustomSwitchView view) {
                alarm.setRrStopCheck(1);
                view.setOpened(true);
                mBinding.llView.setVisibility(View.VISIBLE);
            }

            @Override
            public void toggleToOff(CustomSwitchView view) {
                alarm.setRrStopCheck(0);
                view.setOpened(false);
                mBinding.llView.setVisibility(View.GONE);

            }
        });

        mBinding.icTitle.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        mBinding.icTitle.rightWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存数据

                saveRequest();
            }
        });

    }


    /*
     *提交报警设置
     */
    private void saveRequest() {
        // Runs on a pool thread because toLoadData blocks until the server answers; failure toasts
        // are posted back to the main thread through its handler.
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                String result;
                try {

                    SetAlarmRequest mRequest = new SetAlarmRequest(BaseApplication.getUser_2().getToken(), alarm);
                    result = mRequest.toLoadData();
                    // Only a result equal to RetrofitUtils.SUCCESS counts as saved; any other code
                    // is logged and shown as a save failure.
                    if (result.equals(RetrofitUtils.SUCCESS)) {
                        UIUtils.toast(UIUtils.getString(R.string.saveok));
                        // Listeners receive the saved rrStopCheck value, 1 or 0, before the screen
                        // closes.
                        EventBus.getDefault().post(new RrStopCheckMsg(alarm.getRrStopCheck()));

                        finish();
                    } else {
                        //显示错误状态
                        UIUtils.getMainThreadHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                UIUtils.toast(UIUtils.getString(R.string.savefailed));
                            }
                        });
                        UIUtils.print("result Code" + result);
                    }

                } catch (Exception e) {
                    // Any exception is caught, so the pool task ends normally and the user sees
                    // the same failure toast.
                    UIUtils.print("result Code" + e.toString());
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            UIUtils.toast(UIUtils.getString(R.string.savefailed));
                        }
                    });
                }

            }
        });
    }


    @Override
    public void onBackPressed() {
        // Leaves without saving, so a switch change that was not confirmed never reaches the
        // server.
        finish();
    }

    @Override
    protected void loadingData(String result) {

    }
}
