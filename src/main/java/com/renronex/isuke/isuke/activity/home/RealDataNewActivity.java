/*
 * Shows live heart-rate, breathing and optional blood-oxygen readings for a device, each with a
 * scrolling waveform. EventBus delivers socket messages. Waveform batches are parsed with Gson,
 * scaled and queued in per-signal lists, and three timers drain those lists into the chart views.
 * Numeric readings and alarm ranges pass through MyHandler so that text and title updates happen
 * on the main thread. Timers, Rx subscriptions and the EventBus registration are all released in
 * onDestroy.
 */
package com.renronex.isuke.isuke.activity.home;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.bean.AlarmBean;
import com.renronex.isuke.isuke.bean.DeviceWaveData;
import com.renronex.isuke.isuke.databinding.ActivityRealtimeDataNewBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.msg.NetEvent;
import com.renronex.isuke.isuke.msg.SocketNetStatusNewMsg;
import com.renronex.isuke.isuke.msg.SocktMsgRealData;
import com.renronex.isuke.isuke.msg.SocktMsgRealValueData;
import com.renronex.isuke.isuke.request.GetAlarmRequest;
import com.renronex.isuke.isuke.utils.AnimationUtils;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RealDataNewActivity extends Activity {
    private ActivityRealtimeDataNewBinding mBinding;

    private String mac;
    private MyHandler myHandler;
    /**
     * Starts from the "status" intent extra, which defaults to -1. It is later overwritten by the
     * status carried on each heart-rate value message.
     */
    private int status;
    private Gson mGson;
    private AlarmBean alarm;
    /**
     * The three range strings are replaced in initView by getStringExtra, so they become null when
     * the caller omits the extra.
     */
    private String hrRange = "";
    private String rrRange = "";
    private String rrOxygen = "";

    /**
     * Running peak of absolute heart-rate samples within one batch. dealHrDraw resets it to zero
     * after scaling, so each batch is scaled on its own.
     */
    private int maxRate = 0;
    private int maxBreath = 0;
    /**
     * Multiplier applied to breathing samples after they are capped at 2048, so the largest drawn
     * breath value is 2048 * 0.87890625 = 1800.
     */
    private float mBreathK = 0.87890625f;
    /**
     * Each java.util.Timer owns its own background thread. onDestroy cancels all three, otherwise
     * they would keep firing after the screen closes.
     */
    private Timer rateTimer, breathTimer, oxygenTimer;

    /**
     * These lists are filled from EventBus async threads and drained with remove(0) on timer
     * threads. Copy-on-write lets both sides touch them without a lock, at the cost of copying the
     * array on every add and remove.
     */
    private CopyOnWriteArrayList<Integer> mRateDatas = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<Integer> mBreathDatas = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<Integer> mOxygenDatas = new CopyOnWriteArrayList<>();

    private static final int REFRESH_VALUE_DATA = 1;
    private static final int REFRESH_VALUE_SET_DATA = 2;

    /**
     * Pending auto-hide of the title bar. Null means no hide is scheduled, and startTime relies on
     * that to avoid stacking timers.
     */
    private Subscription time2;
    /**
     * Pending oxygen-reset countdown. It is static so the static MyHandler can cancel and replace
     * it.
     */
    private static Subscription time;
    /**
     * Last state reported by NetEvent. getNetStatuts uses it to pick which disconnect text to
     * show.
     */
    private boolean connectNetState = true;      //网络状态

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, which DataBindingUtil calls on
        // the next lines.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_realtime_data_new);
        // initView must run before initData, because initData reads the mac, status and range
        // fields that initView fills. initData also creates myHandler before EventBus
        // registration, so subscribers never see it null.
        initView();
        initData();
        EventBus.getDefault().register(this);
        initEvent();
        // 血氧设备显示血氧波形
        if ((BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getTypeId() == 2) {
            mBinding.rvOxygen.setVisibility(View.VISIBLE);
            mBinding.viewLin.setVisibility(View.VISIBLE);
            mBinding.layoutOxygen.setVisibility(View.VISIBLE);
        }

        // Hides the title bar six seconds after the screen opens.
        startTime();

        // Tapping hides a visible title at once and cancels its pending hide. Tapping a hidden
        // title shows it again and restarts the six-second countdown.
        mBinding.layoutContent.setOnClickListener(v -> {
            if (mBinding.layoutTitle.getVisibility() == View.VISIBLE) {
                if (time2 != null) {
                    time2.unsubscribe();
                    time2 = null;
                }
                mBinding.layoutTitle.setVisibility(View.GONE);
            } else {
                startTime();
                mBinding.layoutTitle.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Does nothing while a hide is already pending. The timer fires on the main thread and
     * animates the title away over 2000 ms only if it is still visible. It clears time2 in both
     * cases so a later call can schedule again.
     */
    private void startTime() {
        if (time2 == null) {
            time2 = Observable.timer(6000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        if (mBinding.layoutTitle.getVisibility() == View.VISIBLE) {
                            AnimationUtils.showAndHiddenAnimation(mBinding.layoutTitle, AnimationUtils.AnimationState.STATE_HIDDEN, 2000);
                        }
                        time2 = null;
                    });
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (rateTimer != null) {
            rateTimer.cancel();
            rateTimer = null;
        }
        if (breathTimer != null) {
            breathTimer.cancel();
            breathTimer = null;
        }

        if (oxygenTimer != null) {
            oxygenTimer.cancel();
            oxygenTimer = null;
        }
        if (time != null) {
            time.unsubscribe();
            time = null;
        }
        if (time2 != null) {
            time2.unsubscribe();
            time2 = null;
        }
        EventBus.getDefault().unregister(this);
        Log.d("chenxi", "RealDataActivity onDestroy()");
    }

    /**
     * Fetches alarm thresholds on a pool thread using the current device id, even when a history
     * device exists. A null result or an exception leaves the range texts as they were.
     */
    private void requestData() {
        UIUtils.print("request 获取提醒参数---");
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    GetAlarmRequest request = new GetAlarmRequest(BaseApplication.getUser_2().getDevice().getId());
                    alarm = request.loadData();
                    if (alarm != null) {
                        // alarm is written on the worker thread and read by the handler only after
                        // this message, so the handler never sees it unset.
                        myHandler.sendEmptyMessage(REFRESH_VALUE_SET_DATA);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void getData(SocktMsgRealData msgRealData) {
        try {
            if (Constant.SocketRrBId.equals(msgRealData.getId())) {
                DeviceWaveData bean = mGson.fromJson(msgRealData.getStr(), DeviceWaveData.class);
                dealRrDraw(bean);
            }
            if (Constant.SocketHrBId.equals(msgRealData.getId())) {
                DeviceWaveData bean = mGson.fromJson(msgRealData.getStr(), DeviceWaveData.class);
                dealHrDraw(bean);
            }
            if (Constant.SocketOxygenBId.equals(msgRealData.getId())) {
                DeviceWaveData bean = mGson.fromJson(msgRealData.getStr(), DeviceWaveData.class);
                dealOxygenDraw(bean);
            }
        } catch (Exception e) {
            Log.d("chenxi", "RealDataActivity解析错误:" + e.toString());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNetStatuts(SocketNetStatusNewMsg msg) {
        // For connect type 2 the title turns to the plain title color. It reads net_unusual if
        // NetEvent last reported no network, otherwise nonenetworked.
        if (msg.getConnectType() == 2) {  //连接断开
            mBinding.title.setTextColor(UIUtils.getColor(R.color.color_title_color));
            if (!connectNetState) {
                mBinding.title.setText(UIUtils.getString(R.string.net_unusual));
            } else {
                mBinding.title.setText(UIUtils.getString(R.string.nonenetworked));
            }
        }
        // Runs for every connect type. The dashes also make the wave timers draw a flat zero line
        // until real values return.
        mBinding.tvRate.setText("--");
        mBinding.tvBreath.setText("--");
        mBinding.tvOxygen.setText("--");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetErrorEvent(NetEvent event) {
        connectNetState = event.getConnectNetState();
        if (!connectNetState) {
            mBinding.title.setText(UIUtils.getString(R.string.net_unusual));
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void getRealData(SocktMsgRealValueData msgRealData) {
        Message message = myHandler.obtainMessage();
        message.what = REFRESH_VALUE_DATA;
        message.arg1 = msgRealData.getValue();
        message.arg2 = msgRealData.getStatus();
        message.obj = msgRealData.getMsgId();
        myHandler.sendMessage(message);
    }

    /**
     * Holds the activity weakly, so queued messages don't keep a closed screen in memory; messages
     * arriving after it is collected are ignored.
     */
    private static class MyHandler extends Handler {
        private WeakReference<RealDataNewActivity> reference;

        public MyHandler(RealDataNewActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            RealDataNewActivity activity = reference.get();
            if (activity != null) {
                if (msg.what == REFRESH_VALUE_DATA) {
                    if (Constant.SocketHrId.equals(msg.obj.toString())) {  //心跳
                        // Values below 1 show as dashes: 0 gives "--", 72 gives "72".
                        activity.mBinding.tvRate.setText(msg.arg1 < 1 ? "--" : (msg.arg1 + ""));
                        // Only heart-rate messages update status. Statuses other than the five
                        // cases below leave the title unchanged.
                        activity.status = msg.arg2;
                        switch (activity.status) {
                            case 0:
                                activity.mBinding.title.setTextColor(UIUtils.getColor(R.color.real_out_color));
                                activity.mBinding.title.setText(UIUtils.getString(R.string.frommonitoring));
                                break;
                            case 1:
                                activity.mBinding.title.setTextColor(UIUtils.getColor(R.color.real_monitor_color));
                                activity.mBinding.title.setText(UIUtils.getString(R.string.deviceOnline));
                                break;
                            case 2:
                                activity.mBinding.title.setTextColor(UIUtils.getColor(R.color.real_move_color));
                                activity.mBinding.title.setText(UIUtils.getString(R.string.home_device_moving));
                                break;
                            // Statuses 5 and 7 keep the online title but blank the rate or the
                            // breathing value respectively.
                            case 5:
                                activity.mBinding.tvRate.setText("--");
                                activity.mBinding.title.setTextColor(UIUtils.getColor(R.color.real_monitor_color));
                                activity.mBinding.title.setText(UIUtils.getString(R.string.deviceOnline));
                                break;
                            case 7:
                                activity.mBinding.tvBreath.setText("--");
                                activity.mBinding.title.setTextColor(UIUtils.getColor(R.color.real_monitor_color));
                                activity.mBinding.title.setText(UIUtils.getString(R.string.deviceOnline));
                                break;
                        }
                    } else if (Constant.SocketRrId.equals(msg.obj.toString())) { //呼吸
                        activity.mBinding.tvBreath.setText(msg.arg1 < 1 ? "--" : (msg.arg1 + ""));
                    } else if (Constant.SocketOxygenId.equals(msg.obj.toString())) { //血氧
                        activity.mBinding.tvOxygen.setText(msg.arg1 < 1 ? "--" : (msg.arg1 + ""));

                        //血氧一段时间不更新，置为空值
                        if (time != null) {
                            time.unsubscribe();
                            time = null;
                        }
                        time = Observable.timer(10000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aLong -> activity.mBinding.tvOxygen.setText("--"));
                    }
                } else if (msg.what == REFRESH_VALUE_SET_DATA) {
                    // A range is shown only when its enable flag equals 1; otherwise the range
                    // text keeps its previous content.
                    if (activity.alarm.getHrAlarmEnable().intValue() == 1) {
                        activity.mBinding.tvRateRange.setText(activity.alarm.getHrAlarmMin() + "-" + activity.alarm.getHrAlarmMax());
                    }
                    if (activity.alarm.getRrAlarmEnable().intValue() == 1) {
                        activity.mBinding.tvBreathRange.setText(activity.alarm.getRrAlarmMin() + "-" + activity.alarm.getRrAlarmMax());
                    }
                }
            }
        }
    }

    private void initData() {
        myHandler = new MyHandler(this);
        mGson = new Gson();
        requestData();

        mBinding.tvHrRange.setText(hrRange);
        mBinding.tvRrRange.setText(rrRange);
        mBinding.tvOxygenRange.setText(rrOxygen);
        // The oxygen number comes straight from the "oxRange" extra.
        mBinding.tvOxygenNumber.setText(getIntent().getStringExtra("oxRange"));
        // Maps the launch status to a title. The default -1 and any other value fall through to
        // the mac check: an empty or missing mac shows deviceNotExist, otherwise nonenetworked.
        if (status == 0) {
            mBinding.title.setText(UIUtils.getString(R.string.frommonitoring));
        } else if (status == 2) {
            mBinding.title.setText(UIUtils.getString(R.string.home_device_moving));
        } else if (status == 5 || status == 1 || status == 7) {
            mBinding.title.setText(UIUtils.getString(R.string.deviceOnline));
        } else {
            if (TextUtils.isEmpty(mac)) {
                mBinding.title.setText(UIUtils.getString(R.string.deviceNotExist));
            } else {
                mBinding.title.setText(UIUtils.getString(R.string.nonenetworked));
            }
        }

        // The color is reset regardless of which title branch ran above.
        mBinding.title.setTextColor(UIUtils.getColor(R.color.color_title_color));

        // Every 150 ms (about 6.7 samples per second) each timer appends exactly one sample. It
        // appends 0 while the reading shows "--" or the queue is empty, so the chart keeps
        // scrolling. Batches that arrive faster than this rate make the queue grow.
        rateTimer = new Timer();
        TimerTask task = new TimerTask() {
            public void run() {
                if ("--".equals(mBinding.tvRate.getText().toString())) {
                    mBinding.rvRate.addData(0f);
                } else {
                    if (mRateDatas.size() > 0) {
                        mBinding.rvRate.addData(mRateDatas.get(0));
                        // Removing index 0 after reading it keeps the queue first-in, first-out.
                        mRateDatas.remove(0);
                    } else {
                        mBinding.rvRate.addData(0f);
                    }
                }
            }
        };
        rateTimer.schedule(task, 0, 150);

        oxygenTimer = new Timer();
        TimerTask task3 = new TimerTask() {
            public void run() {
                if ("--".equals(mBinding.tvOxygen.getText().toString())) {
                    mBinding.rvOxygen.addData(0f);
                } else {
                    if (mOxygenDatas.size() > 0) {
                        mBinding.rvOxygen.addData(mOxygenDatas.get(0));
                        mOxygenDatas.remove(0);
                    } else {
                        mBinding.rvOxygen.addData(0f);
                    }
                }
            }
        };
        oxygenTimer.schedule(task3, 0, 150);

        // 呼吸动画
        breathTimer = new Timer();
        TimerTask task1 = new TimerTask() {
            public void run() {
                if ("--".equals(mBinding.tvBreath.getText().toString())) {
                    mBinding.rvBreath.addData(0f);
                } else {
                    if (mBreathDatas.size() > 0) {
                        mBinding.rvBreath.addData(mBreathDatas.get(0));
                        mBreathDatas.remove(0);
                    } else {
                        mBinding.rvBreath.addData(0f);
                    }
                }
            }
        };
        breathTimer.schedule(task1, 0, 150);
    }

    private void initView() {
        // getStringExtra returns null for a missing key, and the status falls back to -1.
        mac = getIntent().getStringExtra("mac");
        status = getIntent().getIntExtra("status", -1);
        hrRange = getIntent().getStringExtra("hrRange");
        rrRange = getIntent().getStringExtra("rrRange");
        rrOxygen = getIntent().getStringExtra("oxygenRange");
    }

    private void initEvent() {
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    // 处理心率波形的最大值，按比例画图
    private synchronized void dealHrDraw(DeviceWaveData bean) {
        for (int i : bean.getBean().getWs()) {
            maxRate = Math.max(Math.abs(i), maxRate);
        }
        if (maxRate != 0) {
            float k = 500f / (float) maxRate;
            for (int i : bean.getBean().getWs()) {
                mRateDatas.add((int) (i * k));
            }
            maxRate = 0;
        } else {
            for (int i : bean.getBean().getWs()) {
                mRateDatas.add(i);
            }
        }
    }

    // 处理血氧波形
    private void dealOxygenDraw(DeviceWaveData bean) {
        for (int i : bean.getBean().getWs()) {
            mOxygenDatas.add(i);
        }
    }

    // 处理呼吸波形，限幅后按系数缩放
    private void dealRrDraw(DeviceWaveData bean) {
        for (int i : bean.getBean().getWs()) {
            if (i > 2048) {
                i = 2048;
            }
            i = (int) (mBreathK * i);
            mBreathDatas.add(i);
        }
    }

}
