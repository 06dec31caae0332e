/*
 * Shows the summary of one finished workout: a line chart, distance, time, calories, pace or speed
 * figures, a route image and the user's avatar. The initData steps configure the chart and both
 * axes first, then setOtherData reads the intent extras and starts a background load of the run
 * record by id. The result comes back to the main thread through updateUI, which fills the views
 * and builds the chart series via getData. The hasDevice extra picks the layout: with 1, heart
 * rate is on the left axis and the second series is on the right; otherwise only the second series
 * is drawn, on the left. A vertical swipe on the middle area toggles the extra-data panel.
 */
package com.renronex.isuke.isuke.activity.run;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.bean.TotalSportKilDesc;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.fragment.RunDataFragment;
import com.renronex.isuke.isuke.request.GetTotalSportKilDescRequest;
import com.renronex.isuke.isuke.utils.RunUtils;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.CircleImageView;
import com.renronex.isuke.isuke.view.PromptDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 跑步结束
 */

public class RunEndActivity extends BaseAty {
    /**
     * Loaded run record. It is written on a pool thread in getRunData and read only by updateUI on
     * the main thread; if the load fails or returns null it stays null and updateUI changes
     * nothing.
     */
    private TotalSportKilDesc mRunData;

    /**
     * Plots up to two series whose X values are sample indexes 0..n-1, not times; ValueFormatterX
     * turns the indexes into time labels.
     */
    @BindView(R.id.lc_run)
    LineChart mChartLine;

    @BindView(R.id.tv_type_name)
    TextView mRunNameTv;

    @BindView(R.id.img_type)
    ImageView mRunTypeimg;

    @BindView(R.id.tv_run_kim)
    TextView mRunkimTv;

    @BindView(R.id.tv_run_kari)
    TextView mRunkariTv;

    @BindView(R.id.tv_run_time)
    TextView mRuntimeTv;
    @BindView(R.id.tv_user_name)
    TextView mUserNameTv;

    @BindView(R.id.tv_one_title)
    TextView mOneTitleTv;

    @BindView(R.id.tv_one_value)
    TextView mOneValueTv;

    @BindView(R.id.tv_two_title)
    TextView mTwoTitleTv;

    @BindView(R.id.tv_two_value)
    TextView mTwoValueTv;

    @BindView(R.id.tv_three_title)
    TextView mThreeTitleTv;

    @BindView(R.id.tv_three_value)
    TextView mThreeValueTv;


    @BindView(R.id.tv_chart_title)
    TextView mChartTitleTv;

    /**
     * Receives either the route image loaded from the record's url or the fixed sport-details
     * drawable.
     */
    @BindView(R.id.ll_map)
    ImageView mapLl;

    @BindView(R.id.tv_mac)
    TextView macTv;

    @BindView(R.id.tv_step_max_title)
    TextView mStepMaxTitleTv;

    @BindView(R.id.tv_step_max)
    TextView mStepMaxTv;

    @BindView(R.id.tv_step_min_title)
    TextView mStepMinTitleTv;

    @BindView(R.id.tv_step_min)
    TextView mStepMinTv;

    @BindView(R.id.tv_rate_max_title)
    TextView mRateMaxTitleTv;

    @BindView(R.id.tv_rate_max)
    TextView mRateMaxTv;

    @BindView(R.id.img_user_photo)
    CircleImageView mIconImg;

    /**
     * Touch target for the vertical swipe handled in initEvent; its parent is told not to
     * intercept on every event.
     */
    @BindView(R.id.fl_mid)
    View midView;

    @BindView(R.id.tv_rate_min_title)
    TextView mRateMinTitleTv;

    @BindView(R.id.tv_rate_min)
    TextView mRateMinTv;

    @BindView(R.id.sv_more)
    ScrollView mScroll;


    @BindView(R.id.tv_rate_title)
    TextView mLeftTitle;

    @BindView(R.id.tv_rate_value)
    TextView mLeftValue;

    /**
     * Shown and hidden together with mPlaceholder by setShowMoreData, always with opposite
     * visibility.
     */
    @BindView(R.id.ll_more)
    LinearLayout moreDataLl;

    @BindView(R.id.ve_line)
    View mLineVe;

    @BindView(R.id.ll_rate)
    LinearLayout mRateMaxLl;

    @BindView(R.id.ll_speed_chart)
    View mRightView;

    @BindView(R.id.ll_rate_chart)
    View mLeftView;
    @BindView(R.id.ll_top)
    LinearLayout mTopLl;

    @BindView(R.id.img_rate)
    ImageView mIconRateImg;

    @BindView(R.id.ll_step)
    LinearLayout mStepLl;

    @BindView(R.id.ll_rate_title)
    LinearLayout mRateMaxTitleLl;

    @BindView(R.id.vw_view)
    View mPlaceholder;

    @BindView(R.id.tv_speed_title)
    TextView mRightTitle;

    @BindView(R.id.tv_speed_unit)
    TextView mRightValue;

    @BindView(R.id.img_back)
    ImageView mBackImg;

    @BindView(R.id.img_share)
    ImageView mShareImg;

    /**
     * Min/max trackers start at -1, meaning no sample seen yet; getData sets a min from the first
     * sample, and any real value replaces a max of -1.
     */
    private int maxRate = -1;
    private int minRate = -1;
    /**
     * Pace/step/speed range from the samples; updateUI clamps a still-negative value to 0 when
     * there were no samples.
     */
    private float maxStep = -1;
    private float minStep = -1;


    /**
     * Axis handles cached by setX and setY; setOtherData and getData use them, so setY must run
     * before either.
     */
    private YAxis yLeftAxis;
    private YAxis yRightAxis;
    private XAxis xAxis;
    private LineDataSet mStepDataSet;
    /**
     * Copied from the record in updateUI before getData runs, because getData reads maxRunPace to
     * size the negated pace axis.
     */
    private float maxRunPace;
    private float minRunPace;
    private LineDataSet mRateDataSet;


    /**
     * Taken from the hasDevice extra; only the value 1 selects the heart-rate layout, and any
     * other value is handled like 0.
     */
    private int mHasDevice;//0 否 1是
    /**
     * Touch positions in view pixels: mPosX/mPosY are set on ACTION_DOWN, mCurPosX/mCurPosY on
     * each ACTION_MOVE. A gesture with no MOVE compares against the last position kept from an
     * earlier gesture.
     */
    private float mCurPosX;
    private float mPosX;
    /**
     * Screen-side sport type from the "type" extra, or from RunDataFragment.chooseReportType when
     * the extra is absent; it drives labels, axis ranges and which samples are plotted.
     */
    private int mRunType;


    private String mRunId;
    private float mPosY;
    private float mCurPosY;
    /**
     * A vertical travel must be strictly greater than 30 pixels; exactly 30 leaves the panel as it
     * is.
     */
    private static final int FLING_MIN_DISTANCE = 30; //滑动的最小距离
    /**
     * Loading prompt opened at the start of getRunData and closed by the post in its finally
     * block.
     */
    PromptDialog mDialog;

    /**
     * setContentView must come before ButterKnife.bind, because the bound fields are looked up in
     * the inflated content; binding first would leave them unresolved.
     */
    @Override
    protected void initView() {

        setContentView(R.layout.activity_run_end);
        ButterKnife.bind(this);
    }

    /**
     * The order matters: setY caches yRightAxis, which setOtherData may disable, and getRunData
     * (called from setOtherData) needs the chart and axes already configured.
     */
    @Override
    protected void initData() {
        mDialog = new PromptDialog(RunEndActivity.this);
        setLineChart();
        setX();
        setY();
        setOtherData();
    }

    @Override
    protected void initEvent() {

        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Passes the same three values this screen was opened with; mRunType may be the
        // chooseReportType fallback rather than an extra.
        mShareImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent main = new Intent(RunEndActivity.this, HistoryEndShareActivity.class);
                main.putExtra("runId", mRunId);
                main.putExtra("type", mRunType);
                main.putExtra("hasDevice", mHasDevice);
                startActivity(main);
            }
        });
        // The up/down decision uses only the Y difference between the DOWN point and the last MOVE
        // point; the X values are recorded but not compared.
        midView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                midView.getParent().requestDisallowInterceptTouchEvent(true);//禁止父容器拦截事件，上下滑动不影响父容器
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mPosX = event.getX();
                        mPosY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:

                        // Example: DOWN at y=400 and last MOVE at y=460 gives +60 > 30, so the
                        // panel is hidden; a last MOVE at y=350 gives -50, so it is shown; a
                        // travel of 20 changes nothing.
                        if (mCurPosY - mPosY > 0
                                && (Math.abs(mCurPosY - mPosY) > FLING_MIN_DISTANCE)) {
                            //向下滑动
                            setShowMoreData(false);

                        } else if (mCurPosY - mPosY < 0
                                && (Math.abs(mCurPosY - mPosY) > FLING_MIN_DISTANCE)) { //向上滑动
                            setShowMoreData(true);
                        }

                        break;
                    case MotionEvent.ACTION_MOVE:
                        mCurPosX = event.getX();
                        mCurPosY = event.getY();
                        break;
                }
                // Returning true claims the gesture, so the later MOVE and UP events keep arriving
                // at this listener.
                return true;
            }
        });

    }

    /**
     * true shows the extra-data panel and collapses the placeholder; false does the reverse.
     */
    private void setShowMoreData(boolean isShow) {
        if (isShow) {
            moreDataLl.setVisibility(View.VISIBLE);
            mPlaceholder.setVisibility(View.GONE);
        } else {
            moreDataLl.setVisibility(View.GONE);
            mPlaceholder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置图表
     */
    private void setLineChart() {
        // Static styling only: touch stays enabled while zoom, pinch and drag are off, and the
        // legend and description are hidden.
        mChartLine.setNoDataText("没有数据");
        //隐藏右下方的表
        mChartLine.getDescription().setEnabled(false);
        mChartLine.setScaleEnabled(false);

        mChartLine.setPinchZoom(false);
        Legend l = mChartLine.getLegend();
        l.setEnabled(false);
        mChartLine.setDrawGridBackground(false);

        mChartLine.setDrawBorders(false);
        //是否可以拖动
        mChartLine.setDragEnabled(false);
        //是否有触摸事件
        mChartLine.setTouchEnabled(true);

        // Sweeps the plotted lines in along the X axis over 1500 ms.
        mChartLine.animateX(1500);
    }

    /**
     * 设置x轴
     */
    private void setX() {
        xAxis = mChartLine.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A granularity of 1 matches the whole-number sample indexes that getData uses as X
        // values.
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);
        // Forcing the count spreads exactly six labels evenly from 0 to the axis maximum that
        // updateUI sets.
        xAxis.setLabelCount(6, true);
        //设置第一个和最后一个不裁剪
        xAxis.setAvoidFirstLastClipping(true);

    }

    /**
     * 设置Y轴
     */
    private void setY() {

        yLeftAxis = mChartLine.getAxisLeft();
        yRightAxis = mChartLine.getAxisRight();

        // Both Y axes get five forced, evenly spaced labels; getData sets the minimum and maximum
        // they span.
        yLeftAxis.setLabelCount(5, true);
        yLeftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yLeftAxis.setDrawGridLines(true);

        yLeftAxis.setDrawAxisLine(false);

        yRightAxis.setLabelCount(5, true);
        yRightAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yRightAxis.setDrawGridLines(true);
        yRightAxis.setDrawAxisLine(false);

    }

    /**
     * Shared style for every series. Circle colour and radius are set, but drawCircles is false,
     * so only the line is drawn; mode is CUBIC_BEZIER for all callers here.
     */
    private void setLineDataSet(LineDataSet set, int color, LineDataSet.Mode mode) {

        set.setColor(color);

        set.setCircleColor(color);
        //线宽
        set.setLineWidth(1f);
        //圆半径
        set.setCircleRadius(3f);
        set.setDrawCircles(false);
        set.setFormLineWidth(1f);

        set.setDrawFilled(false);
        set.setMode(mode);
    }


    /**
     * 设置其他数据
     */
    private void setOtherData() {
        // Missing extras fall back to type -1, break 0, distance 0 and hasDevice 0.
        mRunType = getIntent().getIntExtra("type", -1);
        mRunId = getIntent().getStringExtra("runId");
        int isBreak = getIntent().getIntExtra("break", 0);
        double kim = getIntent().getDoubleExtra("kim", 0);
        if (mRunType == -1) {
            mRunType = RunDataFragment.chooseReportType;
        }
        // Only break == 1 opens the tip dialog, showing the distance extra.
        if (isBreak == 1) {
            showTips(kim);
        }
        mHasDevice = getIntent().getIntExtra("hasDevice", 0);
        // Without a band, heart-rate widgets are hidden and the right axis is disabled before any
        // data arrives; updateUI repeats the hiding and then adds the type-specific titles.
        if (mHasDevice == 0) {
            //  没有手环连接
            mRightView.setVisibility(View.GONE);
            mRateMaxLl.setVisibility(View.GONE);
            mRateMaxTitleLl.setVisibility(View.GONE);
            mLineVe.setVisibility(View.GONE);
            mIconRateImg.setVisibility(View.GONE);

            //Button
            mThreeValueTv.setText("--");
            //chart
            mChartTitleTv.setText(UIUtils.getString(R.string.altitude));
            mLeftTitle.setTextColor(UIUtils.getColor(R.color.run_end_chart_speed));
            mLeftTitle.setText(UIUtils.getString(R.string.altitude));
            mLeftValue.setText(UIUtils.getString(R.string.run_detail_speed));

            //右边数据
            yRightAxis.setEnabled(false);


        }
        // Reads the device MAC through the application's current user; that user and its device
        // must already be set when this screen opens.
        macTv.setText(BaseApplication.getUser_2().getDevice().getMac());
        // Runs last so every view, dialog and axis used by the load and by updateUI already
        // exists.
        getRunData();


    }

    /**
     * Builds a full-width tip dialog showing the distance formatted by RunUtils.getFloatTwo;
     * touching outside does not close it, and the cancel image dismisses it.
     */
    private void showTips(double kim) {
        final Dialog dialog = new Dialog(RunEndActivity.this, R.style.dialog);
        LayoutInflater inflater = LayoutInflater.from(RunEndActivity.this);
        View view = inflater.inflate(R.layout.dialog_vup_tip, null, false);
        TextView mKimTv = view.findViewById(R.id.tv_kim);
        String str = getResources().getString(R.string.record_kim, RunUtils.getFloatTwo(kim));

        mKimTv.setText(RunUtils.getBigText(str));

        ImageView cancelImg = view.findViewById(R.id.img_cancel);
        ImageView recordImg = view.findViewById(R.id.img_record);
        if (RunUtils.checkLanguage()) {
            recordImg.setImageResource(R.mipmap.ic_stamp);
        } else {
            recordImg.setImageResource(R.mipmap.ic_stamp);
        }

        cancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        // The window attributes are changed after setContentView so the match-parent width applies
        // to the dialog holding the inflated view.
        WindowManager.LayoutParams layoutParams = dialog.getWindow()
                .getAttributes();
        layoutParams.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    /**
     * 获取运动数据
     */
    private void getRunData() {
        // The prompt opens before the task is queued and is closed by the finally post whether the
        // load succeeds or throws.
        mDialog.showDialog(UIUtils.getString(R.string.history_data_loaded));
        // The request runs on a pool thread. mRunData is written there and read only inside
        // updateUI, which is posted back to the main thread; a screen already destroyed by then
        // (left or turned) draws nothing and has no dialog left to close.
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {

                try {
                    GetTotalSportKilDescRequest request = new GetTotalSportKilDescRequest(mRunId);
                    // Any Exception from building or loading the request lands in the catch, which
                    // posts an error toast; mRunData then keeps its earlier value.
                    mRunData = request.loadData();

                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (!isDestroyed()) {
                                updateUI();
                            }
                        }
                    });
                } catch (Exception e) {
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.show(UIUtils.getString(R.string.history_data_loaded_error));
                        }
                    });
                } finally {
                    // The main-thread handler runs posts in the order they were made, so updateUI
                    // or the toast runs before the prompt is closed.
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (!isDestroyed()) {
                                mDialog.closeDialog();
                            }
                        }
                    });
                }


            }
        });
    }

    /**
     * UI
     */
    private void updateUI() {

        // With no record nothing is drawn or filled; the views keep their layout defaults and what
        // setOtherData set.
        if (mRunData != null) {


            // An empty or null sample list skips the chart, which then shows its no-data text,
            // while the text fields below are still filled.
            if (mRunData.getRunList() != null && mRunData.getRunList().size() > 0) {
                // Must be set before getData, which truncates maxRunPace to place the lower bound
                // of the negated pace axis.
                maxRunPace = (float) mRunData.getMaxPace();
                minRunPace = (float) mRunData.getMinPace();

                mChartLine.setData(getData(mRunData.getRunList()));
                //设置X轴的值
                int position = mRunData.getTotalTime() / mRunData.getRunList().size();
                List<Integer> xList = new ArrayList<>();
                for (int i = 0; i < mRunData.getRunList().size(); i++) {
                    xList.add(position * (i + 1));
                }
                // Entries are indexed 0..size-1, so the maximum is size-1; with a single sample
                // the axis spans only 0.
                xAxis.setAxisMaximum(mRunData.getRunList().size() - 1);
                xAxis.setValueFormatter(new ValueFormatterX(xList));
                mChartLine.invalidate();
            }

            mRuntimeTv.setText(RunUtils.getYearMonthDayMin(mRunData.getStartTime()));

            // A record with runType 2 always shows the fixed image; other types load the url with
            // Glide, using the same image as placeholder and on error.
            if (mRunData.getRunType() == 2) {
                mapLl.setImageResource(R.mipmap.img_sport_details1);
            } else {
                if (TextUtils.isEmpty(mRunData.getUrl())) {
                    mapLl.setImageResource(R.mipmap.img_sport_details1);
                } else {
                    Glide.with(this)
                            .load(mRunData.getUrl())
                            .placeholder(R.mipmap.img_sport_details1)
                            .dontAnimate()
                            .error(R.mipmap.img_sport_details1)
                            .into(mapLl);

                }
            }


            mUserNameTv.setText(mRunData.getNickname());

            // A non-empty avatar url is loaded with Glide; otherwise the default avatar drawable
            // is set.
            if (!TextUtils.isEmpty(mRunData.getAvatar())) {
                Glide.with(this)
                        .load(mRunData.getAvatar())
                        .placeholder(R.mipmap.ic_bgpic)
                        .dontAnimate()
                        .error(R.mipmap.ic_avatar1)
                        .into(mIconImg);
            } else {
                if ("M".equals(BaseApplication.getUser_2().getDevice().getSex())) {
                    mIconImg.setImageResource(R.mipmap.ic_avatar1);
                } else {
                    mIconImg.setImageResource(R.mipmap.ic_avatar1);
                }
            }

            // With a band, the third value is the average heart rate and the chart title embeds
            // getHrError. The right-side captions default to altitude and speed, and type 1
            // (steps) or type 2 (ride speed) replace them.
            if (mHasDevice == 1) {
                mThreeValueTv.setText(mRunData.getAvgHr() + "");

                mChartTitleTv.setCompoundDrawablesWithIntrinsicBounds(
                        getResources().getDrawable(R.mipmap.ic_cal02), null, null, null);
                String str1 = getResources().getString(R.string.run_detail_rate_kim, mRunData.getHrError());
                mChartTitleTv.setText(RunUtils.getColorRedText(str1));
                mRightTitle.setText(UIUtils.getString(R.string.altitude));
                mRightValue.setText(UIUtils.getString(R.string.run_detail_speed));

                if (mRunType == 1) {

                    String str = getResources().getString(R.string.run_detail_rate_step, mRunData.getHrError());
                    mChartTitleTv.setText(RunUtils.getColorRedText(str));
                    mRightTitle.setText(UIUtils.getString(R.string.run_detail_step));
                    mRightValue.setText(UIUtils.getString(R.string.run_detail_step_unit));
                } else if (mRunType == 2) {

                    String str = getResources().getString(R.string.run_detail_rate_ride, mRunData.getHrError());
                    mChartTitleTv.setText(RunUtils.getColorRedText(str));
                    mRightTitle.setText(UIUtils.getString(R.string.run_detail_ride_speed));
                    mRightValue.setText(UIUtils.getString(R.string.run_detail_ride_speed_unit));

                }
            } else {
                // Without a band the heart-rate widgets are hidden again. The left captions, chart
                // title and icons are then chosen by mRunType: 1 steps, 2 ride speed, and any
                // other value the default icons with the altitude captions set just above.
                mRightView.setVisibility(View.GONE);
                mRateMaxLl.setVisibility(View.GONE);
                mRateMaxTitleLl.setVisibility(View.GONE);
                mLineVe.setVisibility(View.GONE);
                mIconRateImg.setVisibility(View.GONE);

                //Button
                mThreeValueTv.setText("--");
                //chart
                mChartTitleTv.setText(UIUtils.getString(R.string.altitude));
                mLeftTitle.setTextColor(UIUtils.getColor(R.color.run_end_chart_speed));
                mLeftTitle.setText(UIUtils.getString(R.string.altitude));
                mLeftValue.setText(UIUtils.getString(R.string.run_detail_speed));

                if (mRunType == 1) {
                    //top
                    mLeftTitle.setText(UIUtils.getString(R.string.run_detail_step));
                    mLeftValue.setText(UIUtils.getString(R.string.run_detail_step_unit));
                    //Title
                    mChartTitleTv.setText(UIUtils.getString(R.string.run_detail_step));
                    mRunTypeimg.setImageResource(R.mipmap.ic_sharerun03);
                    mChartTitleTv.setCompoundDrawablesWithIntrinsicBounds(
                            getResources().getDrawable(R.mipmap.ic_cal04), null, null, null);
                } else if (mRunType == 2) {
                    //top
                    mLeftTitle.setText(UIUtils.getString(R.string.run_detail_ride_speed));
                    mLeftValue.setText(UIUtils.getString(R.string.run_detail_ride_speed_unit));
                    //title
                    mChartTitleTv.setText(UIUtils.getString(R.string.run_detail_ride_speed));
                    mRunTypeimg.setImageResource(R.mipmap.ic_sharespeed04);

                    mChartTitleTv.setCompoundDrawablesWithIntrinsicBounds(
                            getResources().getDrawable(R.mipmap.ic_cal06), null, null, null);
                } else {
                    mRunTypeimg.setImageResource(R.mipmap.ic_sharebat02);
                    mChartTitleTv.setCompoundDrawablesWithIntrinsicBounds(
                            getResources().getDrawable(R.mipmap.ic_cal03), null, null, null);
                }
            }

            // Distance is shown with two decimals through RunUtils.getFloatTwo.
            mRunkimTv.setText(RunUtils.getFloatTwo(mRunData.getKilometres()));

            // The name index comes from the record's own runType where it is 1 or 2: 1 maps to
            // getRunType(0) and 2 maps to getRunType(4); any other record type falls back to the
            // screen's mRunType.
            if (mRunData.getRunType() == 1) {
                mRunNameTv.setText((RunUtils.getRunType(mRunData.getRunType() - 1)));
            } else if (mRunData.getRunType() == 2) {
                mRunNameTv.setText((RunUtils.getRunType(mRunData.getRunType() + 2)));
            } else {
                mRunNameTv.setText(RunUtils.getRunType(mRunType));
            }


            // Clamps the -1 sentinels left when getData saw no samples; the clamped values only
            // feed the debug log below.
            if (maxStep < 0) {
                maxStep = 0f;
            }
            if (minStep < 0) {
                minStep = 0f;
            }

            // Types 0 and 4 show pace as whole part, apostrophe, fraction times 60 with two
            // digits, then two apostrophes. Example: 5.75 gives 5 and 45 ("5'45''"), and 5.1 gives
            // 6, padded to "5'06''". getMaxPace goes under the low-speed title and getMinPace
            // under the fast-speed title.
            if (mRunType == 0 || mRunType == 4) {//显示配速
                mStepMaxTitleTv.setText(UIUtils.getString(R.string.run_detail_fast_speed));
                mStepMinTitleTv.setText(UIUtils.getString(R.string.run_detail_low_speed));

                BigDecimal altitude = BigDecimal.valueOf(mRunData.getAvgPace());
                float longValue = altitude.setScale(0, BigDecimal.ROUND_DOWN).floatValue();
                float altitude1 = altitude.floatValue();
                float i = altitude.subtract(altitude.setScale(0, BigDecimal.ROUND_DOWN)).multiply(BigDecimal.valueOf(60)).floatValue();
                String f;
                if (i < 10) {
                    f = "0" + ((int) i);
                } else {
                    f = "" + ((int) i) + "";
                }
                mTwoValueTv.setText((int) longValue + "'" + f + "''");

                BigDecimal altitude_1 = BigDecimal.valueOf(mRunData.getMaxPace());
                float longValue1 = altitude_1.setScale(0, BigDecimal.ROUND_DOWN).floatValue();
                float altitude11 = altitude_1.floatValue();
                float i1 = altitude_1.subtract(altitude_1.setScale(0, BigDecimal.ROUND_DOWN)).multiply(BigDecimal.valueOf(60)).floatValue();
                String f1;
                if (i1 < 10) {
                    f1 = "0" + ((int) i1);
                } else {
                    f1 = "" + ((int) i1) + "";
                }
                mStepMinTv.setText((int) longValue1 + "'" + f1 + "''");

                BigDecimal altitude_2 = BigDecimal.valueOf(mRunData.getMinPace());
                float longValue2 = altitude_2.setScale(0, BigDecimal.ROUND_DOWN).floatValue();
                float altitude2 = altitude_2.floatValue();
                float i2 = altitude_2.subtract(altitude_2.setScale(0, BigDecimal.ROUND_DOWN)).multiply(BigDecimal.valueOf(60)).floatValue();
                String f2;
                if (i2 < 10) {
                    f2 = "0" + ((int) i2);
                } else {
                    f2 = "" + ((int) i2) + "";
                }
                mStepMaxTv.setText((int) longValue2 + "'" + f2 + "''");
                Log.d("RunEnd", "------maxStep:" + maxStep + " minStep:" + minStep + " longValue1:" + longValue1 + " altitude1:" + altitude_1 + "");
            } else {
                // Type 1 shows total steps and the step extremes as integers; type 2 shows speed
                // and its extremes with one decimal; type 3 shows the climb as an integer and its
                // pace extremes formatted as in the pace branch above.
                if (mRunType == 1) {
                    mTwoTitleTv.setText(UIUtils.getString(R.string.run_detail_total_step));
                    mTwoValueTv.setText((int) mRunData.getRate() + "");

                    mStepMaxTitleTv.setText(UIUtils.getString(R.string.run_detail_fast_step));
                    mStepMinTitleTv.setText(UIUtils.getString(R.string.run_detail_low_step));

                    mStepMaxTv.setText((int) mRunData.getMaxPace() + "");
                    mStepMinTv.setText((int) mRunData.getMinPace() + "");
                } else if (mRunType == 2) {
                    mTwoTitleTv.setText(UIUtils.getString(R.string.run_detail_speed_unit));
                    mTwoValueTv.setText(RunUtils.getFloatOne(mRunData.getRate()));

                    mStepMaxTitleTv.setText(UIUtils.getString(R.string.run_detail_fast_sd));
                    mStepMinTitleTv.setText(UIUtils.getString(R.string.run_detail_low_sd));

                    mStepMaxTv.setText(RunUtils.getFloatOne(mRunData.getMaxPace()) + "");
                    mStepMinTv.setText(RunUtils.getFloatOne(mRunData.getMinPace()) + "");
                } else if (mRunType == 3) {
                    //爬坡显示海拔爬升
                    mTwoTitleTv.setText(UIUtils.getString(R.string.run_detail_alt_unit));
                    mTwoValueTv.setText((int) mRunData.getRate() + "");
                    mStepMaxTitleTv.setText(UIUtils.getString(R.string.run_detail_fast_speed));
                    mStepMinTitleTv.setText(UIUtils.getString(R.string.run_detail_low_speed));

                    BigDecimal altitude = BigDecimal.valueOf(mRunData.getMaxPace());
                    float longValue = altitude.setScale(0, BigDecimal.ROUND_DOWN).floatValue();
                    float altitude1 = altitude.floatValue();
                    float i = altitude.subtract(altitude.setScale(0, BigDecimal.ROUND_DOWN)).multiply(BigDecimal.valueOf(60)).floatValue();
                    String f;
                    if (i < 10) {
                        f = "0" + ((int) i);
                    } else {
                        f = "" + ((int) i) + "";
                    }
                    mStepMinTv.setText((int) longValue + "'" + f + "''");

                    BigDecimal altitude_1 = BigDecimal.valueOf(mRunData.getMinPace());
                    float longValue1 = altitude_1.setScale(0, BigDecimal.ROUND_DOWN).floatValue();
                    float altitude11 = altitude_1.floatValue();
                    float i1 = altitude_1.subtract(altitude_1.setScale(0, BigDecimal.ROUND_DOWN)).multiply(BigDecimal.valueOf(60)).floatValue();
                    String f1;
                    if (i1 < 10) {
                        f1 = "0" + ((int) i1);
                    } else {
                        f1 = "" + ((int) i1) + "";
                    }
                    mStepMaxTv.setText((int) longValue1 + "'" + f1 + "''");
                }
            }


            // The second number in the calorie text is consume/500 when consume is over 500 (1250
            // gives 2), and 1 otherwise. Below 1 the zero-calorie text is shown with no icon; from
            // 1 up, the icon comes from RunUtils.getKariIcon.
            int kari = mRunData.getConsume();
            int step;
            if (kari > 500) {
                step = kari / 500;
            } else {
                step = 1;
            }
            if (kari < 1) {
                String str = getResources().getString(R.string.run_detail_total_kari_0, kari + "");
                mRunkariTv.setText(RunUtils.getBigLText(str));
            } else {
                int kariIconValue = RunUtils.getKariIcon(kari);
                String str = getResources().getString(R.string.run_detail_total_kari, kari + "", step);
                mRunkariTv.setText(RunUtils.getBigLText(str));
                mRunkariTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(kariIconValue), null);
            }
            //时间
            mOneValueTv.setText(RunUtils.getGapTime(mRunData.getTotalTime()));
            //心率
            mRateMaxTv.setText(mRunData.getMaxHr() < 1 ? "--" : mRunData.getMaxHr() + "");
            //心率
            mRateMinTv.setText(mRunData.getMinHr() < 1 ? "--" : mRunData.getMinHr() + "");

        }
    }

    /**
     * 设置图表的数据
     */
    private LineData getData(List<TotalSportKilDesc.RunPoint> recordList) {
        ArrayList<Entry> values2 = new ArrayList<>();
        ArrayList<Entry> values1 = new ArrayList<>();

        // new BigDecimal(float) takes the float's exact binary value, and ROUND_DOWN truncates
        // toward zero, so maxRunPace 8.3 gives 8.
        BigDecimal altitude_1 = new BigDecimal(maxRunPace);
        float longValue1 = altitude_1.setScale(0, BigDecimal.ROUND_DOWN).floatValue();

        int index = 0;
        for (TotalSportKilDesc.RunPoint h : recordList) {
            // minRate takes the first heart rate and then shrinks; maxRate grows from -1. Example:
            // rates 120, 95, 150 give minRate 95 and maxRate 150.
            maxRate = Math.max(maxRate, h.getHr());
            if (minRate < 0) {
                minRate = h.getHr();
            }
            minRate = Math.min(minRate, h.getHr());

            Entry value = new Entry(index, h.getHr());
            values2.add(value);

            if (minStep < 0) {
                minStep = (float) h.getPace();
            }
            minStep = Math.min(minStep, (float) h.getPace());
            maxStep = Math.max(maxStep, (float) h.getPace());

            // Types 0 and 3 plot the truncated pace negated, so pace 6.8 becomes -6 and larger
            // paces sit lower; types 1 and 2 plot the raw value; every other type adds no
            // second-series entries.
            if (mRunType == 0 || mRunType == 3) {
                //展示配速
                BigDecimal altitude = new BigDecimal(h.getPace());
                float longValue = altitude.setScale(0, BigDecimal.ROUND_DOWN).floatValue();
                Entry value1 = new Entry(index, -longValue);
                values1.add(value1);

            } else {
                if (mRunType == 1 || mRunType == 2) {
                    Entry value1 = new Entry(index, (float) h.getPace());
                    values1.add(value1);
                }
            }
            index++;
        }


        // With a band the left axis runs from minRate-5 (at least 0) to maxRate+5; rates 92..171
        // give 87..176.
        if (mHasDevice == 1) {
            //数据处理
            if (minRate - 5 > 0) {
                yLeftAxis.setAxisMinimum(minRate - 5);
            } else {
                yLeftAxis.setAxisMinimum(0);
            }

            yLeftAxis.setAxisMaximum(maxRate + 5); // 最大范围，不设置则使用预设的坐标范围
            // For steps or speed the right axis runs from minStep-5 (at least 0) to the truncated
            // maxStep+5; 40.2..172.6 gives 35.2..177. Pace types span from -(truncated
            // maxRunPace)-5 up to 0, so 8.3 gives -13..0.
            if (mRunType == 1) {
                if (minStep - 5 > 0) {
                    yRightAxis.setAxisMinimum(minStep - 5);
                } else {
                    yRightAxis.setAxisMinimum(0);
                }
                yRightAxis.setAxisMaximum((int) maxStep + 5);
            } else if (mRunType == 2) {
                if (minStep - 5 > 0) {
                    yRightAxis.setAxisMinimum(minStep - 5);
                } else {
                    yRightAxis.setAxisMinimum(0);
                }
                yRightAxis.setAxisMaximum((int) maxStep + 5);
            } else {
                yRightAxis.setAxisMinimum(-longValue1 - 5f);
                yRightAxis.setAxisMaximum(0);
                yRightAxis.setValueFormatter(new ValueFormatterY());
            }
        } else {
            // Without a band the same range rules apply, but to the left axis, because the single
            // series is bound to it.
            if (mRunType == 1) {
                if (minStep - 5 > 0) {
                    yLeftAxis.setAxisMinimum(minStep - 5);
                } else {
                    yLeftAxis.setAxisMinimum(0);
                }
                yLeftAxis.setAxisMaximum((int) maxStep + 5);
            } else if (mRunType == 2) {
                if (minStep - 5 > 0) {
                    yLeftAxis.setAxisMinimum(minStep - 5);
                } else {
                    yLeftAxis.setAxisMinimum(0);
                }
                yLeftAxis.setAxisMaximum((int) maxStep + 5);
            } else {
                yLeftAxis.setAxisMinimum(-longValue1 - 5f);
                yLeftAxis.setAxisMaximum(0);
                yLeftAxis.setValueFormatter(new ValueFormatterY());
            }
        }

        // Together with the maximum set in updateUI, this pins X to exactly the sample index
        // range.
        xAxis.setAxisMinimum(0);
        LineData data;
        // With a band, heart rate is bound to the left axis and the second series to the right,
        // matching the ranges set above; otherwise only the second series is added, on the left
        // axis.
        if (mHasDevice == 1) {
            mStepDataSet = new LineDataSet(values1, "配速");
            setLineDataSet(mStepDataSet, UIUtils.getColor(R.color.run_end_chart_speed), LineDataSet.Mode.CUBIC_BEZIER);
            mRateDataSet = new LineDataSet(values2, "心率");
            setLineDataSet(mRateDataSet, UIUtils.getColor(R.color.run_end_chart_rate), LineDataSet.Mode.CUBIC_BEZIER);
            mRateDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            mStepDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);

            data = new LineData(mRateDataSet, mStepDataSet);
        } else {
            mStepDataSet = new LineDataSet(values1, "配速");
            setLineDataSet(mStepDataSet, UIUtils.getColor(R.color.run_end_chart_speed), LineDataSet.Mode.CUBIC_BEZIER);
            mStepDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);


            data = new LineData(mStepDataSet);
        }

        // Hides the per-point number labels on both series.
        data.setDrawValues(false);
        return data;
    }

    @Override
    protected void loadingData(String url) {
    }


    private void initMapRecord() {
    }

    /**
     * Clears the application-wide records collection whenever this screen is destroyed, so
     * anything else reading it afterwards finds it empty.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApplication.records.clear();
    }


}
