/*
 * Edits a device's heart-rate alarm: it enables or disables the alarm and sets the upper and lower
 * bounds in beats per minute, then saves them to the server. initData fills the screen from the
 * GetAlarmBean and device id passed in the intent. The switch listener keeps isOpen and the bounds
 * panel in step with the switch. The two text views hold the chosen bounds as "<n>次/分钟" strings:
 * showPicker writes them, and the confirm handler parses them back into the bean. On confirm the
 * bean is checked, a summary string is posted on EventBus, the bean is sent as JSON through
 * setAlarm, and the screen closes when the server answers "0000".
 */
package com.renronex.isuke.isuke.activity.other;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseActivity;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.GetAlarmBean;
import com.renronex.isuke.isuke.net.zjw.bean.HttpResult;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class HeartAlarmSettingsActivity extends BaseActivity {

    @BindView(R.id.mSwitchView)
    SwitchView mSwitchView;
    @BindView(R.id.layoutHeart)
    LinearLayout layoutHeart;
    @BindView(R.id.tv_heart_down)
    TextView tv_heart_down;
    @BindView(R.id.tv_heart_up)
    TextView tv_heart_up;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.rightWord)
    TextView rightWord;
    /**
     * Enable flag, 0 or 1, that mirrors the switch. On confirm it is copied into hrAlarmEnable and
     * decides which EventBus payload is posted.
     */
    private int isOpen = 0;
    /**
     * Either the bean passed by the caller or a fresh empty one. Confirm changes it and serializes
     * the whole bean as the request body.
     */
    private GetAlarmBean data;
    /**
     * Rebuilt on every showPicker call. It is kept in a field so the finish and cancel buttons
     * inside the custom picker layout can reach the picker that is currently shown.
     */
    private OptionsPickerView pvOptions;
    private int mDeviceId;
    /**
     * Backing list shared by the picker and its select callback. It is cleared and refilled on
     * every showPicker call, so a selected index always refers to the range loaded last.
     */
    private ArrayList<String> options1Items = new ArrayList<>();

    @Override
    public void init() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_heart_alarm_settings;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // Falls back to -1 when the extra is absent, and that value is still sent as deviceId on
        // confirm.
        mDeviceId = getIntent().getIntExtra("deviceId", -1);
        data = (GetAlarmBean) getIntent().getSerializableExtra("data");
        if (data != null) {
            // The switch and bounds panel are turned on only when the enable value is 1. The
            // bounds text below is filled either way, so switching the alarm on shows the stored
            // values.
            if (data.getHrAlarmEnable() == 1) {
                isOpen = 1;
                layoutHeart.setVisibility(View.VISIBLE);
                mSwitchView.setOpened(true);
            }
            // For example, a maximum of 120 becomes "120次/分钟". The confirm handler and showPicker
            // both depend on this exact format when they parse the number back.
            tv_heart_up.setText(data.getHrAlarmMax() + "次/分钟");
            tv_heart_down.setText(data.getHrAlarmMin() + "次/分钟");
        } else {
            // A fresh bean lets the confirm handler call its setters without a null check.
            data = new GetAlarmBean();
        }
    }

    @Override
    public void initView() {
        mTitle.setText(getString(R.string.heart_rate_alert));
        rightWord.setVisibility(View.VISIBLE);
        rightWord.setText("确定");
        rightWord.setTextColor(Color.parseColor("#2FE3B7"));

    }

    @OnClick({R.id.back, R.id.layoutHeartUp, R.id.layoutHeartDown, R.id.rightWord})
    public void onViewClicked(View view) {
        UIUtils.buttonClick(view);
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.layoutHeartUp:
                // The upper bound offers 61..140 with a default of 100, which is list index 100 -
                // 61 = 39. The lower bound offers 30..60 with a default of 50, which is index 20.
                showPicker(tv_heart_up, 61, 140, 100);
                break;
            case R.id.layoutHeartDown:
                showPicker(tv_heart_down, 30, 60, 50);
                break;
            case R.id.rightWord:
                data.setHrAlarmEnable(isOpen);
                // Text has the form "<n>次/分钟"; strip the unit before parsing
                if (!tv_heart_up.getText().toString().equals("-")) {
                    String[] strings = tv_heart_up.getText().toString().split("/");
                    if (strings.length > 0) {
                        // For example, "120次/分钟" splits on "/" into "120次" and "分钟". Dropping the
                        // last character of the first part leaves "120". A "-" placeholder is
                        // skipped, so the bean keeps its earlier value.
                        String ss = strings[0].substring(0, strings[0].length() - 1);
                        data.setHrAlarmMax(Integer.parseInt(ss));
                    }
                }
                if (!tv_heart_down.getText().toString().equals("-")) {
                    String[] strings2 = tv_heart_down.getText().toString().split("/");
                    if (strings2.length > 0) {
                        String sx = strings2[0].substring(0, strings2[0].length() - 1);
                        data.setHrAlarmMin(Integer.parseInt(sx));
                    }
                }
                data.setDeviceId(mDeviceId);
                // The body is built before validation, so it holds the parsed bounds but is not
                // sent if a check below returns early.
                String requestBody = new Gson().toJson(data);
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestBody);
                // If either bound is 0 (unset), the equality and order checks are skipped and the
                // save goes ahead. For example, max 120 and min 50 pass, max 50 and min 50 is
                // rejected as equal, and max 40 and min 50 is rejected as reversed.
                if (data.getHrAlarmMax() == 0 || data.getHrAlarmMin() == 0) {
                } else if (data.getHrAlarmMax() == data.getHrAlarmMin()) {
                    ToastUtil.show("心率上下限值不能相等");
                    return;
                } else if (data.getHrAlarmMax() < data.getHrAlarmMin()) {
                    ToastUtil.show("心率下限值不能大于心率上限值");
                    return;
                }
                // Posts "0" when the alarm is disabled, and otherwise "min - max", for example "50
                // - 120". The post happens before the request is sent and does not depend on the
                // result.
                if (isOpen == 0) {
                    EventBus.getDefault().post("0");
                } else {
                    EventBus.getDefault().post(data.getHrAlarmMin() + " - " + data.getHrAlarmMax());
                }
                setAlarm(body);
                break;
        }
    }

    @Override
    public void initListener() {
        mSwitchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                isOpen = 1;
                view.setOpened(true);
                layoutHeart.setVisibility(View.VISIBLE);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                isOpen = 0;
                view.setOpened(false);
                layoutHeart.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows a picker listing the integers l1..l2 inclusive, with l3 as the default value, and
     * writes the chosen value into textView in the "<n>次/分钟" format.
     */
    private void showPicker(final TextView textView, int l1, int l2, int l3) {
        int resourceId = R.layout.custom_pickerview_frequency;
        // Both calls in this class pass 61 or 30 as l1, so they get the frequency layout.
        if (l1 == 1 && l2 == 140) {
            resourceId = R.layout.custom_pickerview_minute;
        }
        options1Items.clear();
        //加载数据
        for (int i = l1; i <= l2; i++) {
            options1Items.add(i + "");
        }
        // The select callback maps the chosen index back into options1Items, so the list must
        // still hold this call's range when the picker returns.
        pvOptions = new OptionsPickerBuilder(HeartAlarmSettingsActivity.this, (options1, option2, options3, v) -> {
            String tx = options1Items.get(options1) + "次/分钟";
            textView.setText(tx);
        }).setLayoutRes(resourceId, layoutResView -> {
            final TextView tv_finish = (TextView) layoutResView.findViewById(R.id.tv_finish);
            final TextView tv_cancel = (TextView) layoutResView.findViewById(R.id.tv_cancel);
            tv_finish.setOnClickListener(v -> {
                // returnData fires the select callback above. Cancel only dismisses, so the text
                // view keeps its old value.
                pvOptions.returnData();
                pvOptions.dismiss();
            });
            tv_cancel.setOnClickListener(v -> pvOptions.dismiss());
        })
                .setSelectOptions(l3 - l1)
                .build();
        // Empty or "-" text selects index 0 and overrides the l3 default set in the builder.
        // Otherwise the loop finds the index of the shown value, for example "100次/分钟" in 61..140
        // gives 39. If nothing matches, index 0 is used.
        if (textView.getText().toString().length() == 0 || textView.getText().toString().equals("-")) {
            pvOptions.setSelectOptions(0);
        } else {
            String[] strings = textView.getText().toString().split("/");
            int sCount = 0;
            for (int i = options1Items.size() - 1; i >= 0; i--) {
                String ss = strings[0].substring(0, strings[0].length() - 1);
                if (Integer.parseInt(ss) == Integer.parseInt(
                        options1Items.get(i))) {
                    sCount = i;
                }
            }
            pvOptions.setSelectOptions(sCount);
        }
        pvOptions.setPicker(options1Items);
        if (!pvOptions.isShowing()) {
            pvOptions.show();
        }
    }

    /**
     * Sends the alarm body. Any server reply shows its message, but only code "0000" closes the
     * screen. A network or parse error shows the save-failed text and leaves the screen open so
     * the user can retry.
     */
    private void setAlarm(RequestBody body) {
        RequestClient.getInstance(this).setAlarm(body)
                .subscribe(new Observer<HttpResult>() {

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(HttpResult httpResult) {
                        ToastUtil.show(httpResult.getMessage());
                        if (httpResult.getCode().equals("0000")) {
                            finish();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(getString(R.string.savefailed));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
