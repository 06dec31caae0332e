/*
 * Lets the user switch the blood-oxygen alarm on or off and pick its minimum percentage, then
 * saves both to the server. initData reads the alarm bean and device id from the intent, or
 * creates an empty bean, and sets the switch and label from it. The switch listener and initData
 * share isOpen, and the picker writes its choice into tv_heart_down as text like "92%". On
 * confirm, onViewClicked copies isOpen, the parsed label and the device id into the bean, sends it
 * as JSON through setAlarm, and the activity closes only when the response code is "0000".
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

public class OxygenAlarmSettingsActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.rightWord)
    TextView rightWord;
    @BindView(R.id.mSwitchView)
    SwitchView mSwitchView;
    @BindView(R.id.layoutHeart)
    LinearLayout layoutHeart;
    @BindView(R.id.tv_heart_down)
    TextView tv_heart_down;
    private OptionsPickerView pvOptions;
    private ArrayList<String> options1Items = new ArrayList<>();

    private GetAlarmBean data;
    /**
     * 1 means the alarm is enabled and 0 disabled; this value is written to the bean's
     * spo2AlarmEnable on confirm.
     */
    private int isOpen = 0;

    private int mDeviceId;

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
        mTitle.setText("血氧提醒设置");
        rightWord.setVisibility(View.VISIBLE);
        rightWord.setText("确定");
        rightWord.setTextColor(Color.parseColor("#2FE3B7"));
    }


    @OnClick({R.id.back, R.id.layoutHeartDown, R.id.rightWord})
    public void onViewClicked(View view) {
        UIUtils.buttonClick(view);
        switch (view.getId()) {

            case R.id.back:
                finish();
                break;

            case R.id.layoutHeartDown:
                // The picker offers every whole percentage from 80 through 99, twenty values in
                // all.
                showPicker(tv_heart_down, 80, 99, 90);
                break;

            case R.id.rightWord:

                // data is never null here because initData replaces a missing intent bean with a
                // new one.
                data.setSpo2AlarmEnable(isOpen);
                // A label of "-" means no threshold was picked, so the bean keeps its previous
                // minimum. For "92%", the split on "/" gives ["92%"] and dropping the last
                // character gives 92.
                if (!tv_heart_down.getText().toString().equals("-")) {
                    String[] temp = tv_heart_down.getText().toString().split("/");
                    if (temp.length > 0) {
                        String s = temp[0];
                        data.setSpo2AlarmMin(Integer.parseInt(temp[0].substring(0, s.length() - 1)));
                    }
                }
                data.setDeviceId(mDeviceId);
                String json = new Gson().toJson(data);
                RequestBody requestBody = RequestBody.create((MediaType.parse("application/json")), json);
                // The "0" event is posted as soon as a disabled alarm is confirmed, before the
                // request runs, so listeners receive it even if the save then fails.
                if(isOpen == 0){
                    EventBus.getDefault().post("0");
                }
                setAlarm(requestBody);
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {

        // The device id is -1 when the intent carries none, and that value is still sent with the
        // bean.
        mDeviceId = getIntent().getIntExtra("deviceId",-1);
        data = (GetAlarmBean) getIntent().getSerializableExtra("data");

        if (data != null) {

            // Only the value 1 opens the switch and shows the threshold row. In every other case
            // both stay as the layout defines them, but the label still shows the stored minimum,
            // e.g. 90 becomes "90%".
            if (data.getSpo2AlarmEnable() == 1) {
                isOpen = 1;
                layoutHeart.setVisibility(View.VISIBLE);
                mSwitchView.setOpened(true);
            }
            tv_heart_down.setText(data.getSpo2AlarmMin() + "%");

        } else {
            data = new GetAlarmBean();
        }

    }

    @Override
    public void initListener() {

        // The callbacks set the switch state themselves and keep isOpen and the visibility of the
        // threshold row in step with it.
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

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_oxygen_alarm_settings;
    }

    /**
     * Rebuilds the option list on every call, so repeated opens never pile up duplicate entries.
     * Confirming calls returnData, which runs the select callback and writes the chosen value plus
     * "%" into textView.
     */
    private void showPicker(TextView textView, int min, int max, int select) {

        options1Items.clear();
        for (int i = min; i <= max; i++) {
            options1Items.add(i + "");
        }

        pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {

            String tx = options1Items.get(options1) + "%";
            textView.setText(tx);

        }).setLayoutRes(R.layout.custom_pickerview_frequency, v -> {

            TextView tv_finish = v.findViewById(R.id.tv_finish);
            TextView tv_cancel = v.findViewById(R.id.tv_cancel);
            TextView tv_unit = v.findViewById(R.id.tv_unit);
            tv_unit.setText("%");
            tv_finish.setOnClickListener(v1 -> {

                pvOptions.returnData();
                pvOptions.dismiss();
            });
            tv_cancel.setOnClickListener(v12 -> pvOptions.dismiss());

        }).setSelectOptions(select).build();

        // Preselects the row that matches the current label. For "85%" the parsed 85 is found at
        // index 5. A label whose value is outside the range matches no row and leaves index 0,
        // which is 80.
        if (textView.getText().toString().length() != 0 && !textView.getText().toString().equals("-")) {
            String[] temp = textView.getText().toString().split("/");
            int tempPosition = 0;
            for (int i = options1Items.size() - 1; i >= 0; i--) {
                if (Integer.parseInt(temp[0].substring(0, temp[0].length() - 1)) == Integer.parseInt(options1Items.get(i))) {
                    tempPosition = i;
                }
            }
            pvOptions.setSelectOptions(tempPosition);
        } else {
            pvOptions.setSelectOptions(0);
        }


        // The items are attached after the selection index has been set, and show is skipped if
        // the picker is already visible.
        pvOptions.setPicker(options1Items);
        if (!pvOptions.isShowing()) {
            pvOptions.show();
        }
    }

    /**
     * Every response shows the server's message. Only the code "0000" closes the screen, so any
     * other code leaves the user's edits in place. A network error shows the save-failed string
     * and also keeps the screen open.
     */
    private void setAlarm(RequestBody requestBody) {

        RequestClient.getInstance(this)
                .setAlarm(requestBody)
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(HttpResult httpResult) {

                        ToastUtil.show(httpResult.getMessage());
                        if (httpResult.getCode().equals("0000"))
                            finish();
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
