/*
 * Lists devices taken from a GetSubUserDescBean passed in the intent and lets the user remove them
 * one at a time. initView builds the list, adapter and progress dialog, and initData fills the
 * list, so initView must have run first. Each tap calls removeSubDevice, which asks the server to
 * remove the device and drops the row only when the server reports success.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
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
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.GetSubUserDescBean;
import com.renronex.isuke.isuke.net.zjw.bean.HttpResult;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class UserManageDeviceActivity extends BaseActivity {

    @BindView(R.id.rv_user_info)
    RecyclerView rvUserInfo;
    @BindView(R.id.title)
    TextView mTitle;
    private ProgressDialog progressDialog;
    private OtherDevicesAdapter adapter;
    /**
     * The adapter displays this list directly, so any change here must be followed by
     * notifyDataSetChanged.
     */
    private List<GetSubUserDescBean.NoBindDeviceListBean> list;

    @Override
    public void init() {
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    @Override
    public void initData() {
        // Reads the bean from the "Data" extra; with no extra, or an empty device list, the screen
        // stays empty.
        GetSubUserDescBean data = (GetSubUserDescBean) getIntent().getSerializableExtra("Data");
        if (data != null && data.getNoBindDeviceList().size() > 0) {
            list.addAll(data.getNoBindDeviceList());
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    @SuppressLint("WrongConstant")
    public void initView() {
        mTitle.setText("管理设备");
        list=new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // The adapter reports taps with the tapped row's holder, and its layout position picks
        // which item removeSubDevice removes.
        adapter = new OtherDevicesAdapter(R.layout.item_other_device, list, 1, holder -> removeSubDevice(holder.getLayoutPosition()));
        rvUserInfo.setLayoutManager(manager);
        rvUserInfo.setAdapter(adapter);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.history_data_loaded));
    }
    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; this activity calls RequestClient itself.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_other_device;
    }

    @OnClick(R.id.back)
    public void onViewClicked(View v) {
        UIUtils.buttonClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
    private void removeSubDevice(int position){
        // userId and deviceId are read at tap time, and that same item is removed on success.
        final GetSubUserDescBean.NoBindDeviceListBean item = list.get(position);
        RequestClient.getInstance(this).removeSubDevice(item.getUserId(),item.getDeviceId()).subscribe(new Observer<HttpResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The dialog opens as soon as the request is subscribed to.
                showDialog();
            }

            @SuppressLint("CheckResult")
            @Override
            public void onNext(HttpResult result) {
                // Only the code "0000" counts as success. Any other code shows the server's
                // message and keeps the row.
                if (result.getCode().equals("0000")) {
                    list.remove(item);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.show(result.getMessage());
                }

            }

            @Override
            public void onError(Throwable e) {
                // On error the dialog closes and a generic failure toast is shown.
                dismissDialog();
                ToastUtil.show("删除失败");

            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        });
    }
    private void showDialog() {
        // Checking isShowing lets these helpers be called repeatedly without showing or dismissing
        // the dialog twice.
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
