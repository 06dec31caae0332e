/*
 * Lists the users following a device, read from the concern list of the GetDeviceDetailBean in the
 * "Data" extra. Each row's action removes that user through RequestClient.removeConcernUser with
 * the "deviceId" extra. A progress dialog shows while the request runs. A row is removed from the
 * shared list only when the server replies with code "0000", and the empty hint appears once the
 * list is empty.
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
import com.renronex.isuke.isuke.adapter.FollowManageAdapter;
import com.renronex.isuke.isuke.base.BaseActivity;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.GetDeviceDetailBean;
import com.renronex.isuke.isuke.net.zjw.bean.HttpResult;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注用户管理
 */
public class FollowUserManageActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.rv_user_info)
    RecyclerView rvUserInfo;

    @BindView(R.id.tv_hint)
    TextView tv_hint;

    /**
     * The adapter holds this same list, so every change here must be followed by a notify call.
     */
    private List<GetDeviceDetailBean.ConcernListBean> list;

    private FollowManageAdapter adapter;

    private ProgressDialog progressDialog;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; all requests are made directly.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activivty_follow_manage;
    }

    @Override
    public void init() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initData() {
        GetDeviceDetailBean dataBean = (GetDeviceDetailBean) getIntent().getSerializableExtra("Data");
        // Only a non-null bean with at least one entry shows the list and hides the hint;
        // otherwise visibility is left as set by the layout.
        if (dataBean != null && dataBean.getConcernList().size() > 0) {
            rvUserInfo.setVisibility(View.VISIBLE);
            tv_hint.setVisibility(View.GONE);
            list.addAll(dataBean.getConcernList());
            adapter.notifyDataSetChanged();
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initView() {
        mTitle.setText("关注列表");
        // initData adds entries into this list, so it has to exist before initData runs.
        list = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // The click passes the row position. The entry at that position when tapped is removed
        // after the server replies.
        adapter = new FollowManageAdapter(R.layout.item_other_device, list, holder -> removeConcernUser(holder.getLayoutPosition()));
        rvUserInfo.setLayoutManager(linearLayoutManager);
        rvUserInfo.setAdapter(adapter);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.history_data_loaded));
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        UIUtils.buttonClick(view);
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    /**
     * 删除关注的用户
     *
     * @param position
     */
    private void removeConcernUser(int position) {
        // The item is taken before the request and later removed by identity, so a change in
        // positions during the request still removes the tapped user.
        final GetDeviceDetailBean.ConcernListBean item = list.get(position);
        RequestClient.getInstance(FollowUserManageActivity.this)
                .removeConcernUser(getIntent().getIntExtra("deviceId", -1), item.getUserId())
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showDialog();
                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(HttpResult httpResult) {
                        // Any code other than "0000" shows the server message and keeps the row.
                        if (httpResult .getCode().equals("0000")) {
                            list.remove(item);
                            adapter.notifyDataSetChanged();
                            // After removing the last entry, the list hides and the hint shows.
                            if (list.size() == 0) {
                                rvUserInfo.setVisibility(View.GONE);
                                tv_hint.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ToastUtil.show( httpResult .getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the dialog is closed here, because onComplete does not follow
                        // an error.
                        dismissDialog();
                        ToastUtil.show("删除失败");
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * The isShowing check stops a second show while the dialog is open.
     */
    private void showDialog() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Dismissing only when showing lets both onError and onComplete call this without a separate
     * check.
     */
    private void dismissDialog() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

}
