/*
 * Searches the device lists already held by the multi-user screens and opens the chosen device's
 * real-time data or report. The "flag" extra picks the mode: 0 filters
 * MultiUserRealFragment.mDataBeans into a three-column grid of MultiRealDataBean, 1 filters
 * MultiUserDataFragment.mDataBeans into a grid of MultiReportBean.Device, and any other value
 * builds no adapter. Each text change rebuilds the results by case-insensitive substring match on
 * name or MAC. Tapping a result stores it as the user's current or history device, saves the user
 * through PreferenceUtil, starts the next screen and finishes this one.
 */
package com.renronex.isuke.isuke.activity.home;

import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.renronex.isuke.isuke.MainActivity;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.data.ReportDataAty;
import com.renronex.isuke.isuke.activity.health.HealthReportActivity;
import com.renronex.isuke.isuke.adapter.MultiDeviceRealAdapter;
import com.renronex.isuke.isuke.adapter.MultiDeviceReportAdapter;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.bean.DeviceInfo;
import com.renronex.isuke.isuke.bean.MultiRealDataBean;
import com.renronex.isuke.isuke.bean.MultiReportBean;
import com.renronex.isuke.isuke.databinding.ActivityMultiSearchBinding;
import com.renronex.isuke.isuke.fragment.MultiUserDataFragment;
import com.renronex.isuke.isuke.fragment.MultiUserRealFragment;
import com.renronex.isuke.isuke.msg.DeviceChangeMsg;
import com.renronex.isuke.isuke.recyclerview.SpacesItemDecoration;
import com.renronex.isuke.isuke.utils.PreferenceUtil;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 监测设备搜索页面
 */
public class MultiSearchActivity extends BaseAty {

    private ActivityMultiSearchBinding mBinding;
    /**
     * Results for mode 0; mRealAdapter displays this same list, so it is cleared and refilled in
     * place.
     */
    private List<MultiRealDataBean> mRealDatas;
    private MultiDeviceRealAdapter mRealAdapter;

    /**
     * Search mode from the "flag" extra: 0 real-time devices, 1 reports; default 0.
     */
    private int mFlag = 0;
    /**
     * Device type from the "type" extra, default 1; DeviceInfo stores it as mType - 1, and the
     * value 3 routes report picks to the history device.
     */
    private int mType = 1;
    private MultiDeviceReportAdapter mReportAdapter;
    private List<MultiReportBean.Device> mReportBeans;

    @Override
    protected void init() {
        super.init();
    }

    @Override
    protected void initView() {
        super.initView();
        mRealDatas = new ArrayList<>();
        mReportBeans = new ArrayList<>();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_multi_search);
        mBinding.title.righticon.setVisibility(View.GONE);
        //输入框获取焦点
        mBinding.searchView.onActionViewExpanded();

        //修改文本框背景色
        LinearLayout linearLayout = mBinding.searchView.findViewById(R.id.search_plate);
        linearLayout.setBackgroundResource(R.color.transparent);

        //修改字体颜色
        SearchView.SearchAutoComplete textView = (SearchView.SearchAutoComplete) mBinding.searchView.findViewById(R.id.search_src_text);
        textView.setTextColor(getResources().getColor(R.color.black));
        textView.setHintTextColor(getResources().getColor(R.color.threewordc));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        // Read here rather than in initData because the branch below needs mFlag to choose the
        // adapter.
        mFlag = getIntent().getIntExtra("flag", 0);
        mType = getIntent().getIntExtra("type", 1);
        //修改状态栏样式
        ImmersionBar.with(this).statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.qinghuiback).init();

        // Only one adapter is created, chosen by mFlag; the other stays null, which initEvent
        // checks before attaching listeners, and onQueryTextChange touches only the adapter of the
        // current mode.
        if (mFlag == 0) {
            mBinding.rvSearch.setLayoutManager(new GridLayoutManager(this, 3));
            mBinding.rvSearch.setNestedScrollingEnabled(false);
            int spacing = getResources().getDimensionPixelSize(R.dimen.dpDimen5);
            // Grid of 3 columns with dpDimen5 pixels of spacing between cells.
            mBinding.rvSearch.addItemDecoration(new SpacesItemDecoration(3, spacing));

            mRealAdapter = new MultiDeviceRealAdapter(R.layout.item_multi_real_device_content, mRealDatas);
            mBinding.rvSearch.setAdapter(mRealAdapter);
        } else if (mFlag == 1) {
            mBinding.rvSearch.setLayoutManager(new GridLayoutManager(this, 3));
            mBinding.rvSearch.setNestedScrollingEnabled(false);
            int spacing = getResources().getDimensionPixelSize(R.dimen.dpDimen5);
            mBinding.rvSearch.addItemDecoration(new SpacesItemDecoration(3, spacing));


            mReportAdapter = new MultiDeviceReportAdapter(R.layout.item_multi_report_device_content, mReportBeans);
            mBinding.rvSearch.setAdapter(mReportAdapter);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        mBinding.setTitle(UIUtils.getString(R.string.Search));
    }

    @Override
    protected void initEvent() {
        super.initEvent();

        if (mRealAdapter != null) {
            mRealAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only taps on the row's ll_root child act; other child clicks are ignored.
                    if (view.getId() == R.id.ll_root) {
                        MultiRealDataBean multiRealDataBean = mRealAdapter.getItem(position);
                        // Picking a real-time device clears any history device, then makes this
                        // one current: the user in BaseApplication is updated, saved, and only
                        // then is DeviceChangeMsg posted.
                        BaseApplication.getUser_2().setHisDevice(null);
                        DeviceInfo deviceInfo = new DeviceInfo();
                        // Example: a type extra of 2 is stored as device type 1.
                        deviceInfo.setType(mType - 1);
                        deviceInfo.setUserId(multiRealDataBean.getUserId());
                        deviceInfo.setId(multiRealDataBean.getDeviceId());
                        deviceInfo.setNickname(multiRealDataBean.getUserName());
                        deviceInfo.setMac(multiRealDataBean.getMac());
                        deviceInfo.setTypeId(multiRealDataBean.getTypeId());
                        BaseApplication.getUser_2().setDevice(deviceInfo);
                        PreferenceUtil.saveUser(MultiSearchActivity.this, BaseApplication.getUser_2());
                        EventBus.getDefault().post(new DeviceChangeMsg(true));
                        MainActivity.from = true;
                        Intent intent = new Intent(MultiSearchActivity.this, RealDataActivity.class);
                        startActivity(intent);
                        // Finishing removes the search screen, so going back from RealDataActivity
                        // skips it.
                        finish();
                    }
                }
            });
        }
        if (mReportAdapter != null) {
            mReportAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    MultiReportBean.Device device = mReportAdapter.getItem(position);
                    if (view.getId() == R.id.ll_root) {

                        // With type 3 the pick becomes the history device, and the current device
                        // and DeviceChangeMsg are left alone; any other type clears the history
                        // device and replaces the current one, as in mode 0.
                        if (mType == 3) {
                            DeviceInfo deviceInfo = new DeviceInfo();
                            deviceInfo.setType(mType - 1);
                            deviceInfo.setUserId(device.getUserId());
                            deviceInfo.setId(device.getDeviceId());
                            // Report rows carry a nickname, which is stored as the remark rather
                            // than the nickname.
                            deviceInfo.setRemark(device.getNickname());
                            deviceInfo.setMac(device.getMac());
                            deviceInfo.setTypeId(device.getTypeId());
                            BaseApplication.getUser_2().setHisDevice(deviceInfo);
                            PreferenceUtil.saveUser(MultiSearchActivity.this, BaseApplication.getUser_2());

                        } else {
                            BaseApplication.getUser_2().setHisDevice(null);
                            DeviceInfo deviceInfo = new DeviceInfo();
                            deviceInfo.setType(mType - 1);
                            deviceInfo.setUserId(device.getUserId());
                            deviceInfo.setId(device.getDeviceId());
                            deviceInfo.setRemark(device.getNickname());
                            deviceInfo.setMac(device.getMac());
                            deviceInfo.setTypeId(device.getTypeId());
                            BaseApplication.getUser_2().setDevice(deviceInfo);
                            PreferenceUtil.saveUser(MultiSearchActivity.this, BaseApplication.getUser_2());
                            EventBus.getDefault().post(new DeviceChangeMsg(true));
                        }

                        // Both health and flag must be positive to open the health report; e.g.
                        // health 1 with flag 0 opens the data statistics screen instead.
                        if (device.getHealth() > 0 && device.getFlag() > 0) {
                            //健康报告
                            Intent intent = new Intent(MultiSearchActivity.this, HealthReportActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            //数据统计
                            Intent intent = new Intent(MultiSearchActivity.this, ReportDataAty.class);
                            startActivity(intent);
                            finish();
                        }

                    }
                }
            });
        }

        mBinding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submitting only drops focus, since results already follow every keystroke in
                // onQueryTextChange; returning false leaves the SearchView's default submit
                // handling in place.
                mBinding.searchView.clearFocus();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                UIUtils.print("搜索设备，搜索词：" + s);
                // An emptied query returns early without clearing, so the last results and the
                // empty-state visibility stay on screen.
                if (s == null || s.length() == 0) {
                    return false;
                }
                if (mFlag == 0) {
                    mRealDatas.clear();
                    // Filters the static list held by MultiUserRealFragment, so results reflect
                    // whatever that screen last loaded; this screen fetches nothing itself.
                    List<MultiRealDataBean> datas = getRealDatas(s, MultiUserRealFragment.mDataBeans);
                    mRealDatas.addAll(datas);
                    mRealAdapter.notifyDataSetChanged();
                    if (mRealDatas.size() < 1) {
                        mBinding.llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.llEmpty.setVisibility(View.GONE);
                    }

                } else if (mFlag == 1) {
                    mReportBeans.clear();
                    // Same as mode 0, over the list held by MultiUserDataFragment.
                    List<MultiReportBean.Device> datas = getReportBeans(s, MultiUserDataFragment.mDataBeans);
                    mReportBeans.addAll(datas);
                    mReportAdapter.notifyDataSetChanged();
                    if (mReportBeans.size() < 1) {
                        mBinding.llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.llEmpty.setVisibility(View.GONE);
                    }
                }

                return false;
            }
        });

        mBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void loadingData(String token) {

    }


    /**
     * 关键字查询 返回list
     */
    public List<MultiReportBean.Device> getReportBeans(String text, List<MultiReportBean.Device> dataBeans) {
        // Empty text returns an empty list; without this check the empty pattern would match every
        // device.
        if (TextUtils.isEmpty(text)) {
            return new ArrayList<>();
        }

        List<MultiReportBean.Device> datas = new ArrayList<>();
        // Pattern.quote makes the query literal, so "a.b" matches only the text "a.b" and not
        // "axb"; CASE_INSENSITIVE lets "ab" match "Abby".
        Pattern p = Pattern.compile(Pattern.quote(text), Pattern.CASE_INSENSITIVE);

        for (int i = 0; i < dataBeans.size(); i++) {

            MultiReportBean.Device deviceData = dataBeans.get(i);

            //匹配姓名
            if (!TextUtils.isEmpty(deviceData.getNickname())) {
                if (p.matcher(deviceData.getNickname()).find()) {
                    // A device can match on both nickname and MAC; the contains check keeps it in
                    // the result once, in dataBeans order.
                    if (!datas.contains(deviceData)) {
                        datas.add(deviceData);
                    }
                }
            }

            //匹配mac
            if (deviceData.getMac() != null) {
                if (p.matcher(deviceData.getMac()).find()) {
                    if (!datas.contains(deviceData)) {
                        datas.add(deviceData);
                    }
                }
            }
        }

        return datas;
    }

    /**
     * 关键字查询 返回list
     */
    public List<MultiRealDataBean> getRealDatas(String text, List<MultiRealDataBean> dataBeans) {
        // Same rules as getReportBeans, over the user name and MAC of real-time rows; a null user
        // name is skipped, while an empty one cannot match a non-empty query.
        if (TextUtils.isEmpty(text)) {
            return new ArrayList<>();
        }

        List<MultiRealDataBean> datas = new ArrayList<>();
        Pattern p = Pattern.compile(Pattern.quote(text), Pattern.CASE_INSENSITIVE);

        for (int i = 0; i < dataBeans.size(); i++) {

            MultiRealDataBean deviceData = dataBeans.get(i);

            //匹配姓名
            if (deviceData.getUserName() != null) {
                if (p.matcher(deviceData.getUserName()).find()) {
                    if (!datas.contains(deviceData)) {
                        datas.add(deviceData);
                    }
                }
            }

            //匹配Mac
            if (deviceData.getMac() != null) {
                if (p.matcher(deviceData.getMac()).find()) {
                    if (!datas.contains(deviceData)) {
                        datas.add(deviceData);
                    }
                }
            }
        }

        return datas;
    }


}
