/*
 * Lets the user turn in-bed monitoring on or off and set its leave-bed minutes, plus an all-day, a
 * noon and a night period, for one device, then posts the result as JSON. initData copies a
 * GetAlarmBean from the launching intent into the switches, the labels and the wheel-index fields.
 * initListener keeps switch state, the flag fields and row visibility in step, and the all-day
 * switch excludes the other two periods. The time popup and the minute picker write each choice
 * straight into the labels, the bean and the index fields as the user scrolls. The confirm word
 * copies screen state back into the same bean, checks the periods and sends it through setAlarm,
 * which closes the screen on success.
 */
package com.renronex.isuke.isuke.activity.other;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import com.bigkoo.pickerview.adapter.HourWheelAdapter;
import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseActivity;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.GetAlarmBean;
import com.renronex.isuke.isuke.net.zjw.bean.HttpResult;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.ScreenUtils;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BedAlarmSettingActivity extends BaseActivity {
    @BindView(R.id.switchBtnBed)
    SwitchView switchBtnBed;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.rightWord)
    TextView rightWord;
    @BindView(R.id.tv_bed_up)
    TextView tv_bed_up;
    @BindView(R.id.NoonSwitchBtn)
    SwitchView NoonSwitchBtn;
    @BindView(R.id.nightSwitchBtn)
    SwitchView nightSwitchBtn;
    @BindView(R.id.night_start_time)
    TextView night_start_time;
    @BindView(R.id.night_start_time2)
    TextView night_start_time2;
    @BindView(R.id.night_end_time)
    TextView night_end_time;
    @BindView(R.id.night_end_time2)
    TextView night_end_time2;
    @BindView(R.id.tv_sleepDayDuraStart)
    TextView tv_sleepDayDuraStart;
    @BindView(R.id.tv_sleepDayDuraStart2)
    TextView tv_sleepDayDuraStart2;
    @BindView(R.id.tv_sleepDayDuraStop)
    TextView tv_sleepDayDuraStop;
    @BindView(R.id.tv_sleepDayDuraStop2)
    TextView tv_sleepDayDuraStop2;
    @BindView(R.id.layoutContent)
    LinearLayout layoutContent;
    @BindView(R.id.tv_day_hint)
    TextView tv_day_hint;
    @BindView(R.id.hint6)
    LinearLayout hint6;
    @BindView(R.id.daySwitchBtn)
    SwitchView daySwitchBtn;
    @BindView(R.id.cons13)
    ConstraintLayout cons13;
    @BindView(R.id.cons15)
    ConstraintLayout cons15;

    /**
     * The four flags use 1 for on and 0 for off. They mirror the switches so the submit check and
     * the noon and night listeners can read them without querying the views.
     */
    private int isBedOpen = 0;//在床时间段开关 0 关闭 1 开启 默认关闭
    private int isDayOpen = 0;//全天时间段开关
    private int isNoonOpen = 0;//午间时间段开关
    private int isNightOpen = 0;//夜间时间段开关
    /**
     * The hour fields hold wheel indices, not clock hours. On the day wheels index 0 is 12, so the
     * default startDayHour 0 means 12 and endDayHour 1 means 13. The night values follow
     * getRealIndex. The defaults stay in force only when the intent carries no bean.
     */
    private int startDayHour = 0;//午间开始时间-小时
    private int startDayMin = 30;//午间开始时间-分
    private int endDayHour = 1;//午间结束时间-小时
    private int endDayMin = 30;//午间结束时间-分
    private int startMidHour = 2;//夜间开始时间-小时
    private int startMidMin = 0;//夜间开始时间-分
    private int endMidHour = 14;//夜间结束时间-小时
    private int endMidMin = 0;//夜间结束时间-分
    private int mDeviceId;
    private GetAlarmBean data;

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
        mTitle.setText(getString(R.string.In_bed_reminder_settings));
        rightWord.setVisibility(View.VISIBLE);
        rightWord.setText("确定");
        rightWord.setTextColor(Color.parseColor("#2FE3B7"));

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // Falls back to -1 when the launcher passes no deviceId. That value is later written into
        // the bean unchanged.
        mDeviceId = getIntent().getIntExtra("deviceId", -1);
        // When this is null, every switch stays closed and the fields keep their defaults. The
        // confirm branch, however, writes into this same object.
        data = (GetAlarmBean) getIntent().getSerializableExtra("data");
        if (data != null) {
            if (data.getOffBedEnable() == 1) {
                isBedOpen = 1;
                switchBtnBed.setOpened(true);
                layoutContent.setVisibility(View.VISIBLE);
                hint6.setVisibility(View.VISIBLE);

            }
            if (data.getSleepAllDayEnable() == 1) {
                isDayOpen = 1;
                daySwitchBtn.setOpened(true);
                tv_day_hint.setVisibility(View.VISIBLE);
            }
            if (data.getNoonSleepDayEnable() == 1) {
                isNoonOpen = 1;
                NoonSwitchBtn.setOpened(true);
                cons13.setVisibility(View.VISIBLE);
            }
            if (data.getNightSleepDayEnable() == 1) {
                isNightOpen = 1;
                nightSwitchBtn.setOpened(true);
                cons15.setVisibility(View.VISIBLE);
            }

            // The label ends in "分" here, but the minute picker writes "分钟". The submit code cuts
            // at the first "分", so both forms parse back to the number.
            tv_bed_up.setText(data.getLeaveDura() + "分");
            tv_sleepDayDuraStart.setText(data.getSleepDayDuraStart());
            tv_sleepDayDuraStart2.setText(data.getSleepDayDuraStart());
            tv_sleepDayDuraStop.setText(data.getSleepDayDuraStop());
            tv_sleepDayDuraStop2.setText(data.getSleepDayDuraStop());
            night_start_time.setText(data.getSleepNightDuraStart());
            night_start_time2.setText(data.getSleepNightDuraStart());
            night_end_time.setText(data.getSleepNightDuraStop());
            night_end_time2.setText(data.getSleepNightDuraStop());
            // Assumes "HH:mm" text. For example, "13:30" gives hour "13", which becomes index 1 on
            // the day wheel, and minute 30. The minute wheels run 0 to 59, so a minute value is
            // also its own index.
            startDayHour = getRealIndex(data.getSleepDayDuraStart().substring(0, 2), 12);
            startDayMin = Integer.parseInt(data.getSleepDayDuraStart().substring(3));
            endDayHour = getRealIndex(data.getSleepDayDuraStop().substring(0, 2), 12);
            endDayMin = Integer.parseInt(data.getSleepDayDuraStop().substring(3));
            startMidHour = getRealIndex(data.getSleepNightDuraStart().substring(0, 2), 20);
            startMidMin = Integer.parseInt(data.getSleepNightDuraStart().substring(3));
            endMidHour = getRealIndex(data.getSleepNightDuraStop().substring(0, 2), 20);
            endMidMin = Integer.parseInt(data.getSleepNightDuraStop().substring(3));

        }
    }

    /**
     * Turns a two-digit clock hour into a position on the hour wheels. With base 12, "13" becomes
     * 1. With base 20, hours up to 10 come after the four slots 20 to 23, so "02" becomes 6 and
     * "22" becomes 2. Any other base yields 0.
     */
    private int getRealIndex(String substring, int startHour) {
        int hour = Integer.parseInt(substring);
        if (startHour == 12) {
            hour -= startHour;
        } else if (startHour == 20) {
            if (hour <= 10) {
                hour += 4;
            } else {
                hour -= startHour;
            }
        } else {
            hour = 0;
        }

        return hour;
    }

    /**
     * No presenter is used. The screen calls RequestClient directly in setAlarm.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_bed_alarm_setting;
    }

    @Override
    public void initListener() {
        // Showing or hiding layoutContent and hint6 here matches what initData does for a bean
        // with the bed switch enabled.
        switchBtnBed.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                isBedOpen = 1;
                switchBtnBed.setOpened(true);
                hint6.setVisibility(View.VISIBLE);
                layoutContent.setVisibility(View.VISIBLE);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                isBedOpen = 0;
                switchBtnBed.setOpened(false);
                layoutContent.setVisibility(View.GONE);
                hint6.setVisibility(View.GONE);
            }
        });
        // Turning all-day on forces noon and night off in both the flag fields and the switches,
        // and it hides their time rows. The two modes therefore never end up enabled together from
        // the UI.
        daySwitchBtn.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                isDayOpen = 1;
                daySwitchBtn.setOpened(true);
                tv_day_hint.setVisibility(View.VISIBLE);
                isNoonOpen = 0;
                isNightOpen = 0;
                NoonSwitchBtn.setOpened(false);
                nightSwitchBtn.setOpened(false);
                cons13.setVisibility(View.GONE);
                cons15.setVisibility(View.GONE);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                isDayOpen = 0;
                daySwitchBtn.setOpened(false);
                tv_day_hint.setVisibility(View.GONE);
            }
        });

        // The switch is opened first and then closed again if all-day is on. The user sees it
        // spring back along with the toast, and isNoonOpen stays 0.
        NoonSwitchBtn.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                NoonSwitchBtn.setOpened(true);
                if (isDayOpen == 1) {
                    ToastUtil.show("请先关闭全天监护！");
                    NoonSwitchBtn.setOpened(false);
                    return;
                }
                isNoonOpen = 1;
                cons13.setVisibility(View.VISIBLE);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                isNoonOpen = 0;
                NoonSwitchBtn.setOpened(false);
                cons13.setVisibility(View.GONE);
            }
        });
        nightSwitchBtn.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                nightSwitchBtn.setOpened(true);
                if (isDayOpen == 1) {
                    ToastUtil.show("请先关闭全天监护！");
                    nightSwitchBtn.setOpened(false);
                    return;
                }
                isNightOpen = 1;
                cons15.setVisibility(View.VISIBLE);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                isNightOpen = 0;
                nightSwitchBtn.setOpened(false);
                cons15.setVisibility(View.GONE);
            }
        });
    }

    /**
     * A single handler serves back, both time rows, the leave-bed row and the confirm word, and it
     * dispatches on the view id.
     */
    @OnClick({R.id.back, R.id.cons13, R.id.cons15, R.id.tv_bed_time, R.id.rightWord})
    public void onViewClicked(View view) {
        UIUtils.buttonClick(view);
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_bed_time:
                // Offers 1 to 120 minutes with 26 as the builder's preselection. showPicker then
                // re-selects whatever number the label currently shows.
                showPicker(tv_bed_up, 1, 120, 26);
                break;
            case R.id.cons13:
                // Passes the stored day indices, so the popup reopens at the last chosen noon
                // period.
                showTimePop(true, startDayHour, startDayMin, endDayHour, endDayMin);
                break;
            case R.id.cons15:
                showTimePop(false, startMidHour, startMidMin, endMidHour, endMidMin);
                break;
            case R.id.rightWord:
                // Overwrites the bean from the intent in place. It must be non-null here, and
                // every field sent comes from the current screen state.
                data.setDeviceId(mDeviceId);//用户的设备Id

                data.setOffBedEnable(isBedOpen);//在床监测时间段开关

                // The enable flags for the three periods are taken from the switches' isOpened
                // state, while the bed flag comes from isBedOpen.
                data.setSleepAllDayEnable(daySwitchBtn.isOpened() ? 1 : 0);//全天时间段开关

                data.setNoonSleepDayEnable(NoonSwitchBtn.isOpened() ? 1 : 0);//午间时间段开关

                data.setNightSleepDayEnable(nightSwitchBtn.isOpened() ? 1 : 0);//夜间时间段开关

                data.setSleepDayDuraStart(tv_sleepDayDuraStart.getText().toString());//白天分段时间开始

                data.setSleepDayDuraStop(tv_sleepDayDuraStop.getText().toString());//白天分段时间结束

                data.setSleepNightDuraStart(night_start_time.getText().toString());//夜间分段时间开始

                data.setSleepNightDuraStop(night_end_time.getText().toString());//夜间分段时间结束

                // Reads the number before "分". Both "26分" and "26分钟" yield 26.
                data.setLeaveDura(Integer.parseInt(tv_bed_up.getText().toString().substring(0, tv_bed_up.getText().toString().indexOf("分"))));
                // Parsing only "HH:mm" puts every time on the same base day. The getTime
                // comparisons below therefore compare times of day.
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

                try {
                    Date sleepDayDuraStart = sdf.parse(data.getSleepDayDuraStart());
                    Date sleepDayDuraStop = sdf.parse(data.getSleepDayDuraStop());
                    Date sleepNightDuraStart = sdf.parse(data.getSleepNightDuraStart());
                    Date sleepNightDuraStop = sdf.parse(data.getSleepNightDuraStop());

                    // At least one of all-day, noon or night must be on whenever bed monitoring is
                    // on. Otherwise the request is not sent.
                    if (isBedOpen == 1 && isDayOpen == 0 && isNoonOpen == 0 && isNightOpen == 0) {
                        UIUtils.toast("请开启在床监护时间段");
                        return;
                    }
                    // Period checks run only when all-day is off. For noon, equal times and a
                    // start after the stop are both rejected.
                    if (data.getSleepAllDayEnable() != 1) {
                        if (sleepDayDuraStart.getTime() == sleepDayDuraStop.getTime() && data.getNoonSleepDayEnable() == 1) {
                            UIUtils.toast("午间开始时间和结束时间不能相同");
                            return;

                        } else if (sleepDayDuraStart.getTime() > sleepDayDuraStop.getTime() && data.getNoonSleepDayEnable() == 1) {
                            UIUtils.toast("午间开始时间必须小于结束时间");
                            return;
                        }
                        if (sleepNightDuraStart.getTime() == sleepNightDuraStop.getTime() && data.getNightSleepDayEnable() == 1) {
                            UIUtils.toast("夜间开始时间和结束时间不能相同");
                            return;
                        }
                        // The night order is checked on wheel indices, not parsed times, because
                        // the period crosses midnight. For example, 22:00 is index 2 and 02:00 is
                        // index 6, so 22:00 to 02:00 passes, whereas parsed dates would put 22:00
                        // after 02:00.
                        if (startMidHour > endMidHour && data.getNightSleepDayEnable() == 1) {
                            UIUtils.toast("夜间开始时间必须小于结束时间");
                            return;
                        } else if (startMidHour == endMidHour && data.getNightSleepDayEnable() == 1) {
                            // When the hour indices match, the start minute must be strictly
                            // smaller. For example, 23:30 to 23:30 is rejected.
                            if (startMidMin >= endMidMin) {
                                UIUtils.toast("夜间开始时间必须小于结束时间");
                                return;
                            }

                        }

                    }
                } catch (ParseException e) {
                    // If any time label fails to parse, the checks are skipped and the request
                    // below is still sent.
                    e.printStackTrace();
                }

                // Gson serializes every field of the updated bean into the JSON body that setAlarm
                // posts.
                Gson gson = new Gson();
                String json = gson.toJson(data);
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
                setAlarm(body);
                break;


        }

    }

    /**
     * 设置报警
     *
     * @param body 报警设置的 JSON 请求体
     */
    private void setAlarm(RequestBody body) {
        // The response drives only toasts and finish. Nothing is stored from it.
        RequestClient.getInstance(this).setAlarm(body).subscribe(new Observer<HttpResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @SuppressLint("CheckResult")
            @Override
            public void onNext(HttpResult httpResult) {
                ToastUtil.show(httpResult.getMessage());
                // Only code "0000" closes the screen. The server message is shown either way, and
                // onError shows a failure message.
                if (httpResult.getCode().equals("0000")) {
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any transport or parsing error shows the generic save-failed text and keeps the
                // screen open, so the user can retry.
                ToastUtil.show(getString(R.string.savefailed));
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * 自定义布局
     *
     * @param isDay 是不是午间
     */
    private void showTimePop(boolean isDay, int beingHour, int beingMinute, int endHour, int endMinute) {
        // One popup serves both periods. isDay picks the noon wheel ranges or the night wheel
        // ranges, along with which labels, bean fields and index fields the listeners update.
        View layout = LayoutInflater.from(this).inflate(R.layout.custom_pickerview_warm, null);
        int screenHeight = ScreenUtils.getScreenHeight(this);
        // Created non-focusable and made focusable before it is shown. Its height is a third of
        // the screen, and it spans the full width.
        PopupWindow pw = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, screenHeight / 3, false);

        TextView tv_cancel = layout.findViewById(R.id.tv_cancel);
        TextView tv_finish = layout.findViewById(R.id.tv_finish);
        View picker1 = layout.findViewById(R.id.picker_day_start);
        View picker2 = layout.findViewById(R.id.picker_day_end);
        WheelView wheel_hour1 = picker1.findViewById(R.id.wheel_hour);
        WheelView wheel_minute1 = picker1.findViewById(R.id.wheel_minute);
        WheelView wheel_hour2 = picker2.findViewById(R.id.wheel_hour);
        WheelView wheel_minute2 = picker2.findViewById(R.id.wheel_minute);
        // Day start hours run 12 to 17 and day end hours 12 to 18. Night wheels start at 20, and
        // the end wheel is one item longer than the start wheel. All minute wheels run 0 to 59.
        if (isDay) {
            setWheelData(12, 17, 0, wheel_hour1);
            setWheelData(0, 59, 30, wheel_minute1);
            setWheelData(12, 18, 1, wheel_hour2);
            setWheelData(0, 59, 30, wheel_minute2);
        } else {
            setWheelData(20, 33, 2, wheel_hour1);
            setWheelData(0, 59, 0, wheel_minute1);
            setWheelData(20, 34, 14, wheel_hour2);
            setWheelData(0, 59, 0, wheel_minute2);
        }
        // These calls replace the start items given to setWheelData, so the wheels open at the
        // stored period rather than at the defaults.
        wheel_hour1.setCurrentItem(beingHour);
        wheel_minute1.setCurrentItem(beingMinute);
        wheel_hour2.setCurrentItem(endHour);
        wheel_minute2.setCurrentItem(endMinute);
        // Each scroll immediately rewrites both labels, the bean field and the index field. No
        // value waits for the finish button.
        wheel_hour1.setOnItemSelectedListener(index -> {
            String hour = DateUtils.formate_hour_minute(wheel_hour1.getCurrentText(), wheel_minute1.getCurrentText());
            if (isDay) {
                tv_sleepDayDuraStart.setText(hour);
                tv_sleepDayDuraStart2.setText(hour);
                data.setSleepDayDuraStart(hour);
                startDayHour = index;
            } else {
                night_start_time.setText(hour);
                night_start_time2.setText(hour);
                data.setSleepNightDuraStart(hour);
                startMidHour = index;
            }

        });
        wheel_minute1.setOnItemSelectedListener(index -> {
            // Re-formats from both start wheels, so a change of minute keeps the chosen hour.
            String minute = DateUtils.formate_hour_minute(wheel_hour1.getCurrentText(), wheel_minute1.getCurrentText());
            if (isDay) {
                tv_sleepDayDuraStart.setText(minute);
                tv_sleepDayDuraStart2.setText(minute);
                data.setSleepDayDuraStart(minute);
                startDayMin = index;
            } else {
                night_start_time.setText(minute);
                night_start_time2.setText(minute);
                data.setSleepNightDuraStart(minute);
                startMidMin = index;
            }
        });
        wheel_hour2.setOnItemSelectedListener(index -> {
            String endTime = "";
            if (isDay) {
                // When the noon end hour reaches 18, the minute wheel is sent back to its first
                // item, so the latest noon end is 18:00.
                if (wheel_hour2.getCurrentText().toString().equals("18")) {
                    UIUtils.print("等于18，复位");
                    wheel_minute2.setCurrentItem(0);
                }

                // The hour item is cast to int before formatting, while the minute item is passed
                // as returned. The stop label and the bean stay in the same text form.
                endTime = DateUtils.formate_hour_minute((int) wheel_hour2.getCurrentText(), wheel_minute2.getCurrentText());
                data.setSleepDayDuraStop(endTime);
                endDayHour = index;
                tv_sleepDayDuraStop.setText(endTime);
                tv_sleepDayDuraStop2.setText(endTime);
            } else {
                // The night end wheel gets the same reset when its hour text reads "10".
                if (wheel_hour2.getCurrentText().toString().equals("10")) {
                    UIUtils.print("等于10，复位");
                    wheel_minute2.setCurrentItem(0);
                }
                endTime = DateUtils.formate_hour_minute((int) wheel_hour2.getCurrentText(), wheel_minute2.getCurrentText());
                endMidHour = index;
                data.setSleepNightDuraStop(endTime);
                night_end_time.setText(endTime);
                night_end_time2.setText(endTime);
            }

        });
        wheel_minute2.setOnItemSelectedListener(index -> {
            String endTime = "";
            if (isDay) {
                if (wheel_hour2.getCurrentText().toString().equals("18")) {
                    UIUtils.print("等于18，复位");
                    wheel_minute2.setCurrentItem(0);
                }
                endTime = DateUtils.formate_hour_minute((int) wheel_hour2.getCurrentText(), wheel_minute2.getCurrentText());
                data.setSleepDayDuraStop(endTime);
                endDayMin = index;

                tv_sleepDayDuraStop.setText(endTime);
                tv_sleepDayDuraStop2.setText(endTime);
            } else {
                if (wheel_hour2.getCurrentText().toString().equals("10")) {
                    UIUtils.print("等于10，复位");
                    wheel_minute2.setCurrentItem(0);
                }
                endTime = DateUtils.formate_hour_minute((int) wheel_hour2.getCurrentText(), wheel_minute2.getCurrentText());
                endMidMin = index;
                data.setSleepNightDuraStop(endTime);
                night_end_time.setText(endTime);
                night_end_time2.setText(endTime);
            }

        });
        // Cancel and finish both only dismiss the popup. Changes already applied by the wheel
        // listeners remain.
        tv_cancel.setOnClickListener(view -> {
            pw.dismiss();
        });
        tv_finish.setOnClickListener(view -> {
            pw.dismiss();
        });
        // With a background drawable and outside touch enabled, a tap outside the popup can close
        // it. That also runs the dismiss listener below.
        pw.setFocusable(true);
        pw.setOutsideTouchable(true);
        pw.setBackgroundDrawable(new BitmapDrawable());
        pw.setAnimationStyle(R.style.myanimation);
        pw.showAtLocation(layout, Gravity.BOTTOM, 0, 0);
        // Restores full window alpha whenever the popup closes, whether through the buttons or an
        // outside tap.
        pw.setOnDismissListener(() -> {
            UIUtils.setBackgroundAlpha(1.0f, this);
        });
        // Dims the activity to half alpha while the popup is open.
        UIUtils.setBackgroundAlpha(0.5f, this);
    }

    /**
     * Applies shared styling and fills the wheel from min to max. start is an item index, not a
     * value.
     */
    private void setWheelData(int min, int max, int start, WheelView wheel_view) {
        //滚轮布局，滚轮不是循环状态的
        wheel_view.setCyclic(false);
        //中心项字体颜色
        wheel_view.setTextColorCenter(Color.parseColor("#000000"));
        //中心项字体大小
        wheel_view.setTextSize(32);
        //分割线的类型
        wheel_view.setDividerType(WheelView.DividerType.FILL);
        //当分割线类型为FILL时，分割线的颜色
        wheel_view.setDividerColor(Color.parseColor("#2FE3B7"));
        //滚轮非选中项字体颜色
        wheel_view.setTextColorOut(Color.parseColor("#EBEDF1"));


        // A minimum of 20 marks a night hour wheel and selects HourWheelAdapter. Every other range
        // uses NumericWheelAdapter.
        if (min == 20) {
            wheel_view.setAdapter(new HourWheelAdapter(min, max));//设置显示的数据
        } else {
            wheel_view.setAdapter(new NumericWheelAdapter(min, max));//设置显示的数据
        }


        wheel_view.setCurrentItem(start);//初始化时显示的数据

    }


    /**
     * Kept as fields because the picker's select callback and button handlers read them after
     * showPicker has returned.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private OptionsPickerView pvOptions;

    /**
     * Lists start to end as strings. For example, 1 to 120 gives 120 items, and the item at index
     * i is start + i.
     */
    private void showPicker(TextView orderTime, int start, int end, int select) {
        options1Items.clear();
        for (int i = start; i <= end; i++) {
            options1Items.add(i + "");

        }

        // Runs when returnData is called. It writes the chosen number followed by "分钟" into the
        // label passed in.
        pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx = options1Items.get(options1) + "分钟";
            orderTime.setText(tx);
        })
                .setLayoutRes(R.layout.custom_pickerview_frequency, v -> {
                    final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                    TextView tvCancel = v.findViewById(R.id.tv_cancel);
                    final TextView unit = v.findViewById(R.id.tv_unit);
                    unit.setText("分钟");
                    tvSubmit.setOnClickListener(view -> {
                        // returnData sends the current selection to the select callback above, and
                        // then the picker closes.
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    });

                    tvCancel.setOnClickListener(view -> {
                        pvOptions.dismiss();
                    });

                })
                .setSelectOptions(select - start)
                .build();

        // An empty label or "-" selects the first item.
        if (orderTime.getText().toString().length() == 0 || orderTime.getText().toString().equals("-")) {
            pvOptions.setSelectOptions(0);
        } else {
            // The number before "分" is looked up among the items. The loop runs from the end, so
            // the lowest matching index wins, and a value outside start to end leaves index 0. For
            // example, "30分" selects index 29.
            String txt1 = orderTime.getText().toString().substring(0, orderTime.getText().toString().indexOf("分"));
            int index = 0;
            for (int i = options1Items.size() - 1; i >= 0; i--) {
                int time = Integer.parseInt(options1Items.get(i));
                if (Integer.parseInt(txt1) == time) {
                    index = i;
                }
            }
            pvOptions.setSelectOptions(index);
        }


        pvOptions.setPicker(options1Items);
        // Only shows the picker if it is not already visible.
        if (!pvOptions.isShowing()) {
            pvOptions.show();
        }

    }


}
