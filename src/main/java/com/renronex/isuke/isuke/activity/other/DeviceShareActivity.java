/*
 * Builds the whole screen in code, not from a layout: a title, a search row, and a list that fills
 * the rest. Each search refills two collections in the same order: mUsers holds the beans and
 * mAdapter holds their display lines, so a tapped row's position selects the matching bean. A tap
 * asks for confirmation, and only the positive button sends the share request with mDeviceId and
 * the chosen user's id. initData reads the device id after initView has built the views, which
 * works because the id is first used on a click.
 */
package com.renronex.isuke.isuke.activity.other;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.BaseBean;
import com.renronex.isuke.isuke.net.zjw.bean.SearchUserBean;
import com.renronex.isuke.isuke.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Shares a device (extra deviceId) with another account: the user searches accounts by phone or
 * mail (app/device/share/searchUser), picks one and confirms, and the device is shared with it
 * (app/device/share/shareDevice).
 */
public class DeviceShareActivity extends BaseAty {
    /**
     * Stays index-aligned with mAdapter's rows: search's onNext clears and refills both together,
     * so row n in the list is mUsers.get(n).
     */
    private final List<SearchUserBean.DataBean> mUsers = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;
    private EditText mKey;
    /**
     * 0 when the starting intent carries no deviceId extra.
     */
    private int mDeviceId;

    @Override
    protected void initView() {
        // 12dp in pixels, truncated to int; at a density of 2.0 this gives 24 px on each side.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setText("分享设备");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        LinearLayout searchRow = new LinearLayout(this);
        mKey = new EditText(this);
        mKey.setHint("手机号/邮箱");
        mKey.setSingleLine();
        // Width 0 with weight 1 lets the field take all of the row width that the search button
        // does not use.
        searchRow.addView(mKey, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button search = new Button(this);
        search.setText("搜索");
        search.setOnClickListener(v -> search());
        searchRow.addView(search);
        root.addView(searchRow);
        ListView list = new ListView(this);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(mAdapter);
        list.setOnItemClickListener((parent, view, position, id) -> confirmShare(mUsers.get(position)));
        // Height 0 with weight 1 makes the list fill the height left under the title and the
        // search row.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    @Override
    protected void initData() {
        mDeviceId = getIntent().getIntExtra("deviceId", 0);
    }

    /**
     * Required by BaseAty and left empty; this screen makes its requests through RequestClient in
     * search and share.
     */
    @Override
    protected void loadingData(String data) {
    }

    private void search() {
        String key = mKey.getText().toString().trim();
        // A blank or whitespace-only key sends no request and leaves the current results as they
        // are.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        RequestClient.getInstance(this).searchUser(key).subscribe(new Observer<SearchUserBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(SearchUserBean bean) {
                // Old results are dropped before the response is checked, so a failed or empty
                // search leaves the list empty.
                mUsers.clear();
                mAdapter.clear();
                // A response counts as results only when its code is "0000" and its data list is
                // non-null.
                if ("0000".equals(bean.getCode()) && bean.getData() != null) {
                    mUsers.addAll(bean.getData());
                    for (SearchUserBean.DataBean user : mUsers) {
                        // A user with no nickname shows only the phone; otherwise the row shows
                        // the nickname, two spaces, then the phone.
                        mAdapter.add((user.getNickname() == null ? "" : user.getNickname() + "  ") + user.getPhone());
                    }
                }
                if (mUsers.isEmpty()) {
                    // Shows the server's message, or a fixed not-found text when the server sent
                    // none.
                    ToastUtil.show(bean.getMsg() == null ? "未找到该用户" : bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request leaves the list as it was and only shows a generic server
                // error.
                ToastUtil.show("服务器异常");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void confirmShare(SearchUserBean.DataBean user) {
        // The prompt names the user by nickname, or by phone when the nickname is null.
        new AlertDialog.Builder(this)
                .setMessage("把设备分享给 " + (user.getNickname() == null ? user.getPhone() : user.getNickname()) + "？")
                .setPositiveButton("确定", (dialog, which) -> share(user.getId()))
                .setNegativeButton("取消", null)
                .show();
    }

    private void share(int userId) {
        RequestClient.getInstance(this).shareDevice(mDeviceId, userId).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean bean) {
                // The server's message is shown whatever the code; only "0000" closes the screen.
                ToastUtil.show(bean.getMsg());
                if ("0000".equals(bean.getCode())) {
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.show("服务器异常");
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
