/*
 * Drives the workout start screen. initData fills the header from the current user's device and
 * checks the radio button at index mRunType. Each change of sport resets the labels, redraws the
 * goal and fetches that sport's distance total on a pool thread. The heart-rate band's link state
 * arrives as BluetoothDialogMsg and is kept in mConnected, which is both shown and passed to
 * RunActivity when a workout starts. When the static isRequest is set, onResume clears it and
 * reloads the total once.
 */
package com.renronex.isuke.isuke.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.mine.DeviceManager;
import com.renronex.isuke.isuke.activity.run.BluetoothScanActivity;
import com.renronex.isuke.isuke.activity.run.RunActivity;
import com.renronex.isuke.isuke.activity.run.RunDetailActivity;
import com.renronex.isuke.isuke.activity.run.RunSetGlobalActivity;
import com.renronex.isuke.isuke.activity.run.RunSettingActivity;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.ArmletDataTarget;
import com.renronex.isuke.isuke.bean.DeviceInfo;
import com.renronex.isuke.isuke.bean.RunRecordCountBean;
import com.renronex.isuke.isuke.databinding.FragmentRunBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.msg.BluetoothDialogMsg;
import com.renronex.isuke.isuke.request.RunCountRequest;
import com.renronex.isuke.isuke.service.GpsAmpService;
import com.renronex.isuke.isuke.utils.RunUtils;
import com.renronex.isuke.isuke.utils.UIUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The realtime tab of a sport armlet (device typeId 9). The user picks the sport, sees its total
 * distance and goal, pairs the heart-rate band and starts a workout, which RunActivity records
 * while GpsAmpService delivers the location fixes.
 */
public class RunFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set by RunDetailActivity: the total distance is fetched again on the next resume.
     */
    public static boolean isRequest;

    /**
     * The sport picked: 0 run, 1 walk, 2 ride, 3 climb. The indoor run (4) starts from its own
     * button.
     */
    private int mRunType;
    /**
     * Starts false and changes only in onBluetoothDialog, on exact "connected" or "disconnected"
     * tips.
     */
    private boolean mConnected;
    private FragmentRunBinding mBinding;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_run, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        // getDevice must not be null here, and its MAC must have at least four characters, or the
        // substring call throws.
        DeviceInfo device = BaseApplication.getUser_2().getDevice();
        String nickname = device.getNickname() == null ? "" : device.getNickname();
        // Nicknames longer than four characters are cut to four plus "...", e.g. "MyArmlet"
        // becomes "MyAr...".
        mBinding.tvName.setText(nickname.length() > 4 ? nickname.substring(0, 4) + "..." : nickname);
        // Shows only the last four characters of the MAC after the label prefix.
        mBinding.deviceMac.setText("尾号" + device.getMac().substring(device.getMac().length() - 4));
        if (!TextUtils.isEmpty(device.getAvatar())) {
            // Falls back to ic_avatar1 when loading fails and crops the image to a circle; with an
            // empty avatar URL the view keeps its layout image.
            Glide.with(UIUtils.getContext()).load(device.getAvatar()).error(R.mipmap.ic_avatar1)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(mBinding.imageUser);
        }
        mBinding.llWeather.setVisibility(View.GONE);
        // The group's children must be in run-type order (0 to 3), because the listener maps the
        // checked child back to mRunType by its index.
        mBinding.rgRun.check(mBinding.rgRun.getChildAt(mRunType).getId());
        showConnected();
        showRunType();
    }

    @Override
    protected void initEvent() {
        mBinding.rgRun.setOnCheckedChangeListener((group, checkedId) -> {
            // The checked child's position becomes the sport, so reordering the radio buttons
            // changes which type each one starts.
            mRunType = group.indexOfChild(group.findViewById(checkedId));
            showRunType();
        });
        mBinding.btnStart.setOnClickListener(this);
        mBinding.imgRunInside.setOnClickListener(this);
        mBinding.imgRunSetting.setOnClickListener(this);
        mBinding.llGlobal.setOnClickListener(this);
        mBinding.llConnect.setOnClickListener(this);
        mBinding.llKim.setOnClickListener(this);
        mBinding.llBack.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The goal may have been changed in RunSetGlobalActivity.
        showGoal();
        if (isRequest) {
            // Cleared before loading, so one set of the flag triggers exactly one fetch.
            isRequest = false;
            loadTotal();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_start) {
            startRun(mRunType);
        } else if (id == R.id.img_run_inside) {
            // Type 4 is the indoor run, which starts regardless of the selected sport.
            startRun(4);
        } else if (id == R.id.img_run_setting) {
            startActivity(new Intent(getActivity(), RunSettingActivity.class).putExtra("type", mRunType));
        } else if (id == R.id.ll_global) {
            startActivity(new Intent(getActivity(), RunSetGlobalActivity.class).putExtra("type", mRunType));
        } else if (id == R.id.ll_connect) {
            startActivity(new Intent(getActivity(), BluetoothScanActivity.class));
        } else if (id == R.id.ll_kim) {
            startActivity(new Intent(getActivity(), RunDetailActivity.class).putExtra("type", mRunType));
        } else if (id == R.id.ll_back) {
            Intent intent = new Intent(getActivity(), DeviceManager.class);
            intent.putExtra(Constant.Type, Constant.HOME_DEVICE);
            startActivity(intent);
            // Replaces the default transition with the bottom slide-in and fade animations.
            requireActivity().overridePendingTransition(R.anim.actvity_bottom_in_anim, R.anim.actvity_bottom_in_alpha);
        }
    }

    /**
     * Outdoor sports need location fixes, so the location service starts with them.
     */
    private void startRun(int type) {
        // Only the indoor run (4) skips the location service; every other type starts
        // GpsAmpService before RunActivity.
        if (type != 4) {
            requireActivity().startService(new Intent(getActivity(), GpsAmpService.class));
        }
        Intent intent = new Intent(getActivity(), RunActivity.class);
        intent.putExtra("type", type);
        // RunActivity receives the band's link state as it was at the moment of starting.
        intent.putExtra("connected", mConnected);
        startActivity(intent);
    }

    /**
     * The heart-rate band reports its link through BluetoothUtils.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBluetoothDialog(BluetoothDialogMsg msg) {
        // Tips other than exactly "connected" or "disconnected" return early and leave the view
        // untouched.
        if ("connected".equals(msg.getTips())) {
            mConnected = true;
        } else if ("disconnected".equals(msg.getTips())) {
            mConnected = false;
        } else {
            return;
        }
        // mBinding is null before initView has run; the stored state is then shown by initData's
        // showConnected.
        if (mBinding != null) {
            showConnected();
        }
    }

    private void showConnected() {
        mBinding.imgConnect.setVisibility(mConnected ? View.VISIBLE : View.GONE);
        mBinding.unconnected.setVisibility(mConnected ? View.GONE : View.VISIBLE);
    }

    private void showRunType() {
        mBinding.tvRunType.setText(RunUtils.getRunType(mRunType));
        mBinding.tvKimTitle.setText(RunUtils.getRunTotalType(mRunType));
        // Reset to "--" so the previous sport's distance is not shown while loadTotal fetches the
        // new one.
        mBinding.tvKilometres.setText("--");
        showGoal();
        loadTotal();
    }

    private void showGoal() {
        ArmletDataTarget target = BaseApplication.getUser_2().getDevice().getTarget(mRunType);
        // A missing goal, or one whose value is 0 or less, leaves the goal line empty.
        if (target == null || target.getRvalue() <= 0) {
            mBinding.tvRunGlobal.setText("");
            return;
        }
        // Types 1, 2 and 3 have their own names; 0 and any other value use the run name.
        String sport = UIUtils.getString(mRunType == 1 ? R.string.on_foot : mRunType == 2 ? R.string.riding
                : mRunType == 3 ? R.string.mountaineering : R.string.run);
        String value = String.valueOf(target.getRvalue());
        // rtype 2 picks run_global_time_unit, 3 picks run_global_kari, and anything else picks
        // run_global_kim. Each string takes the sport name and the value as format arguments.
        int format = target.getRtype() == 2 ? R.string.run_global_time_unit
                : target.getRtype() == 3 ? R.string.run_global_kari : R.string.run_global_kim;
        mBinding.tvRunGlobal.setText(getString(format, sport, value));
    }

    /**
     * Fetches the sport's totals off the main thread and shows the distance.
     */
    private void loadTotal() {
        // Captured up front so the result can be matched against the sport still selected when it
        // arrives.
        final int type = mRunType;
        final int deviceId = BaseApplication.getUser_2().getDevice().getId();
        ThreadPoolFactory.getNormalThread().executeTask(() -> {
            try {
                // The request's type is one higher than mRunType; for example, walk (1) is
                // requested as 2.
                RunRecordCountBean bean = new RunCountRequest(deviceId, type + 1).loadData();
                if (bean != null) {
                    UIUtils.getMainThreadHandler().post(() -> {
                        // Discards the result if the view is gone or the sport changed meanwhile.
                        // A walk total arriving after a switch to ride is dropped, leaving ride's
                        // own request to fill the label.
                        if (mBinding != null && type == mRunType) {
                            mBinding.tvKilometres.setText(RunUtils.getFloatTwo(bean.getKilometres()));
                        }
                    });
                }
            } catch (Exception e) {
                // Failures are only logged, and the label keeps its "--".
                e.printStackTrace();
            }
        });
    }
}
