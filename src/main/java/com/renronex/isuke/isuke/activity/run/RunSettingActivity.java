/*
 * Lets the user edit the target settings for one activity type on the user's device and upload
 * them: voice announcements, the heart-rate reminder and its allowed range. initData reads the
 * activity type from the launching Intent, then loads or creates the matching ArmletDataTarget and
 * takes a snapshot of its toString. The switch and range-bar listeners then edit that one shared
 * object in place. Save sends it on a worker thread and closes the screen on success, while Back
 * compares the object against the snapshot to decide whether to ask about saving. An EventBus
 * subscription, registered in initView and removed in onDestroy, sends the user back to login when
 * the session times out.
 */
package com.renronex.isuke.isuke.activity.run;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import ch.ielse.view.SwitchView;

import cn.jpush.android.api.JPushInterface;

import com.clj.fastble.BleManager;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.login.LoginAty;
import com.renronex.isuke.isuke.adapter.RateTipsAdapter;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.ArmletDataTarget;
import com.renronex.isuke.isuke.bean.RateTipNBean;
import com.renronex.isuke.isuke.databinding.ActivityRunSettingBinding;
import com.renronex.isuke.isuke.factory.FragmentFactory;
import com.renronex.isuke.isuke.factory.NewsFragmentFactory;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.msg.EventMsg;
import com.renronex.isuke.isuke.net.RetrofitUtils;
import com.renronex.isuke.isuke.request.SaveArmletTargetRequest;
import com.renronex.isuke.isuke.utils.ButtonUtils;
import com.renronex.isuke.isuke.utils.PreferenceUtil;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.dialog.MessageDialog;
import com.renronex.isuke.isuke.view.dialog.MessageDialog2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//跑步的参数设置(一般跑步，步行，骑行，登山)
public class RunSettingActivity extends BaseAty {


    private ActivityRunSettingBinding mBinding;
    /**
     * mTitleStr and mValueStr are read in step with mIcons, so both resource arrays need at least
     * five entries or the loop in initData throws.
     */
    private String[] mTitleStr;
    private String[] mValueStr;
    private List<RateTipNBean> mTips;
    //图标
    private int[] mIcons = new int[]{
            R.drawable.rate_blue_shape,
            R.drawable.rate_green_shape,
            R.drawable.rate_yello_shape,
            R.drawable.rate_orange_shape,
            R.drawable.rate_red_shape};
    private RateTipsAdapter mAdapter;

    /**
     * This single mutable object is shared by every listener and by save(), and initData
     * guarantees it is non-null afterwards.
     */
    private ArmletDataTarget mSetting;//当前活动的目标设置
    private int mRunType;//类型
    /**
     * Snapshot of mSetting.toString() taken after defaults are applied; Back treats any difference
     * as unsaved changes, so only fields that toString includes are detected.
     */
    private String msettingStr;

    @Override
    protected void loadingData(String s) {

    }

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_run_setting);
        // Paired with the unregister in onDestroy; without this registration getLoginoutMsg is
        // never called.
        EventBus.getDefault().register(this);
        mBinding.itemTop.tvCommonRight.setText(UIUtils.getString(R.string.save));
        mBinding.itemTop.tvCommonRight.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {

        // The bar spans 40 to 220 in steps of 1, and the "0" format shows whole numbers on the
        // indicator.
        mBinding.tbRate.setRange(40, 220, 1);
        mBinding.tbRate.setIndicatorTextDecimalFormat("0");

        mTips = new ArrayList<>();
        mTitleStr = getResources().getStringArray(R.array.rate_tips_title);
        mValueStr = getResources().getStringArray(R.array.rate_tips_value);

        // Types 0 to 3 choose the title and the target slot; a missing extra falls back to 0, the
        // running settings.
        mRunType = getIntent().getIntExtra("type", 0);
        if (mRunType == 4) {
            mRunType = 0;//类型4按跑步设置处理
        }
        if (mRunType == 0) {
            mBinding.itemTop.tvCommonTitle.setText(UIUtils.getString(R.string.run_set));
        } else if (mRunType == 1) {
            mBinding.itemTop.tvCommonTitle.setText(UIUtils.getString(R.string.on_foot_set));
        } else if (mRunType == 2) {
            mBinding.itemTop.tvCommonTitle.setText(UIUtils.getString(R.string.riding_set));
        } else if (mRunType == 3) {
            mBinding.itemTop.tvCommonTitle.setText(UIUtils.getString(R.string.mountaineering_set));
        }
        //从User的设备中拿到该活动的目标
        mSetting = BaseApplication.getUser_2().getDevice().getTarget(mRunType);
        if (mSetting != null) {
            //语音播报
            mBinding.svSpeech.setOpened(mSetting.getIsSound() == 1);
            //心率
            mBinding.svRate.setOpened(mSetting.getIsRatemind() == 1);
            // Either bound below 1 counts as unset: the bar shows 110 to 150 and the same values
            // are written into mSetting before the snapshot, so the defaults alone never trigger
            // the save prompt.
            if (mSetting.getMinHr() < 1 || mSetting.getMaxHr() < 1) {
                mBinding.tbRate.setProgress(110, 150);
                mSetting.setMaxHr(150);
                mSetting.setMinHr(110);
            } else {
                mBinding.tbRate.setProgress(mSetting.getMinHr(), mSetting.getMaxHr());
            }
            // With the reminder off, the bar and tips stay hidden until svRate is switched on.
            if (mSetting.getIsRatemind() != 1) {
                //不显示心率设置
                mBinding.tbRate.setVisibility(View.INVISIBLE);
                mBinding.rvRateTips.setVisibility(View.INVISIBLE);
            }
        } else {
            // With no stored target, a fresh one is tied to the device's MAC and id, and the
            // switches and bar keep their layout state.
            mSetting = new ArmletDataTarget();
            mSetting.setType(mRunType + 1);
            mSetting.setMac(BaseApplication.getUser_2().getDevice().getMac());
            mSetting.setDeviceId(BaseApplication.getUser_2().getDevice().getId());
        }
        msettingStr = mSetting.toString();

        //心率区间提示
        for (int i = 0; i < mIcons.length; i++) {
            RateTipNBean bean = new RateTipNBean();
            bean.setIcon(mIcons[i]);
            bean.setTitle(mTitleStr[i]);
            bean.setValue(mValueStr[i]);
            mTips.add(bean);
        }
        mAdapter = new RateTipsAdapter(mTips);
        mBinding.rvRateTips.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.rvRateTips.setAdapter(mAdapter);

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initEvent() {
        mBinding.itemTop.tvCommonRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a quick repeat tap on the same view so that two uploads are not queued.
                if (ButtonUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                save();
            }
        });
        mBinding.itemTop.imgCommonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unsaved edits open the save-or-quit dialog; otherwise the screen closes
                // directly.
                if (!msettingStr.equals(mSetting.toString())) {
                    showSaveGlobal();
                } else {
                    finish();
                }
            }
        });
        mBinding.svSpeech.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView v) {
                //打开
                v.setOpened(true);
                mSetting.setIsSound(1);
                // The app-wide speech engine starts or stops as soon as the switch changes, before
                // any save, so it follows the switch even if the user leaves without saving.
                BaseApplication.getInstance().initTextToSpeech();
            }

            @Override
            public void toggleToOff(SwitchView v) {
                //关闭
                v.setOpened(false);
                mSetting.setIsSound(0);
                BaseApplication.getInstance().shutDownSpeech();
            }
        });
        mBinding.svRate.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView v) {
                v.setOpened(true);
                mSetting.setIsRatemind(1);
                mBinding.tbRate.setVisibility(View.VISIBLE);
                mBinding.rvRateTips.setVisibility(View.VISIBLE);
            }

            @Override
            public void toggleToOff(SwitchView v) {
                v.setOpened(false);
                mSetting.setIsRatemind(0);
                mBinding.tbRate.setVisibility(View.INVISIBLE);
                mBinding.rvRateTips.setVisibility(View.INVISIBLE);
            }
        });

        mBinding.tbRate.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {

                // Adding 0.5 before the int cast rounds to the nearest beat, e.g. 109.6 becomes
                // 110 and 150.4 becomes 150.
                mSetting.setMaxHr((int) (rightValue + 0.5f));
                mSetting.setMinHr((int) (leftValue + 0.5f));
                Log.d("RunSetting", "-----------leftValue:" + leftValue + " rightValue:" + rightValue);
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }
        });

        // The hint opens an information dialog whose two buttons only dismiss it.
        mBinding.tvHint.setOnClickListener(v ->  {
            showBindDeviceDialog();
        });
    }

    //提示对话框
    public void showBindDeviceDialog() {
        MessageDialog2 dialog = new MessageDialog2();
        Bundle bundle = new Bundle();
        bundle.putString("title", UIUtils.getString(R.string.no_no));
        bundle.putString("content", UIUtils.getString(R.string.no_no2));
        bundle.putString("confirm", UIUtils.getString(R.string.run_dialog_end_ok));
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "");
        dialog.setListener(new MessageDialog2.OnListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
            }
        });
    }

    //保存或者退出
    public void showSaveGlobal() {
        MessageDialog messageDialog = new MessageDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "");
        bundle.putString("content", UIUtils.getString(R.string.run_global_setting));
        bundle.putString("cancel", UIUtils.getString(R.string.quite));
        bundle.putString("confirm", UIUtils.getString(R.string.save));
        messageDialog.setArguments(bundle);
        messageDialog.show(getSupportFragmentManager(), "");
        // save() runs asynchronously, so this dialog closes at once, and the screen closes only
        // when the upload succeeds; Quit discards the edits and finishes.
        messageDialog.setListener(new MessageDialog.OnListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                save();
                messageDialog.dismiss();
            }

            @Override
            public void onCancel(Dialog dialog) {
                messageDialog.dismiss();
                finish();
            }
        });
    }


    //登录超时
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getLoginoutMsg(EventMsg msg) {
        String str = msg.getWord();
        UIUtils.print("RunActivity request!!!onEvent///" + str);
        // Only the LOGINAGAIN word reacts; other messages are logged and ignored. Delivery on the
        // main thread allows the dialog to be shown here.
        if (str.equals(Constant.LOGINAGAIN)) {
            // Removes the push alias, using sequence number 1, so the signed-out account stops
            // receiving pushes.
            JPushInterface.deleteAlias(getApplicationContext(), 1);
            showLoginAgainDialog();
        }

    }

    private void showLoginAgainDialog() {
        // Bluetooth devices are disconnected before the user even confirms.
        BleManager.getInstance().disconnectAllDevice();
        MessageDialog messageDialog = new MessageDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "");
        bundle.putString("content", UIUtils.getString(R.string.main_accout_error));
        // The empty cancel text and empty onCancel leave confirm as the only way forward.
        bundle.putString("cancel", "");
        bundle.putString("confirm", UIUtils.getString(R.string.main_permission_ok));
        messageDialog.setArguments(bundle);
        messageDialog.show(getSupportFragmentManager(), "");
        messageDialog.setListener(new MessageDialog.OnListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                messageDialog.dismiss();
                PreferenceUtil.commitBoolean(Constant.firstLogin, true);
                // Confirm clears cached fragments, drops the user and persists that state, closes
                // the tracked activities through BaseAty.exit, then opens LoginAty.
                FragmentFactory.fragmentMaps.clear();
                NewsFragmentFactory.fragmentMaps.clear();
                BaseApplication.setUser(null);
                PreferenceUtil.saveUser(RunSettingActivity.this, BaseApplication.getUser_2());
                BaseAty.exit();
                startActivity(new Intent(getApplicationContext(), LoginAty.class));
                finish();
            }

            @Override
            public void onCancel(Dialog dialog) {

            }
        });

    }

    private void save() {
        // The request call blocks, so it runs on the thread pool, and every UI update is posted
        // back to the main-thread handler.
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    // The user id is filled in from the device just before sending.
                    mSetting.setUserId(BaseApplication.getUser_2().getDevice().getUserId());
                    String json = new SaveArmletTargetRequest(BaseApplication.getUser_2().getToken(), mSetting).toLoadData();
                    // If a response fails this check without throwing, no toast appears and the
                    // screen stays open.
                    if (RetrofitUtils.SUCCESS.contains(json)) {
                        UIUtils.getMainThreadHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                //保存成功
                                ToastUtil.show(UIUtils.getString(R.string.saveok));
                                finish();
                            }
                        });

                    }

                } catch (Exception e) {
                    // Any exception, network or otherwise, shows the failure toast and leaves the
                    // edits in place for another try.
                    e.printStackTrace();
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            //保存失败
                            ToastUtil.show(UIUtils.getString(R.string.savefailed));
                        }
                    });


                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register call in initView, so no login-timeout events
        // reach a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
