package com.renronex.isuke.isuke.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.renronex.isuke.isuke.MainActivity;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.data.MyLinearLayoutManger;
import com.renronex.isuke.isuke.activity.mine.DeviceManager;
import com.renronex.isuke.isuke.activity.mine.MessageNewAty;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.databinding.FragmentUserReportBinding;
import com.renronex.isuke.isuke.msg.ChooseDateMsg;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.GetUnreadMsgBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetValidDateBean2;
import com.renronex.isuke.isuke.net.zjw.bean.HttpResult;
import com.renronex.isuke.isuke.utils.DateUtil;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.dialog.DataTabDialog2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 数据报告
 */
public class UserReportFragment extends BaseFragment {
    //当前天
    public static Date curDay;
    //选择的报告类型  默认日报
    public static int chooseDayType = 0;
    private FragmentTransaction transaction;
    private DialogFragment mDataTabDialog;
    private Calendar calendar;
    private FragmentManager fragmentManager;
    private FragmentUserReportBinding mBinding;
    private int Function;
    private boolean isNet = false;
    private Disposable mDisposable;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_report, container, false);
        mBinding.tvTime.setOnClickListener(v -> {
            UIUtils.buttonClick(v);
            // isNet blocks a second date request while one is in flight. Both onNext and onError
            // of requestData clear it again.
            if (!isNet) {
                isNet = true;
                requestData();
            }
        });
        mBinding.righticon.setOnClickListener(v -> {
            UIUtils.buttonClick(v);
            startActivity(new Intent(getContext(), MessageNewAty.class));
        });
        mBinding.titleLayout.setOnClickListener(v -> {
            UIUtils.buttonClick(v);
            // Inside MainActivity the title opens DeviceManager in data-device mode with a bottom
            // slide-in. In any other host it acts as a back button and finishes the activity.
            if (getActivity() instanceof  MainActivity){
                mBinding.back.setImageResource(R.mipmap.ic_dropup);
                Intent intent = new Intent(getContext(), DeviceManager.class);
                intent.putExtra(Constant.Type, Constant.DATA_DEVICE);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.actvity_bottom_in_anim, R.anim.actvity_bottom_in_alpha);
            }else{
                Objects.requireNonNull(getActivity()).finish();
            }
        });
        return mBinding.getRoot();
    }

    @Override
    protected void init() {
        super.init();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();
        fragmentManager = getChildFragmentManager();
    }

    @Override
    protected void initData() {
        getTime();
        requestUnreadMsg();//获取未读消息
        initTimeTab();
    }

    private void initTimeTab() {
        MyLinearLayoutManger linearLayoutManager = new MyLinearLayoutManger(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mBinding.rvTime.setLayoutManager(linearLayoutManager);
        mBinding.rvTime.setNestedScrollingEnabled(false);
        // PagerSnapHelper makes the horizontal time strip settle on one item per fling.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(mBinding.rvTime);
    }

    /**
     * Day difference of date2 minus date1 by calendar day, ignoring time of day. When the years
     * differ, it adds the full length of every year from date1's year up to, but not including,
     * date2's year, then the day-of-year difference. Example: the last day of a common year (day
     * 365) to the first day of the next year (day 1) gives 365 + (1 - 365) = 1. The loop only runs
     * when date1's year is the earlier one.
     */
    private int calcDayOffset(Date date1, Date date2) {
        Calendar d1 = Calendar.getInstance();
        d1.setTime(date1);
        Calendar d2 = Calendar.getInstance();
        d2.setTime(date2);
        int dayNum1day = d1.get(Calendar.DAY_OF_YEAR);
        int dayNum2day = d2.get(Calendar.DAY_OF_YEAR);
        int dayNum1year = d1.get(Calendar.YEAR);
        int dayNum2year = d2.get(Calendar.YEAR);
        if (dayNum1year != dayNum2year) {
            int timeDistance = 0;
            for (int i = dayNum1year; i < dayNum2year; i++) {
                // Gregorian leap-year rule: divisible by 4 but not by 100, or divisible by 400.
                if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) {
                    timeDistance += 366;
                } else {
                    timeDistance += 365;
                }
            }
            return timeDistance + (dayNum2day - dayNum1day);
        } else {
            return dayNum2day - dayNum1day;
        }
    }

    /**
     * Counts calendar weeks between the two dates, with weeks running Monday to Sunday. d1w turns
     * DAY_OF_WEEK (Sunday = 1) into Monday = 1 through Sunday = 7. Whole weeks come from dayOffset
     * / 7. The remainder adds or removes one more week when, counted from date1's weekday, it
     * crosses a week boundary.
     */
    private int calcWeekOffset(Date date1, Date date2) {
        Calendar d1 = Calendar.getInstance();
        d1.setTime(date1);
        int d1w = d1.get(Calendar.DAY_OF_WEEK);
        d1w = d1w - 1;
        if (d1w == 0) d1w = 7;
        int signum = 0;
        int dayOffset = calcDayOffset(date1, date2);
        int result = dayOffset / 7;
        // Forward example: date1 on a Saturday (d1w 6) and date2 three days later give 3 / 7 = 0
        // and 3 % 7 + 6 = 9 > 7, so the result is 1. Java's % keeps the sign of dayOffset, so the
        // other branch sees remainders from -6 to 0. Date1 on a Tuesday (d1w 2) with dayOffset -3
        // gives -3 + 2 = -1 < 1, so the result is -1.
        if (dayOffset > 0) {
            if (dayOffset % 7 + d1w > 7) {
                signum = 1;
            }
        } else {
            if ((dayOffset % 7 + d1w) < 1) {
                signum = -1;
            }
        }
        return result + signum;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    //按键传递过来的数据
    public void onDateClickEvent(ChooseDateMsg msg) {
        if (mDataTabDialog != null) mDataTabDialog.dismiss();
        curDay = msg.getDate();
        chooseDayType = msg.getReportType();
        setDateText();
    }

    /**
     * 获取时间轴
     */
    private void getTime() {
        calendar = Calendar.getInstance();
        int nowYear = calendar.get(Calendar.YEAR);
        int nowMonth = calendar.get(Calendar.MONTH) + 1;
        int nowDay = calendar.get(Calendar.DATE);
        calendar.set(nowYear, nowMonth - 1, nowDay, 0, 0, 0);
        // curDay and chooseDayType are static, so a date picked earlier survives a new instance of
        // this fragment. Only the first call, while curDay is still null, sets it to midnight
        // today.
        if (curDay == null) {
            curDay = calendar.getTime();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // EventBus throws when the same subscriber registers twice. onResume runs on every return
        // to this screen, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Both checks can apply. The current device is checked last, so its icon replaces the back
        // icon when both devices are set.
        if (BaseApplication.getUser_2().getHisDevice() != null) {
            mBinding.back.setImageResource(R.mipmap.ic_back);
            mBinding.righticon.setVisibility(View.INVISIBLE);
        }
        if (BaseApplication.getUser_2().getDevice() != null) {
            mBinding.back.setImageResource(R.mipmap.ic_report_down);
            Glide.with(UIUtils.getContext())
                    .load(BaseApplication.getUser_2().getDevice().getAvatar())
                    .dontAnimate()
                    .error(R.mipmap.ic_avatar1)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(mBinding.imageUser);
        }
        // Either getDevice or getHisDevice must be non-null here. Nicknames longer than four
        // characters are cut to the first four plus "...", so a six-character name shows four
        // characters and the ellipsis.
        mBinding.tvName.setText(BaseApplication.getUser_2().getDevice() == null ? (BaseApplication.getUser_2().getHisDevice().getNickname().length() > 4 ? BaseApplication.getUser_2().getHisDevice().getNickname().substring(0, 4) + "..." : BaseApplication.getUser_2().getHisDevice().getNickname()) : (BaseApplication.getUser_2().getDevice().getNickname().length() > 4 ? BaseApplication.getUser_2().getDevice().getNickname().substring(0, 4) + "..." : BaseApplication.getUser_2().getDevice().getNickname()));
        // Shows the last four characters of the MAC, so the MAC must be at least four characters
        // long. In this line the history device wins when both are set.
        mBinding.tvMac.setText("尾号" + (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getMac().substring(BaseApplication.getUser_2().getDevice().getMac().length() - 4) : BaseApplication.getUser_2().getHisDevice().getMac().substring(BaseApplication.getUser_2().getHisDevice().getMac().length() - 4)));
        setDateText();
    }

    @Override
    public void onDestroy() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    //请求未读消息
    private void requestUnreadMsg() {
        RequestClient.getInstance(BaseApplication.getmContext()).getUnreadMsg().subscribe(new Observer<HttpResult<GetUnreadMsgBean>>() {
            @SuppressLint("CheckResult")
            @Override
            public void onNext(HttpResult<GetUnreadMsgBean> getUnreadMsgBeanHttpResult) {
                if (getUnreadMsgBeanHttpResult.getCode().equals("0000") && getUnreadMsgBeanHttpResult.getData() != null) {
                    // Any nonzero counter among system, alarm, device and friend messages sets
                    // ic_03discover_4; all zeros set ic_03discover_5. A code other than "0000" or
                    // null data leaves the icon as it is.
                    if (getUnreadMsgBeanHttpResult.getData().getSystemC() != 0 || getUnreadMsgBeanHttpResult.getData().getAlarmC() != 0 || getUnreadMsgBeanHttpResult.getData().getDeviceC() != 0 || getUnreadMsgBeanHttpResult.getData().getFriendC() != 0) {
                        mBinding.righticon.setImageResource(R.mipmap.ic_03discover_4);
                    } else {
                        mBinding.righticon.setImageResource(R.mipmap.ic_03discover_5);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.show(getString(R.string.history_data_loaded_error) + "：" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });
    }

    private void setDateText() {
        // Function decides which report set is shown. 0 loads the general day, week, month or year
        // fragments into contentLayout; 1 to 7 hand off to toFunctionShow.
        Function = (BaseApplication.getUser_2().getDevice() == null ? BaseApplication.getUser_2().getHisDevice()
                : BaseApplication.getUser_2().getDevice()).getFunction();
        // chooseDayType is 0 day, 1 week, 2 month, 3 year. OtherReportFragment takes its own
        // index, one lower: 0 week, 1 month, 2 year.
        switch (chooseDayType) {
            case 0:
                if (Function == 0) {
                    mBinding.noDataLayout.setVisibility(View.VISIBLE);
                    mBinding.contentLayout2.setVisibility(View.GONE);
                    DayReportFragment dayReportFragment = new DayReportFragment(curDay);
                    FragmentTransaction dayTransaction = fragmentManager.beginTransaction();
                    dayTransaction.replace(R.id.contentLayout, dayReportFragment);
                    // commitAllowingStateLoss lets the replace go through even after state has
                    // been saved, such as from an EventBus event while paused. The transaction may
                    // then be lost on restore.
                    dayTransaction.commitAllowingStateLoss();
                } else {
                    toFunctionShow(Function, 0);
                }
                mBinding.tvTime.setText("日报");
                // The day report label spans curDay and the following day, both as MM/dd.
                mBinding.tvTimeValue.setText(new SimpleDateFormat("MM/dd").format(curDay) + " - " + new SimpleDateFormat("MM/dd").format(DateUtils.getNextDay2(curDay)));
                break;
            case 1:
                if (Function == 0) {
                    mBinding.noDataLayout.setVisibility(View.VISIBLE);
                    mBinding.contentLayout2.setVisibility(View.GONE);
                    OtherReportFragment weekOrMonthReportFragment2 = new OtherReportFragment(curDay, 0);
                    FragmentTransaction weekTransaction = fragmentManager.beginTransaction();
                    weekTransaction.replace(R.id.contentLayout, weekOrMonthReportFragment2);
                    weekTransaction.commitAllowingStateLoss();
                } else {
                    toFunctionShow(Function, 1);
                }
                mBinding.tvTime.setText("周报");
                mBinding.tvTimeValue.setText(new SimpleDateFormat("MM/dd").format(DateUtils.getFirstDayInWeek(curDay)) + " - " + new SimpleDateFormat("MM/dd").format(DateUtils.getWeekLastDay(curDay)));
                // Any curDay at or after the start of the current week triggers the notice that
                // this week's report is not generated yet.
                if (curDay.getTime() >= getTimeOfWeekStart()) {
                    ToastUtil.show("本周周报还没生成，请查看其他周报");
                }
                break;
            case 2:
                if (Function == 0) {
                    mBinding.noDataLayout.setVisibility(View.VISIBLE);
                    mBinding.contentLayout2.setVisibility(View.GONE);
                    OtherReportFragment weekOrMonthReportFragment1 = new OtherReportFragment(curDay, 1);
                    FragmentTransaction monthTransaction = fragmentManager.beginTransaction();
                    monthTransaction.replace(R.id.contentLayout, weekOrMonthReportFragment1);
                    monthTransaction.commitAllowingStateLoss();
                } else {
                    toFunctionShow(Function, 2);
                }
                mBinding.tvTime.setText("月报");
                mBinding.tvTimeValue.setText(new SimpleDateFormat("yyyy/MM").format(curDay));
                // getYear and getMonth are read the same way on both sides, so this is true
                // whenever curDay falls in the current calendar month.
                if (curDay.getYear() == new Date().getYear() && curDay.getMonth() == new Date().getMonth()) {
                    ToastUtil.show("本月月报还没生成，请查看其他月报");
                }
                break;
            case 3:
                if (Function == 0) {
                    mBinding.noDataLayout.setVisibility(View.VISIBLE);
                    mBinding.contentLayout2.setVisibility(View.GONE);
                    OtherReportFragment weekOrMonthReportFragment = new OtherReportFragment(curDay, 2);
                    FragmentTransaction yearTransaction = fragmentManager.beginTransaction();
                    yearTransaction.replace(R.id.contentLayout, weekOrMonthReportFragment);
                    yearTransaction.commitAllowingStateLoss();
                } else {
                    toFunctionShow(Function, 3);
                }
                mBinding.tvTime.setText("年报");
                mBinding.tvTimeValue.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_year_no)).format(curDay));
                if (curDay.getYear() == new Date().getYear()) {
                    ToastUtil.show("本年年报还没生成，请查看其他月报");
                }
                break;
        }
    }

    /**
     * Returns midnight at the start of the current week. The first weekday comes from the default
     * locale's Calendar, so it need not be the Monday that calcWeekOffset uses.
     */
    private long getTimeOfWeekStart() {
        Calendar weekStart = Calendar.getInstance();
        weekStart.set(Calendar.HOUR_OF_DAY, 0);// 24进制时用此
        weekStart.clear(Calendar.MINUTE);
        weekStart.clear(Calendar.SECOND);
        weekStart.clear(Calendar.MILLISECOND);
        weekStart.set(Calendar.DAY_OF_WEEK, weekStart.getFirstDayOfWeek());
        return weekStart.getTimeInMillis();
    }

    /**
     * MaxNumber is the device's function code: 1 sleep, 2 heart rate, 3 breathing, 4 sudden death
     * risk, 5 mental stress, 6 temperature, 7 blood oxygen. Codes 2 and 4 share
     * NewUserReportSuddenDeathFragment and are told apart by its boolean argument. Any other code
     * changes nothing.
     */
    private void toFunctionShow(int MaxNumber, int reportType) {
        switch (MaxNumber) {
            case 1:
                mBinding.tvFunctions.setText("睡眠");
                mBinding.contentLayout2.setVisibility(View.VISIBLE);
                transaction = fragmentManager.beginTransaction();
                NewUserReportSleepFragment newUserReportSleepFragment = new NewUserReportSleepFragment(curDay, reportType, 0, "睡眠报告");
                transaction.replace(R.id.contentLayout2, newUserReportSleepFragment);
                transaction.commitAllowingStateLoss();
                mBinding.noDataLayout.setVisibility(View.GONE);
                Drawable drawable = getResources().getDrawable(R.mipmap.icons_ic_purple);
                // setCompoundDrawables draws nothing without bounds, so bounds are set to the
                // drawable's minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mBinding.tvTime.setCompoundDrawables(null, null, drawable, null);
                break;
            case 2:
                mBinding.tvFunctions.setText("心率");
                mBinding.contentLayout2.setVisibility(View.VISIBLE);
                transaction = fragmentManager.beginTransaction();
                NewUserReportSuddenDeathFragment newUserReportSuddenDeathFragment = new NewUserReportSuddenDeathFragment(curDay, reportType, 0, true,"心率报告");
                transaction.replace(R.id.contentLayout2, newUserReportSuddenDeathFragment);
                transaction.commitAllowingStateLoss();
                mBinding.noDataLayout.setVisibility(View.GONE);
                drawable = getResources().getDrawable(R.mipmap.rili_icon_xinlv);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mBinding.tvTime.setCompoundDrawables(null, null, drawable, null);
                break;
            case 3:
                mBinding.tvFunctions.setText("呼吸");
                mBinding.contentLayout2.setVisibility(View.VISIBLE);
                transaction = fragmentManager.beginTransaction();
                NewUserReportBreathingFragment newUserReportBreathingFragment = new NewUserReportBreathingFragment(curDay, reportType, 0, "呼吸报告");
                transaction.replace(R.id.contentLayout2, newUserReportBreathingFragment);
                transaction.commitAllowingStateLoss();
                mBinding.noDataLayout.setVisibility(View.GONE);
                drawable = getResources().getDrawable(R.mipmap.ic_breath_calendar);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mBinding.tvTime.setCompoundDrawables(null, null, drawable, null);
                break;
            case 4:
                mBinding.tvFunctions.setText("猝死风险");
                mBinding.contentLayout2.setVisibility(View.VISIBLE);
                transaction = fragmentManager.beginTransaction();
                NewUserReportSuddenDeathFragment newUserReportSuddenDeathFragment2 = new NewUserReportSuddenDeathFragment(curDay, reportType, 0, false,"猝死风险报告");
                transaction.replace(R.id.contentLayout2, newUserReportSuddenDeathFragment2);
                transaction.commitAllowingStateLoss();
                mBinding.noDataLayout.setVisibility(View.GONE);
                drawable = getResources().getDrawable(R.mipmap.rili_icon_xinlv);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mBinding.tvTime.setCompoundDrawables(null, null, drawable, null);
                break;
            case 5:
                mBinding.tvFunctions.setText("精神压力");
                mBinding.contentLayout2.setVisibility(View.VISIBLE);
                transaction = fragmentManager.beginTransaction();
                NewUserReportMentalStressFragment newUserReportMentalStressFragment = new NewUserReportMentalStressFragment(curDay, reportType, 0, "精神压力报告");
                transaction.replace(R.id.contentLayout2, newUserReportMentalStressFragment);
                transaction.commitAllowingStateLoss();
                mBinding.noDataLayout.setVisibility(View.GONE);
                drawable = getResources().getDrawable(R.mipmap.ic_stress_calendar);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mBinding.tvTime.setCompoundDrawables(null, null, drawable, null);
                break;
            case 6:
                mBinding.tvFunctions.setText("体温");
                mBinding.contentLayout2.setVisibility(View.VISIBLE);
                transaction = fragmentManager.beginTransaction();
                NewUserReportTemperatureFragment newUserReportTemperatureFragment = new NewUserReportTemperatureFragment(curDay, reportType, 0, "体温报告");
                transaction.replace(R.id.contentLayout2, newUserReportTemperatureFragment);
                transaction.commitAllowingStateLoss();
                mBinding.noDataLayout.setVisibility(View.GONE);
                drawable = getResources().getDrawable(R.mipmap.icons_ic_yellow);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mBinding.tvTime.setCompoundDrawables(null, null, drawable, null);
                break;
            case 7:
                mBinding.tvFunctions.setText("血氧");
                mBinding.contentLayout2.setVisibility(View.VISIBLE);
                transaction = fragmentManager.beginTransaction();
                NewUserReportBloodOxygenFragment newUserReportBloodOxygenFragment = new NewUserReportBloodOxygenFragment(curDay, reportType, 0, "血氧报告");
                transaction.replace(R.id.contentLayout2, newUserReportBloodOxygenFragment);
                transaction.commitAllowingStateLoss();
                mBinding.noDataLayout.setVisibility(View.GONE);
                drawable = getResources().getDrawable(R.mipmap.icons_ic_red);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mBinding.tvTime.setCompoundDrawables(null, null, drawable, null);
                break;
        }
    }


    /**
     * 请求数据
     */
    private void requestData() {
        StringBuilder stringBuilder = new StringBuilder();
        //当前年份
        int year = DateUtil.getYear();
        // Builds a comma-separated list of year - 1998 years, from the current year down to 1999,
        // newest first. The last character is then cut to drop the trailing comma. The current
        // year must be after 1998, or the builder stays empty and substring(0, -1) throws.
        for (int i = 0; i < year - 1998; i++) {
            stringBuilder.append(year - i).append(",");
        }
        String yearStr = stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1);
        // Function holds whatever setDateText last stored, so this branch follows the device shown
        // at the last onResume or date event. Before either has run it is 0.
        if (Function == 0) {
            // Here the history device takes precedence over the current device when both are set.
            // setDateText checks them in the opposite order.
            RequestClient.getInstance(BaseApplication.getmContext())
                    .getValidDate((BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getId()
                            , yearStr, (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getUserId())
                    .subscribe(new Observer<GetValidDateBean2>() {
                        @SuppressLint("CheckResult")
                        @Override
                        public void onNext(GetValidDateBean2 bean) {

                            if (bean.getCode().equals("0000")) {
                                // The dialog gets the current report type so it opens on the
                                // matching tab. Its date pick comes back through onDateClickEvent,
                                // which dismisses it.
                                mDataTabDialog = new DataTabDialog2(bean.getData(), chooseDayType);
                                mDataTabDialog.show(getFragmentManager(), getTag());
                            } else {
                                ToastUtil.show(getString(R.string.history_data_loaded_error));
                            }
                            isNet = false;
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.show(getString(R.string.history_data_loaded_error) + "：" + e.getMessage());
                            isNet = false;
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            mDisposable = d;
                        }
                    });
        } else {
            String method = "";
            // Uses the same code table as toFunctionShow; the name is passed to
            // getFunctionValidDate as the method.
            switch (Function) {
                case 1:
                    method = "sleep";
                    break;
                case 2:
                    method = "heart";
                    break;
                case 3:
                    method = "rrPulse";
                    break;
                case 4:
                    method = "death";
                    break;
                case 5:
                    method = "mental";
                    break;
                case 6:
                    method = "temperature";
                    break;
                case 7:
                    method = "spo";
            }
            RequestClient.getInstance(BaseApplication.getmContext())
                    .getFunctionValidDate((BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getId()
                            , yearStr, (BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice() : BaseApplication.getUser_2().getHisDevice()).getUserId(),
                            method)
                    .subscribe(new Observer<GetValidDateBean2>() {
                        @SuppressLint("CheckResult")
                        @Override
                        public void onNext(GetValidDateBean2 bean) {
                            // Maps risk to a flag for the dialog: -1 stays -1, 50 to 100 gives 1,
                            // 20 to 49 gives 2, 0 to 19 gives 3. Any other value leaves the flag
                            // unchanged.
                            if (bean.getCode().equals("0000")) {
                                for (int i = 0; i < bean.getData().size(); i++) {
                                    if (bean.getData().get(i).getRisk() == -1) {
                                        bean.getData().get(i).setFlag(-1);
                                    }
                                    if (bean.getData().get(i).getRisk() >= 50 && bean.getData().get(i).getRisk() <= 100) {
                                        bean.getData().get(i).setFlag(1);
                                    }
                                    if (bean.getData().get(i).getRisk() >= 20 && bean.getData().get(i).getRisk() <= 49) {
                                        bean.getData().get(i).setFlag(2);
                                    }
                                    if (bean.getData().get(i).getRisk() >= 0 && bean.getData().get(i).getRisk() <= 19) {
                                        bean.getData().get(i).setFlag(3);
                                    }
                                }
                                mDataTabDialog = new DataTabDialog2(bean.getData(), chooseDayType);
                                mDataTabDialog.show(getFragmentManager(), getTag());
                            } else {
                                ToastUtil.show(getString(R.string.history_data_loaded_error));
                            }
                            isNet = false;
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.show(getString(R.string.history_data_loaded_error) + "：" + e.getMessage());
                            isNet = false;
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            mDisposable = d;
                        }
                        
                    });
        }
    }
}
