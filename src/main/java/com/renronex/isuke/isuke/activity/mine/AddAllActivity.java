/*
 * Collects up to 50 device MACs of exactly 12 characters, entered by hand, and submits them in one
 * batch request. initView inflates the binding, initData builds the two-column grid over mDatas,
 * and initEvent attaches listeners to views and to mAdapter, so it needs initData to have run
 * first. Every add or delete updates mDatas, refreshes the adapter, and updates the count label
 * and the submit-button background. Submitting sends the comma-joined MACs from a worker thread,
 * handles the reply on the main thread, saves the returned device into the stored user and hands
 * the response to AddAllResultActivity. The title's right word instead opens MyCaptureAllActivity,
 * after a camera permission check on Android M and above.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.adapter.ScannedDevicesAdapter;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.bean.AddAllDeviceBean;
import com.renronex.isuke.isuke.bean.ScannedDeviceBean;
import com.renronex.isuke.isuke.databinding.ActivityAddAllDeviceBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.recyclerview.RecycleViewDivider;
import com.renronex.isuke.isuke.request.AddAllDeviceRequest;
import com.renronex.isuke.isuke.utils.PreferenceUtil;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.PromptDialog;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.ArrayList;
import java.util.List;

public class AddAllActivity extends BaseAty {
    private ActivityAddAllDeviceBinding mBinding;
    /**
     * Built in initData over mDatas, and its item-child clicks drive deletion.
     */
    private ScannedDevicesAdapter mAdapter;
    private PromptDialog mDialog;
    /**
     * Entries chosen so far, given to mAdapter; each change here is followed by
     * notifyDataSetChanged so the grid redraws.
     */
    private List<ScannedDeviceBean> mDatas;
    /**
     * Time in milliseconds of the last tap on the title's right word; it starts at 0, so the first
     * tap always passes the 2000 ms check.
     */
    private long mTime;

    @Override
    protected void initView() {
        super.initView();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_all_device);
    }

    @Override
    protected void loadingData(String message) {
    }

    @Override
    protected void initData() {
        // Created only once, so running initData again reuses the same dialog.
        if (mDialog == null) {
            mDialog = new PromptDialog(this);
        }
        mBinding.title.rightWord.setText(UIUtils.getString(R.string.scan_all_device_title));
        mBinding.title.rightWord.setVisibility(View.VISIBLE);
        mBinding.title.setString(UIUtils.getString(R.string.add_all_device_title));
        mDatas = new ArrayList<>();
        // Two items per row.
        mBinding.rvDevices.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.rvDevices.setNestedScrollingEnabled(false);
        mBinding.rvDevices.addItemDecoration(new RecycleViewDivider(this, 0, 20, UIUtils.getColor(R.color.transparent)));
        mAdapter = new ScannedDevicesAdapter(R.layout.item_scanned_device_content, mDatas);
        mBinding.rvDevices.setAdapter(mAdapter);
        // Taps on this button are also guarded in its click handler, which submits only when
        // mDatas has entries.
        mBinding.btnAddDevice.setClickable(false);
    }

    @Override
    protected void initEvent() {
        mBinding.title.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.title.rightWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("devlog","ddddddddddddddd3333:");
                // ignore taps within 2 seconds of the previous one
                if (System.currentTimeMillis() - mTime<2000){
                    Log.d("devlog","ddddddddddddddd:");
                } else {
                    Log.d("devlog","ddddddddddddddd2222:");
                    toScan();
                }
                // This is updated on every tap, including ignored ones, so taps every second keep
                // being ignored until a 2-second gap occurs.
                mTime = System.currentTimeMillis();
            }
        });
        mBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The length is read from the field itself: exactly 12 characters enables the add
                // button, and any other length (11, 13, empty) disables it and restores the
                // inactive background.
                if (mBinding.etInput.getText().toString().length() == 12) {
                    mBinding.btnAdd.setEnabled(true);
                    mBinding.btnAdd.setBackground(getDrawable(R.drawable.button_valid_shape));
                } else {
                    mBinding.btnAdd.setEnabled(false);
                    mBinding.btnAdd.setBackground(getDrawable(R.drawable.login_buttom_noclick));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mac = mBinding.etInput.getText().toString();
                // The cap is 50 entries: at 50, a toast is shown and the handler returns before
                // any later step, including the submit-button background refresh.
                if (mDatas.size() == 50) {
                    ToastUtil.show(UIUtils.getString(R.string.added_all_device_50));
                    return;
                }
                // Input that is not 12 characters long adds nothing, but the submit-button
                // background below is still refreshed.
                if (mac.length() == 12 && mDatas.size() < 51) {
                    ScannedDeviceBean scannedBean = new ScannedDeviceBean();
                    // Hand-entered entries are created with state 1.
                    scannedBean.setState(1);
                    scannedBean.setMac(mac);
                    // Duplicates are matched ignoring letter case, so the same MAC typed in
                    // different case counts as one entry.
                    if (!exit(scannedBean)) {
                        // Clearing the field fires onTextChanged with length 0, and the button is
                        // also disabled here directly.
                        mBinding.etInput.setText("");
                        mBinding.btnAdd.setEnabled(false);
                        mBinding.btnAdd.setBackground(getDrawable(R.drawable.login_buttom_noclick));
                        mDatas.add(scannedBean);
                        mAdapter.notifyDataSetChanged();
                        // The label is formatted with the new list size.
                        mBinding.tvAddedDevice.setText(getResources().getString(R.string.added_all_device_title, mDatas.size()));
                    } else {
                        ToastUtil.show(UIUtils.getString(R.string.device_mac_exit));
                    }
                }
                // The submit button's look follows the list: active background when non-empty,
                // inactive when empty.
                if (mDatas.size() > 0) {
                    mBinding.btnAddDevice.setBackground(getDrawable(R.drawable.button_valid_shape));
                } else {
                    mBinding.btnAddDevice.setBackground(getDrawable(R.drawable.login_buttom_noclick));
                }
            }
        });
        mBinding.btnAddDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDatas.size() > 0) {
                    saveDevices();
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.img_delete) {
                    // Removes by the tapped item's position and then applies the same label and
                    // button updates as an add, so the count and button stay in step with the
                    // list.
                    mDatas.remove(position);
                    mAdapter.notifyDataSetChanged();
                    mBinding.tvAddedDevice.setText(getResources().getString(R.string.added_all_device_title, mDatas.size()));
                    if (mDatas.size() > 0) {
                        mBinding.btnAddDevice.setBackground(getDrawable(R.drawable.button_valid_shape));
                    } else {
                        mBinding.btnAddDevice.setBackground(getDrawable(R.drawable.login_buttom_noclick));
                    }
                }
            }
        });
    }

    /**
     * Callers only run this with a non-empty mDatas; the trailing-comma trim below needs at least
     * one entry.
     */
    private void saveDevices() {
        // The prompt dialog stays up until the finally block posts closeDialog, which happens on
        // success, on a null reply and on an exception.
        mDialog.showDialog(UIUtils.getString(R.string.history_data_loaded));
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                StringBuilder sb = new StringBuilder();
                for (ScannedDeviceBean s : mDatas) {
                    sb.append(s.getMac());
                    sb.append(",");
                }
                // Example: entries "AABBCCDDEEFF" and "112233445566" build
                // "AABBCCDDEEFF,112233445566," and the last character is dropped.
                String macs = sb.toString().substring(0, sb.toString().length() - 1);
                try {
                    // The request runs on this worker thread; a null reply and a thrown exception
                    // both end in the same failure toast.
                    final AddAllDeviceBean addAllDeviceBean = new AddAllDeviceRequest(macs).loadData();
                    if (addAllDeviceBean != null) {
                        // UI and user updates are posted to the main thread because views may only
                        // be touched there.
                        UIUtils.getMainThreadHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                // For a device with type id 9, BIND_MAC keeps its old value, but
                                // the user's device is replaced in every case.
                                if (addAllDeviceBean.getDevice().getTypeId() != 9) {
                                    BaseApplication.BIND_MAC = addAllDeviceBean.getDevice().getMac();
                                }
                                BaseApplication.getUser_2().setDevice(addAllDeviceBean.getDevice());
                                // Saving the updated user to preferences keeps the new device
                                // across restarts.
                                PreferenceUtil.saveUser(AddAllActivity.this, BaseApplication.getUser_2());
                                mBinding.btnAddDevice.setBackground(getDrawable(R.drawable.login_buttom_noclick));
                                // The list is emptied and the count label reset before this screen
                                // finishes.
                                mDatas.clear();
                                mBinding.tvAddedDevice.setText(getResources().getString(R.string.added_all_device_title, mDatas.size()));
                                mAdapter.notifyDataSetChanged();
                                Intent intent = new Intent(AddAllActivity.this, AddAllResultActivity.class);
                                // The key "result" must match the one AddAllResultActivity reads
                                // with getSerializableExtra.
                                intent.putExtra("result", addAllDeviceBean);
                                AddAllActivity.this.startActivity(intent);
                                // This screen finishes, so the result screen's back and continue
                                // actions start a new AddAllActivity.
                                AddAllActivity.this.finish();
                            }
                        });

                    } else {
                        UIUtils.getMainThreadHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.show(UIUtils.getString(R.string.health_add_device_all_failed));
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.show(UIUtils.getString(R.string.health_add_device_all_failed));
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
    }

    /**
     * Linear scan that returns true at the first entry whose MAC matches the new one, and false
     * for an empty list.
     */
    private boolean exit(ScannedDeviceBean bean) {
        for (int i = 0; i < mDatas.size(); i++) {
            if (bean.getMac().equalsIgnoreCase(mDatas.get(i).getMac())) {
                return true;
            }
        }
        return false;
    }

    private void toScan() {
        // Runtime permission requests exist only from Android M; on older versions the camera
        // permission is granted at install, so the scan screen opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AndPermission.with(AddAllActivity.this)
                    .runtime()
                    .permission(com.yanzhenjie.permission.runtime.Permission.Group.CAMERA)
                    .rationale(new Rationale<List<String>>() {
                        @Override
                        public void showRationale(Context context, List<String> data, final RequestExecutor executor) {
                            // 这里使用一个Dialog询问用户是否继续授权。
                            List<String> permissionNames = Permission.transformText(AddAllActivity.this, data);
                            String message = UIUtils.getString(R.string.main_permission_content) + "\n" + permissionNames;

                            new AlertDialog.Builder(AddAllActivity.this)
                                    .setCancelable(false)
                                    .setTitle(UIUtils.getString(R.string.main_permission_title))
                                    .setMessage(message)
                                    .setPositiveButton(UIUtils.getString(R.string.main_permission_ok), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // 如果用户继续：再次请求权限
                                            executor.execute();
                                        }
                                    })
                                    .setNegativeButton(UIUtils.getString(R.string.main_permission_cancel), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // 如果用户取消：取消请求权限
                                            executor.cancel();
                                        }
                                    }).show();
                        }
                    })
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            // Logs the first granted permission name.
                            Log.d("permission", permissions.get(0));
                            Intent intent = new Intent(AddAllActivity.this, MyCaptureAllActivity.class);
                            AddAllActivity.this.startActivity(intent);
                            // Finishing here means going back from the scan screen does not return
                            // to this list, and entries not yet submitted are lost.
                            AddAllActivity.this.finish();
                        }
                    })
                    .onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            // On denial the user stays on this screen and only a toast is shown.
                            ToastUtil.show(UIUtils.getString(R.string.mine_camera_error));
                        }
                    })
                    .start();
        } else {
            Intent intent = new Intent(AddAllActivity.this, MyCaptureAllActivity.class);
            AddAllActivity.this.startActivity(intent);
            AddAllActivity.this.finish();
        }
    }
}
