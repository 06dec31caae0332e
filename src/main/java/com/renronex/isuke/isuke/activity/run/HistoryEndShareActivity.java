/*
 * Shows one finished workout as a shareable summary page and lets the user share it through
 * ShareSDK or save it as a PNG image. initData reads the run id, run type and heart-rate-device
 * flag from the intent and configures the chart. It then calls getRunData, which fetches a
 * TotalSportKilDesc on a pool thread and posts updateUI to the main thread. updateUI fills the
 * labels and builds the chart through getData, which also sets the axis ranges. Sharing and saving
 * both turn the scroll view into a bitmap and write it as a PNG under an iSuke folder on external
 * storage; only the shared copy is deleted afterwards.
 */
package com.renronex.isuke.isuke.activity.run;

import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.hjq.toast.ToastUtils;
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
import com.renronex.isuke.isuke.utils.Utils;
import com.renronex.isuke.isuke.view.PromptDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * @Description: 历史数据分享页面，根据type显示不同的值
 */
public class HistoryEndShareActivity extends BaseAty implements View.OnClickListener {
    @BindView(R.id.img_common_back)
    ImageView mBackImg;
    @BindView(R.id.tv_common_title)
    TextView mTitleTv;
    @BindView(R.id.img_user_photo)
    ImageView mIconImg;
    @BindView(R.id.tv_user_name)
    TextView mUserNameTv;
    @BindView(R.id.tv_type_name)
    TextView mRunNameTv;
    @BindView(R.id.ve_line)
    View mLineVe;
    @BindView(R.id.img_type)
    ImageView mRunTypeimg;
    @BindView(R.id.tv_run_kim)
    TextView mRunkimTv;
    @BindView(R.id.tv_run_kari)
    TextView mRunkariTv;
    @BindView(R.id.tv_run_time)
    TextView mRuntimeTv;
    @BindView(R.id.sc_view)
    ScrollView mScView;
    //分享
    @BindView(R.id.img_wchart)
    ImageView mShareChartImg;
    @BindView(R.id.img_wchart_friend)
    ImageView mShareChartFriendImg;
    @BindView(R.id.img_qq)
    ImageView mShareQqImg;
    @BindView(R.id.img_blog)
    ImageView mShareBlogImg;
    @BindView(R.id.img_save)
    ImageView mShareSaveImg;
    //图表
    @BindView(R.id.tv_chart_title)
    TextView mChartTitleTv;
    @BindView(R.id.lc_run)
    LineChart mChartLine;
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
    //心率
    @BindView(R.id.ll_rate_title)
    LinearLayout mRateMaxTitleLl;
    @BindView(R.id.tv_rate_max_title)
    TextView mRateMaxTitleTv;
    @BindView(R.id.ll_rate)
    LinearLayout mRateMaxLl;
    @BindView(R.id.tv_rate_max)
    TextView mRateMaxTv;
    @BindView(R.id.tv_rate_min_title)
    TextView mRateMinTitleTv;
    @BindView(R.id.tv_rate_min)
    TextView mRateMinTv;
    //配速
    @BindView(R.id.tv_step_max_title)
    TextView mStepMaxTitleTv;
    @BindView(R.id.ll_step)
    LinearLayout mStepLl;
    @BindView(R.id.tv_step_max)
    TextView mStepMaxTv;
    @BindView(R.id.tv_step_min_title)
    TextView mStepMinTitleTv;
    @BindView(R.id.tv_step_min)
    TextView mStepMinTv;
    //分享隐藏显示
    @BindView(R.id.ll_more)
    LinearLayout moreDataLl;
    @BindView(R.id.ll_mainbg)
    View mainBg;

    @BindView(R.id.rg_share)
    RadioGroup mShareRg;

    @BindView(R.id.tv_rate_title)
    TextView mLeftTitle;
    @BindView(R.id.tv_rate_value)
    TextView mLeftValue;
    @BindView(R.id.img_rate)
    ImageView mIconRateImg;
    @BindView(R.id.tv_speed_title)
    TextView mRightTitle;
    @BindView(R.id.tv_speed_unit)
    TextView mRightValue;
    @BindView(R.id.ll_rate_chart)
    View mLeftView;
    @BindView(R.id.ll_speed_chart)
    View mRightView;
    @BindView(R.id.tv_mac)
    TextView macTv;

    /**
     * Loading dialog. getRunData opens it, and it is closed from the fetch's finally block whether
     * the fetch succeeds or fails.
     */
    PromptDialog mDialog;

    /**
     * Set from the "runId" extra in both initData and setOtherData, and passed unchanged to
     * GetTotalSportKilDescRequest.
     */
    private String mRunId;
    /**
     * Written on a worker thread in getRunData and read on the main thread only in updateUI, which
     * is posted after the assignment.
     */
    private TotalSportKilDesc mRunData;
    /**
     * Comes from the "type" extra; -1 falls back to RunDataFragment.chooseReportType. Values 0 to
     * 4 choose which labels, icons, curves and number formats are used in updateUI and getData.
     */
    private int mRunType;
    /**
     * Only the value 1 draws the heart-rate curve with pace on the right axis. setOtherData hides
     * the heart-rate views only for 0, while updateUI hides them for any value other than 1.
     */
    private int mHasDevice;

    /**
     * -1 means no sample seen yet. getData seeds minRate from the first point, and Math.max lifts
     * maxRate from -1 on the first non-negative heart rate.
     */
    private int minRate = -1, maxRate = -1;
    /**
     * Same -1 sentinel as the rates. updateUI clamps them to 0 after getData, so an empty point
     * list leaves them at 0.
     */
    private float maxStep = -1, minStep = -1;
    /**
     * Copied from the server's max and min pace before getData runs; getData uses maxRunPace to
     * size the inverted pace axis.
     */
    private float maxRunPace,minRunPace;
    /**
     * Holds the file of the most recent share so that the share callbacks can attach and then
     * delete it. Each call to showShare overwrites it.
     */
    private File myCaptureFile = null;

    /**
     * Chart handles are assigned in setX, setY and getData, then reused by updateUI to set the x
     * range and formatter.
     */
    private LineDataSet mStepDataSet;//配速曲线
    private LineDataSet mRateDataSet;//心率曲线
    private XAxis xAxis; // 配置x轴
    private YAxis yLeftAxis,yRightAxis;// 配置y轴

    /**
     * bind must follow setContentView, because the bound views are looked up in the layout that
     * was just inflated.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_end_share);
        ButterKnife.bind(this);

    }

    /**
     * The chart must be configured before setOtherData, which disables yRightAxis and starts the
     * fetch whose callback reads the axes.
     */
    @Override
    protected void initData() {
        mTitleTv.setText(R.string.share_title);
        mRunId = getIntent().getStringExtra("runId");
        mDialog = new PromptDialog(this);

        setLineChart();
        setX();
        setY();
        setOtherData();
    }


    @Override
    protected void initEvent() {
        mBackImg.setOnClickListener(this);
        mShareChartImg.setOnClickListener(this);
        mShareChartFriendImg.setOnClickListener(this);
        mShareQqImg.setOnClickListener(this);
        mShareBlogImg.setOnClickListener(this);
        mShareSaveImg.setOnClickListener(this);

        // Switching between the long and short image changes what the scroll view contains, and so
        // what ends up in the shared or saved bitmap.
        mShareRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_share_long) {//长图
                    setShowMoreData(true);
                } else if (checkedId == R.id.rb_share_short) {//短图
                    setShowMoreData(false);
                }
            }
        });
    }

    /**
     * 设置是否显示更多数据
     */
    private void setShowMoreData(boolean showLong) {
        // The long image shows the extra data block and pins mainBg to the top; the short image
        // hides the block and pins mainBg to the bottom.
        if (showLong) {//显示更多数据
            moreDataLl.setVisibility(View.VISIBLE);

            // Copying the current layout params keeps the width and height already set, so only
            // the gravity changes.
            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(mainBg.getLayoutParams());
            param.gravity = Gravity.TOP;
            mainBg.setLayoutParams(param);
        } else {
            moreDataLl.setVisibility(View.GONE);

            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(mainBg.getLayoutParams());
            param.gravity = Gravity.BOTTOM;
            mainBg.setLayoutParams(param);
        }
    }

    @Override
    public void onClick(View v) {
        // Each share icon maps to one ShareSDK platform name. The view with id img_qq is routed to
        // Facebook.
        switch (v.getId()) {
            case R.id.img_common_back:
                finish();
                break;
            case R.id.img_wchart://微信
                showShare(Wechat.NAME);
                break;
            case R.id.img_wchart_friend://朋友圈
                showShare(WechatMoments.NAME);
                break;
            case R.id.img_qq://Facebook
                showShare(Facebook.NAME);
                break;
            case R.id.img_blog://微博
                showShare(SinaWeibo.NAME);
                break;
            case R.id.img_save:
                saveToLocal();
                break;
        }
    }

    /**
     * Writes the bitmap to a timestamped file first, then opens the share UI. The share-content
     * callback attaches that file, and the result callbacks delete it.
     */
    private void showShare(String platform) {

        final OnekeyShare oks = new OnekeyShare();
        // Every caller in this class passes a non-null name, so the share is always forced to a
        // single platform.
        if (platform != null) {
            oks.setPlatform(platform);
        }
        ///截图
        Bitmap bmp = Utils.shotScrollView(mScView);
        // A missing bitmap ends the share with a failure toast before any file is written or any
        // UI is shown.
        if (bmp == null) {
            ToastUtils.show(UIUtils.getString(R.string.history_share_failed));
            return;
        }
        // The name has second precision, so two shares started within the same second produce the
        // same file name, and the second overwrites the first.
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");//设置日期格式
        try {
            File filedir = null;
            FileOutputStream fout;
            if (bmp != null) {
                filedir = new File(Environment.getExternalStorageDirectory() + "/iSuke");
                if (!filedir.exists())
                    filedir.mkdirs();
                String file = "share_" + df.format(new Date()) + ".png";
                myCaptureFile = new File(filedir, file);
                fout = new FileOutputStream(myCaptureFile);
                // The inner finally closes the stream even if compress throws. The exception then
                // reaches the outer catch, which shows a toast and returns without opening the
                // share UI.
                try {
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, fout);
                    fout.flush();
                } finally {
                    fout.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(UIUtils.getString(R.string.history_share_failed));
            return;
        }
        oks.disableSSOWhenAuthorize();

        // Runs when the share is sent. Every platform gets the written file as an image share. The
        // Facebook branch then switches the share type to a webpage share with fixed text.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // Reads the field at share time, so it points at the file written just above
                // unless another share has replaced it since.
                paramsToShare.setImagePath(myCaptureFile.getPath());
                paramsToShare.setShareType(Platform.SHARE_IMAGE);
                if (SinaWeibo.NAME.equals(platform.getName())) {    //判断是否是新浪微博
                }
                if (Wechat.NAME.equals(platform.getName())) { //判断是否是微信好友
                }
                if (WechatMoments.NAME.equals(platform.getName())) {  //判断是否是朋友圈
                }
                if ("QQ".equals(platform.getName())) {//判断是否是qq
                }
                if ("QZone".equals(platform.getName())) {
                    paramsToShare.setTitle("标题");
                    paramsToShare.setTitleUrl("http://sharesdk.cn");
                    paramsToShare.setText("我是共用的参数，这几个平台都有text参数要求，提取出来啦");
                    paramsToShare.setImageUrl("https://img.example/share/9.png");
                }
                if ("WhatsApp".equals(platform.getName())) {
                    paramsToShare.setText("我是共用的参数，这几个平台都有text参数要求，提取出来啦");
                    paramsToShare.setImageUrl("https://img.example/share/9.png");
                }
                if ("Twitter".equals(platform.getName())) {
                    paramsToShare.setText("我是共用的参数，这几个平台都有text参数要求，提取出来啦");
                    paramsToShare.setImageUrl("https://img.example/share/9.png");
                }
                if ("ShortMessage".equals(platform.getName())) {
                    paramsToShare.setText("我是共用的参数，这几个平台都有text参数要求，提取出来啦");
                    paramsToShare.setAddress("10000000000");
                }
                if (Facebook.NAME.equals(platform.getName())) {
                    paramsToShare.setImageUrl("https://img.example/share/9.png");
                    paramsToShare.setUrl("http://www.mob.com");
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                    paramsToShare.setQuote("我是共用的参数");
                    paramsToShare.setHashtag("测试话题分享");
                }
            }
        });
        // Every outcome deletes the temporary file and shows a toast. A cancelled share is
        // reported with the same failure message as an error.
        oks.setCallback(new PlatformActionListener() {

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                if (myCaptureFile != null) {
                    myCaptureFile.delete();
                    ToastUtils.show(UIUtils.getString(R.string.history_share_failed));
                }
            }

            @Override
            public void onComplete(Platform platform, int action,HashMap<String, Object> hashMap) {//sharelistener 回调
                if (myCaptureFile != null) {
                    myCaptureFile.delete();
                    ToastUtils.show(UIUtils.getString(R.string.history_share_success));
                }
            }

            @Override
            public void onCancel(Platform platform, int action) {
                if (myCaptureFile != null) {
                    myCaptureFile.delete();
                    ToastUtils.show(UIUtils.getString(R.string.history_share_failed));
                }
            }
        });

        oks.show(this);
    }





    /**
     * Repeats the file-writing steps of showShare, but the file is kept. The local myCaptureFile
     * shadows the field, so a pending share's file is not touched.
     */
    private void saveToLocal() {
        Bitmap bmp = null;
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");//设置日期格式
        ///截图
        bmp = Utils.shotScrollView(mScView);
        try {
            File filedir = null;
            FileOutputStream fout;
            // A null bitmap makes the method return silently, without a success or failure toast.
            if (bmp != null) {
                filedir = new File(Environment.getExternalStorageDirectory() + "/iSuke");
                if (!filedir.exists())
                    filedir.mkdirs();
                String file = "share_" + df.format(new Date()) + ".png";
                File myCaptureFile = new File(filedir, file);
                fout = new FileOutputStream(myCaptureFile);
                try {
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, fout);
                    fout.flush();
                } finally {
                    fout.close();
                }

                // The success toast is shown only after the stream has been flushed and closed
                // without an exception.
                ToastUtils.show(UIUtils.getString(R.string.share_save_ok));
            }

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(UIUtils.getString(R.string.share_save_failed));
        }
    }



    /**
     * 设置图线表格式
     */
    private void setLineChart() {
        // 设置显示样式
        mChartLine.setNoDataText("没有数据");  //显示为空数据时的文本
        // Touch stays enabled while scaling and dragging are off, so the chart can be touched but
        // its view cannot be moved or zoomed.
        mChartLine.getDescription().setEnabled(false); //是否显示描述
        mChartLine.setScaleEnabled(false);//启用/禁用坐标轴的双方向缩放
        mChartLine.setPinchZoom(false);  //如果禁用，x轴和y轴可以单独缩放。
        mChartLine.getLegend().setEnabled(false);  //是否显示图例
        mChartLine.setDrawGridBackground(false); // 未绘制的内容显示区域以上绘图背景标志
        mChartLine.setDrawBorders(false);//是否绘制背景边框
        mChartLine.setDragEnabled(false); //启用/禁用图表拖动
        mChartLine.setTouchEnabled(true);// 触摸时有手指指示点
        mChartLine.animateX(1500); //动画效果

    }

    /**
     * 设置x轴
     */
    private void setX() {
        // Granularity 1 matches the integer x index that getData gives each point. Six labels are
        // forced across the whole range.
        xAxis = mChartLine.getXAxis();
        //x轴线的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 最小区间
        xAxis.setGranularity(1f);
        // 是否绘制网格线
        xAxis.setDrawGridLines(false);
        //设置x轴数据的显示个数，true x轴会强制执行count个数的显示
        xAxis.setLabelCount(6,true);
        //避免第一和倒数第二个点刚好在屏幕的最边缘，造成数据显示不全
        xAxis.setAvoidFirstLastClipping(true);

    }

    /**
     * 设置Y轴
     */
    private void setY() {
        // Both axes get five forced labels. The right axis is disabled later in setOtherData when
        // there is no heart-rate device.
        yLeftAxis = mChartLine.getAxisLeft();
        yRightAxis = mChartLine.getAxisRight();
        yLeftAxis.setLabelCount(5, true);//设置y轴坐标个数，true y轴会强制执行count个数的显示
        //y轴数值显示的位置
        yLeftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yLeftAxis.setDrawGridLines(true);//是否绘制网格线
        yLeftAxis.setDrawAxisLine(false);//是否绘制y轴线条

        yRightAxis.setLabelCount(5, true);//设置y轴坐标个数，true y轴会强制执行count个数的显示
        //y轴数值显示的位置
        yRightAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yRightAxis.setDrawGridLines(true);//是否绘制网格线
        yRightAxis.setDrawAxisLine(false);//是否绘制y轴线条
    }

    /**
     * 设置线条样式
     */
    private void setLineDataSet(LineDataSet set, int color, LineDataSet.Mode model) {
        // Circles are turned off, so the circle colour and radius set here only matter if circles
        // are enabled again.
        set.setColor(color);
        set.setCircleColor(color);
        set.setLineWidth(1f);//设置线宽
        set.setCircleRadius(3f);//设置焦点圆心的大小
        set.setDrawCircles(false);//是否隐藏圆点
        set.setDrawFilled(false);
        set.setFormLineWidth(1f);
        set.setMode(model);

    }

    private void setOtherData() {

        // A missing "type" extra yields -1, which is replaced by the type last chosen in
        // RunDataFragment.
        mRunType = getIntent().getIntExtra("type", -1);
        mRunId = getIntent().getStringExtra("runId");
        if(mRunType == -1) {
            mRunType = RunDataFragment.chooseReportType;
        }
        mHasDevice = getIntent().getIntExtra("hasDevice", 0);
        // Applies the single-curve layout as soon as the page opens, before the data arrives.
        // updateUI applies the same layout again after loading.
        if (mHasDevice == 0) {//没有心率带
            mRightView.setVisibility(View.GONE);
            mRateMaxLl.setVisibility(View.GONE);
            mRateMaxTitleLl.setVisibility(View.GONE);
            mLineVe.setVisibility(View.GONE);
            mIconRateImg.setVisibility(View.GONE);
            mThreeValueTv.setText("--");

            mChartTitleTv.setText(UIUtils.getString(R.string.altitude));
            mLeftTitle.setTextColor(UIUtils.getColor(R.color.run_end_chart_speed));
            mLeftTitle.setText(UIUtils.getString(R.string.altitude));
            mLeftValue.setText(UIUtils.getString(R.string.run_detail_speed));

            // The chart then shows one curve on the left axis only.
            yRightAxis.setEnabled(false);
        }

        // The device MAC shown on the image comes from the logged-in user held by BaseApplication,
        // not from the fetched run.
        macTv.setText(BaseApplication.getUser_2().getDevice().getMac() );

        // Called last because the update it triggers reads mRunType and mHasDevice, which are set
        // just above.
        getRunData();
    }


    /*加载网络获取数据*/
    private void getRunData() {
        //请求数据
        mDialog.showDialog(UIUtils.getString(R.string.history_data_loaded));
        // loadData runs on a pool thread. All UI work is posted back through the main-thread
        // handler.
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    GetTotalSportKilDescRequest request = new GetTotalSportKilDescRequest(mRunId);
                    mRunData = request.loadData();
                    // The success post is queued before the post from the finally block, so
                    // updateUI runs before the dialog closes.
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            updateUI();
                        }
                    });
                } catch (Exception e) {
                    // On failure updateUI is never called, and the page keeps its initial texts.
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.show(UIUtils.getString(R.string.history_data_loaded_error));
                        }
                    });
                } finally {
                    // Runs after both success and failure, so the dialog cannot stay open.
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


    private void updateUI() {
        // A null result leaves the page unchanged.
        if (mRunData != null) {
            // The chart is built only for a non-empty point list, which also keeps the division
            // below from dividing by zero.
            if (mRunData.getRunList() != null && mRunData.getRunList().size() > 0) {
                // These must be set before getData, which sizes the pace axis from maxRunPace.
                maxRunPace = (float) mRunData.getMaxPace();
                minRunPace = (float) mRunData.getMinPace();
                mChartLine.setData(getData(mRunData.getRunList()));
                // Integer division spreads the total time evenly over the points. For example,
                // 1000 s over 3 points gives a gap of 333 and labels 333, 666 and 999; the
                // remainder is dropped.
                int gap = mRunData.getTotalTime() / mRunData.getRunList().size();
                List<Integer> timeList = new ArrayList<Integer>();
                for (int i = 0; i < mRunData.getRunList().size(); i++) {
                    timeList.add(gap * (i + 1));
                }
                // Entries use x = 0 to size-1, so the axis ends at the last index.
                xAxis.setAxisMaximum(mRunData.getRunList().size() - 1);
                xAxis.setValueFormatter(new ValueFormatterX(timeList));
                mChartLine.invalidate();

            }
            mRuntimeTv.setText(RunUtils.getYearMonthDayMin(mRunData.getStartTime()));
            mUserNameTv.setText(mRunData.getNickname());
            //显示头像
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

            //平均心率
            if(mHasDevice == 1) {
                mThreeValueTv.setText(mRunData.getAvgHr() + "");

                mChartTitleTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_cal02), null, null, null);
                String t3 = getResources().getString(R.string.run_detail_rate_kim, mRunData.getHrError());
                mChartTitleTv.setText(RunUtils.getColorRedText(t3));

                mRightTitle.setText(UIUtils.getString(R.string.altitude));
                mRightValue.setText(UIUtils.getString(R.string.run_detail_speed));
                if (mRunType == 1) {//慢跑 配速  步/分钟
                    String t2 = getResources().getString(R.string.run_detail_rate_step, mRunData.getHrError());
                    mChartTitleTv.setText(RunUtils.getColorRedText(t2));

                    mRightTitle.setText(UIUtils.getString(R.string.run_detail_step));
                    mRightValue.setText(UIUtils.getString(R.string.run_detail_step_unit));

                } else if (mRunType == 2) {//骑行 速度  Km/h
                    String t2 = getResources().getString(R.string.run_detail_rate_ride, mRunData.getHrError());
                    mChartTitleTv.setText(RunUtils.getColorRedText(t2));
                    mRightTitle.setText(UIUtils.getString(R.string.run_detail_ride_speed));
                    mRightValue.setText(UIUtils.getString(R.string.run_detail_ride_speed_unit));
                }
            }else {//没有心率带
                mRightView.setVisibility(View.GONE);
                mRateMaxLl.setVisibility(View.GONE);
                mRateMaxTitleLl.setVisibility(View.GONE);
                mLineVe.setVisibility(View.GONE);
                mIconRateImg.setVisibility(View.GONE);
                mThreeValueTv.setText("--");

                mChartTitleTv.setText(UIUtils.getString(R.string.altitude));
                mLeftTitle.setTextColor(UIUtils.getColor(R.color.run_end_chart_speed));
                mLeftTitle.setText(UIUtils.getString(R.string.altitude));
                mLeftValue.setText(UIUtils.getString(R.string.run_detail_speed));


                if (mRunType == 1) {//慢跑 配速  步/分钟
                    mLeftTitle.setText(UIUtils.getString(R.string.run_detail_step));
                    mLeftValue.setText(UIUtils.getString(R.string.run_detail_step_unit));
                    mChartTitleTv.setText(UIUtils.getString(R.string.run_detail_step));
                    mRunTypeimg.setImageResource(R.mipmap.ic_sharerun03);
                    mChartTitleTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_cal04), null, null, null);

                } else if (mRunType == 2) {//骑行 速度  Km/h
                    mLeftTitle.setText(UIUtils.getString(R.string.run_detail_ride_speed));
                    mLeftValue.setText(UIUtils.getString(R.string.run_detail_ride_speed_unit));
                    mChartTitleTv.setText(UIUtils.getString(R.string.run_detail_ride_speed));
                    mRunTypeimg.setImageResource(R.mipmap.ic_sharespeed04);
                    mChartTitleTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_cal06), null, null, null);

                }else {
                    mRunTypeimg.setImageResource(R.mipmap.ic_sharebat02);
                    mChartTitleTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_cal03), null, null, null);
                }
            }

            //总里程
            mRunkimTv.setText(RunUtils.getFloatTwo(mRunData.getKilometres()));
            //运动方式
            if(mRunData.getRunType() == 1) {
                mRunNameTv.setText(RunUtils.getRunType(mRunData.getRunType()-1));
            }else if(mRunData.getRunType() == 2){
                mRunNameTv.setText(RunUtils.getRunType(mRunData.getRunType()+2));
            }else{
                mRunNameTv.setText(RunUtils.getRunType(mRunType));
            }
            // An empty point list leaves the -1 sentinels in place, so they are clamped here.
            // These values only appear in the log below.
            if (maxStep < 0) {
                maxStep = 0;
            }
            if (minStep < 0) {
                minStep = 0;
            }
            //速度  步频
            if (mRunType == 0 || mRunType == 4) {
                mStepMaxTitleTv.setText(UIUtils.getString(R.string.run_detail_fast_speed));
                mStepMinTitleTv.setText(UIUtils.getString(R.string.run_detail_low_speed));
                BigDecimal maxB = BigDecimal.valueOf(mRunData.getAvgPace());
                float longValue = maxB.setScale(0, BigDecimal.ROUND_DOWN).floatValue();
                float altitude = maxB.subtract(maxB.setScale(0, BigDecimal.ROUND_DOWN)).multiply(BigDecimal.valueOf(60)).floatValue();
                String second = altitude < 10 ? "0" + (int) altitude : (int) altitude + "";
                mTwoValueTv.setText((int) longValue + "'" + second + "''");

                // A larger pace value means more minutes, so maxPace fills the field under the
                // low-speed title and minPace the field under the fast-speed title.
                BigDecimal maxB1 = BigDecimal.valueOf(mRunData.getMaxPace());
                float longValue1 = maxB1.setScale(0, BigDecimal.ROUND_DOWN).floatValue();
                float altitude1 = maxB1.subtract(maxB1.setScale(0, BigDecimal.ROUND_DOWN)).multiply(BigDecimal.valueOf(60)).floatValue();
                String second1 = altitude1 < 10 ? "0" + (int) altitude1 : (int) altitude1 + "";
                mStepMinTv.setText((int) longValue1 + "'" + second1 + "''");

                BigDecimal minB = BigDecimal.valueOf(mRunData.getMinPace());
                float longValue2 = minB.setScale(0, BigDecimal.ROUND_DOWN).floatValue();
                float altitude2 = minB.subtract(minB.setScale(0, BigDecimal.ROUND_DOWN)).multiply(BigDecimal.valueOf(60)).floatValue();
                String second2 = altitude2 < 10 ? "0" + (int) altitude2 : (int) altitude2 + "";
                mStepMaxTv.setText((int) longValue2 + "'" + second2 + "''");
                Log.d("HistoryShare", "------maxStep:" + maxStep + " minStep:" + minStep + " longValue1:" + longValue1 + " altitude1:" + maxB1);

            } else if (mRunType == 1) {
                // Type 1 truncates the rate and the max and min pace to whole numbers.
                mTwoTitleTv.setText(UIUtils.getString(R.string.run_detail_total_step));
                mTwoValueTv.setText((int) mRunData.getRate() + "");

                mStepMaxTitleTv.setText(UIUtils.getString(R.string.run_detail_fast_step));
                mStepMinTitleTv.setText(UIUtils.getString(R.string.run_detail_low_step));
                mStepMaxTv.setText((int) mRunData.getMaxPace() + "");
                mStepMinTv.setText((int) mRunData.getMinPace() + "");

            } else if (mRunType == 2) {
                // Type 2 shows the speeds with one decimal via RunUtils.getFloatOne.
                mTwoTitleTv.setText(UIUtils.getString(R.string.run_detail_speed_unit));
                mTwoValueTv.setText(RunUtils.getFloatOne(mRunData.getRate()));

                mStepMaxTitleTv.setText(UIUtils.getString(R.string.run_detail_fast_sd));
                mStepMinTitleTv.setText(UIUtils.getString(R.string.run_detail_low_sd));
                mStepMaxTv.setText(RunUtils.getFloatOne(mRunData.getMaxPace()) + "");
                mStepMinTv.setText(RunUtils.getFloatOne(mRunData.getMinPace()) + "");

            } else if (mRunType == 3) {
                // Type 3 shows its rate as a whole number and uses the same minute-second pace
                // format as types 0 and 4, but without the average pace.
                mTwoTitleTv.setText(UIUtils.getString(R.string.run_detail_alt_unit));
                mTwoValueTv.setText((int)mRunData.getRate() + "");

                mStepMaxTitleTv.setText(UIUtils.getString(R.string.run_detail_fast_speed));
                mStepMinTitleTv.setText(UIUtils.getString(R.string.run_detail_low_speed));

                BigDecimal maxB = BigDecimal.valueOf(mRunData.getMaxPace());
                float longValue = maxB.setScale(0, BigDecimal.ROUND_DOWN).floatValue();
                float altitude = maxB.subtract(maxB.setScale(0, BigDecimal.ROUND_DOWN)).multiply(BigDecimal.valueOf(60)).floatValue();
                String second = altitude < 10 ? "0" + (int) altitude : (int) altitude + "";
                mStepMinTv.setText((int) longValue + "'" + second + "''");

                BigDecimal minB = BigDecimal.valueOf(mRunData.getMinPace());
                float longValue1 = minB.setScale(0, BigDecimal.ROUND_DOWN).floatValue();
                float altitude1 = minB.subtract(minB.setScale(0, BigDecimal.ROUND_DOWN)).multiply(BigDecimal.valueOf(60)).floatValue();
                String second1 = altitude1 < 10 ? "0" + (int) altitude1 : (int) altitude1 + "";
                mStepMaxTv.setText((int) longValue1 + "'" + second1 + "''");
            }

            //卡路里
            int kcalNum = mRunData.getConsume();
            // The count in the calorie text is kcal / 500 when kcal is above 500, otherwise 1. For
            // example, 1200 gives 2, 500 gives 1 and 501 gives 1.
            int kari = 1;
            if (kcalNum > 500) {
                kari = kcalNum / 500;
            }

            //卡路里
            if (kcalNum < 1) {
               // Below 1 kcal the zero template is used, and no icon is set.
               String t1 = getResources().getString(R.string.run_detail_total_kari_0, kcalNum + "");
               mRunkariTv.setText(RunUtils.getBigLText(t1));
            } else {
                int kcalIcon = RunUtils.getKariIcon(kcalNum);
                String t1 = getResources().getString(R.string.run_detail_total_kari, kcalNum + "", kari);
                mRunkariTv.setText(RunUtils.getBigLText(t1));
                mRunkariTv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(kcalIcon), null);
            }
            //总时长
            mOneValueTv.setText(RunUtils.getGapTime(mRunData.getTotalTime()));
            //心率
            mRateMaxTv.setText(mRunData.getMaxHr() < 1 ? "--" : mRunData.getMaxHr() + "");
            mRateMinTv.setText(mRunData.getMinHr() < 1 ? "--" : mRunData.getMinHr() + "");
        }

    }

    /**
     * Turns the points into chart entries and also sets the y-axis ranges as a side effect. It
     * updates the rate and step min and max fields as it goes.
     */
    private LineData getData(List<TotalSportKilDesc.RunPoint> pointList) {
        //步频
        List<Entry> mEntriesStep = new ArrayList<Entry>();
        //心率数据
        List<Entry> mEntriesRate = new ArrayList<Entry>();

        // new BigDecimal(float) takes the exact binary value before the value is truncated to
        // whole minutes. For example, 7.4 becomes 7.
        BigDecimal runMaxb = new BigDecimal(maxRunPace) ;
        float maxPace = runMaxb.setScale(0, BigDecimal.ROUND_DOWN).floatValue();

        for (int i = 0; i < pointList.size(); i++) {

            //心率
            TotalSportKilDesc.RunPoint pre = pointList.get(i);
            maxRate = Math.max(maxRate, pre.getHr());
            // The first point replaces the -1 sentinel, so later Math.min calls compare real heart
            // rates.
            if (minRate < 0) {
                minRate = pre.getHr();
            }
            minRate = Math.min(minRate, pre.getHr());

            mEntriesRate.add(new Entry(i, pre.getHr()));
            if (minStep < 0) {
                minStep = (float) pre.getPace();
            }
            minStep = Math.min(minStep, (float) pre.getPace());
            maxStep = Math.max(maxStep, (float) pre.getPace());

            //步频
            if (mRunType == 0 || mRunType == 3) { //配速
                float pointPace = new BigDecimal(pre.getPace()).setScale(0, BigDecimal.ROUND_DOWN).floatValue();
                mEntriesStep.add(new Entry(i, -pointPace));
            } else if (mRunType == 1 || mRunType == 2) {//陆地 速度
                mEntriesStep.add(new Entry(i, (float) pre.getPace()));
            }
        }

        if(mHasDevice == 1) {
            //设置Y左轴
            if(minRate - 5 >0) {
                yLeftAxis.setAxisMinimum(minRate - 5);
            }else {
                yLeftAxis.setAxisMinimum(0f);
            }
            yLeftAxis.setAxisMaximum(maxRate + 5);
            //设置Y右轴
            if (mRunType == 1) {
                if(minStep - 5 >0) {
                    yRightAxis.setAxisMinimum(minStep - 5);
                }else {
                    yRightAxis.setAxisMinimum(0f);
                }
                // The int cast truncates before the padding is added. For example, maxStep 12.7
                // gives an upper bound of 17.
                yRightAxis.setAxisMaximum((int) maxStep + 5);
            } else if (mRunType == 2) {
                if(minStep - 5 >0) {
                    yRightAxis.setAxisMinimum(minStep - 5);
                }else {
                    yRightAxis.setAxisMinimum(0f);
                }
                yRightAxis.setAxisMaximum((int) maxStep + 5);
            } else {
                // The inverted pace axis runs from -(maxPace + 5) up to 0. For example, maxPace 7
                // gives -12 to 0. ValueFormatterY formats its labels.
                yRightAxis.setAxisMinimum(-maxPace - 5);
                yRightAxis.setAxisMaximum(0f);
                yRightAxis.setValueFormatter(new ValueFormatterY());
            }

        } else {//没有心率带 只显示一个图表 左轴
            //设置Y左轴
            if (mRunType == 1) {
                if(minStep - 5 >0) {
                    yLeftAxis.setAxisMinimum(minStep - 5);
                }else {
                    yLeftAxis.setAxisMinimum(0f);
                }
                yLeftAxis.setAxisMaximum((int) maxStep + 5);
            } else if (mRunType == 2) {
                if(minStep - 5 >0) {
                    yLeftAxis.setAxisMinimum(minStep - 5);
                }else {
                    yLeftAxis.setAxisMinimum(0f);
                }
                yLeftAxis.setAxisMaximum((int) maxStep + 5);
            } else {
                yLeftAxis.setAxisMinimum(-maxPace - 5);
                yLeftAxis.setAxisMaximum(0f);
                yLeftAxis.setValueFormatter(new ValueFormatterY());
            }
        }

        xAxis.setAxisMinimum(0f);


        // Heart rate is the first dataset and is bound to the left axis; pace is bound to the
        // right axis.
        if (mHasDevice == 1) {//心率 左轴  配速 右轴
            mStepDataSet = new LineDataSet(mEntriesStep, "配速");
            setLineDataSet(mStepDataSet, UIUtils.getColor(R.color.run_end_chart_speed), LineDataSet.Mode.CUBIC_BEZIER);
            mRateDataSet = new LineDataSet(mEntriesRate, "心率");
            setLineDataSet(mRateDataSet, UIUtils.getColor(R.color.run_end_chart_rate), LineDataSet.Mode.CUBIC_BEZIER);

            mRateDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);//设置左轴
            mStepDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);//设置右轴

            LineData mChartData = new LineData(mRateDataSet, mStepDataSet);
            // 设置不显示白色数字
            mChartData.setDrawValues(false);
            return mChartData;

        } else {
            // Without a device only the pace curve is built, bound to the left axis. The
            // heart-rate entries are computed but not used.
            mStepDataSet = new LineDataSet(mEntriesStep, "配速");
            setLineDataSet(mStepDataSet, UIUtils.getColor(R.color.run_end_chart_speed), LineDataSet.Mode.CUBIC_BEZIER);

            mStepDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);//设置左轴


            LineData mChartData = new LineData(mStepDataSet);
            // 设置不显示白色数字
            mChartData.setDrawValues(false);
            return mChartData;

        }

    }


    /**
     * Left empty; this page gets its data only through getRunData.
     */
    @Override
    protected void loadingData(String newOption) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
