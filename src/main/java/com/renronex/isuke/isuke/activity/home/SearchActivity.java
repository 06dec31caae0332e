/*
 * Lets the user type a search term and shows matching devices from three shared DeviceManager
 * lists (device, focus and history) in three RecyclerViews. Each RecyclerView is backed by a
 * ChangeDataAdapter over a list this activity owns. Each text change refilters all three sources
 * with likeDeviceString, refills the owned lists in place and toggles the result sections and the
 * no-result view. The launch extra type decides what a tap does: in MINE_DEVICE mode it opens a
 * detail screen for the device, otherwise it makes the device current and opens MainActivity or
 * ReportDataAty. Every item tap finishes this activity.
 */
package com.renronex.isuke.isuke.activity.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.renronex.isuke.isuke.MainActivity;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.data.ReportDataAty;
import com.renronex.isuke.isuke.activity.mine.DeviceDetailBindAty;
import com.renronex.isuke.isuke.activity.mine.DeviceDetailFoucsAty;
import com.renronex.isuke.isuke.activity.mine.DeviceManager;
import com.renronex.isuke.isuke.adapter.ChangeDataAdapter;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.DeviceInfo;
import com.renronex.isuke.isuke.bean.LoginInfo;
import com.renronex.isuke.isuke.databinding.ActivitySearchBinding;
import com.renronex.isuke.isuke.factory.FragmentFactory;
import com.renronex.isuke.isuke.factory.NewsFragmentFactory;
import com.renronex.isuke.isuke.msg.DeviceRealMsg;
import com.renronex.isuke.isuke.recyclerview.RecycleViewDivider;
import com.renronex.isuke.isuke.recyclerview.Recycler;
import com.renronex.isuke.isuke.utils.PreferenceUtil;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 设备搜索
 */
public class SearchActivity extends BaseAty {

    private ActivitySearchBinding mBinding;
    /**
     * Mode taken from the launch intent; it is compared with HOME_DEVICE, DATA_DEVICE and
     * MINE_DEVICE to pick setup and tap behavior.
     */
    private String type;
    /**
     * Matches from DeviceManager.deviceList; the list object is handed to changeAdapter, so it is
     * only cleared and refilled, never replaced.
     */
    private List<DeviceInfo> mData = new ArrayList<>();
    /**
     * Matches from DeviceManager.focusList, shown by changeAdapter2 and kept as the same object
     * for the same reason.
     */
    private List<DeviceInfo> mData2 = new ArrayList<>();
    /**
     * Matches from DeviceManager.historyList, shown by mHistroyAdater.
     */
    private List<DeviceInfo> mHistoryData = new ArrayList<>();
    private ChangeDataAdapter changeAdapter;
    private ChangeDataAdapter changeAdapter2;
    private ChangeDataAdapter mHistroyAdater;
    private Context context;

    @Override
    protected void init() {
        super.init();
        // A missing extra leaves type null; every comparison is written as
        // Constant.X.equals(type), so null simply matches no mode.
        type = getIntent().getStringExtra(Constant.Type);
        context=this;
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        mBinding.recyclerviewMine.addItemDecoration(
                new RecycleViewDivider(context, LinearLayoutManager.VERTICAL
                        , 1, UIUtils.getColor(R.color.space_line)));
        mBinding.recyclerviewFocus.addItemDecoration(
                new RecycleViewDivider(context, LinearLayoutManager.VERTICAL
                        , 1, UIUtils.getColor(R.color.space_line)));
        mBinding.rvHistory.addItemDecoration(
                new RecycleViewDivider(context, LinearLayoutManager.VERTICAL
                        , 1, UIUtils.getColor(R.color.space_line)));
        // Results stay hidden until a query produces at least one match.
        mBinding.scrollView.setVisibility(View.GONE);
        // Opens the SearchView already expanded, so the input shows without tapping the search
        // icon.
        mBinding.searchView.onActionViewExpanded();
        // Clears the background of the SearchView's internal search plate.
        View parent = mBinding.searchView.findViewById(R.id.search_plate);
        parent.setBackgroundResource(R.color.transparent);
        // Reaches the SearchView's internal text field by its framework id to restyle its text,
        // hint and 16sp size.
        SearchView.SearchAutoComplete text = (SearchView.SearchAutoComplete) mBinding.searchView.findViewById(R.id.search_src_text);
        text.setTextColor(getResources().getColor(R.color.black));
        text.setHintTextColor(getResources().getColor(R.color.threewordc));
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Dark status bar icons over the qinghuiback color, with the layout fitting the system
        // windows.
        ImmersionBar.with(this).statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.qinghuiback).init();
    }

    @Override
    protected void initData() {
        super.initData();
        mBinding.setTitle(UIUtils.getString(R.string.Search));
        // The adapters are built only for the three known modes, each wrapping one of the still
        // empty owned lists.
        if (Constant.HOME_DEVICE.equals(type) || Constant.DATA_DEVICE.equals(type) || Constant.MINE_DEVICE.equals(type)) {
            changeAdapter = new ChangeDataAdapter(R.layout.adapter_changedata, mData);
            changeAdapter2 = new ChangeDataAdapter(R.layout.adapter_changedata, mData2);
            mHistroyAdater = new ChangeDataAdapter(R.layout.adapter_changedata, mHistoryData);
            Recycler.setRecycler(this, mBinding.recyclerviewMine, changeAdapter);
            Recycler.setRecycler(this, mBinding.recyclerviewFocus, changeAdapter2);
            Recycler.setRecycler(this,mBinding.rvHistory,mHistroyAdater);
            changeAdapter.notifyDataSetChanged();
            changeAdapter2.notifyDataSetChanged();
            mHistroyAdater.notifyDataSetChanged();
            mBinding.scrollView.setVisibility(View.GONE);
        }
        // Home mode starts with the history section hidden; a later query that matches history
        // entries makes it visible again.
        if(Constant.HOME_DEVICE.equals(type)){
            mBinding.llHistory.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initEvent() {
        super.initEvent();
        mBinding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submitting only drops focus from the input; filtering already happened on each
                // keystroke, and returning false leaves the SearchView's default submit handling
                // in place.
                mBinding.searchView.clearFocus();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                UIUtils.print("搜索设备，搜索词：" + s);
                // Clearing the text hides both the results and the no-result message but leaves
                // the previous matches in the adapters.
                if (s == null || s.length() == 0) {
                    mBinding.scrollView.setVisibility(View.GONE);
                    mBinding.noResult.setVisibility(View.GONE);
                    return false;
                }

                // The same term is matched against all three shared lists independently, so one
                // device may show up in more than one section.
                List<DeviceInfo> datas = likeDeviceString(s, DeviceManager.deviceList);
                List<DeviceInfo> datas2 = likeDeviceString(s, DeviceManager.focusList);
                List<DeviceInfo> datas3 = likeDeviceString(s, DeviceManager.historyList);
                mData.clear();
                mData.addAll(datas);
                mData2.clear();
                mData2.addAll(datas2);
                mHistoryData.clear();
                mHistoryData.addAll(datas3);
                changeAdapter.notifyDataSetChanged();
                changeAdapter2.notifyDataSetChanged();
                mHistroyAdater.notifyDataSetChanged();
                // With no match anywhere only the no-result view shows; otherwise each section is
                // shown or hidden by its own match count.
                if (mData.size() == 0 && mData2.size() == 0&&mHistoryData.size()==0) {
                    mBinding.scrollView.setVisibility(View.GONE);
                    mBinding.noResult.setVisibility(View.VISIBLE);
                } else {
                    mBinding.scrollView.setVisibility(View.VISIBLE);
                    mBinding.noResult.setVisibility(View.GONE);
                    if (mData.size() == 0) {
                        mBinding.mine.setVisibility(View.GONE);
                        // The space view is toggled with the mine section.
                        mBinding.space.setVisibility(View.GONE);
                    } else {
                        mBinding.mine.setVisibility(View.VISIBLE);
                        mBinding.space.setVisibility(View.VISIBLE);
                    }
                    if (mData2.size() == 0) {
                        mBinding.focus.setVisibility(View.GONE);
                        // vHistory is toggled with the focus results, not with the history
                        // results.
                        mBinding.vHistory.setVisibility(View.GONE);
                    } else {
                        mBinding.focus.setVisibility(View.VISIBLE);
                        mBinding.vHistory.setVisibility(View.VISIBLE);
                    }

                    if(mHistoryData.size()==0){
                        mBinding.llHistory.setVisibility(View.GONE);
                    }else{
                        mBinding.llHistory.setVisibility(View.VISIBLE);
                    }

                }
                return false;
            }
        });
        // Taps on the mine section; position indexes mData, which is the list the adapter shows.
        changeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (Constant.MINE_DEVICE.equals(type)) {
                    // MINE_DEVICE mode shares the chosen device through the static
                    // DeviceManager.deviceInfo before opening the bound-device detail screen.
                    DeviceManager.deviceInfo = mData.get(position);
                    Intent intent = new Intent(SearchActivity.this, DeviceDetailBindAty.class);
                    startActivity(intent);
                    finish();
                } else {
                    // Loads the saved user, makes the chosen device its device and saves it, then
                    // reloads it into BaseApplication so the app-wide user matches the saved copy.
                    LoginInfo info = PreferenceUtil.getUser(SearchActivity.this);
                    info.setDevice(mData.get(position));
                    PreferenceUtil.saveUser(SearchActivity.this, info);
                    BaseApplication.setUser(PreferenceUtil.getUser(SearchActivity.this));
                    SearchActivity.this.setResult(Activity.RESULT_OK);
                    // Clears both factories' static fragment maps after the current device
                    // changes.
                    FragmentFactory.fragmentMaps.clear();
                    NewsFragmentFactory.fragmentMaps.clear();
                    if (Constant.HOME_DEVICE.equals(type)) {
                        // Home mode posts DeviceRealMsg(0) and other modes post DeviceRealMsg(1);
                        // both then start MainActivity and finish.
                        EventBus.getDefault().post(new DeviceRealMsg(0));
                        startActivity(new Intent(SearchActivity.this, MainActivity.class));
                    } else {
                        EventBus.getDefault().post(new DeviceRealMsg(1));
                        startActivity(new Intent(SearchActivity.this, MainActivity.class));
                    }
                    finish();
                }
            }
        });
        changeAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (Constant.MINE_DEVICE.equals(type)) {
                    DeviceManager.deviceInfo = mData2.get(position);
                    Intent intent = new Intent(SearchActivity.this, DeviceDetailFoucsAty.class);
                    // Focus-section devices open DeviceDetailFoucsAty with model 1; history
                    // devices open it with model 2.
                    intent.putExtra("model", 1);
                    startActivity(intent);
                    finish();
                } else {
                    // Same device switch as the mine section, taking the device from mData2.
                    LoginInfo info = PreferenceUtil.getUser(SearchActivity.this);
                    info.setDevice(mData2.get(position));
                    PreferenceUtil.saveUser(SearchActivity.this, info);
                    BaseApplication.setUser(PreferenceUtil.getUser(SearchActivity.this));
                    SearchActivity.this.setResult(Activity.RESULT_OK);
                    FragmentFactory.fragmentMaps.clear();
                    NewsFragmentFactory.fragmentMaps.clear();
                    if (Constant.HOME_DEVICE.equals(type)) {
                        EventBus.getDefault().post(new DeviceRealMsg(0));
                        startActivity(new Intent(SearchActivity.this, MainActivity.class));
                    } else {
                        EventBus.getDefault().post(new DeviceRealMsg(1));
                        startActivity(new Intent(SearchActivity.this, MainActivity.class));
                    }
                    finish();
                }
            }
        });
        mHistroyAdater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(Constant.MINE_DEVICE.equals(type)){
                    DeviceManager.deviceInfo = mHistoryData.get(position);
                    Intent intent = new Intent(SearchActivity.this, DeviceDetailFoucsAty.class);
                    intent.putExtra("model", 2);
                    startActivity(intent);
                    finish();
                }else{
                    // Outside MINE_DEVICE mode a history tap does not touch the saved user; it
                    // sets the device as the history device on BaseApplication.getUser_2() and
                    // opens ReportDataAty.
                    DeviceManager.deviceInfo = mHistoryData.get(position);
                    BaseApplication.getUser_2().setHisDevice(DeviceManager.deviceInfo);
                    Intent intent=new Intent(context, ReportDataAty.class);
                    startActivity(intent);
                    finish();
                }

            }
        });
        mBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void loadingData(String msg) {
    }

    /**
     * Returns the devices whose remark or MAC contains filter, in source order; a null or empty
     * filter gives an empty list.
     */
    public List<DeviceInfo> likeDeviceString(String filter, List<DeviceInfo> sources) {
        List<DeviceInfo> datas = new ArrayList<>();
        if (filter == null || filter.length() == 0)
            return datas;
        // match the search text literally, ignoring case
        Pattern pattern = Pattern.compile(Pattern.quote(filter), Pattern.CASE_INSENSITIVE);
        Matcher matcher;
        boolean resutl;
        // Example: filter "ab" matches remark "Lab" through find(), which looks for the term
        // anywhere in the text, not only as the whole value; a null remark or MAC is skipped.
        for (int i = 0; i < sources.size(); i++) {
            DeviceInfo info = sources.get(i);
            if (info.getRemark() != null) {
                matcher = pattern.matcher(info.getRemark());
                resutl = matcher.find();
                if (resutl) {
                    // A device matching on both remark and MAC is the same object, so this check
                    // keeps it from being added twice.
                    if (!datas.contains(info)) {
                        datas.add(info);
                    }
                }
            }
            if (info.getMac() != null) {
                matcher = pattern.matcher(info.getMac());
                resutl = matcher.find();
                if (resutl) {
                    if (!datas.contains(info)) {
                        datas.add(info);
                    }
                }
            }
        }
        return datas;
    }


}
