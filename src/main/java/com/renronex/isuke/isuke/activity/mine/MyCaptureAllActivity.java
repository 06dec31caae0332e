/*
 * Collects device QR scans into a list and then registers all of them with one request. Each scan
 * that CaptureFragment reports to analyzeCallback is parsed into a MAC address, rejected if
 * already present ignoring case, and appended to mDatas, which is capped at 50 entries. mDatas is
 * the same list the grid adapter displays, so each change is followed by notifyDataSetChanged and
 * a count label update. The add-device button joins the MACs with commas, and saveDevices sends
 * them through AddAllDeviceRequest on a pool thread. Every outcome is posted back to the main
 * thread. On success it stores the returned device on the current user, saves the user, opens
 * AddAllResultActivity and finishes.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.adapter.ScannedDevicesAdapter;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.bean.AddAllDeviceBean;
import com.renronex.isuke.isuke.bean.ScannedDeviceBean;
import com.renronex.isuke.isuke.databinding.ActivityMycameraAllBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.recyclerview.RecycleViewDivider;
import com.renronex.isuke.isuke.request.AddAllDeviceRequest;
import com.renronex.isuke.isuke.utils.PreferenceUtil;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.PromptDialog;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCaptureAllActivity extends BaseAty {

    private ActivityMycameraAllBinding mBinding;
    /**
     * The adapter is given this same list instance, so additions here and clear after a save
     * appear in the grid only after notifyDataSetChanged.
     */
    private List<ScannedDeviceBean> mDatas;
    private ScannedDevicesAdapter mAdapter;
    /**
     * Created once in initData and reused as the progress dialog for every save.
     */
    private PromptDialog mDialog;

    @Override
    protected void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_mycamera_all);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.black_light)
                .addTag("BaseAty").init();
        CaptureFragment captureFragment = new CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        CodeUtils.setFragmentArgs(captureFragment, R.layout.mycamera);
        captureFragment.setAnalyzeCallback(analyzeCallback);
        getSupportFragmentManager().
                beginTransaction().replace(R.id.fl_zxing_container, captureFragment).commit();
    }

    @Override
    protected void initData() {
        if (mDialog == null) {
            mDialog = new PromptDialog(this);
        }
        mBinding.setString(UIUtils.getString(R.string.scan_all_device_title));
        mBinding.rightword.setVisibility(View.VISIBLE);
        mBinding.rightword.setText(UIUtils.getString(R.string.adddevice));
        mBinding.rightword.setTextColor(UIUtils.getColor(R.color.threewordc));
        mDatas = new ArrayList<>();
        // Scanned devices are shown three per row.
        mBinding.rvScanned.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rvScanned.setNestedScrollingEnabled(false);
        mBinding.rvScanned.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 20, UIUtils.getColor(R.color.transparent)));
        mAdapter = new ScannedDevicesAdapter(R.layout.item_scanned_device_content, mDatas);
        mBinding.rvScanned.setAdapter(mAdapter);
    }

    /**
     * Returns true when a device with the same MAC, in any letter case, is already listed. This
     * is a linear scan over at most 50 entries. It is only called after the MAC is known to be
     * non-empty.
     */
    private boolean exit(ScannedDeviceBean bean) {
        for (int i = 0; i < mDatas.size(); i++) {
            if (bean.getMac().equalsIgnoreCase(mDatas.get(i).getMac())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void initEvent() {
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                finish();
            }
        });
        mBinding.rightword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                // This guard is required, because with an empty list saveDevices would call
                // substring(0, -1) and throw.
                if (mDatas.size() > 0) {
                    saveDevices();
                }
            }
        });
    }

    private void saveDevices() {
        mDialog.showDialog(UIUtils.getString(R.string.history_data_loaded));
        StringBuilder macs = new StringBuilder();
        for (ScannedDeviceBean data : mDatas) {
            macs.append(data.getMac()).append(",");
        }
        // Drops the trailing comma: two MACs A and B build "A,B," and become "A,B".
        final String macArray = macs.toString().substring(0, macs.toString().length() - 1);
        // The request blocks, so it runs on a pool thread and touches views only through runnables
        // posted to the main handler.
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {

                try {
                    // A null bean and a thrown exception both end in the same failure toast.
                    final AddAllDeviceBean bean = new AddAllDeviceRequest(macArray).loadData();
                    if (bean != null) {
                        UIUtils.getMainThreadHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                // Devices whose type id is 9 still replace the user's device, but
                                // they leave BaseApplication.BIND_MAC unchanged.
                                if (bean.getDevice().getTypeId() != 9) {
                                    BaseApplication.BIND_MAC = bean.getDevice().getMac();
                                }
                                BaseApplication.getUser_2().setDevice(bean.getDevice());
                                PreferenceUtil.saveUser(MyCaptureAllActivity.this, BaseApplication.getUser_2());
                                // The list is cleared and the button colour and count reset before
                                // this screen finishes.
                                mDatas.clear();
                                mBinding.rightword.setTextColor(UIUtils.getColor(R.color.threewordc));
                                mAdapter.notifyDataSetChanged();
                                mBinding.tvScanned.setText(getResources().getString(R.string.scanned_all_device_title, mDatas.size()));
                                Intent intent = new Intent(MyCaptureAllActivity.this, AddAllResultActivity.class);
                                // This putExtra overload only compiles if AddAllDeviceBean is
                                // Serializable or Parcelable.
                                intent.putExtra("result", bean);
                                startActivity(intent);
                                finish();
                            }
                        });
                    } else {
                        UIUtils.getMainThreadHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.show(UIUtils.getString(R.string.health_add_device_all_failed_two));
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.show(UIUtils.getString(R.string.health_add_device_all_failed_two));
                        }
                    });
                } finally {
                    // Runs on every outcome. It is posted after the success or failure runnable,
                    // so the dialog closes after that runnable has run.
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

    @Override
    protected void loadingData(String result) {

    }

    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            Log.d("tlarsen", "批量扫描二维码结果:" + result);
            // Accepts only text that is non-empty, has no spaces and is at least 12 characters
            // long; anything else shows the parse error toast.
            if (!TextUtils.isEmpty(result) && !result.contains(" ") && result.length() >= 12) {
                // A size above 49 means 50 devices are already listed, so the scan is refused.
                if (mDatas.size() > 49) {
                    ToastUtil.show(UIUtils.getString(R.string.added_all_device_50));
                } else {
                    ScannedDeviceBean bean = new ScannedDeviceBean();
                    bean.setState(0);
                    // Text of exactly 12 characters is taken whole as the MAC. Longer text must
                    // contain '&' or '?', and the part after the first one becomes the MAC. For
                    // example, "x&AABBCCDDEEFF&y" gives "AABBCCDDEEFF" and "p?AABBCCDDEEFF" gives
                    // the same. Splitting with -1 keeps empty pieces, so "AABBCCDDEEFFGG&" yields
                    // an empty MAC that the isEmpty check below skips.
                    if (result.length() == 12) {
                        bean.setMac(result);
                    } else if (result.contains("&")) {
                        String[] resultStr = result.split("&", -1);
                        bean.setMac(resultStr[1]);
                    } else if (result.contains("?")) {
                        String[] resultStr = result.split("\\?", -1);
                        bean.setMac(resultStr[1]);
                    } else {
                        // No MAC is set on the bean in this branch.
                        UIUtils.toast(UIUtils.getString(R.string.device_mac_error));
                    }
                    if (!TextUtils.isEmpty(bean.getMac())) {
                        if (!exit(bean)) {
                            mDatas.add(bean);
                            mAdapter.notifyDataSetChanged();
                            mBinding.tvScanned.setText(getResources().getString(R.string.scanned_all_device_title, mDatas.size()));
                        } else {
                            ToastUtil.show(UIUtils.getString(R.string.device_mac_exit));
                        }
                    }
                    // Highlights the add button once there is something to save; after a save it
                    // goes back to threewordc.
                    if (mDatas.size() > 0) {
                        mBinding.rightword.setTextColor(UIUtils.getColor(R.color.heart));
                    }
                }
            } else {
                UIUtils.toast(UIUtils.getString(R.string.parseerror));
            }
        }

        @Override
        public void onAnalyzeFailed() {
            ToastUtil.show("scan failed");
        }
    };

}
