/*
 * Lets the user edit a device's breathing-rate alarm and pneumonia-risk alert settings and send
 * them to the server. initData fills two switches and four value labels from the GetAlarmBean and
 * device id passed in the intent, and the switch listeners keep the 0/1 flags and section
 * visibility in step. The row clicks open wheel pickers that write formatted text such as "30次/分钟"
 * or "1分30秒" back into the labels. On confirm, onViewClicked parses those labels back into the
 * same bean, serialises it with Gson and posts it through setAlarm, which closes the screen only
 * when the server answers code "0000".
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

/**
 * 呼吸提醒设置
 */
public class BreathAlarmSettingsActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.rightWord)
    TextView rightWord;

    @BindView(R.id.mBreathingSwitchView)
    SwitchView mBreathingSwitchView;
    @BindView(R.id.layoutBreathing)
    LinearLayout layoutBreathing;

    @BindView(R.id.tv_breathing_up)
    TextView tv_breathing_up;
    @BindView(R.id.tv_breathing_down)
    TextView tv_breathing_down;

    @BindView(R.id.mPneumoniaSwitchView)
    SwitchView mPneumoniaSwitchView;
    @BindView(R.id.layoutPneumonia)
    LinearLayout layoutPneumonia;

    @BindView(R.id.tv_pneumonia_up)
    TextView tv_pneumonia_up;
    @BindView(R.id.tv_pneumonia_time)
    TextView tv_pneumonia_time;

    /**
     * Most recently built picker. The finish and cancel lambdas read this field rather than a
     * local, so they act on whichever picker was built last.
     */
    private OptionsPickerView pvOptions;
    private int BreathingIsOpen = 0;  //实时呼吸提醒是否打开
    /**
     * 1 while the pneumonia-risk switch is on, 0 otherwise; copied into PulmRrEnable on confirm.
     */
    private int PneumoniaIsOpen = 0;
    /**
     * Target device id from the intent, -1 when the extra is absent; it is written into the bean
     * on confirm.
     */
    private int mDeviceId;
    /**
     * Settings received from the previous screen. Confirm edits this same object in place and
     * sends it, so fields not shown here go back with their received values.
     */
    private GetAlarmBean data;
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_breath_alarm_settings;
    }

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
        mTitle.setText(getString(R.string.breath_reminder_settings));
        // The right-hand title word doubles as the confirm button, handled by the rightWord case
        // in onViewClicked.
        rightWord.setVisibility(View.VISIBLE);
        rightWord.setText("确定");
        rightWord.setTextColor(Color.parseColor("#2FE3B7"));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        mDeviceId = getIntent().getIntExtra("deviceId", -1);
        data  = (GetAlarmBean) getIntent().getSerializableExtra("data");
        // With no bean, the switches stay off and the labels keep their layout text.
        if(data != null) {

            if (data.getRrAlarmEnable() == 1) {
                BreathingIsOpen = 1;
                setLayoutBreathing();
            }
            if (data.getPulmRrEnable() == 1) {
                PneumoniaIsOpen = 1;
                mPneumoniaSwitchView.setOpened(true);
                layoutPneumonia.setVisibility(View.VISIBLE);
            }

            // Rates are shown with the unit suffix "次/分钟"; confirm relies on this exact format to
            // read the number back.
            tv_breathing_up.setText(data.getRrAlarmMax() + "次/分钟");
            tv_breathing_down.setText(data.getRrAlarmMin() + "次/分钟");
            tv_pneumonia_up.setText(data.getPulmRrAlarmMax() + "次/分钟");
            // PulmRrDura is in seconds and is shown as minutes plus seconds: 90 gives "1分30秒", 120
            // gives "2分" and 30 gives "30秒", the same strings the duration picker offers.
            int min = data.getPulmRrDura()/60;
            int sec = data.getPulmRrDura()%60;
            if(min>0){
                if(sec==0) {
                    tv_pneumonia_time.setText(min + "分");
                }else{
                    tv_pneumonia_time.setText(min + "分" + sec+"秒");
                }
            }else{
                tv_pneumonia_time.setText(sec+"秒");
            }

        }
    }

    //开启实时呼吸提醒布局
    private void setLayoutBreathing() {
        mBreathingSwitchView.setOpened(true);
        layoutBreathing.setVisibility(View.VISIBLE);
    }

    /**
     * Each switch listener sets its flag and shows or hides its section; confirm reads the flags,
     * not the switches.
     */
    @Override
    public void initListener() {
        //监听实时呼吸开关
        mBreathingSwitchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                BreathingIsOpen = 1;
                setLayoutBreathing();
            }

            @Override
            public void toggleToOff(SwitchView view) {
                BreathingIsOpen = 0;
                mBreathingSwitchView.setOpened(false);
                layoutBreathing.setVisibility(View.GONE);
            }
        });

        //监听肺炎风险预警开关
        mPneumoniaSwitchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {

                PneumoniaIsOpen = 1;
                mPneumoniaSwitchView.setOpened(true);
                layoutPneumonia.setVisibility(View.VISIBLE);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                PneumoniaIsOpen = 0;
                mPneumoniaSwitchView.setOpened(false);
                layoutPneumonia.setVisibility(View.GONE);
            }
        });
    }

    /**
     * All picker rows, back and confirm share this handler. Each picker call passes an inclusive
     * value range and a third value from which the builder's initial wheel index (num - start) is
     * computed.
     */
    @OnClick({R.id.back, R.id.layoutBreathingUp, R.id.layoutBreathingDown, R.id.layoutPneumoniaUp, R.id.layoutPneumoniaTime, R.id.rightWord})
    public void onViewClicked(View view) {
        UIUtils.buttonClick(view);
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.layoutBreathingUp://呼吸提醒上限
                // Upper breathing limit runs from 16 to 35 per minute; the lower limit below uses
                // 5 to 15, so the two choices never overlap.
                showPicker(tv_breathing_up, 16, 35, 30);
                break;
            case R.id.layoutBreathingDown://呼吸提醒下限
                showPicker(tv_breathing_down, 5, 15, 12);
                break;
            case R.id.layoutPneumoniaUp://肺炎风险预警呼吸频率上限
                showPicker(tv_pneumonia_up, 24, 36, 26);
                break;
            case R.id.layoutPneumoniaTime://肺炎风险预警持续时长
                // Duration is offered from 30 to 300 seconds in 30-second steps.
                showTimePicker(tv_pneumonia_time, 30, 300, 30);
                break;
            case R.id.rightWord:
                //提交设置
                data.setRrAlarmEnable(BreathingIsOpen);
                // A label reading "-" is skipped, leaving the bean's received value unchanged.
                if (!tv_breathing_up.getText().toString().equals("-")) {

                    // "30次/分钟" splits at "/" into "30次" and "分钟"; dropping the last character of
                    // the first part leaves "30".
                    String[] str = tv_breathing_up.getText().toString().split("/");

                    if (str.length > 0) {
                        data.setRrAlarmMax(Integer.parseInt(str[0].substring(0, str[0].length() - 1)));
                    }
                }

                if (!tv_breathing_down.getText().toString().equals("-")) {

                    String[] str = tv_breathing_down.getText().toString().split("/");

                    if (str.length > 0) {
                        data.setRrAlarmMin(Integer.parseInt(str[0].substring(0, str[0].length() - 1)));
                    }
                }

                if (!tv_pneumonia_up.getText().toString().equals("-")) {

                    String[] str = tv_pneumonia_up.getText().toString().split("/");

                    if (str.length > 0) {
                        data.setPulmRrAlarmMax(Integer.parseInt(str[0].substring(0, str[0].length() - 1)));
                    }
                }

                if (!tv_pneumonia_time.getText().toString().equals("-")) {

                   int minute=0;
                   int second=0;

                   // The minutes are the digits before "分", e.g. "1分30秒" gives 1.
                   if(tv_pneumonia_time.getText().toString().contains("分")){
                       minute = Integer.parseInt(tv_pneumonia_time.getText().toString()
                               .substring(0, tv_pneumonia_time.getText().toString().indexOf("分")));
                   }
                    // For "1分30秒" the seconds run from just after "分" (index 2) to "秒" (index 4),
                    // giving 30. For "30秒", indexOf("分") is -1, so the start is 0 and the whole
                    // number is read.
                    if(tv_pneumonia_time.getText().toString().contains("秒")){
                        // seconds follow the minute part, if there is one
                        int secStart = tv_pneumonia_time.getText().toString().indexOf("分") + 1;
                        second = Integer.parseInt(tv_pneumonia_time.getText().toString()
                                .substring(secStart, tv_pneumonia_time.getText().toString().indexOf("秒")));

                    }


                    // "1分30秒" becomes 90 seconds and "2分" becomes 120, inverting the formatting
                    // done in initData.
                    data.setPulmRrDura(minute*60+second);
                }

                data.setPulmRrEnable(PneumoniaIsOpen);
                data.setDeviceId(mDeviceId);

                   // Gson serialises the whole bean, so the request carries every field it holds,
                   // edited or not.
                   Gson gson = new Gson();
                   String string = gson.toJson(data);
                   //传递json格式字符串参数，拼接在Body中
                   RequestBody sign = RequestBody.create(MediaType.parse("application/json"), string);

                   // setAlarm reports the result and closes the screen on success.
                   setAlarm(sign);


                break;
        }
    }

    /**
     * Shared by both pickers and cleared on each open. The select callbacks index into it when the
     * user confirms, so it must still hold the items of the picker on screen.
     */
    private ArrayList<String> options1Items = new ArrayList<>();

    //呼吸频率picker
    private void showPicker(TextView tv, int start, int end, int num) {
        int layoutResID=R.layout.custom_pickerview_frequency;
        if(start==1&&end==140){
            layoutResID=R.layout.custom_pickerview_minute;
        }

        // Items are the numbers from start to end inclusive as strings, so index = value − start;
        // for 16..35, "30" sits at index 14.
        options1Items.clear();
        for (int i = start; i <= end; i++)
            options1Items.add(i + "");
        //条件选择器
        pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            // The chosen number is written back with the same unit suffix initData uses, so
            // confirm can parse it.
            String s = options1Items.get(options1) + "次/分钟";
            tv.setText(s);
        }).setLayoutRes(layoutResID, v -> {
            TextView tv_finish = v.findViewById(R.id.tv_finish);
            TextView tv_cancel = v.findViewById(R.id.tv_cancel);
            // Finish pushes the current wheel position through the select callback before closing;
            // cancel closes without changing the label.
            tv_finish.setOnClickListener(view -> {
                pvOptions.returnData();
                pvOptions.dismiss();
            });
            tv_cancel.setOnClickListener(view -> {
                pvOptions.dismiss();
            });
        }).setSelectOptions(num - start).build();

        // An empty or "-" label selects the first item; otherwise the label's number is looked up
        // in the list.
        if (tv.getText().toString().length() == 0 || tv.getText().toString().equals("-"))
            pvOptions.setSelectOptions(0);
        else {
            String[] data = tv.getText().toString().split("/");
            int pos = 0;
            // Scanning from the end and overwriting pos leaves the lowest matching index, which
            // with unique items is the one match. A value outside the range leaves pos at 0, and
            // "20次/分钟" in 16..35 gives 4.
            for (int i = options1Items.size() - 1; i >= 0; i--) {
                if (Integer.parseInt(data[0].substring(0, data[0].length() - 1)) == Integer.parseInt(options1Items.get(i)))
                    pos = i;
            }
            pvOptions.setSelectOptions(pos);
        }
        pvOptions.setPicker(options1Items);

        if (!pvOptions.isShowing())
            pvOptions.show();
    }

    //持续时长picker
    private void showTimePicker(TextView tv, int start, int end, int num) {
        // Items cover the 30-second multiples from 30 to 300, ten entries, formatted the way
        // initData formats the stored duration.
        options1Items.clear();
        for (int i = start; i <= end; i++) {
            int minute = i / 60;
            int sec = i % 60;
            // Only the listed minute and second pairs are added, so any other value in the loop
            // produces no item; e.g. 90 adds "1分30秒" and 100 adds nothing.
            if (minute > 0) {

                if (minute == 1 && sec == 0) {
                    options1Items.add(minute + "分");
                }

                if (minute == 1 && sec == 30) {
                    options1Items.add(minute + "分" + sec + "秒");
                }
                if (minute == 2 && sec == 0) {
                    options1Items.add(minute + "分");
                }

                if (minute == 2 && sec == 30) {
                    options1Items.add(minute + "分" + sec + "秒");
                }

                if (minute == 3 && sec == 0) {
                    options1Items.add(minute + "分");
                }

                if (minute == 3 && sec == 30) {
                    options1Items.add(minute + "分" + sec + "秒");
                }

                if (minute == 4 && sec == 0) {
                    options1Items.add(minute + "分");
                }
                if (minute == 4 && sec == 30) {
                    options1Items.add(minute + "分" + sec + "秒");
                }

                if (minute == 5 && sec == 0) {
                    options1Items.add(minute + "分");
                }

            } else {

                // Below one minute, only 30 seconds is offered.
                if (i == 30) {

                    options1Items.add(i + "秒");
                }

            }
        }

        //条件选择器
        pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            String s = options1Items.get(options1);
            tv.setText(s);
        }).setLayoutRes(R.layout.custom_pickerview_frequency, v -> {
            TextView tv_finish = v.findViewById(R.id.tv_finish);
            TextView tv_cancel = v.findViewById(R.id.tv_cancel);
            TextView tv_unit = v.findViewById(R.id.tv_unit);
            // The layout's unit label is hidden because each item carries its own "分" or "秒"
            // units, and the item is written to the label unchanged.
            tv_unit.setVisibility(View.GONE);
            tv_finish.setOnClickListener(view -> {
                pvOptions.returnData();
                pvOptions.dismiss();
            });
            tv_cancel.setOnClickListener(view -> {
                pvOptions.dismiss();
            });
        }).setSelectOptions(num - start).build();

        // Unlike showPicker, an existing label value is not looked up. The wheel starts at index
        // num - start, which is 0 for the 30-second default, i.e. "30秒".
        if (tv.getText().toString().length() == 0 || tv.getText().toString().equals("-"))
            pvOptions.setSelectOptions(0);
        pvOptions.setPicker(options1Items);

        if (!pvOptions.isShowing())
            pvOptions.show();
    }

    /**
     * Sends the JSON body to the alarm-settings request; the observer does nothing on subscribe or
     * on completion.
     */
    private void setAlarm(RequestBody body) {
        RequestClient.getInstance(this)

                .setAlarm(body)
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(HttpResult value) {
                        // The server's message is shown for every response, success or not. Only
                        // code "0000" closes the screen; otherwise the user stays on it with their
                        // edits.
                        ToastUtil.show(value.getMessage());
                        if(value.getCode().equals("0000")){
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error delivered to the observer shows a generic save-failed toast
                        // and keeps the screen open.
                        ToastUtil.show(getString(R.string.savefailed));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
