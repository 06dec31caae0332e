package com.renronex.isuke.isuke.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.renronex.isuke.isuke.MainActivity;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.health.HealthReportActivity;
import com.renronex.isuke.isuke.activity.mine.DeviceAddOldUserAty;
import com.renronex.isuke.isuke.activity.mine.DeviceManager;
import com.renronex.isuke.isuke.activity.mine.MessageNewAty;
import com.renronex.isuke.isuke.adapter.ReportMenuAdapter;
import com.renronex.isuke.isuke.adapter.ReportTypeAdapter;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.DeviceInfo;
import com.renronex.isuke.isuke.bean.HealthReportBean;
import com.renronex.isuke.isuke.databinding.FragmentDataNewBinding;
import com.renronex.isuke.isuke.factory.DateFragmentsFactory;
import com.renronex.isuke.isuke.factory.ReportFragmentsFactory;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.greendao.CalenderData;
import com.renronex.isuke.isuke.greendao.CalenderDataDao;
import com.renronex.isuke.isuke.msg.ChooseDateMsg;
import com.renronex.isuke.isuke.msg.DataMsg;
import com.renronex.isuke.isuke.msg.DeviceChangeMsg;
import com.renronex.isuke.isuke.msg.UnreadMsg;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.GetArmletSubUserListBean;
import com.renronex.isuke.isuke.recyclerview.RecycleViewDivider;
import com.renronex.isuke.isuke.request.HealthReportRequest;
import com.renronex.isuke.isuke.request.ValidDataRequest;
import com.renronex.isuke.isuke.utils.DateUtil;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.GreenDaoUtils;
import com.renronex.isuke.isuke.utils.PreferenceUtil;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.PromptDialog;
import com.renronex.isuke.isuke.view.dialog.UserSelectDialog;
import com.zyyoona7.popup.EasyPopup;
import com.zyyoona7.popup.YGravity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DataFragment extends BaseFragment {
    /**
     * Period labels, read when the instance is built. chooseDayType indexes this array, so its
     * order has to match cases 0 to 3 in sub, add and setDateText.
     */
    final String[] table_data = UIUtils.getResources().getStringArray(R.array.calendar_date_arr);
    /**
     * Report-type labels for the grid in the type popup. A grid position becomes chooseReportType,
     * which addTabs uses as a tab index, so this order has to match the seven tabs added there.
     */
    final String[] typeData = UIUtils.getResources().getStringArray(R.array.history_data);

    private FragmentDataNewBinding mBinding;
    private RecyclerView recyclerView;
    private RecyclerView mTypeRv;
    private View mTypeView;
    private EasyPopup mCirclePop;
    private EasyPopup mTypePop;
    private View popView;
    /**
     * Day that the label and the child fragment show. Because it is static it keeps the last
     * choice across instances, and initDate fills it only while it is null. sub and add move it,
     * and a ChooseDateMsg replaces it.
     */
    public static Date curDay;
    /**
     * Period index, 0 to 3, read by sub, add, setDateText and both factories. The sub-user request
     * sends it plus one, so a week (1) goes out as 2.
     */
    public static int chooseDayType = 0;
    /**
     * Tab index, 0 to 6, in addTabs order. It is set from the type grid or from the tab the user
     * selects, and it outlives the instance like curDay.
     */
    public static int chooseReportType = 0;
    /**
     * Child manager taken in init. switchFragment calls beginTransaction on it, so init has to run
     * before the first swap.
     */
    private FragmentManager fragmentManager;
    /**
     * Built lazily by the first switchFragment(true) and reused afterwards. onDataLoaded closes it
     * when a DataMsg arrives.
     */
    private PromptDialog promptDialog;
    public static boolean from = false;
    // 是否切换了状态
    public static boolean isRequest = false;
    /**
     * Avatar URL loaded into the title image by the one sub-user request that runs while isRequest
     * is true. That request makes no network call and clears the flag, so headPortrait applies
     * once per set.
     */
    public static String headPortrait = "";
    /**
     * Host marker. With "ReportDataAty", a history device wins over the own device when sub-users
     * are asked for, and a picked user goes through toUpdateData, which only changes memory.
     */
    private String isType;

    /**
     * isType is compared with "ReportDataAty" using equals, so it must not be null. It is kept in
     * the arguments too, for the fragment that the system makes again.
     */
    public DataFragment(String isType) {
        this.isType = isType;
        Bundle args = new Bundle();
        args.putString("isType", isType);
        setArguments(args);
    }

    /**
     * Used when the system recreates the fragment. isType is then read back from the arguments in
     * initView before any click can need it.
     */
    public DataFragment() {
    }

    @Override
    protected void init() {
        // Child manager, so the report fragments swapped in by switchFragment live inside this
        // fragment and on its own back stack.
        fragmentManager = getChildFragmentManager();
    }


    private TabLayout mTabLayout;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        Log.e("DataFrag", "onHiddenChanged isVisible():" + isVisible());
        // Calling onResume by hand makes an unhide run the same refresh as a resume: device label,
        // menus, tabs and a new child fragment. In a MainActivity host, onResume still checks
        // isVisible() before doing any of it.
        if (!hidden) {
            onResume();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateClickEvent(ChooseDateMsg message) {
        // The message's date replaces curDay. setDateText redraws the label, which can also swap
        // the child without the dialog and start a sub-user request, and then the child is swapped
        // again with the loading dialog shown.
        curDay = message.getDate();
        setDateText();
        switchFragment(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onUnreadMsg(UnreadMsg unreadMsg) {
        Log.d("chenxi", "22222222222222:" + unreadMsg.toString());
        if (unreadMsg.hasUnread()) {
            mBinding.title.righticon.setImageResource(R.mipmap.ic_03discover_4);
        } else {

            mBinding.title.righticon.setImageResource(R.mipmap.ic_03discover_5);
        }
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // A recreated fragment gets isType back from the arguments the one-argument constructor
        // stored. It has to be set here, because setDateText and the avatar click call
        // isType.equals.
        if (isType == null && getArguments() != null) {
            isType = getArguments().getString("isType");
        }
        UIUtils.print("历史::initView");
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_data_new, container, false);
        mTabLayout = mBinding.tabMenu;
        MaterialHeader header = new MaterialHeader(getContext());
        // All four progress colours of the pull-down header are the same grey, so the spinner does
        // not cycle through colours.
        header.setColorSchemeResources(R.color.gray, R.color.gray, R.color.gray, R.color.gray);
        mBinding.swipeRefreshLayout.setRefreshHeader(header);
        // With a history device, the top bar gets the twowordc background and the grey menu icons.
        // Without one, the layout's own look stays.
        if (BaseApplication.getUser_2().getHisDevice() != null) {

            mBinding.consTop.setBackgroundColor(UIUtils.getColor(R.color.twowordc));
            mBinding.imgLeft.setImageResource(R.mipmap.bg_history_menu_grey1);
            mBinding.imgHistoryType.setImageResource(R.mipmap.ic_history_menu_grey);
        }
        // Registration comes after mBinding exists because the sticky UnreadMsg handler runs at
        // once and writes to mBinding.title.
        EventBus.getDefault().register(this);
        mBinding.title.imageUser.setVisibility(View.VISIBLE);
        // Type 1 marks a user-initiated request that opens the user chooser instead of
        // auto-selecting. With no device there is no one to choose.
        mBinding.title.imageUser.setOnClickListener(v -> {
            UIUtils.buttonClick(v);
            // In a ReportDataAty host a history device comes before the own device. Other hosts
            // only ever ask with the own device, even when a history device is set.
            if (isType.equals("ReportDataAty")) {
                if (BaseApplication.getUser_2().getHisDevice() != null) {
                    getReportSubUserList(1, BaseApplication.getUser_2().getHisDevice().getId(), BaseApplication.getUser_2().getHisDevice().getType());
                    return;
                }
                if (BaseApplication.getUser_2().getDevice() != null)
                    getReportSubUserList(1, BaseApplication.getUser_2().getDevice().getId(), BaseApplication.getUser_2().getDevice().getType());
            } else if (BaseApplication.getUser_2().getDevice() != null) {
                getReportSubUserList(1, BaseApplication.getUser_2().getDevice().getId(), BaseApplication.getUser_2().getDevice().getType());
            }
        });
        return mBinding.getRoot();
    }

    private void initRecycleView() {
        // Shows the stored period label. The popup content is inflated anew on every initDatas,
        // and spinnerClick reads popView only when it is clicked, so each popup uses the latest
        // view.
        mBinding.spinnerTitle.setText(table_data[chooseDayType]);
        popView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_report_menu, null, false);
        recyclerView = popView.findViewById(R.id.recycleView_menu);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        //recyclerview的adapter
        ReportMenuAdapter reportMenuAdapter = new ReportMenuAdapter(table_data);
        reportMenuAdapter.setOnItemClickListener(new ReportMenuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The popup is shown by spinnerClick before any item can be tapped, so mCirclePop
                // is already built here.
                mCirclePop.dismiss();
                chooseDayType = position;
                mBinding.spinnerTitle.setText(table_data[chooseDayType]);
                setDateText();
                // The report shortcut is only shown for the day period (index 0). Week, month and
                // year hide it.
                if (chooseDayType == 0) {
                    mBinding.imgReport.setVisibility(View.VISIBLE);
                } else {
                    mBinding.imgReport.setVisibility(View.GONE);
                }
                // setDateText runs first so the label and the forward arrow fit the new period. It
                // may already have swapped the child once without the dialog, and this call swaps
                // again with the dialog shown.
                switchFragment(true);
            }
        });
        //设置recyclerview布局
        recyclerView.setLayoutManager(layoutManager);
        //给recyclerview添加adapt
        recyclerView.setAdapter(reportMenuAdapter);
    }

    private void initTypeRv() {
        // Content of the type popup. mTypePop itself is built around this view on each click of
        // imgHistoryType in initEvent.
        mTypeView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_history_type, null, false);
        mTypeRv = mTypeView.findViewById(R.id.rv_type);
        ImageView imgClose = mTypeView.findViewById(R.id.img_close);
        View vBlank = mTypeView.findViewById(R.id.v_blank);
        View llBg = mTypeView.findViewById(R.id.ll_bg);
        // A history device gets the same twowordc background as the top bar, for both the
        // container and the grid.
        if (BaseApplication.getUser_2().getHisDevice() != null) {
            llBg.setBackgroundColor(UIUtils.getColor(R.color.twowordc));
            mTypeRv.setBackgroundColor(UIUtils.getColor(R.color.twowordc));
        }
        // Taps on the blank area and on the close icon both just dismiss the popup, with no change
        // to the type.
        vBlank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTypePop.dismiss();
            }
        });
        // Three columns, so the report-type labels from typeData fill rows of three.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),3);
        //recyclerview的adapter
        ReportTypeAdapter reportTypeAdapter = new ReportTypeAdapter(typeData);
        mTypeRv.addItemDecoration(new RecycleViewDivider(getActivity(), GridLayoutManager.HORIZONTAL, 40, UIUtils.getColor(R.color.transparent)));
        reportTypeAdapter.setOnItemClickListener(new ReportTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                mTypePop.dismiss();
                // addTabs reselects the tab for the new type while its listener is detached. Only
                // the explicit switchFragment below swaps the child, and it does so once with the
                // dialog.
                chooseReportType = position;
                addTabs();
                switchFragment(true);
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTypePop.dismiss();
            }
        });
        //设置recyclerview布局
        mTypeRv.setLayoutManager(layoutManager);
        //给recyclerview添加adapt
        mTypeRv.setAdapter(reportTypeAdapter);
    }

    /**
     * initDeviceChange calls this on every resume, so tabs, date label and both popup views are
     * rebuilt each time. initDate's setDateText already starts a sub-user request, whose reply can
     * swap the child before or after the swap that initDeviceChange makes next.
     */
    protected void initDatas() {
        UIUtils.print("-- DataFragment initData--");
        addTabs();
        initDate();
        initRecycleView();
        initTypeRv();
    }

    private void addTabs() {
        // Tabs are rebuilt from scratch. The listener is detached before any tab is added, so the
        // addTab(tab, true) selections below and the select in recomputeTlOffset1 never reach
        // onTabSelected.
        mTabLayout.removeAllTabs();
        mTabLayout.removeOnTabSelectedListener(tabSelectedListener);
        TabLayout.Tab tabAt = mTabLayout.newTab();
        tabAt.setText(UIUtils.getString(R.string.realtime_heart));
        // Exactly one of the seven tabs is added as selected: the one whose index equals
        // chooseReportType. A value outside 0 to 6 selects none here.
        if (chooseReportType == 0)
            mTabLayout.addTab(tabAt, true);
        else
            mTabLayout.addTab(tabAt);
        tabAt = mTabLayout.newTab();
        tabAt.setText(UIUtils.getString(R.string.realtime_breath));
        if (chooseReportType == 1)
            mTabLayout.addTab(tabAt, true);
        else
            mTabLayout.addTab(tabAt);

        TabLayout.Tab tabAt3 = mTabLayout.newTab();
        tabAt3.setText(UIUtils.getString(R.string.realtime_sleep));
        if (chooseReportType == 2)
            mTabLayout.addTab(tabAt3, true);
        else
            mTabLayout.addTab(tabAt3);

        TabLayout.Tab tabSdnn = mTabLayout.newTab();
        tabSdnn.setText(UIUtils.getString(R.string.realtime_sdnn));
        if (chooseReportType == 3)
            mTabLayout.addTab(tabSdnn, true);
        else
            mTabLayout.addTab(tabSdnn);

        TabLayout.Tab tabTemp = mTabLayout.newTab();
        tabTemp.setText(UIUtils.getString(R.string.temp));
        if (chooseReportType == 4)
            mTabLayout.addTab(tabTemp, true);
        else
            mTabLayout.addTab(tabTemp);

        TabLayout.Tab tabSports = mTabLayout.newTab();
        tabSports.setText(UIUtils.getString(R.string.realtime_status));
        if (chooseReportType == 5)
            mTabLayout.addTab(tabSports, true);
        else
            mTabLayout.addTab(tabSports);

        TabLayout.Tab tabMental = mTabLayout.newTab();
        tabMental.setText(UIUtils.getString(R.string.mentalstress_data));
        if (chooseReportType == 6)
            mTabLayout.addTab(tabMental, true);
        else
            mTabLayout.addTab(tabMental);

        // Selects and scrolls to the chosen tab while the listener is still detached.
        recomputeTlOffset1(chooseReportType);
        // Attached last, so only later taps on a tab switch the child fragment.
        mTabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    private TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Tab positions follow addTabs order, so the selected position is used directly as the
            // report type before the child is swapped with the dialog.
            chooseReportType = mTabLayout.getSelectedTabPosition();
            Log.d("chenxi", "DataFragment mTabLayout change:" + chooseReportType);
            spinnerCheck();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    private void recomputeTlOffset1(int position) {
        // Selecting the tab that addTabs already selected changes nothing. If getTabAt returns
        // null, the select is skipped and the scroll below still runs.
        TabLayout.Tab tab = mTabLayout.getTabAt(position);
        if (tab != null) {
            tab.select();
        }
        // The dp offset is multiplied by the screen density to get pixels; for example, 108 dp at
        // density 3.0 scrolls to 324 px. The scroll is posted so it runs after the tab strip has
        // been laid out and can scroll.
        int offsetDp = getTablayoutOffsetWidth(position);
        int offset = (int) (offsetDp * getActivity().getResources().getDisplayMetrics().density);
        mTabLayout.post(new Runnable() {
            @Override
            public void run() {
                mTabLayout.smoothScrollTo(offset, 0);
            }
        });
    }

    private int getTablayoutOffsetWidth(int position) {
        // Estimates in dp how far the strip sits before the given tab. The labels of all earlier
        // entries in history_data are joined, and the result is their total character count times
        // 14 plus 12 per earlier tab. With earlier labels of 2 and 4 characters and position 2,
        // that is 6 × 14 + 2 × 12 = 108. Position 0 gives 0, so the strip scrolls back to the
        // start.
        String[] data = getActivity().getResources().getStringArray(R.array.history_data);
        String data2 = "";
        for (int i = 0; i < position; i++) {
            data2 = data2 + data[i];
        }
        return data2.length() * 14 + position * 12;
    }

    private void initDeviceChange() {
        // Rebuilds the views first, then writes the device label, then swaps the child with the
        // dialog. A history device takes precedence over the own device throughout.
        initDatas();
        if (BaseApplication.getUser_2().getHisDevice() != null) {
            // A non-empty remark is shown. A null or empty remark falls back to the mac.
            if (BaseApplication.getUser_2().getHisDevice().getRemark() != null && BaseApplication.getUser_2().getHisDevice().getRemark().length() > 0) {
                mBinding.title.deviceMac.setText(BaseApplication.getUser_2().getHisDevice().getRemark());
            } else {
                mBinding.title.deviceMac.setText(BaseApplication.getUser_2().getHisDevice().getMac());
            }
            // Fetches the valid-data calendar on a pool thread and saves it for the history
            // device. Any exception is printed and only drops that save.
            ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
                @Override
                public void run() {
                    try {
                        // If DateUtil.getYear() returns Y, the loop builds "Y,Y-1,Y-2,Y-3,Y-4,",
                        // and the substring drops the trailing comma.
                        StringBuilder yearString = new StringBuilder();
                        int yearInt = DateUtil.getYear();
                        for (int i = 0; i < 5; i++) {
                            yearString.append(yearInt - i).append(",");
                        }
                        String year = yearString.toString().substring(0, yearString.toString().length() - 1);
                        String result = new ValidDataRequest(year, BaseApplication.getUser_2().getHisDevice().getId(), BaseApplication.getUser_2().getHisDevice().getUserId()).toLoadData();
                        // A null result, or one of two characters or fewer, is not saved and
                        // leaves any earlier row as it was.
                        if (result != null && result.length() > 2) {
                            // One row per device id and user id pair: an existing row gets the new
                            // data and is updated, otherwise a new row is inserted. unique()
                            // throws when more than one row matches, and the catch only prints
                            // that.
                            CalenderData calenderData = GreenDaoUtils.getInstance().getmDaoSession().getCalenderDataDao()
                                    .queryBuilder()
                                    .where(
                                            CalenderDataDao.Properties.DeviceId.eq(BaseApplication.getUser_2().getHisDevice().getId()),
                                            CalenderDataDao.Properties.UserId.eq(BaseApplication.getUser_2().getHisDevice().getUserId()))
                                    .unique();
                            if (Objects.nonNull(calenderData)) {
                                calenderData.setData(result);
                                GreenDaoUtils.getInstance().getmDaoSession().update(calenderData);
                            } else {
                                CalenderData data = new CalenderData();
                                data.setData(result);
                                data.setUserId(BaseApplication.getUser_2().getHisDevice().getUserId());
                                data.setDeviceId(BaseApplication.getUser_2().getHisDevice().getId());
                                GreenDaoUtils.getInstance().getmDaoSession().insert(data);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else if (BaseApplication.getUser_2().getDevice() == null) {
            // With neither device, only the label changes and no calendar is fetched.
            // switchFragment below still runs, and any exception from its lookup stays in its own
            // catch, so the child is still replaced.
            mBinding.title.deviceMac.setText(UIUtils.getString(R.string.deviceNotExist));
        } else {
            if (BaseApplication.getUser_2().getDevice().getRemark() != null && BaseApplication.getUser_2().getDevice().getRemark().length() > 0) {
                mBinding.title.deviceMac.setText(BaseApplication.getUser_2().getDevice().getRemark());
            } else {
                mBinding.title.deviceMac.setText(BaseApplication.getUser_2().getDevice().getMac());
            }
            // Same fetch and save as for the history device, keyed by the own device's id and user
            // id.
            ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
                @Override
                public void run() {
                    try {
                        StringBuilder yearString = new StringBuilder();
                        int yearInt = DateUtil.getYear();
                        for (int i = 0; i < 5; i++) {
                            yearString.append(yearInt - i).append(",");
                        }
                        String year = yearString.toString().substring(0, yearString.toString().length() - 1);
                        String result = new ValidDataRequest(year, BaseApplication.getUser_2().getDevice().getId(), BaseApplication.getUser_2().getDevice().getUserId()).toLoadData();
                        if (result != null && result.length() > 2) {
                            CalenderData calenderData = GreenDaoUtils.getInstance().getmDaoSession().getCalenderDataDao()
                                    .queryBuilder()
                                    .where(
                                            CalenderDataDao.Properties.DeviceId.eq(BaseApplication.getUser_2().getDevice().getId()),
                                            CalenderDataDao.Properties.UserId.eq(BaseApplication.getUser_2().getDevice().getUserId()))
                                    .unique();
                            if (Objects.nonNull(calenderData)) {
                                calenderData.setData(result);
                                GreenDaoUtils.getInstance().getmDaoSession().update(calenderData);
                            } else {
                                CalenderData data = new CalenderData();
                                data.setData(result);
                                data.setUserId(BaseApplication.getUser_2().getDevice().getUserId());
                                data.setDeviceId(BaseApplication.getUser_2().getDevice().getId());
                                GreenDaoUtils.getInstance().getmDaoSession().insert(data);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // Runs right away without waiting for the pool thread. switchFragment asks for and saves
        // the calendar once more on the calling thread before the swap.
        switchFragment(true);
    }

    private void initDate() {
        Calendar calendar = Calendar.getInstance();
        // Today at 00:00:00. Before noon the day before is used instead: at 09:30 curDay becomes
        // midnight of the previous day, and at 14:00 midnight of today.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 12) {
            calendar.add(Calendar.DATE, -1);
        }
        // Only the first instance, or a state where curDay was cleared, takes this default. A day
        // chosen earlier survives later resumes and new instances.
        if (curDay == null) {
            curDay = calendar.getTime();
        }
        setDateText();
    }

    /**
     * Cleared only by a runnable posted to the main thread, so a second call made before that
     * runnable runs returns at once.
     */
    private boolean healthReportLoading = false;

    /**
     * Loads yesterday's health report on a pool thread. The activity launch is posted back to the
     * main thread. One refresh calls switchFragment several times before the date is saved, so a
     * request already under way is not started again.
     */
    private void healthReportRequest() {
        if (healthReportLoading)
            return;
        healthReportLoading = true;
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                Calendar calendar = Calendar.getInstance();
                HealthReportBean healthReportBean = null;
                // Always asks for yesterday at midnight, whatever curDay shows.
                calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
                calendar.add(Calendar.DATE, -1);
                try {
                    // Only the own device is asked. Without one the bean stays null and nothing
                    // opens.
                    if (BaseApplication.getUser_2().getDevice() != null) {
                        healthReportBean = new HealthReportRequest(DateUtils.getRequestString(calendar.getTime()), BaseApplication.getUser_2().getDevice().getId(), BaseApplication.getUser_2().getDevice().getUserId()).loadData();
                    }
                    // A report opens only when the bean exists and both health and type are above
                    // zero. Zero or negative values open nothing and save no date.
                    if (healthReportBean == null || healthReportBean.getHealth() <= 0 || healthReportBean.getType() <= 0) {

                    } else {
                        UIUtils.getMainThreadHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                // A screen closed meanwhile opens nothing and leaves the day
                                // unmarked.
                                if (getActivity() == null)
                                    return;
                                // The key is the user id followed by the device mac, so each user
                                // and device pair keeps its own last-shown day. switchFragment
                                // reads the same key to decide whether to ask again.
                                PreferenceUtil.commitString(BaseApplication.getUser_2().getId() + BaseApplication.getUser_2().getDevice().getMac(), DateUtils.getRequestString(calendar.getTime()));
                                Intent toIntent = new Intent(getActivity(), HealthReportActivity.class);
                                toIntent.putExtra("date", DateUtils.getRequestString(calendar.getTime()));
                                startActivity(toIntent);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Posted after the launch, so the date is saved before another request can start.
                UIUtils.getMainThreadHandler().post(() -> healthReportLoading = false);
            }
        });
    }

    /**
     * Set from DeviceChangeMsg. While it is true, onResume in a MainActivity host returns early,
     * and only a message carrying false lets the refresh run again.
     */
    private boolean IS_DEVICE_CHANGE = false;
    /**
     * Mac of the own device at the last resume, or empty when there was none.
     */
    private String lastDeviceMac = "";
    // 设备切换
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deviceChange(DeviceChangeMsg deviceChangeMsg) {
        IS_DEVICE_CHANGE = deviceChangeMsg.isChange();
    }

    @Override
    public void onResume() {
        Log.e("DataFrag", "OnResume isVisible():" + isVisible() + " IS_DEVICE_CHANGE:" + IS_DEVICE_CHANGE + " curDay:" + ((curDay == null) ? "" : DateUtils.getRequestString(curDay)) + " from:" + from);
        super.onResume();
        // In a MainActivity host, a hidden fragment or a pending device change skips the whole
        // refresh. Any other host always refreshes.
        if (getActivity() instanceof MainActivity) {
            if (!isVisible())
                return;
            if (IS_DEVICE_CHANGE)
                return;
        }
        // History-device path: white back arrow, hidden messages icon, then the full refresh. The
        // return keeps the own-device code below from overwriting the label.
        if (BaseApplication.getUser_2().getHisDevice() != null) {
            Log.d("ZJW_LOG", "设备Mac：" + BaseApplication.getUser_2().getHisDevice().getMac());
            from = false;
            mBinding.title.back.setImageResource(R.mipmap.ic_back_white);
            mBinding.title.righticon.setVisibility(View.INVISIBLE);
            initDeviceChange();
            return;
        }

        // Own-device path: dropdown arrow and visible messages icon. The label is written here and
        // then again by initDeviceChange from the same remark-or-mac rule.
        mBinding.title.back.setImageResource(R.mipmap.ic_dropdown);
        mBinding.title.righticon.setVisibility(View.VISIBLE);
        if (BaseApplication.getUser_2().getDevice() != null) {
            if (BaseApplication.getUser_2().getDevice().getRemark() != null && BaseApplication.getUser_2().getDevice().getRemark().length() > 0) {
                mBinding.title.deviceMac.setText(BaseApplication.getUser_2().getDevice().getRemark());
            } else {
                mBinding.title.deviceMac.setText(BaseApplication.getUser_2().getDevice().getMac());
            }
            Log.e("DataFrag", "lastDeviceMac:" + lastDeviceMac + " Now Mac:" + BaseApplication.getUser_2().getDevice().getMac());
            lastDeviceMac = BaseApplication.getUser_2().getDevice().getMac();
            initDeviceChange();
            from = false;
        } else {
            // With no device at all, initDeviceChange shows the "device not exist" label and still
            // swaps the child.
            initDeviceChange();
            lastDeviceMac = "";
            from = false;
        }
    }

    private void spinnerCheck() {
        switchFragment(true);
    }

    @Override
    protected void initEvent() {
        spinnerClick();
        // The arrows only move curDay and redraw the label. The child is swapped by setDateText at
        // the forward limit, or by the reply to the sub-user request that setDateText starts.
        mBinding.leftArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sub();
            }
        });
        mBinding.rightArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add();
            }
        });
        mBinding.tvCurDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the date picker the factory builds for the current period, shown with the
                // parent fragment manager under this fragment's tag.
                DateFragmentsFactory.createFragment(chooseDayType).show(getFragmentManager(), getTag());
            }
        });
        mBinding.title.righticon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                startActivity(new Intent(getContext(), MessageNewAty.class));
            }
        });
        mBinding.title.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In a MainActivity host the back area opens the device manager from the bottom
                // and flips the arrow up. The next onResume sets it back to the dropdown arrow.
                if (getActivity() instanceof MainActivity) {
                    mBinding.title.back.setImageResource(R.mipmap.ic_dropup);
                    Intent toIntent = new Intent(getContext(), DeviceManager.class);
                    toIntent.putExtra(Constant.Type, Constant.DATA_DEVICE);
                    startActivity(toIntent);
                    getActivity().overridePendingTransition(R.anim.actvity_bottom_in_anim, R.anim.actvity_bottom_in_alpha);
                } else {
                    // In any other host the history device is cleared before the screen closes, so
                    // later reads of getHisDevice see none and fall back to the own device.
                    BaseApplication.getUser_2().setHisDevice(null);
                    getActivity().finish();
                    from = false;
                }
            }
        });
        mBinding.swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull to refresh swaps the child with the loading dialog. After 800 ms the header
                // is closed if it is still open, whatever the data load has done.
                switchFragment(true);
                UIUtils.getMainThreadHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mBinding.swipeRefreshLayout.getState().isOpening) {
                            mBinding.swipeRefreshLayout.finishRefresh();
                        }
                    }
                }, 800);
            }
        });
        mBinding.imgReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    // Opens the report screen without the "date" extra that healthReportRequest
                    // adds.
                    startActivity(new Intent(getActivity(), HealthReportActivity.class));
                }
            }
        });
        mBinding.imgHistoryType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on every click around the same mTypeView. It drops down
                // under the title bar at full width, with no background dim.
                mTypePop = EasyPopup.create()
                        .setContentView(mTypeView)
                        .setFocusAndOutsideEnable(true)
                        .setBackgroundDimEnable(false)
                        .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setDimValue(0.4f)
                        .apply();
                mTypePop.showAsDropDown(mBinding.title.rlTitle, 0, 0);
                mTypePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                });
            }
        });
    }


    private void sub() {
        // Moves curDay one period back: a day, the first day of the previous week, a month or a
        // year. Any other period index leaves curDay as it is but still redraws the label.
        switch (chooseDayType) {
            case 0:
                curDay = DateUtils.getLastDay(curDay);
                break;
            case 1:
                curDay = DateUtils.getLastWeekFirstDay(curDay);
                break;
            case 2:
                curDay = DateUtils.getLastMonth(curDay);
                break;
            case 3:
                curDay = DateUtils.getLastYear(curDay);
                break;
            default:
                break;
        }
        setDateText();
    }

    private void add() {
        // Mirror of sub, one period forward. The arrow that calls it is hidden by setDateText once
        // the next period would give the same date or, for weeks, would not yet have ended.
        switch (chooseDayType) {
            case 0:
                curDay = DateUtils.getNextDay(curDay);
                break;
            case 1:
                curDay = DateUtils.getNextWeekFirstDay(curDay);
                break;
            case 2:
                curDay = DateUtils.getNextMonth(curDay);
                break;
            case 3:
                curDay = DateUtils.getNextYear(curDay);
                break;
            default:
                break;
        }
        setDateText();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataLoaded(DataMsg msg) {
        Log.d("chenxi", "-------------dddddddd:");
        // Closes the loading dialog opened by switchFragment(true). A DataMsg that arrives before
        // any dialog exists does nothing.
        if (promptDialog != null)
            promptDialog.closeDialog();
    }

    private void spinnerClick() {
        mBinding.llCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow points up while the period popup is open, and the dismiss listener
                // points it down again. A new popup around popView is built on each click.
                mBinding.imgDrop.setImageResource(R.mipmap.ic_day_switch_up);
                mCirclePop = EasyPopup.create()
                        .setContentView(popView)
                        .setFocusAndOutsideEnable(true)
                        .setBackgroundDimEnable(true)
                        .setDimValue(0.4f)
                        .apply();
                mCirclePop.showAtAnchorView(mBinding.llCalendar, YGravity.BELOW, 0, 0,0);
                mCirclePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mBinding.imgDrop.setImageResource(R.mipmap.ic_day_switch_down);
                    }
                });
            }
        });
    }

    /**
     * Sends the valid-data request for the shown device, saves the result, then replaces the child
     * fragment. tag decides whether the loading dialog appears. For a user type 0 with the own
     * device, it may also start the daily health report request.
     */
    private void switchFragment(boolean tag) {
        StringBuilder yearString = new StringBuilder();
        int yearInt = DateUtil.getYear();
        for (int i = 0; i < 5; i++) {
            yearString.append(yearInt - i).append(",");
        }
        String year = yearString.toString().substring(0, yearString.toString().length() - 1);
        try {
            // The history device is used when set, otherwise the own device. With neither, the
            // exception from getDevice() lands in the catch and the swap below still happens.
            String result = new ValidDataRequest(year, BaseApplication.getUser_2().getHisDevice() == null ?
                    BaseApplication.getUser_2().getDevice().getId() : BaseApplication.getUser_2().getHisDevice().getId(), BaseApplication.getUser_2().getHisDevice() == null ?
                    BaseApplication.getUser_2().getDevice().getUserId() : BaseApplication.getUser_2().getHisDevice().getUserId()).toLoadData();
            if (result != null && result.length() > 2) {
                // unique() expects at most one cached row per device id and user id. More than one
                // row throws, and the exception ends up in the catch below. The calendar is kept
                // under the device it was asked for, a history device first.
                DeviceInfo device = BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice();
                CalenderData calenderData = GreenDaoUtils.getInstance().getmDaoSession().getCalenderDataDao()
                        .queryBuilder()
                        .where(
                                CalenderDataDao.Properties.DeviceId.eq(device.getId()),
                                CalenderDataDao.Properties.UserId.eq(device.getUserId()))
                        .unique();
                if (Objects.nonNull(calenderData)) {
                    calenderData.setData(result);
                    GreenDaoUtils.getInstance().getmDaoSession().update(calenderData);
                } else {
                    CalenderData data = new CalenderData();
                    data.setData(result);
                    data.setUserId(device.getUserId());
                    data.setDeviceId(device.getId());
                    GreenDaoUtils.getInstance().getmDaoSession().insert(data);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Log.d("chenxi", "ddd-------");
        // Each swap builds a new child from the current period and type and puts it on the back
        // stack. commitAllowingStateLoss lets the swap go through even after the host has saved
        // its state, where commit would throw.
        fragmentTransaction.replace(R.id.layout_content, ReportFragmentsFactory.createFragment(chooseDayType, chooseReportType));
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();
        if (tag) {
            // The dialog is created on first use and kept. onDataLoaded closes it.
            if (promptDialog == null)
                promptDialog = new PromptDialog(getActivity());
            promptDialog.showDialog(UIUtils.getString(R.string.history_data_loaded));
        }
        // Only user type 0 with the own device and no history device can trigger the report.
        if (BaseApplication.getUser_2().getUserType() == 0) {
            if (BaseApplication.getUser_2().getHisDevice() == null && BaseApplication.getUser_2().getDevice() != null) {
                String date = PreferenceUtil.getString(BaseApplication.getUser_2().getId() + BaseApplication.getUser_2().getDevice().getMac(), "");
                // Asks again when nothing is stored for this user and mac, or when the stored day,
                // parsed by DateUtils.getDateError, is not today according to DateUtils.isThisDay.
                if (TextUtils.isEmpty(date)) {
                    healthReportRequest();
                } else if (!DateUtils.isThisDay(DateUtils.getDateError(date))) {
                    healthReportRequest();
                }
            }
        }
    }

    /**
     * Writes the label and the forward arrow for the current period. Where the forward arrow is
     * hidden, the child is swapped at once without the dialog.
     */
    private void setDateText() {
        Log.d("chenxi", "DataFragment setDateText():" + chooseDayType);
        Date fragmentCurrentDay;
        switch (chooseDayType) {
            case 0:
                // The next day is shown as a range "curDay - next day" with the forward arrow
                // visible. When getNextDay returns a date equal to curDay, only curDay is shown,
                // the arrow is hidden and the child is swapped.
                fragmentCurrentDay = DateUtils.getNextDay(curDay);
                if (!fragmentCurrentDay.equals(curDay)) {
                    mBinding.rightArea.setVisibility(View.VISIBLE);
                    mBinding.tvCurDay.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_day)).format(curDay) + " - " + new SimpleDateFormat(UIUtils.getString(R.string.history_data_day)).format(fragmentCurrentDay));
                } else {
                    mBinding.rightArea.setVisibility(View.INVISIBLE);
                    switchFragment(false);
                    mBinding.tvCurDay.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_day)).format(curDay));
                }
                break;
            case 1:
                Date lasDay = DateUtils.getWeekLastDay(curDay);
                // The forward arrow is shown only once a full day has passed after the week's last
                // day. With that day at T ms and now at T + 90,000,000 ms, T + 86,400,000 is
                // smaller, so the arrow is visible. At T + 3,600,000 it is hidden and the child is
                // swapped.
                if (lasDay.getTime() + 24 * 60 * 60 * 1000 < System.currentTimeMillis()) {
                    mBinding.rightArea.setVisibility(View.VISIBLE);
                } else {
                    mBinding.rightArea.setVisibility(View.INVISIBLE);
                    switchFragment(false);
                }
                mBinding.tvCurDay.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_day)).format(DateUtils.getFirstDayInWeek(curDay)) + UIUtils.getString(R.string.to) + new SimpleDateFormat(UIUtils.getString(R.string.history_data_day)).format(lasDay));
                break;
            case 2:
                // The month label always uses the month pattern. If getNextMonth returns curDay
                // itself, the forward arrow is hidden and the child is swapped.
                mBinding.tvCurDay.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_month)).format(curDay));
                Date nextMonth = DateUtils.getNextMonth(curDay);
                if (!nextMonth.equals(curDay))
                    mBinding.rightArea.setVisibility(View.VISIBLE);
                else {
                    mBinding.rightArea.setVisibility(View.INVISIBLE);
                    switchFragment(false);
                }
                break;
            case 3:
                // Same rule for years: the forward arrow is hidden and the child swapped when
                // getNextYear gives back curDay.
                mBinding.tvCurDay.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_year)).format(curDay));
                Date nextYear = DateUtils.getNextYear(curDay);
                if (!nextYear.equals(curDay))
                    mBinding.rightArea.setVisibility(View.VISIBLE);
                else {
                    mBinding.rightArea.setVisibility(View.INVISIBLE);
                    switchFragment(false);
                }
                break;
            default:
                break;
        }
        // Every label update ends with a type 0 sub-user request, which picks the first user
        // automatically. In a ReportDataAty host a history device takes precedence over the user's
        // own device. With no device there are no sub-users to ask for.
        if (isType.equals("ReportDataAty")) {
            if (BaseApplication.getUser_2().getHisDevice() != null) {
                getReportSubUserList(0, BaseApplication.getUser_2().getHisDevice().getId(), BaseApplication.getUser_2().getHisDevice().getType());
                return;
            }
            if (BaseApplication.getUser_2().getDevice() != null)
                getReportSubUserList(0, BaseApplication.getUser_2().getDevice().getId(), BaseApplication.getUser_2().getDevice().getType());
        } else if (BaseApplication.getUser_2().getDevice() != null) {
            getReportSubUserList(0, BaseApplication.getUser_2().getDevice().getId(), BaseApplication.getUser_2().getDevice().getType());
        }
    }


    /**
     * type 0 selects the first user automatically, and type 1 lets the user choose. Two one-shot
     * flags can stand in for the network call. A successful reply sets the user and avatar and
     * then swaps the child without the dialog.
     */
    private void getReportSubUserList(final int type, int deviceId, int deviceType) {
        // While isRequest is set, one call skips the network: it clears the flag, shows
        // headPortrait if there is one and swaps the child.
        if (isRequest) {
            isRequest = false;
            if (!TextUtils.isEmpty(headPortrait)) {
                Glide.with(UIUtils.getContext())
                        .load(headPortrait)
                        .dontAnimate()
                        .error(R.mipmap.ic_avatar1)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(mBinding.title.imageUser);
            }
            switchFragment(false);
            return;
        }
        // IS_ADD works the same way, once: it shows the own device's avatar and clears the flag.
        // It reads getDevice(), not the history device.
        if (BaseApplication.IS_ADD) {
            if (!TextUtils.isEmpty(BaseApplication.getUser_2().getDevice().getAvatar())) {
                Glide.with(UIUtils.getContext())
                        .load(BaseApplication.getUser_2().getDevice().getAvatar())
                        .dontAnimate()
                        .error(R.mipmap.ic_avatar1)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(mBinding.title.imageUser);
            }
            BaseApplication.IS_ADD = false;
            switchFragment(false);
            return;
        }
        // Sends curDay as a request string and the period plus one; for example, month (2) goes as
        // 3, together with the device type. onSubscribe, onError and onComplete do nothing, so a
        // failed call changes neither the avatar nor the child.
        RequestClient.getInstance(getContext()).getReportSubUserList(deviceId, DateUtils.getRequestString(curDay),
                chooseDayType + 1, deviceType).subscribe(new Observer<GetArmletSubUserListBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @SuppressLint("CheckResult")
            @Override
            public void onNext(GetArmletSubUserListBean httpResult) {
                // Only code "0000" counts as success. Any other code shows the server's message as
                // a toast and changes nothing else.
                if (httpResult.getCode().equals("0000")) {
                    // An empty user list leaves the current user, the avatar and the child as they
                    // are.
                    if (httpResult.getData().size() == 0) {
                        return;
                    }
                    if (type == 1) {
                        if (isType.equals("ReportDataAty")) {
                            toUpdateData(httpResult);
                        } else {
                            // Outside ReportDataAty, a user picked in the dialog is written to the
                            // own device and saved with PreferenceUtil.saveUser before the avatar
                            // and child update.
                            new UserSelectDialog(Objects.requireNonNull(getContext()), httpResult.getData(), new UserSelectDialog.OnClick() {
                                @Override
                                public void onAll() {
                                    // The dialog's all option opens DeviceAddOldUserAty with
                                    // DeviceManager.deviceInfo and status 4. Nothing here changes.
                                    Intent toIntent = new Intent(getContext(), DeviceAddOldUserAty.class);
                                    toIntent.putExtra("device", DeviceManager.deviceInfo);
                                    toIntent.putExtra("status", 4);
                                    getContext().startActivity(toIntent);
                                }

                                @Override
                                public void onSelect(int index) {
                                    BaseApplication.getUser_2().getDevice().setUserId(httpResult.getData().get(index).getId());
                                    BaseApplication.getUser_2().getDevice().setAvatar(httpResult.getData().get(index).getAvatar());
                                    PreferenceUtil.saveUser(getContext(), BaseApplication.getUser_2());

                                    if (!TextUtils.isEmpty(BaseApplication.getUser_2().getDevice().getAvatar())) {
                                        Glide.with(UIUtils.getContext())
                                                .load(BaseApplication.getUser_2().getDevice().getAvatar())
                                                .dontAnimate()
                                                .error(R.mipmap.ic_avatar1)
                                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                                .into(mBinding.title.imageUser);
                                    }
                                    switchFragment(false);
                                }
                            }).show();
                        }
                    } else {
                        // Type 0 takes the first user of the device that was asked for. The own
                        // device saves it with PreferenceUtil.saveUser; a history device keeps it
                        // only in memory, as toUpdateData does.
                        boolean his = isType.equals("ReportDataAty") && BaseApplication.getUser_2().getHisDevice() != null;
                        DeviceInfo device = his ? BaseApplication.getUser_2().getHisDevice() : BaseApplication.getUser_2().getDevice();
                        device.setUserId(httpResult.getData().get(0).getId());
                        device.setAvatar(httpResult.getData().get(0).getAvatar());
                        if (!his)
                            PreferenceUtil.saveUser(getContext(), BaseApplication.getUser_2());

                        if (!TextUtils.isEmpty(device.getAvatar())) {
                            Glide.with(UIUtils.getContext())
                                    .load(device.getAvatar())
                                    .dontAnimate()
                                    .error(R.mipmap.ic_avatar1)
                                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                    .into(mBinding.title.imageUser);
                        }
                        switchFragment(false);
                    }
                } else {
                    ToastUtil.show(httpResult.getMsg());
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

    /**
     * Chooser for a ReportDataAty host. The pick goes to the history device when one is set,
     * otherwise to the own device, in memory only, with no PreferenceUtil.saveUser. Then the child
     * is swapped without the dialog.
     */
    private void toUpdateData(GetArmletSubUserListBean httpResult) {
        new UserSelectDialog(Objects.requireNonNull(getContext()), httpResult.getData(), new UserSelectDialog.OnClick() {
            @Override
            public void onAll() {
                Intent toIntent = new Intent(getContext(), DeviceAddOldUserAty.class);
                toIntent.putExtra("device", DeviceManager.deviceInfo);
                toIntent.putExtra("status", 4);
                getContext().startActivity(toIntent);
            }

            @Override
            public void onSelect(int index) {
                // The avatar is loaded only when the picked user has one. The user id is set in
                // either case.
                if (!TextUtils.isEmpty(httpResult.getData().get(index).getAvatar())) {
                    Glide.with(UIUtils.getContext())
                            .load(httpResult.getData().get(index).getAvatar())
                            .dontAnimate()
                            .error(R.mipmap.ic_avatar1)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(mBinding.title.imageUser);
                }
                if (BaseApplication.getUser_2().getHisDevice() != null) {
                    BaseApplication.getUser_2().getHisDevice().setUserId(httpResult.getData().get(index).getId());
                    BaseApplication.getUser_2().getHisDevice().setAvatar(httpResult.getData().get(index).getAvatar());
                } else {
                    BaseApplication.getUser_2().getDevice().setUserId(httpResult.getData().get(index).getId());
                    BaseApplication.getUser_2().getDevice().setAvatar(httpResult.getData().get(index).getAvatar());
                }
                switchFragment(false);
            }
        }).show();
    }
}
