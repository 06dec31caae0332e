/*
 * Shows the devices of three groups (tabs) as two three-column grids, one for the list the server
 * reports as existing and one for the list it reports as not existing. A tab click sets mFlag and
 * calls getDeviceRequest, which loads on a pool thread and hands the result to updateUI on the
 * main thread. The grids and the shared mDataBeans list are refilled together there, and an
 * empty-state panel is shown when both are empty. Tapping a grid cell saves the chosen device on
 * the application user and opens the report screen. init must run before initData (it creates
 * calendar), and initData before initEvent (it creates the adapters).
 */
package com.renronex.isuke.isuke.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.data.ReportDataAty;
import com.renronex.isuke.isuke.activity.home.MultiSearchActivity;
import com.renronex.isuke.isuke.activity.mine.AddDeviceActivity;
import com.renronex.isuke.isuke.activity.mine.MessageNewAty;
import com.renronex.isuke.isuke.adapter.MultiDeviceReportAdapter;
import com.renronex.isuke.isuke.adapter.ScaleTransitionPagerTitleView;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.bean.DeviceInfo;
import com.renronex.isuke.isuke.bean.MultiReportBean;
import com.renronex.isuke.isuke.databinding.FragmentManagerReportBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.msg.DeviceChangeMsg;
import com.renronex.isuke.isuke.msg.UnreadMsg;
import com.renronex.isuke.isuke.recyclerview.SpacesItemDecoration;
import com.renronex.isuke.isuke.request.MultiUserReportRequest;
import com.renronex.isuke.isuke.utils.PreferenceUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.PromptDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MultiUserDataFragment extends BaseFragment {

    FragmentManagerReportBinding mBinding;

    /**
     * Selected tab as index + 1, so it is 1, 2 or 3. It picks the request group, the empty-state
     * text and the DeviceInfo type set on click. It is reset to 1 on each initView.
     */
    private int mFlag =1;

    private PromptDialog mDialog;

    /**
     * Tab titles, read from the string array in initView. Its size is the tab count the navigator
     * reports.
     */
    private List<String> mDataList = new ArrayList<>();

    /**
     * Created in init and moved by initData to midnight of the day used for curDay.
     */
    private Calendar calendar;
    /**
     * Set only while still null, so a later initData keeps the first day chosen.
     */
    private Date curDay;

    /**
     * Public static union of both grids' lists, rebuilt on each updateUI. Its size alone decides
     * whether the empty panel shows, and other classes can read it.
     */
    public static List<MultiReportBean.Device> mDataBeans;
    private MultiDeviceReportAdapter mExitAdapter;
    /**
     * Backing list of mExitAdapter; it is cleared and refilled in place, so the adapter keeps the
     * same reference.
     */
    private List<MultiReportBean.Device> mExitDatas;
    private MultiDeviceReportAdapter mNoExitAdapter;
    /**
     * Backing list of mNoExitAdapter, refilled the same way as mExitDatas.
     */
    private List<MultiReportBean.Device> mNoExitDatas;

    @Override
    protected void init() {
        calendar = Calendar.getInstance();
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        UIUtils.print("MultiUserDataFragment initView");
        mFlag = 1;
        // Binding is created before setTabLayout and EventBus registration, because both touch
        // mBinding.title.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_manager_report, container, false);
        mDataList = Arrays.asList(UIUtils.getStringArr(R.array.health_my_report));
        setTabLayout();

        // Registering delivers any sticky UnreadMsg at once to onUnreadMsg. That handler writes to
        // the binding, so it must already exist.
        EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        // The dialog is reused across calls and only created when missing.
        if (mDialog == null)
            mDialog = new PromptDialog(getActivity());
        // New lists replace the old ones here, so the adapters built below must also be rebuilt in
        // this method to keep pointing at the live lists.
        mDataBeans = new ArrayList<>();
        mExitDatas = new ArrayList<>();
        mNoExitDatas = new ArrayList<>();
        mBinding.rvUsersExit.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Nested scrolling is off so that both grids scroll with their parent rather than on their
        // own.
        mBinding.rvUsersExit.setNestedScrollingEnabled(false);
        // One spacing value is shared by both grids so their cells line up.
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.dpDimen5);
        mBinding.rvUsersExit.addItemDecoration(new SpacesItemDecoration(3, spacingInPixels));
        mExitAdapter = new MultiDeviceReportAdapter(R.layout.item_multi_report_device_content, mExitDatas);
        mBinding.rvUsersExit.setAdapter(mExitAdapter);

        mBinding.rvUsersNoExit.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mBinding.rvUsersNoExit.setNestedScrollingEnabled(false);
        mBinding.rvUsersNoExit.addItemDecoration(new SpacesItemDecoration(3, spacingInPixels));
        mNoExitAdapter = new MultiDeviceReportAdapter(R.layout.item_multi_report_device_content, mNoExitDatas);
        mBinding.rvUsersNoExit.setAdapter(mNoExitAdapter);

        // The first load always uses tab 1, because initView has just set mFlag to 1.
        getDeviceRequest(mFlag);//请求数据

        // Sets today at 00:00:00 before the morning check below.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        // Before noon the previous day is taken. For example, 09:30 on the 10th gives the 9th at
        // 00:00, while 14:00 on the 10th gives the 10th.
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 12) {//凌晨显示最新的
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        if (curDay == null) {
            curDay = calendar.getTime();
        }
    }

    /**
     * Sticky and on the main thread, so the last unread state is applied even if it was posted
     * before this fragment registered. The right title icon is swapped between the two images.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUnreadMsg(UnreadMsg msg) {
        if (msg.hasUnread())
            mBinding.title.righticon.setImageResource(R.mipmap.ic_03discover_4);
        else
            mBinding.title.righticon.setImageResource(R.mipmap.ic_03discover_5);
    }

    @Override
    protected void initEvent() {
        // The click listener looks up the item by adapter position and returns when getItem gives
        // null.
        mExitAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MultiReportBean.Device devManager = mExitAdapter.getItem(position);
                if (devManager == null)
                    return;
                int current = devManager.getFunction();
                switch (view.getId()) {//内容区域
                    case R.id.ll_root://进入报告页面
                        // The history tab stores the device only as the user's history device,
                        // with type 0. It leaves the current device as it is and posts no
                        // DeviceChangeMsg.
                        if (mFlag == 3) {//查看历史
                            DeviceInfo deviceInfo = new DeviceInfo();
                            deviceInfo.setType(0);
                            deviceInfo.setUserId(devManager.getUserId());
                            deviceInfo.setId(devManager.getDeviceId());
                            deviceInfo.setNickname(devManager.getNickname());
                            deviceInfo.setMac(devManager.getMac());
                            deviceInfo.setDeath(devManager.getDeath());
                            deviceInfo.setFunction(devManager.getFunction());
                            deviceInfo.setTypeId(devManager.getTypeId());
                            BaseApplication.getUser_2().setHisDevice(deviceInfo);
                            // The user is persisted right after the change, so the stored copy
                            // matches the in-memory one before the report screen opens.
                            PreferenceUtil.saveUser(getActivity(), BaseApplication.getUser_2());
                        } else {
                            // Other tabs clear the history device, replace the current device,
                            // save the user and post a change message for subscribers. Type is 1
                            // for tab 2 and 0 for tab 1.
                            BaseApplication.getUser_2().setHisDevice(null);
                            DeviceInfo deviceInfo = new DeviceInfo();
                            if (mFlag == 2)
                                deviceInfo.setType(1);
                            else
                                deviceInfo.setType(0);
                            deviceInfo.setUserId(devManager.getUserId());
                            deviceInfo.setId(devManager.getDeviceId());
                            deviceInfo.setNickname(devManager.getNickname());
                            deviceInfo.setMac(devManager.getMac());
                            deviceInfo.setDeath(devManager.getDeath());
                            deviceInfo.setFunction(devManager.getFunction());
                            deviceInfo.setTypeId(devManager.getTypeId());
                            BaseApplication.getUser_2().setDevice(deviceInfo);
                            PreferenceUtil.saveUser(getActivity(), BaseApplication.getUser_2());
                            EventBus.getDefault().post(new DeviceChangeMsg(true));
                        }
                        toFunction(current);
                        break;
                }
            }
        });
        //非有效
        mNoExitAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MultiReportBean.Device devManager = mNoExitAdapter.getItem(position);
                if (devManager == null)
                    return;
                int current = devManager.getFunction();
                switch (view.getId()) {//内容区域
                    case R.id.ll_root://进入报告页面
                        if (mFlag == 3) {//查看历史
                            DeviceInfo deviceInfo = new DeviceInfo();
                            deviceInfo.setType(0);
                            deviceInfo.setUserId(devManager.getUserId());
                            deviceInfo.setId(devManager.getDeviceId());
                            deviceInfo.setNickname(devManager.getNickname());
                            deviceInfo.setFunction(devManager.getFunction());
                            deviceInfo.setMac(devManager.getMac());
                            deviceInfo.setDeath(devManager.getDeath());
                            deviceInfo.setTypeId(devManager.getTypeId());
                            BaseApplication.getUser_2().setHisDevice(deviceInfo);
                            PreferenceUtil.saveUser(getActivity(), BaseApplication.getUser_2());
                        } else {
                            BaseApplication.getUser_2().setHisDevice(null);
                            DeviceInfo deviceInfo = new DeviceInfo();
                            // mFlag - 1 gives the same result as the first grid's branch: tab 1
                            // becomes type 0 and tab 2 becomes type 1. Tab 3 never reaches this
                            // line.
                            deviceInfo.setType(mFlag - 1);
                            deviceInfo.setFunction(devManager.getFunction());
                            deviceInfo.setUserId(devManager.getUserId());
                            deviceInfo.setId(devManager.getDeviceId());
                            deviceInfo.setNickname(devManager.getNickname());
                            deviceInfo.setMac(devManager.getMac());
                            deviceInfo.setDeath(devManager.getDeath());
                            deviceInfo.setTypeId(devManager.getTypeId());
                            BaseApplication.getUser_2().setDevice(deviceInfo);
                            PreferenceUtil.saveUser(getActivity(), BaseApplication.getUser_2());
                            EventBus.getDefault().post(new DeviceChangeMsg(true));
                        }
                        toFunction(current);
                        break;
                }
            }
        });
        mBinding.btnAddDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AddDeviceActivity.class);
                startActivity(intent);
            }
        });
        //搜索
        mBinding.searchButtom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MultiSearchActivity.class);
                // The search screen receives a fixed flag of 1 and the current tab as type.
                intent.putExtra("flag", 1);
                intent.putExtra("type", mFlag);
                startActivity(intent);
            }
        });
        mBinding.title.righticon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // UIUtils.buttonClick runs on the icon before the message screen opens.
                UIUtils.buttonClick(v);
                startActivity(new Intent(getContext(), MessageNewAty.class));
            }
        });
    }

    //请求数据
    private void getDeviceRequest(final int flag) {
        // The dialog is shown on the calling (main) thread before the background task starts.
        mDialog.showDialog(UIUtils.getString(R.string.history_data_loaded));
        // The flag is captured as a parameter, so the request uses the tab active when it was
        // started.
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                // Any exception is logged and updateUI gets null, so the grids are cleared and the
                // current tab's empty state shows.
                try {
                    MultiUserReportRequest mRequest = new MultiUserReportRequest(flag);
                    final MultiReportBean mBean = mRequest.loadData();
                    updateUI(mBean);
                } catch (Exception e) {
                    e.printStackTrace();
                    updateUI(null);
                } finally {
                    // Closing is posted after updateUI's post on the same main handler, so the
                    // lists are refreshed before the dialog goes away, on success and on failure.
                    UIUtils.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            mDialog.closeDialog();
                        }
                    });
                }
            }
        });
    }

    /**
     * Runs its work on the main thread, so it may be called from the pool thread. A null bean, or
     * null lists inside it, leave the grids empty.
     */
    private void updateUI(final MultiReportBean bean) {
        UIUtils.getMainThreadHandler().post(new Runnable() {
            @Override
            public void run() {
                // Clearing first means a failed load (null bean) shows an empty result, not the
                // previous tab's devices.
                mDataBeans.clear();
                mExitDatas.clear();
                mNoExitDatas.clear();
                if (bean != null) {
                    if (bean.getDeviceExistsList() != null) {
                        mDataBeans.addAll(bean.getDeviceExistsList());
                        mExitDatas.addAll(bean.getDeviceExistsList());
                    }
                    if (bean.getDeviceNotExistsList() != null) {
                        mDataBeans.addAll(bean.getDeviceNotExistsList());
                        mNoExitDatas.addAll(bean.getDeviceNotExistsList());
                    }
                }
                mExitAdapter.notifyDataSetChanged();
                mNoExitAdapter.notifyDataSetChanged();
                // Any device in either list hides the empty panel. Otherwise the tips and add
                // button are chosen by mFlag as read at run time, which may differ from the flag
                // the request was made with.
                if (mDataBeans.size() > 0) {
                    mBinding.llEmpty.setVisibility(View.GONE);
                } else {
                    // Only tab 1 shows the add-device button. Tabs 2 and 3 hide it.
                    if (mFlag == 2) {//我关注的设备
                        mBinding.btnAddDevice.setVisibility(View.GONE);
                        mBinding.tvTips.setText(UIUtils.getString(R.string.multi_no_device_foucus));
                    } else if (mFlag == 1) {//我的设备
                        mBinding.tvTips.setText(UIUtils.getString(R.string.multi_no_device));
                        mBinding.btnAddDevice.setVisibility(View.VISIBLE);
                    } else if (mFlag == 3) {//历史关注
                        mBinding.tvTips.setText(UIUtils.getString(R.string.multi_no_device_history));
                        mBinding.btnAddDevice.setVisibility(View.GONE);
                    }
                    mBinding.llEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Builds the tab strip with no ViewPager, so tab clicks have to drive the indicator and the
     * data load themselves.
     */
    private void setTabLayout() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null title list gives zero tabs rather than an exception.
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
                        // Without a pager, selection and scroll are pushed to the indicator by
                        // hand so that the clicked title shows as selected.
                        mBinding.title.magicIndicator.onPageSelected(index);
                        mBinding.title.magicIndicator.onPageScrolled(index, 0, 0);
                        // Index 0 becomes flag 1, 1 becomes 2 and 2 becomes 3. Each click reloads,
                        // even on the tab already selected.
                        mFlag = index + 1;
                        getDeviceRequest(mFlag);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#000000"));
                // A line height of 0 dp leaves the indicator with no visible line, so only the
                // title colour and scale mark the selected tab.
                indicator.setLineHeight(UIUtils.dp2px(context, 0));
                return indicator;
            }

        });

        mBinding.title.magicIndicator.setNavigator(commonNavigator);
    }

    /**
     * Opens the report screen with type -1. The screen picks its device from the user data saved
     * by the click handlers.
     */
    private void toFunction(int current) {
        Intent intent = new Intent(getContext(), ReportDataAty.class);
        intent.putExtra("type", -1);
        startActivity(intent);
    }


}
