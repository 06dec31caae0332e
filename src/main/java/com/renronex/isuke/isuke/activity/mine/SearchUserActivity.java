/*
 * A search screen that filters sub-users by nickname as the user types. initData flattens the
 * SubUserInfo from the "mAllData" extra into mAllData, and binds the adapter to the separate list
 * mInfoData. On each text change, the matches found by likeDeviceString replace the contents of
 * mInfoData. The result list or the "no result" view is then shown depending on whether anything
 * matched. Cancel closes the screen.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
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

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class SearchUserActivity extends BaseActivity{
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.noResult)
    TextView noResult;
    @BindView(R.id.rv_info)
    RecyclerView rv_info;
    @BindView(R.id.mineLayout)
    LinearLayout mineLayout;

    private SortOtherAdapter adapter;
    /**
     * mAllData holds every flattened sub-user. mInfoData is the subset being shown, and the
     * adapter reads it directly.
     */
    private List<SubUserInfo.DataBean.SubUserListBean> mInfoData ,mAllData;

    @SuppressLint("WrongConstant")
    @Override
    public void init() {
        ImmersionBar
                .with(this)
                .statusBarColor(R.color.white)//状态栏颜色
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initView() {
        // Expanding the SearchView at start shows the input field without a tap on the search
        // icon.
        searchView.onActionViewExpanded();
        // 背景色
        searchView.findViewById(R.id.search_plate).setBackgroundResource(R.color.transparent);
        // 获取内部输入框
        SearchView.SearchAutoComplete actvEdit = (SearchView.SearchAutoComplete)searchView.findViewById(R.id.search_src_text);
        // 字体颜色
        actvEdit.setTextColor(getResources().getColor(R.color.black));
        // 提示文字颜色
        actvEdit.setHintTextColor(getResources().getColor(R.color.threewordc));
        // 字体大小
        actvEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initData() {
        mAllData = new ArrayList<>();
        mInfoData = new ArrayList<>();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // The adapter is bound to mInfoData while it is still empty, so nothing is listed until
        // the first matching query.
        adapter = new SortOtherAdapter(R.layout.item_other_sort, mInfoData);
        rv_info.setLayoutManager(manager);
        rv_info.setAdapter(adapter);

        Intent intent = getIntent();
        // The caller must pass a SubUserInfo under the key "mAllData". Its data is iterated with
        // no null check.
        SubUserInfo subUserInfo = (SubUserInfo) intent.getSerializableExtra("mAllData");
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
                    // As elsewhere, each entry is a new bean with only nickname, avatar, id, sex
                    // and, when present, the bind-device list.
                    mAllData.add(data);
                }
            }
        }
    }

    @OnClick(R.id.cancel)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void initListener() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            //用户输入字符時激发该方法
            @Override
            public boolean onQueryTextChange(String newText) {
                // Empty or null text hides both the list and the "no result" view. mInfoData keeps
                // its last matches until the next query with results.
                if (newText!= null && newText.length() != 0){
                    if (likeDeviceString(newText, mAllData).size()>0){
                        noResult.setVisibility(View.GONE);
                        // Clearing and then adding all matches makes mInfoData hold only the
                        // current query's results.
                        mInfoData.clear();
                        mineLayout.setVisibility(View.VISIBLE);
                        mInfoData.addAll(likeDeviceString(newText, mAllData));
                        adapter.notifyDataSetChanged();
                    }else{
                        // With no match the message shows and the list is hidden.
                        mineLayout.setVisibility(View.GONE);
                        noResult.setVisibility(View.VISIBLE);
                    }
                }else{
                    mineLayout.setVisibility(View.GONE);
                    noResult.setVisibility(View.GONE);
                }
                // Returning false lets SearchView run its default handling for the text change.
                return false;
            }

            //单击搜索按钮时激发该方法
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Dropping focus from the field is the only action taken on submit. Filtering has
                // already happened while typing.
                searchView.clearFocus();
                return false;
            }
        });
    }

    public List<SubUserInfo.DataBean.SubUserListBean> likeDeviceString(String userString,
                                                                       List<SubUserInfo.DataBean.SubUserListBean> user){
        // Null or empty text returns a new empty list without scanning.
        if(userString == null || userString.length() == 0 ){
            return new ArrayList<>();
        }
        List<SubUserInfo.DataBean.SubUserListBean> result = new ArrayList<>();

        // Pattern.quote makes characters such as "." or "*" match literally. CASE_INSENSITIVE
        // makes "an" find "Anna" as well as "Dan".
        Pattern pattern = Pattern.compile(Pattern.quote(userString),Pattern.CASE_INSENSITIVE);//后面不区分大小写
        for(int i = 0;i<user.size();i++){
            SubUserInfo.DataBean.SubUserListBean info = user.get(i);
            // Entries with a null nickname can never match and are skipped.
            if(info.getNickname() == null)continue;

            // find() accepts the text anywhere in the nickname. contains() skips an entry already
            // in the result, as judged by the bean's equals.
            if(pattern.matcher(info.getNickname()).find() && !result.contains(info)){
                result.add(info);
            }
        }

        return result;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_search_user;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used by this screen.
        return null;
    }

}
