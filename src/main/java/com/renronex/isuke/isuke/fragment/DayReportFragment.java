/*
 * Shows one day's health report for a chosen date. The screen has a score gauge with a status
 * label, a warning badge for each body metric, and a list of metric rows that open detail screens
 * or tip dialogs. The date comes in through the constructor and is also kept in the arguments, so
 * initView can recover it before it starts the report request. When the response carries data for
 * a real user, updateUI rebuilds the list from the scores, and a second request for the previous
 * day adds comparison text to the rows whose titles match; otherwise a placeholder list without
 * scores and a hint text are shown. The list, adapter and loading dialog that initData creates are
 * shared by all of these paths.
 */
package com.renronex.isuke.isuke.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.data.AllReportDataAty;
import com.renronex.isuke.isuke.activity.data.MyLinearLayoutManger;
import com.renronex.isuke.isuke.adapter.HealthDataAdapter;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.bean.HealDataBean;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.GetHealthReportBean;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.PromptDialog;
import com.renronex.isuke.isuke.view.WaveView;
import com.renronex.isuke.isuke.view.dialog.MessageDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * createPresenter returns null, so every request is made directly in this class through
 * RequestClient, and the views come from the BindView fields of the layout that getViews names.
 */
public class DayReportFragment extends com.renronex.isuke.isuke.base.BaseFragment {
    /**
     * The report date, set by the one-argument constructor or restored from the "cur_day" argument
     * in initView; while it is null, getHealthReport requests nothing.
     */
    private Date curDay;
    /**
     * Holds the gauge, status label and badges; it is hidden when the report is missing or has
     * user id -1 or 0, and shown when a report for a real user arrives.
     */
    @BindView(R.id.fl_day_health)
    FrameLayout flDayHealth;


    /**
     * Receives the health score and a status colour in updateUI, then its animation is started.
     */
    @BindView(R.id.wv_health)
    WaveView wvHealth;
    @BindView(R.id.img_health)
    ImageView imgHealth;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_type)
    TextView tvType;
    /**
     * Badge images keep whatever visibility the layout gives them until updateUI runs; updateUI
     * only ever makes a badge visible with an orange or red image and never hides one again.
     */
    @BindView(R.id.img_breath)
    ImageView imgBreath;
    @BindView(R.id.img_sleep)
    ImageView imgSleep;
    @BindView(R.id.img_heart)
    ImageView imgHeart;
    @BindView(R.id.img_lung)
    ImageView imgLung;

    @BindView(R.id.img_pressure)
    ImageView imgPressure;
    @BindView(R.id.img_temp)
    ImageView imgTemp;
    /**
     * Badge driven by getDeath in updateUI.
     */
    @BindView(R.id.img_cusi)
    ImageView img_cusi;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    /**
     * Shown in place of flDayHealth when there is no usable report; tv_hint carries the reason
     * text chosen by date.
     */
    @BindView(R.id.no_data)
    RelativeLayout noData;
    @BindView(R.id.tv_hint)
    TextView tv_hint;


    /**
     * Adapter over mDatas, created in initData and refreshed with notifyDataSetChanged after each
     * rebuild or comparison pass.
     */
    private HealthDataAdapter mAdapter;
    /**
     * Rows for rvData. Each rebuild clears it, adds the scored rows, sorts them and then appends
     * three info rows, so the info rows always end up at the bottom.
     */
    private List<HealDataBean> mDatas;
    /**
     * Loading dialog shown while the report for curDay is fetched; it is dismissed in both onNext
     * and onError of that request.
     */
    private PromptDialog mDialog;
    /**
     * The tips dialog most recently opened; a new instance replaces it on every tip click.
     */
    private MessageDialog messageDialog;

    /**
     * Stores the date both in the field and in the arguments under "cur_day", so an instance
     * re-created through the no-argument constructor still finds the date in initView.
     */
    public DayReportFragment(Date curDay) {
        this.curDay = curDay;
        Bundle args = new Bundle();
        args.putSerializable("cur_day", curDay);
        setArguments(args);
    }

    /**
     * Used when the framework re-creates the fragment; the date is then read only from the
     * arguments.
     */
    public DayReportFragment() {
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen uses no presenter.
        return null;
    }

    @Override
    protected int getViews() {
        // Layout that supplies every view bound by the fields above.
        return R.layout.fragment_day_report;
    }

    @Override
    public void initView() {
        // Falls back to the arguments only when the field is empty, so a date passed to the
        // constructor takes precedence.
        if (curDay == null && getArguments() != null) {
            curDay = (Date) getArguments().getSerializable("cur_day");
        }
        // initRecyclerView only starts the report request; the recycler view itself is set up in
        // initData.
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Loads the report for curDay.
        getHealthReport();
    }

    @Override
    public void initListener() {
        // No listeners of its own; the row click handling is set up in initData.
        super.initListener();
    }

    @Override
    public void initData() {

        // A fresh list on each call. The adapter below is built on this list, and the request
        // callbacks fill it, so they depend on initData having run.
        mDatas = new ArrayList<>();
        // The null check keeps a single loading dialog if initData runs more than once.
        if (null == mDialog) {
            mDialog = new PromptDialog(getActivity());
        }
        // Vertical list, not reversed.
        rvData.setLayoutManager(new MyLinearLayoutManger(getActivity(), MyLinearLayoutManger.VERTICAL, false));
        // 设置禁止滑动
        rvData.setNestedScrollingEnabled(false);

        // The click listener below reacts only to child views with the ids itemLayout, tv_tips,
        // imageHint and imageHint2.
        mAdapter = new HealthDataAdapter(R.layout.item_content_health, mDatas);
        rvData.setAdapter(mAdapter);


        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The item is looked up by position and the handler stops when no item comes back.
                HealDataBean bean = (HealDataBean) adapter.getItem(position);

                if (bean == null) {
                    return;
                }

                // A tap on the row body opens a detail screen, but only for scored rows.
                if (view.getId() == R.id.itemLayout) {

                    //基础数据
                    if (bean.getFlag() == 0) {
                        // Flag 0 marks the three info rows that are appended after sorting; they
                        // open nothing.
                        return;
                    }

                    // The row's index picks the "bg" extra for AllReportDataAty, and every branch
                    // also sends type 1 and the row title followed by "详情". For example, the row
                    // built with index 1 opens with bg 1, and index 3 opens with bg 5. An index
                    // with no case does nothing.
                    switch (bean.getIndex()) {
                        // Indexes 0 and 4 share bg 3.
                        case 0:
                        case 4:

                            Intent bloodOxIntent = new Intent(getContext(), AllReportDataAty.class);

                            bloodOxIntent.putExtra("bg", 3);
                            bloodOxIntent.putExtra("type", 1);
                            bloodOxIntent.putExtra("title", bean.getTitle() + "详情");
                            startActivity(bloodOxIntent);

                            break;

                        case 1:

                            Intent pressureIntent = new Intent(getContext(), AllReportDataAty.class);

                            pressureIntent.putExtra("bg", 1);
                            pressureIntent.putExtra("type", 1);
                            pressureIntent.putExtra("title", bean.getTitle() + "详情");
                            startActivity(pressureIntent);

                            break;
                        case 2:

                            Intent sleepIntent = new Intent(getContext(), AllReportDataAty.class);

                            sleepIntent.putExtra("bg", 2);
                            sleepIntent.putExtra("type", 1);
                            sleepIntent.putExtra("title", bean.getTitle() + "详情");
                            startActivity(sleepIntent);

                            break;
                        case 3:

                            Intent respiratoryIntent = new Intent(getContext(), AllReportDataAty.class);

                            respiratoryIntent.putExtra("bg", 5);
                            respiratoryIntent.putExtra("type", 1);
                            respiratoryIntent.putExtra("title", bean.getTitle() + "详情");
                            startActivity(respiratoryIntent);

                            break;
                        case 5:

                            Intent turbulenceIntent = new Intent(getContext(), AllReportDataAty.class);

                            turbulenceIntent.putExtra("bg", 6);
                            turbulenceIntent.putExtra("type", 1);
                            turbulenceIntent.putExtra("title", bean.getTitle() + "详情");
                            startActivity(turbulenceIntent);

                            break;
                        case 7:

                            Intent tempIntent = new Intent(getContext(), AllReportDataAty.class);

                            tempIntent.putExtra("bg", 7);
                            tempIntent.putExtra("type", 1);
                            tempIntent.putExtra("title", bean.getTitle() + "详情");
                            startActivity(tempIntent);

                            break;

                        // Index 6, the row built from getDeath, shares bg 4 with index 11.
                        case 6:
                        case 11:

                            Intent intent = new Intent(getContext(), AllReportDataAty.class);

                            intent.putExtra("bg", 4);
                            intent.putExtra("type", 1);
                            intent.putExtra("title", bean.getTitle() + "详情");
                            startActivity(intent);

                            break;
                    }

                }

                // Checked separately from the itemLayout branch; a tap on any of the three tip
                // views opens the tips dialog with the row's title and content.
                if (view.getId() == R.id.tv_tips || view.getId() == R.id.imageHint
                        || view.getId() == R.id.imageHint2) {
                    showTipsDialog(bean);
                }
            }
        });
    }

    /**
     * Requests the report for curDay using the user's history device when one is set and the
     * current device otherwise. It sends that device's id, the date string from
     * DateUtils.getRequestString and the device's user id. onNext handles three outcomes: missing
     * data, a user id of -1 or 0, or a usable report.
     */
    private void getHealthReport() {
        // Returns before the dialog is shown, so a null date leaves the screen untouched.
        if (curDay == null) return;
        if (null != mDialog) {
            mDialog.showDialog(UIUtils.getString(R.string.history_data_loaded));
        }
        // The device expression is evaluated once for the id and once for the user id, and both
        // times it prefers the history device.
        RequestClient.getInstance(BaseApplication.getmContext())
                .getHealthReport((BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getId(),
                        DateUtils.getRequestString(curDay), (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getUserId())
                .subscribe(new Observer<GetHealthReportBean>() {

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(GetHealthReportBean bean) {

                        // mDialog is used here without a null check, so it relies on initData
                        // having created the dialog.
                        if (mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                        // With no data, the report panel is hidden and the list is filled with
                        // placeholder rows that carry no score.
                        if (bean.getData() == null) {
                            noData.setVisibility(View.VISIBLE);
                            flDayHealth.setVisibility(View.GONE);


                            // Cleared first so that a repeated response does not stack a second
                            // set of rows.
                            mDatas.clear();

                            // Both arrays are read by position: scored rows use items 0 to 5, 11
                            // and 12 with contents 0 to 5, 10 and 11, and info rows use 6, 7 and
                            // 9. When typeId is 2, items therefore needs 13 entries and
                            // itemContents needs 12.
                            String[] items = BaseApplication.getmContext().getResources().getStringArray(R.array.health_arr);

                            String[] itemContents = BaseApplication.getmContext().getResources().getStringArray(R.array.health_content_arr);


                            // typeId 2 adds an eighth scored row built from items[12].
                            int typeId = (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getTypeId();


                            // Placeholder rows get progress -1 but flag 1, so they still open
                            // detail screens even without a report.
                            HealDataBean data1 = new HealDataBean();
                            data1.setTitle(items[0]);
                            data1.setContent(itemContents[0]);
                            data1.setProgress(-1);
                            data1.setFlag(1);
                            data1.setIndex(0);
                            mDatas.add(data1);

                            HealDataBean data2 = new HealDataBean();
                            data2.setTitle(items[1]);
                            data2.setContent(itemContents[1]);
                            data2.setProgress(-1);
                            data2.setFlag(1);
                            data2.setIndex(1);
                            mDatas.add(data2);

                            HealDataBean data3 = new HealDataBean();
                            data3.setTitle(items[2]);
                            data3.setContent(itemContents[2]);
                            data3.setProgress(-1);
                            data3.setFlag(1);
                            data3.setIndex(2);
                            mDatas.add(data3);

                            HealDataBean data4 = new HealDataBean();
                            data4.setTitle(items[3]);
                            data4.setContent(itemContents[3]);
                            data4.setProgress(-1);
                            data4.setFlag(1);
                            data4.setIndex(3);
                            mDatas.add(data4);

                            HealDataBean data5 = new HealDataBean();
                            data5.setTitle(items[4]);
                            data5.setContent(itemContents[4]);
                            data5.setProgress(-1);
                            data5.setFlag(1);
                            data5.setIndex(4);
                            mDatas.add(data5);

                            HealDataBean data6 = new HealDataBean();
                            data6.setTitle(items[5]);
                            data6.setContent(itemContents[5]);
                            data6.setProgress(-1);
                            data6.setFlag(1);
                            data6.setIndex(5);
                            mDatas.add(data6);

                            HealDataBean data7 = new HealDataBean();
                            // The title is taken from items[11] but the content from
                            // itemContents[10]; the two arrays are offset by one for this row and
                            // the next.
                            data7.setTitle(items[11]);
                            data7.setContent(itemContents[10]);
                            data7.setProgress(-1);
                            data7.setFlag(1);
                            data7.setIndex(6);
                            mDatas.add(data7);

                            if (typeId == 2) {

                                HealDataBean data8 = new HealDataBean();
                                data8.setTitle(items[12]);
                                data8.setContent(itemContents[11]);
                                data8.setProgress(-1);
                                data8.setFlag(1);
                                data8.setIndex(7);
                                mDatas.add(data8);

                            }

                            //排序
                            for (int i = 0; i < mDatas.size() - 1; i++) {//表示趟数，一共mDatas.size()-1次。

                                // Bubble sort by progress, largest first, swapping only when the
                                // left value is strictly lower. Here every progress is -1, so no
                                // swap happens and the rows keep the order in which they were
                                // added.
                                for (int j = 0; j < mDatas.size() - i - 1; j++) {

                                    if (mDatas.get(j).getProgress() < mDatas.get(j + 1).getProgress()) {
                                        HealDataBean temp2 = mDatas.get(j);
                                        mDatas.set(j, mDatas.get(j + 1));
                                        mDatas.set(j + 1, temp2);
                                    }
                                }
                            }

                            // Info rows are added after sorting so they always follow the scored
                            // rows. Their index values 6 and 7 repeat those of scored rows, but
                            // flag 0 stops the click handler before the index is read.
                            HealDataBean data9 = new HealDataBean();
                            data9.setTitle(items[6]);
                            data9.setContent(itemContents[6]);
                            data9.setProgress(-1);
                            data9.setFlag(0);
                            data9.setIndex(6);
                            mDatas.add(data9);

                            HealDataBean data10 = new HealDataBean();
                            data10.setTitle(items[7]);
                            data10.setContent(itemContents[7]);
                            data10.setProgress(-1);
                            data10.setFlag(0);
                            data10.setIndex(7);
                            mDatas.add(data10);


                            HealDataBean data11 = new HealDataBean();
                            data11.setTitle(items[9]);
                            data11.setContent(itemContents[9]);
                            data11.setProgress(-1);
                            data11.setFlag(0);
                            data11.setIndex(9);
                            mDatas.add(data11);


                            mAdapter.notifyDataSetChanged();

                            // Compares the local year, month and day of month of curDay with those
                            // of the current time. An empty report for today gets the "report not
                            // generated yet" text, and an empty report for any other day gets the
                            // "no usage data, cannot generate report" text.
                            if (curDay.getYear() == new Date().getYear() && curDay.getMonth() == new Date().getMonth()
                                    && curDay.getDate() == new Date().getDate()) {
                                tv_hint.setText("暂未生成报告");
                            } else {
                                tv_hint.setText("无使用数据，无法生成报告");
                            }


                            // Leaves onNext here, so no previous-day request is made for an empty
                            // report.
                            return;
                        }

                        // A user id of -1 or 0 is handled exactly like missing data, with the same
                        // placeholder list and the same date-based hint.
                        if (bean.getData().getUserId() == -1 || bean.getData().getUserId() == 0) {
                            noData.setVisibility(View.VISIBLE);
                            flDayHealth.setVisibility(View.GONE);


                            // Same rebuild as in the missing-data branch above.
                            mDatas.clear();

                            String[] items = BaseApplication.getmContext().getResources().getStringArray(R.array.health_arr);

                            String[] itemContents = BaseApplication.getmContext().getResources().getStringArray(R.array.health_content_arr);


                            int typeId = (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getTypeId();


                            HealDataBean data1 = new HealDataBean();
                            data1.setTitle(items[0]);
                            data1.setContent(itemContents[0]);
                            data1.setProgress(-1);
                            data1.setFlag(1);
                            data1.setIndex(0);
                            mDatas.add(data1);

                            HealDataBean data2 = new HealDataBean();
                            data2.setTitle(items[1]);
                            data2.setContent(itemContents[1]);
                            data2.setProgress(-1);
                            data2.setFlag(1);
                            data2.setIndex(1);
                            mDatas.add(data2);

                            HealDataBean data3 = new HealDataBean();
                            data3.setTitle(items[2]);
                            data3.setContent(itemContents[2]);
                            data3.setProgress(-1);
                            data3.setFlag(1);
                            data3.setIndex(2);
                            mDatas.add(data3);

                            HealDataBean data4 = new HealDataBean();
                            data4.setTitle(items[3]);
                            data4.setContent(itemContents[3]);
                            data4.setProgress(-1);
                            data4.setFlag(1);
                            data4.setIndex(3);
                            mDatas.add(data4);

                            HealDataBean data5 = new HealDataBean();
                            data5.setTitle(items[4]);
                            data5.setContent(itemContents[4]);
                            data5.setProgress(-1);
                            data5.setFlag(1);
                            data5.setIndex(4);
                            mDatas.add(data5);

                            HealDataBean data6 = new HealDataBean();
                            data6.setTitle(items[5]);
                            data6.setContent(itemContents[5]);
                            data6.setProgress(-1);
                            data6.setFlag(1);
                            data6.setIndex(5);
                            mDatas.add(data6);

                            HealDataBean data7 = new HealDataBean();
                            data7.setTitle(items[11]);
                            data7.setContent(itemContents[10]);
                            data7.setProgress(-1);
                            data7.setFlag(1);
                            data7.setIndex(6);
                            mDatas.add(data7);

                            if (typeId == 2) {

                                HealDataBean data8 = new HealDataBean();
                                data8.setTitle(items[12]);
                                data8.setContent(itemContents[11]);
                                data8.setProgress(-1);
                                data8.setFlag(1);
                                data8.setIndex(7);
                                mDatas.add(data8);

                            }

                            //排序
                            for (int i = 0; i < mDatas.size() - 1; i++) {//表示趟数，一共mDatas.size()-1次。

                                for (int j = 0; j < mDatas.size() - i - 1; j++) {

                                    if (mDatas.get(j).getProgress() < mDatas.get(j + 1).getProgress()) {
                                        HealDataBean temp2 = mDatas.get(j);
                                        mDatas.set(j, mDatas.get(j + 1));
                                        mDatas.set(j + 1, temp2);
                                    }
                                }
                            }

                            HealDataBean data9 = new HealDataBean();
                            data9.setTitle(items[6]);
                            data9.setContent(itemContents[6]);
                            data9.setProgress(-1);
                            data9.setFlag(0);
                            data9.setIndex(6);
                            mDatas.add(data9);

                            HealDataBean data10 = new HealDataBean();
                            data10.setTitle(items[7]);
                            data10.setContent(itemContents[7]);
                            data10.setProgress(-1);
                            data10.setFlag(0);
                            data10.setIndex(7);
                            mDatas.add(data10);


                            HealDataBean data11 = new HealDataBean();
                            data11.setTitle(items[9]);
                            data11.setContent(itemContents[9]);
                            data11.setProgress(-1);
                            data11.setFlag(0);
                            data11.setIndex(9);
                            mDatas.add(data11);


                            mAdapter.notifyDataSetChanged();

                            if (curDay.getYear() == new Date().getYear() && curDay.getMonth() == new Date().getMonth()
                                    && curDay.getDate() == new Date().getDate()) {
                                tv_hint.setText("暂未生成报告");
                            } else {
                                tv_hint.setText("无使用数据，无法生成报告");
                            }


                            return;
                        }

                        // Started only for a report with a real user id. Its response matches rows
                        // by title, so it writes into whatever rows the adapter holds when it
                        // arrives.
                        getYesterdayHealthReport();

                        // Swaps the placeholder panel for the report panel before the scores are
                        // filled in.
                        noData.setVisibility(View.GONE);
                        flDayHealth.setVisibility(View.VISIBLE);

                        // The DataBean is handed on, and all view work happens inside updateUI's
                        // posted runnable.
                        updateUI(bean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only close the loading dialog; the panels and the list keep their
                        // previous state.
                        if (mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });

    }

    /**
     * Requests the report for the day before curDay, using DateUtils.getLastDay and the same
     * device choice, and writes comparison text into each row whose title matches a case below.
     * Errors and empty results leave the rows unchanged.
     */
    private void getYesterdayHealthReport() {

        RequestClient.getInstance(BaseApplication.getmContext())
                .getHealthReport((BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getId(),
                        DateUtils.getRequestString(DateUtils.getLastDay(curDay)), (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getUserId())
                .subscribe(new Observer<GetHealthReportBean>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(GetHealthReportBean bean) {
                        // A missing report, or one with user id -1 or 0, adds no comparison.
                        if (bean.getData() == null) return;
                        if (bean.getData().getUserId() == -1 || bean.getData().getUserId() == 0) {
                            return;
                        }

                        // Rows are matched by title text, so these literals must equal entries of
                        // health_arr; a row whose title matches no case is skipped.
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            switch (mAdapter.getData().get(i).getTitle()) {

                                // This title, like "心率不齐" and "糖尿病", gets no comparison.
                                case "血压趋势": {
                                    break;
                                }
                                case "失眠指数": {
                                    // Today's progress and yesterday's value are both turned into
                                    // 100 minus the score before they are compared, the same form
                                    // the badges in updateUI use. For example, today's progress of
                                    // 30 and yesterday's getLoseSleep of 45 pass 70 and 55 to
                                    // DateUtils.getContrastContentDay.
                                    mAdapter.getData().get(i).setYesterday(DateUtils.getContrastContentDay(100 - mAdapter.getData().get(i).getProgress(), 100 - bean.getData().getLoseSleep()));
                                    break;
                                }
                                case "心脏功能": {
                                    mAdapter.getData().get(i).setYesterday(DateUtils.getContrastContentDay(100 - mAdapter.getData().get(i).getProgress(), 100 - bean.getData().getHrFunction()));
                                    break;
                                }

                                case "精神压力": {
                                    mAdapter.getData().get(i).setYesterday(DateUtils.getContrastContentDay(100 - mAdapter.getData().get(i).getProgress(), 100 - bean.getData().getMentalStress()));
                                    break;
                                }
                                case "肺功能": {
                                    // This title compares against getLiverFunction, the same field
                                    // updateUI uses for the lung badge.
                                    mAdapter.getData().get(i).setYesterday(DateUtils.getContrastContentDay(100 - mAdapter.getData().get(i).getProgress(), 100 - bean.getData().getLiverFunction()));
                                    break;
                                }

                                case "呼吸暂停": {
                                    mAdapter.getData().get(i).setYesterday(DateUtils.getContrastContentDay(100 - mAdapter.getData().get(i).getProgress(), 100 - bean.getData().getRrStop()));
                                    break;
                                }

                                case "心率不齐": {
                                    break;
                                }

                                case "体温异常": {
                                    mAdapter.getData().get(i).setYesterday(DateUtils.getContrastContentDay(100 - mAdapter.getData().get(i).getProgress(), 100 - bean.getData().getTemperature()));
                                    break;
                                }
                                case "猝死风险": {
                                    mAdapter.getData().get(i).setYesterday(DateUtils.getContrastContentDay(100 - mAdapter.getData().get(i).getProgress(), 100 - bean.getData().getDeath()));
                                    break;
                                }
                                case "糖尿病": {
                                    break;
                                }
                                case "血氧异常": {
                                    // getSpo also feeds the extra row that updateUI adds only when
                                    // typeId is 2.
                                    mAdapter.getData().get(i).setYesterday(DateUtils.getContrastContentDay(100 - mAdapter.getData().get(i).getProgress(), 100 - bean.getData().getSpo()));
                                    break;
                                }

                            }
                        }

                        // One refresh after all the matching rows have been updated.
                        mAdapter.notifyDataSetChanged();
                    }


                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });

    }

    /**
     * Posts every view update to the main thread handler, so the views change on the main thread
     * whichever thread delivers the response. In order, it sets the status and gauge, then the
     * badges, then rebuilds and sorts the list.
     */
    private void updateUI(GetHealthReportBean.DataBean bean) {
        UIUtils.getMainThreadHandler().post(() -> {

            // Flag 3 gives the red disease-risk look and flag 2 the orange sub-health look; any
            // other value, including 1 or 0, falls to the green healthy branch. getHealth drives
            // the gauge in every case.
            if (bean.getFlag() == 3) {

                wvHealth.setPoint(bean.getHealth(), UIUtils.getColor(R.color.health_error));
                tvType.setText("疾病风险");
                tvType.setTextColor(Color.parseColor("#F95757"));
                imgHealth.setImageResource(R.mipmap.bg_body_red);

            } else if (bean.getFlag() == 2) {
                wvHealth.setPoint(bean.getHealth(), UIUtils.getColor(R.color.health_mid));
                tvType.setText("亚健康");
                tvType.setTextColor(Color.parseColor("#FE9307"));
                imgHealth.setImageResource(R.mipmap.bg_body_orange);


            } else {

                wvHealth.setPoint(bean.getHealth(), UIUtils.getColor(R.color.health_ok));
                imgHealth.setImageResource(R.mipmap.bg_body_green);
                tvType.setText("健康");
                tvType.setTextColor(Color.parseColor("#2DD364"));

            }


            // Each badge uses 100 minus the metric's score: 20 to 49 shows orange and 0 to 19
            // shows red, while anything above 49 or below 0 leaves the badge as it was. For
            // example, getRrStop 85 gives 15 (red), 60 gives 40 (orange) and 30 gives 70 (no
            // change).
            if (20 <= 100 - bean.getRrStop() && 100 - bean.getRrStop() <= 49) {
                imgBreath.setVisibility(View.VISIBLE);
                imgBreath.setImageResource(R.mipmap.breath_orange);
            } else if (0 <= 100 - bean.getRrStop() && 100 - bean.getRrStop() <= 19) {
                imgBreath.setVisibility(View.VISIBLE);
                imgBreath.setImageResource(R.mipmap.breath_red);
            }

            if (20 <= 100 - bean.getLoseSleep() && 100 - bean.getLoseSleep() <= 49) {
                imgSleep.setVisibility(View.VISIBLE);
                imgSleep.setImageResource(R.mipmap.sleep_orange);
            } else if (0 <= 100 - bean.getLoseSleep() && 100 - bean.getLoseSleep() <= 19) {
                imgSleep.setVisibility(View.VISIBLE);
                imgSleep.setImageResource(R.mipmap.sleep_red);
            }

            if (20 <= 100 - bean.getHrFunction() && 100 - bean.getHrFunction() <= 49) {
                imgHeart.setVisibility(View.VISIBLE);
                imgHeart.setImageResource(R.mipmap.heart_orange);
            } else if (0 <= 100 - bean.getHrFunction() && 100 - bean.getHrFunction() <= 19) {
                imgHeart.setVisibility(View.VISIBLE);
                imgHeart.setImageResource(R.mipmap.heart_red);
            }

            if (20 <= 100 - bean.getLiverFunction() && 100 - bean.getLiverFunction() <= 49) {
                imgLung.setVisibility(View.VISIBLE);
                imgLung.setImageResource(R.mipmap.lung_orange);
            } else if (0 <= 100 - bean.getLiverFunction() && 100 - bean.getLiverFunction() <= 19) {
                imgLung.setVisibility(View.VISIBLE);
                imgLung.setImageResource(R.mipmap.lung_red);
            }

            // Mental stress uses wider bands, 30 to 79 for orange and 0 to 29 for red. For
            // example, getMentalStress 40 gives 60 and shows orange, whereas the same value on any
            // other metric shows no badge.
            if (30 <= 100 - bean.getMentalStress() && 100 - bean.getMentalStress() <= 79) {
                imgPressure.setVisibility(View.VISIBLE);
                imgPressure.setImageResource(R.mipmap.stress_orange);
            } else if (0 <= 100 - bean.getMentalStress() && 100 - bean.getMentalStress() <= 29) {
                imgPressure.setVisibility(View.VISIBLE);
                imgPressure.setImageResource(R.mipmap.stress_red);
            }

            if (20 <= 100 - bean.getTemperature() && 100 - bean.getTemperature() <= 49) {
                imgTemp.setVisibility(View.VISIBLE);
                imgTemp.setImageResource(R.mipmap.temp_orange);
            } else if (0 <= 100 - bean.getTemperature() && 100 - bean.getTemperature() <= 19) {
                imgTemp.setVisibility(View.VISIBLE);
                imgTemp.setImageResource(R.mipmap.temp_red);
            }


            // Read here for the decision below on whether the getSpo row is added.
            int typeId = (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getTypeId();

            if (20 <= 100 - bean.getDeath() && 100 - bean.getDeath() <= 49) {
                img_cusi.setVisibility(View.VISIBLE);
                img_cusi.setImageResource(R.mipmap.suddend_orange);
            } else if (0 <= 100 - bean.getDeath() && 100 - bean.getDeath() <= 19) {
                img_cusi.setVisibility(View.VISIBLE);
                img_cusi.setImageResource(R.mipmap.suddend_red);
            }


            // The score is shown as plain text next to the gauge.
            tvPoint.setText(bean.getHealth() + "");
            // Started after setPoint, so the animation runs with this report's score and colour.
            wvHealth.startAnimation();

            // The list is rebuilt from scratch, replacing placeholder rows or an earlier report.
            mDatas.clear();

            String[] items = BaseApplication.getmContext().getResources().getStringArray(R.array.health_arr);

            String[] itemContents = BaseApplication.getmContext().getResources().getStringArray(R.array.health_content_arr);

            // Each scored row carries the raw report value as its progress, and its index selects
            // the detail screen in the click handler; rows 0 to 6 use getRrStop, getLoseSleep,
            // getHrFunction, getMentalStress, getLiverFunction, getTemperature and getDeath in
            // that order.
            HealDataBean data1 = new HealDataBean();
            data1.setTitle(items[0]);
            data1.setContent(itemContents[0]);
            data1.setProgress(bean.getRrStop());
            data1.setFlag(1);
            data1.setIndex(0);
            mDatas.add(data1);

            HealDataBean data2 = new HealDataBean();
            data2.setTitle(items[1]);
            data2.setContent(itemContents[1]);
            data2.setProgress(bean.getLoseSleep());
            data2.setFlag(1);
            data2.setIndex(1);
            mDatas.add(data2);

            HealDataBean data3 = new HealDataBean();
            data3.setTitle(items[2]);
            data3.setContent(itemContents[2]);
            data3.setProgress(bean.getHrFunction());
            data3.setFlag(1);
            data3.setIndex(2);
            mDatas.add(data3);

            HealDataBean data4 = new HealDataBean();
            data4.setTitle(items[3]);
            data4.setContent(itemContents[3]);
            data4.setProgress(bean.getMentalStress());
            data4.setFlag(1);
            data4.setIndex(3);
            mDatas.add(data4);

            HealDataBean data5 = new HealDataBean();
            data5.setTitle(items[4]);
            data5.setContent(itemContents[4]);
            data5.setProgress(bean.getLiverFunction());
            data5.setFlag(1);
            data5.setIndex(4);
            mDatas.add(data5);


            HealDataBean data6 = new HealDataBean();
            data6.setTitle(items[5]);
            data6.setContent(itemContents[5]);
            data6.setProgress(bean.getTemperature());
            data6.setFlag(1);
            data6.setIndex(5);
            mDatas.add(data6);

            HealDataBean data7 = new HealDataBean();
            data7.setTitle(items[11]);
            data7.setContent(itemContents[10]);
            data7.setProgress(bean.getDeath());
            data7.setFlag(1);
            data7.setIndex(6);
            mDatas.add(data7);

            // Only typeId 2 gets the row with index 7 built from getSpo.
            if (typeId == 2) {

                HealDataBean data8 = new HealDataBean();
                data8.setTitle(items[12]);
                data8.setContent(itemContents[11]);
                data8.setProgress(bean.getSpo());
                data8.setFlag(1);
                data8.setIndex(7);
                mDatas.add(data8);

            }

            //排序
            for (int i = 0; i < mDatas.size() - 1; i++) {//表示趟数，一共mDatas.size()-1次。

                // Orders the scored rows by progress, highest first, and equal values keep their
                // order. For example, progresses 30, 80 and 50 become 80, 50 and 30.
                for (int j = 0; j < mDatas.size() - i - 1; j++) {

                    if (mDatas.get(j).getProgress() < mDatas.get(j + 1).getProgress()) {
                        HealDataBean temp2 = mDatas.get(j);
                        mDatas.set(j, mDatas.get(j + 1));
                        mDatas.set(j + 1, temp2);
                    }
                }
            }


            // The three info rows are added after sorting, with progress -1 and flag 0, so they
            // stay last and are not clickable for detail screens.
            HealDataBean data9 = new HealDataBean();
            data9.setTitle(items[6]);
            data9.setContent(itemContents[6]);
            data9.setProgress(-1);
            data9.setFlag(0);
            data9.setIndex(6);
            mDatas.add(data9);

            HealDataBean data10 = new HealDataBean();
            data10.setTitle(items[7]);
            data10.setContent(itemContents[7]);
            data10.setProgress(-1);
            data10.setFlag(0);
            data10.setIndex(7);
            mDatas.add(data10);


            HealDataBean data11 = new HealDataBean();
            data11.setTitle(items[9]);
            data11.setContent(itemContents[9]);
            data11.setProgress(-1);
            data11.setFlag(0);
            data11.setIndex(9);
            mDatas.add(data11);


            // One refresh for the whole rebuilt list.
            mAdapter.notifyDataSetChanged();
        });
    }


    /**
     * Opens a message dialog in the child fragment manager. The title and content come from the
     * clicked row, cancel is set to an empty string and confirm to the me_know text.
     */
    private void showTipsDialog(HealDataBean bean) {
        // A new dialog object on each tap, stored in messageDialog.
        messageDialog = new MessageDialog();

        Bundle bundle = new Bundle();
        bundle.putString("title", bean.getTitle());
        bundle.putString("content", bean.getContent());
        bundle.putString("cancel", "");
        bundle.putString("confirm", UIUtils.getString(R.string.me_know));
        messageDialog.setArguments(bundle);
        messageDialog.show(getChildFragmentManager(), "");
        // The listener is attached after show(), and both callbacks are empty, so neither button
        // starts any work in this fragment.
        messageDialog.setListener(new MessageDialog.OnListener() {
            @Override
            public void onCancel(Dialog dialog) {

            }

            @Override
            public void onConfirm(Dialog dialog) {


            }
        });

    }
}
