/*
 * Shows the user's profile header and a menu of entries for devices, QR scanning, help, user
 * management, settings, messages and a test screen. initView inflates the layout and registers
 * with EventBus, so the main-thread subscribers can update the avatar, the hardware-update tip and
 * the message icon; the two sticky ones also receive the last posted message as soon as
 * registration happens. initData fills the menu labels and the profile. onResume, which
 * onHiddenChanged also calls when the fragment is shown, refreshes the nickname and avatar. The
 * scan entry requests camera permission, opens the capture screen, parses a MAC from its result
 * into Mac, and looks the device up on a worker before opening a focus or bind screen.
 */
package com.renronex.isuke.isuke.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.mine.DeviceInAty;
import com.renronex.isuke.isuke.activity.mine.DeviceManager;
import com.renronex.isuke.isuke.activity.mine.FocusDeviceAty;
import com.renronex.isuke.isuke.activity.mine.HelpAty;
import com.renronex.isuke.isuke.activity.mine.MessageNewAty;
import com.renronex.isuke.isuke.activity.mine.MyCaptureActivity;
import com.renronex.isuke.isuke.activity.mine.SettingAty;
import com.renronex.isuke.isuke.activity.mine.UserInfoNewAty;
import com.renronex.isuke.isuke.activity.mine.UserManagerActivity;
import com.renronex.isuke.isuke.activity.run.TestAddActivity;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.DeviceInfo;
import com.renronex.isuke.isuke.bean.LoginInfo;
import com.renronex.isuke.isuke.databinding.FragmentMineBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.msg.AvatorChangeMsg;
import com.renronex.isuke.isuke.msg.HasHardwearUpdateMsg;
import com.renronex.isuke.isuke.msg.UnreadMsg;
import com.renronex.isuke.isuke.request.DeviceTypeRequest;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment {
    private FragmentMineBinding mBinding;
    /**
     * MAC parsed from the last scan. It is written on the main thread in onActivityResult, then
     * read by the worker in loadingData and by dealDeviceInfo.
     */
    private String Mac = "";
    /**
     * Time of the last click on the scan entry in milliseconds, used to suppress repeated taps.
     */
    private long mTime;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {

        /**
         * 初始化沉浸式状态栏
         */
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .addTag("BaseAty")  //设置标记
                .init();

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        // Registration comes after mBinding is assigned because the sticky subscribers can run at
        // once, and they write into mBinding views.
        EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }


    /**
     * 头像更改的监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAvatorChanged(AvatorChangeMsg msg) {

        // The new avatar URL goes into the header icon with the same placeholder and error images
        // used in initData and onResume.
        String url = msg.getAvator();
        Glide.with(getActivity()).load(url).placeholder(R.mipmap.ic_bgpic).dontAnimate().error(R.mipmap.ic_avatar1).into(mBinding.settingIcon);
    }

    @Override
    protected void init() {


    }

    @Override
    protected void initData() {
        UIUtils.print("-- MineFragment initData--");
        mBinding.itemDevice.itemWord.setText(UIUtils.getString(R.string.device_manager));
        mBinding.itemScan.itemWord.setText(UIUtils.getString(R.string.scan));
        mBinding.itemHelp.itemWord.setText(UIUtils.getString(R.string.help_center));
        mBinding.itemUser.itemWord.setText(UIUtils.getString(R.string.mine_fragment_hint2));
        mBinding.itemSet.itemWord.setText(UIUtils.getString(R.string.set));
        mBinding.itemTest.itemWord.setText("测试数据");
        mBinding.itemScan.itemIcon.setImageResource(R.mipmap.ic_scan);
        mBinding.itemDevice.itemIcon.setImageResource(R.mipmap.ic_equipment);
        mBinding.itemHelp.itemIcon.setImageResource(R.mipmap.ic_question);
        mBinding.itemUser.itemIcon.setImageResource(R.mipmap.ic_usermg);
        mBinding.itemSet.itemIcon.setImageResource(R.mipmap.ic_setting);
        // The profile comes from the stored login, and with no user the default header stays. A
        // null or empty nickname falls back to the phone number.
        LoginInfo userInfo = BaseApplication.getUser_2();
        if (userInfo != null) {
            if (userInfo.getAvatar() != null) {
                Glide.with(UIUtils.getContext()).load(userInfo.getAvatar()).placeholder(R.mipmap.ic_bgpic).dontAnimate().error(R.mipmap.ic_avatar1).into(mBinding.settingIcon);
            }
            if (!TextUtils.isEmpty(userInfo.getNickname())) {
                mBinding.username.setText(userInfo.getNickname());
            } else {
                mBinding.username.setText(userInfo.getPhone());
            }

        }
        // When BaseApplication.IS_INTERNATIONAL is set, the message icon is removed from the
        // layout.
        if (BaseApplication.IS_INTERNATIONAL) {
            mBinding.imgMessage.setVisibility(View.GONE);
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // Unlike initData, this only overwrites the name and avatar when the stored values are
        // non-empty, so an empty nickname leaves the text already shown.
        if (!TextUtils.isEmpty(BaseApplication.getUser_2().getNickname())) {
            mBinding.username.setText(BaseApplication.getUser_2().getNickname());
        }
        if (!TextUtils.isEmpty(BaseApplication.getUser_2().getAvatar())) {
            Glide.with(UIUtils.getContext()).load(BaseApplication.getUser_2().getAvatar()).placeholder(R.mipmap.ic_bgpic).dontAnimate().error(R.mipmap.ic_avatar1).into(mBinding.settingIcon);
        }
    }

    @Override
    protected void initEvent() {
        mBinding.itemTest.setItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), TestAddActivity.class));
            }
        });
        mBinding.itemDevice.setItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                Intent intent = new Intent(getActivity(), DeviceManager.class);
                intent.putExtra(Constant.Type, Constant.MINE_DEVICE);
                // FLAG_ACTIVITY_CLEAR_TOP reuses a DeviceManager already in the task and finishes
                // the activities above it, instead of stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        mBinding.itemScan.setItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ignore repeated clicks within 2 seconds
                if (System.currentTimeMillis() - mTime < 2000) {
                    Log.d("chenxi", "ddddddddddddddd:");
                } else {
                    Log.d("chenxi", "ddddddddddddddd2222:");
                    toScan();
                }
                // The timestamp is also updated on ignored clicks, so steady tapping keeps
                // blocking. Example: clicks at 0 s, 1.5 s and 3 s open the scanner only at 0 s,
                // because each gap is 1.5 s.
                mTime = System.currentTimeMillis();
            }
        });

        mBinding.itemHelp.setItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                Intent intent = new Intent(getActivity(), HelpAty.class);
                startActivity(intent);
            }
        });

        mBinding.itemUser.setItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                startActivity(new Intent(getActivity(), UserManagerActivity.class));
            }
        });

        mBinding.itemSet.setItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                startActivity(new Intent(getActivity(), SettingAty.class));
            }
        });

        mBinding.layoutUserInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                startActivity(new Intent(getActivity(), UserInfoNewAty.class));
            }
        });

        mBinding.imgMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                startActivity(new Intent(getActivity(), MessageNewAty.class));
                // Opening the messages screen resets the icon to the no-unread image straight
                // away, without waiting for an UnreadMsg.
                mBinding.imgMessage.setImageResource(R.mipmap.ic_03discover_5);
            }
        });
    }

    /**
     * As a sticky subscriber it also gets the latest HasHardwearUpdateMsg on registration. A
     * positive count shows the version tip on the device entry; zero or less hides it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getNewVersion(HasHardwearUpdateMsg msg) {
        if (msg.getNum() > 0){
            mBinding.itemDevice.tvVersionTips.setVisibility(View.VISIBLE);
        }else {
            mBinding.itemDevice.tvVersionTips.setVisibility(View.GONE);
        }

    }

    /**
     * Also sticky; it switches the message icon between the unread and read images.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUnreadMsg(UnreadMsg msg) {
        if (msg.hasUnread()) {
            mBinding.imgMessage.setImageResource(R.mipmap.ic_03discover_4);

        } else {
            mBinding.imgMessage.setImageResource(R.mipmap.ic_03discover_5);

        }
    }

    /**
     * On Android 6.0 and above, camera permission is requested at runtime first. On older versions
     * the capture screen opens directly. Both paths use request code 2000, which onActivityResult
     * matches.
     */
    private void toScan() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AndPermission.with(getActivity())
                    .runtime()
                    .permission(com.yanzhenjie.permission.runtime.Permission.Group.CAMERA)
                    .rationale(new Rationale<List<String>>() {

                        @Override
                        public void showRationale(Context context, List<String> data, final RequestExecutor executor) {
                            List<String> permissionNames = Permission.transformText(context, data);
                            String message = UIUtils.getString(R.string.main_permission_content) + "\n" + permissionNames;

                            new AlertDialog.Builder(context)
                                    .setCancelable(false)
                                    .setTitle(UIUtils.getString(R.string.main_permission_title))
                                    .setMessage(message)
                                    .setPositiveButton(UIUtils.getString(R.string.main_permission_ok), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            executor.execute();
                                        }
                                    })
                                    .setNegativeButton(UIUtils.getString(R.string.main_permission_cancel), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            executor.cancel();
                                        }
                                    })
                                    .show();
                        }
                    })
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            Log.d("permission", permissions.get(0));
                            Intent openCameraIntent = new Intent(getActivity(), MyCaptureActivity.class);
                            startActivityForResult(openCameraIntent, 2000);
                        }
                    }).onDenied(new Action<List<String>>() {
                @Override
                public void onAction(List<String> permissions) {
                    ToastUtil.show(UIUtils.getString(R.string.mine_camera_error));
                }
            }).start();

        } else {
            Intent openCameraIntent = new Intent(getActivity(), MyCaptureActivity.class);
            startActivityForResult(openCameraIntent, 2000);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2000 && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt("result_type") == 1) {
                String QrCodeResult = bundle.getString("result_string");
                // Codes that are empty, contain a space or are shorter than 12 characters are
                // rejected with a toast and reported through CrashReport as a caught exception.
                if (TextUtils.isEmpty(QrCodeResult) || QrCodeResult.contains(" ") || QrCodeResult.length() < 12) {
                    UIUtils.toast(UIUtils.getString(R.string.parseerror));
                    CrashReport.postCatchedException(new Throwable("个人页面扫一扫结果:" + QrCodeResult));
                    return;
                }

                Log.d("chenxi", "二维码解析结果:" + QrCodeResult);

                if (!TextUtils.isEmpty(QrCodeResult)) {
                    // the MAC is either the whole code or the part after '&' or '?'
                    String DVL = QrCodeResult;
                    // A code of exactly 12 characters is used whole. Otherwise the text between
                    // the first and second '&' is taken, or, when there is no '&', the text after
                    // the first '?'. For example, 'id=7&001122AABBCC' gives '001122AABBCC'. When
                    // both characters are present, '&' wins.
                    if (DVL.length() == 12) {
                        Mac = QrCodeResult;
                    } else if (DVL.contains("&")) {
                        Mac = QrCodeResult.split("&", -1)[1];
                    } else if (DVL.contains("?")) {
                        Mac = QrCodeResult.split("\\?", -1)[1];
                    } else {
                        UIUtils.toast(UIUtils.getString(R.string.device_mac_error));
                        return;
                    }
                    // The lookup runs later on a worker and reads the Mac field set just above.
                    loadingData("getDeviceType");


                } else {
                    UIUtils.toast(UIUtils.getString(R.string.parseerror));
                }
            } else if (bundle.getInt("result_type") == 2) {
                UIUtils.toast(UIUtils.getString(R.string.parseerror));
            }
        }
    }


    /**
     * Only the "getDeviceType" type does anything; any other value is ignored. The request is
     * built from the current Mac, and its result goes to dealDeviceInfo on the same worker thread.
     * Exceptions are only printed.
     */
    private void loadingData(String type) {

        if (type.equals("getDeviceType")) {
            ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
                @Override
                public void run() {
                    try {

                        DeviceTypeRequest deviceTypeRequest = new DeviceTypeRequest(Mac);
                        DeviceInfo device = deviceTypeRequest.loadData();
                        dealDeviceInfo(device);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

    }

    /**
     * A null device does nothing. When onbind is 1, FocusDeviceAty opens with type FOCUS; any
     * other value opens DeviceInAty with type BIND and qrCan 1. In both cases the scanned Mac is
     * set on deviceInfo before it is put into the intent.
     */
    private void dealDeviceInfo(DeviceInfo deviceInfo) {
        if (deviceInfo != null) {
            if (deviceInfo.getOnbind() == 1) {
                Intent intent = new Intent(getContext(), FocusDeviceAty.class);
                deviceInfo.setMac(Mac);
                intent.putExtra("deviceInfo", deviceInfo);
                intent.putExtra(Constant.Type, Constant.FOCUS);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getContext(), DeviceInAty.class);
                deviceInfo.setMac(Mac);
                intent.putExtra("deviceInfo", deviceInfo);
                intent.putExtra("qrCan", 1);
                intent.putExtra(Constant.Type, Constant.BIND);
                startActivity(intent);
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            UIUtils.print("MineFg--hidden");
        } else {
            UIUtils.print("MineFg--visiable");
            onResume();
        }
    }

}
