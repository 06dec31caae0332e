/*
 * Shows a list of oxygen-desaturation events for the current user's device. The "type" extra picks
 * the path: -1 loads per-event detail for the raw "date" string through getDataInfo, and any other
 * value, 1 by default, loads a day, week or other range through getTabData. Both paths show
 * progressDialog while the request runs. Both pick the device owner and id from the user's
 * hisDevice when it is set, otherwise from device. On a "0000" response they fill rv_info with an
 * adapter, and they show tv_hint instead when the list is empty.
 */
package com.renronex.isuke.isuke.activity.other;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.adapter.OxygenEventAdapter;
import com.renronex.isuke.isuke.adapter.OxygenEventInfoAdapter;
import com.renronex.isuke.isuke.base.BaseActivity;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.GetOdEventDataBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetOdEventDataInfoBean;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.LogUtils;
import com.renronex.isuke.isuke.utils.UIUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OxygenEventActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.rv_info)
    RecyclerView rv_info;

    private ProgressDialog progressDialog;
    /**
     * mCurDay stays null when "date" is missing or does not parse as yyyyMMdd, and getTabData then
     * passes null to the date helpers.
     */
    private Date mCurDay;
    private String mDate;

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
        mTitle.setText("氧减事件");

        // The dialog is created once and reused by both request paths, which dismiss it whether
        // the request succeeds or fails.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.history_data_loaded));
        }

        mDate = getIntent().getStringExtra("date");
        if (mDate != null) {
            try {
                mCurDay = new SimpleDateFormat("yyyyMMdd").parse(mDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // A missing "type" counts as 1, so only an explicit -1 selects the detail path, which has
        // no range label.
        if (getIntent().getIntExtra("type", 1) != -1)
            getTabData();
        else {

            tv_time.setVisibility(View.GONE);
            getDataInfo();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_oxygen_event;
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void getTabData() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        String entTime = "";
        String startTime = "";
        switch (getIntent().getIntExtra("type", 1)) {

            // For a day, start and end are both the request string of mCurDay. The label shows one
            // date when the resource pattern formats mCurDay and the next day the same way,
            // otherwise "first-second".
            case 1:
                entTime = DateUtils.getRequestString(mCurDay);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(UIUtils.getString(R.string.history_data_day));
                Date nextDate = DateUtils.getNextDay(mCurDay);
                startTime = DateUtils.getRequestString(mCurDay);
                if (simpleDateFormat.format(mCurDay).equals(simpleDateFormat.format(nextDate))) {
                    tv_time.setText(simpleDateFormat.format(mCurDay));
                } else {
                    tv_time.setText(simpleDateFormat.format(mCurDay) + "-" + simpleDateFormat.format(nextDate));
                }
                break;

            // For a week, the range runs from the first to the last day of the week that contains
            // mCurDay, and the label is hidden.
            case 2:
                tv_time.setVisibility(View.GONE);
                entTime = DateUtils.getRequestString(DateUtils.getWeekLastDay(mCurDay));
                startTime = DateUtils.getRequestString(DateUtils.getFirstDayInWeek(mCurDay));
                break;

            // Any other type sends only a start time, and the end time stays an empty string.
            default:
                tv_time.setVisibility(View.GONE);
                startTime = DateUtils.getRequestString(mCurDay);
                break;
        }

        // The user id and device id are taken from the same source: hisDevice when it is non-null,
        // otherwise device.
        RequestClient.getInstance(BaseApplication.getmContext())
                .getOdEventData((BaseApplication.getUser_2().getHisDevice() == null ?
                                BaseApplication.getUser_2().getDevice().getUserId() : BaseApplication.getUser_2().getHisDevice().getUserId()),
                        BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getId() : BaseApplication.getUser_2().getHisDevice().getId(),
                        startTime, entTime, getIntent().getIntExtra("type", 1))
                .subscribe(new Observer<GetOdEventDataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(GetOdEventDataBean getOdEventDataBean) {

                        if (getOdEventDataBean.getCode().equals("0000")) {

                            // An empty list shows the hint and hides the list, but the adapter
                            // below is still set with the empty data.
                            if (getOdEventDataBean.getData().size() == 0) {
                                tv_hint.setVisibility(View.VISIBLE);
                                rv_info.setVisibility(View.GONE);
                            }

                            // Type 1 uses the day row layout and every other type uses the other
                            // row layout. The type is also passed on to the adapter.
                            if (getIntent().getIntExtra("type", 1) != 1) {
                                rv_info.setLayoutManager(new LinearLayoutManager(OxygenEventActivity.this));
                                rv_info.setAdapter(new OxygenEventAdapter(R.layout.item_oxygen_event_other, getOdEventDataBean.getData(), getIntent().getIntExtra("type", 1)));
                            } else {
                                rv_info.setLayoutManager(new LinearLayoutManager(OxygenEventActivity.this));
                                rv_info.setAdapter(new OxygenEventAdapter(R.layout.item_oxygen_event_day, getOdEventDataBean.getData(), getIntent().getIntExtra("type", 1)));
                            }
                        }
                        // The dialog is dismissed for every response, including non-"0000" codes,
                        // which otherwise change nothing on screen.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        // Errors are only logged, so the screen keeps whatever it showed before.
                        LogUtils.d("ZJW_LOG", "请求异常：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the unparsed "date" extra and a "timeType" that defaults to 2 when absent.
     */
    private void getDataInfo() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }

        RequestClient.getInstance(BaseApplication.getmContext())
                .getOdEventDataInfo((BaseApplication.getUser_2().getHisDevice() == null ?
                                BaseApplication.getUser_2().getDevice().getUserId() : BaseApplication.getUser_2().getHisDevice().getUserId()),
                        BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getId() : BaseApplication.getUser_2().getHisDevice().getId(),
                        getIntent().getStringExtra("date"),
                        getIntent().getIntExtra("timeType", 2))
                .subscribe(new Observer<GetOdEventDataInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(GetOdEventDataInfoBean getOdEventDataBean) {

                        if (getOdEventDataBean.getCode().equals("0000")) {

                            // The date label was hidden in initView. It is shown again only for an
                            // empty result, with the "date2" extra as its text.
                            if (getOdEventDataBean.getData().size() == 0) {
                                tv_hint.setVisibility(View.VISIBLE);
                                rv_info.setVisibility(View.GONE);

                                tv_time.setVisibility(View.VISIBLE);
                                tv_time.setText(getIntent().getStringExtra("date2"));
                            }

                            rv_info.setLayoutManager(new LinearLayoutManager(OxygenEventActivity.this));
                            // "date2" is display text for the adapter. Here a missing timeType
                            // defaults to 2, as in the request.
                            rv_info.setAdapter(new OxygenEventInfoAdapter(R.layout.item_oxygen_event_info, getOdEventDataBean.getData(), getIntent().getStringExtra("date2"), getIntent().getIntExtra("timeType", 2)));
                        }
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
