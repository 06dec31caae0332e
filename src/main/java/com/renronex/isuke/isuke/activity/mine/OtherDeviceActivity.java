/*
 * Lists devices that are not yet bound, taken from the GetSubUserDescBean passed in the "Data"
 * extra, and lets the user assign one. Tapping a row sends chooseDeviceToUser with type 1 and that
 * row's user and device ids. If the response flag is 1, the server's message is shown in a confirm
 * dialog, and confirming resends the same ids with type 2. Any other response with data finishes
 * the screen. Before that, if the device is the one stored on the current user, it copies this
 * bean's id, avatar and nickname onto it and saves the user. initData fills list and notifies
 * adapter, so it relies on initView having created both.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.adapter.OtherDevicesAdapter;
import com.renronex.isuke.isuke.base.BaseActivity;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.ChooseUserToDeviceBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetSubUserDescBean;
import com.renronex.isuke.isuke.net.zjw.bean.HttpResult;
import com.renronex.isuke.isuke.utils.PreferenceUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.dialog.MessageDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class OtherDeviceActivity extends BaseActivity {

    /**
     * Bound by ButterKnife from the layout returned by provideContentViewId.
     */
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.rv_user_info)
    RecyclerView rvUserInfo;

    private OtherDevicesAdapter adapter;
    private List<GetSubUserDescBean.NoBindDeviceListBean> list;
    /**
     * The sub-user passed in. Its id, avatar and nickname are written onto the current user's
     * device after a successful assignment.
     */
    private GetSubUserDescBean bean;

    /**
     * These keep the ids of the most recent request so the confirm dialog can resend them with
     * type 2.
     */
    private int subUserId;
    private int deviceId;

    private MessageDialog messageDialog;

    private ProgressDialog progressDialog;

    @Override
    public void init() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true).init();
    }

    @Override
    public void initData() {
        // If the extra is absent, bean stays null and the list stays empty.
        bean = (GetSubUserDescBean) getIntent().getSerializableExtra("Data");
        if (bean != null) {
            if (bean.getNoBindDeviceList().size() > 0) {
                list.addAll(bean.getNoBindDeviceList());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void initView() {
        mTitle.setText(UIUtils.getString(R.string.OtherDevice));
        list = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(OtherDeviceActivity.this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // The click reads the tapped row through its layout position and passes that row's user id
        // as the sub-user id, with type 1 for the first attempt.
        adapter = new OtherDevicesAdapter(R.layout.item_other_device, list, 0, holder -> {
            chooseDeviceToUser(list.get(holder.getLayoutPosition()).getUserId(),
                    list.get(holder.getLayoutPosition()).getDeviceId(), 1);
        });
        rvUserInfo.setLayoutManager(manager);
        rvUserInfo.setAdapter(adapter);
        // Created here because showDialog and dismissDialog dereference it without a null check.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.history_data_loaded));
    }



    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        UIUtils.buttonClick(view);
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_other_device;
    }

    @SuppressLint("CheckResult")
    private void chooseDeviceToUser(int subId, int devicesId, int type) {
        subUserId = subId;
        deviceId = devicesId;
        RequestClient.getInstance(this).chooseDeviceToUser(subId, devicesId, type).subscribe(new Observer<HttpResult<ChooseUserToDeviceBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The progress dialog appears as soon as the request is subscribed.
                showDialog();
            }

            @SuppressLint("CheckResult")
            @Override
            public void onNext(HttpResult<ChooseUserToDeviceBean> chooseUserToDeviceBeanHttpResult) {
                if (chooseUserToDeviceBeanHttpResult.getData() != null) {
                    // Flag 1 asks for confirmation: the server message goes into a two-button
                    // dialog, and only confirm sends the type 2 request.
                    if (chooseUserToDeviceBeanHttpResult.getData().getFlag() == 1) {
                        messageDialog = new MessageDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "");
                        bundle.putString("content", chooseUserToDeviceBeanHttpResult.getMessage());
                        bundle.putString("cancel", UIUtils.getString(R.string.cancle));
                        bundle.putString("confirm", UIUtils.getString(R.string.confirm));
                        messageDialog.setArguments(bundle);
                        messageDialog.show(getSupportFragmentManager(), "");
                        messageDialog.setListener(new MessageDialog.OnListener() {

                            @Override
                            public void onConfirm(Dialog dialog) {
                                // This reads the fields rather than the parameters, so it resends
                                // the ids of the most recent call.
                                chooseDeviceToUser(subUserId, deviceId, 2);
                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel(Dialog dialog) {
                                dialog.dismiss();
                            }
                        });
                    } else {
                        // Only when the chosen device is the one stored on the current user is the
                        // local copy updated and saved.
                        if (BaseApplication.getUser_2().getDevice().getId().equals(devicesId)) {
                            BaseApplication.getUser_2().getDevice().setUserId(bean.getId());
                            BaseApplication.getUser_2().getDevice().setAvatar(bean.getAvatar());
                            BaseApplication.getUser_2().getDevice().setNickname(bean.getNickname());
                            PreferenceUtil.saveUser(OtherDeviceActivity.this, BaseApplication.getUser_2());
                        }
                        finish();
                    }
                } else {
                    // With no data, code "0000" just closes the screen. Any other code shows the
                    // server message in a dialog with a single button, and the screen stays open.
                    if (chooseUserToDeviceBeanHttpResult.getCode().equals("0000")) {
                        finish();
                    } else {
                        messageDialog = new MessageDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "");
                        bundle.putString("content", chooseUserToDeviceBeanHttpResult.getMessage());
                        bundle.putString("confirm", "好");
                        messageDialog.setArguments(bundle);
                        messageDialog.show(getSupportFragmentManager(), "");
                        messageDialog.setListener(new MessageDialog.OnListener() {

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
                }
            }

            // Errors close the progress dialog and show the error message to the user.
            @Override
            public void onError(Throwable e) {
                dismissDialog();
                UIUtils.toast(e.getMessage() != null ? e.getMessage() : e.toString());
            }

            @Override
            public void onComplete() {
                // A normal completion also closes the progress dialog.
                dismissDialog();
            }
        });

    }

    /**
     * The isShowing checks keep repeated calls from showing the dialog twice or dismissing one
     * that is not shown.
     */
    private void showDialog() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    private void dismissDialog() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
