/*
 * Runs a live workout screen: a three-second spoken countdown, then a chronometer, a running
 * distance, a secondary metric, heart-rate alerts and spoken milestones, and finally an upload of
 * the session. MyHandler turns the countdown ticks, pedometer updates and the inactivity stop into
 * main-thread calls. The EventBus subscribers only start receiving once finishCountDown registers
 * the activity. Location fixes go through distanceCal and step counts go through the service
 * callback, and both feed setDistaneSum, which keeps mDistanceSum. The chronometer tick listener
 * and catchData read that same total for announcements and recorded points. A session ends through
 * a press-and-hold, the inactivity timeout or the short-distance dialog, and saving goes through
 * saveData, which stores the session locally if the upload throws.
 */
package com.renronex.isuke.isuke.activity.run;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.clj.fastble.BleManager;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.login.LoginAty;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.ArmletDataBean;
import com.renronex.isuke.isuke.bean.ArmletDataTarget;
import com.renronex.isuke.isuke.bean.SaveArmletDataOK;
import com.renronex.isuke.isuke.databinding.ActivityRunBinding;
import com.renronex.isuke.isuke.factory.FragmentFactory;
import com.renronex.isuke.isuke.factory.NewsFragmentFactory;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.fragment.AmapFragment;
import com.renronex.isuke.isuke.greendao.ArmletDataGao;
import com.renronex.isuke.isuke.msg.BluetoothBMPMsg;
import com.renronex.isuke.isuke.msg.CountMeg;
import com.renronex.isuke.isuke.msg.EventMsg;
import com.renronex.isuke.isuke.msg.GpsLocationMsg;
import com.renronex.isuke.isuke.msg.RunEndMsg;
import com.renronex.isuke.isuke.msg.RunMapMsg;
import com.renronex.isuke.isuke.net.RetrofitUtils;
import com.renronex.isuke.isuke.request.SaveArmletDataRequest;
import com.renronex.isuke.isuke.request.SaveArmletTargetRequest;
import com.renronex.isuke.isuke.service.StepService;
import com.renronex.isuke.isuke.service.UpdateUiCallBack;
import com.renronex.isuke.isuke.utils.GreenDaoUtils;
import com.renronex.isuke.isuke.utils.LogUtils;
import com.renronex.isuke.isuke.utils.PreferenceUtil;
import com.renronex.isuke.isuke.utils.RunUtils;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.CircleBarView;
import com.renronex.isuke.isuke.view.MyChronometer;
import com.renronex.isuke.isuke.view.PromptDialog;
import com.renronex.isuke.isuke.view.dialog.MessageDialog;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Plays three callback roles: click handling for the toolbar and pause/resume buttons,
 * CircleBarView completion for the hold-to-end ring, and LocationListener so it can be registered
 * with LocationManager in initGPSUtile.
 */
public class RunActivity extends FragmentActivity implements View.OnClickListener,
        CircleBarView.OnFinishListener, LocationListener {

    private ActivityRunBinding mBinding;
    private ScaleAnimation scaleAnimation;
    /**
     * Static, so it is visible outside this instance; finishCountDown sets it true and discarding
     * a short run in endRunDialog sets it false.
     */
    public static boolean IS_RUNNING = false; ///true---跑步中

    /**
     * Read from the intent extra "type". Value 4 gets no map fragment and no GPS, and its distance
     * comes only from the step service.
     */
    private int mRunType = 0; //跑步类型---跑步，步行，骑行，登山，室内跑步
    private boolean mSound; //声音开启或关闭
    private MyHandler myHandler;
    /**
     * Message codes handled by MyHandler: REFRE_DATA advances the countdown, REFRE_DATA_MONTH ends
     * it and starts the run, REFRE_DATA_STEP applies a pedometer update, and REFRE_DATA_STOP ends
     * the run after inactivity.
     */
    private static final int REFRE_DATA = 0;
    private static final int REFRE_DATA_MONTH = 1;
    private static final int REFRE_DATA_STEP = 2;
    private static final int REFRE_DATA_STOP = 3;

    /**
     * 3秒倒计时...
     */
    private int timerNo = 3;
    /**
     * Keeps ChronometerTick from speaking the "continue" phrase the first time the chronometer
     * starts after the countdown.
     */
    private boolean onFirstStart = true;
    private boolean mapOpen;////地图是否展开
    private boolean isLock;////是否锁屏
    /**
     * Wall-clock time of ACTION_DOWN on the end button; ACTION_UP compares against it to tell a
     * full hold from an early release.
     */
    private long time; //长按，倒计时
    /**
     * Gates the chronometer, distance accumulation and the recording of run points; continueMotion
     * is the only place that changes it.
     */
    private boolean MOTION_STATE = true; ///true--跑步中 false--跑步停止
    /**
     * Elapsed milliseconds shown when the run was last paused; resuming rebases the chronometer by
     * this amount so paused time is not counted.
     */
    private long rangeTime = 0;

    private boolean mHasDevice; //是否连接心率带
    public static boolean rateErrorYes; //心率偏高/偏低 不报警

    private PromptDialog mDialog;

    /**************************自动静止部分*****************************/
    private boolean isAutomatic = false;  //是否处于自动暂停/跑
    /**
     * Written by the step service callback; when distanceCal sees a repeated fix, auto-pause
     * happens only if this is still true.
     */
    private boolean isMove = true; //true--被检测到在移动
    /**
     * Used both as the hold duration for the end ring and unlock ring, and as the delay before
     * unlock() actually unlocks.
     */
    private int HOW_LONG = 2000; //长按多久后解锁 ---停止 2s
    private long runTime = 0;
    /**
     * Whole kilometres already announced, together with the runTime (mTimeFinished) at which the
     * last kilometre was announced, so each announcement can report the split for the latest
     * kilometre.
     */
    private int mDistanceFinished = 0;
    private long mTimeFinished = 0;
    private String mRuntypeStr = "";
    /**
     * Compared in kilometres, as 100 / 1000f = 0.1, against the distance text shown on screen.
     */
    private final int DEFAULT_DISTANCE = 100;//距离小于100米不保存
    /**
     * 30 × 60 × 1000 = 1,800,000 ms; catchData ends the run once the chronometer has not ticked
     * for this long.
     */
    private final int DEFAULT_END_TIME = 30 * 60 * 1000; // 30min
    /**************************GPS部分*****************************/
    public final static int GPS_STATUS_OFF = 0; //无信号
    public final static int GPS_STATUS_ONE = 1; //信号弱
    public static final int GPS_STATUS_TWO = 2; //信号差
    public static final int GPS_STATUS_THREE = 3;//信号强
    /**
     * Written by the satellite status listener and passed straight to initGPSStatus.
     */
    private int GPS_STATUS = GPS_STATUS_OFF;
    private LocationManager manager;
    /**
     * Latest accepted altitude in metres from the map fixes; catchData folds it into mAltMax,
     * which saveData stores as the mountaineering rate.
     */
    private float mAlt = 0;
    private float mDistance; //两点之间的距离
    private float mDistanceSum = 0; //总距离
    private int mRate = 0; //心率值
    private int mStep = 0;
    /**
     * Last cumulative step total reported by the service, kept so each callback adds only the
     * increase to mStep.
     */
    private int mStepPre = 0;
    /**
     * Previous fix used for segment distance and as the lat/lng of each recorded point; null until
     * the first fix arrives.
     */
    private LatLng mOldLatLng; //上一个经纬度
    /*最大海拔*/
    private float mAltMax = 0;
    /**
     * Per-run-type target settings, loaded in onResume; the tick listener, catchBMP and saveSound
     * all read it, and onResume always runs before the countdown can start a tick.
     */
    private ArmletDataTarget mSetting;
    /**
     * 记录停止跑步时间
     **/
    private long mStopRunTime = System.currentTimeMillis();
    /**
     * 跑步开始和结束时间
     **/
    private long mStartRunTime;
    private long mEndRunTime;

    /**************************声明部分*****************************/
    /**
     * 里程碑声音播放相关
     **/
    public static boolean mTimeout = false; ///---超时自动结束
    public static boolean mDistanceShort = false; ///---距离少于100米
    /**
     * One-shot flags for the goal announcements, so each half-way, five-minute and completion
     * message is spoken at most once per run.
     */
    private boolean mKariBoad;
    private boolean mKariBoadHalf;
    private boolean mKimBoad;
    private boolean mKimBoadHalf;
    private boolean mTimeBoad;
    private boolean mTimeBoadHalf;
    private boolean mTimeBoadFive; //剩余5分钟目标

    /**
     * Receives the step service binder and registers a callback that turns cumulative step totals
     * into per-update increments.
     */
    private ServiceConnection mConnect = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            ((StepService.StepBinder) iBinder).getService().registerCallback(new UpdateUiCallBack() {
                @Override
                public void updateUi(int stepSum, boolean isMove) {
                    /***
                     * stepSun为上次步数加本次步数的和,为此变量时请自测通过.
                     * 这里取的差值是为了记录从跑步开始的步数
                     **/
                    if (stepSum > mStepPre)
                        mStep += stepSum - mStepPre;
                    mStepPre = stepSum;
                    RunActivity.this.isMove = isMove;
                    // The callback only stores values; the UI and distance work happen in
                    // MyHandler, which was created on the main thread in initView and so handles
                    // messages there.
                    myHandler.sendEmptyMessage(REFRE_DATA_STEP);
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };
    //用于记录开始时间
    private MyChronometer.OnChronometerTickListener tick = new MyChronometer.OnChronometerTickListener() {
        @Override
        public void onChronometerTick(MyChronometer chronometer) {
            /**如果计时器正常工作，设置界面上显示的计时时间*/
            runTime = SystemClock.elapsedRealtime() - chronometer.getBase();
            /**下面是把耗时转化为时分秒的显示格式，大家看的懂 **/
            int h = (int) (runTime / 3600000);
            int m = (int) (runTime - h * 3600000) / 60000;
            int s = (int) (runTime - h * 3600000 - m * 60000) / 1000;
            String hh = h < 10 ? "0" + h : h + "";
            String mm = m < 10 ? "0" + m : m + "";
            String ss = s < 10 ? "0" + s : s + "";
            String timeC = hh + ":" + mm + ":" + ss;
            mBinding.llTopNoData.tvCommonNoTime.setText(timeC); /**显示到界面上**/
            // While paused the chronometer is stopped, this stops refreshing, and the inactivity
            // check in catchData starts counting from the last tick.
            mStopRunTime = System.currentTimeMillis();///保证定时器一直在跑钱的时间点
            if (mDistanceSum > 0) {
                /*****每公里速度值播报*****/
                int mKim = (int) mDistanceSum / 1000;///当前第几公里
                // mDistanceFinished trails mKim by one tick, so crossing each kilometre triggers
                // exactly one announcement; at 0 km the two match and nothing is spoken.
                if (mKim != mDistanceFinished) {
                    String speech;
                    if (mKim == 1) {//1公里---最重要显示内容----播报与显示一致
                        if (mRate > 0) {
                            // 恭喜你跑步1公里，用时6分36秒，当前心率为143次每分钟，请注意补充水分和能量，加油！
                            speech = getResources().getString(R.string.run_finished_km_rate_one, mRuntypeStr,
                                    mKim, runTime / (60 * 1000) + "", mRate);
                        } else {
                            // 步行1公里，用时10分34秒，请继续加油努力，注意运动安全哦
                            speech = getResources().getString(R.string.run_finished_km_one, mRuntypeStr,
                                    mKim, runTime / (60 * 1000) + "");
                        }
                        BaseApplication.getInstance().say(speech);
                        LogUtils.d("runlog", "RunActivity---1公里目标播报:" + speech);
                    } else {
                        // 恭喜你又跑完1公里，目前耗时6分36秒，上一公里用时5分41秒(当前心率为143次每分钟),请注意补充水分和能量，加油！
                        if (mRate > 0) {
                            // The split comes from runTime minus the runTime at the previous
                            // kilometre; for example 900,000 − 480,000 ms gives 7 whole minutes.
                            speech = getResources().getString(R.string.run_finished_km_rate, mRuntypeStr, mKim,
                                    runTime / (60 * 1000) + "", (runTime - mTimeFinished) / (60 * 1000) + "", mRate);
                        } else {
                            speech = getResources().getString(R.string.run_finished_km, mRuntypeStr, mKim,
                                    runTime / (60 * 1000) + "", (runTime - mTimeFinished) / (60 * 1000) + "");
                        }
                        BaseApplication.getInstance().say(speech);
                    }
                    LogUtils.d("runlog", "RunActivity---每公里目标播报:" + speech);
                    mTimeFinished = runTime;
                }
                mDistanceFinished = mKim;
            }

            //目标跑步播报--start
            /** type 1-- 公里数
             *  2-- 时间（分钟）
             *  3-- 卡路里
             *       value 对应值
             * **/
            //------------------type=1----------------------
            if (mSetting.getRtype() == 1 && mDistanceSum > 0) {
                //目标跑  ---100米精度
                float value = mSetting.getRvalue();
                String distance = RunUtils.getFloatTwo(mDistanceSum / 1000);//计算出保留两位小数
                // Example: a goal of 5 km gives half_kim 2.5, so the half-way message needs the
                // two-decimal distance to read exactly 2.50 on some tick.
                float half_kim = Float.valueOf(RunUtils.getFloatTwo(value)) / 2;
                float sum_kim = Float.valueOf(distance);
                if (value > 0) {
                    if (half_kim == sum_kim && !mKimBoadHalf) {//完成1/2公里时播报一次
                        String speech;
                        if (mRate > 0) {
                            speech = getResources().getString(R.string.run_half_global_rate, (runTime) / (60 * 1000) + "", mRate);
                        } else {
                            speech = getResources().getString(R.string.run_half_global, runTime / (60 * 1000) + "");
                        }
                        //恭喜你目标又跑完了一半，总共用时16分35秒,当前心率为143次每分钟，请注意补充水分和能量，加油！
                        mKimBoadHalf = true;
                        BaseApplication.getInstance().say(speech);
                        LogUtils.d("runlog", "RunActivity---公里一半目标:" + speech);
                    }
                    if (value > 0 && half_kim * 2 == sum_kim && !mKimBoad) { //完成目标距离时播报一次
                        //总时间到，目标跑步结束，请停止跑步，恭喜你。耗时XX分钟
                        String speech = getResources().getString(R.string.run_global_finish, runTime / (60 * 1000) + "");
                        BaseApplication.getInstance().say(speech);
                        mKimBoad = true;
                        LogUtils.d("runlog", "RunActivity---完成公里目标:" + speech);
                    }
                }
            } else if (mSetting.getRtype() == 2 && mDistanceSum > 0) {
                //--------------type=2----------------------
                //目标跑  ---1分钟精度
                int timeunner = (int) runTime / 1000;
                int value = mSetting.getRvalue();
                int runtimeAll = value * 60;
                int half_run = value * 60 / 2;
                // Example: a 30-minute goal gives runtimeAll 1800 s, half_run 900 s and the
                // five-minutes-left point at 1500 s. A goal under five minutes gives a negative
                // value that seconds never reach.
                int value_five_minute = runtimeAll - (5 * 60); //跑剩余5分钟的时候
                if (half_run == timeunner && !mTimeBoadHalf) { //剩余一半时间播报---一次
                    String speech;
                    if (mRate > 0) {
                        speech = getResources().getString(R.string.run_half_global_rate, (runTime) / (60 * 1000) + "", mRate);
                    } else {
                        speech = getResources().getString(R.string.run_half_global, runTime / (60 * 1000) + "");
                    }
                    mTimeBoadHalf = true;
                    BaseApplication.getInstance().say(speech);
                    LogUtils.d("runlog", "RunActivity---完成一半时间目标:" + speech);
                }

                if (value_five_minute == timeunner && !mTimeBoadFive) {////剩余5分钟播报---一次
                    String speech;
                    //还有5分钟，加把劲，加油！
                    if (mRate > 0) {
                        speech = getResources().getString(R.string.run_half_time_rate, mRate);
                    } else {
                        speech = getResources().getString(R.string.run_half_time);
                    }
                    mTimeBoadFive = true;
                    BaseApplication.getInstance().say(speech);
                    LogUtils.d("runlog", "RunActivity---还剩下5分钟目标:" + speech);
                }
                if (runtimeAll == timeunner && !mTimeBoad) { //完成目标时间播报---一次
                    ///目标跑步时间结束，你的跑步已结束，请停止跑步---
                    String speech = getResources().getString(R.string.run_global_finish, runTime / (60 * 1000) + "");
                    mTimeBoad = true;
                    BaseApplication.getInstance().say(speech);
                    LogUtils.d("runlog", "RunActivity---完成时间目标:" + speech);
                }
            } else if (mSetting.getRtype() == 3 && mDistanceSum > 0) {
                //目标跑  ---卡路里精度
                int value = RunUtils.getKariInt(mRunType, mDistanceSum / 1000);
                int value_setting = mSetting.getRvalue();
                // Integer division: a target of 301 gives a half-way point of 150.
                if (value == value_setting / 2 && !mKariBoadHalf) {
                    //恭喜，总卡路里过半了,请加把劲，加油！
                    String speech;
                    if (mRate > 0) {
                        speech = getResources().getString(R.string.run_half_global_rate, (runTime) / (60 * 1000) + "", mRate);
                    } else {
                        speech = getResources().getString(R.string.run_half_global, runTime / (60 * 1000) + "");
                    }
                    mKariBoadHalf = true;
                    BaseApplication.getInstance().say(speech);///到了一半，完成一半的播报
                    LogUtils.d("runlog", "RunActivity---完成一半卡路里目标:" + speech);
                }
                if (value == value_setting && !mKariBoad) {
                    //总卡路里到了，目标跑步结束，请停止跑步，恭喜你。耗时XX分钟
                    String speech = getResources().getString(R.string.run_global_finish, runTime / (60 * 1000) + "");
                    BaseApplication.getInstance().say(speech);
                    mKariBoad = true;
                    LogUtils.d("runlog", "RunActivity---完成卡路里目标:" + speech);
                }
            }
            //目标跑步播报--end
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first because initData writes to mBinding and posts to myHandler,
        // which initView creates.
        initView();
        initData();
        initEvent();
    }

    protected void initView() {
        Log.d("runlog", "RunActivity---initView()!!!");
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_run);
        ImmersionBar.with(this).init();
        myHandler = new MyHandler(this);
    }

    protected void initData() {
        // Clears the application-wide run state (recorded points, distance baseline, minute
        // marker) so a new session never inherits the last one; onDestroy performs the same reset.
        BaseApplication.records.clear();
        BaseApplication.mStep = 0;
        BaseApplication.mKim = 0;
        rateError = 0;
        BaseApplication.minute = -1;
        mDialog = new PromptDialog(RunActivity.this);
        mSound = true;
        mapOpen = false;
        isLock = false;

        // Countdown digit animation: it scales from half to double size around the view centre
        // over one second, matching the one-second countdown steps.
        scaleAnimation = new ScaleAnimation(0.5f, 2.0f, 0.5f, 2.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);
        /**类型赋值**/
        mRunType = getIntent().getIntExtra("type", 0);
        mHasDevice = getIntent().getBooleanExtra("connected", false);

        // Only the map-based types get the AmapFragment; type 4 keeps the non-map layout.
        if (mRunType != 4) {
            initMap();
        }

        /** 配置页面数据显示**/
        /*******默认或者跑步显示--start****/
        if (mRunType == 0 || mRunType == 4) {
            mRuntypeStr = UIUtils.getString(R.string.run);
        } else if (mRunType == 1) {
            mRuntypeStr = UIUtils.getString(R.string.on_foot);
        } else if (mRunType == 2) {
            mRuntypeStr = UIUtils.getString(R.string.riding);
        } else if (mRunType == 3) {
            mRuntypeStr = UIUtils.getString(R.string.mountaineering);
        }
        mBinding.tvRunType.setText(RunUtils.getRuningType(mRunType));
        setRateUI();
        /*******默认或者跑步显示-----end****/

        mBinding.llTopNoData.tvCommonNoAltitude.setText(UIUtils.getString(R.string.altitude));
        // Relabels the secondary metric slot per type: step frequency for 1, altitude for 3 and
        // speed for 2. Other types keep the altitude label, although setDistaneSum puts pace there
        // for 0 and 4.
        if (mRunType == 1) {/** 步行显示数据--步频*/
            mBinding.llTopNoData.tvCommonNoAltitude.setText(UIUtils.getString(R.string.run_detail_step_count));
        } else if (mRunType == 3) { /** 登山显示数据--海拔*/
            mBinding.llTopNoData.tvCommonNoAltitude.setText(UIUtils.getString(R.string.run_detail_alt_unit));
        } else if (mRunType == 2) {
            //骑行-速度--km/h---实时数据----km
            mBinding.llTopNoData.tvCommonNoAltitude.setText(UIUtils.getString(R.string.run_detail_speed_unit));
        }
        mBinding.llTopNoData.tvCommonNoStep.setText("--");
        // Starts the countdown immediately; setStartSpeech then re-posts itself once a second.
        myHandler.sendEmptyMessage(REFRE_DATA);
    }

    /**
     * Switches the heart-rate card between the "no device" style and the live-value style. It uses
     * the unit label's visibility as the marker of which style is showing.
     */
    private void setRateUI() {
        int visable = mBinding.llTopNoData.tvRateUnit.getVisibility(); //4--invisable
        if (!mHasDevice) {
            mBinding.llTopNoData.imgNoRate.setImageResource(R.mipmap.ic_heart02);
            mBinding.llTopNoData.tvRateUnit.setVisibility(View.INVISIBLE);
            mBinding.llTopNoData.tvCommonNoRate.setText(UIUtils.getString(R.string.ble_unconnect_device));
            mBinding.llTopNoData.tvCommonNoRate.setTextSize(16);
            mBinding.llTopNoData.tvCommonNoRate.setTextColor(UIUtils.getColor(R.color.guide_nickname_tips));
        } else {
            // Only rebuilds the connected style when coming from the disconnected one, so repeated
            // calls from catchBMP do not overwrite the displayed rate with "--".
            if (visable == View.INVISIBLE) {
                mBinding.llTopNoData.imgNoRate.setImageResource(R.mipmap.ic_heart01);
                mBinding.llTopNoData.tvRateUnit.setVisibility(View.VISIBLE);
                mBinding.llTopNoData.tvCommonNoRate.setText("--");
                mBinding.llTopNoData.tvCommonNoRate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 72);
                mBinding.llTopNoData.tvCommonNoRate.setTextColor(UIUtils.getColor(R.color.guide_nickname_title));
            }
        }
    }

    private void initMap() {
        Log.d("runlog", "RunActivity initMap...");
        //替换布局为地图
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // Puts the map into the route container; commitAllowingStateLoss lets the commit go
        // through even if the activity state has already been saved.
        transaction.replace(R.id.mp_run_rote, new AmapFragment());
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    @SuppressLint("ClickableViewAccessibility")
    protected void initEvent() {
        mBinding.imgMap.setOnClickListener(this);

        mBinding.imgSound.setOnClickListener(this);
        mBinding.imgSetting.setOnClickListener(this);
        mBinding.llStop.setOnClickListener(this);
        mBinding.llContinue.setOnClickListener(this);
        mBinding.imgLock.setOnClickListener(this);
        mBinding.cvEnd.setOnClickListener(this);
        // This listener drives the time display, kilometre announcements and goal announcements
        // once a second while the chronometer runs.
        mBinding.llTopNoData.tvCommonNoTime.setOnChronometerTickListener(tick);
        //长按结束
        mBinding.rlEnd.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Reattached on every touch because an early release clears the listener; without
                // this, a second hold after an aborted one would never end the run.
                mBinding.cvEnd.setOnFinishListener(RunActivity.this);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        time = System.currentTimeMillis();
                        mBinding.cvEnd.setVisibility(View.VISIBLE);
                        //点击按钮开始进度条动画
                        mBinding.cvEnd.setProgressNum(100, HOW_LONG);
                        break;
                    case MotionEvent.ACTION_UP:
                        //判断是否 抬起大于倒计时
                        if (System.currentTimeMillis() - time < HOW_LONG) {
                            mBinding.cvEnd.setVisibility(View.INVISIBLE);
                            //判断是否 是抬起是否结束倒计时
                            mBinding.cvEnd.clearAnimation();
                            mBinding.cvEnd.cancle();
                            mBinding.cvEnd.setOnFinishListener(null);
                        }
                        break;
                }
                // Consumes every event on the end area so no click handling runs there.
                return true;
            }
        });
        mBinding.cvEnd.setOnFinishListener(this);
        mBinding.cvStop.setOnClickListener(this);

        // While locked, a long press on the pause area shows the unlock ring and unlocks after
        // HOW_LONG; when unlocked the long press does nothing but is still consumed.
        mBinding.llStop.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (isLock) {
                    mBinding.cvStop.setVisibility(View.VISIBLE);
                    mBinding.cvStop.setProgressNum(100, HOW_LONG);
                    unlock();
                }
                return true;
            }
        });
    }

    private boolean isBind = false;

    /**
     * 开启计步服务
     */
    private void startStepService() {
        Intent intent = new Intent(RunActivity.this, StepService.class);
        // Records whether binding succeeded; initGPSStatus checks it before unbinding and before
        // binding again.
        isBind = bindService(intent, mConnect, BIND_AUTO_CREATE);
    }

    //处理手环心率数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void catchBMP(BluetoothBMPMsg bmp) {
        mRate = bmp.getVlaue();
        LogUtils.d("心率值", RunUtils.getMonthDayMin(System.currentTimeMillis()) + "  " + mRate);
        mHasDevice = true;
        if (mRate > 0) {
            mBinding.llTopNoData.tvCommonNoRate.setText(mRate + "");
        } else {
            mBinding.llTopNoData.tvCommonNoRate.setText("--");
            mBinding.llTopNoData.imgRateNoLower.setVisibility(View.GONE);
            rateErrorYes = false;
        }
        setRateUI();
        // Alerts fire once per out-of-range stretch. rateErrorYes is set after any out-of-range
        // reading and cleared when back in range. rateError counts alerts and is saved as hrError.
        // A zero reading does not set it.
        if (mSetting.getIsRatemind() == 1) { //开启提示
            // The range is inclusive at both ends; for example min 100 and max 160 treat 100 and
            // 160 as normal and clear the alert state.
            if (mSetting.getMinHr() <= mRate && mRate <= mSetting.getMaxHr()) { //正常心率范围
                mBinding.llTopNoData.imgRateNoLower.setVisibility(View.GONE);
                rateErrorYes = false;
            } else {
                if (mRate > 0 && mRate < mSetting.getMinHr()) { //心率偏低
                    if (!rateErrorYes) { //报警一次，
                        String speech = getResources().getString(R.string.run_rate_min, mRate);
                        if (mSetting.getIsSound() == 1) {
                            BaseApplication.getInstance().say(speech);
                        } else {
                            ToastUtils.show(speech);
                        }
                        rateError++;
                        Log.d("runlog", "RunActivity---catchBMP():心率低" + speech);
                        mBinding.llTopNoData.imgRateNoLower.setVisibility(View.VISIBLE);
                        // The low arrow is set only along with the first alert of a stretch and
                        // then stays visible until a normal reading hides it.
                        mBinding.llTopNoData.imgRateNoLower.setImageResource(R.mipmap.ic_run_arrowdown);
                    }
                } else if (mRate > mSetting.getMaxHr()) { //心率偏高
                    if (!rateErrorYes) {//报警一次
                        String speech = getResources().getString(R.string.run_rate_max, mRate);
                        if (mSetting.getIsSound() == 1) {
                            BaseApplication.getInstance().say(speech);
                        } else {
                            ToastUtils.show(speech);
                        }
                        rateError++;
                        Log.d("runlog", "RunActivity---catchBMP():心率高" + speech);
                    }
                    // Unlike the low case, the high arrow is set on every high reading, not only
                    // the first.
                    mBinding.llTopNoData.imgRateNoLower.setVisibility(View.VISIBLE);
                    mBinding.llTopNoData.imgRateNoLower.setImageResource(R.mipmap.ic_run_arrowup);
                }

                if (mRate > 0) {
                    rateErrorYes = true;
                }
            }
        }
    }

    //定时记录的跑步点数据
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void catchData(CountMeg countMeg) {
        ArmletDataBean.RunPoint running = new ArmletDataBean.RunPoint();

        running.setTime(RunUtils.getDateParm(System.currentTimeMillis()));
        running.setHr(mRate);
        // Metres covered since the previous sample; BaseApplication.mKim holds the total at that
        // sample and is updated below.
        int setp = (int) (mDistanceSum - BaseApplication.mKim);
        if (setp > 0) {
            if (mRunType == 1) {
                //速率
                running.setPace(setp * 2 * 4); //速率
            } else if (mRunType == 2) {
                float speed = ((setp / 15f) * 3.6f);
                running.setPace(speed); //速率
            } else {
                running.setPace(0.25f / (setp / 1000f)); //速率
            }
        } else {
            // A zero or negative delta stores 0 rather than dividing by zero in the running
            // formula.
            running.setPace(0); //速率
        }
        if (mOldLatLng != null) {
            running.setLat(String.valueOf(mOldLatLng.latitude));
            running.setLng(String.valueOf(mOldLatLng.longitude));
        }
        // The maximum altitude is sampled here, not per fix, so mAltMax holds the highest altitude
        // seen at a sampling moment.
        mAltMax = Math.max(mAlt, mAltMax);
        BaseApplication.mKim = mDistanceSum;
        // Points are kept only while running, but the baseline above is still updated, so the
        // first point after resuming measures only movement since the last sample.
        if (MOTION_STATE)
            BaseApplication.records.add(running);
        //30分钟未更新计时---自动停止并保存数据
        if (System.currentTimeMillis() - mStopRunTime > DEFAULT_END_TIME) {
            Log.d("runlog", "---RunActivity---结束了!!!" + mTimeout);
            mStopRunTime = System.currentTimeMillis();
            myHandler.sendEmptyMessage(REFRE_DATA_STOP);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the static end flags; mTimeout also controls whether saveData opens the result
        // screen.
        mTimeout = false;
        mDistanceShort = false;
        mSetting = BaseApplication.getUser_2().getDevice().getTarget(mRunType);
        mSound = mSetting.getIsSound() == 1;
        if (mSound) {
            mBinding.imgSound.setImageResource(R.mipmap.ic_sound01);
            BaseApplication.getInstance().initTextToSpeech();
        } else {
            mBinding.imgSound.setImageResource(R.mipmap.ic_sound02);
            BaseApplication.getInstance().shutDownSpeech();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_sound://开关声音
                mSound = !mSound;
                if (mSound) {
                    mBinding.imgSound.setImageResource(R.mipmap.ic_sound01);
                } else {
                    mBinding.imgSound.setImageResource(R.mipmap.ic_sound02);
                }
                if (mSound) {
                    BaseApplication.getInstance().initTextToSpeech();
                } else {
                    BaseApplication.getInstance().shutDownSpeech();
                }
                // The toggle is stored in the target settings and uploaded in the background, so
                // onResume reloads the same choice.
                mSetting.setIsSound(mSound ? 1 : 0);
                saveSound();
                break;
            case R.id.img_setting:/** 运动设置*/
                Intent intent = new Intent(this, RunSettingActivity.class);
                intent.putExtra("type", mRunType);
                startActivity(intent);
                break;
            case R.id.img_map: /** 地图展开*/
                if (!mapOpen) {
                    mBinding.imgMap.setImageResource(R.mipmap.ic_mapoff);
                    if (!mHasDevice) {
                        mBinding.llTopNoData.imgNoRate.setVisibility(View.GONE);
                    }
                } else {
                    mBinding.imgMap.setImageResource(R.mipmap.ic_map01);
                    mBinding.llTopNoData.imgNoRate.setVisibility(View.VISIBLE);
                }
                //展开关闭地图
                mapVisible(mapOpen);
                mapOpen = !mapOpen;
                break;
            case R.id.img_lock://上锁
                // Locking hides the lock, setting and map icons through lockVisible; while locked,
                // taps on the pause area are ignored until a long-press unlock.
                isLock = true;
                mBinding.imgSmallLock.setImageDrawable(getResources().getDrawable(R.mipmap.ic_lock02));
                lockVisible();
                break;
            case R.id.ll_stop: /** 停止运动*/
                if (isLock) {
                    return;
                }
                mBinding.imgSmallLock.setImageDrawable(getResources().getDrawable(R.mipmap.ic_pause));
                /**手动点击停止时，表示想停止跑步，--将自动暂停恢复功能关闭**/
                isAutomatic = false;
                continueMotion(View.VISIBLE, View.GONE, View.GONE);
                break;
            case R.id.ll_continue:/** 恢复运动*/
                /**手动点击继续时，表示想继续跑步，--将自动暂停恢复功能关闭**/
                isAutomatic = false;
                continueMotion(View.GONE, View.VISIBLE, View.VISIBLE);
                break;
        }
    }

    private void lockVisible() {
        // While paused the lock icon stays hidden whatever isLock is.
        if (!MOTION_STATE) {
            mBinding.imgLock.setVisibility(View.GONE);
            return;//当前暂停状态,隐藏锁屏图标
        }
        if (isLock) {
            mBinding.imgLock.setVisibility(View.GONE);
            mBinding.imgSetting.setVisibility(View.GONE);
            mBinding.imgMap.setVisibility(View.GONE);
        } else {
            mBinding.imgLock.setVisibility(View.VISIBLE);
            mBinding.imgSetting.setVisibility(View.VISIBLE);
            mBinding.imgMap.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 展开/关闭地图
     */
    private void mapVisible(boolean isOpen) {
        // Opening the map hides the title and the full data panel and shows the data card as a
        // white panel pinned to the bottom. The margins are raw pixel values.
        if (!isOpen) { //开启地图
            mBinding.llTopNoData.llRoot.setVisibility(View.GONE);
            mBinding.mpRunRote.setVisibility(View.VISIBLE);
            mBinding.flNoMap.setVisibility(View.GONE);
            mBinding.llTitle.setVisibility(View.GONE);
            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            flp.gravity = Gravity.BOTTOM;
            flp.setMargins(20, 0, 20, 20);
            mBinding.llTopNoData.llBg.setBackgroundResource(R.drawable.shape_white_bg);
            mBinding.llTopNoData.llBg.setLayoutParams(flp);
        } else {//关闭地图
            mBinding.llTopNoData.llRoot.setVisibility(View.VISIBLE);
            mBinding.llTitle.setVisibility(View.VISIBLE);
            mBinding.mpRunRote.setVisibility(View.GONE);
            mBinding.flNoMap.setVisibility(View.VISIBLE);
            mBinding.llTopNoData.llBg.setVisibility(View.VISIBLE);
            mBinding.llTopNoData.llBg.setBackground(null);
            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            flp.gravity = Gravity.CENTER;
            flp.setMargins(0, 0, 0, 0);
            mBinding.llTopNoData.llBg.setLayoutParams(flp);
        }
    }

    /**
     * Runs endRun 100 ms after the end ring completes; the Timer thread hands the work back to the
     * UI thread because it touches views.
     */
    private void startSleep() {
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 且更新UI,显示消失
                        mBinding.cvEnd.setVisibility(View.INVISIBLE);
                        mBinding.cvEnd.cancle();
                        endRun();
                    }
                });
            }
        };
        Timer timer = new Timer();
        timer.schedule(timerTask, 100);
    }

    //解锁--恢复锁屏功能
    private void unlock() {
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.imgSmallLock.setImageDrawable(getResources().getDrawable(R.mipmap.ic_pause));
                        // 且更新UI,显示消失
                        mBinding.cvStop.setVisibility(View.INVISIBLE);
                        mBinding.cvStop.cancle();
                        isLock = false;
                        lockVisible();
                    }
                });
            }
        };
        Timer timer = new Timer();
        timer.schedule(timerTask, HOW_LONG);
    }

    /**
     * Decides from the displayed two-decimal distance, so a run under 0.10 km on screen gets the
     * keep-going dialog rather than being saved.
     */
    private void endRun() {
        LogUtils.d("RUN_LOG", "logo:" + Float.parseFloat(mBinding.llTopNoData.tvCommonNoDistance.getText().toString()));
        LogUtils.d("RUN_LOG", "logo2:" + DEFAULT_DISTANCE / 1000f);
        //距离不足100米时提示
        if (Float.parseFloat(mBinding.llTopNoData.tvCommonNoDistance.getText().toString()) < DEFAULT_DISTANCE / 1000f) {
            endRunDialog();
        } else {
            if (mRunType != 4) {//跑带
                mBinding.mpRunRote.setVisibility(View.VISIBLE);
                mDialog.showDialog(UIUtils.getString(R.string.history_data_loaded));
                // Map types do not save here; for them saving happens in getStringMapMsg when a
                // RunMapMsg is received, while type 4 saves at once with no image URL.
                EventBus.getDefault().post(new RunEndMsg());
            } else {
                mDialog.showDialog(UIUtils.getString(R.string.history_data_loaded));
                saveData("", false);
            }
        }
    }

    /**
     * Short-run dialog: confirm keeps the session going and cancel discards it by finishing the
     * activity without saving.
     */
    private void endRunDialog() {
        final MessageDialog messageDialog = new MessageDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "");
        bundle.putString("content", UIUtils.getString(R.string.run_distance_no));
        bundle.putString("cancel", UIUtils.getString(R.string.keep_moving_no));
        bundle.putString("confirm", UIUtils.getString(R.string.keep_moving));
        messageDialog.setArguments(bundle);
        messageDialog.show(getSupportFragmentManager(), "");
        messageDialog.setListener(new MessageDialog.OnListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                // 继续跑步
                mBinding.mpRunRote.setVisibility(View.GONE);
                // startAutMotion resumes only an automatic pause with movement detected; otherwise
                // the run stays in whatever state it was in.
                startAutMotion();
                messageDialog.dismiss();
            }

            @Override
            public void onCancel(Dialog dialog) {
                // 放弃数据
                messageDialog.dismiss();
                runTime = 0;
                IS_RUNNING = false;
                finish();
            }
        });
    }

    //两种方式触发 暂停跑步 1、点击暂停 2、自动暂停
    private void continueMotion(int llEndViewGroupVisibility, int visibility,
                                int isShow) {
        mBinding.rlEnd.setVisibility(llEndViewGroupVisibility);
        mBinding.llContinue.setVisibility(llEndViewGroupVisibility);
        mBinding.llStop.setVisibility(visibility);
        if (llEndViewGroupVisibility == View.GONE) {
            MOTION_STATE = true;
            isLock = false;
            mBinding.imgSmallLock.setImageDrawable(getResources().getDrawable(R.mipmap.ic_pause));
            mBinding.imgLock.setVisibility(View.VISIBLE);
        } else {
            MOTION_STATE = false;
            // Pausing sets isLock, so taps on the pause area do nothing until the user resumes or
            // unlocks.
            isLock = true;
            mBinding.imgLock.setVisibility(View.GONE);
            ToastUtils.show(UIUtils.getString(R.string.run_end_auto));
        }
        ChronometerTick();
    }

    /**
     * Auto-resume: acts only when the current pause was automatic and the step service or a fresh
     * fix reports movement.
     */
    private void startAutMotion() {
        mBinding.imgSetting.setVisibility(View.VISIBLE);
        if (mRunType != 4) {
            mBinding.imgMap.setVisibility(View.VISIBLE);
        }
        if (isAutomatic && isMove) {////当前自动暂停中&当前还在走动
            continueMotion(View.GONE, View.VISIBLE, View.VISIBLE);
            isAutomatic = false;
            isLock = false;
            mBinding.imgSmallLock.setImageDrawable(getResources().getDrawable(R.mipmap.ic_pause));
        }
    }

    /**
     * Auto-pause: does nothing if already auto-paused, then marks the pause as automatic so
     * movement can later resume it.
     */
    private void stopAutMotion() {
        mBinding.imgSetting.setVisibility(View.VISIBLE);
        if (mRunType != 4) {
            mBinding.imgMap.setVisibility(View.VISIBLE);
        }
        if (!isAutomatic) {
            continueMotion(View.VISIBLE, View.GONE, View.GONE);
            isAutomatic = true;
            isLock = false;
            mBinding.imgSmallLock.setImageDrawable(getResources().getDrawable(R.mipmap.ic_pause));
        }
    }

    /**计算配速，每公里的配速显示----调用时机随着GPS获得刷新 目测 1s-1该**/
    private void setDistaneSum() {
        //gps和步行结合
        mDistanceSum += (mStep * 1.0f) / 2;
        mStep = 0;
        BigDecimal b1 = new BigDecimal(mDistanceSum);
        BigDecimal b2 = new BigDecimal(1000);
        // The displayed km is rounded half-up to two decimals, for example 1234.5 m gives 1.23;
        // endRun and saveData parse this text.
        BigDecimal kilometer = b1.divide(b2, 2, RoundingMode.HALF_UP);//单位 km
        mBinding.llTopNoData.tvCommonNoDistance.setText(String.valueOf(kilometer));

        BigDecimal b3 = new BigDecimal((runTime / 60000f));
        // Testing the rounded value keeps pace from dividing by zero: 4 m rounds to 0.00 km and
        // shows "--".
        if (kilometer.floatValue() > 0) {
            if (mRunType == 1 && mDistanceSum > 0) {
                // Walking: the figure shown is metres × 2, for example 1500 m gives 3000.
                int stepFre = ((int) mDistanceSum) * 2;
                mBinding.llTopNoData.tvCommonNoStep.setText(stepFre + "");
            } else if (mRunType == 3 && mAlt > 0) {
                mBinding.llTopNoData.tvCommonNoStep.setText(((int) (mAlt)) + "");
            } else if (mRunType == 2 && mDistanceSum > 5) {
                //骑行-速度--km/h
                float run_speed = (mDistanceSum / (runTime / ((float) 1000)));//m/s
                mBinding.llTopNoData.tvCommonNoStep.setText(RunUtils.getFloatTwo(run_speed * 3.6));//km/h--2位小数
            } else if (mRunType == 0 || mRunType == 4) {//跑步或者室内跑步
                // Pace in minutes per km, split into whole minutes and seconds: 10 min over 1.60
                // km gives 6.25, so 6 minutes and 0.25 × 60 = 15 seconds, shown as "6'15''".
                BigDecimal b4 = b3.divide(kilometer, 2, RoundingMode.HALF_UP);///每公里的配速
                //6'10''
                float min = b4.setScale(0, BigDecimal.ROUND_DOWN).floatValue();
                float sendsF = b4.subtract(b4.setScale(0, BigDecimal.ROUND_DOWN)).multiply(BigDecimal.valueOf(60)).floatValue();
                String seconds = sendsF < 10 ? "0" + (int) sendsF : (int) sendsF + "";
                String speed = ((int) min) + "'" + seconds + "''";
                mBinding.llTopNoData.tvCommonNoStep.setText(speed);
            }
        } else {
            mBinding.llTopNoData.tvCommonNoStep.setText("--");
        }
    }

    //倒计时结束
    private void finishCountDown() {
        //注册心率返回
        EventBus.getDefault().register(this);
        ChronometerTick();
        IS_RUNNING = true;
        if (mRunType == 4) {///室内跑步 获取步数
            mBinding.llGps.setVisibility(View.GONE);
            mBinding.imgMap.setVisibility(View.GONE);
            startStepService();
        } else {///其他GPS
            initGPSUtile();
        }
        mStartRunTime = System.currentTimeMillis();
        mBinding.llBg.setVisibility(View.GONE);
        mBinding.llTopNoData.llBg.setVisibility(View.VISIBLE);
        mBinding.flNoMap.setVisibility(View.VISIBLE);
        mBinding.llTitle.setVisibility(View.VISIBLE);
        mBinding.llTopGps.setVisibility(View.VISIBLE);
        BaseApplication.getInstance().initTimer();
    }

    /**
     * Each call shows and speaks the current digit and re-posts itself after one second: 3, 2, 1,
     * then "GO", and one second later REFRE_DATA_MONTH starts the run.
     */
    private void setStartSpeech() {
        if (timerNo > 0) {
            mBinding.tvCountDown.setText(timerNo + "");
            mBinding.tvCountDown.clearAnimation();
            mBinding.tvCountDown.startAnimation(scaleAnimation);
            BaseApplication.getInstance().say(timerNo + "");//播报
            timerNo--;
            myHandler.sendEmptyMessageDelayed(REFRE_DATA, 1000);
        } else {
            mBinding.tvCountDown.setText("GO");
            BaseApplication.getInstance().say("go");//播报
            myHandler.sendEmptyMessageDelayed(REFRE_DATA_MONTH, 1000);
        }
    }

    /**
     * Pausing stores the elapsed time and stops the timer. Resuming sets base = now − rangeTime;
     * for example, paused at 65 s, the display carries on from 00:01:05.
     */
    private void ChronometerTick() {
        //暂停和继续都在此状态下进行
        if (!MOTION_STATE) {
            rangeTime = SystemClock.elapsedRealtime()
                    - mBinding.llTopNoData.tvCommonNoTime.getBase();
            mBinding.llTopNoData.tvCommonNoTime.stop();
            BaseApplication.getInstance().say(UIUtils.getString(R.string.run_stop));
            mBinding.tvRunType.setText(RunUtils.getStopRuningType(mRunType));
        } else {
            mBinding.tvRunType.setText(RunUtils.getRuningType(mRunType));
            if (!onFirstStart) {
                BaseApplication.getInstance().say(UIUtils.getString(R.string.run_continue));
            }
            onFirstStart = false;
            //替换之前保存的base.
            mBinding.llTopNoData.tvCommonNoTime.setBase(SystemClock.elapsedRealtime() - rangeTime);
            mBinding.llTopNoData.tvCommonNoTime.start();
        }
    }

    @SuppressLint("MissingPermission")
    public void initGPSUtile() {
        manager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            manager.addGpsStatusListener(gpsStatusListener);
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 1, this); // 每 5 秒检查当前位置，变化大于 1 米则触发
        } else {
            Toast.makeText(this, getResources().getString(R.string.gps_open), Toast.LENGTH_SHORT).show();
            mBinding.imgGps.setImageDrawable(getResources().getDrawable(R.mipmap.ic_signal05));
        }
    }

    private int mGpsWeak = 0;
    private int mGpsStrong = 0;
    private boolean mStepRun = true;

    /**
     * Counts consecutive good and poor statuses, each capped at 3, and switches the distance
     * source only on the fourth consecutive status of one kind: poor starts the step service, good
     * unbinds it.
     */
    private void initGPSStatus(int status) {
        if (status == GPS_STATUS_TWO || status == GPS_STATUS_THREE) {
            if (status == GPS_STATUS_TWO) {
                mBinding.imgGps.setImageDrawable(getResources().getDrawable(R.mipmap.ic_signal03));
            } else {
                mBinding.imgGps.setImageDrawable(getResources().getDrawable(R.mipmap.ic_signal01));
            }
            // Switches back to GPS only if the step service is bound; resetting mStepRun lets a
            // later weak spell announce and fall back again.
            if (isBind && mGpsStrong > 2) {
                try {
                    unbindService(mConnect);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    isBind = false;
                    mStepRun = true;
                    mStep = 0;
                }
                mBinding.tvByGps.setText(UIUtils.getString(R.string.run_by_gps));
            }
            mGpsStrong++;
            if (mGpsStrong > 3) {
                mGpsStrong = 3;
            }
            mGpsWeak = 0;
        } else if (status == GPS_STATUS_ONE || status == GPS_STATUS_OFF) {
            mBinding.imgGps.setImageDrawable(getResources().getDrawable(R.mipmap.ic_signal05));
            // mStepRun is false while on step counting, so the weak-signal warning and the
            // fallback happen once per weak spell.
            if (mStepRun && mGpsWeak > 2) {
                String speech = getResources().getString(R.string.gps_weak_signal);
                Toast.makeText(this, speech, Toast.LENGTH_SHORT).show();
                BaseApplication.getInstance().say(speech);
                if (!isBind) {
                    startStepService();
                }
                mBinding.tvByGps.setText(UIUtils.getString(R.string.run_by_step));
                mStepRun = false;
            }
            mGpsWeak++;
            if (mGpsWeak > 3) {
                mGpsWeak = 3;
            }
            mGpsStrong = 0;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getStringMapMsg(RunMapMsg msg) {
        //储存网络运动数据
        mBinding.mpRunRote.setVisibility(View.GONE);
        saveData(msg.getAvator(), msg.isSuccess());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getLocation(GpsLocationMsg location) {
        if (mRunType != 4) {
            distanceCal(new LatLng(location.getMapLocation().getLatitude(), location.getMapLocation().getLongitude()), location.getMapLocation());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getLoginoutMsg(EventMsg msg) {
        mDialog.closeDialog();
        String word = msg.getWord();
        UIUtils.print("RunActivity request!!!onEvent///" + word);
        if (word.equals(Constant.LOGINAGAIN)) {
            //账号在其他设备登录，请重新登陆
            JPushInterface.deleteAlias(getApplicationContext(), 1);
            showLoginAgainDialog();
        }
    }

    /**
     * Forced sign-out: disconnects BLE devices, clears the cached fragments and the stored user,
     * closes the other activities through BaseAty.exit and opens the login screen.
     */
    private void showLoginAgainDialog() {
        BleManager.getInstance().disconnectAllDevice();
        final MessageDialog messageDialog = new MessageDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "");
        bundle.putString("content", UIUtils.getString(R.string.main_accout_error));
        bundle.putString("cancel", "");
        bundle.putString("confirm", UIUtils.getString(R.string.main_permission_ok));
        messageDialog.setArguments(bundle);
        messageDialog.show(getSupportFragmentManager(), "");
        messageDialog.setListener(new MessageDialog.OnListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                messageDialog.dismiss();
                PreferenceUtil.commitBoolean(Constant.firstLogin, true);
                FragmentFactory.fragmentMaps.clear();
                NewsFragmentFactory.fragmentMaps.clear();
                BaseApplication.setUser(null);
                PreferenceUtil.saveUser(RunActivity.this, BaseApplication.getUser_2());
                BaseAty.exit();
                Intent login = new Intent(getApplicationContext(), LoginAty.class);
                startActivity(login);
                finish();
            }

            @Override
            public void onCancel(Dialog dialog) {
            }
        });
    }


    /**
     * An identical consecutive fix counts as standing still and may auto-pause; a new fix adds
     * distance while running, or triggers auto-resume while paused.
     */
    private void distanceCal(LatLng l2, AMapLocation location) {
        // Auto-pause from a repeated fix happens only in GPS mode (mStepRun) and while the step
        // callback has not reported the user as stationary.
        if (mOldLatLng != null && mOldLatLng.equals(l2)) {///静止记录时间
            //自动暂停/继续---暂停/跑步时----不在移动时--无需统计
            if (isMove && mStepRun) {
                stopAutMotion();
            }
        } else {///移动 计算距离
            if (MOTION_STATE) {///正常跑步时,自动暂停回复自动暂停
                float alt = (float) location.getAltitude();
                // Accepts any rise and any drop of less than 10 m: with mAlt at 100, a reading of
                // 95 is kept and 85 is ignored.
                if (mAlt - alt < 10) {////爬升10米/帧
                    mAlt = (float) location.getAltitude();//单位米
                }
                if (mOldLatLng != null) {
                    mDistance = AMapUtils.calculateLineDistance(mOldLatLng, l2);
                    // Each segment is capped at 10 m, so a 25 m jump between fixes adds only 10.
                    if (mDistance > 10) {//10m/s---GPS这种情况
                        mDistance = 10.0f;
                    }
                    mDistanceSum += mDistance;
                    setDistaneSum();
                }
            } else {/////用户暂停跑步时,自动暂停该功能不使用，
                startAutMotion();
            }
            // Updated even while paused, so the first segment after resuming starts at the latest
            // position instead of spanning the pause.
            mOldLatLng = l2;
        }
    }

    //保存设置
    private void saveSound() {
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    mSetting.setUserId(BaseApplication.getUser_2().getDevice().getUserId());
                    String temp = new SaveArmletTargetRequest(BaseApplication.getUser_2().
                            getToken(), mSetting).toLoadData();
                    RetrofitUtils.SUCCESS.contains(temp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //保存数据
    private void saveData(final String url, final boolean success) {
        if (Float.parseFloat(mBinding.llTopNoData.tvCommonNoDistance.getText().toString()) >= DEFAULT_DISTANCE / 1000f) {
            mEndRunTime = System.currentTimeMillis();
            final ArmletDataBean record = new ArmletDataBean();
            record.setStartTime(RunUtils.getDateParm(mStartRunTime));
            // The end time is the time of the last recorded point when there is one, otherwise the
            // current time.
            if (BaseApplication.records.size() > 0) {
                record.setEndTime(BaseApplication.records.get(BaseApplication.records.size() - 1).getTime());
            } else record.setEndTime(RunUtils.getDateParm(mEndRunTime));
            record.setTotalTime((int) runTime / 1000);
            record.setMac(BaseApplication.getUser_2().getDevice().getMac());
            record.setDeviceId(BaseApplication.getUser_2().getDevice().getId());
            // Type mapping: 4 stores runType 2 and type 1, 0 stores runType 1 and type 1, and 1, 2
            // and 3 store type 2, 3 and 4 with runType left unset.
            int type = mRunType;
            if (mRunType == 4) {//室内跑步
                type = 2;
                record.setRunType(type);
                type = 0;
            }
            if (mRunType == 0) {////跑步
                type = 1;
                record.setRunType(type);
                type = 0;
            }
            record.setType(type + 1);
            record.setDate(RunUtils.getYearMonthDay(mStartRunTime));
            record.setKilometres((mDistanceSum / 1000));
            record.setHasDevice(mHasDevice ? 1 : 0);
            record.setHrError(rateError);
            record.setConsume(RunUtils.getKariInt(mRunType, (mDistanceSum / 1000)));
            record.setUrl(success ? url : "");
            if (mRunType == 1) {//步行--步频
                record.setRate(((int) mDistanceSum) * 2);
            } else if (mRunType == 3) {//登山
                record.setRate(mAltMax);
            } else if (mRunType == 2) {//骑行
                record.setRate((mDistanceSum / ((runTime / ((float) 1000)))) * 3.6f);
            } else {
                ///跑步配速
                record.setRate(runTime / (60f * 1000f) / (mDistanceSum / 1000f));
            }
            record.setRunList(BaseApplication.records);
            ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
                @Override
                public void run() {
                    try {
                        record.setUserId(BaseApplication.getUser_2().getDevice().getUserId());
                        SaveArmletDataRequest request = new SaveArmletDataRequest(BaseApplication.getUser_2().getToken(), record);
                        final SaveArmletDataOK result = request.loadData();
                        // If the result is null or has an empty id, neither branch below runs;
                        // only the finally block closes the progress dialog and the activity stays
                        // open.
                        if (result != null && !TextUtils.isEmpty(result.getId())) {
                            UIUtils.getMainThreadHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    // After an inactivity stop the result screen is skipped and
                                    // the activity just finishes.
                                    if (!mTimeout) {
                                        Intent intent = new Intent(RunActivity.this, RunEndActivity.class);
                                        intent.putExtra("runId", result.getId());
                                        intent.putExtra("type", mRunType);
                                        intent.putExtra("break", result.getPassRecord());
                                        intent.putExtra("kim", record.getKilometres());
                                        intent.putExtra("hasDevice", record.getHasDevice());
                                        startActivity(intent);
                                    }
                                    finish();
                                }
                            });
                        }
                    } catch (final Exception e) {
                        Log.d("runlog", "RunActivity--------save:" + e.toString());
                        UIUtils.getMainThreadHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.show(UIUtils.getString(R.string.savefailed_local_ok));
                                ArmletDataGao gao = new ArmletDataGao();
                                gao.setConsume(record.getConsume());
                                gao.setDate(record.getDate());
                                gao.setDeviceId(record.getDeviceId());
                                gao.setEndTime(record.getEndTime());
                                gao.setStartTime(record.getStartTime());
                                gao.setGlobal(record.getGlobal());
                                gao.setHasDevice(record.getHasDevice());
                                gao.setHrError(record.getHrError());
                                gao.setKilometres(record.getKilometres());
                                gao.setMac(record.getMac());
                                gao.setRate(record.getRate());
                                gao.setRunType(record.getRunType());
                                gao.setTotalTime(record.getTotalTime());
                                gao.setUrl(success ? "" : url);
                                gao.setRunPointStr(new Gson().toJson(BaseApplication.records));
                                gao.setType(record.getType());
                                gao.setUserId(BaseApplication.getUser_2().getId());
                                try {
                                    GreenDaoUtils.getInstance().getmDaoSession().insert(gao);
                                } catch (Exception e1) {
                                    Log.d("runlog", "RunActivity--------local save:" + e1.toString());
                                } finally {
                                    finish();
                                }
                            }
                        });
                    } finally {
                        UIUtils.getMainThreadHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                mDialog.closeDialog();
                            }
                        });
                    }
                }
            });
        } else {
            finish();
        }
    }

    /**
     * Holds the activity through a WeakReference, so delayed countdown messages do nothing once
     * the activity has been collected.
     */
    private static class MyHandler extends Handler {
        private WeakReference<RunActivity> reference;

        public MyHandler(RunActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            RunActivity activity = reference.get();
            if (activity != null) {
                if (msg.what == REFRE_DATA) {
                    activity.setStartSpeech();
                } else if (msg.what == REFRE_DATA_MONTH) {
                    ImmersionBar.with(activity).reset().statusBarDarkFont(true)
                            .fitsSystemWindows(true).statusBarColor(R.color.white).init();
                    activity.finishCountDown();
                } else if (msg.what == REFRE_DATA_STEP) {
                    // Step updates count toward distance only while running; a report that the
                    // user stopped moving triggers auto-pause.
                    if (activity.MOTION_STATE) {
                        activity.setDistaneSum();
                        if (!activity.isMove) {
                            activity.stopAutMotion();
                        }
                    } else {
                        activity.mStep = 0;
                        if (activity.isMove) {
                            activity.startAutMotion();
                        }
                    }
                } else if (msg.what == REFRE_DATA_STOP) {
                    // The static mTimeout flag lets the inactivity stop run only once, and
                    // saveData reads it to skip the result screen.
                    if (!mTimeout){
                        mTimeout = true;
                        // mDistanceShort is true when less than 0.10 km is on screen; saveData
                        // will then finish without saving.
                        mDistanceShort = Float.parseFloat(activity.mBinding.llTopNoData.tvCommonNoDistance.getText().toString()) < activity.DEFAULT_DISTANCE / 1000f;
                        if (activity.mRunType != 4) {//跑带
                            activity.mBinding.mpRunRote.setVisibility(View.VISIBLE);
                            EventBus.getDefault().post(new RunEndMsg());
                        } else {
                            activity.saveData("", false);
                        }
                        try {
                            // Unbinding when the service was never bound throws
                            // IllegalArgumentException, which is caught here.
                            activity.unbindService(activity.mConnect);
                        } catch (Exception s) {
                            s.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("runlog", "RunActivity--------onPause()");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApplication.getInstance().destoryTimer();
        BaseApplication.getInstance().shutDownSpeech();
        BaseApplication.records.clear();
        BaseApplication.mStep = 0;
        BaseApplication.mKim = 0;
        rateError = 0;
        BaseApplication.minute = -1;
        try {
            unbindService(mConnect);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (manager != null) {
            manager.removeGpsStatusListener(gpsStatusListener);
            manager.removeUpdates(this);
        }
        EventBus.getDefault().unregister(this);
        Log.d("runlog", "RunActivity---onDestroy()!!!");
    }

    @SuppressLint("MissingPermission")
    private GpsStatus.Listener gpsStatusListener = new GpsStatus.Listener() {
        @Override
        public void onGpsStatusChanged(int event) {
            if (event == GpsStatus.GPS_EVENT_SATELLITE_STATUS) {
                GpsStatus gpsstatus = manager.getGpsStatus(null);
                int maxSatellites = gpsstatus.getMaxSatellites();
                Iterator<GpsSatellite> iters = gpsstatus.getSatellites().iterator();
                int count = 0;
                float totalSnr = 0;
                // Walks the reported satellites, counting them and summing their SNR, bounded by
                // the maximum satellite count.
                while (iters.hasNext() && count <= maxSatellites) {
                    count++;
                    totalSnr += iters.next().getSnr();
                }
                if (count <= 4) {///不多于4颗
                    GPS_STATUS = GPS_STATUS_OFF;
                } else if (count <= 8) {//不多于8颗
                    GPS_STATUS = GPS_STATUS_ONE;
                } else if (count <= 12) {///9-12颗
                    initSnr(count, totalSnr);
                } else {///大于12颗
                    if (totalSnr <= count * 6) {///平均每颗不超过6分
                        initSnr(count, totalSnr);
                    } else {
                        GPS_STATUS = GPS_STATUS_THREE;
                    }
                }
                initGPSStatus(GPS_STATUS);
            }
        }

        //根据信噪比总和判断信号强度
        private void initSnr(int count, float totalSnr) {
            float snr = totalSnr;///总分数
            if (snr == 0) {
                GPS_STATUS = GPS_STATUS_OFF;
            } else if (snr < 20) {//小于20分
                GPS_STATUS = GPS_STATUS_ONE;
            } else if (snr < count * 4) {//平均每颗小于4分
                GPS_STATUS = GPS_STATUS_TWO;
            } else if (count * 4 < snr && snr <= count * 6) {//平均每颗4-6分
                GPS_STATUS = GPS_STATUS_TWO;
            } else if (snr > count * 6) {
                GPS_STATUS = GPS_STATUS_THREE;
            }
        }
    };


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int action = event.getKeyCode();
        return action == KeyEvent.KEYCODE_BACK;
    }


    @Override
    public void finished(boolean finished) {
        if (finished) {
            startSleep();
        }
    }

    @Override
    public void onLocationChanged(Location loc) {
    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    /**
     * Number of heart-rate alerts this session, incremented in catchBMP, saved as hrError and
     * reset at start and on destroy.
     */
    private int rateError = 0;
}
