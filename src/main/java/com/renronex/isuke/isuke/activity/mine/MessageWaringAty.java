/*
 * Explains the alarm reminders to the user. One text links to the help screen, and another is
 * filled with the alarm counts for the device, user and date passed in the intent. initData builds
 * the linked text, reads the extras, and starts a pool-thread request. That request stores the
 * five counts in fields, then updateUI posts the formatted text to the main thread.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.bean.AlarmNumBean;
import com.renronex.isuke.isuke.databinding.ActivityWaringBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.request.AlarmNumRequest;
import com.renronex.isuke.isuke.utils.UIUtils;

public class MessageWaringAty extends BaseAty {

    private ActivityWaringBinding mBinding;

    private String mDate;
    private int mDeviceId;
    private int mUserId;

    /**
     * Alarm counts from the server: heart rate slow and quick, and breathing rate slow, quick and
     * stop. They are written on the pool thread and read in the posted runnable.
     */
    private int mHrS, mHrQ, mRrS, mRrQ, mRrT = 0;

    @Override
    protected void initView() {
        super.initView();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_waring);
    }

    @Override
    protected void initData() {
        mBinding.setTitle("提醒说明");
        mBinding.normal.rightword.setVisibility(View.GONE);

        callService(UIUtils.getString(R.string.tips_three), mBinding.tvThree);
        // Both ids default to 0 when the extras are absent. A missing date becomes "" when the
        // request is built.
        mDeviceId = getIntent().getIntExtra("deviceId", 0);
        mUserId = getIntent().getIntExtra("userId", 0);
        mDate = getIntent().getStringExtra("date");

        requestAlarmNumData();
    }

    @Override
    protected void initEvent() {
        super.initEvent();

        mBinding.normal.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    private void requestAlarmNumData() {
        UIUtils.print("--request report/hr---");
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                String date = TextUtils.isEmpty(mDate) ? "" : mDate;
                try {
                    // 获取报警数据
                    AlarmNumBean alarmBean = new AlarmNumRequest(date, mDeviceId, mUserId).loadData();
                    // A null result leaves the counts unset and the text unchanged, and exceptions
                    // are only printed.
                    if (alarmBean != null) {
                        mHrS = alarmBean.getHrSlowNum();
                        mHrQ = alarmBean.getHrQuickNum();
                        mRrS = alarmBean.getRrSlowNum();
                        mRrQ = alarmBean.getRrQuickNum();
                        mRrT = alarmBean.getRrStopNum();

                        updateUI();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private void updateUI() {

        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                String hrQStr = mHrQ + "";
                String hrSStr = mHrS + "";
                String rrQStr = mRrQ + "";
                String rrSStr = mRrS + "";
                String rrTStr = mRrT + "";

                // Any count below 1 is shown as "--" instead of a number, so 0 alarms reads "--"
                // in the tips_two template.
                hrQStr = mHrQ < 1 ? "--" : hrQStr;
                hrSStr = mHrS < 1 ? "--" : hrSStr;
                rrQStr = mRrQ < 1 ? "--" : rrQStr;
                rrSStr = mRrS < 1 ? "--" : rrSStr;
                rrTStr = mRrT < 1 ? "--" : rrTStr;

                String two = getResources().getString(R.string.tips_two,
                        hrQStr, hrSStr, rrQStr, rrSStr, rrTStr);
                mBinding.tvTwo.setText(two);

            }
        });
    }

    private void callService(String alarm, TextView textView) {
        SpannableStringBuilder builder = new SpannableStringBuilder(alarm);
        // The clickable part begins at the first full-width opening parenthesis and covers 9
        // characters. tips_three must therefore contain that character with at least 9 characters
        // from it onward.
        int flag = alarm.indexOf("（");

        ClickableSpan callSpan6 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(MessageWaringAty.this, HelpAty.class));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.breath)); //设置文字颜色
                ds.setUnderlineText(true);      //显示下划线
            }

        };
        builder.setSpan(callSpan6, flag, flag + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight keeps the link from showing a colored block when tapped.
        // LinkMovementMethod is required for the span's onClick to receive taps.
        textView.setHighlightColor(Color.TRANSPARENT);      //设置点击后的颜色为透明
        textView.setText(builder);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void loadingData(String flag_) {

    }
}
