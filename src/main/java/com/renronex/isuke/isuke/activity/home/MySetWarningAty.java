/*
 * Shows whether each alarm of one device is on or off and opens the screen that edits each alarm.
 * initData picks the history device when one is set and the current device otherwise, shows the
 * oxygen row only for type id 2, reads the device id from the Intent and loads the alarm settings
 * through RequestClient. onRestart loads them again, so coming back from an edit screen shows
 * fresh values. The loaded GetAlarmBean is kept in the static field bean, which the click handler
 * passes on to the edit screens.
 */
package com.renronex.isuke.isuke.activity.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.mine.BreathSignalActivity;
import com.renronex.isuke.isuke.activity.other.AlarmHintActivity;
import com.renronex.isuke.isuke.activity.other.BedAlarmSettingActivity;
import com.renronex.isuke.isuke.activity.other.BreathAlarmSettingsActivity;
import com.renronex.isuke.isuke.activity.other.HeartAlarmSettingsActivity;
import com.renronex.isuke.isuke.activity.other.OxygenAlarmSettingsActivity;
import com.renronex.isuke.isuke.base.BaseActivity;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.bean.AlarmBean;
import com.renronex.isuke.isuke.bean.DeviceInfo;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.GetAlarmBean;
import com.renronex.isuke.isuke.net.zjw.bean.HttpResult;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MySetWarningAty extends BaseActivity {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_sleep)
    TextView tv_sleep;
    @BindView(R.id.tv_heart)
    TextView tv_heart;
    @BindView(R.id.tv_breathing)
    TextView tv_breathing;
    @BindView(R.id.tv_bed)
    TextView tv_bed;
    @BindView(R.id.tv_oxygen)
    TextView tv_oxygen;
    @BindView(R.id.layoutOxygen)
    RelativeLayout layoutOxygen;
    @BindView(R.id.viewOxygen)
    View viewOxygen;

    /**
     * Device id from the "deviceId" extra, -1 when absent; reused for every reload and passed to
     * each edit screen.
     */
    private int mDeviceId;

    //监测数据
    public static GetAlarmBean bean;
    @Override
    public void init() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initView() {

        mTitle.setText(getString(R.string.device_set_warm));


    }

    @Override
    public void initData() {
        // The history device takes priority over the current device; deviceInfo is used here only
        // for its type id.
        DeviceInfo deviceInfo = BaseApplication.getUser_2().getHisDevice() == null?
                BaseApplication.getUser_2().getDevice():BaseApplication.getUser_2().getHisDevice();
        int typeId = deviceInfo.getTypeId();
        // Type id 2 shows the oxygen row and its divider; for other types they keep the visibility
        // set in the layout.
        if (typeId == 2){
            layoutOxygen.setVisibility(View.VISIBLE);
            viewOxygen.setVisibility(View.VISIBLE);
        }

        mDeviceId = getIntent().getIntExtra("deviceId",-1);
        // Cleared before loading because the field is static and may still hold another device's
        // alarms from an earlier visit; until the new result arrives, the breathing, sleep and bed
        // rows do nothing.
        bean = null;
        getAlarm(mDeviceId);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Reloads so that changes saved on an edit screen appear when this screen comes back.
        getAlarm(mDeviceId);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_my_set_warning;
    }
    private void getAlarm(int mDeviceId) {
        // onError and onComplete are empty, so a failed request leaves the labels and bean as they
        // were.
        RequestClient.getInstance(this).getAlarm(mDeviceId).subscribe(new Observer<HttpResult<GetAlarmBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @SuppressLint("CheckResult")
            @Override
            public void onNext(HttpResult<GetAlarmBean> result) {
                // "0000" is the success code; any other code shows the server message as a toast.
                if (result.getCode().equals("0000")) {
                    bean = result.getData();
                    // A success without data keeps bean null and leaves the labels unchanged.
                    if (bean == null) {
                        return;
                    }
                    // Five flags fill five labels: e.g. an hrAlarmEnable of 1 shows 开启 on
                    // tv_heart, while 0 or 2 show 停用; the oxygen label is filled even when its row
                    // is hidden.
                    tv_sleep.setText(isAlarmOpen( bean.getRrStopCheck()));
                    tv_heart.setText(isAlarmOpen( bean.getHrAlarmEnable()));
                    tv_breathing.setText(isAlarmOpen( bean.getRrErrorEnable()));
                    tv_bed.setText(isAlarmOpen( bean.getOffBedEnable()));
                    tv_oxygen.setText(isAlarmOpen( bean.getSpo2AlarmEnable()));


                } else {
                    ToastUtil.show(result.getMessage());
                }
            }
            @Override
            public void onError(Throwable e) {

            }
            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Breathing, sleep and bed rows need bean loaded and ignore taps until then; heart and oxygen
     * rows open at once and pass bean as it stands, which can still be null.
     */
    @OnClick({R.id.tvHint,R.id.back, R.id.layoutSleep, R.id.layoutBreathing, R.id.layoutHeart, R.id.layoutOxygen, R.id.layoutBed})
    public void onViewClicked(View view) {
        UIUtils.buttonClick(view);
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.layoutBreathing:
                if (bean == null) {
                    break;
                }
                Intent intent1 = new Intent(this, BreathAlarmSettingsActivity.class);
                intent1.putExtra("deviceId",mDeviceId);
                // The edit screens receive the device id and the whole GetAlarmBean under "data".
                intent1.putExtra("data",bean);
                startActivity(intent1);
                break;
            case R.id.layoutSleep:
                Intent intent = new Intent(this, BreathSignalActivity.class);
                // The breath-stop screen gets a new AlarmBean holding rrStopCheck, the device id
                // and the SpO2 values (primitives, which would go out as 0). Reading them needs
                // bean to be loaded.
                if (bean == null) {
                    break;
                }
                AlarmBean alarmBean = new AlarmBean();
                alarmBean.setRrStopCheck(bean.getRrStopCheck());
                alarmBean.setDeviceId(mDeviceId);
                alarmBean.setSpo2AlarmEnable(bean.getSpo2AlarmEnable());
                alarmBean.setSpo2AlarmMin(bean.getSpo2AlarmMin());
                intent.putExtra("alarm",alarmBean);
                startActivity(intent);
                break;

            case R.id.layoutHeart:
                Intent intent2 = new Intent(this, HeartAlarmSettingsActivity.class);
                intent2.putExtra("deviceId",mDeviceId);
                intent2.putExtra("data",bean);
                startActivity(intent2);
                break;
            case R.id.layoutOxygen:
                Intent intent5 = new Intent(this, OxygenAlarmSettingsActivity.class);
                intent5.putExtra("deviceId",mDeviceId);
                intent5.putExtra("data",bean);
                startActivity(intent5);
                break;
            case R.id.layoutBed:
                if (bean == null) {
                    break;
                }
                Intent intent4 = new Intent(this, BedAlarmSettingActivity.class);
                intent4.putExtra("deviceId",mDeviceId);
                intent4.putExtra("data",bean);
                startActivity(intent4);
                break;
            case R.id.tvHint:
                // The hint screen needs no device data, so it opens whether or not bean is loaded.
                startActivity(new Intent(this, AlarmHintActivity.class));
                break;
        }
    }

    //1:开启，其他:停用
    private String isAlarmOpen(int clickClose) {
        if (clickClose == 1) {
            return "开启";
        }
        return "停用";
    }
}
