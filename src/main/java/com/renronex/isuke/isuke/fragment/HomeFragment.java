/*
 * Runs the home screen for the selected monitoring device: live heart rate, breathing and
 * blood-oxygen numbers arrive over a TCP socket, summary cards load on pull-to-refresh, and a
 * Bluetooth panel serves devices whose bigType is 5. onResume registers with EventBus and opens
 * the socket through initSocket. A successful SocketConnectMsg starts a 30-second heartbeat loop
 * in MyHandler. Each SocketReadMsg is parsed in onTcpReadEvent, shown through dealSocketData and
 * re-posted for other pages. Most methods take getDevice() from BaseApplication.getUser_2(), or
 * getHisDevice() when that is null. mDestoryFlag and mFlagToHeart decide when onStop,
 * onHiddenChanged and onDestroyView close the socket and end the heartbeat.
 */
package com.renronex.isuke.isuke.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.clj.fastble.BleManager;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.renronex.isuke.isuke.MainActivity;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.home.MySetWarningAty;
import com.renronex.isuke.isuke.activity.home.RealBlodpressureAty;
import com.renronex.isuke.isuke.activity.home.RealBreathAty;
import com.renronex.isuke.isuke.activity.home.RealDataNewActivity;
import com.renronex.isuke.isuke.activity.home.RealHeartAty;
import com.renronex.isuke.isuke.activity.home.RealOxygenAty;
import com.renronex.isuke.isuke.activity.home.RealSdnnAty;
import com.renronex.isuke.isuke.activity.home.RealSleepAty;
import com.renronex.isuke.isuke.activity.home.RealStatusAty;
import com.renronex.isuke.isuke.activity.home.RealTempAty;
import com.renronex.isuke.isuke.activity.mine.DeviceControlAty;
import com.renronex.isuke.isuke.activity.mine.DeviceManager;
import com.renronex.isuke.isuke.activity.mine.MessageNewAty;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.AlarmBean;
import com.renronex.isuke.isuke.bean.BleConnectEvent;
import com.renronex.isuke.isuke.bean.DeviceInfo;
import com.renronex.isuke.isuke.bean.RealBean;
import com.renronex.isuke.isuke.bean.SyncProgressEventBus;
import com.renronex.isuke.isuke.bean.TcpRealSend;
import com.renronex.isuke.isuke.bean.ZtTemData;
import com.renronex.isuke.isuke.databinding.FragmentHomeBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.msg.DeviceRealMsg;
import com.renronex.isuke.isuke.msg.HardWearProgressMsg;
import com.renronex.isuke.isuke.msg.NetEvent;
import com.renronex.isuke.isuke.msg.SocketConnectMsg;
import com.renronex.isuke.isuke.msg.SocketMsgDeviceStatus;
import com.renronex.isuke.isuke.msg.SocketNetStatusNewMsg;
import com.renronex.isuke.isuke.msg.SocketReadMsg;
import com.renronex.isuke.isuke.msg.SocktMsgRealData;
import com.renronex.isuke.isuke.msg.SocktMsgRealValueData;
import com.renronex.isuke.isuke.msg.WarnMsg;
import com.renronex.isuke.isuke.net.TcpSocket;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.GetUnreadMsgBean;
import com.renronex.isuke.isuke.net.zjw.bean.HttpResult;
import com.renronex.isuke.isuke.request.GetAlarmRequest;
import com.renronex.isuke.isuke.request.RealRequest;
import com.renronex.isuke.isuke.request.ZtTempDataRequest;
import com.renronex.isuke.isuke.service.BleConnectService;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.LogUtils;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.utils.Utils;
import com.renronex.isuke.isuke.view.dialog.MessageDialog;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Overrides init, initView, initData and initEvent from BaseFragment. Its EventBus subscribers run
 * on the main thread, except onTcpConnectEvent, which EventBus delivers on a background thread.
 * Because of that, the UI methods it reaches post their work to the main thread.
 */
public class HomeFragment extends BaseFragment {

    /**
     * Data-binding object for fragment_home, created in initView. Every UI method dereferences it
     * without a null check, so it must be set before any event or request result reaches this
     * fragment.
     */
    private FragmentHomeBinding mBinding;
    private LayoutInflater inflater;
    private AlarmBean alarm;
    /**
     * Previous heart and breathing readings. dealSocketData compares each new value against them
     * to pick the up or down arrow. They start at 0, so the first non-zero reading, for example
     * 72, always shows the up arrow.
     */
    private int lastHr = 0, lastRr = 0;
    /**
     * Latest heart and breathing readings from the socket. They are copied into lastHr and lastRr
     * once the arrow has been chosen.
     */
    private int nowHr = 0, nowRr = 0;
    /**
     * Glide options with a RESOURCE disk cache, built once in initView and reused by every status
     * image load in this fragment.
     */
    private RequestOptions options;
    /**
     * Device MAC as stored on the device record, without colons. onResume compares it with a
     * Bluetooth address after stripping that address's colons. onPermissionGranted turns it back
     * into colon form through DateUtils.fillMac.
     */
    private String mac;
    /**
     * Last battery code (1 to 5) received by onBleEvent(Byte). It is re-posted when Bluetooth is
     * found already connected, so the battery row redraws. Before any battery event it is 0, which
     * matches no case there.
     */
    private byte mElectricity;
    /**
     * Device category, set in onResume. The value 5 sends the screen down the Bluetooth path, and
     * several status texts and taps branch on it.
     */
    private int bigType;
    /**
     * Heating settings loaded by requestZtTemp on a worker thread. The heating-open tap passes
     * them to DeviceControlAty, or builds defaults when they are still null.
     */
    private ZtTemData mData;
    private ViewGroup container;
    /**
     * One dialog slot shared by the bind-device dialog and the Bluetooth dialog. showBleDialog
     * dismisses whatever it holds before replacing it.
     */
    private MessageDialog messageDialog;

    /**
     * Created in init. It is bound to the looper of the thread that calls init, and it runs both
     * the heartbeat chain and the reconnect request.
     */
    private MyHandler myHandler;
    /**
     * Subscription for the 10-second blood-oxygen timeout. It is cancelled and replaced on every
     * oxygen reading, and cancelled in onDestroyView.
     */
    private Subscription time;

    /**
     * MAC of the device the cards were last filled for. onResume resets the cards when the current
     * device differs from it. It is also sent to RealDataNewActivity, and it becomes "" when there
     * is no device.
     */
    private String lastDeviceMac = null;
    /**
     * Static flag that is true while the page is on screen (onResume, or un-hidden) and false
     * after onStop or when hidden.
     */
    public static boolean isForeground = false;

    /**
     * Last body status taken from a heart-rate message. It returns to -1 whenever the socket
     * reconnects or the device is reported offline.
     */
    public static int mLastStatus = -1;
    /**
     * Request code passed with the location permission request and matched again in
     * onRequestPermissionsResult.
     */
    private final static int REQUEST_CODE_PERMISSION_LOCATION = 2;
    /**
     * Request code for the location-settings screen opened from the GPS dialog.
     */
    private static final int REQUEST_CODE_OPEN_GPS = 3;
    /**
     * When true, MyHandler stops re-queuing SOCKET_BEAT. Only a successful SocketConnectMsg clears
     * it. Send failures, connect failures, onStop, hiding and onDestroyView set it.
     */
    private boolean mDestoryFlag = false;
    /**
     * Static flag set true in onResume and false in onStop.
     */
    public static boolean isHomeFragmentHint = false;
    public final int PORT = 6101;
    /**
     * What codes for MyHandler: SOCKET_BEAT runs one heartbeat and schedules the next one;
     * SOCKET_SEND_FAILED triggers a reconnect.
     */
    private final static int SOCKET_BEAT = 5;
    private final static int SOCKET_SEND_FAILED = 6;
    /**
     * Sent to RealDataNewActivity as the "status" extra. setStatusByNet(2) resets it to -1.
     */
    private int statusNew = -1;//心跳包的状态
    /**
     * Signal bars from 1 to 5, derived from csq in onTcpReadEvent and stored by dealSocketData.
     */
    private int mSignalNum;//信号格数
    /**
     * Last value from NetEvent. When it is false, setStatusByNet(2) shows the network-unusual text
     * instead of the offline text.
     */
    private boolean connectNetState = true;//有无连接网络
    //是否跳转到心率页面，本页面的生命周期发生变化
    private boolean mFlagToHeart = false;
    /**
     * Guards the Bluetooth start-up in setDeviceStatus(0) so the service start and permission
     * check run once per visit. onResume resets it to false.
     */
    private boolean isBleConnect = false;

    /**
     * 定时任务，每隔30秒发送一次心跳包
     */
    private Runnable beatRunable = new Runnable() {
        // Runs on a pool thread and does nothing when there is no user, the socket reports closed
        // or no device is selected. Otherwise it builds a TcpRealSend with msgId 1, a nonce taken
        // from the current time in milliseconds, and a token that is the MD5 of the nonce plus a
        // fixed suffix. The message carries the device MAC and is serialised with Gson.
        @Override
        public void run() {
            // 获取监测的设备ID
            if (BaseApplication.getUser_2() == null)
                return;
            // While the socket reports closed nothing is sent, but MyHandler keeps ticking until
            // mDestoryFlag stops it.
            if (!TcpSocket.IS_CLOSE) {
                if (BaseApplication.getUser_2().getDevice() != null) {
                    TcpRealSend send = new TcpRealSend();
                    send.setMsgId(1);
                    send.setNonce(System.currentTimeMillis() + "");
                    send.setToken(Utils.stringMD5(send.getNonce() + "iSukeReal"));
                    if (BaseApplication.getUser_2().getDevice() == null) {
                        return;
                    }
                    TcpRealSend.MsgBean bean = new TcpRealSend.MsgBean(BaseApplication.getUser_2().getDevice().getMac());
                    send.setMsg(bean);
                    String json = new Gson().toJson(send);
                    // sendString returns false when the write fails, and that is the only signal
                    // that starts a reconnect from here.
                    boolean res = TcpSocket.getInstance().sendString(json);
                    if (!res) {
                        //如果发送失败需要重新连接服务器，重新连接之前，需要停止发送心跳包
                        String message = "Socket发送消息失败重新连接:" + BaseApplication.getUser_2().getDevice().getMac();
                        CrashReport.postCatchedException(new Throwable(message));
                        Log.d("socket", "Socket发送消息失败重新连接:" + BaseApplication.getUser_2().getDevice().getMac());
                        // The flag is set before the reconnect request so the beat chain stops
                        // re-queuing itself while the new connection is made. The reconnect then
                        // runs on MyHandler's looper rather than on this pool thread.
                        mDestoryFlag = true;
                        myHandler.sendEmptyMessage(SOCKET_SEND_FAILED);
                    }
                }
            }
        }
    };

    /**
     * Holds the fragment through a WeakReference so queued delayed beats do not keep it alive.
     * Messages that arrive after the fragment has been collected are dropped.
     */
    private static class MyHandler extends Handler {

        private WeakReference<HomeFragment> reference;

        public MyHandler(HomeFragment fragment) {
            reference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            HomeFragment fragment = reference.get();
            if (fragment != null) {
                // Each SOCKET_BEAT tick hands beatRunable to the thread pool and then queues the
                // next tick 30 000 ms later unless mDestoryFlag is set. One
                // sendEmptyMessage(SOCKET_BEAT) from onTcpConnectEvent therefore starts the whole
                // chain.
                if (msg.what == SOCKET_BEAT) {
                    ThreadPoolFactory.getNormalThread().executeTask(fragment.beatRunable);
                    if (!fragment.mDestoryFlag) {
                        sendEmptyMessageDelayed(SOCKET_BEAT, 30 * 1000);
                    }
                } else if (msg.what == SOCKET_SEND_FAILED) {
                    removeCallbacks(fragment.beatRunable);
                    fragment.socketConnect();
                }
            }
        }
    }

    @Override
    protected void init() {
        // The handler is created here so it exists before any socket event or heartbeat can use
        // it.
        myHandler = new MyHandler(this);
    }

    private void showToWarnDialog() {
        // Offers the alert-settings page after a device has just been bound. Confirm opens
        // MySetWarningAty with getDevice()'s id; cancel does nothing.
        MessageDialog dialog = new MessageDialog();//提醒设置对话框
        Bundle b0 = new Bundle();
        b0.putString("title", "");
        b0.putString("content", UIUtils.getString(R.string.main_device_noremind));
        b0.putString("cancel", UIUtils.getString(R.string.main_know));
        b0.putString("confirm", UIUtils.getString(R.string.main_permission_ok));
        dialog.setArguments(b0);
        dialog.show(getChildFragmentManager(), "");
        dialog.setListener(new MessageDialog.OnListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                Intent intent = new Intent(getContext(), MySetWarningAty.class);
                intent.putExtra("deviceId", BaseApplication.getUser_2().getDevice().getId());
                startActivity(intent);
            }

            @Override
            public void onCancel(Dialog dialog) {

            }
        });
        // typeId and type come from getDevice(), or from getHisDevice() when there is none. typeId
        // 8 or 5 with type 0 shows the heating prompt, the same test onResume uses before calling
        // requestZtTemp.
        int type = BaseApplication.getUser_2().getDevice() == null ? BaseApplication.getUser_2().getHisDevice().getTypeId() : BaseApplication.getUser_2().getDevice().getTypeId();
        int left = BaseApplication.getUser_2().getDevice() == null ? BaseApplication.getUser_2().getHisDevice().getType() : BaseApplication.getUser_2().getDevice().getType();
        if ((type == 8 || type == 5) && left == 0) {
            mBinding.layoutHeat.setVisibility(View.VISIBLE);
        }
    }

    private void initTop() {
        // Sets the live numbers to "--" and hides the trend arrows. It is used before data
        // arrives, when the device changes and when the device goes offline.
        mBinding.heartNum.setText("--");
        mBinding.breatheNum.setText("--");
        mBinding.oxygenNum.setText("--");
        mBinding.heartView.setVisibility(View.GONE);
        mBinding.breathView.setVisibility(View.GONE);
        mBinding.oxygenView.setVisibility(View.GONE);
    }

    private void initTopNoDevice() {
        // Used when no device is selected: every live image shows the no-device picture, numbers
        // and range labels are emptied, and the "not monitoring" labels become visible.
        if (getActivity() != null) {
            Glide.with(getActivity()).load(R.mipmap.bg_release_noequip).apply(options).into(mBinding.imgHeart);
            Glide.with(getActivity()).load(R.mipmap.bg_release_noequip).apply(options).into(mBinding.imgBreath);
            Glide.with(getActivity()).load(R.mipmap.bg_release_noequip).apply(options).into(mBinding.imgOxygen);
        }
        mBinding.heartNum.setText("");
        mBinding.breatheNum.setText("");
        mBinding.oxygenNum.setText("");

        mBinding.tvRateRange.setText("");
        mBinding.tvBreathRange.setText("");
        mBinding.tvHrRange.setText("");
        mBinding.tvRrRange.setText("");

        mBinding.heartView.setVisibility(View.GONE);
        mBinding.breathView.setVisibility(View.GONE);
        mBinding.oxygenView.setVisibility(View.GONE);

        //显示未在监测中
        mBinding.tvHeartDevice.setVisibility(View.VISIBLE);
        mBinding.tvBreathDevice.setVisibility(View.VISIBLE);
        mBinding.tvOxygenDevice.setVisibility(View.VISIBLE);
    }


    /**
     * 根据设备功能显示对应的卡片
     */
    private void toFunctionShow(int function) {
        // Maps the device function code to the cards it shows. For example, 6 shows sleep, heart,
        // breathing, temperature and state, and hides blood pressure, SDNN and oxygen. Codes
        // outside 0 to 7 change nothing. Codes 0 and 4 leave the SDNN card as it was.
        Log.d("HOME_LOG", "function:" + function);
        switch (function) {
            case 0:
                mBinding.cardBlood.layout.setVisibility(View.GONE);
                mBinding.cardSleep.layout.setVisibility(View.VISIBLE);
                mBinding.cardBreath.layout.setVisibility(View.VISIBLE);
                mBinding.cardHeart.layout.setVisibility(View.VISIBLE);

                mBinding.cardState.layout.setVisibility(View.VISIBLE);
                mBinding.cardTemp.layout.setVisibility(View.VISIBLE);
                // For function 0 the oxygen card and live oxygen block appear only for typeId 2.
                // This check reads getHisDevice() first and falls back to getDevice().
                if ((BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getTypeId() == 2) {
                    mBinding.cardOxygen.layout.setVisibility(View.VISIBLE);
                    mBinding.oxygenLayout.setVisibility(View.VISIBLE);
                } else {
                    mBinding.cardOxygen.layout.setVisibility(View.GONE);
                    mBinding.oxygenLayout.setVisibility(View.GONE);
                }
                break;
            case 6:
                mBinding.cardSleep.layout.setVisibility(View.VISIBLE);
                mBinding.cardHeart.layout.setVisibility(View.VISIBLE);
                mBinding.cardBreath.layout.setVisibility(View.VISIBLE);

                mBinding.cardTemp.layout.setVisibility(View.VISIBLE);
                mBinding.cardState.layout.setVisibility(View.VISIBLE);

                mBinding.cardBlood.layout.setVisibility(View.GONE);
                mBinding.cardSdnn.layout.setVisibility(View.GONE);
                mBinding.cardOxygen.layout.setVisibility(View.GONE);
                mBinding.oxygenLayout.setVisibility(View.GONE);
                break;
            case 7:
                mBinding.cardSleep.layout.setVisibility(View.VISIBLE);
                mBinding.cardHeart.layout.setVisibility(View.VISIBLE);
                mBinding.cardBreath.layout.setVisibility(View.VISIBLE);

                mBinding.cardState.layout.setVisibility(View.VISIBLE);
                mBinding.cardBlood.layout.setVisibility(View.GONE);
                mBinding.cardSdnn.layout.setVisibility(View.GONE);
                mBinding.cardTemp.layout.setVisibility(View.GONE);
                mBinding.cardOxygen.layout.setVisibility(View.VISIBLE);
                mBinding.oxygenLayout.setVisibility(View.VISIBLE);
                break;
            case 1:
            case 2:
            case 3:
                mBinding.cardSleep.layout.setVisibility(View.VISIBLE);
                mBinding.cardHeart.layout.setVisibility(View.VISIBLE);
                mBinding.cardBreath.layout.setVisibility(View.VISIBLE);

                mBinding.cardState.layout.setVisibility(View.VISIBLE);
                mBinding.cardBlood.layout.setVisibility(View.GONE);
                mBinding.cardSdnn.layout.setVisibility(View.GONE);
                mBinding.cardTemp.layout.setVisibility(View.GONE);
                mBinding.cardOxygen.layout.setVisibility(View.GONE);
                mBinding.oxygenLayout.setVisibility(View.GONE);
                break;
            case 4:
                mBinding.cardSleep.layout.setVisibility(View.VISIBLE);
                mBinding.cardHeart.layout.setVisibility(View.VISIBLE);
                mBinding.cardBreath.layout.setVisibility(View.VISIBLE);

                mBinding.cardState.layout.setVisibility(View.VISIBLE);
                mBinding.cardTemp.layout.setVisibility(View.GONE);
                mBinding.cardBlood.layout.setVisibility(View.GONE);
                mBinding.cardOxygen.layout.setVisibility(View.GONE);
                mBinding.oxygenLayout.setVisibility(View.GONE);
                break;
            case 5:
                mBinding.cardSleep.layout.setVisibility(View.VISIBLE);
                mBinding.cardHeart.layout.setVisibility(View.VISIBLE);
                mBinding.cardBreath.layout.setVisibility(View.VISIBLE);

                mBinding.cardState.layout.setVisibility(View.VISIBLE);
                mBinding.cardTemp.layout.setVisibility(View.GONE);
                mBinding.cardBlood.layout.setVisibility(View.GONE);
                mBinding.cardSdnn.layout.setVisibility(View.GONE);
                mBinding.cardOxygen.layout.setVisibility(View.GONE);
                mBinding.oxygenLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 初始化底部数据
     */
    public void initBottomCard() {
        //心率范围
        mBinding.tvHrRange.setText("--");
        // Resets every summary card to placeholders. Each string resource gets "--" as its format
        // argument, and each card's average line goes through DateUtils.getBigLTextHome with that
        // card's colour. The oxygen rows add "%" or "次" after the formatted text.
        mBinding.tvRrRange.setText("--");

        //睡眠
        String sleepDefault = UIUtils.getResources().getString(R.string.home_sleep_default, "--");
        mBinding.cardSleep.tvAvg.setText(DateUtils.getBigLTextHome(sleepDefault, R.color.sleep));

        mBinding.cardSleep.tvValueOne.setText(UIUtils.getResources().getString(R.string.home_sleep_default, "--"));
        mBinding.cardSleep.tvValueTwo.setText(UIUtils.getResources().getString(R.string.home_sleep_default, "--"));
        mBinding.cardSleep.tvValueThree.setText(UIUtils.getResources().getString(R.string.home_sleep_default, "--"));

        //心跳
        String heartAvg = UIUtils.getResources().getString(R.string.home_heart, "--");
        mBinding.cardHeart.tvAvg.setText(DateUtils.getBigLTextHome(heartAvg, R.color.heart));

        mBinding.cardHeart.tvValueOne.setText(UIUtils.getResources().getString(R.string.home_heart, "--"));
        mBinding.cardHeart.tvValueTwo.setText(UIUtils.getResources().getString(R.string.home_state, "--"));
        mBinding.cardHeart.tvValueThree.setText(UIUtils.getResources().getString(R.string.home_heart, "--"));

        //呼吸
        String breathAvg = UIUtils.getResources().getString(R.string.home_heart, "--");
        mBinding.cardBreath.tvAvg.setText(DateUtils.getBigLTextHome(breathAvg, R.color.breath));

        mBinding.cardBreath.tvValueOne.setText(UIUtils.getResources().getString(R.string.home_heart, "--"));
        mBinding.cardBreath.tvValueTwo.setText(UIUtils.getResources().getString(R.string.home_state, "--"));
        mBinding.cardBreath.tvValueThree.setText(UIUtils.getResources().getString(R.string.home_heart, "--"));

        //SDNN
        String sdnnAvg = UIUtils.getResources().getString(R.string.home_sdnn, "--");
        mBinding.cardSdnn.tvAvg.setText(DateUtils.getBigLTextHome(sdnnAvg, R.color.sdnn));

        mBinding.cardSdnn.tvValueOne.setText(UIUtils.getResources().getString(R.string.home_sdnn, "--"));
        mBinding.cardSdnn.tvValueTwo.setText(UIUtils.getResources().getString(R.string.home_sdnn, "--"));

        //血压
        String bloodAvg = UIUtils.getResources().getString(R.string.home_blood, "--");
        mBinding.cardBlood.tvAvg.setText(DateUtils.getBigLTextHome(bloodAvg, R.color.blood));

        mBinding.cardBlood.tvValueOne.setText(UIUtils.getResources().getString(R.string.home_blood, "--"));
        mBinding.cardBlood.tvValueTwo.setText(UIUtils.getResources().getString(R.string.home_blood, "--"));
        mBinding.cardBlood.tvValueThree.setText(UIUtils.getResources().getString(R.string.home_blood, "--"));
        mBinding.cardBlood.tvValueFour.setText(UIUtils.getResources().getString(R.string.home_blood, "--"));

        //体温
        String tempAvg = UIUtils.getResources().getString(R.string.home_temp, "--");
        mBinding.cardTemp.tvAvg.setText(DateUtils.getBigLTextHome(tempAvg, R.color.temp));

        mBinding.cardTemp.tvValueOne.setText(UIUtils.getResources().getString(R.string.home_temp, "--"));
        mBinding.cardTemp.tvValueTwo.setText(UIUtils.getResources().getString(R.string.home_temp, "--"));

        //在离床
        String bedTime = UIUtils.getResources().getString(R.string.home_sleep_default, "--");
        mBinding.cardState.tvAvg.setText(DateUtils.getBigLTextHome(bedTime, R.color.status));

        mBinding.cardState.tvValueOne.setText(UIUtils.getResources().getString(R.string.home_state, "--"));
        mBinding.cardState.tvValueTwo.setText(UIUtils.getResources().getString(R.string.home_sleep_default, "--"));

        mBinding.cardState.tvValueThree.setText(UIUtils.getResources().getString(R.string.home_state, "--"));
        mBinding.cardState.tvValueFour.setText(UIUtils.getResources().getString(R.string.home_sleep_default, "--"));

        //血氧
        String lowBloodOxygen = UIUtils.getResources().getString(R.string.home_oxygen, "--");
        // "%" is appended outside the format string, so the placeholder reads "--%". updateUI
        // builds the real value the same way.
        mBinding.cardOxygen.tvAvg.setText(DateUtils.getBigLTextHome(lowBloodOxygen + "%", R.color.oxygen));

        mBinding.cardOxygen.tvValueOne.setText(UIUtils.getResources().getString(R.string.home_oxygen, "--") + "%");
        mBinding.cardOxygen.tvValueTwo.setText(UIUtils.getResources().getString(R.string.home_oxygen, "--") + "%");
        mBinding.cardOxygen.tvValueNumber.setText(UIUtils.getResources().getString(R.string.home_oxygen, "--") + "次");
        mBinding.cardOxygen.tvValueTime.setText(UIUtils.getResources().getString(R.string.home_sleep_default, "--"));
    }

    /**
     * 连接服务器
     */
    private void socketConnect() {
        // Resets mLastStatus and closes any current connection before connecting again. The result
        // comes back asynchronously as a SocketConnectMsg, handled in onTcpConnectEvent.
        mLastStatus = -1;
        socketDisconnect();
        TcpSocket.getInstance().connect();
    }

    private void socketDisconnect() {
        // The close is skipped when TcpSocket has no instance.
        if (TcpSocket.getInstance() != null) {
            TcpSocket.getInstance().tcpClose();
        }
    }

    /**
     * 开启心跳服务和请求数据
     */
    private void initSocket() {
        // Opens the socket only when a current device exists with type other than 2 and typeId
        // other than 9. Other devices get no socket and no heartbeat.
        if (BaseApplication.getUser_2().getDevice() != null && BaseApplication.getUser_2().getDevice().getType() != 2 && BaseApplication.getUser_2().getDevice().getTypeId() != 9) {
            socketConnect();
        }
    }

    /**
     * 根据身体状态更新圆圈状态和图片
     *
     * @param status
     */
    public void setBodyStatus(final int status) {
        // Always posts to the main thread, so it can be called from any thread. Status 0 clears
        // all three numbers and shows the away-from-monitoring text. Status 2 shows the moving
        // text. Status 5 clears the heart number and shows online. Any other status shows online.
        // Statuses 7, 8 and 9 touch only the breathing display.
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                switch (status) {
                    case 0://离床
                        //数值
                        mBinding.heartNum.setText("--");
                        mBinding.breatheNum.setText("--");
                        mBinding.oxygenNum.setText("--");
                        mBinding.tvStatus.setTextColor(UIUtils.getColor(R.color.real_out_color));
                        mBinding.tvStatus.setText(UIUtils.getString(R.string.frommonitoring));
                        if (getActivity() != null) {
                            Glide.with(getActivity()).load(R.mipmap.bg_heartrate_norbal).apply(options).into(mBinding.imgHeart);
                            Glide.with(getActivity()).load(R.mipmap.bg_breathe_norbal).apply(options).into(mBinding.imgBreath);
                            Glide.with(getActivity()).load(R.mipmap.bg_bloodoxygen_no).apply(options).into(mBinding.imgOxygen);
                        }
                        break;
                    // These statuses leave the status text and images as they were, so the
                    // previous state stays on screen.
                    case 7:
                    case 8:
                    case 9:
                        //不需要数值
                        mBinding.breathView.setVisibility(View.INVISIBLE);
                        mBinding.breatheNum.setText("--");
                        break;
                    case 2://体动
                        mBinding.tvStatus.setTextColor(UIUtils.getColor(R.color.real_move_color));
                        mBinding.tvStatus.setText(UIUtils.getString(R.string.home_device_moving));
                        if (getActivity() != null) {
                            Glide.with(getActivity()).load(R.mipmap.bg_heartrate).apply(options).into(mBinding.imgHeart);
                            Glide.with(getActivity()).load(R.mipmap.bg_breath).apply(options).into(mBinding.imgBreath);
                            Glide.with(getActivity()).load(R.drawable.bg_bloodoxygen).apply(options).into(mBinding.imgOxygen);
                        }
                        break;
                    case 5:
                        mBinding.heartNum.setText("--");
                        mBinding.tvStatus.setTextColor(UIUtils.getColor(R.color.real_monitor_color));
                        mBinding.tvStatus.setText(UIUtils.getString(R.string.deviceOnline));
                        if (getActivity() != null) {
                            Glide.with(getActivity()).load(R.mipmap.bg_heartrate).apply(options).into(mBinding.imgHeart);
                            Glide.with(getActivity()).load(R.mipmap.bg_breath).apply(options).into(mBinding.imgBreath);
                            Glide.with(getActivity()).load(R.drawable.bg_bloodoxygen).apply(options).into(mBinding.imgOxygen);
                        }
                        break;
                    default:
                        mBinding.tvStatus.setTextColor(UIUtils.getColor(R.color.real_monitor_color));
                        mBinding.tvStatus.setText(UIUtils.getString(R.string.deviceOnline));
                        if (getActivity() != null) {
                            Glide.with(getActivity()).load(R.mipmap.bg_heartrate).apply(options).into(mBinding.imgHeart);
                            Glide.with(getActivity()).load(R.mipmap.bg_breath).apply(options).into(mBinding.imgBreath);
                            Glide.with(getActivity()).load(R.drawable.bg_bloodoxygen).apply(options).into(mBinding.imgOxygen);
                        }
                        break;
                }
            }
        });
    }

    /**
     * 网络状态
     * 0:连接中 1:在线 2:断网
     *
     * @param status
     */
    public void setStatusByNet(final int status) {
        // Status 0 means connecting, 1 online and 2 disconnected. The work is posted because
        // onTcpConnectEvent calls this from a background thread.
        Log.d("HOME_LOG", "status:" + status);
        UIUtils.getMainThreadHandler().post(new Runnable() {

            @Override
            public void run() {
                switch (status) {
                    case 0://连接中
                        mBinding.tvStatus.setTextColor(UIUtils.getColor(R.color.onewordc));
                        mBinding.tvStatus.setText(UIUtils.getString(R.string.net_connecting));
                        break;
                    case 1://在线
                        // The text is emptied on connect. It stays empty until the first
                        // heart-rate message sets it through setBodyStatus, and the live-data taps
                        // in initEvent ignore an empty text.
                        mBinding.tvStatus.setText("");
                        break;
                    case 2://断网
                        // On disconnect the detail-page status is reset and the signal bar drops
                        // to zero lights, drawn grey.
                        statusNew = -1;
                        mBinding.statusPoint.setLightNum(0);
                        mBinding.statusPoint.setLightColor(UIUtils.getColor(R.color.huiword));
                        mBinding.statusPoint.setNormalColor(UIUtils.getColor(R.color.huiword));
                        mBinding.tvStatus.setTextColor(UIUtils.getColor(R.color.onewordc));
                        if (BaseApplication.getUser_2().getDevice() == null) {//无设备
                            if (getActivity() != null) {
                                Glide.with(getActivity()).load(R.mipmap.bg_release_noequip).apply(options).into(mBinding.imgHeart);
                                Glide.with(getActivity()).load(R.mipmap.bg_release_noequip).apply(options).into(mBinding.imgBreath);
                                Glide.with(getActivity()).load(R.mipmap.bg_release_noequip).apply(options).into(mBinding.imgOxygen);
                            }
                        } else {
                            if (getActivity() != null) {
                                Glide.with(getActivity()).load(R.mipmap.bg_uncontected).apply(options).into(mBinding.imgHeart);
                                Glide.with(getActivity()).load(R.mipmap.bg_unconnected_br).apply(options).into(mBinding.imgBreath);
                                Glide.with(getActivity()).load(R.mipmap.bg_bloodoxygen_yes).apply(options).into(mBinding.imgOxygen);
                            }
                            // The text is chosen in priority order: network lost gives
                            // net_unusual; otherwise a non-Bluetooth device gives nonenetworked; a
                            // Bluetooth device with nothing connected gives "未连接". A connected
                            // Bluetooth device keeps its current text.
                            if (!connectNetState) {//网络异常
                                mBinding.tvStatus.setText(UIUtils.getString(R.string.net_unusual));
                            } else {
                                if (bigType != 5) {//无网络
                                    mBinding.tvStatus.setText(UIUtils.getString(R.string.nonenetworked));
                                } else {//蓝牙连接状态
                                    if (BleManager.getInstance().getAllConnectedDevice().size() == 0) {
                                        mBinding.tvStatus.setText("未连接");
                                    }
                                }
                            }
                            // A device exists on this path, so the "not monitoring" labels are
                            // hidden.
                            mBinding.tvHeartDevice.setVisibility(View.GONE);
                            mBinding.tvBreathDevice.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // Keeps the inflater and container, sets up the refresh header with a height of 45 and
        // overscroll bounce, and shows the disconnected images until socket data arrives. The
        // device-dependent setup below runs only when a current or history device exists.
        this.inflater = inflater;
        this.container = container;
        UIUtils.print("实时::initView");
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        ClassicsHeader header = new ClassicsHeader(getActivity());
        mBinding.swipeLayout.setRefreshHeader(header);
        mBinding.swipeLayout.setHeaderHeight(45);
        mBinding.swipeLayout.setEnableOverScrollBounce(true);
        options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(getActivity()).load(R.mipmap.bg_uncontected).apply(options).into(mBinding.imgHeart);
        Glide.with(getActivity()).load(R.mipmap.bg_unconnected_br).apply(options).into(mBinding.imgBreath);
        Glide.with(getActivity()).load(R.mipmap.bg_bloodoxygen_yes).apply(options).into(mBinding.imgOxygen);
        if (BaseApplication.getUser_2().getHisDevice() != null || BaseApplication.getUser_2().getDevice() != null) {//有设备
            // With only a history device, the title shows that one, as onResume does.
            DeviceInfo device = BaseApplication.getUser_2().getDevice() == null ? BaseApplication.getUser_2().getHisDevice() : BaseApplication.getUser_2().getDevice();
            // The avatar is loaded only when its URL is non-empty. A load error shows ic_avatar1,
            // and the image is cropped to a circle.
            if (!TextUtils.isEmpty(device.getAvatar()))
                Glide.with(UIUtils.getContext())
                        .load(device.getAvatar())
                        .dontAnimate()
                        .error(R.mipmap.ic_avatar1) // 图片加载错误展示的图片
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(mBinding.title.imageUser);
            // The title shows the last four characters of the MAC, so "AABBCCDDEEFF" gives
            // "尾号EEFF". The MAC must be at least four characters long for substring to succeed.
            mBinding.title.deviceMac.setText("尾号" + device.getMac().substring(device.getMac().length() - 4));
            // Nicknames longer than four characters are cut to four plus "...": "Grandpa" becomes
            // "Gran...".
            mBinding.title.tvName.setText(device.getNickname().length() > 4 ? device.getNickname().substring(0, 4) + "..." : device.getNickname());
            // Resets the live and summary views, then loads title data, alarm thresholds and the
            // unread-message icon for this device.
            initTop();//初始化上面的值
            initBottomCard();
            initData();
            requestAlarmData();//获取设备提醒阈值
            requestUnreadMsg();//未读消息
        }
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        UIUtils.print("-- Home initData--");
        Calendar mCalendar = Calendar.getInstance();
        int mYear = mCalendar.get(Calendar.YEAR);
        int mMonth = mCalendar.get(Calendar.MONTH);
        int mDay = mCalendar.get(Calendar.DAY_OF_MONTH);
        mCalendar.set(mYear, mMonth, mDay, 0, 0, 0);
        // Returns without touching the cards when there is no user at all. With no current device
        // it only shows the bind dialog.
        if (BaseApplication.getUser_2() == null) {
            return;
        } else {
            if (BaseApplication.getUser_2().getDevice() == null) {
                showBindDeviceDialog();
            } else {
                // autoRefresh starts the pull-to-refresh animation. Its listener, set in
                // initEvent, calls requestData to load the summary cards.
                mBinding.swipeLayout.autoRefresh();
                lastDeviceMac = BaseApplication.getUser_2().getDevice().getMac();
                if (BaseApplication.getUser_2().getDevice() == null) {
                    mBinding.title.deviceMac.setText(UIUtils.getString(R.string.deviceNotExist));
                    mBinding.title.righticonwarm.setVisibility(View.GONE);
                } else {//有设备
                    // When MainActivity.from is set, the title shows a back arrow, a bell icon
                    // (hidden for type 1) and no warning icon. Otherwise the message icon is shown
                    // and the warning icon appears only for types other than 1.
                    if (MainActivity.from) {
                        mBinding.title.back.setImageResource(R.mipmap.ic_arrowmore4);
                        if (BaseApplication.getUser_2().getDevice().getType() == 1) {
                            mBinding.title.righticon.setVisibility(View.GONE);
                        } else {
                            mBinding.title.righticon.setVisibility(View.VISIBLE);
                            mBinding.title.righticon.setImageResource(R.mipmap.ic_ling);
                        }
                        mBinding.title.righticonwarm.setVisibility(View.GONE);
                    } else {
                        if (BaseApplication.getUser_2().getDevice().getType() == 1) {
                            mBinding.title.righticon.setVisibility(View.VISIBLE);
                            mBinding.title.righticonwarm.setVisibility(View.GONE);
                        } else {
                            mBinding.title.righticon.setVisibility(View.VISIBLE);
                            mBinding.title.righticonwarm.setVisibility(View.VISIBLE);
                        }
                    }

                    mBinding.title.deviceMac.setText("尾号" + BaseApplication.getUser_2().getDevice().getMac().substring(BaseApplication.getUser_2().getDevice().getMac().length() - 4));

                    // BIND_MAC holds the MAC of a device that was just bound. A match shows the
                    // alert-settings prompt once, then clears BIND_MAC and DeviceManager.isBinding
                    // so the prompt does not appear again.
                    if (BaseApplication.getUser_2().getDevice() != null && BaseApplication.BIND_MAC.equals(BaseApplication.getUser_2().getDevice().getMac())) {
                        showToWarnDialog();
                        BaseApplication.BIND_MAC = "";
                        DeviceManager.isBinding = false;
                    }
                    if (BaseApplication.getUser_2().getHisDevice() != null && BaseApplication.BIND_MAC.equals(BaseApplication.getUser_2().getHisDevice().getMac())) {
                        showToWarnDialog();
                        BaseApplication.BIND_MAC = "";
                        DeviceManager.isBinding = false;
                    }
                }
            }
        }
        // Runs for both the no-device and device branches, so the cards always start from
        // placeholders.
        initBottomCard();//初始化底部数据
    }

    /**
     * 请求设备预警设置数据
     */
    private void requestAlarmData() {
        // Uses getDevice(), or getHisDevice() when there is none. The thresholds load on a pool
        // thread and are applied on the main thread.
        DeviceInfo device = BaseApplication.getUser_2().getDevice() == null ? BaseApplication.getUser_2().getHisDevice() : BaseApplication.getUser_2().getDevice();
        // With no device at all there are no thresholds to ask for.
        if (device == null) {
            return;
        }
        final Integer id = device.getId();
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    GetAlarmRequest request = new GetAlarmRequest(id);
                    UIUtils.print("request 获取提醒参数,id:" + String.valueOf(id));

                    // alarm is written on the worker thread and read only inside the posted
                    // runnable that follows.
                    alarm = request.loadData();

                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (alarm != null) {
                                // Each range appears only when its enable flag is 1. Oxygen shows
                                // its minimum against a fixed 100: a minimum of 90 reads "90 -
                                // 100", the form onTcpReadEvent splits on " - ".
                                if (alarm.getHrAlarmEnable() == 1) {
                                    mBinding.tvRateRange.setText(alarm.getHrAlarmMin() + " - " + alarm.getHrAlarmMax());
                                } else {
                                    mBinding.tvRateRange.setText("--");
                                }
                                if (alarm.getRrAlarmEnable() == 1) {
                                    mBinding.tvBreathRange.setText(alarm.getRrAlarmMin() + " - " + alarm.getRrAlarmMax());
                                } else {
                                    mBinding.tvBreathRange.setText("--");
                                }
                                if (alarm.getSpo2AlarmEnable() == 1) {
                                    mBinding.tvOxygenRange.setText(alarm.getSpo2AlarmMin() + " - " + "100");
                                } else {
                                    mBinding.tvOxygenRange.setText("--");
                                }
                            } else {
                                mBinding.tvRateRange.setText("--");
                                mBinding.tvBreathRange.setText("--");
                                mBinding.tvOxygenRange.setText("--");
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 设备不存在提示框
     */
    public void showBindDeviceDialog() {
        // Uses getFragmentManager rather than the child manager. Confirm opens DeviceManager with
        // Constant.HOME_DEVICE as the type.
        messageDialog = new MessageDialog();//绑定设备对话框
        Bundle b0 = new Bundle();
        b0.putString("title", UIUtils.getString(R.string.tip));
        b0.putString("content", UIUtils.getString(R.string.to_bind_device));
        b0.putString("cancel", UIUtils.getString(R.string.main_know));
        b0.putString("confirm", UIUtils.getString(R.string.weixin_ubind));
        messageDialog.setArguments(b0);
        messageDialog.show(getFragmentManager(), "");
        messageDialog.setListener(new MessageDialog.OnListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                Intent intent0 = new Intent(getContext(), DeviceManager.class);
                intent0.putExtra(Constant.Type, Constant.HOME_DEVICE);
                startActivity(intent0);
            }

            @Override
            public void onCancel(Dialog dialog) {
            }
        });
    }

    /**
     * 重新刷新页面
     */
    private void requestData() {
        // Loads the summary on a pool thread using getDevice()'s id and userId. A bean goes to
        // updateUI, which posts to the main thread. A null bean resets the cards and ends the
        // refresh as successful.
        UIUtils.print("--请求实时报告数据--");
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    RealRequest realRequest = new RealRequest(BaseApplication.getUser_2().getDevice().getId(), BaseApplication.getUser_2().getDevice().getUserId());
                    final RealBean realBean = realRequest.loadData();

                    //修改UI
                    if (realBean != null) {
                        updateUI(realBean);
                    } else {
                        UIUtils.getMainThreadHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                initBottomCard();
                            }
                        });
                        mBinding.swipeLayout.finishRefresh(true);
                    }

                } catch (Exception e) {
                    UIUtils.print("request!!!requestData Exception:" + e.toString());
                    // An exception whose message equals Constant.BodyNull counts as an empty but
                    // successful refresh. Any other exception ends the refresh as failed.
                    if (e.getMessage() != null && e.getMessage().equals(Constant.BodyNull)) {
                        mBinding.swipeLayout.finishRefresh(true);
                        return;
                    }
                    mBinding.swipeLayout.finishRefresh(false);
                }
            }
        });
    }

    /**
     * Values below 1 show as "--": 0 gives "--" and 65 gives "65". Zero and negative numbers
     * therefore both mean no data.
     */
    public String formatValue(int value) {
        return value < 1 ? "--" : value + "";
    }

    private String formatValue2(int value) {
        return value < 0 ? "--" : value + "";
    }

    /**
     * Values below 0.1 show as "--": 0.0 gives "--" and 36.5 gives "36.5".
     */
    private String formatValue(double value) {
        return value < 0.1 ? "--" : value + "";
    }

    //异常次数:avg、max、min都无效或err不为正数时显示"--"
    public String getError(int avg, int max, int min, int err) {
        // When avg, max and min are all 0 or below there is no data and the result is "--".
        // Otherwise a positive err is shown: avg 70 with err 3 gives "3", and avg 70 with err 0
        // gives "--".
        return avg <= 0 && max <= 0 && min <= 0 ? "--" : err > 0 ? err + "" : "--";
    }

    //修改UI
    private void updateUI(RealBean realBean) {
        // Fills every card from one RealBean on the main thread, whether or not toFunctionShow
        // made that card visible. It ends by closing the refresh header if it is still open.
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                //睡眠
                String sleep = UIUtils.getResources().getString(R.string.home_sleep, RealStatusAty.getShowTimeText(realBean.getTotalSleep()));
                //设置左上角题目颜色
                mBinding.cardSleep.tvAvg.setText(DateUtils.getBigLTextHome(sleep, R.color.sleep));
                //深度睡眠
                String deepDura = UIUtils.getResources().getString(R.string.home_sleep, RealStatusAty.getShowTimeText(realBean.getDeepDura()));
                mBinding.cardSleep.tvValueOne.setText(DateUtils.getBigLTextHome(deepDura, R.color.onewordc));
                //REM
                String remDura = UIUtils.getResources().getString(R.string.home_sleep, RealStatusAty.getShowTimeText(realBean.getRemDura()));
                mBinding.cardSleep.tvValueTwo.setText(DateUtils.getBigLTextHome(remDura, R.color.onewordc));
                //浅度睡眠
                String lightDura = UIUtils.getResources().getString(R.string.home_sleep, RealStatusAty.getShowTimeText(realBean.getLightDura()));
                mBinding.cardSleep.tvValueThree.setText(DateUtils.getBigLTextHome(lightDura, R.color.onewordc));

                //血氧
                String spoAvg = UIUtils.getResources().getString(R.string.home_oxygen, formatValue(realBean.getSpoAvg()));
                mBinding.cardOxygen.tvAvg.setText(DateUtils.getBigLTextHome(spoAvg + "%", R.color.oxygen));

                //最大氧饱和
                String spoMax = UIUtils.getResources().getString(R.string.home_oxygen, formatValue(realBean.getSpoMax()));
                mBinding.cardOxygen.tvValueOne.setText(DateUtils.getBigLTextHome(spoMax + "%", R.color.onewordc));

                //最小氧饱和
                String spoMin = UIUtils.getResources().getString(R.string.home_oxygen, formatValue(realBean.getSpoMin()));
                mBinding.cardOxygen.tvValueTwo.setText(DateUtils.getBigLTextHome(spoMin + "%", R.color.onewordc));

                //氧减次数
                String odNum = UIUtils.getResources().getString(R.string.home_oxygen, formatValue(realBean.getOdNum()));

                // -1 marks a missing oxygen bound. Both bounds are needed: min 92 and max 98 give
                // "92 - 98%", which the live-data taps pass on as the oxRange extra.
                if (realBean.getSpoMin() != -1 && realBean.getSpoMax() != -1) {
                    mBinding.tvOxygenNumber.setText(realBean.getSpoMin() + " - " + realBean.getSpoMax() + "%");
                }

                mBinding.cardOxygen.tvValueNumber.setText(DateUtils.getBigLTextHome(odNum + "次", R.color.onewordc));

                // The duration is in seconds and is split into minutes and seconds: 125 gives " 2
                // 分 5 秒". At -1 the row keeps its earlier text.
                if (realBean.getOdDura() != -1) {
                    int minute = realBean.getOdDura() / 60;
                    int sencond = realBean.getOdDura() % 60;
                    String odDura = " " + minute + " 分 " + sencond + " 秒";
                    mBinding.cardOxygen.tvValueTime.setText(DateUtils.getBigLTextHome(odDura, R.color.onewordc));
                }

                //心跳
                String hrAvg = UIUtils.getResources().getString(R.string.home_heart, formatValue(realBean.getHrAvg()));
                mBinding.cardHeart.tvAvg.setText(DateUtils.getBigLTextHome(hrAvg, R.color.heart));

                String hrMax = UIUtils.getResources().getString(R.string.home_heart, formatValue(realBean.getHrMax()));
                mBinding.cardHeart.tvValueOne.setText(DateUtils.getBigLTextHome(hrMax, R.color.onewordc));

                // The middle heart row shows the abnormal count from getError, so a card with no
                // data at all shows "--" even when an error count is present.
                String hrStatus = UIUtils.getResources().getString(R.string.home_state, getError(realBean.getHrAvg(), realBean.getHrMax(), realBean.getHrMin(), realBean.getHrErr()));
                mBinding.cardHeart.tvValueTwo.setText(DateUtils.getBigLTextHome(hrStatus, R.color.onewordc));

                String hrMin = UIUtils.getResources().getString(R.string.home_heart, formatValue(realBean.getHrMin()));
                mBinding.cardHeart.tvValueThree.setText(DateUtils.getBigLTextHome(hrMin, R.color.onewordc));

                //呼吸
                String rdAvg = UIUtils.getResources().getString(R.string.home_heart, formatValue(realBean.getRrAvg()));
                mBinding.cardBreath.tvAvg.setText(DateUtils.getBigLTextHome(rdAvg, R.color.breath));

                String rdMax = UIUtils.getResources().getString(R.string.home_heart, formatValue(realBean.getRrMax()));
                mBinding.cardBreath.tvValueOne.setText(DateUtils.getBigLTextHome(rdMax, R.color.onewordc));

                String rdStatus = UIUtils.getResources().getString(R.string.home_state, getError(realBean.getRrAvg(), realBean.getRrMax(), realBean.getRrMin(), realBean.getRrErr()));
                mBinding.cardBreath.tvValueTwo.setText(DateUtils.getBigLTextHome(rdStatus, R.color.onewordc));

                String rdMin = UIUtils.getResources().getString(R.string.home_heart, formatValue(realBean.getRrMin()));
                mBinding.cardBreath.tvValueThree.setText(DateUtils.getBigLTextHome(rdMin, R.color.onewordc));

                //SDNN
                String sdnnMax = UIUtils.getResources().getString(R.string.home_sdnn, formatValue(realBean.getSdnnMax()));
                mBinding.cardSdnn.tvValueOne.setText(DateUtils.getBigLTextHome(sdnnMax, R.color.onewordc));

                String sdnnMin = UIUtils.getResources().getString(R.string.home_sdnn, formatValue(realBean.getSdnnMin()));
                mBinding.cardSdnn.tvValueTwo.setText(DateUtils.getBigLTextHome(sdnnMin, R.color.onewordc));

                String sdnnAvg = UIUtils.getResources().getString(R.string.home_sdnn, formatValue(realBean.getSdnnAvg()));
                mBinding.cardSdnn.tvAvg.setText(DateUtils.getBigLTextHome(sdnnAvg, R.color.sdnn));

                //血压
                if (realBean.getFlag() == 0) {
                    // The average is shown as "sbp/dbp" when either part is at least 1. Each part
                    // is formatted separately, so sbp 120 with dbp 0 gives "120/--".
                    if (realBean.getSbpAvg() >= 1 || realBean.getDbpAvg() >= 1) {
                        String bpAvg = UIUtils.getResources().getString(R.string.home_blood, formatValue(realBean.getSbpAvg()) + "/" + formatValue(realBean.getDbpAvg()));
                        mBinding.cardBlood.tvAvg.setText(DateUtils.getBigLTextHomeBlood(bpAvg, R.color.blood));
                    } else {
                        String bpAvg = UIUtils.getResources().getString(R.string.home_blood, "--");
                        mBinding.cardBlood.tvAvg.setText(DateUtils.getBigLTextHome(bpAvg, R.color.blood));
                    }
                    // With flag 0 the second and fourth rows are hidden and the two remaining rows
                    // are retitled for the swing values below.
                    mBinding.cardBlood.llNoOne.setVisibility(View.GONE);
                    mBinding.cardBlood.llNoTwo.setVisibility(View.GONE);
                    mBinding.cardBlood.tvTitleOne.setText(UIUtils.getString(R.string.blood_no_set_max));
                    mBinding.cardBlood.tvTitleThree.setText(UIUtils.getString(R.string.blood_no_set_min));

                    // With flag 0 the card shows swings instead of raw values: systolic 130 and
                    // 110 give 20, diastolic 85 and 70 give 15. Equal max and min give 0, which
                    // formatValue shows as "--".
                    int sbpMaxChuan = realBean.getSbpMax() - realBean.getSbpMin();
                    String sbpMax = formatValue(sbpMaxChuan);
                    int dbpMinChuan = realBean.getDbpMax() - realBean.getDbpMin();
                    String dbpMin = formatValue(dbpMinChuan);

                    String SbpMax = UIUtils.getResources().getString(R.string.home_blood, sbpMax);
                    mBinding.cardBlood.tvValueOne.setText(DateUtils.getBigLTextHome(SbpMax, R.color.onewordc));

                    String DbpMin = UIUtils.getResources().getString(R.string.home_blood, dbpMin);
                    mBinding.cardBlood.tvValueThree.setText(DateUtils.getBigLTextHome(DbpMin, R.color.onewordc));
                } else {
                    if (realBean.getSbpAvg() >= 1 || realBean.getDbpAvg() >= 1) {
                        String bpAvg = UIUtils.getResources().getString(R.string.home_blood, formatValue(realBean.getSbpAvg()) + "/" + formatValue(realBean.getDbpAvg()));
                        mBinding.cardBlood.tvAvg.setText(DateUtils.getBigLTextHomeBlood(bpAvg, R.color.blood));
                    } else {
                        String bpAvg = UIUtils.getResources().getString(R.string.home_blood, "--");
                        mBinding.cardBlood.tvAvg.setText(DateUtils.getBigLTextHome(bpAvg, R.color.blood));
                    }
                    // With any other flag all four rows show the raw systolic and diastolic max
                    // and min.
                    mBinding.cardBlood.llNoOne.setVisibility(View.VISIBLE);
                    mBinding.cardBlood.llNoTwo.setVisibility(View.VISIBLE);

                    mBinding.cardBlood.tvTitleOne.setText(UIUtils.getString(R.string.blood_pressure_max_max));
                    mBinding.cardBlood.tvTitleThree.setText(UIUtils.getString(R.string.blood_pressure_min_max));

                    String SbpMax = UIUtils.getResources().getString(R.string.home_blood, formatValue(realBean.getSbpMax()));
                    mBinding.cardBlood.tvValueOne.setText(DateUtils.getBigLTextHome(SbpMax, R.color.onewordc));

                    String SbpMin = UIUtils.getResources().getString(R.string.home_blood, formatValue(realBean.getSbpMin()));
                    mBinding.cardBlood.tvValueTwo.setText(DateUtils.getBigLTextHome(SbpMin, R.color.onewordc));

                    String DbpMax = UIUtils.getResources().getString(R.string.home_blood, formatValue(realBean.getDbpMax()));
                    mBinding.cardBlood.tvValueThree.setText(DateUtils.getBigLTextHome(DbpMax, R.color.onewordc));

                    String DbpMin = UIUtils.getResources().getString(R.string.home_blood, formatValue(realBean.getDbpMin()));
                    mBinding.cardBlood.tvValueFour.setText(DateUtils.getBigLTextHome(DbpMin, R.color.onewordc));
                }

                //体态与状态
                String bedTime = UIUtils.getResources().getString(R.string.home_sleep, RealStatusAty.getShowTimeText(realBean.getBedTotalTime()));
                // Time in bed uses getShowTimeText; the movement and away durations below use
                // getShowTimeSecondText instead.
                mBinding.cardState.tvAvg.setText(DateUtils.getBigLTextHome(bedTime, R.color.status));

                String moveNum = UIUtils.getResources().getString(R.string.home_state, formatValue(realBean.getMoveNum()));
                mBinding.cardState.tvValueOne.setText(DateUtils.getBigLTextHome(moveNum, R.color.onewordc));

                String moveDura = UIUtils.getResources().getString(R.string.home_sleep, RealStatusAty.getShowTimeSecondText(realBean.getMoveDura()));
                mBinding.cardState.tvValueTwo.setText(DateUtils.getBigLTextHome(moveDura, R.color.onewordc));

                String leaveNum = UIUtils.getResources().getString(R.string.home_state, formatValue(realBean.getLeaveNum()));
                mBinding.cardState.tvValueThree.setText(DateUtils.getBigLTextHome(leaveNum, R.color.onewordc));

                String leaveDura = UIUtils.getResources().getString(R.string.home_sleep, RealStatusAty.getShowTimeSecondText(realBean.getLeaveDura()));
                mBinding.cardState.tvValueFour.setText(DateUtils.getBigLTextHome(leaveDura, R.color.onewordc));


                //体温
                String tempAvg = UIUtils.getResources().getString(R.string.home_temp, formatValue(realBean.getTempAvg()));
                mBinding.cardTemp.tvAvg.setText(DateUtils.getBigLTextHome(tempAvg, R.color.temp));

                String tempMax = UIUtils.getResources().getString(R.string.home_temp, formatValue(realBean.getTempMax()));
                mBinding.cardTemp.tvValueOne.setText(DateUtils.getBigLTextHome(tempMax, R.color.onewordc));

                String tempMin = UIUtils.getResources().getString(R.string.home_temp, formatValue(realBean.getTempMin()));
                mBinding.cardTemp.tvValueTwo.setText(DateUtils.getBigLTextHome(tempMin, R.color.onewordc));

                //心跳、呼吸的范围
                if (realBean.getHrMin() > 0 && realBean.getHrMax() > 0) {
                    // Both bounds must be positive: min 55 and max 88 give "55 - 88 bpm". The
                    // llRate and llBreath taps forward this label text as the hrRange and rrRange
                    // extras.
                    mBinding.tvHrRange.setText(realBean.getHrMin() + " - " + realBean.getHrMax() + " bpm");
                } else {
                    mBinding.tvHrRange.setText("--");
                }

                if (realBean.getRrMin() > 0 && realBean.getRrMax() > 0) {
                    mBinding.tvRrRange.setText(realBean.getRrMin() + " - " + realBean.getRrMax() + " bpm");
                } else {
                    mBinding.tvRrRange.setText("--");
                }

                //停止下拉刷新
                if (mBinding.swipeLayout.getState().isOpening) {
                    // The header is finished only while it is still opening, so a data update that
                    // was not started by a refresh leaves the header alone.
                    mBinding.swipeLayout.finishRefresh(true);
                }
            }
        });
    }

    @Override
    protected void initEvent() {
        // Closing the heating prompt only hides it; requestZtTemp can show it again on the next
        // resume.
        mBinding.imgClose.setOnClickListener(view -> mBinding.layoutHeat.setVisibility(View.GONE));
        mBinding.layoutHeatOpen.setOnClickListener(view -> {
            // If requestZtTemp has not produced data yet, a disabled default at level 12 is built.
            // Its MAC comes from getHisDevice(), or from getDevice() when there is none.
            if (mData == null) {
                mData = new ZtTemData();
                mData.setEnable(false);
                mData.setLevel(12);
                mData.setMac(BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getMac() : BaseApplication.getUser_2().getHisDevice().getMac());
            }
            Intent intent = new Intent(getContext(), DeviceControlAty.class);
            intent.putExtra("temp", mData);
            startActivity(intent);
        });
        mBinding.tvBleState.setOnClickListener(view -> {
            // Only the failure texts that invite a tap contain "点击", namely the search-failed and
            // disconnected texts, so taps during searching or connecting do nothing.
            if (mBinding.tvBleState.getText().toString().contains("点击")) {
                checkPermissions();
            }
        });
        mBinding.swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Every pull-down reloads the summary cards.
                requestData();
            }
        });
        mBinding.title.righticonwarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MySetWarningAty.class);
                // The warning icon opens alert settings for getDevice()'s id.
                intent.putExtra("deviceId", BaseApplication.getUser_2().getDevice().getId());
                startActivity(intent);
            }
        });

        //点击标题切换设备
        mBinding.title.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With MainActivity.from set, the title posts DeviceRealMsg(0), starts
                // MainActivity and finishes the current activity. Otherwise it opens the device
                // list with a bottom-in animation.
                if (MainActivity.from) {//回home
                    EventBus.getDefault().post(new DeviceRealMsg(0));
                    startActivity(new Intent(getActivity(), MainActivity.class));
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                } else {//下拉设备列表
                    mBinding.title.back.setImageResource(R.mipmap.ic_dropup);
                    Intent intent0 = new Intent(getActivity(), DeviceManager.class);
                    intent0.putExtra(Constant.Type, Constant.HOME_DEVICE);
                    startActivity(intent0);
                    if (getActivity() != null) {
                        getActivity().overridePendingTransition(R.anim.actvity_bottom_in_anim, R.anim.actvity_bottom_in_alpha);
                    }
                }
            }
        });
        mBinding.title.righticon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The right icon has two roles: alert settings when opened from a device, and the
                // message list otherwise.
                UIUtils.buttonClick(view);
                if (MainActivity.from) {//提醒设置
                    Intent intent = new Intent(getContext(), MySetWarningAty.class);
                    intent.putExtra("deviceId", BaseApplication.getUser_2().getDevice().getId());
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getContext(), MessageNewAty.class));
                }
            }
        });

        // Each summary card opens its own detail page and passes no extras.
        mBinding.cardSleep.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), RealSleepAty.class));
            }
        });

        mBinding.cardHeart.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), RealHeartAty.class));
            }
        });

        mBinding.cardBreath.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), RealBreathAty.class));
            }
        });

        mBinding.cardState.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), RealStatusAty.class));
            }
        });

        mBinding.cardSdnn.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), RealSdnnAty.class));
            }
        });

        mBinding.cardBlood.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), RealBlodpressureAty.class));
            }
        });
        mBinding.cardTemp.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), RealTempAty.class));
            }
        });
        mBinding.cardOxygen.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), RealOxygenAty.class));
            }
        });
        mBinding.llRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap works only when the status text is non-empty and is not an offline,
                // connecting or network-unusual text. It is also skipped for bigType 5.
                // mFlagToHeart is set so that onStop keeps the socket open for the detail page,
                // and the range labels are passed as extras.
                String text = mBinding.tvStatus.getText().toString();

                if (!TextUtils.isEmpty(text) && !text.contains(UIUtils.getString(R.string.nonenetworked)) && !text.contains(UIUtils.getString(R.string.Interneting)) && !text.contains(UIUtils.getString(R.string.net_unusual))) {
                    if (bigType != 5) {//不是彩云
                        mFlagToHeart = true;
                        Intent intent = new Intent(getActivity(), RealDataNewActivity.class);
                        intent.putExtra("mac", lastDeviceMac);
                        intent.putExtra("status", statusNew);
                        intent.putExtra("hrRange", mBinding.tvHrRange.getText().toString());
                        intent.putExtra("rrRange", mBinding.tvRrRange.getText().toString());
                        intent.putExtra("oxRange", mBinding.tvOxygenNumber.getText().toString());
                        intent.putExtra("oxygenRange", mBinding.tvOxygenRange.getText().toString());
                        startActivity(intent);
                    }
                }
            }
        });
        // Same gate and extras as the heart-rate block, including the bigType 5 check.
        mBinding.llBreath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = mBinding.tvStatus.getText().toString();
                if (!TextUtils.isEmpty(text) && !text.contains(UIUtils.getString(R.string.nonenetworked)) && !text.contains(UIUtils.getString(R.string.Interneting)) && !text.contains(UIUtils.getString(R.string.net_unusual))) {
                    if (bigType != 5) {//不是彩云
                        mFlagToHeart = true;
                        Intent intent = new Intent(getActivity(), RealDataNewActivity.class);
                        intent.putExtra("mac", lastDeviceMac);
                        intent.putExtra("status", statusNew);
                        intent.putExtra("hrRange", mBinding.tvHrRange.getText().toString());
                        intent.putExtra("rrRange", mBinding.tvRrRange.getText().toString());
                        intent.putExtra("oxRange", mBinding.tvOxygenNumber.getText().toString());
                        intent.putExtra("oxygenRange", mBinding.tvOxygenRange.getText().toString());
                        startActivity(intent);
                    }
                }
            }
        });
        // Same gate and extras as the other two blocks, but with no bigType check, so Bluetooth
        // devices can open the detail page from here.
        mBinding.llOxygen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = mBinding.tvStatus.getText().toString();
                if (!TextUtils.isEmpty(text) && !text.contains(UIUtils.getString(R.string.nonenetworked)) && !text.contains(UIUtils.getString(R.string.Interneting)) && !text.contains(UIUtils.getString(R.string.net_unusual))) {
                    mFlagToHeart = true;
                    Intent intent = new Intent(getActivity(), RealDataNewActivity.class);
                    intent.putExtra("mac", lastDeviceMac);
                    intent.putExtra("status", statusNew);
                    intent.putExtra("hrRange", mBinding.tvHrRange.getText().toString());
                    intent.putExtra("rrRange", mBinding.tvRrRange.getText().toString());
                    intent.putExtra("oxRange", mBinding.tvOxygenNumber.getText().toString());
                    intent.putExtra("oxygenRange", mBinding.tvOxygenRange.getText().toString());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 未读消息
     */
    private void requestUnreadMsg() {
        // The threads involved are those of the observable that RequestClient returns. Only code
        // "0000" with data present changes the icon, replacing the image initData put on the right
        // icon. Errors are ignored.
        RequestClient.getInstance(BaseApplication.getmContext()).getUnreadMsg()
                .subscribe(new Observer<HttpResult<GetUnreadMsgBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(HttpResult<GetUnreadMsgBean> result) {
                        if (result.getCode().equals("0000")) {
                            if (result.getData() != null) {
                                // Any non-zero count among system, alarm, device and friend
                                // messages shows the unread icon; all zeros shows the plain one.
                                if (result.getData().getSystemC() != 0 || result.getData().getAlarmC() != 0 || result.getData().getDeviceC() != 0 || result.getData().getFriendC() != 0) {
                                    mBinding.title.righticon.setImageResource(R.mipmap.ic_03discover_4);
                                } else {
                                    mBinding.title.righticon.setImageResource(R.mipmap.ic_03discover_5);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onResume() {
        // EventBus throws when the same subscriber registers twice, and onResume also runs from
        // onHiddenChanged and onNetErrorEvent, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
        UIUtils.print("HomeFG--onResume-----:");
        super.onResume();
        // The rest runs only when the page was opened from a device or is hosted in MainActivity;
        // otherwise only the registration happens.
        if (MainActivity.from || getActivity() instanceof MainActivity) {
            // Starts each visit with the Bluetooth start-up guard cleared and the socket no longer
            // held open for the detail page, then reconnects.
            isBleConnect = false;
            mFlagToHeart = false;
            initSocket();//开启心跳和获取心跳数据
            if (!MainActivity.from) {
                mBinding.title.back.setImageResource(R.mipmap.ic_report_down);
            }
            isForeground = true;
            isHomeFragmentHint = true;
            UIUtils.print("HomeFG--onResume,前台 = true");
            if (BaseApplication.getUser_2().getDevice() != null) {
                mBinding.tvHeartDevice.setVisibility(View.GONE);
                mBinding.tvOxygenDevice.setVisibility(View.GONE);
                mBinding.tvBreathDevice.setVisibility(View.GONE);
                mBinding.title.deviceMac.setText("尾号" + BaseApplication.getUser_2().getDevice().getMac().substring(BaseApplication.getUser_2().getDevice().getMac().length() - 4));
                // A different MAC means the device was switched, so stale values are cleared and
                // reloaded. Returning with the same device keeps what is shown.
                if (!BaseApplication.getUser_2().getDevice().getMac().equals(lastDeviceMac)) {//原来的设备和现在的设备MAC不一样
                    initTop();
                    initBottomCard();
                    initData();
                    lastDeviceMac = BaseApplication.getUser_2().getDevice().getMac();
                }
            } else {
                // With no current device the title, status, signal bar and warning icon are
                // cleared and the no-device images are shown.
                mBinding.title.deviceMac.setText(UIUtils.getString(R.string.deviceNotExist));
                mBinding.tvStatus.setText("");
                mBinding.statusPoint.setVisibility(View.GONE);
                mBinding.title.righticonwarm.setVisibility(View.GONE);
                initBottomCard();
                initTopNoDevice();
                lastDeviceMac = "";
            }
            if (BaseApplication.getUser_2().getDevice() != null || BaseApplication.getUser_2().getHisDevice() != null) {//有设备

                // The function code comes from getDevice(), or from getHisDevice() when there is
                // none.
                toFunctionShow(BaseApplication.getUser_2().getDevice() == null ? BaseApplication.getUser_2().getHisDevice().getFunction() : BaseApplication.getUser_2().getDevice().getFunction());

                this.mac = BaseApplication.getUser_2().getDevice() == null ? BaseApplication.getUser_2().getHisDevice().getMac() : BaseApplication.getUser_2().getDevice().getMac();
                this.bigType = BaseApplication.getUser_2().getDevice() == null ? BaseApplication.getUser_2().getHisDevice().getBigType() : BaseApplication.getUser_2().getDevice().getBigType();
                LogUtils.d("HOME_LOG", "bigType:" + bigType);
                //大类为5时走蓝牙连接
                if (bigType == 5) {

                    // The battery shows "--%" until a battery event arrives.
                    mBinding.tvDianliang.setText("--%");
                    if (BleManager.getInstance().getAllConnectedDevice().size() > 0) {
                        // The connected Bluetooth address has its colons removed before comparing
                        // with mac. A different device is disconnected and the connect flow starts
                        // again. With nothing connected, connecting starts later from
                        // setDeviceStatus(0).
                        if (!BleManager.getInstance().getAllConnectedDevice().get(0).getDevice().getAddress().replaceAll(":", "").equals(mac)) {
                            BleManager.getInstance().disconnectAllDevice();
                            checkPermissions();
                        } else {
                            Drawable drawable = getResources().getDrawable(R.mipmap.ic_bluetooth_blue);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            mBinding.tvBleState.setCompoundDrawablePadding(5);
                            mBinding.tvBleState.setCompoundDrawables(drawable, null, null, null);
                            mBinding.tvBleState.setText("已连接");
                            mBinding.tvBleState.setVisibility(View.VISIBLE);
                            mBinding.tvStatus.setText("");
                        }
                    }
                } else {
                    // Non-Bluetooth devices stop the Bluetooth service and drop any Bluetooth link
                    // left from a previous device.
                    BaseApplication.mContext.stopService(new Intent(getContext(), BleConnectService.class));
                    BleManager.getInstance().disconnectAllDevice();
                    mBinding.layoutCustomThreePoint.setVisibility(View.VISIBLE);
                }
                int type = BaseApplication.getUser_2().getDevice() == null ? BaseApplication.getUser_2().getHisDevice().getTypeId() : BaseApplication.getUser_2().getDevice().getTypeId();
                int left = BaseApplication.getUser_2().getDevice() == null ? BaseApplication.getUser_2().getHisDevice().getType() : BaseApplication.getUser_2().getDevice().getType();
                // Only typeId 8 or 5 with type 0 asks for heating settings.
                if ((type == 8 || type == 5) && left == 0) {
                    requestZtTemp();
                }
            }
            // Thresholds and the unread count are refreshed on every qualifying resume, whether or
            // not the device changed.
            requestAlarmData();//获取设备提醒阈值
            requestUnreadMsg();//未读消息
        }
    }

    /**
     * 蓝牙设备电量事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBleEvent(Byte electricity) {
        // Battery codes 1 to 5 map to 100% down to 20%, with 5 down to 1 lights; any other code
        // only makes the indicator visible. Example: a socket reading of "60%" is posted as code 3
        // and shows "60%" with three lights.
        mElectricity = electricity;
        mBinding.statusPoint2.setVisibility(View.VISIBLE);
        switch (electricity) {
            case 1:
                mBinding.tvDianliang.setText("100%");
                mBinding.statusPoint2.setLightNum(5);
                mBinding.statusPoint2.setLightColor(UIUtils.getColor(R.color.buttomlightcolor));
                break;
            case 2:
                mBinding.tvDianliang.setText("80%");
                mBinding.statusPoint2.setLightNum(4);
                mBinding.statusPoint2.setLightColor(UIUtils.getColor(R.color.buttomlightcolor));
                break;
            case 3:
                mBinding.tvDianliang.setText("60%");
                mBinding.statusPoint2.setLightNum(3);
                mBinding.statusPoint2.setLightColor(UIUtils.getColor(R.color.buttomlightcolor));
                break;
            case 4:
                mBinding.tvDianliang.setText("40%");
                mBinding.statusPoint2.setLightNum(2);
                mBinding.statusPoint2.setLightColor(UIUtils.getColor(R.color.buttomlightcolor));
                break;
            case 5:
                mBinding.tvDianliang.setText("20%");
                mBinding.statusPoint2.setLightNum(1);
                mBinding.statusPoint2.setLightColor(UIUtils.getColor(R.color.buttomlightcolor));
                break;
        }
    }

    /**
     * 蓝牙连接状态事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBleEvent(BleConnectEvent event) {
        // -4 and -1 mean the search failed, 999 asks for a new permission check, -2 means
        // connecting failed and retries, -3 means disconnected and marks the device offline, 1 is
        // searching, 2 is connecting and 666 is connected. Other codes, including the 0 that
        // onPermissionGranted posts, change nothing here.
        int status = event.getStatus();
        switch (status) {
            case -4:
            case -1://搜索失败
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_bluetooth_grey);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mBinding.tvBleState.setCompoundDrawablePadding(5);
                mBinding.tvBleState.setCompoundDrawables(drawable, null, null, null);
                mBinding.tvBleState.setText("搜索设备失败,点击重试！");
                break;
            case 999:
                checkPermissions();
                break;
            case -2://连接失败，重新连接
                Drawable drawable1 = getResources().getDrawable(R.mipmap.ic_bluetooth_grey);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                mBinding.tvBleState.setCompoundDrawablePadding(5);
                mBinding.tvBleState.setCompoundDrawables(drawable1, null, null, null);
                mBinding.tvBleState.setText("连接设备失败,正在重新连接...");
                checkPermissions();
                break;
            case -3://连接断开
                Drawable drawable2 = getResources().getDrawable(R.mipmap.ic_bluetooth_grey);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                mBinding.tvBleState.setCompoundDrawablePadding(5);
                mBinding.tvBleState.setCompoundDrawables(drawable2, null, null, null);
                mBinding.tvBleState.setText("连接断开,点击重新连接...");
                // Marking the device offline resets the live numbers. Because isBleConnect is
                // already true after the first start-up, the Bluetooth service is not started
                // again here.
                setDeviceStatus(0);
                break;
            case 1://开始搜索
                Drawable drawable3 = getResources().getDrawable(R.mipmap.ic_bluetooth_grey);
                drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
                mBinding.tvBleState.setCompoundDrawablePadding(5);
                mBinding.tvBleState.setCompoundDrawables(drawable3, null, null, null);
                mBinding.tvBleState.setText("正在搜索设备...");
                break;
            case 2://开始连接
                Drawable drawable4 = getResources().getDrawable(R.mipmap.ic_bluetooth_grey);
                drawable4.setBounds(0, 0, drawable4.getMinimumWidth(), drawable4.getMinimumHeight());
                mBinding.tvBleState.setCompoundDrawablePadding(5);
                mBinding.tvBleState.setCompoundDrawables(drawable4, null, null, null);
                mBinding.tvBleState.setText("正在连接设备...");
                break;
            case 666://连接成功
                Drawable drawable5 = getResources().getDrawable(R.mipmap.ic_bluetooth_blue);
                drawable5.setBounds(0, 0, drawable5.getMinimumWidth(), drawable5.getMinimumHeight());
                mBinding.tvBleState.setCompoundDrawablePadding(5);
                mBinding.tvBleState.setCompoundDrawables(drawable5, null, null, null);
                mBinding.tvBleState.setText("已连接");
                break;
        }
    }

    /**
     * 离线数据同步进度事件
     *
     * @param syncProgressEventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBleProgress(SyncProgressEventBus syncProgressEventBus) {
        // Sync progress is only logged; no view shows it.
        LogUtils.d("home_debug", "离线进度：" + syncProgressEventBus.getProgress());
    }

    @Override
    public void onStop() {
        // Clears the foreground flags whenever the page stops.
        super.onStop();
        UIUtils.print(" -Home onStop- ");
        isHomeFragmentHint = false;
        isForeground = false;//前台
        // When the stop comes from opening RealDataNewActivity, the socket stays open so that page
        // keeps receiving live data; otherwise the socket closes and the heartbeat chain ends.
        if (!mFlagToHeart) {//不是跳转到心率页面
            if (TcpSocket.getInstance() != null) {
                TcpSocket.getInstance().tcpClose();
            }
            mDestoryFlag = true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        UIUtils.print(" -Home onHiddenChanged- ");
        super.onHiddenChanged(hidden);
        if (hidden) {
            UIUtils.print("HomeFG隐藏,前台 = false");
            isForeground = false;
            //隐藏时关闭socket
            if (TcpSocket.getInstance() != null) {
                TcpSocket.getInstance().tcpClose();
            }
            mDestoryFlag = true;
        } else {
            isForeground = true;
            UIUtils.print("HomeFG显示,前台 = true");
            onResume();
        }
    }

    public void setDeviceStatus(final int status) {
        // Reached from onDeviceStatus and from a Bluetooth disconnect. Status 0 means offline, 2
        // and 3 mean offline text only, and anything else means online. The work is posted through
        // UIUtils.postTaskSafely.
        LogUtils.d("HOME_LOG", "status：" + status);
        UIUtils.postTaskSafely(new Runnable() {
            @Override
            public void run() {
                switch (status) {
                    case 0://断网
                        mBinding.statusPoint.setVisibility(View.VISIBLE);
                        //灰色
                        mBinding.statusPoint.setLightNum(0);
                        mBinding.statusPoint.setLightColor(UIUtils.getColor(R.color.huiword));
                        mBinding.statusPoint.setNormalColor(UIUtils.getColor(R.color.huiword));

                        mBinding.tvStatus.setTextColor(UIUtils.getColor(R.color.onewordc));
                        if (bigType != 5) {//不是彩云，断网
                            mBinding.tvStatus.setText(UIUtils.getString(R.string.nonenetworked));
                        } else {
                            if (BleManager.getInstance().getAllConnectedDevice().size() == 0) {
                                mBinding.tvStatus.setText("未连接");
                            }//连接了，信号灯状态没改变
                        }
                        initTop();
                        // Other pages learn about the disconnect from this
                        // SocketNetStatusNewMsg(2).
                        EventBus.getDefault().post(new SocketNetStatusNewMsg(2));//断网
                        if (getActivity() != null) {
                            Glide.with(getActivity()).load(R.mipmap.bg_uncontected).apply(options).into(mBinding.imgHeart);
                            Glide.with(getActivity()).load(R.mipmap.bg_unconnected_br).apply(options).into(mBinding.imgBreath);
                            Glide.with(getActivity()).load(R.mipmap.bg_bloodoxygen_yes).apply(options).into(mBinding.imgOxygen);
                        }
                        mLastStatus = -1;
                        // For Bluetooth devices this block runs once per visit. The Wi-Fi signal
                        // indicators are replaced by the Bluetooth panel, and for type 0 the
                        // service starts if it is not already running, followed by the permission
                        // and connect flow.
                        if (bigType == 5 && !isBleConnect) {
                            isBleConnect = true;
                            mBinding.statusPoint.setVisibility(View.GONE);
                            mBinding.statusPointImage.setVisibility(View.GONE);
                            int deviceType = BaseApplication.getUser_2().getDevice() == null ? BaseApplication.getUser_2().getHisDevice().getType() : BaseApplication.getUser_2().getDevice().getType();
                            if (deviceType == 0) {
                                mBinding.BleInfoLayout.setVisibility(View.VISIBLE);
                                mBinding.tvBleState.setVisibility(View.VISIBLE);
                                if (!isRunService(getContext(), "com.renronex.isuke.isuke.service.BleConnectService")) {
                                    getContext().startService(new Intent(getContext(), BleConnectService.class));
                                }
                                checkPermissions();
                            }
                        }
                        break;
                    case 2://离线
                    case 3://离线
                        // Offline statuses 2 and 3 grey out the signal bar but, unlike status 0,
                        // keep the live numbers and images.
                        mBinding.tvStatus.setText(UIUtils.getString(R.string.nonenetworked));
                        mBinding.statusPoint.setLightNum(0);
                        mBinding.statusPoint.setLightColor(UIUtils.getColor(R.color.huiword));
                        mBinding.statusPoint.setNormalColor(UIUtils.getColor(R.color.huiword));
                        break;
                    default:
                        // Online only recolours the signal bar; the number of lights comes from
                        // heart-rate messages through dealSocketData.
                        mBinding.statusPoint.setLightColor(UIUtils.getColor(R.color.buttomlightcolor));
                        mBinding.statusPoint.setNormalColor(UIUtils.getColor(R.color.huiword));
                        if (bigType == 5) {
                            //判断是否为蓝牙连接状态
                            if (BleManager.getInstance().getAllConnectedDevice().size() > 0) {
                                mBinding.tvBleState.setVisibility(View.VISIBLE);
                                Drawable drawable1 = getResources().getDrawable(R.mipmap.ic_bluetooth_blue);
                                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                                mBinding.tvBleState.setCompoundDrawablePadding(5);
                                mBinding.tvBleState.setCompoundDrawables(drawable1, null, null, null);
                                mBinding.tvBleState.setText("已连接");
                            } else {
                                mBinding.tvBleState.setVisibility(View.GONE);
                            }
                            //无论连接或未连接，蓝牙UI都需要显示
                            mBinding.BleInfoLayout.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        });
    }

    /**
     * 更新首页实时心率、呼吸显示
     *
     * @param hr
     * @param msgId
     */
    private void dealSocketData(final int hr, final String msgId, final int status, final int num) {
        // Posts to the main thread. For heart messages hr is the heart rate, with the body status
        // and signal bars; for breathing messages the same parameter carries the breathing rate,
        // and status and num are not used.
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                switch (msgId) {
                    case Constant.SocketHrId://心跳
                        nowHr = hr;
                        // A reading of 0 means no value, so the number shows "--".
                        if (nowHr == 0) {
                            mBinding.heartView.setVisibility(View.GONE);
                            mBinding.heartNum.setText("--");
                        } else {
                            mBinding.heartNum.setText(nowHr + "");
                        }

                        // The trend check runs after the zero check and decides the arrow's final
                        // visibility: 72 then 75 shows the up arrow, 75 then 70 the down arrow,
                        // and an unchanged value hides it.
                        if (nowHr > lastHr) {
                            mBinding.heartView.setVisibility(View.VISIBLE);
                            mBinding.heartView.setImageResource(R.mipmap.ic_arrowup);
                        } else if (nowHr < lastHr) {
                            mBinding.heartView.setVisibility(View.VISIBLE);
                            mBinding.heartView.setImageResource(R.mipmap.ic_arrowdown);
                        } else {
                            mBinding.heartView.setVisibility(View.INVISIBLE);
                        }
                        mSignalNum = num;
                        mBinding.statusPoint.setLightNum(num);

                        lastHr = nowHr;//保存上次心跳值
                        // The body status is stored before setBodyStatus redraws the status text
                        // and images from it.
                        mLastStatus = status;
                        //圆圈状态正在监测中、体动
                        setBodyStatus(status);
                        break;

                    case Constant.SocketRrId://呼吸
                        // The same trend rule as heart rate applies, compared against lastRr.
                        nowRr = hr;
                        if (nowRr == 0) {
                            mBinding.breathView.setVisibility(View.GONE);
                        } else {
                            mBinding.breatheNum.setText(nowRr + "");
                        }
                        if (nowRr > lastRr) {
                            mBinding.breathView.setVisibility(View.VISIBLE);
                            mBinding.breathView.setImageResource(R.mipmap.ic_arrowup);
                        } else if (nowRr < lastRr) {
                            mBinding.breathView.setVisibility(View.VISIBLE);
                            mBinding.breathView.setImageResource(R.mipmap.ic_arrowdown);
                        } else {
                            mBinding.breathView.setVisibility(View.INVISIBLE);
                        }
                        lastRr = nowRr;//保存上次呼吸值
                        break;
                }
            }
        });
    }

    /**
     * socket连接结果
     *
     * @param msg
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onTcpConnectEvent(SocketConnectMsg msg) {
        // Runs on an EventBus background thread. Success marks the page online, clears the stop
        // flag and starts the heartbeat chain. Failure sets the flag, tells other pages with
        // SocketNetStatusNewMsg(0) and shows the disconnected state.
        if (msg.getMsg()) {
            setStatusByNet(1);
            mDestoryFlag = false;
            myHandler.sendEmptyMessage(SOCKET_BEAT);
        } else {//socket连接不上
            mDestoryFlag = true;
            EventBus.getDefault().post(new SocketNetStatusNewMsg(0));
            myHandler.removeCallbacks(beatRunable);//停止心跳包发送
            setStatusByNet(2);
        }
    }

    /**
     * socket获取到监测数据
     *
     * @param msg
     */
    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTcpReadEvent(SocketReadMsg msg) {
        // Messages are JSON objects with "id", "t" and a nested "msg" object. A JSONException
        // anywhere drops the whole message after printing it.
        Log.d("TcpSocket", "TcpSocket MainActivity 接收消息:" + msg.getMsg());
        try {
            JSONObject jsonObject = new JSONObject(msg.getMsg());
            String msgId = jsonObject.getString("id");
            // The value is discarded, but a message without "t" still throws here and is dropped.
            jsonObject.getString("t");
            JSONObject innnerMsg = jsonObject.getJSONObject("msg");
            switch (msgId) {
                case Constant.SocketHrId://心率
                    int hr = Integer.parseInt(innnerMsg.getString("hr"));
                    int csq = Integer.parseInt(innnerMsg.getString("csq"));
                    //信号强度换算为信号格数
                    int num = 1;
                    if (csq >= 8 && csq <= 12) {
                        num = 2;
                    }
                    if (csq >= 13 && csq <= 16) {
                        num = 3;
                    }
                    if (csq >= 17 && csq <= 23) {
                        num = 4;
                    }
                    if (csq >= 24) {
                        num = 5;
                    }

                    int status = innnerMsg.getInt("status");
                    // Status 0 forces the rate to 0 so the page shows "--".
                    if (status == 0) {//离床,HOME页面显示0
                        hr = 0;
                    }
                    // Other pages receive the reading first; then this page updates itself through
                    // dealSocketData.
                    EventBus.getDefault().post(new SocktMsgRealValueData(hr, msgId, status, num));//其他页面的实时心率

                    dealSocketData(hr, msgId, status, num);//HOME页面
                    break;
                case Constant.SocketRrId://呼吸
                    // Breathing messages carry no status or signal, so -1 is passed for both.
                    int rr = Integer.parseInt(innnerMsg.getString("rr"));
                    EventBus.getDefault().post(new SocktMsgRealValueData(rr, msgId, -1, -1));//实时呼吸数据,所有页面
                    dealSocketData(rr, msgId, -1, -1);//HOME页面
                    break;

                case Constant.SocketOxygenId://血氧
                    // Only the last element of the spo2 array is used. An empty array makes
                    // getInt(-1) throw JSONException, so the message is dropped.
                    JSONArray mJsonArray = innnerMsg.getJSONArray("spo2");
                    int lastValue = mJsonArray.getInt(mJsonArray.length() - 1);
                    int nowValue = 0;
                    // The previous value is read back from the label before it is overwritten;
                    // "--" counts as none, and then no arrow is shown.
                    if (!mBinding.oxygenNum.getText().toString().equals("--"))
                        nowValue = Integer.parseInt(mBinding.oxygenNum.getText().toString());
                    mBinding.oxygenNum.setText(mJsonArray.getInt(mJsonArray.length() - 1) + "");
                    // Compared with the previous value: 95 then 97 shows the up arrow, 97 then 95
                    // the down arrow, and equal values hide it.
                    if (nowValue != 0) {
                        if (lastValue > nowValue) {
                            mBinding.oxygenView.setVisibility(View.VISIBLE);
                            mBinding.oxygenView.setImageResource(R.mipmap.ic_arrowup);
                        }
                        if (lastValue < nowValue) {
                            mBinding.oxygenView.setVisibility(View.VISIBLE);
                            mBinding.oxygenView.setImageResource(R.mipmap.ic_arrowdown);
                        }
                        if (lastValue == nowValue) {
                            mBinding.oxygenView.setVisibility(View.GONE);
                            mBinding.oxygenView.setImageResource(R.mipmap.ic_arrowdown);
                        }
                    } else {
                        mBinding.oxygenView.setVisibility(View.GONE);
                    }
                    // Other pages receive the oxygen value with status and num set to 0.
                    EventBus.getDefault().post(new SocktMsgRealValueData(mJsonArray.getInt(mJsonArray.length() - 1), msgId, 0, 0));
                    // Each reading cancels the previous timeout, so the display clears only after
                    // 10 s with no new reading.
                    if (time != null) {
                        time.unsubscribe();
                        time = null;
                    }
                    //10秒内没有新的血氧数据则清空显示
                    time = Observable.timer(10000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                        mBinding.oxygenView.setVisibility(View.GONE);
                        mBinding.oxygenNum.setText("--");
                    });
                    // The range label reads "min - 100", or "--" with the alarm off.
                    if (!mBinding.tvOxygenRange.getText().toString().equals("--") && !mBinding.tvOxygenRange.getText().toString().isEmpty()) {
                        // The minimum is the text before " - ": "90 - 100" gives 90. A reading of
                        // 88 then shows the arrow view and 93 makes it invisible, overriding the
                        // trend choice above.
                        if (mJsonArray.getInt(mJsonArray.length() - 1) < Integer.parseInt(mBinding.tvOxygenRange.getText().toString().split(" - ")[0])) {
                            mBinding.oxygenView.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.oxygenView.setVisibility(View.INVISIBLE);
                        }
                    }
                    break;
                case Constant.SocketDeviceElectricityQuantity://电量
                    // Battery text is handled only for type 0 devices with bigType 5. "20%" to
                    // "100%" become levels 4 to 0 and are then posted as bytes 5 to 1 for
                    // onBleEvent. Any other text leaves the level at -1 and nothing is posted.
                    int type = (BaseApplication.getUser_2().getDevice() == null ? BaseApplication.getUser_2().getHisDevice() : BaseApplication.getUser_2().getDevice()).getType();
                    if (type == 0) {
                        String level = innnerMsg.getString("battery");
                        int batteryLevel = -1;
                        if (bigType == 5) {
                            switch (level) {
                                case "20%":
                                    batteryLevel = 4;
                                    break;
                                case "40%":
                                    batteryLevel = 3;
                                    break;
                                case "60%":
                                    batteryLevel = 2;
                                    break;
                                case "80%":
                                    batteryLevel = 1;
                                    break;
                                case "100%":
                                    batteryLevel = 0;
                                    break;
                            }
                            switch (batteryLevel) {
                                case 0:
                                    EventBus.getDefault().post((byte) 1);
                                    break;
                                case 1:
                                    EventBus.getDefault().post((byte) 2);
                                    break;
                                case 2:
                                    EventBus.getDefault().post((byte) 3);
                                    break;
                                case 3:
                                    EventBus.getDefault().post((byte) 4);
                                    break;
                                case 4:
                                    EventBus.getDefault().post((byte) 5);
                                    break;
                            }
                        }
                    }
                    break;
                case Constant.SocketDeviceStatusId://状态
                    // The device status is re-posted as SocketMsgDeviceStatus. This fragment also
                    // receives it in onDeviceStatus, which redraws the status indicators.
                    int newStatus = innnerMsg.getInt("deviceStatus");
                    EventBus.getDefault().post(new SocketMsgDeviceStatus(newStatus));//接口实时状态
                    break;
                // These message ids are forwarded as raw text for the detail pages; this page does
                // not parse them.
                case Constant.SocketHrBId:
                case Constant.SocketOxygenBId:
                case Constant.SocketRrBId:
                    //转发给详情页面
                    EventBus.getDefault().post(new SocktMsgRealData(msg.getMsg(), msgId));
                    break;
                case Constant.SocketUpdateId://固件升级进度
                    // Firmware progress is forwarded as current and total counts.
                    int total = Integer.parseInt(innnerMsg.getString("total"));
                    int cur = Integer.parseInt(innnerMsg.getString("cur"));
                    EventBus.getDefault().post(new HardWearProgressMsg(cur, total));
                    break;
                default:
                    break;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 网络状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetErrorEvent(NetEvent netEvent) {
        // Reconnection calls onResume to rebuild the socket and views. Loss of network closes the
        // socket and clears every queued handler message, which ends the heartbeat chain.
        connectNetState = netEvent.getConnectNetState();
        if (connectNetState) {
            onResume();
        } else {
            if (TcpSocket.getInstance() != null) {
                TcpSocket.getInstance().tcpClose();
                myHandler.removeCallbacksAndMessages(null);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHeartBack(String rate) {
        // The rate label is set from any String posted on EventBus; "0" is shown as "--".
        if (rate.equals("0")) {
            mBinding.tvRateRange.setText("--");
        } else {
            mBinding.tvRateRange.setText(rate);
        }
    }

    /**
     * The device's online state, from the realtime feed or from an "offline" push.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceStatus(SocketMsgDeviceStatus msg) {
        // Shares setDeviceStatus with the Bluetooth disconnect path.
        setDeviceStatus(msg.getStatus());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlarm(WarnMsg msg) {
        // After a WarnMsg the thresholds are reloaded so the range labels match the new settings.
        requestAlarmData();//获取设备提醒阈值
    }

    @Override
    public void onDestroyView() {
        // Closes the socket and cancels the oxygen timeout when the view goes away, then sets the
        // stop flag so no further heartbeat is queued.
        super.onDestroyView();
        Log.d("home_debug", "HomeFragment onDestoryView()!!!");
        if (TcpSocket.getInstance() != null) {
            TcpSocket.getInstance().tcpClose();
        }

        if (time != null) {
            time.unsubscribe();
            time = null;
        }
        mDestoryFlag = true;
        // Resets MainActivity.from, so the next page shown is not treated as opened from a device.
        MainActivity.from = false;
    }


    private boolean isRunService(Context context, String className) {
        // Returns true when any running service has exactly this class name.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningServiceInfos = activityManager.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo info : runningServiceInfos) {
            if (className.equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /***
     * 定位权限
     */

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                                 @NonNull String[] permissions,
                                                 @NonNull int[] grantResults) {
        // Only the location request code is handled, and each granted entry is passed to
        // onPermissionGranted on its own; denials are ignored.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PERMISSION_LOCATION) {
            if (grantResults.length > 0) {
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        onPermissionGranted(permissions[i]);
                    }
                }
            }
        }
    }

    private void onPermissionGranted(String permission) {
        switch (permission) {
            case Manifest.permission.ACCESS_FINE_LOCATION:
                // Only fine location is acted on. On Android M and later with GPS off, a dialog
                // explains that Bluetooth scanning needs location, and its positive button opens
                // the location settings with REQUEST_CODE_OPEN_GPS.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !checkGPSIsOpen()) {
                    new AlertDialog.Builder(getActivity())
                            .setTitle("提示")
                            .setMessage("当前手机扫描蓝牙需要打开定位功能。")
                            .setNegativeButton(R.string.cancel,
                                    (dialog, which) -> {
                                    })
                            .setPositiveButton("前往设置",
                                    (dialog, which) -> startActivityForResult(
                                            new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                                            REQUEST_CODE_OPEN_GPS))
                            .setCancelable(false)
                            .show();
                } else {
                    LogUtils.d("HOME_LOG", "BluetoothUtils 有定位权限：" + BleManager.getInstance().getAllConnectedDevice().size());
                    // mac is stored without colons, so DateUtils.fillMac converts it before asking
                    // BleManager whether it is connected.
                    if (!BleManager.getInstance().isConnected(DateUtils.fillMac(mac))) {
                        Drawable drawable = getResources().getDrawable(R.mipmap.ic_bluetooth_grey);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        mBinding.tvBleState.setCompoundDrawablePadding(5);
                        mBinding.tvBleState.setCompoundDrawables(drawable, null, null, null);
                        mBinding.tvBleState.setText("未连接");
                        // After one second, a BleConnectEvent with status 0 and this MAC is posted
                        // for the connecting side; this fragment's own BleConnectEvent handler
                        // ignores status 0.
                        Observable.timer(1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                            BleConnectEvent connectEvent = new BleConnectEvent();
                            connectEvent.setMac(mac);
                            connectEvent.setStatus(0);
                            EventBus.getDefault().post(connectEvent);
                        });
                    } else {
                        Drawable drawable5 = getResources().getDrawable(R.mipmap.ic_bluetooth_blue);
                        drawable5.setBounds(0, 0, drawable5.getMinimumWidth(), drawable5.getMinimumHeight());
                        mBinding.tvBleState.setCompoundDrawablePadding(5);
                        mBinding.tvBleState.setCompoundDrawables(drawable5, null, null, null);
                        mBinding.tvBleState.setText("已连接");
                        // The last battery code is re-posted so the battery indicator redraws for
                        // a link that was already up.
                        EventBus.getDefault().post(mElectricity);
                    }
                }
                break;
        }
    }

    private boolean checkGPSIsOpen() {
        // Only the GPS provider is checked; a missing LocationManager counts as GPS off.
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null)
            return false;
        return locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
    }

    private void checkPermissions() {
        // With Bluetooth off, the label asks the user to enable it and a dialog offers to do so;
        // nothing else happens until it is on.
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {

            Drawable drawable1 = getResources().getDrawable(R.mipmap.ic_bluetooth_grey);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            mBinding.tvBleState.setCompoundDrawablePadding(5);
            mBinding.tvBleState.setCompoundDrawables(drawable1, null, null, null);
            mBinding.tvBleState.setText("连接失败，请先打开蓝牙!");
            //弹出对话框
            showBleDialog();
            return;
        }
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION};
        List<String> deniedPermissions = new ArrayList<>();
        for (String permission : permissions) {
            // A permission that is already granted proceeds at once through onPermissionGranted.
            // Missing ones are requested, and the answer comes back through
            // onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(getActivity(), permission) == PackageManager.PERMISSION_GRANTED) {
                onPermissionGranted(permission);
            } else {
                deniedPermissions.add(permission);
            }
        }
        if (!deniedPermissions.isEmpty()) {
            String[] deniedPermissionArray = deniedPermissions.toArray(new String[deniedPermissions.size()]);
            ActivityCompat.requestPermissions(getActivity(), deniedPermissionArray, REQUEST_CODE_PERMISSION_LOCATION);
        }
    }


    public void showBleDialog() {
        // Dismisses whatever dialog the shared slot holds, such as the bind dialog, before showing
        // this one.
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
        messageDialog = new MessageDialog();
        Bundle b0 = new Bundle();
        b0.putString("title", UIUtils.getString(R.string.ble_not_open));
        b0.putString("cancel", UIUtils.getString(R.string.cancel));
        b0.putString("confirm", UIUtils.getString(R.string.ble_sure));
        messageDialog.setArguments(b0);
        messageDialog.show(getChildFragmentManager(), "");
        messageDialog.setListener(new MessageDialog.OnListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                messageDialog.dismiss();
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                // Asks the system to turn Bluetooth on, using request code 1.
                startActivityForResult(enableBtIntent, 1);
            }

            @Override
            public void onCancel(Dialog dialog) {
                messageDialog.dismiss();
            }
        });
    }


    private void requestZtTemp() {
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    // Asks for heating settings by MAC, using getHisDevice() first and getDevice()
                    // as the fallback, on a pool thread. mData is written here and read in the
                    // posted runnable.
                    ZtTempDataRequest request = new ZtTempDataRequest(BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getMac() : BaseApplication.getUser_2().getHisDevice().getMac());
                    mData = request.loadData();
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (mData != null) {
                                // Enabled heating hides the prompt; disabled settings or no data
                                // show it.
                                if (mData.isEnable()) {
                                    mBinding.layoutHeat.setVisibility(View.GONE);
                                } else {
                                    mBinding.layoutHeat.setVisibility(View.VISIBLE);
                                }
                            } else {
                                mBinding.layoutHeat.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                } catch (Exception e) {
                    // A failed load shows a toast and leaves the prompt as it was.
                    e.printStackTrace();
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.show(UIUtils.getString(R.string.history_data_loaded_error));
                        }
                    });
                }
            }
        });
    }
}
