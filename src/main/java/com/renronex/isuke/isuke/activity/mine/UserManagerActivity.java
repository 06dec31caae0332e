/*
 * Shows the account's sub-users as one alphabetically sorted list with a letter side bar, and
 * shows a count of sub-users of a second kind. Two requests to the sub-user endpoint, with status
 * 1 and status 0, are issued when the view is set up and again on each restart. Status 1 fills
 * mInfos, the side bar tabs and the adapter. Status 0 only stores its response and the total count
 * for the other-users screen. Subscriptions are held in mDisposables and disposed in onDestroy,
 * and one progress dialog is shared by both requests.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.adapter.SortAdapter;
import com.renronex.isuke.isuke.base.BaseActivity;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.bean.SubUserInfo;
import com.renronex.isuke.isuke.net.RequestData;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.utils.LogUtils;
import com.renronex.isuke.isuke.utils.PinyinComparator;
import com.renronex.isuke.isuke.utils.PinyinUtils;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.SideBar;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class UserManagerActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.righticon)
    ImageView righticon;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.rv_user_info)
    RecyclerView rvUserInfo;
    @BindView(R.id.dialog)
    TextView dialog;

    /**
     * Total sub-user count from the last status-0 response. While it is zero, tapping the
     * other-users row does nothing.
     */
    private int otherNumber = 0;

    @BindView(R.id.sideBar)
    SideBar sideBar;
    /**
     * Flattened list backing the adapter. The same instance is cleared and refilled, so the
     * adapter sees each update after notifyDataSetChanged.
     */
    private List<SubUserInfo.DataBean.SubUserListBean> mInfos;
    private SortAdapter adapter;
    private PinyinComparator pinyinComparator;
    private LinearLayoutManager manager;
    /**
     * Last non-empty status-1 response, passed as-is to the search screen.
     */
    private SubUserInfo mAllData;
    private SubUserInfo mOtherData;
    /**
     * Group keys from the last status-1 response, in the order the server sent them. They are
     * handed to the side bar and checked before search opens.
     */
    List<String> tabList;

    private ProgressDialog progressDialog;
    /**
     * Collects the subscriptions from both requests so onDestroy can cancel any that are still
     * running.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected int provideContentViewId() {
        return R.layout.activivty_user_manager;
    }

    @Override
    public void init() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)     //状态栏颜色，不写默认透明色
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initView() {
        mTitle.setText(UIUtils.getString(R.string.UserManagement));
        righticon.setVisibility(View.VISIBLE);
        righticon.setImageResource(R.mipmap.ic_usermgm_add);

        sideBar.setTextView(dialog);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.history_data_loaded));

        // Both requests run at once. Each status writes only its own fields, so the order in which
        // they answer does not change the result.
        getSubUserRequest(1);
        getSubUserRequest(0);

        // The current user's saved-info map is built only to be logged as JSON.
        Map map = RequestData.getSaveUserInfoData(BaseApplication.getUser_2());
        LogUtils.d("ZJW_LOG", "UserJson：" + new JSONObject(map).toString());
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads both lists when the activity comes back to the front, so changes made in the
        // screens it opened show up.
        getSubUserRequest(1);
        getSubUserRequest(0);
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops pending callbacks from touching views or the dialog after
        // destruction. Dismissing keeps a showing dialog from outliving its window.
        mDisposables.dispose();
        dismissDialog();
        super.onDestroy();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initData() {
        // The response handlers write to mInfos and call the adapter, so both must exist before
        // any request answers.
        mInfos = new ArrayList<>();
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new SortAdapter(R.layout.item_sort, mInfos);
        rvUserInfo.setLayoutManager(manager);
        rvUserInfo.setAdapter(adapter);
    }

    @OnClick({R.id.back, R.id.layoutSearch, R.id.layoutOther, R.id.righticon})
    public void onViewClicked(View view) {
        UIUtils.buttonClick(view);
        switch (view.getId()) {
            case R.id.righticon:
                startActivity(new Intent(this, AddDeviceUserInfoAty.class));
                break;
            case R.id.back:
                finish();
                break;
            case R.id.layoutSearch:
                // Search opens only when the side bar holds at least one group key. A null or
                // empty tab list shows a toast and returns.
                if (sideBar.getTabList() == null) {
                    ToastUtil.show("搜索失败，该账号没有子用户！");
                    return;
                }
                if (sideBar.getTabList().size() == 0) {
                    ToastUtil.show("搜索失败，该账号没有子用户！");
                    return;
                }
                Intent intent = new Intent(this, SearchUserActivity.class);
                // The stored response travels as an intent extra, so SubUserInfo has to be
                // Serializable or Parcelable for this call to compile.
                intent.putExtra("mAllData", mAllData);
                startActivity(intent);
                break;
            case R.id.layoutOther:
                // otherNumber stays 0 until a status-0 response with users arrives, so the tap is
                // ignored before that or when there are none.
                if (otherNumber == 0)
                    return;
                Intent intentOther = new Intent(this, OtherUserActivity.class);
                intentOther.putExtra("mOtherData", mOtherData);
                startActivity(intentOther);
                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; loading goes straight through RequestClient.
        return null;
    }

    @Override
    public void initListener() {
        // Maps the touched letter to an adapter position and scrolls that row to the top. A result
        // of -1 is skipped, so the list stays where it is.
        sideBar.setOnTouchingLetterChangedListener(s -> {
            //滚动到指定位置
            int selectPosition = adapter.getPositionForSection(s.charAt(0));
            if (selectPosition != -1) {
                manager.scrollToPositionWithOffset(selectPosition, 0);
            }

        });

    }

    /**
     * Loads one kind of sub-user list. A statue of 1 feeds the main list and the side bar; any
     * other value feeds the other-users count. A non-empty data list goes to setUserInfo or
     * setOtherUserInfo. An empty one resets that same state to empty. A null data field leaves
     * everything as it was.
     */
    private void getSubUserRequest(int statue) {
        RequestClient.getInstance(this).getSubUserList(statue).subscribe(new Observer<SubUserInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposables.add(d);
                // Both subscriptions call this, and the isShowing check in showDialog keeps the
                // shared dialog from being shown twice.
                showDialog();
            }

            @Override
            public void onNext(SubUserInfo subUserInfo) {
                if (subUserInfo.getData() != null) {
                    if (subUserInfo.getData().size() > 0) {
                        if (statue == 1) {
                            setUserInfo(subUserInfo);
                        } else {
                            setOtherUserInfo(subUserInfo);
                        }
                    } else {
                        if (statue == 1) {
                            // Empty status-1 result: clears the list and gives the side bar an
                            // empty tab list, which also makes search refuse to open.
                            mInfos.clear();
                            tabList = new ArrayList<>();
                            sideBar.setTabList(tabList);
                            pinyinComparator = new PinyinComparator();
                            Collections.sort(mInfos, pinyinComparator);
                            adapter.notifyDataSetChanged();
                        } else {
                            // The empty response is still stored, and the count of 0 disables the
                            // other-users tap.
                            mOtherData = subUserInfo;
                            otherNumber = 0;
                            tvOther.setText("0");
                        }
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                // Dismissed here as well, because RxJava does not call onComplete after onError.
                dismissDialog();
                ToastUtil.show("加载失败，请检查网络！");
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        });
    }

    /**
     * Flattens the grouped response. Each group adds its key to tabList, and each of its sub-users
     * is copied into mInfos. A copy's letter is the first character of the nickname's pinyin,
     * upper-cased: a pinyin starting with z gives Z, while a start outside A to Z, such as a
     * digit, gives #. The list is then sorted with PinyinComparator and the adapter is refreshed.
     */
    @SuppressLint("WrongConstant")
    private void setUserInfo(SubUserInfo subUserInfo) {
        mAllData = subUserInfo;
        mInfos.clear();
        tabList = new ArrayList<>();
        for (int i = 0; i < subUserInfo.getData().size(); i++) {
            tabList.add(subUserInfo.getData().get(i).getKey());
            // A group with no sub-users still adds its key to tabList, so the side bar can show a
            // letter that has no rows.
            if (subUserInfo.getData().get(i).getSubUserList().size() > 0) {
                for (int j = 0; j < subUserInfo.getData().get(i).getSubUserList().size(); j++) {
                    SubUserInfo.DataBean.SubUserListBean mBean = new SubUserInfo.DataBean.SubUserListBean();
                    mBean.setNickname(subUserInfo.getData().get(i).getSubUserList().get(j).getNickname());
                    mBean.setAvatar(subUserInfo.getData().get(i).getSubUserList().get(j).getAvatar());
                    mBean.setId(subUserInfo.getData().get(i).getSubUserList().get(j).getId());
                    mBean.setSex(subUserInfo.getData().get(i).getSubUserList().get(j).getSex());
                    LogUtils.d("ZJW_LOG", "PINYIN:" + PinyinUtils.getPingYin(subUserInfo.getData().get(i).getSubUserList().get(j).getNickname()));
                    String s = PinyinUtils.getPingYin(subUserInfo.getData().get(i).getSubUserList().get(j).getNickname()).substring(0, 1).toUpperCase();
                    // 正则表达式，判断首字母是否是英文字母
                    if (s.matches("[A-Z]")) {
                        mBean.setLetters(s.toUpperCase());
                    } else {
                        mBean.setLetters("#");
                    }
                    // The device list is copied only when it is non-null; otherwise the copy keeps
                    // its default.
                    if (subUserInfo.getData().get(i).getSubUserList().get(j).getBindDeviceList() != null) {
                        mBean.setBindDeviceList(subUserInfo.getData().get(i).getSubUserList().get(j).getBindDeviceList());
                    }

                    mInfos.add(mBean);
                }
            }
        }
        // The tabs keep the server's order; only mInfos is re-sorted.
        sideBar.setTabList(tabList);
        pinyinComparator = new PinyinComparator();
        Collections.sort(mInfos, pinyinComparator);
        adapter.notifyDataSetChanged();

    }

    /**
     * Adds up the sub-user counts across every group of the status-0 response. For example, groups
     * of 2, 0 and 3 users give 5, which is shown in tvOther and stored in otherNumber.
     */
    private void setOtherUserInfo(SubUserInfo subUserInfo) {
        mOtherData = subUserInfo;
        otherNumber = 0;
        for (int i = 0; i < subUserInfo.getData().size(); i++) {
            if (subUserInfo.getData().get(i).getSubUserList().size() > 0) {
                otherNumber = otherNumber + subUserInfo.getData().get(i).getSubUserList().size();
            }
        }
        tvOther.setText("" + otherNumber);
    }

    private void showDialog() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Because it checks isShowing, it can be called from onComplete, onError and onDestroy, even
     * after the other request has already dismissed the dialog.
     */
    private void dismissDialog() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
