/*
 * Shows a user's run history: a header with the bound device's avatar, nickname and MAC tail, a
 * run-type popup, a month/year/total radio group, and a date bar with previous and next arrows.
 * The selection lives in public static fields (chooseDayType, chooseReportType, curDay), so it
 * outlives any one fragment instance and is visible to other code. Every selection change ends in
 * switchFragment, which puts into R.id.fl_data a fresh child built by HistoryFragmentFactory from
 * the two indexes. setGoneNextImg disables the next arrow once the following period would start
 * after now. getData and switchFragment rely on fragmentManager and curDay, which initData sets.
 */
package com.renronex.isuke.isuke.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renronex.isuke.isuke.MainActivity;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.mine.DeviceManager;
import com.renronex.isuke.isuke.activity.run.BluetoothUtils;
import com.renronex.isuke.isuke.activity.run.HistoryHistoryShareActivity;
import com.renronex.isuke.isuke.activity.run.history.HistoryFragmentFactory;
import com.renronex.isuke.isuke.adapter.RunTypeDataAdapter;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.DeviceInfo;
import com.renronex.isuke.isuke.msg.DeviceRealMsg;
import com.renronex.isuke.isuke.msg.HistoryShareMsg;
import com.renronex.isuke.isuke.utils.RunUtils;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.zyyoona7.popup.EasyPopup;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the click listener for the run-type bar, both date arrows and the share icon, and
 * dispatches them by view id in onClick.
 */
public class RunDataFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.bg_view)
    View mView;
    @BindView(R.id.tv_detail_type)
    TextView mTitleTv;
    @BindView(R.id.img_detial_type)
    ImageView imgDetialType;
    @BindView(R.id.image_user)
    ImageView image_user;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.ll_run_type)
    LinearLayout mRunTypeLl;
    @BindView(R.id.rg_history_run)
    RadioGroup magicIndicator;
    private FragmentManager fragmentManager;
    private RecyclerView recyclerView;
    @BindView(R.id.sl_data)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_date)
    View mDateLl;
    @BindView(R.id.tv_date)
    TextView mDateTv;
    @BindView(R.id.img_pre)
    ImageView mPreDateImg;
    @BindView(R.id.img_next)
    ImageView mNextDateImg;
    @BindView(R.id.device_mac)
    TextView device_mac;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    @BindView(R.id.righticon)
    ImageView righticon;
    /**
     * A new popup is built on each tap of the run-type bar, so this holds the one most recently
     * shown; the item listener in initRunType dismisses it.
     */
    private EasyPopup mCirclePop;
    /**
     * Inflated once in initRunType and reused as the content of every new popup.
     */
    private View popView;
    private String[] mTypes;
    /**
     * "ReportDataAty" makes the back bar finish the host activity. Any other value takes the
     * MainActivity or DeviceManager path in initData.
     */
    private String isType;

    /**
     * 选中第几个日期类型 0 月 1 年 2 总运动
     */
    public static int chooseDayType = 2;

    /**
     * 选中第几个运动类型
     */
    public static int chooseReportType = 0;

    private View view_Parent;

    /**
     * 当前选中的日期 月，年时更新
     */
    public static Date curDay;

    /**
     * Device bound at the last onResume on the own-device branch. Because it is static, the MAC
     * comparison that decides on a Bluetooth disconnect also works across fragment instances.
     */
    public static DeviceInfo mLastDevice;
    public static boolean isRequest;
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * Stores isType in both the field and the arguments, so a fragment rebuilt through the empty
     * constructor can still recover it in initView.
     */
    public RunDataFragment(String isType) {
        this.isType = isType;
        Bundle args = new Bundle();
        args.putString("isType", isType);
        setArguments(args);
    }

    /**
     * Leaves isType null; initView then reads it back from the arguments Bundle, if there is one.
     */
    public RunDataFragment() {
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // The arguments are read only when the constructor did not already set the field.
        if (isType == null && getArguments() != null) {
            isType = getArguments().getString("isType");
        }
        view_Parent = inflater.inflate(R.layout.fragment_history, container, false);
        // Fills every @BindView field from the inflated root. This must happen before any of those
        // views is used, as initData and onResume do.
        ButterKnife.bind(this, view_Parent);
        return view_Parent;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_run_type:
                // Builds a full-width popup that is dismissed on an outside touch. mView is shown
                // as a backdrop while the popup is open and hidden again by the dismiss listener.
                mCirclePop = EasyPopup.create()
                        .setContentView(popView)
                        .setFocusAndOutsideEnable(true)
                        .setBackgroundDimEnable(false)
                        .setDimValue(0.4f)
                        .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                        .apply();
                mCirclePop.showAtAnchorView(mRunTypeLl, 2, 0, 0, 0);
                mCirclePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mView.setVisibility(View.GONE);
                    }
                });
                mView.setVisibility(View.VISIBLE);
                break;
            case R.id.img_pre:
                preDate();
                break;
            case R.id.img_next:
                nextDate();
                break;
            case R.id.righticon:
                EventBus.getDefault().post(new HistoryShareMsg());
                // The share message is posted before the share activity starts.
                startActivity(new Intent(getContext(), HistoryHistoryShareActivity.class));
                break;
        }
    }

    /**
     * Steps curDay back one month in month mode (0) or one year in year mode (1) and reformats the
     * label. In total mode (2) the date is unchanged, but the child fragment is still replaced.
     * The next arrow is made visible first because initData starts it hidden; setGoneNextImg then
     * only sets its icon and enabled state.
     */
    private void preDate() {
        mNextDateImg.setVisibility(View.VISIBLE);
        if (chooseDayType == 0) {
            curDay = RunUtils.getPreMonth(curDay);
            mDateTv.setText(RunUtils.getYearMontNoUnint(curDay.getTime()));
        } else if (chooseDayType == 1) {
            curDay = RunUtils.getPreYear(curDay);
            mDateTv.setText(RunUtils.getYearNew2(curDay.getTime()));
        }

        switchFragment();
        setGoneNextImg();

    }

    /**
     * Mirror of preDate in the forward direction. It can only be reached while setGoneNextImg has
     * left the arrow enabled.
     */
    private void nextDate() {
        if (chooseDayType == 0) {
            curDay = RunUtils.getNextMonth(curDay);
            mDateTv.setText(RunUtils.getYearMontNoUnint(curDay.getTime()));
        } else if (chooseDayType == 1) {
            curDay = RunUtils.getNextYear(curDay);
            mDateTv.setText(RunUtils.getYearNew2(curDay.getTime()));

        }
        switchFragment();
        setGoneNextImg();
    }

    /**
     * Refreshes the header on every return to the fragment. When getHisDevice is set, that
     * device's MAC tail is shown and sharing is hidden; otherwise the user's own device, or a "not
     * exist" text, is shown. The tail is the last four characters, so a MAC ending "EE:FF" shows
     * "E:FF".
     */
    @Override
    public void onResume() {
        if (BaseApplication.getUser_2().getHisDevice() != null) {
            back.setImageResource(R.mipmap.ic_arrowmore4);
            righticon.setVisibility(View.INVISIBLE);
            device_mac.setText("尾号" + BaseApplication.getUser_2().getHisDevice().getMac().substring(BaseApplication.getUser_2().getHisDevice().getMac().length() - 4));
        } else {
            back.setImageResource(R.mipmap.ic_report_down);
            if (BaseApplication.getUser_2().getDevice() == null) {
                device_mac.setText(UIUtils.getString(R.string.deviceNotExist));
            } else {
                device_mac.setText("尾号" + BaseApplication.getUser_2().getDevice().getMac().substring(BaseApplication.getUser_2().getDevice().getMac().length() - 4));
            }
            // Switching to a different bound device, or to none, drops the old Bluetooth link
            // before mLastDevice is updated.
            if (mLastDevice != null && (BaseApplication.getUser_2().getDevice() == null || !mLastDevice.getMac().equals(BaseApplication.getUser_2().getDevice().getMac())))
                BluetoothUtils.disConnect();
            // Updated only on the own-device branch, so viewing a his-device leaves the last own
            // device in place for the next comparison.
            mLastDevice = BaseApplication.getUser_2().getDevice();

        }
        // Re-syncs the date bar with chooseDayType and rebuilds the child, so a device switch is
        // reflected.
        getData();

        super.onResume();
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(R.color.white).init();
        image_user.setVisibility(View.VISIBLE);
        // The avatar loads only for the user's own device with a non-empty URL. It is
        // circle-cropped, with ic_avatar1 shown on a load error.
        if (null != BaseApplication.getUser_2().getDevice() && !TextUtils.isEmpty(BaseApplication.getUser_2().getDevice().getAvatar()))
            Glide.with(UIUtils.getContext()).load(BaseApplication.getUser_2().getDevice().getAvatar()).dontAnimate().error(R.mipmap.ic_avatar1).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(image_user);
        if (null != BaseApplication.getUser_2().getDevice() || null != BaseApplication.getUser_2().getHisDevice()) {
            // Prefers the own device's nickname and falls back to the his-device's. Names longer
            // than four characters are cut, so "Runner01" becomes "Runn...".
            tvName.setText(BaseApplication.getUser_2().getDevice() == null ? BaseApplication.getUser_2().getHisDevice().getNickname().length() > 4 ? BaseApplication.getUser_2().getHisDevice().getNickname().substring(0, 4) + "..." : BaseApplication.getUser_2().getHisDevice().getNickname() : (BaseApplication.getUser_2().getDevice().getNickname().length() > 4 ? BaseApplication.getUser_2().getDevice().getNickname().substring(0, 4) + "..." : BaseApplication.getUser_2().getDevice().getNickname()));
        }

        ll_back.setOnClickListener(view -> {
            if (isType.equals("ReportDataAty")) {
                Objects.requireNonNull(getActivity()).finish();
            } else {
                // When MainActivity.from is set, posts DeviceRealMsg(0), starts MainActivity and
                // finishes this host.
                if (MainActivity.from) {
                    EventBus.getDefault().post(new DeviceRealMsg(0));
                    startActivity(new Intent(getActivity(), MainActivity.class));
                    if (getActivity() != null) getActivity().finish();
                } else {
                    // Otherwise flips the arrow to ic_dropup and opens DeviceManager in
                    // DATA_DEVICE mode with the bottom slide-in animation.
                    back.setImageResource(R.mipmap.ic_dropup);
                    Intent intent = new Intent(getActivity(), DeviceManager.class);
                    intent.putExtra(Constant.Type, Constant.DATA_DEVICE);
                    startActivity(intent);
                    if (getActivity() != null)
                        getActivity().overridePendingTransition(R.anim.actvity_bottom_in_anim, R.anim.actvity_bottom_in_alpha);
                }
            }
        });
        if (null != BaseApplication.getUser_2().getDevice())
            device_mac.setText("尾号" + BaseApplication.getUser_2().getDevice().getMac().substring(BaseApplication.getUser_2().getDevice().getMac().length() - 4));
        righticon.setImageResource(R.mipmap.ic_share);
        fragmentManager = getChildFragmentManager();
        // mTypes must be loaded before initRunType hands it to the adapter. chooseReportType
        // indexes into it, both here and in the item listener.
        mTypes = getResources().getStringArray(R.array.run_type_history);
        mTitleTv.setText(mTypes[chooseReportType]);


        initRunType();

        // Starts from midnight of today, or of yesterday before noon: at 09:30 curDay becomes the
        // previous day's 00:00, and at 15:00 it becomes today's 00:00. curDay is reset on each
        // initData, while chooseDayType keeps its last value.
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 12) {
            //晚上12点到12点之前都显示为前一天
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        curDay = calendar.getTime();
        mDateTv.setText(RunUtils.getYearMontNoUnint(curDay.getTime()));
        // Starts hidden because no period follows the current one; preDate makes the arrow
        // visible.
        mNextDateImg.setVisibility(View.INVISIBLE);


        if (chooseDayType == 2) {
            mDateLl.setVisibility(View.GONE);
        }

        ((RadioButton) magicIndicator.getChildAt(chooseDayType)).setChecked(true);

        // The radio button for chooseDayType is checked above, before the change listener is
        // attached, so that check fires no callback and this call builds the first child.
        switchFragment();

        setGoneNextImg();
        mRunTypeLl.setOnClickListener(this);
        mPreDateImg.setOnClickListener(this);
        mNextDateImg.setOnClickListener(this);
        righticon.setOnClickListener(this);

        // Maps radio ids to chooseDayType 0, 1 or 2. Switching between month and year keeps curDay
        // and only reformats it.
        magicIndicator.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_history_month) {
                    chooseDayType = 0;
                    mDateTv.setText(RunUtils.getYearMontNoUnint(curDay.getTime()));
                    mDateLl.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.rb_history_year) {
                    chooseDayType = 1;
                    mDateTv.setText(RunUtils.getYearNew2(curDay.getTime()));
                    mDateLl.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.rb_history_total) {
                    chooseDayType = 2;
                    mDateLl.setVisibility(View.GONE);
                }
                setGoneNextImg();
                switchFragment();
            }
        });

        // Pull-to-refresh only rebuilds the child through getData and closes the header at once.
        // Load-more does nothing.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });

    }

    /**
     * Builds the popup list once. Choosing an item updates the title and chooseReportType,
     * rebuilds the child and closes the popup.
     */
    private void initRunType() {

        popView = LayoutInflater.from(getContext()).inflate(R.layout.pop_run_type, null, false);
        recyclerView = popView.findViewById(R.id.recycleView_menu);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        RunTypeDataAdapter adapter = new RunTypeDataAdapter(mTypes);
        adapter.setOnItemClickListener(new RunTypeDataAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int chooseIndex) {
                mTitleTv.setText(mTypes[chooseIndex]);
                chooseReportType = chooseIndex;
                switchFragment();
                mCirclePop.dismiss();
            }
        });
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 切换运动类型的fragment
     */
    private void switchFragment() {
        Log.d("chenxi", "-----------chooseDayType:" + chooseDayType + "  chooseReportType:" + chooseReportType);
        // replace keeps a single child in fl_data. commitAllowingStateLoss lets the switch run
        // even after state has been saved, at the risk of the change being lost when the fragment
        // is restored.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.fl_data, HistoryFragmentFactory.createFragment(chooseDayType, chooseReportType));
        ft.commitAllowingStateLoss();


    }

    /**
     * Compares the date from getNextMonth or getNextYear for the current mode with now. In month
     * mode, with curDay in the current month, the next month is in the future, so the arrow turns
     * ic_arrowright01 and is disabled; one month earlier it is ic_arrowright02 and enabled. In
     * total mode, curDay itself is compared.
     */
    private void setGoneNextImg() {
        Date temp = curDay;
        if (chooseDayType == 0) {
            temp = RunUtils.getNextMonth(curDay);
        } else if (chooseDayType == 1) {
            temp = RunUtils.getNextYear(curDay);
        }
        if (temp.getTime() > System.currentTimeMillis()) {
            mNextDateImg.setImageResource(R.mipmap.ic_arrowright01);
            mNextDateImg.setEnabled(false);
        } else {
            mNextDateImg.setImageResource(R.mipmap.ic_arrowright02);
            mNextDateImg.setEnabled(true);
        }
    }

    /**
     * Re-applies the label and date-bar visibility from the static chooseDayType, since it may
     * have changed while away, then updates the arrow and rebuilds the child.
     */
    private void getData() {

        switch (chooseDayType) {
            case 0://月
                mDateTv.setText(RunUtils.getYearMontNoUnint(curDay.getTime()));
                mDateLl.setVisibility(View.VISIBLE);
                break;
            case 1:
                mDateTv.setText(RunUtils.getYearNew2(curDay.getTime()));
                mDateLl.setVisibility(View.VISIBLE);
                break;
            case 2:
                mDateLl.setVisibility(View.GONE);
                break;
        }
        setGoneNextImg();
        switchFragment();
    }
}
