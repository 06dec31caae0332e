/*
 * Drives a device firmware-upgrade screen. It shows the selected device's MAC and version, fetches
 * the release notes in the background, and on a button press asks the server to start the upgrade
 * once the device reports itself online over the TCP socket. Socket and network events reach
 * EventBus subscribers, often on background threads. These hand their results to MyHandler, which
 * updates the progress ring, rocket animation and colours on the thread it was created on. The
 * field mUpateOk records how far the upgrade has got and decides how each online/offline report is
 * handled. A heartbeat is sent every 30 seconds while the socket is connected.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.bean.HardwearUpdataContent;
import com.renronex.isuke.isuke.bean.LoginInfo;
import com.renronex.isuke.isuke.bean.TcpRealSend;
import com.renronex.isuke.isuke.databinding.ActivityHardwearUpdateBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.fragment.HomeFragment;
import com.renronex.isuke.isuke.msg.NetEvent;
import com.renronex.isuke.isuke.msg.SocketConnectMsg;
import com.renronex.isuke.isuke.msg.SocketMsgDeviceStatus;
import com.renronex.isuke.isuke.msg.SocketNetStatusNewMsg;
import com.renronex.isuke.isuke.msg.SocketReadMsg;
import com.renronex.isuke.isuke.net.RetrofitUtils;
import com.renronex.isuke.isuke.net.TcpSocket;
import com.renronex.isuke.isuke.request.HardwearContentRequest;
import com.renronex.isuke.isuke.request.HardwearUpdateRequest;
import com.renronex.isuke.isuke.utils.ButtonUtils;
import com.renronex.isuke.isuke.utils.DimenUtils;
import com.renronex.isuke.isuke.utils.NetUtils;
import com.renronex.isuke.isuke.utils.PreferenceUtil;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.utils.Utils;
import com.renronex.isuke.isuke.view.PromptDialog;
import com.tencent.bugly.crashreport.CrashReport;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class HardwearUpdateActivity extends BaseAty {

    /**
     * Rocket bob animation; null whenever no upgrade is animating, so handler branches test it
     * before starting, cancelling or rebuilding it.
     */
    private TranslateAnimation mTranslation;
    private ActivityHardwearUpdateBinding mBinding;
    /**
     * Single handler that all background work and subscribers post to; the only place views are
     * touched after setup.
     */
    private MyHandler myHandler;
    /**
     * Message codes for MyHandler; REFRESH_VALUE_DATA carries total in arg1 and current in arg2.
     */
    private static final int REFRESH_VALUE_DATA = 0;
    private static final int REFRESH_VALUE_ONLINE = 1;
    private static final int REQUEST_UPDATE_OK = 2;
    private static final int REQUEST_UPDATE_FAILED = 3;
    private static final int SHOW_DIALOG = 4;
    private static final int CLOSE_DIALOG = 5;
    private static final int UPDATE_CONTENT_DATA = 6;
    private static final int SOCKET_SEND_FAILED = 7;
    private static final int SOCKET_BEAT = 8;
    /**
     * Blocking prompt shown while the selected device is being made the user's current device,
     * closed after the update request finishes.
     */
    private PromptDialog mDialog;
    /**
     * Upgrade state: -1 idle, -2 network lost, 0 waiting for the device to come online before
     * sending the request, 1 progress being received, 2 finished.
     */
    private int mUpateOk;
    /**
     * Holds the last NetUtils.getNetWorkState() result; true means the phone has a network.
     */
    private boolean mNetError;
    /**
     * When true, the SOCKET_BEAT handler stops rescheduling itself, which ends the heartbeat loop.
     */
    private boolean mDestoryFlag=false;
    @Override
    protected void initView() {
        // The handler and EventBus registration are set up here so that events arriving during
        // initData already have a handler to post to.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_hardwear_update);
        mUpateOk=-1;
        mDialog = new PromptDialog(HardwearUpdateActivity.this);
        myHandler = new MyHandler(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        mNetError = NetUtils.getNetWorkState();
        // The "version" extra picks the layout: 0 means the device is already on the latest
        // firmware and shows its soft version; any other value shows the target version and the
        // update button.
        int type = getIntent().getIntExtra("version", 0);
        if (type == 0) {
            mBinding.llBg.setBackgroundColor(UIUtils.getColor(R.color.twowordc));
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.twowordc)
                    .addTag("BaseAty")
                    .init();
            // Device details are filled in only when a device is selected; the release notes are
            // requested in either case.
            if (DeviceManager.deviceInfo != null) {
                mBinding.imgRocket.setImageResource(R.mipmap.rocket_per);
                mBinding.tvMac.setText(getString(R.string.hardwear_update_mac, DeviceManager.deviceInfo.getMac()));
                mBinding.tvCurprogress.setText(UIUtils.getString(R.string.hardwear_latest_version));
                mBinding.tvVersion.setText(getString(R.string.hardwear_update_new_version_num, DeviceManager.deviceInfo.getSoftVer()));
            }
        } else {
            mBinding.imgRocket.setImageResource(R.mipmap.icon_hardwear_up);
            mBinding.llBg.setBackgroundColor(UIUtils.getColor(R.color.buttomlightcolor));
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.buttomlightcolor)
                    .addTag("BaseAty")
                    .init();
            if (DeviceManager.deviceInfo != null) {
                mBinding.tvMac.setText(getString(R.string.hardwear_update_mac, DeviceManager.deviceInfo.getMac()));
                mBinding.tvCurprogress.setText(UIUtils.getString(R.string.hardwear_update_new_version));
                mBinding.tvVersion.setText(getString(R.string.hardwear_update_new_version_num, DeviceManager.deviceInfo.getTargetVer()));
                mBinding.llUpdate.setVisibility(View.VISIBLE);
                mBinding.btnUpdate.setVisibility(View.VISIBLE);
            }
        }
        getUpdataContent();
    }

    /**
     * Reacts to the phone's network going down or up. On loss it shows the no-network banner,
     * moves the state to -2, closes the socket and clears every queued handler message, which also
     * stops the heartbeat. On recovery it hides the banner, reloads the release notes only if none
     * were shown yet, and reconnects the socket.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetErrorEvent(NetEvent event) {
        if (!event.getConnectNetState()) {
            mBinding.tvBadwork.setVisibility(View.VISIBLE);
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .addTag("BaseAty")
                    .init();
            mUpateOk = -2;
        } else {
            mBinding.tvBadwork.setVisibility(View.GONE);
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.buttomlightcolor)
                    .addTag("BaseAty")
                    .init();
            if (TextUtils.isEmpty(mBinding.tvContent.getText().toString())) {
                getUpdataContent();
            }
        }
        if (event.getConnectNetState()) {
            if (TcpSocket.getInstance() != null) {
                initSocket();
            }
        } else {
            if (TcpSocket.getInstance() != null) {
                TcpSocket.getInstance().tcpClose();
                myHandler.removeCallbacksAndMessages(null);
            }
        }
    }

    /**
     * Online status pushed as an event; only used when the logged-in user's device is the one
     * shown on this screen, otherwise another device's status would drive this page.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onDeviceOnline(SocketMsgDeviceStatus event) {
        if (!BaseApplication.getUser_2().getDevice().getMac().equals(DeviceManager.deviceInfo.getMac())) {
            return;
        }
        Message m = myHandler.obtainMessage();
        m.what = REFRESH_VALUE_ONLINE;
        m.arg1 = event.getStatus();
        myHandler.sendMessage(m);
    }

    /**
     * Connection result from the socket. On success it clears the stop flag and restarts the
     * heartbeat immediately; removing SOCKET_BEAT first keeps only one 30-second loop running. On
     * failure it sets the flag and drops the pending beat. In both cases a SocketNetStatusNewMsg
     * (1 connected, 2 disconnected) is broadcast.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onTcpConnectEvent(SocketConnectMsg event) {
        if (event.getMsg()) {
            mDestoryFlag=false;
            EventBus.getDefault().post(new SocketNetStatusNewMsg(1));
            myHandler.removeMessages(SOCKET_BEAT);
            myHandler.sendEmptyMessage(SOCKET_BEAT);
        } else {
            mDestoryFlag=true;
            EventBus.getDefault().post(new SocketNetStatusNewMsg(2));
            myHandler.removeMessages(SOCKET_BEAT);
        }
    }

    /**
     * Parses raw socket JSON of the form {"id":..., "msg":{...}} and converts the two known ids
     * into handler messages; unknown ids are ignored and malformed JSON is only logged.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onTcpReadEvent(SocketReadMsg event) {
        Log.d("TcpSocket", "TcpSocket MainActivity 接收消息:" + event.getMsg());
        String msg = event.getMsg();
        try {
            JSONObject jsonObject = new JSONObject(msg);
            String id = jsonObject.getString("id");
            JSONObject msg_id = jsonObject.getJSONObject("msg");
            int current_app_version;
            switch (id) {
                case Constant.SocketUpdateId: {
                    // upgrade progress
                    current_app_version = Integer.parseInt(msg_id.getString("total"));
                    int current_app_size = Integer.parseInt(msg_id.getString("cur"));
                    // Progress for a device other than the user's current one is dropped.
                    if (!BaseApplication.getUser_2().getDevice().getMac().equals(DeviceManager.deviceInfo.getMac())) {
                        return;
                    }
                    Message m = myHandler.obtainMessage();
                    m.what = REFRESH_VALUE_DATA;
                    m.arg1 = current_app_version;
                    m.arg2 = current_app_size;
                    myHandler.sendMessage(m);
                    break;
                }
                case Constant.SocketDeviceStatusId: {
                    // device online status
                    int deviceStatus = msg_id.getInt("deviceStatus");
                    // The device is marked online here at once; status 0 or 5 is marked offline
                    // later in the handler.
                    if (deviceStatus == 1) {
                        DeviceManager.deviceInfo.setOnline(1);
                    }
                    Message m = myHandler.obtainMessage();
                    m.what = REFRESH_VALUE_ONLINE;
                    m.arg1 = deviceStatus;
                    myHandler.sendMessage(m);
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initEvent() {
        mBinding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HardwearUpdateActivity.this.finish();
            }
        });
        mBinding.btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps on the same button in quick succession are filtered out so the
                // upgrade is not started twice.
                if (!ButtonUtils.isFastDoubleClick(v.getId())) {
                    update();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reconnect on each return to the screen, but only when the selected device is the user's
        // current device, so socket events match this page.
        if (DeviceManager.deviceInfo != null && BaseApplication.getUser_2().getDevice() != null
                && BaseApplication.getUser_2().getDevice().getMac().equals(DeviceManager.deviceInfo.getMac())) {
            initSocket();
        }
    }

    /**
     * Loads the release notes for the selected device's MAC on a pool thread and posts the text as
     * UPDATE_CONTENT_DATA. A null result or any exception leaves the text empty, which lets
     * onNetErrorEvent retry after the network comes back.
     */
    private void getUpdataContent() {
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    HardwearUpdataContent hardwearUpdataContent = new HardwearContentRequest(DeviceManager.deviceInfo.getMac()).loadData();
                    if (hardwearUpdataContent != null) {
                        Message m = myHandler.obtainMessage();
                        m.what = UPDATE_CONTENT_DATA;
                        m.obj = hardwearUpdataContent.getContent();
                        myHandler.sendMessage(m);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Starts the upgrade in two stages. Here it checks network and device online state, prepares
     * the rocket animation without starting it, and sets the state to 0. The actual server request
     * is sent from the REFRESH_VALUE_ONLINE branch when the device next reports status 1 after the
     * socket reconnects.
     */
    private void update() {
        mNetError = NetUtils.getNetWorkState();
        if (!mNetError) {
            ToastUtil.show(UIUtils.getString(R.string.phone_nonet));
            return;
        }
        if (DeviceManager.deviceInfo == null || DeviceManager.deviceInfo.getOnline() == 0) {
            ToastUtil.show(UIUtils.getString(R.string.hardwear_disconnected));
            return;
        }
        // The animation travels between +d and -d, where d is the rocket's y minus the progress
        // ring's y minus 15dp. For example, rocket at 600px, ring at 400px and 15dp = 45px gives d
        // = 155, so the rocket moves from 155 to -155 over 2 seconds and repeats.
        float anim_1 = mBinding.imgRocket.getY() - mBinding.rpvProgress.getY() - DimenUtils.dp2px(this, 15);
        mTranslation = new TranslateAnimation(0, 0, anim_1, -anim_1);
        mTranslation.setDuration(2000);
        mTranslation.setRepeatCount(Animation.INFINITE);
        // If the selected device is not the user's saved device, it is saved as the user's device
        // and reloaded into BaseApplication, so later MAC checks in the subscribers match this
        // device; the dialog covers this switch.
        if (!BaseApplication.getUser_2().getDevice().getMac().equals(DeviceManager.deviceInfo.getMac())) {
            myHandler.sendEmptyMessage(SHOW_DIALOG);
            LoginInfo loginInfo = PreferenceUtil.getUser(this);
            loginInfo.setDevice(DeviceManager.deviceInfo);
            PreferenceUtil.saveUser(this, loginInfo);
            BaseApplication.setUser(PreferenceUtil.getUser(this));
        }
        // The reconnect makes the device report its status again, which triggers requestUpdate
        // while the state is 0.
        initSocket();
        mUpateOk = 0;
    }

    /**
     * Sends the upgrade request with the text "typeId-targetVer" for the selected MAC. The
     * response string is checked against RetrofitUtils.SUCCESS to choose REQUEST_UPDATE_OK or
     * REQUEST_UPDATE_FAILED, and an exception also counts as failure. CLOSE_DIALOG is sent in
     * finally, so the dialog closes on every path.
     */
    private void requestUpdate() {
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    String text = DeviceManager.deviceInfo.getTypeId() + "-" + DeviceManager.deviceInfo.getTargetVer();
                    String json = new HardwearUpdateRequest(DeviceManager.deviceInfo.getMac(), text).toLoadData();
                    if (RetrofitUtils.SUCCESS.contains(json)) {
                        myHandler.sendEmptyMessage(REQUEST_UPDATE_OK);
                    } else {
                        myHandler.sendEmptyMessage(REQUEST_UPDATE_FAILED);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    myHandler.sendEmptyMessage(REQUEST_UPDATE_FAILED);
                } finally {
                    myHandler.sendEmptyMessage(CLOSE_DIALOG);
                }
            }
        });
    }

    /**
     * Holds the activity weakly so queued or delayed messages do not keep a finished activity
     * alive; every message is dropped once the activity has been collected.
     */
    private static class MyHandler extends Handler {
        private WeakReference<HardwearUpdateActivity> reference;

        public MyHandler(HardwearUpdateActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HardwearUpdateActivity activity = reference.get();
            if (activity == null) return;
            if (msg.what == REFRESH_VALUE_DATA) {
                // cur >= total means the upgrade is finished: the animation is stopped, the stored
                // soft version becomes the target version and the state becomes 2.
                if (msg.arg2 >= msg.arg1) {
                    activity.mBinding.tvCurprogress.setText(UIUtils.getString(R.string.hardwear_update_ok));
                    activity.mBinding.tvMac.setText(activity.getString(R.string.hardwear_update_mac, DeviceManager.deviceInfo.getMac()));
                    if (activity.mTranslation != null) {
                        activity.mTranslation.cancel();
                        activity.mTranslation.reset();
                        activity.mTranslation = null;
                    }
                    DeviceManager.deviceInfo.setSoftVer(DeviceManager.deviceInfo.getTargetVer());
                    activity.mUpateOk = 2;
                } else {
                    // The animation is rebuilt here if progress arrives without update() having
                    // made one on this screen, for example after reopening the page during an
                    // upgrade.
                    if (activity.mTranslation == null) {
                        float anim_1 = activity.mBinding.imgRocket.getY() - activity.mBinding.rpvProgress.getY() - DimenUtils.dp2px(activity, 15);
                        activity.mTranslation = new TranslateAnimation(0, 0, anim_1, -anim_1);
                        activity.mTranslation.setDuration(2000);
                        activity.mTranslation.setRepeatCount(Animation.INFINITE);
                    }
                    // The colours, icon and animation are switched only on the first progress
                    // message, because later messages find the animation already started.
                    if (!activity.mTranslation.hasStarted()) {
                        activity.mBinding.llBg.setBackgroundColor(UIUtils.getColor(R.color.buttomlightcolor));
                        activity.mBinding.imgRocket.setImageResource(R.mipmap.icon_hardwear_up);
                        ImmersionBar.with(activity)
                                .statusBarDarkFont(true)
                                .fitsSystemWindows(true)
                                .statusBarColor(R.color.buttomlightcolor)
                                .addTag("BaseAty")
                                .init();
                        activity.mBinding.imgRocket.setAnimation(activity.mTranslation);
                        activity.mBinding.imgRocket.startAnimation(activity.mTranslation);
                    }
                    activity.mBinding.rpvProgress.setCurrentProgress(msg.arg2);
                    activity.mBinding.rpvProgress.setMaxProgress(msg.arg1);
                    activity.mBinding.rpvProgress.invalidate();

                    // Integer percentage of current over total; for example cur 50 and total 200
                    // gives 50 * 100 / 200 = 25, shown as "25%".
                    String pro = msg.arg2 * 100 / msg.arg1 + "%";
                    activity.mBinding.tvCurprogress.setText(activity.getString(R.string.hardwear_update_progress, pro));
                    activity.mBinding.tvMac.setText(UIUtils.getString(R.string.device_updating));
                    // Hiding the button during progress stops a second request while the device is
                    // upgrading.
                    activity.mUpateOk = 1;
                    activity.mBinding.btnUpdate.setVisibility(View.GONE);
                }
            } else if (msg.what == REFRESH_VALUE_ONLINE) {
                Log.d("devlog", "socket设备状态:" + msg.arg1);
                if (msg.arg1 == 1) {
                    DeviceManager.deviceInfo.setOnline(1);
                    // State 0 means update() is waiting for this online report, so the server
                    // request goes out now. State 1 means the device came back online in the
                    // middle of progress, which is shown as a failed upgrade with a retry button.
                    if (activity.mUpateOk == 0) {
                        activity.requestUpdate();
                    } else if (activity.mUpateOk == 1) {
                        if (activity.mTranslation != null) {
                            activity.mTranslation.cancel();
                            activity.mTranslation.reset();
                            activity.mTranslation = null;
                        }
                        activity.mBinding.tvMac.setText(activity.getString(R.string.hardwear_update_mac, DeviceManager.deviceInfo.getMac()));
                        activity.mBinding.llBg.setBackgroundColor(UIUtils.getColor(R.color.update_failed_color));
                        activity.mBinding.tvCurprogress.setText(activity.getString(R.string.hardwear_update_failed));
                        activity.mBinding.btnUpdate.setBackground(activity.getDrawable(R.drawable.button_update_app_failed));
                        activity.mBinding.btnUpdate.setVisibility(View.VISIBLE);
                        activity.mBinding.btnUpdate.setText(UIUtils.getString(R.string.hardwear_update_again));
                        activity.mBinding.rpvProgress.setCurrentProgress(0);
                        activity.mBinding.rpvProgress.invalidate();
                        activity.mBinding.imgRocket.setImageResource(R.mipmap.icon_hardwear_down);
                        ImmersionBar.with(activity)
                                .statusBarDarkFont(true)
                                .fitsSystemWindows(true)
                                .statusBarColor(R.color.update_failed_color)
                                .addTag("BaseAty")
                                .init();
                    }
                }  else if (msg.arg1 == 0||msg.arg1==5) {
                    DeviceManager.deviceInfo.setOnline(0);
                    if (activity.mUpateOk == 1) {
                        DeviceManager.deviceInfo.setOnline(0);
                        if (activity.mTranslation != null) {
                            activity.mTranslation.cancel();
                            activity.mTranslation.reset();
                            activity.mTranslation = null;
                        }
                        activity.mBinding.tvMac.setText(activity.getString(R.string.hardwear_update_mac, DeviceManager.deviceInfo.getMac()));
                        activity.mBinding.llBg.setBackgroundColor(UIUtils.getColor(R.color.update_failed_color));
                        activity.mBinding.tvCurprogress.setText(activity.getString(R.string.hardwear_update_failed));
                        activity.mBinding.btnUpdate.setBackground(activity.getDrawable(R.drawable.button_update_app_failed));
                        activity.mBinding.btnUpdate.setVisibility(View.VISIBLE);
                        activity.mBinding.btnUpdate.setText(UIUtils.getString(R.string.hardwear_update_again));
                        activity.mBinding.rpvProgress.setCurrentProgress(0);
                        activity.mBinding.rpvProgress.invalidate();
                        activity.mBinding.imgRocket.setImageResource(R.mipmap.icon_hardwear_down);
                        ImmersionBar.with(activity)
                                .statusBarDarkFont(true)
                                .fitsSystemWindows(true)
                                .statusBarColor(R.color.update_failed_color)
                                .addTag("BaseAty")
                                .init();
                    }
                    if (activity.mUpateOk == 0) {
                        activity.myHandler.sendEmptyMessage(CLOSE_DIALOG);
                        activity.myHandler.sendEmptyMessage(REQUEST_UPDATE_FAILED);
                    }
                }
            } else if (msg.what == REQUEST_UPDATE_OK) {
                // Starts the animation prepared by update() and hides the button; nothing changes
                // here if no animation exists.
                if (activity.mTranslation != null) {
                    activity.mTranslation.start();
                    activity.mBinding.btnUpdate.setVisibility(View.GONE);
                }
            } else if (msg.what == REQUEST_UPDATE_FAILED) {
                if (activity.mTranslation != null) {
                    activity.mTranslation.cancel();
                    activity.mTranslation.reset();
                    activity.mTranslation = null;
                }
                activity.mBinding.tvMac.setText(activity.getString(R.string.hardwear_update_mac, DeviceManager.deviceInfo.getMac()));
                activity.mBinding.llBg.setBackgroundColor(UIUtils.getColor(R.color.update_failed_color));
                activity.mBinding.tvCurprogress.setText(activity.getString(R.string.hardwear_update_failed));
                activity.mBinding.btnUpdate.setBackground(activity.getDrawable(R.drawable.button_update_app_failed));
                activity.mBinding.btnUpdate.setVisibility(View.VISIBLE);
                activity.mBinding.btnUpdate.setText(UIUtils.getString(R.string.hardwear_update_again));
                activity.mBinding.rpvProgress.setCurrentProgress(0);
                activity.mBinding.rpvProgress.invalidate();
                activity.mBinding.imgRocket.setImageResource(R.mipmap.icon_hardwear_down);
                ImmersionBar.with(activity)
                        .statusBarDarkFont(true)
                        .fitsSystemWindows(true)
                        .statusBarColor(R.color.update_failed_color)
                        .addTag("BaseAty")
                        .init();
            } else if (msg.what == SHOW_DIALOG) {
                activity.mDialog.showDialog(UIUtils.getString(R.string.update_request));
            } else if (msg.what == CLOSE_DIALOG) {
                activity.mDialog.closeDialog();
            }else if (msg.what ==UPDATE_CONTENT_DATA) {
                // The server text contains literal backslash-n pairs; these become real line
                // breaks, so "a\nb" written with a backslash shows as two lines.
                activity.mBinding.tvContent.setText(msg.obj.toString().replace("\\n","\n"));
            } else if (msg.what == SOCKET_BEAT) {
                ThreadPoolFactory.getNormalThread().executeTask(activity.beatRunable);
                if(!activity.mDestoryFlag) {
                    sendEmptyMessageDelayed(SOCKET_BEAT, 30 * 1000);
                }
            }  else if (msg.what == SOCKET_SEND_FAILED) {
                removeCallbacks(activity.beatRunable);
                activity.socketConnect();
            }
        }
    }

    /**
     * Sends one heartbeat for the user's current device when the socket is open. The message has
     * id 1, a nonce made from the current time in milliseconds, and a token that is the MD5 of the
     * nonce joined with a fixed suffix. A failed send is reported to the crash service, stops the
     * beat loop and asks the handler to reconnect.
     */
    private Runnable beatRunable = new Runnable() {
        @Override
        public void run() {
            if(BaseApplication.getUser_2()==null){
                return;
            }
            if (!TcpSocket.IS_CLOSE && BaseApplication.getUser_2().getDevice() != null) {
                TcpRealSend tcpRealSend = new TcpRealSend();
                tcpRealSend.setMsgId(1);
                tcpRealSend.setNonce(System.currentTimeMillis() + "");
                tcpRealSend.setToken(Utils.stringMD5(tcpRealSend.getNonce() + "iSukeReal"));
                if (BaseApplication.getUser_2().getDevice() != null) {
                    tcpRealSend.setMsg(new TcpRealSend.MsgBean(BaseApplication.getUser_2().getDevice().getMac()));
                    String text = new Gson().toJson(tcpRealSend);
                    if (!TcpSocket.getInstance().sendString(text)) {
                        CrashReport.postCatchedException(new Throwable("Socket发送消息失败重新连接:"+BaseApplication.getUser_2().getDevice().getMac()));
                        Log.d("devlog", "Socket升级界面发送消息失败重新连接:"+BaseApplication.getUser_2().getDevice().getMac());
                        mDestoryFlag=true;
                        myHandler.sendEmptyMessage(SOCKET_SEND_FAILED);
                    }
                }
            }
        }
    };

    /**
     * Resets the home screen's last known status to -1 and then does a full close-and-reconnect,
     * so a stale socket never stays open beside the new one.
     */
    private void socketConnect() {
        HomeFragment.mLastStatus = -1;
        socketDisconnect();
        TcpSocket.getInstance().connect();
    }

    private void socketDisconnect() {
        if (TcpSocket.getInstance() != null) {
            TcpSocket.getInstance().tcpClose();
        }
    }

    /**
     * The socket is used only when the user has a current device and that device's type is not 2
     * and its typeId is not 9; for other devices nothing connects and no status or progress
     * arrives.
     */
    private void initSocket() {
        if (BaseApplication.getUser_2().getDevice() != null
                && BaseApplication.getUser_2().getDevice().getType() != 2
                && BaseApplication.getUser_2().getDevice().getTypeId() != 9) {
            socketConnect();
        }
    }

    @Override
    protected void loadingData(String msg) {

    }

    /**
     * Besides unregistering from EventBus and closing the socket, the stop flag is set so a
     * SOCKET_BEAT tick that is already queued does not schedule another one.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (TcpSocket.getInstance() != null) {
            TcpSocket.getInstance().tcpClose();
        }
        mDestoryFlag=true;
    }
}
