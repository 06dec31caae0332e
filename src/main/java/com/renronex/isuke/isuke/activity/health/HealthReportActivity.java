/*
 * Shows a health report for the user's device in two modes: a daily view built from a
 * HealthReportBean that is fetched on a worker thread, and weekly, monthly or yearly reports
 * loaded as a web page into a WebView. The intent extras health_from, date and type choose the
 * starting mode and date. initReportType then runs either healthReportRequest or loadReport, and
 * the radio group switches between the two afterwards. The device that is labelled and queried is
 * the user's history device when there is one, and otherwise the user's own device. Tapping a
 * scored row or the bottom button writes the date, metric and avatar into DataFragment's static
 * fields, then opens ReportDataAty or posts a DeviceRealMsg, and finishes this screen.
 */
package com.renronex.isuke.isuke.activity.health;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.data.MyLinearLayoutManger;
import com.renronex.isuke.isuke.activity.data.ReportDataAty;
import com.renronex.isuke.isuke.adapter.HealthDataAdapter;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.bean.HealDataBean;
import com.renronex.isuke.isuke.bean.HealthReportBean;
import com.renronex.isuke.isuke.databinding.ActivityHealthReportBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.fragment.DataFragment;
import com.renronex.isuke.isuke.msg.DeviceRealMsg;
import com.renronex.isuke.isuke.request.HealthReportRequest;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.PromptDialog;
import com.renronex.isuke.isuke.view.dialog.MessageDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HealthReportActivity extends BaseAty {

    /**
     * Null until initView inflates the layout; every other method reaches its views through this
     * binding, including onDestroy.
     */
    ActivityHealthReportBinding mBinding;
    private PromptDialog mDialog;
    /**
     * Backing list handed to mAdapter in initData. updateUI clears and refills this same list
     * object in place, so the adapter always reads the current rows without being given a new
     * list.
     */
    private List<HealDataBean> mDatas;
    private HealthDataAdapter mAdapter;
    /**
     * Report day. It stays null until healthReportRequest's worker or loadReport sets it, and its
     * default is yesterday at 00:00:00. The click handlers read it as the day passed to
     * DataFragment when no date extra was given.
     */
    private Date mCurDay ;
    private WebSettings mSettings;
    /**
     * Value of the health_from extra. When it is 1, the report day is always yesterday, even if
     * DataFragment.curDay holds a day.
     */
    private int mFrom = 0;
    /**
     * Raw date extra. When it is non-empty it overrides mCurDay everywhere. It is shown after
     * parsing with DateUtils.getDateError and is sent unchanged as the daily request's date
     * string.
     */
    private String mDate;
    /**
     * Defaults to 3, so the daily view opens when the type extra is missing.
     */
    private int mType = 3;
    /**
     * Latest daily report. It is written on the worker thread and stays null until a request
     * returns one; the avatar is copied into DataFragment only when it is non-null.
     */
    private HealthReportBean reportBean = null;

    @Override
    protected void initView() {
        // DataBindingUtil inflates the layout, sets it as the content view and returns the
        // generated binding in one step.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_health_report);
        // Dark status-bar icons on the bg_main colour. fitsSystemWindows keeps the content below
        // the status bar instead of under it.
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true)
                .statusBarColor(R.color.bg_main).addTag("BaseAty").init();
    }

    @Override
    protected void initData() {
        // The period reports are addressed by a report.html#/report/... fragment, which only
        // script in the page can act on, so JavaScript is enabled on this WebView.
        mSettings = mBinding.wvHealthWeek.getSettings();
        mSettings.setJavaScriptEnabled(true);
        mSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mDatas = new ArrayList<>();
        // Reuses an existing dialog if initData runs a second time, so only one PromptDialog
        // belongs to this screen.
        if (mDialog == null) {
            mDialog = new PromptDialog(this);
        }

        // The extras must be read before initReportType runs, because it branches on mType and
        // passes mFrom and mDate on to the loaders.
        if (getIntent() != null) {
            mFrom = getIntent().getIntExtra("health_from", 0);
            mDate = getIntent().getStringExtra("date");
            mType = getIntent().getIntExtra("type", 3);
        }
        // Nested scrolling is turned off on the list, and MyLinearLayoutManger lays it out
        // vertically and not reversed.
        mBinding.rvData.setLayoutManager(new MyLinearLayoutManger(this, RecyclerView.VERTICAL, false));
        mBinding.rvData.setNestedScrollingEnabled(false);
        // Every row uses the item_content_health layout. The adapter reports taps on pb_progress
        // and tv_tips through the child-click listener set in initEvent.
        mAdapter = new HealthDataAdapter(R.layout.item_content_health, mDatas);

        mBinding.rvData.setAdapter(mAdapter);

        // Label rule: the history device wins over the user's own device. A non-empty remark gives
        // "remark (mac)", for example "Bed (<mac>)", and otherwise only the MAC is used; both are
        // formatted into R.string.device_mac. With neither device, tvMac keeps whatever text the
        // layout gives it.
        if (BaseApplication.getUser_2().getHisDevice() != null) {
            if (!TextUtils.isEmpty(BaseApplication.getUser_2().getHisDevice().getRemark())) {
                String content = BaseApplication.getUser_2().getHisDevice().getRemark() + " (" + BaseApplication.getUser_2().getHisDevice().getMac() + ")";
                mBinding.tvMac.setText(getResources().getString(R.string.device_mac, content));
            } else {
                mBinding.tvMac.setText(getResources().getString(R.string.device_mac, BaseApplication.getUser_2().getHisDevice().getMac()));
            }

        } else {
            if (BaseApplication.getUser_2().getDevice() != null) {
                if (!TextUtils.isEmpty(BaseApplication.getUser_2().getDevice().getRemark())) {
                    String content = BaseApplication.getUser_2().getDevice().getRemark() + " (" + BaseApplication.getUser_2().getDevice().getMac() + ")";
                    mBinding.tvMac.setText(getResources().getString(R.string.device_mac, content));
                } else {
                    mBinding.tvMac.setText(getResources().getString(R.string.device_mac, BaseApplication.getUser_2().getDevice().getMac()));
                }
            }
        }

        // Called last, so the extras, the dialog and the adapter are all ready before any report
        // is requested.
        initReportType();
    }

    /**
     * Empty: nothing on this screen is loaded through this hook.
     */
    @Override
    protected void loadingData(String flag) {

    }

    @Override
    protected void initEvent() {
        // The back view only finishes the activity and changes none of DataFragment's shared
        // fields.
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Child taps route two ways. The progress bar jumps to the detail data for that metric,
        // and the tips text opens an explanation dialog.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is taken from the adapter by position, so after the sort in updateUI
                // the position no longer matches the metric; getIndex identifies it instead.
                HealDataBean bean = (HealDataBean) adapter.getItem(position);
                if (view.getId() == R.id.pb_progress) {
                    // Only the seven scored rows built before the sort carry flag 1. The five info
                    // rows appended after it carry flag 0, so a tap on their progress bar does
                    // nothing.
                    if (bean.getFlag() == 1) {
                        // Index 6 is the death-score row, which has no detail target, so the tap
                        // returns without navigating or finishing.
                        if(bean.getIndex() == 6){
                            return;
                        }
                        // Metric index to DataFragment.chooseReportType: 0→1, 1→2, 2→0, 3→6, 4→1,
                        // 5→4. The index is stored on each bean when it is built, so this mapping
                        // still holds after the rows are reordered.
                        if (bean.getIndex() == 0) {
                            DataFragment.chooseReportType = 1;
                        } else if (bean.getIndex() == 1) {
                            DataFragment.chooseReportType = 2;
                        } else if (bean.getIndex() == 2) {
                            DataFragment.chooseReportType = 0;
                        } else if (bean.getIndex() == 3) {
                            DataFragment.chooseReportType = 6;
                        } else if (bean.getIndex() == 4) {
                            DataFragment.chooseReportType = 1;
                        } else if (bean.getIndex() == 5) {
                            DataFragment.chooseReportType = 4;
                        }
                        // Same date rule as the loaders: a non-empty date extra wins, otherwise
                        // mCurDay is used. mCurDay can still be null if the daily request's worker
                        // has not set it yet.
                        if (!TextUtils.isEmpty(mDate)){
                            DataFragment.curDay = DateUtils.getDateError(mDate);
                        }else{
                            DataFragment.curDay = mCurDay;
                        }

                        // The day type is always reset to 0 before leaving, whatever period tab is
                        // selected here.
                        DataFragment.chooseDayType = 0;
                        if(reportBean != null){
                            DataFragment.headPortrait = reportBean.getAvatar();
                        }
                        // User type 1 opens ReportDataAty unless its static isShow flag says one
                        // is already showing. Every other user type posts DeviceRealMsg(1) on the
                        // default EventBus instead. isRequest is set to true in both branches.
                        if(BaseApplication.getUser_2().getUserType() == 1){
                            DataFragment.isRequest = true;
                            if(!ReportDataAty.isShow ){
                                Intent intent = new Intent(HealthReportActivity.this, ReportDataAty.class);
                                startActivity(intent);
                            }
                        }else{
                            DataFragment.isRequest = true;
                            EventBus.getDefault().post(new DeviceRealMsg(1));
                        }
                        // Reached by every flag-1 tap except index 6, so the user always returns
                        // through the screen those static fields were set for.
                        finish();
                    }
                } else if (view.getId() == R.id.tv_tips) {
                    // The tips dialog shows the tapped row's own title and content strings.
                    showTipsDialog(bean);
                }
            }
        });
        // The day tab hides the web container and re-runs the daily request. The week, month and
        // year tabs hide scView, show llWeek and call loadReport with 0, 1 or 2.
        mBinding.rgDate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_day:
                        // scView is not shown here. healthReportRequest shows it through updateUI,
                        // or keeps it hidden and shows llEmpty when no report comes back.
                        mBinding.llWeek.setVisibility(View.GONE);
                        healthReportRequest();
                        break;
                    case R.id.rb_week:
                        mBinding.scView.setVisibility(View.GONE);
                        mBinding.llWeek.setVisibility(View.VISIBLE);
                        loadReport(0);
                        break;
                    case R.id.rb_month:
                        mBinding.scView.setVisibility(View.GONE);
                        mBinding.llWeek.setVisibility(View.VISIBLE);
                        loadReport(1);
                        break;
                    case R.id.rb_year:
                        mBinding.scView.setVisibility(View.GONE);
                        mBinding.llWeek.setVisibility(View.VISIBLE);
                        loadReport(2);
                        break;
                }
            }
        });

        // Performs the same navigation as a progress-bar tap but never sets chooseReportType, so
        // DataFragment keeps whatever metric value it last held.
        mBinding.btnAddDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(mDate)){
                    DataFragment.curDay = DateUtils.getDateError(mDate);
                }else{
                    DataFragment.curDay = mCurDay;
                }

                DataFragment.chooseDayType = 0;
                if(reportBean != null){
                    DataFragment.headPortrait = reportBean.getAvatar();
                }
                if(BaseApplication.getUser_2().getUserType() == 1){
                    DataFragment.isRequest = true;
                    if(!ReportDataAty.isShow ){
                        Intent intent = new Intent(HealthReportActivity.this, ReportDataAty.class);
                        startActivity(intent);
                    }
                }else{
                    DataFragment.isRequest = true;
                    EventBus.getDefault().post(new DeviceRealMsg(1));
                }
                finish();
            }
        });
    }

    // type 3 is the daily report; 4, 5 and 6 are the weekly, monthly and yearly web reports
    private void initReportType() {
        // For mType 4 to 6, loadReport receives mType - 4, which is 0, 1 or 2. Any other value
        // checks no tab and passes a number that loadReport's branches don't match; for example 7
        // gives loadReport(3), which leaves its day null.
        if (mType == 3) {
            mBinding.llWeek.setVisibility(View.GONE);
            mBinding.rbDay.setChecked(true);
            healthReportRequest();
        } else {
            mBinding.llWeek.setVisibility(View.VISIBLE);
            mBinding.scView.setVisibility(View.GONE);
            if (mType == 4) {
                mBinding.rbWeek.setChecked(true);
            } else if (mType == 5) {
                mBinding.rbMonth.setChecked(true);
            } else if (mType == 6) {
                mBinding.rbYear.setChecked(true);
            }
            loadReport(mType - 4);
        }
    }

    /**
     * Builds the web report URL: the web_base_url string, then "report.html#/report/", then
     * "weekly?", "monthly?" or "yearly?", then the device id, mac, userId, flag=app and date
     * query. It labels tvDay2 and loads the result into wvHealthWeek. mCurDay is computed here
     * only when it is still null.
     */
    private void loadReport(int type) {
        Date day = null;
        if (mCurDay == null) {
            Calendar calendar = Calendar.getInstance();
            // Calendar.set with six fields keeps the current milliseconds, so the time becomes
            // 00:00:00 plus those milliseconds. Example: day D at 09:30 becomes day D-1 at
            // 00:00:00 after the add below.
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), 0, 0, 0);
            calendar.add(Calendar.DATE, -1);
            // One condition covers the same rule healthReportRequest spells out in two steps: no
            // shared day, or mFrom of 1, means yesterday.
            if (DataFragment.curDay == null || mFrom == 1) {
                mCurDay = calendar.getTime();
            } else {
                // Otherwise DateUtils.getHealthReportDay derives the report day from the day
                // DataFragment last held.
                mCurDay = DateUtils.getHealthReportDay(DataFragment.curDay);
            }
        }
        StringBuilder sb = new StringBuilder(getString(R.string.web_base_url) + "report.html#/report/");
        if (type == 0) {
            // A non-empty date extra is parsed with DateUtils.getDateError and takes precedence
            // over mCurDay for every period.
            if (!TextUtils.isEmpty(mDate)){
                day = DateUtils.getDateError(mDate);
            }else{
                day = mCurDay;
            }
            // A day inside the current week is replaced by the first day of the previous week. The
            // month and year branches below follow the same pattern with the previous month and
            // the previous year.
            if (DateUtils.isThisWeek(day)) {
                day = DateUtils.getLastWeekFirstDay(day);
            }
            sb.append("weekly?");
        } else if (type == 1) {
            if (!TextUtils.isEmpty(mDate)){
                day = DateUtils.getDateError(mDate);
            }else{
                day = mCurDay;
            }
            if(DateUtils.isThisMonth(day)){
                day = DateUtils.getLastMonth(day);
            }
            sb.append("monthly?");
        } else if (type == 2) {
            if (!TextUtils.isEmpty(mDate)){
                day = DateUtils.getDateError(mDate);
            }else{
                day = mCurDay;
            }
            if(DateUtils.isThisYear(day)){
                day = DateUtils.getLastYear(day);
            }
            sb.append("yearly?");
        }
        // The label is set before the query is added, so tvDay2 changes even when no device is
        // found and the URL carries no query.
        setDayText(type, day);
        // The device is chosen by the same history-then-own rule as the MAC label. With neither
        // device, only the path up to the "?" is loaded.
        if (BaseApplication.getUser_2().getHisDevice() != null) {
            sb.append("id=" + BaseApplication.getUser_2().getHisDevice().getId());
            sb.append("&mac=" + BaseApplication.getUser_2().getHisDevice().getMac());
            sb.append("&userId=" + BaseApplication.getUser_2().getHisDevice().getUserId());
            sb.append("&flag=app");
            // The date goes out as DateUtils.getRequestString of the adjusted day. For type 0 this
            // is the original day, or the first day of last week when the original fell in the
            // current week.
            sb.append("&date=" + DateUtils.getRequestString(day));
        } else {
            if (BaseApplication.getUser_2().getDevice() != null) {
                sb.append("id=" + BaseApplication.getUser_2().getDevice().getId());
                sb.append("&mac=" + BaseApplication.getUser_2().getDevice().getMac());
                sb.append("&userId=" + BaseApplication.getUser_2().getDevice().getUserId());
                sb.append("&flag=app");
                sb.append("&date=" + DateUtils.getRequestString(day));
            }
        }
        Log.d("report_dev", "HealthReportActivity 加载URL:" + sb.toString());
        mBinding.wvHealthWeek.loadUrl(sb.toString());
    }

    /**
     * Sets the period label in tvDay2. Position 0 shows "first-last" days of the day's week using
     * the history_data_day_no pattern; 1 and 2 format the day with the month and year patterns. A
     * null day or any other position leaves the label unchanged.
     */
    private void setDayText(int position, Date day) {
        if (day == null) return;
        switch (position) {
            case 0:
                Date endDay = DateUtils.getWeekLastDay(day);
                // A new SimpleDateFormat is made on each call with the default locale. The pattern
                // comes from a string resource, so the label's layout follows the app's language
                // resources.
                mBinding.tvDay2.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(DateUtils.getFirstDayInWeek(day)) + "-" +
                        new SimpleDateFormat(UIUtils.getString(R.string.history_data_day_no)).format(endDay));
                break;
            case 1:
                mBinding.tvDay2.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_month_no)).format(day));
                break;
            case 2:
                mBinding.tvDay2.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_year_no)).format(day));
                break;
        }
    }

    /**
     * Shows the loading dialog on the calling thread, then hands the work to a pooled thread. That
     * thread sets mCurDay, posts the date label, calls loadData and posts either updateUI or the
     * empty state. Every UI change is posted to the main handler, which runs the posts in order,
     * so the UI result is applied before the dialog closes in finally.
     */
    private void healthReportRequest() {
        mDialog.showDialog(UIUtils.getString(R.string.history_data_loaded));
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                // default report day is yesterday at midnight
                Calendar calendar = Calendar.getInstance();
                calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), 0, 0, 0);
                calendar.add(Calendar.DATE, -1);
                // Unlike loadReport, this recomputes mCurDay on every run, so moving back to the
                // day tab refreshes it from DataFragment.curDay and mFrom.
                if (DataFragment.curDay == null) {
                    mCurDay = calendar.getTime();
                } else {
                    if (mFrom == 1) {
                        mCurDay = calendar.getTime();
                    } else {
                        mCurDay = DateUtils.getHealthReportDay(DataFragment.curDay);
                    }
                }

                // Views may only be touched on the main thread, so the worker posts the date label
                // through the main handler instead of setting it directly.
                UIUtils.getMainThreadHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(mDate)) {
                            mBinding.tvDay.setText(DateUtils.getHealthDay(DateUtils.getDateError(mDate)));
                        } else {
                            mBinding.tvDay.setText(DateUtils.getHealthDay(mCurDay));
                        }
                    }
                });
                try {
                    // The request date is the raw date extra when present, otherwise mCurDay
                    // formatted by getRequestString. With neither device no request is made, so
                    // reportBean keeps the value from an earlier run, or stays null.
                    if (BaseApplication.getUser_2().getHisDevice() != null) {
                        if (!TextUtils.isEmpty(mDate)) {
                            reportBean = new HealthReportRequest(mDate, BaseApplication.getUser_2().getHisDevice().getId(), BaseApplication.getUser_2().getHisDevice().getUserId()).loadData();
                        } else {
                            reportBean = new HealthReportRequest(DateUtils.getRequestString(mCurDay), BaseApplication.getUser_2().getHisDevice().getId(), BaseApplication.getUser_2().getHisDevice().getUserId()).loadData();
                        }
                    } else {
                        if (BaseApplication.getUser_2().getDevice() != null) {
                            if (!TextUtils.isEmpty(mDate)) {
                                reportBean = new HealthReportRequest(mDate, BaseApplication.getUser_2().getDevice().getId(), BaseApplication.getUser_2().getDevice().getUserId()).loadData();
                            } else {
                                reportBean = new HealthReportRequest(DateUtils.getRequestString(mCurDay), BaseApplication.getUser_2().getDevice().getId(), BaseApplication.getUser_2().getDevice().getUserId()).loadData();
                            }
                        }
                    }

                    // A report counts as present only when its health score is above zero. A null
                    // bean or a score of 0 or below leads to the empty layout.
                    if (reportBean != null && reportBean.getHealth() > 0) {
                        updateUI(reportBean);
                    } else {
                        UIUtils.getMainThreadHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                mBinding.scView.setVisibility(View.GONE);
                                mBinding.llEmpty.setVisibility(View.VISIBLE);
                            }
                        });
                    }

                } catch (Exception e) {
                    // Any exception thrown by the request, or by building it, ends in the same
                    // empty layout as a missing report.
                    e.printStackTrace();
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.scView.setVisibility(View.GONE);
                            mBinding.llEmpty.setVisibility(View.VISIBLE);
                        }
                    });
                } finally {
                    // Runs on every path, including success, no data and an exception, so the
                    // loading dialog is always closed.
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            mDialog.closeDialog();
                        }
                    });
                }
            }
        });

    }

    /**
     * Everything here runs inside a post to the main thread, because the caller is the worker
     * thread. getType picks the colour scheme: 3 uses the error colours, 2 the mid colours and any
     * other value the ok colours; the seal, body image, score text and ring view all follow it.
     */
    private void updateUI(HealthReportBean reportBean) {
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                mBinding.llEmpty.setVisibility(View.GONE);
                mBinding.scView.setVisibility(View.VISIBLE);
                if (reportBean.getType() == 3) {
                    mBinding.wvHealth.setPoint(reportBean.getHealth(), UIUtils.getColor(R.color.health_error));
                    mBinding.imgPoint.setImageResource(R.mipmap.bg_seal_health_error);
                    mBinding.imgHealth.setImageResource(R.mipmap.bg_body_red);
                    mBinding.tvPoint.setTextColor(UIUtils.getColor(R.color.health_error));
                } else {
                    if (reportBean.getType() == 2) {
                        mBinding.wvHealth.setPoint(reportBean.getHealth(), UIUtils.getColor(R.color.health_mid));
                        mBinding.imgPoint.setImageResource(R.mipmap.bg_seal_health_mid);
                        mBinding.imgHealth.setImageResource(R.mipmap.bg_body_orange);
                        mBinding.tvPoint.setTextColor(UIUtils.getColor(R.color.health_mid));
                    } else {
                        mBinding.wvHealth.setPoint(reportBean.getHealth(), UIUtils.getColor(R.color.health_ok));
                        mBinding.imgHealth.setImageResource(R.mipmap.bg_body_green);
                        mBinding.imgPoint.setImageResource(R.mipmap.bg_seal_health_ok);
                        mBinding.tvPoint.setTextColor(UIUtils.getColor(R.color.health_ok));
                    }
                }
                    // Per-metric warning icons: a value of 51 to 80 shows the orange icon, 81 or
                    // more the red one. A value of 50 or less changes nothing, and no branch in
                    // this method hides an icon. Example: rrStop of 80 gives breath_orange, and 81
                    // gives breath_red.
                    if(50 < reportBean.getRrStop() && reportBean.getRrStop() < 81){
                        mBinding.imgBreath.setVisibility(View.VISIBLE);
                        mBinding.imgBreath.setImageResource(R.mipmap.breath_orange);
                    } else if(80 < reportBean.getRrStop() ){
                        mBinding.imgBreath.setVisibility(View.VISIBLE);
                        mBinding.imgBreath.setImageResource(R.mipmap.breath_red);
                    }

                    if(50 < reportBean.getLoseSleep() && reportBean.getLoseSleep() < 81){
                        mBinding.imgSleep.setVisibility(View.VISIBLE);
                        mBinding.imgSleep.setImageResource(R.mipmap.sleep_orange);
                    } else if(80 < reportBean.getLoseSleep() ){
                        mBinding.imgSleep.setVisibility(View.VISIBLE);
                        mBinding.imgSleep.setImageResource(R.mipmap.sleep_red);
                    }
                    if(50 < reportBean.getHrFunction() && reportBean.getHrFunction() < 81){
                        mBinding.imgHeart.setVisibility(View.VISIBLE);
                        mBinding.imgHeart.setImageResource(R.mipmap.heart_orange);
                    } else if(80 < reportBean.getHrFunction() ){
                        mBinding.imgHeart.setVisibility(View.VISIBLE);
                        mBinding.imgHeart.setImageResource(R.mipmap.heart_red);
                    }
                    // getLiverFunction drives the imgLung icon here, and it also drives lungBean's
                    // progress below.
                    if(50 < reportBean.getLiverFunction() && reportBean.getLiverFunction() < 81){
                        mBinding.imgLung.setVisibility(View.VISIBLE);
                        mBinding.imgLung.setImageResource(R.mipmap.lung_orange);
                    } else if(80 < reportBean.getLiverFunction() ){
                        mBinding.imgLung.setVisibility(View.VISIBLE);
                        mBinding.imgLung.setImageResource(R.mipmap.lung_red);
                    }

                    if(50 < reportBean.getMentalStress() && reportBean.getMentalStress() < 81){
                        mBinding.imgPressure.setVisibility(View.VISIBLE);
                        mBinding.imgPressure.setImageResource(R.mipmap.stress_orange);
                    } else if(80 < reportBean.getMentalStress() ){
                        mBinding.imgPressure.setVisibility(View.VISIBLE);
                        mBinding.imgPressure.setImageResource(R.mipmap.stress_red);
                    }

                    if(50 < reportBean.getTemperature() && reportBean.getTemperature() < 81){
                        mBinding.imgTemp.setVisibility(View.VISIBLE);
                        mBinding.imgTemp.setImageResource(R.mipmap.temp_orange);
                    } else if(80 < reportBean.getTemperature() ){
                        mBinding.imgTemp.setVisibility(View.VISIBLE);
                        mBinding.imgTemp.setImageResource(R.mipmap.temp_red);
                    }

                    if(50 < reportBean.getRrStop() && reportBean.getRrStop() < 81){
                        mBinding.imgBreath.setVisibility(View.VISIBLE);
                        mBinding.imgBreath.setImageResource(R.mipmap.breath_orange);
                    } else if(80 < reportBean.getRrStop() ){
                        mBinding.imgBreath.setVisibility(View.VISIBLE);
                        mBinding.imgBreath.setImageResource(R.mipmap.breath_red);
                    }

                    if(50 < reportBean.getLoseSleep() && reportBean.getLoseSleep() < 81){
                        mBinding.imgSleep.setVisibility(View.VISIBLE);
                        mBinding.imgSleep.setImageResource(R.mipmap.sleep_orange);
                    } else if(80 < reportBean.getLoseSleep() ){
                        mBinding.imgSleep.setVisibility(View.VISIBLE);
                        mBinding.imgSleep.setImageResource(R.mipmap.sleep_red);
                    }
                    if(50 < reportBean.getHrFunction() && reportBean.getHrFunction() < 81){
                        mBinding.imgHeart.setVisibility(View.VISIBLE);
                        mBinding.imgHeart.setImageResource(R.mipmap.heart_orange);
                    } else if(80 < reportBean.getHrFunction() ){
                        mBinding.imgHeart.setVisibility(View.VISIBLE);
                        mBinding.imgHeart.setImageResource(R.mipmap.heart_red);
                    }
                    if(50 < reportBean.getLiverFunction() && reportBean.getLiverFunction() < 81){
                        mBinding.imgLung.setVisibility(View.VISIBLE);
                        mBinding.imgLung.setImageResource(R.mipmap.lung_orange);
                    } else if(80 < reportBean.getLiverFunction() ){
                        mBinding.imgLung.setVisibility(View.VISIBLE);
                        mBinding.imgLung.setImageResource(R.mipmap.lung_red);
                    }

                    if(50 < reportBean.getMentalStress() && reportBean.getMentalStress() < 81){
                        mBinding.imgPressure.setVisibility(View.VISIBLE);
                        mBinding.imgPressure.setImageResource(R.mipmap.stress_orange);
                    } else if(80 < reportBean.getMentalStress() ){
                        mBinding.imgPressure.setVisibility(View.VISIBLE);
                        mBinding.imgPressure.setImageResource(R.mipmap.stress_red);
                    }

                    if(50 < reportBean.getTemperature() && reportBean.getTemperature() < 81){
                        mBinding.imgTemp.setVisibility(View.VISIBLE);
                        mBinding.imgTemp.setImageResource(R.mipmap.temp_orange);
                    } else if(80 < reportBean.getTemperature() ){
                        mBinding.imgTemp.setVisibility(View.VISIBLE);
                        mBinding.imgTemp.setImageResource(R.mipmap.temp_red);
                    }

                // The score is followed by the R.string.minute suffix; for example a health of 85
                // shows 85 followed by that string.
                mBinding.tvPoint.setText(reportBean.getHealth() + UIUtils.getString(R.string.minute));
                mBinding.wvHealth.startAnimation();
                // The list is cleared before refilling, so each day reload replaces the rows
                // instead of adding to them.
                mDatas.clear();
                // health_arr is read up to index 11 and health_content_arr up to index 10, so the
                // resources need at least 12 and 11 entries. The death row takes title 11 with
                // content 10, and content 10 is also used by the arrhythmia row.
                String[] health_arr = getResources().getStringArray(R.array.health_arr);
                String[] health_content_arr = getResources().getStringArray(R.array.health_content_arr);
                // The seven scored rows get flag 1 and indices 0 to 6 in a fixed order. The click
                // handler maps these indices to DataFragment report types.
                HealDataBean breathBean = new HealDataBean();
                breathBean.setTitle(health_arr[0]);
                breathBean.setContent(health_content_arr[0]);
                breathBean.setProgress(reportBean.getRrStop());
                breathBean.setFlag(1);
                breathBean.setIndex(0);
                mDatas.add(breathBean);
                HealDataBean sleepBean = new HealDataBean();
                sleepBean.setTitle(health_arr[1]);
                sleepBean.setContent(health_content_arr[1]);
                sleepBean.setProgress(reportBean.getLoseSleep());
                sleepBean.setFlag(1);
                sleepBean.setIndex(1);
                mDatas.add(sleepBean);
                HealDataBean heartBean = new HealDataBean();
                heartBean.setTitle(health_arr[2]);
                heartBean.setContent(health_content_arr[2]);
                heartBean.setProgress(reportBean.getHrFunction());
                heartBean.setFlag(1);
                heartBean.setIndex(2);
                mDatas.add(heartBean);
                HealDataBean stressBean = new HealDataBean();
                stressBean.setTitle(health_arr[3]);
                stressBean.setContent(health_content_arr[3]);
                stressBean.setProgress(reportBean.getMentalStress());
                stressBean.setFlag(1);
                stressBean.setIndex(3);
                mDatas.add(stressBean);
                HealDataBean lungBean = new HealDataBean();
                lungBean.setTitle(health_arr[4]);
                lungBean.setContent(health_content_arr[4]);
                lungBean.setProgress(reportBean.getLiverFunction());
                lungBean.setFlag(1);
                lungBean.setIndex(4);
                mDatas.add(lungBean);
                HealDataBean temperBean = new HealDataBean();
                temperBean.setTitle(health_arr[5]);
                temperBean.setContent(health_content_arr[5]);
                temperBean.setProgress(reportBean.getTemperature());
                temperBean.setFlag(1);
                temperBean.setIndex(5);
                mDatas.add(temperBean);
                HealDataBean deathBean = new HealDataBean();
                deathBean.setTitle(health_arr[11]);
                deathBean.setContent(health_content_arr[10]);
                deathBean.setProgress(reportBean.getDeath());
                deathBean.setFlag(1);
                deathBean.setIndex(6);
                mDatas.add(deathBean);

                // bubble sort the scored items by progress, highest first
                for (int i = 0; i < mDatas.size() - 1; i++) {
                    // At this point the list holds only the seven flag-1 rows, so only they are
                    // ranked. Swaps happen only on a strict "less than", so equal scores keep
                    // their build order. Example: progresses 30, 70, 50 become 70, 50, 30 after
                    // two passes.
                    for (int j = 0; j < mDatas.size() - i - 1; j++) {
                        if (mDatas.get(j).getProgress() < mDatas.get(j + 1).getProgress()) {
                            HealDataBean bean = mDatas.get(j);
                            mDatas.set(j, mDatas.get(j + 1));
                            mDatas.set(j + 1, bean);
                        }
                    }
                }

                // The five info rows get flag 0 and indices 6 to 10, and are appended after the
                // sort, so they always sit below the scored rows in this order. This row's index 6
                // is never read, because the click handler checks the flag first.
                HealDataBean pressureBean = new HealDataBean();
                pressureBean.setTitle(health_arr[6]);
                pressureBean.setContent(health_content_arr[6]);
                pressureBean.setProgress(reportBean.getBlood());
                pressureBean.setFlag(0);
                pressureBean.setIndex(6);
                mDatas.add(pressureBean);
                HealDataBean heartBean1 = new HealDataBean();
                heartBean1.setTitle(health_arr[7]);
                heartBean1.setContent(health_content_arr[7]);
                heartBean1.setProgress(reportBean.getHeart());
                heartBean1.setFlag(0);
                heartBean1.setIndex(7);
                mDatas.add(heartBean1);
                HealDataBean tiredBean = new HealDataBean();
                tiredBean.setTitle(health_arr[8]);
                tiredBean.setContent(health_content_arr[8]);
                tiredBean.setProgress(reportBean.getTired());
                tiredBean.setFlag(0);
                tiredBean.setIndex(8);
                mDatas.add(tiredBean);
                HealDataBean bloodBean = new HealDataBean();
                bloodBean.setTitle(health_arr[9]);
                bloodBean.setContent(health_content_arr[9]);
                bloodBean.setProgress(reportBean.getSugar());
                bloodBean.setFlag(0);
                bloodBean.setIndex(9);
                mDatas.add(bloodBean);
                HealDataBean arrhythmiaBean = new HealDataBean();
                arrhythmiaBean.setTitle(health_arr[10]);
                arrhythmiaBean.setContent(health_content_arr[10]);
                arrhythmiaBean.setProgress(reportBean.getHeartError());
                arrhythmiaBean.setFlag(0);
                arrhythmiaBean.setIndex(10);
                mDatas.add(arrhythmiaBean);

                // A full data-set refresh, because both the order and the contents of mDatas may
                // have changed.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Builds a MessageDialog from a Bundle of title, content, an empty cancel label and the
     * me_know confirm label. It is shown through the support fragment manager, and both listener
     * callbacks are empty.
     */
    private void showTipsDialog(HealDataBean bean) {
        messageDialog = new MessageDialog();
        Bundle args = new Bundle();
        args.putString("title", bean.getTitle());
        args.putString("content", bean.getContent());
        args.putString("cancel", "");
        args.putString("confirm", UIUtils.getString(R.string.me_know));
        messageDialog.setArguments(args);
        messageDialog.show(getSupportFragmentManager(), "");
        messageDialog.setListener(new MessageDialog.OnListener() {

            @Override
            public void onCancel(Dialog dialog) {
            }

            @Override
            public void onConfirm(Dialog dialog) {

            }

        });
    }

    /**
     * Holds the most recently shown tips dialog; each tip tap replaces it with a new one.
     */
    private MessageDialog messageDialog;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tears the WebView down in order: stop any load, clear its history and child views,
        // detach it from its parent, then destroy it. Android expects a WebView to be out of the
        // view hierarchy before destroy() is called.
        if (mBinding.wvHealthWeek != null) {
            mBinding.wvHealthWeek.stopLoading();
            mBinding.wvHealthWeek.clearHistory();
            mBinding.wvHealthWeek.removeAllViews();
            ((ViewGroup) mBinding.wvHealthWeek.getParent()).removeView(mBinding.wvHealthWeek);
            mBinding.wvHealthWeek.destroy();
        }
    }

}
