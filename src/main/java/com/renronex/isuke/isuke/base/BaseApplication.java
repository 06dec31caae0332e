/*
 * Sets up process-wide state when the app starts, then serves it to the rest of the app through
 * static fields and getters. onCreate fills the application context, main-thread id, Handler and
 * instance first, because later steps such as the WebView setup and the BLE init read them; after
 * that it initializes libraries, text-to-speech, foreground tracking, the heart-rate algorithm and
 * Bluetooth, and picks LANG from the device locale. The statics stay null or at their defaults
 * until onCreate runs. Helpers on top give a cached user, a news list, speech output, and two
 * repeating timers that post EventBus messages every 3 and every 15 seconds.
 */
package com.renronex.isuke.isuke.base;

import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.webkit.WebView;

import cn.jpush.android.api.JPushInterface;

import com.clj.fastble.BleManager;
import com.example.hrcalbyppg.libHRByPPGWrapper;
import com.hjq.toast.ToastUtils;
import com.kingja.loadsir.core.LoadSir;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.bean.ArmletDataBean;
import com.renronex.isuke.isuke.bean.ArticleBean;
import com.renronex.isuke.isuke.bean.LoginInfo;
import com.renronex.isuke.isuke.callback.CustomCallback;
import com.renronex.isuke.isuke.callback.EmptyCallback;
import com.renronex.isuke.isuke.callback.ErrorCallback;
import com.renronex.isuke.isuke.callback.ForegroundCallbacks;
import com.renronex.isuke.isuke.callback.LoadingCallback;
import com.renronex.isuke.isuke.callback.TimeoutCallback;
import com.renronex.isuke.isuke.msg.BluetoothBMPMsg;
import com.renronex.isuke.isuke.msg.CountMeg;
import com.renronex.isuke.isuke.utils.LogUtils;
import com.renronex.isuke.isuke.utils.NetUtils;
import com.renronex.isuke.isuke.utils.PreferenceUtil;
import com.renronex.isuke.isuke.utils.RunUtils;
import com.renronex.isuke.isuke.view.CustomToastStyle;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.xutils.x;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BaseApplication extends Application {
    public static  boolean IS_MESS=false;
    private static BaseApplication sInstance;
    public static Context mContext;
    private static Handler mHandler;
    public static long mainThreadId;
    private static LoginInfo user;
    private Locale locale;
    public static float mKim;
    public static int mStep;
    private static final String PROCESSNAME = "com.zyb.webviewtest";
    private static List<ArticleBean.ArticleListBean> mNewsData = new ArrayList<>();
    private static String Channel = "com.renronex.isuke";
    /**
     * Created fresh in onCreate, so it is null before startup finishes; the copy-on-write list
     * lets one thread iterate while another appends.
     */
    public static CopyOnWriteArrayList<ArmletDataBean.RunPoint> records;
    public static TextToSpeech mTextToSpeech;
    /**
     * Written only by the foreground/background listener registered in onCreate.
     */
    public static boolean isForeground = false;
    public static boolean mExit;
    public IWXAPI mWxApi;
    public static boolean IS_INTERNATIONAL=false;
    public static int USER_TYPE =0;
    public static boolean IS_ADD=false;
    public static String BIND_MAC="";
    /**
     * Set once in onCreate to "cn" or "en"; the empty string is seen only before that.
     */
    public static String LANG = "";
    public static String CITY = "";

    public static int minute = 0;
    public static boolean IS_SWITCH = false;
    /**
     * Shared by initTimer and destoryTimer, which always replace or clear both fields together.
     */
    public static Timer mTimer;
    public static TimerTask mTimeTask;

    /**
     * <P>
     * <p><b>将崩溃异常信息上传到bugly并退出应用</b></p>
     */
    private Thread.UncaughtExceptionHandler restartHandler = new Thread.UncaughtExceptionHandler() {
        // Reports the crash as a caught exception before the activities are closed and the process
        // is killed, so the report is queued while the process is still alive.
        public void uncaughtException(Thread thread, Throwable exception) {
            CrashReport.postCatchedException(new Throwable("异常上传:" + exception.toString()));
            Log.d("devlog", "发生崩溃，退出应用!!!" + exception.toString());
            BaseAty.exit();
            //退出程序
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    };

    /**
     * Falls back to the copy stored in preferences without caching it, so each call reads
     * preferences until setUser stores a non-null user.
     */
    public static LoginInfo getUser_2() {
        if (user == null) {
            return PreferenceUtil.getUser(BaseApplication.getmContext());
        } else {
            return user;
        }
    }


    public static void setUser(LoginInfo user) {
        BaseApplication.user = user;
    }

    public static long getMainThreadId() {
        return mainThreadId;
    }

    public static Context getmContext() {
        return mContext;
    }

    public static Handler getmHandler() {
        return mHandler;
    }

    public static List<ArticleBean.ArticleListBean> getmNewsData() {
        return mNewsData;
    }

    /**
     * Clears and refills the same list instance, so callers holding the reference from
     * getmNewsData see the new items; a null argument throws from addAll after the list has
     * already been cleared.
     */
    public static void setNewsData(List<ArticleBean.ArticleListBean> result) {
        mNewsData.clear();
        mNewsData.addAll(result);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // These statics must be assigned before the steps below: initWebView reads mContext, and
        // the speech and BLE setup read getInstance().
        mContext = getApplicationContext();
        // 获取当前主线程的线程id
        mainThreadId = android.os.Process.myTid();
        // 创建一个Handler对象
        mHandler = new Handler();
        sInstance = this;
        records = new CopyOnWriteArrayList<>();
        PreferenceUtil.init(this);
        NetUtils.registerNetworkChangedReceiver();
        x.Ext.init(this);
        ToastUtils.init(this);
        ToastUtils.initStyle(new CustomToastStyle());
        // Registers every state page once for the whole process; LoadingCallback is what a newly
        // registered target shows first.
        LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())//添加各种状态页
                .addCallback(new EmptyCallback())
                .addCallback(new LoadingCallback())
                .addCallback(new TimeoutCallback())
                .addCallback(new CustomCallback())
                .setDefaultCallback(LoadingCallback.class)//设置默认状态页
                .commit();
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);

        //极光推送调试模式置为true
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        //向微信注册appid
        mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        mWxApi.registerApp("YOUR_WECHAT_APP_ID");
        // Speech setup runs asynchronously, so the engine may not be ready straight after onCreate
        // returns.
        initTextToSpeech();
        // init must run before get(); the listener then keeps isForeground in step with app
        // visibility.
        ForegroundCallbacks.init(this);
        ForegroundCallbacks.get().addListener(new ForegroundCallbacks.Listener(){
            /**
             * 应用从后台到前台（通常是从用户有感知的到前台）
             */
            @Override
            public void onBecameForeground() {
                Log.e("BaseAPP", "应用在前台");
                isForeground = true;
            }

            /**应用从前台到后台（通常是从用户有感知的到后台）
             *
             */
            @Override
            public void onBecameBackground() {
                Log.e("BaseAPP", "应用在后台");
                isForeground = false;
            }
        });

        //智能手环算法初始化
        initAlg();
        //低功耗蓝牙初始化
        BleManager.getInstance().init(BaseApplication.getInstance());
        // The data directory suffix must be set before the first WebView in the process is
        // created, so this call comes before the WebView instance made at the end of onCreate.
        initWebView();

        // On API 24 and later the first entry of the locale list is the primary locale; older
        // versions expose a single locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = getResources().getConfiguration().locale;
        }
        LogUtils.d("APP_LOG","Language："+locale.getLanguage());
        LogUtils.d("APP_LOG","ISO3Language："+locale.getISO3Language());
        //中文
        if(locale.getLanguage().contains("zh")||(locale.getLanguage().equals("bo"))){
            LANG ="cn";
        }else {
          LANG ="en";
        }
        // A default city is written only when none is saved and the language is neither zh nor bo,
        // e.g. "de" stores "United States"; a city that is already saved is left as it is.
        if(PreferenceUtil.getString("city","").isEmpty()){
            if(locale.getLanguage().contains("zh")){
            }
            else if(locale.getLanguage().equals("bo")){

            }else {
                PreferenceUtil.commitString("city","United States");
            }
        }else {
            //判断是否是中国
            if(PreferenceUtil.getString("city","").equals("中国大陆")){

            }else if(PreferenceUtil.getString("city","").equals("Chinese mainland")){

            }else if(PreferenceUtil.getString("city","").equals("CN")){

            }
        }

        WebView webView=new WebView(this);
        webView.destroy();
    }

    /**
     * From API 28 on, each non-main process gets its own WebView data directory, named after the
     * process, because WebView data directories cannot be shared between processes.
     */
    private void initWebView() {
        // 非主进程时为WebView设置单独的数据目录
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(mContext);
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    /**
     * 根据进程 Id 获取进程名
     *
     * @param context 上下文
     * @return 进程名
     */
    private String getProcessName(Context context) {
        // Finds the current process by matching its pid in the running-process list; returns null
        // for a null context or when no entry matches.
        if (context == null) {
            return null;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfoList = manager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    /**
     * On API 26 and later, creates one group and a high-importance channel with lights, vibration
     * and a bundled sound; the channel id is the Channel field.
     */
    private void initChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                // 创建NotificationChannelGroup
                String channelGroupId = "MyGroupId";
                notificationManager.createNotificationChannelGroup(
                        new NotificationChannelGroup(channelGroupId, "自定义通知组"));

                // 创建NotificationChannel
                String channelId = Channel;
                NotificationChannel mChannel = new NotificationChannel(channelId, "自定义通知", NotificationManager.IMPORTANCE_HIGH);
                // 指定所属组
                mChannel.setGroup(channelGroupId);
                mChannel.enableLights(true);
                mChannel.enableVibration(true);
                String packagename = mContext.getPackageName();
                Uri uri = Uri.parse("android.resource://"+packagename+"/"+ R.raw.call_reminder);
                mChannel.setSound(uri,null);
                notificationManager.createNotificationChannel(mChannel);
            }
        }
    }

    private void initAlg() {
        libHRByPPGWrapper.startArmAlgorithm();
        Log.d("devlog","MyApplication 算法版本信息:"+libHRByPPGWrapper.getVersion());
    }

    /**
     * Creates the engine only when none exists, so calling this again after shutDownSpeech builds
     * a new one; language, pitch and rate are applied later, in onInit, and only when init
     * succeeds.
     */
    public void initTextToSpeech() {
        if(mTextToSpeech==null){
            mTextToSpeech = new TextToSpeech(BaseApplication.getInstance(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int i) {
                    Log.d("devlog","MyApplication 语音播报文初始化:"+i);
                    if (i == TextToSpeech.SUCCESS) {
                        //判断要赋予什么语言
                        if (RunUtils.checkLanguage()){
                            int result = mTextToSpeech.setLanguage(Locale.CHINA);
                            Log.d("devlog","MyApplication 语音播报设置中文结果:"+result);
                        }else {
                            int result = mTextToSpeech.setLanguage(Locale.US);
                            Log.d("devlog","MyApplication English ok:"+result);
                        }
                        //音调
                        mTextToSpeech.setPitch(1.0f);
                        //语速
                        mTextToSpeech.setSpeechRate(1.0f);
                    }
                }
            });
        }
    }


    /**
     * 公用的语音播报
     */
    public void say(String words) {
        // Skips the phrase while something is already being spoken, so a new phrase is dropped
        // instead of QUEUE_FLUSH cutting off the current one.
        if(mTextToSpeech!=null&&!mTextToSpeech.isSpeaking()){
            mTextToSpeech.speak(words,TextToSpeech.QUEUE_FLUSH,null);
            Log.d("devlog","MyApplication TextToSpeech say:"+words);
        }
    }

    /**
     * Nulling the field after shutdown lets initTextToSpeech recreate the engine and makes say a
     * no-op until then.
     */
    public void shutDownSpeech() {
        if(mTextToSpeech!=null){
            mTextToSpeech.shutdown();
            mTextToSpeech = null;
            Log.d("devlog","MyApplication TextToSpeech shutDownSpeech:");
        }
    }


    private Subscription time;
    /**
     * The null check keeps at most one subscription. The interval first fires after 3000 ms and
     * then every 3000 ms, reading the latest rate from the algorithm and posting it with the
     * current time on the main thread.
     */
    public void initBMPTimer(){
        if(time==null){
            time= Observable.interval(3000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        int rateResult = libHRByPPGWrapper.getRateResult();
                        EventBus.getDefault().post(new BluetoothBMPMsg(rateResult, System.currentTimeMillis()));
                    });
        }
    }

    /**
     * Unsubscribing and nulling the field lets initBMPTimer start a new interval later.
     */
    public void destoryBMPTimer(){
        if (time!=null){
            time.unsubscribe();
            time=null;
        }
        Log.d("devlog","MyApplication 3秒钟抓取心率发送抓取数据定时器摧毁");
    }

    /**
     * 开启定时器，每十五秒发送一次抓取数据消息
     */
    public void initTimer() {
        destoryTimer();
        mTimer = new Timer();
        mTimeTask = new TimerTask() {
            @Override
            public void run() {
                //发送抓取数据消息
                EventBus.getDefault().post(new CountMeg("catchData"));
            }
        };
        mTimer.scheduleAtFixedRate(mTimeTask, 15000, 15000);
    }

    /**
     * Cancels both the Timer and its task and clears them; it does nothing when neither exists.
     */
    public void destoryTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimeTask != null) {
            mTimeTask.cancel();
            mTimeTask = null;
        }
    }


    /**
     * Returns null until onCreate has run.
     */
    public static BaseApplication getInstance() {
        return sInstance;
    }
}
