/*
 * Shows, for one day or period, how many slow, quick and (for breathing only) stop events were
 * recorded, as a list whose rows open a detail screen. initView sets up the layout and list.
 * initData reads the intent extras, picks the day, builds the request and title, and starts the
 * first load. initEvent uses the adapter that initData creates, so it must run after it.
 * getExcNumData fetches on a pool thread, turns each returned entry into an optional header row
 * plus child rows, and swaps them into mDatas on the main thread.
 */
package com.renronex.isuke.isuke.activity.data;

import android.content.Intent;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.OrientationHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.mine.HelpAty;
import com.renronex.isuke.isuke.adapter.ErrorNumAdapter;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.bean.ErrorNumData;
import com.renronex.isuke.isuke.bean.ExcNumData;
import com.renronex.isuke.isuke.bean.ExcNumRequestData;
import com.renronex.isuke.isuke.databinding.ActivityErrorNumBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.request.ExcNumDataRequest;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.PromptDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 *
 * Description  异常次数详情
 */
public class HistoryExcNumDataAty extends BaseAty {

    private ActivityErrorNumBinding mBinding;
    private List<ErrorNumData> mDatas;
    /**
     * Scratch list for the child rows of the entry being converted; it is emptied after each
     * entry's rows are moved into the result, so rows never carry over from one entry to the next.
     */
    private List<ErrorNumData> mChirldDatas;
    private ErrorNumAdapter mErrorNumAdapter;
    /**
     * Day sent as the request's start date and used in the title; set to the computed report day
     * when the from extra is 0, and overwritten by the date extra when that extra parses as
     * yyyyMMdd.
     */
    private Date mCurDay; //当前时间
    /**
     * Comes from the flag extra (default 1); a value of 1 suppresses header rows and shows the
     * explanatory day texts, while any other value adds a header row before each entry's children.
     */
    private int mFlag; //日，周，月
    private PromptDialog mDialog;
    private ExcNumRequestData mRequestData;
    /**
     * Value of the status extra (default 1); 1 and 2 choose the heart or breath titles and
     * errorType codes, and only 2 builds stop rows.
     */
    private int mStatus;
    private int mJumpfrom;
    private String mDate;
    /**
     * mQ, mS, mT, mExcMax and mExcMin are only written by the load loop, and end up holding the
     * values of the last entry that had each count.
     */
    private int mQ = 0;
    private int mS = 0;
    private int mT = 0;
    private int mExcMax = 0;
    private int mExcMin = 0;

    /**
     * From the jump extra; when true, a flag of 1 still gets the date title instead of the fixed
     * heart or breath title.
     */
    private boolean mFromMonthDate;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_error_num);

        // Pull-to-refresh and load-more are both switched off, so the list is filled by the
        // request that initData starts.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.rvError.setLayoutManager(new MyLinearLayoutManger(this, OrientationHelper.VERTICAL,false));
        // With nested scrolling off, the RecyclerView does not take part in a parent's nested
        // scroll.
        mBinding.rvError.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initData() {
        Calendar curDate = Calendar.getInstance();
        Calendar tempCurDate = Calendar.getInstance();
        // Copies only the year, month and day of now, with the time set to 00:00:00.
        tempCurDate.set(curDate.get(Calendar.YEAR), curDate.get(Calendar.MONTH), curDate.get(Calendar.DATE), 0, 0, 0);
        //获取当前小时
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Before noon the report day moves back one day: at 09:00 on the 10th it becomes the 9th
        // at 00:00, while at 15:00 it stays the 10th.
        if (hour < 12) {//如果当前时间在中午十二点以前
            tempCurDate.add(Calendar.DAY_OF_MONTH, -1);
        }

        // Missing int extras fall back to 1 and jump to false. The from extra decides whether the
        // computed report day is used at all.
        mJumpfrom = getIntent().getIntExtra("from", 1);
        mFlag = getIntent().getIntExtra("flag", 1);
        mStatus = getIntent().getIntExtra("status",1);
        mDate = getIntent().getStringExtra("date");
        mFromMonthDate = getIntent().getBooleanExtra("jump",false);
        //页面跳转类型
        if(mJumpfrom == 0){
            mCurDay = tempCurDate.getTime();
        }
        if(mDate != null) {
            try {
                // A date extra takes priority over the computed day; on a ParseException the stack
                // trace is printed and mCurDay keeps its earlier value.
                mCurDay = new SimpleDateFormat("yyyyMMdd").parse(mDate);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        mDatas = new ArrayList<>();
        mChirldDatas = new ArrayList<>();
        // The adapter holds mDatas itself, so later loads change mDatas in place and call
        // notifyDataSetChanged rather than handing over a new list; it also receives status and
        // the ahi extra.
        mErrorNumAdapter = new ErrorNumAdapter(mDatas,mStatus,getIntent().getIntExtra("ahi", 0));
        mBinding.rvError.setAdapter(mErrorNumAdapter);
        if (mDialog == null) {
            mDialog = new PromptDialog(this);
        }
        mRequestData = new ExcNumRequestData();
        // Device and user ids come from the history device when one is set, otherwise from the
        // current device; if neither exists, the ids stay unset.
        if(BaseApplication.getUser_2().getHisDevice() != null) {
            mRequestData.setDeviceId( BaseApplication.getUser_2().getHisDevice().getId());
            mRequestData.setUserId(BaseApplication.getUser_2().getHisDevice().getUserId());
        }else if(BaseApplication.getUser_2().getDevice() != null) {
            mRequestData.setDeviceId( BaseApplication.getUser_2().getDevice().getId());
            mRequestData.setUserId(BaseApplication.getUser_2().getDevice().getUserId());
        }
        // Summary requests use type 0 and a start date; end date and date are sent empty.
        mRequestData.setFlag(mFlag);
        mRequestData.setStatus(mStatus);
        mRequestData.setEndDate("");
        mRequestData.setDate("");
        mRequestData.setType(0);
        mRequestData.setStartDate(DateUtils.getRequestString(mCurDay));

        // A day view reached without jump gets a fixed heart (status 1) or breath title; every
        // other case titles the screen with dates formatted by history_data_day.
        if(mFlag == 1 && !mFromMonthDate ){
            if(mStatus == 1)
                mBinding.setTitle(UIUtils.getString(R.string.heart_error_title));
            else
                mBinding.setTitle(UIUtils.getString(R.string.breath_error_title));
        }else{
            //设置文字
            SimpleDateFormat sdf = new SimpleDateFormat(UIUtils.getString(R.string.history_data_day));
            Date nextDay = DateUtils.getNextDay(mCurDay);
            String title;
            // When DateUtils.getNextDay returns a date other than mCurDay, the title joins both
            // formatted dates with a dash; otherwise it shows mCurDay alone.
            if(!nextDay.equals(mCurDay)){
                title = sdf.format(mCurDay)+"-"+sdf.format(nextDay);
            }else{
                title = sdf.format(mCurDay);
            }
            mBinding.setTitle(title);

        }
        // mDatas was just created and is empty, so the first load always starts here.
        if (mDatas.size() == 0) {
            getExcNumData(mRequestData);
        }

    }

    /**
     * Makes the seven characters starting at the first "(" of text a link that opens HelpAty,
     * drawn in the breath colour and underlined.
     */
    private void callService(String text, TextView tv) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        int indexStart = text.indexOf("(");
        int indexEnd = indexStart + 7;
        ssb.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                startActivity(new Intent(HistoryExcNumDataAty.this, HelpAty.class));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.breath));
                ds.setUnderlineText(true);
            }
        }, indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A transparent highlight keeps the tapped span from showing a coloured background;
        // LinkMovementMethod is what delivers taps to the ClickableSpan.
        tv.setHighlightColor(0x00000000);
        tv.setText(ssb);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initEvent() {
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                getExcNumData(mRequestData);
            }
        });
        mBinding.normal.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mErrorNumAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ErrorNumData item = (ErrorNumData) adapter.getItem(position);
                if(item == null)
                    return;
                // With flag 1 there are no header rows, so for a single day whose slow and quick
                // counts are both present, position 2 is the third child, which for breathing
                // carries errorType 3. Such a row opens details only when s, t or q is positive
                // and the ahi extra is above 5; otherwise the click does nothing.
                if(position == 2 && mStatus ==2){
                    //如果有快 慢 停次数的一个话  才可以直接进入下一级次数
                    if(item.getS()>0 || item.getT()>0 || item.getQ()>0){
                        //ahi大于5的时候  才能看到呼吸暂停的详情
                        int ahi = getIntent().getIntExtra("ahi", 0);
                        if(ahi > 5){
                            Intent intent = new Intent(HistoryExcNumDataAty.this, HistoryExcNumDetailDataAty.class);
                            intent.putExtra("flag", mFlag);
                            intent.putExtra("status", mStatus);
                            intent.putExtra("date", item.getDate());
                            intent.putExtra("type", item.getErrorType());
                            startActivity(intent);
                        }
                    }
                    return;
                }
                // Every other row opens the detail screen, and errorType 1 to 5 tells that screen
                // which kind of event to request and which title to show.
                Intent intent = new Intent(HistoryExcNumDataAty.this, HistoryExcNumDetailDataAty.class);
                intent.putExtra("flag", mFlag);
                intent.putExtra("status", mStatus);
                intent.putExtra("date", item.getDate());
                intent.putExtra("type", item.getErrorType());
                startActivity(intent);

            }
        });
    }



    /**
     * Description  加载数据
     */
    private void getExcNumData(final ExcNumRequestData data) {
        // Shows the loading dialog, then requests on a pool thread; every UI change is posted back
        // to the main thread.
        mDialog.showDialog(UIUtils.getString(R.string.history_data_loaded));
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                // Rows are collected into a fresh list and swapped into the adapter's list on the
                // main thread, so each load replaces the list instead of appending to it.
                final List<ErrorNumData> rows = new ArrayList<>();
                // Cleared before use because this field list is shared with earlier loads.
                mChirldDatas.clear();
                try {
                    ExcNumDataRequest request = new ExcNumDataRequest(data);
                    List<ExcNumData> datas = (List<ExcNumData>) request.loadData();
                    if (datas != null) {
                        for (ExcNumData excNumData : datas) {
                            // A count above -1 means the entry has that value, so a count of 0
                            // still yields a row. Slow rows get errorType 4 for heart and 1 for
                            // breath.
                            if(excNumData.getS()>-1){//获取慢
                                ErrorNumData data1 = new ErrorNumData();
                                data1.setS(excNumData.getS());
                                data1.setType(1);
                                data1.setDate(excNumData.getD());
                                if(mStatus ==1)
                                    data1.setErrorType(4);
                                else
                                    data1.setErrorType(1);
                                mChirldDatas.add(data1);
                                mS = excNumData.getS() ;
                                mExcMin = excNumData.getExcMin();
                            }

                            // Quick rows get errorType 5 for heart and 2 for breath, and mExcMax
                            // is read from the same entry.
                            if(excNumData.getQ()>-1){
                                ErrorNumData data1 = new ErrorNumData();
                                data1.setQ(excNumData.getQ());
                                data1.setType(1);
                                data1.setDate(excNumData.getD());
                                if(mStatus ==1)
                                    data1.setErrorType(5);
                                else
                                    data1.setErrorType(2);
                                mChirldDatas.add(data1);
                                mQ = excNumData.getQ() ;
                                mExcMax = excNumData.getExcMax();
                            }
                            // Stop rows exist only for breathing and always get errorType 3.
                            if(mStatus == 2){// 呼吸 才有停
                                if(excNumData.getT()>-1){
                                    ErrorNumData data1 = new ErrorNumData();
                                    data1.setT(excNumData.getT());
                                    data1.setType(1);
                                    data1.setDate(excNumData.getD());
                                    data1.setErrorType(3);
                                    mChirldDatas.add(data1);
                                    mT = excNumData.getT() ;
                                }
                            }

                            // Entries with none of the counts add nothing. Example: flag 2, status
                            // 2 and an entry with s 3, q 0, t -1 give a header, then a slow row
                            // and a quick row; with flag 1, only the two child rows are added.
                            if(mChirldDatas.size()>0){
                                ErrorNumData data2 = new ErrorNumData();
                                data2.setType(0);
                                data2.setDate(excNumData.getD());
                                data2.setS(excNumData.getS());
                                data2.setQ(excNumData.getQ());
                                data2.setT(excNumData.getT());
                                // 按周月 跳转过来是需要有title的  按天跳转不需要
                                if(mFlag != 1)
                                    rows.add(data2);
                                rows.addAll(mChirldDatas);
                                mChirldDatas.clear();
                            }
                        }

                        // Posted only when the request returned a list; a null result leaves the
                        // current rows on screen.
                        UIUtils.getMainThreadHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                mDialog.closeDialog();
                                mBinding.refreshLayout.finishLoadMore(true);
                                mDatas.clear();
                                mDatas.addAll(rows);
                                mErrorNumAdapter.notifyDataSetChanged();
                                // Day view only: shows the help link text, and fills error_day_two
                                // with the heart or breath label, the listed number strings and
                                // the matching title string.
                                if(mFlag == 1){
                                    callService(UIUtils.getString(R.string.error_day_three), mBinding.tvFour);
                                    mBinding.llDay.setVisibility(View.VISIBLE);
                                    if(mStatus ==1){
                                        String tvThree = getResources().getString(R.string.error_day_two,
                                                UIUtils.getString(R.string.realtime_heart),
                                                "60"+"~"+"100",
                                                UIUtils.getString(R.string.realtime_heart),
                                                "60",
                                                "40",
                                                UIUtils.getString(R.string.heart_error_title)
                                        );

                                        mBinding.tvThree.setText(tvThree);
                                    } else{
                                        String tvThree = getResources().getString(R.string.error_day_two,
                                                UIUtils.getString(R.string.realtime_breath),
                                                "10"+"~"+"22",
                                                UIUtils.getString(R.string.realtime_breath),
                                                "10",
                                                "7",
                                                UIUtils.getString(R.string.breath_error_title)
                                        );
                                        mBinding.tvThree.setText(tvThree);
                                    }
                                }
                            }
                        });

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // On any exception, an error toast is shown and the list is emptied.
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.show(UIUtils.getString(R.string.history_data_loaded_error));
                            mDatas.clear();
                            mErrorNumAdapter.notifyDataSetChanged();
                        }
                    });
                } finally {
                    // Runs after success, failure or a null result, so the dialog and the
                    // load-more indicator are closed in every case.
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            mDialog.closeDialog();
                            mBinding.refreshLayout.finishLoadMore(true);
                        }
                    });
                }
            }
        });
    }

    /**
     * Left empty, so this screen ignores loadingData calls.
     */
    @Override
    protected void loadingData(String s) {
    }
}
