/*
 * Shows a list of sub-users with the title "UnknownUser(count)". initData reads a SubUserInfo from
 * the "mOtherData" extra and flattens every data group's sub-user list into mOtherInfos. It then
 * gives that list to a SortOtherAdapter. When the activity returns from being stopped, onRestart
 * asks RequestClient for the list again and rebuilds mOtherInfos in place. If no sub-users remain
 * after that refresh, the activity closes itself. The refresh reuses the list and adapter that
 * initData created.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.adapter.SortOtherAdapter;
import com.renronex.isuke.isuke.base.BaseActivity;
import com.renronex.isuke.isuke.base.BasePresenter;
import com.renronex.isuke.isuke.bean.SubUserInfo;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.utils.UIUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class OtherUserActivity extends BaseActivity{
    @BindView(R.id.rv_user_info)
    RecyclerView rvUserInfo;
    @BindView(R.id.title)
    TextView mTitle;

    /**
     * This list is shared by initData, the refresh callback and the adapter. It is only cleared
     * and refilled, never replaced, so the adapter keeps showing the current rows.
     */
    private List<SubUserInfo.DataBean.SubUserListBean> mOtherInfos;
    private SortOtherAdapter adapter;

    @Override
    public void init() {
        ImmersionBar
                .with(this)
                .statusBarColor(R.color.white)//状态栏颜色
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        UIUtils.buttonClick(view);
        // Only the back view is handled; any other id does nothing after the click helper runs.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The list is reloaded each time the activity comes back after being stopped, so the rows
        // and count follow the server's current data.
        getSubUserRequest();
    }

    //获取子账户列表
    private void getSubUserRequest(){
        RequestClient.getInstance(OtherUserActivity.this).getSubUserList(0).subscribe(new Observer<SubUserInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SubUserInfo subUserInfo) {
                // A response with null data leaves the list and title as they were.
                if (subUserInfo.getData() != null){
                    // The list is cleared before refilling so a refresh does not append duplicate
                    // rows.
                    mOtherInfos.clear();
                    //遍历获取其他用户的设备
                    if (subUserInfo.getData().size() > 0){
                        for (int i=0; i<subUserInfo.getData().size(); i++){
                            // A group with an empty sub-user list adds no rows. For example,
                            // groups holding 2 and 0 sub-users give 2 rows.
                            if (subUserInfo.getData().get(i).getSubUserList().size() > 0){
                                for (int j=0 ;j<subUserInfo.getData().get(i).getSubUserList().size(); j++){
                                    // Each row is a new bean holding only nickname, avatar, id,
                                    // sex and, when present, the bind-device list. Other fields
                                    // keep the defaults of a new bean.
                                    SubUserInfo.DataBean.SubUserListBean data = new SubUserInfo.DataBean.SubUserListBean();
                                    data.setNickname(subUserInfo.getData().get(i).getSubUserList().get(j).getNickname());
                                    data.setAvatar(subUserInfo.getData().get(i).getSubUserList().get(j).getAvatar());
                                    data.setId(subUserInfo.getData().get(i).getSubUserList().get(j).getId());
                                    data.setSex(subUserInfo.getData().get(i).getSubUserList().get(j).getSex());
                                    if (subUserInfo.getData().get(i).getSubUserList().get(j).getBindDeviceList() != null){
                                        data.setBindDeviceList(subUserInfo.getData().get(i).getSubUserList().get(j).getBindDeviceList());
                                    }
                                    mOtherInfos.add(data);
                                }
                            }
                        }
                    }
                    // The adapter is notified before the title check, so the list is redrawn even
                    // if the activity then closes.
                    adapter.notifyDataSetChanged();
                    //判断都绑定后没有其他设备
                    if (mOtherInfos.size() > 0) {
                        //更换文案
                        String msg = UIUtils.getString(R.string.UnknownUser) + "(" + mOtherInfos.size() + ")";
                        mTitle.setText(msg);
                    } else {
                        // With zero rows left, the screen closes instead of showing an empty list
                        // titled with (0).
                        finish();
                    }
                }

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    @SuppressLint("WrongConstant")
    public void initData() {
        mOtherInfos = new ArrayList<>();
        Intent intent = getIntent();
        // The launching code must put a SubUserInfo under the key "mOtherData". Its data is read
        // below with no null check.
        SubUserInfo subUserInfo = (SubUserInfo) intent.getSerializableExtra("mOtherData");
        //遍历获取其他用户的设备
        for (int i=0; i<subUserInfo.getData().size(); i++){
            if (subUserInfo.getData().get(i).getSubUserList().size() > 0){
                for (int j=0 ;j<subUserInfo.getData().get(i).getSubUserList().size(); j++){
                    SubUserInfo.DataBean.SubUserListBean data = new SubUserInfo.DataBean.SubUserListBean();
                    data.setNickname(subUserInfo.getData().get(i).getSubUserList().get(j).getNickname());
                    data.setAvatar(subUserInfo.getData().get(i).getSubUserList().get(j).getAvatar());
                    data.setId(subUserInfo.getData().get(i).getSubUserList().get(j).getId());
                    data.setSex(subUserInfo.getData().get(i).getSubUserList().get(j).getSex());
                    if (subUserInfo.getData().get(i).getSubUserList().get(j).getBindDeviceList() != null){
                        data.setBindDeviceList(subUserInfo.getData().get(i).getSubUserList().get(j).getBindDeviceList());
                    }
                    mOtherInfos.add(data);
                }
            }
        }

        // Unlike the refresh, this first fill sets the title even when the count is 0. For
        // example, 3 flattened rows give the UnknownUser string followed by "(3)".
        mTitle.setText(UIUtils.getString(R.string.UnknownUser) + "(" + mOtherInfos.size() + ")");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // The adapter gets mOtherInfos itself, not a copy, which is why later in-place edits plus
        // notifyDataSetChanged update the list.
        adapter = new SortOtherAdapter(R.layout.item_other_sort, mOtherInfos);

        rvUserInfo.setLayoutManager(manager);
        rvUserInfo.setAdapter(adapter);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activivty_other_user;
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen uses no presenter.
        return null;
    }
}
