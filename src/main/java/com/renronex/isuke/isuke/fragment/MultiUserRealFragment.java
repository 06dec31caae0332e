/*
 * Shows a three-column grid of monitored users' live status with four counters above it, loading
 * data on a background pool thread and redrawing on the main thread. The tab strip from
 * setTabLayout sets mFlag to the tab index plus one; that value goes to MultiUserRealRequest on
 * every load and also picks the device type and the empty-state text. initEvent attaches a
 * listener to the adapter created in initData, so initData has to run first. A Timer repeats the
 * load every second once the fragment resumes visible, or every five seconds once it is shown
 * again after being hidden, and both onStop and hiding cancel it. Tapping a user card stores a new
 * DeviceInfo on the application user, saves it, posts DeviceChangeMsg and opens RealDataActivity.
 */
package com.renronex.isuke.isuke.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renronex.isuke.isuke.MainActivity;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.home.MultiSearchActivity;
import com.renronex.isuke.isuke.activity.home.RealDataActivity;
import com.renronex.isuke.isuke.activity.mine.AddDeviceActivity;
import com.renronex.isuke.isuke.activity.mine.MessageNewAty;
import com.renronex.isuke.isuke.adapter.MultiDeviceRealAdapter;
import com.renronex.isuke.isuke.adapter.ScaleTransitionPagerTitleView;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.bean.DeviceInfo;
import com.renronex.isuke.isuke.bean.MultiRealDataBean;
import com.renronex.isuke.isuke.databinding.FragmentManagerRealBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.msg.DeviceChangeMsg;
import com.renronex.isuke.isuke.msg.UnreadMsg;
import com.renronex.isuke.isuke.recyclerview.SpacesItemDecoration;
import com.renronex.isuke.isuke.request.MultiUserRealRequest;
import com.renronex.isuke.isuke.utils.LogUtils;
import com.renronex.isuke.isuke.utils.PreferenceUtil;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 实时数据页面
 */
public class MultiUserRealFragment extends BaseFragment {
    //是否在前台
    public static boolean isForeground = false;
    //是否已完成首次加载
    private boolean mLoad = false;
    //当前标签类型（从1开始）
    private int mFlag = 1;
    //用户数据
    public static List<MultiRealDataBean> mDataBeans;
    //databinding 对象
    FragmentManagerRealBinding mBinding;
    //adapter 实例
    private MultiDeviceRealAdapter mAdapter;
    //定时器
    private Timer mTimer;
    //定时任务
    private TimerTask mTimerTask;
    /**
     * Tab titles; initView replaces this with a fixed-size list built from a string array, and the
     * navigator adapter in setTabLayout reads it for its count and labels.
     */
    private List<String> mDataList = new ArrayList<>();

    /**
     * The empty public constructor lets the framework re-create the fragment itself.
     */
    public MultiUserRealFragment(){
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        UIUtils.print("MultiUserRealFragment initView");
        // Each rebuilt view starts on the first tab, so the selected tab and the requested data
        // agree.
        mFlag = 1;
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_manager_real, container, false);
        // Must be set before setTabLayout, whose adapter asks this list for its size and titles.
        mDataList = Arrays.asList(UIUtils.getStringArr(R.array.health_my_real));
        setTabLayout();
        // The subscriber below is sticky, so the last UnreadMsg posted before this call is
        // delivered straight away.
        EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initData() {
        // The counters show zero until the first response arrives.
        mBinding.tvOnlineNum.setText(getResources().getString(R.string.multi_real_status, 0));
        mBinding.tvOutNum.setText(getResources().getString(R.string.multi_real_status, 0));
        mBinding.tvDelineNum.setText(getResources().getString(R.string.multi_real_status,0));
        mBinding.tvMoveNum.setText(getResources().getString(R.string.multi_real_status,0));
        //初始化数据集合
        mDataBeans = new ArrayList<>();
        // The span count of 3 is repeated in SpacesItemDecoration so the spacing matches the
        // columns.
        mBinding.rvUsers.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mBinding.rvUsers.setNestedScrollingEnabled(false);
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.dpDimen5);
        mBinding.rvUsers.addItemDecoration(new SpacesItemDecoration(3, spacingInPixels));
        // The adapter holds mDataBeans itself; updateUI refills that same list in place, so
        // assigning a new list to mDataBeans would cut it off from the adapter.
        mAdapter = new MultiDeviceRealAdapter(R.layout.item_multi_real_device_content, mDataBeans);
        mBinding.rvUsers.setAdapter(mAdapter);
        getDeviceRequest(mFlag);
    }

    @Override
    protected void initEvent() {
        //点击事件
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_root://跳转到设备实时页面
                        // position indexes mDataBeans, which only changes on the main thread, the
                        // same thread this click runs on.
                        MultiRealDataBean data = mAdapter.getItem(position);

                        BaseApplication.getUser_2().setHisDevice(null);


                        DeviceInfo device = new DeviceInfo();
                        // Only the second tab (mFlag 2) marks the device as type 1; tabs 1 and 3
                        // give type 0.
                        if(mFlag == 2){
                            LogUtils.d("XYZ_LOG","关注设备");
                            device.setType(1);
                        }else{
                            device.setType(0);
                            LogUtils.d("XYZ_LOG","非关注设备");
                        }

                        device.setUserId(data.getUserId());
                        device.setId(data.getDeviceId());
                        device.setNickname(data.getUserName());
                        device.setMac(data.getMac());
                        device.setFunction(data.getFunction());
                        device.setTypeId(data.getTypeId());
                        device.setBigType(data.getBigType());

                        // The device is set, then saved, then announced, so anything reacting to
                        // DeviceChangeMsg already sees the new device.
                        BaseApplication.getUser_2().setDevice(device);
                        PreferenceUtil.saveUser(getActivity(), BaseApplication.getUser_2());
                        EventBus.getDefault().post(new DeviceChangeMsg(true));
                        MainActivity.from = true;

                        Intent intent = new Intent(getActivity(), RealDataActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });


        //添加设备
        mBinding.btnAddDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AddDeviceActivity.class);
                startActivity(intent);
            }
        });

        //全局搜索界面
        mBinding.searchButtom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MultiSearchActivity.class);
                // 0 marks a global search; "type" passes the current tab so the search uses the
                // same category.
                intent.putExtra("flag", 0);//全局搜索为0
                intent.putExtra("type", mFlag);
                startActivity(intent);
            }
        });

        //进入消息界面
        mBinding.title.righticon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIUtils.buttonClick(view);
                startActivity(new Intent(getContext(), MessageNewAty.class));
            }
        });
    }


    /**
     * 获取数据信息
     */
    private void getDeviceRequest(int flag) {
        if (!mLoad) {
            UIUtils.getMainThreadHandler().post(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
        //线程池
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                // Runs on a pool thread; each call, from a timer tick or a tab tap, submits its
                // own task and nothing here waits for an earlier one.
                try {
                    List<MultiRealDataBean> bean = new MultiUserRealRequest(flag).loadData();
                    // A failed load only prints the exception and leaves the screen as it was;
                    // mLoad still becomes true in finally.
                    updateUI(bean);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mLoad = true;
                }
            }
        });

    }


    /**
     * 停止获取数据
     */
    @Override
    public void onStop() {
        super.onStop();
        isForeground = false;// 表示不在前台
        Log.d("zhangsan", "000000000000000000 onStop:");
        // mTimer and mTimerTask are always created and cleared together, so checking mTimer alone
        // covers both.
        if (null != mTimer) {
            mTimerTask.cancel();
            mTimerTask = null;
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d("zhangsan", "000000000000000000 onHiddenChanged:" + hidden);
        // Hiding through show/hide stops polling just like onStop; showing again restarts it
        // unless a timer already exists.
        if (hidden) {
            isForeground = false;// 表示不在前台
            if (null != mTimer) {
                mTimerTask.cancel();
                mTimerTask = null;
                mTimer.cancel();
                mTimer = null;
            }
        } else {
            isForeground = true;// 表示在前台
            if (null == mTimer) {
                mTimer = new Timer();
                mTimerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // Runs on the Timer's own thread and reads mFlag there, so a tab change
                        // takes effect on the next tick.
                        getDeviceRequest(mFlag);
                    }
                };
                // First run after 5 s and then every 5 s, unlike the 1 s interval onResume uses;
                // the interval depends on which callback created the timer.
                mTimer.schedule(mTimerTask, 5000L, 5000L);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("zhangsan", "000000000000000000 onPause:");
    }

    @Override
    public void onResume() {
        super.onResume();
        isForeground = true;// 表示在前台
        Log.d("zhangsan", "000000000000000000 onResume:" + isHidden());
        // A fragment resumed while hidden does not poll; onHiddenChanged(false) starts the timer
        // when it is shown.
        if (null == mTimer && !isHidden()) {
            mTimer = new Timer();
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    getDeviceRequest(mFlag);
                }
            };
            mTimer.schedule(mTimerTask, 1000L, 1000L);
        }

    }


    /**
     * Delivered on the main thread, so the icon can be changed directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUnreadMsg(UnreadMsg msg) {
        if (msg.hasUnread()) {
            mBinding.title.righticon.setImageResource(R.mipmap.ic_03discover_4);
        } else {
            mBinding.title.righticon.setImageResource(R.mipmap.ic_03discover_5);
        }
    }

    /**
     * UI刷新
     */
    private void updateUI(List<MultiRealDataBean> data) {
        // The load finishes on a pool thread, so the list and views are changed only inside this
        // posted runnable on the main thread.
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                // A poll that was under way when the screen closed answers after the fragment has
                // left its activity, where getResources would throw.
                if (getContext() == null) {
                    return;
                }
                // Clearing first means a null response leaves an empty list and shows the empty
                // state.
                mDataBeans.clear();
                int onlineNum = 0;
                int outNum = 0;
                int delineNum = 0;
                int moveNum = 0;
                if (null != data) {
                    mDataBeans.addAll(data);
                    // Offline wins over status; online users count by status: 0 is out of bed, 2
                    // is turning, any other value is online. Example: offline with status 2,
                    // online with status 0, online with status 1 gives delineNum 1, outNum 1,
                    // moveNum 0, onlineNum 1.
                    for (MultiRealDataBean bean:mDataBeans){
                        if(!bean.isOnline()){ //离线
                            delineNum++;
                        }else {//在线
                            if(bean.getStatus() == 0) {//离床
                                outNum++;
                            }else if(bean.getStatus() == 2){//翻身
                                moveNum++;
                            }else {
                                onlineNum++;
                            }
                        }
                    }
                }
                mBinding.tvOnlineNum.setText(getResources().getString(R.string.multi_real_status, onlineNum));
                mBinding.tvOutNum.setText(getResources().getString(R.string.multi_real_status, outNum));
                mBinding.tvDelineNum.setText(getResources().getString(R.string.multi_real_status,delineNum));
                mBinding.tvMoveNum.setText(getResources().getString(R.string.multi_real_status,moveNum));
                // The grid is refreshed only after the list is fully refilled.
                mAdapter.notifyDataSetChanged();
                if (mDataBeans.size() > 0) {
                    mBinding.llEmpty.setVisibility(View.GONE);
                } else {
                    // Empty text per tab: tab 2 and tab 3 hide the add button, tab 1 shows it; any
                    // other mFlag keeps the previous text and button state.
                    if(mFlag == 2){
                        mBinding.btnAddDevice.setVisibility(View.GONE);
                        mBinding.tvTips.setText(UIUtils.getString(R.string.multi_no_device_foucus));
                    }else if(mFlag == 1){
                        mBinding.tvTips.setText(UIUtils.getString(R.string.multi_no_device));
                        mBinding.btnAddDevice.setVisibility(View.VISIBLE);
                    }
                    else if(mFlag == 3){
                        mBinding.tvTips.setText(UIUtils.getString(R.string.multi_no_device_history));
                        mBinding.btnAddDevice.setVisibility(View.GONE);
                    }

                    mBinding.llEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Builds the tab strip from mDataList; tapping a title moves the highlight, sets mFlag and
     * loads at once, apart from the timer.
     */
    private void setTabLayout() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#6B707B"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#232637"));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                simplePagerTitleView.setGravity(Gravity.CENTER);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No ViewPager drives this navigator, so selection and scroll position are
                        // pushed to it by hand to move the highlight.
                        mBinding.title.magicIndicator.onPageSelected(index);
                        mBinding.title.magicIndicator.onPageScrolled(index, 0, 0);
                        // Index 0 gives mFlag 1, index 1 gives 2, index 2 gives 3.
                        mFlag = index+1;
                        getDeviceRequest(mFlag);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#000000"));
                // A height of 0 dp leaves the indicator line with no visible thickness.
                indicator.setLineHeight(UIUtils.dp2px(context, 0));
                return indicator;
            }
        });
        mBinding.title.magicIndicator.setNavigator(commonNavigator);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("zhangsan", "000000000000000000 onDestroyView:");

    }


}
