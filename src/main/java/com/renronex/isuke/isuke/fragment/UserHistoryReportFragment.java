/*
 * Shows a history report for the device in use: a header with its name, MAC tail, avatar and the
 * current period, and below it a child fragment holding either a general report or a report for
 * one function. The selected date and period type live in the static fields
 * UserReportFragment.curDay and chooseDayType. Arrow taps and recycler scrolling do not redraw
 * directly; they post a ChooseDateMsg on EventBus, and onDateClickEvent stores it in those statics
 * and calls setDateText, which picks the function code, swaps the child fragment and refreshes the
 * labels. Messages reach this fragment only between onResume and onPause. Tapping the period label
 * asks the server which dates have data and opens a DataTabDialog2 with them.
 */
package com.renronex.isuke.isuke.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.renronex.isuke.isuke.MainActivity;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.mine.DeviceManager;
import com.renronex.isuke.isuke.activity.mine.MessageNewAty;
import com.renronex.isuke.isuke.adapter.TimeDateAdapter;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.Constant;
import com.renronex.isuke.isuke.bean.TimeDateBean;
import com.renronex.isuke.isuke.databinding.FragmentUserReportBinding;
import com.renronex.isuke.isuke.msg.ChooseDateMsg;
import com.renronex.isuke.isuke.net.zjw.RequestClient;
import com.renronex.isuke.isuke.net.zjw.bean.GetValidDateBean2;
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
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Keeps no date of its own: it reads and writes UserReportFragment.curDay and chooseDayType, so
 * the period another screen set is the one shown here, and changes made here stay after this
 * fragment is gone.
 */
public class UserHistoryReportFragment extends BaseFragment {

    private FragmentUserReportBinding mBinding;
    private TimeDateAdapter adapter;
    private List<TimeDateBean> list;
    /**
     * Reused for each commit in toFunctionShow; the last transaction begun stays in this field.
     */
    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;
    /**
     * Picker opened by requestData; kept so onDateClickEvent can dismiss it once a new date
     * arrives.
     */
    private DialogFragment mDataTabDialog;
    /**
     * Set when a tap on tvTime starts a request and cleared in onNext or onError, so more taps
     * while a request is pending start no second one; onComplete leaves it untouched.
     */
    private boolean isNet = false;
    /**
     * Subscription of the latest request; each request overwrites it and onDestroy disposes
     * whichever one is current.
     */
    private Disposable mDisposable;
    /**
     * Function code of the report on screen, recomputed on every setDateText and read by
     * requestData to choose the endpoint: 0 is the general report, 1 to 7 are the function
     * reports.
     */
    private int Function;
    /**
     * Static, so every instance shares one value: whichever constructor call or init runs last
     * decides it, and setDateText and toFunctionShow pass it on to the child fragments.
     */
    public static int bg;
    /**
     * When this is 1 and bg is non-zero, setDateText uses bg as the function code and hides the
     * period label.
     */
    private int type;
    private String title;


    /**
     * Stores the values both in fields and in the arguments bundle so init can restore them after
     * the system recreates the fragment. If no shared date exists yet, it starts at today with
     * hour, minute and second set to zero.
     */
    public UserHistoryReportFragment(int functionType, int type, String title) {
        bg = functionType;
        this.type = type;
        this.title = title;
        Bundle args = new Bundle();
        args.putInt("bg", functionType);
        args.putInt("type", type);
        args.putString("title", title);
        setArguments(args);
        if(UserReportFragment.curDay==null){
            Calendar calendar = Calendar.getInstance();
            calendar.set(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
            UserReportFragment.curDay = calendar.getTime();
        }

    }

    /** Used when the system recreates the fragment; init reads the values back from the arguments. */
    public UserHistoryReportFragment() {
        // Because bg is static, this call sets it to 0 for every instance until init restores it
        // from the arguments.
        this(0, 0, null);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_report, container, false);
        if((BaseApplication.getUser_2().getHisDevice()!= null && BaseApplication.getUser_2().getUserType()==0)){
            if(bg==0){

            }else {

            }
        }

        // The isNet check lets only one date request run at a time; the request's callbacks clear
        // the flag again.
        mBinding.tvTime.setOnClickListener(v -> {
            UIUtils.buttonClick(v);
            if (!isNet) {
                isNet = true;
                requestData();
            }
        });
        mBinding.righticon.setOnClickListener(v -> {
            UIUtils.buttonClick(v);
            Intent intent1 = new Intent(getContext(), MessageNewAty.class);
            startActivity(intent1);
        });
        // Inside MainActivity this opens the device picker with a bottom-in animation and switches
        // the arrow icon; onResume sets the back icon again when the user returns. In any other
        // host activity the tap finishes that activity.
        mBinding.titleLayout.setOnClickListener(v -> {
            UIUtils.buttonClick(v);
            if (getActivity() instanceof MainActivity) {
                mBinding.back.setImageResource(R.mipmap.ic_dropup);
                Intent intent1 = new Intent(getContext(), DeviceManager.class);
                intent1.putExtra(Constant.Type, Constant.DATA_DEVICE);
                startActivity(intent1);
                getActivity().overridePendingTransition(R.anim.actvity_bottom_in_anim, R.anim.actvity_bottom_in_alpha);
            } else {
                Objects.requireNonNull(getActivity()).finish();
            }
        });
        // Picks the previous day, week start, month or year according to chooseDayType, and posts
        // it instead of setting it, so onDateClickEvent does the store and redraw in one place.
        mBinding.tvLeft.setOnClickListener(v -> {
            //last day
            Date lastDay = null;
            switch (UserReportFragment.chooseDayType) {
                case 0:
                    lastDay = DateUtils.getLastDay(UserReportFragment.curDay);
                    break;
                case 1:
                    lastDay = DateUtils.getLastWeekFirstDay(UserReportFragment.curDay);
                    break;
                case 2:
                    lastDay = DateUtils.getLastMonth(UserReportFragment.curDay);
                    break;
                case 3:
                    lastDay = DateUtils.getLastYear(UserReportFragment.curDay);
                    break;
            }
            // Posted on the main thread to a MAIN-mode subscriber, so onDateClickEvent runs before
            // this returns, but only while this fragment is registered between onResume and
            // onPause.
            EventBus.getDefault().post(new ChooseDateMsg(lastDay, UserReportFragment.chooseDayType));
        });

        // Same as the left arrow, one period forward.
        mBinding.tvRight.setOnClickListener(v -> {
            //next day
            Date nextDay = null;
            switch (UserReportFragment.chooseDayType) {
                case 0:
                    nextDay = DateUtils.getNextDay(UserReportFragment.curDay);
                    break;
                case 1:
                    nextDay = DateUtils.getNextWeekFirstDay(UserReportFragment.curDay);
                    break;
                case 2:
                    nextDay = DateUtils.getNextMonth(UserReportFragment.curDay);
                    break;
                case 3:
                    nextDay = DateUtils.getNextYear(UserReportFragment.curDay);
                    break;
            }
            EventBus.getDefault().post(new ChooseDateMsg(nextDay, UserReportFragment.chooseDayType));
        });

        // When scrolling stops, the last fully visible item becomes the selected date and is
        // broadcast the same way as an arrow tap.
        mBinding.rvTime.setOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取最后一个完全显示的ItemPosition
                    int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                    int totalItemCount = manager.getItemCount();
                    // 判断位置是否在数据范围内
                    if (lastVisibleItem > 0 && lastVisibleItem < adapter.getData().size()) {
                        // The range check above skips position 0 and NO_POSITION (-1). This
                        // compares references: it returns early only when the item holds the very
                        // Date object already in curDay.
                        if (adapter.getData().get(lastVisibleItem).getCurrentTime() == UserReportFragment.curDay)
                            return;
                        // Written here first; onDateClickEvent writes the same value again when
                        // the message arrives.
                        UserReportFragment.curDay = adapter.getData().get(lastVisibleItem).getCurrentTime();
                        EventBus.getDefault().post(new ChooseDateMsg(UserReportFragment.curDay, UserReportFragment.chooseDayType));
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Records only whether the latest scroll step moved right, that is dx greater than
                // 0.
                if (dx > 0) {
                    //大于0表示正在向右滚动
                    isSlidingToLast = true;
                } else {
                    //小于等于0表示没有向右滚动
                    isSlidingToLast = false;
                }
            }
        });
        return mBinding.getRoot();
    }

    @Override
    protected void init() {
        super.init();
        Bundle args = getArguments();
        if (args != null) {
            bg = args.getInt("bg");
            type = args.getInt("type");
            title = args.getString("title");
        }
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(R.color.white).init();
        fragmentManager = getChildFragmentManager();
    }

    @Override
    protected void initData() {
        // Prefers the history device when one is set, else the user's own device; onResume,
        // setDateText and requestData make the same choice.
        if (BaseApplication.getUser_2().getHisDevice() != null) {
            // Names longer than four characters are cut to four plus an ellipsis: a six-character
            // name keeps its first four characters and gains "...".
            mBinding.tvName.setText(BaseApplication.getUser_2().getHisDevice().getNickname().length() > 4 ? BaseApplication.getUser_2().getHisDevice().getNickname().substring(0, 4) + "..." : BaseApplication.getUser_2().getHisDevice().getNickname());
            // Shows the last four characters of the MAC after a prefix label; the MAC needs at
            // least four characters or substring throws.
            mBinding.tvMac.setText("尾号" + BaseApplication.getUser_2().getHisDevice().getMac().substring(BaseApplication.getUser_2().getHisDevice().getMac().length() - 4));
        } else {
            mBinding.tvName.setText(BaseApplication.getUser_2().getDevice().getNickname().length() > 4 ? BaseApplication.getUser_2().getDevice().getNickname().substring(0, 4) + "..." : BaseApplication.getUser_2().getDevice().getNickname());
            mBinding.tvMac.setText("尾号" + BaseApplication.getUser_2().getDevice().getMac().substring(BaseApplication.getUser_2().getDevice().getMac().length() - 4));
        }

        setDateText();
    }

    /**
     * The one place where a new date or period takes effect: closes the picker if one was opened,
     * stores the message's date and type in UserReportFragment, then rebuilds the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateClickEvent(ChooseDateMsg msg) {
        if (mDataTabDialog != null)
            mDataTabDialog.dismiss();

        UserReportFragment.curDay = msg.getDate();
        UserReportFragment.chooseDayType = msg.getReportType();
        setDateText();
    }

    @Override
    public void onResume() {
        super.onResume();
        // EventBus throws when an already registered subscriber registers again, so the check
        // guards against registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
            // Loads the avatar of the device in use, cropped to a circle, with a fallback image if
            // loading fails; dontAnimate skips the fade-in.
            Glide.with(UIUtils.getContext()).load(BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getAvatar() : BaseApplication.getUser_2().getHisDevice().getAvatar()).dontAnimate().error(R.mipmap.ic_avatar1).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(mBinding.imageUser);

        // Puts back the icon that the title tap switched to ic_dropup before opening the device
        // picker.
        mBinding.back.setImageResource(R.mipmap.ic_back);
        mBinding.righticon.setVisibility(View.GONE);
        // Redraws on every resume, so a date changed elsewhere while paused shows up; this also
        // runs toFunctionShow again, which replaces the child fragment.
        setDateText();
    }

    @Override
    public void onPause() {
        super.onPause();
        // From here until the next onResume no ChooseDateMsg reaches onDateClickEvent, not even
        // those posted by this fragment's own arrows.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        // Cancels the latest request so its callbacks do not run against a destroyed fragment.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    //set date value
    private void setDateText() {

        // Function comes from the device in use; a non-zero bg with type 1 overrides it and hides
        // tvTime, which also removes the way to open the picker.
        Function = BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getFunction() : BaseApplication.getUser_2().getHisDevice().getFunction();
        if(bg!=0&&type==1){
            Function = bg;
            mBinding.tvTime.setVisibility(View.GONE);

        }
        // Each case puts either a general report into contentLayout (Function 0) or a function
        // report into contentLayout2 through toFunctionShow, then sets the period label and range.
        // OtherReportFragment gets 0, 1 or 2 for week, month and year, one less than
        // chooseDayType.
        switch (UserReportFragment.chooseDayType) {
            case 0://天
                if (Function == 0) {
                    mBinding.noDataLayout.setVisibility(View.VISIBLE);
                    mBinding.contentLayout2.setVisibility(View.GONE);
                    DayReportFragment dayReportFragment = new DayReportFragment(UserReportFragment.curDay);
                    FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
                    beginTransaction.replace(R.id.contentLayout, dayReportFragment);
                    // commitAllowingStateLoss lets this run even after the state is saved, at the
                    // cost of the change being lost if that state is later restored.
                    beginTransaction.commitAllowingStateLoss();
                } else {
                    toFunctionShow(Function, 0);

                }
                mBinding.tvTime.setText("日报");
                // The range runs from curDay to the date DateUtils.getNextDay2 returns, both
                // formatted as MM/dd.
                mBinding.tvTimeValue.setText(new SimpleDateFormat("MM/dd").format(UserReportFragment.curDay) + " - " + new SimpleDateFormat("MM/dd").format(DateUtils.getNextDay2(UserReportFragment.curDay)));


                break;
            case 1://周
                if (Function == 0) {
                    mBinding.noDataLayout.setVisibility(View.VISIBLE);
                    mBinding.contentLayout2.setVisibility(View.GONE);
                    OtherReportFragment otherReportFragment = new OtherReportFragment(UserReportFragment.curDay, 0);
                    FragmentTransaction beginTransaction1 = fragmentManager.beginTransaction();
                    beginTransaction1.replace(R.id.contentLayout, otherReportFragment);
                    beginTransaction1.commitAllowingStateLoss();
                } else {
                    toFunctionShow(Function, 1);

                }
                mBinding.tvTime.setText("周报");
                mBinding.tvTimeValue.setText(new SimpleDateFormat("MM/dd").format(DateUtils.getFirstDayInWeek(UserReportFragment.curDay)) + " - " + new SimpleDateFormat("MM/dd").format(DateUtils.getWeekLastDay(UserReportFragment.curDay)));

                // getTimeOfWeekStart is midnight of the first day of the current week, so any
                // curDay from then on lies in this week and gets the notice.
                if (UserReportFragment.curDay.getTime() >= getTimeOfWeekStart()) {
                    ToastUtil.show("本周周报还没生成，请查看其他周报");
                }

                break;
            case 2://月
                if (Function == 0) {
                    mBinding.noDataLayout.setVisibility(View.VISIBLE);
                    mBinding.contentLayout2.setVisibility(View.GONE);
                    OtherReportFragment otherReportFragment1 = new OtherReportFragment(UserReportFragment.curDay, 1);
                    FragmentTransaction beginTransaction2 = fragmentManager.beginTransaction();
                    beginTransaction2.replace(R.id.contentLayout, otherReportFragment1);
                    beginTransaction2.commitAllowingStateLoss();
                } else {
                    toFunctionShow(Function, 2);

                }

                mBinding.tvTime.setText("月报");
                mBinding.tvTimeValue.setText(new SimpleDateFormat("yyyy/MM").format(UserReportFragment.curDay));
                // Compares year and month of curDay with the current ones; a match means the
                // current month is selected.
                if (UserReportFragment.curDay.getYear() == new Date().getYear() && UserReportFragment.curDay.getMonth() == new Date().getMonth()) {
                    ToastUtil.show("本月月报还没生成，请查看其他月报");
                }

                break;
            case 3://年
                if (Function == 0) {
                    mBinding.noDataLayout.setVisibility(View.VISIBLE);
                    mBinding.contentLayout2.setVisibility(View.GONE);
                    OtherReportFragment otherReportFragment2 = new OtherReportFragment(UserReportFragment.curDay, 2);
                    FragmentTransaction beginTransaction3 = fragmentManager.beginTransaction();
                    beginTransaction3.replace(R.id.contentLayout, otherReportFragment2);
                    beginTransaction3.commitAllowingStateLoss();
                } else {
                    toFunctionShow(Function, 3);


                }
                mBinding.tvTime.setText("年报");
                // The year pattern comes from a string resource, so this label can be formatted
                // per locale.
                mBinding.tvTimeValue.setText(new SimpleDateFormat(UIUtils.getString(R.string.history_data_year_no)).format(UserReportFragment.curDay));

                // Any curDay in the current year shows the notice, whatever its month.
                if (UserReportFragment.curDay.getYear() == new Date().getYear()) {
                    ToastUtil.show("本年年报还没生成，请查看其他月报");
                }

                break;
        }
        mBinding.imageHint.setVisibility(View.VISIBLE);
    }

    //function
    private void toFunctionShow(int id, int type) {
        // Passing null with POP_BACK_STACK_INCLUSIVE pops every entry of the child back stack, so
        // each call starts clean and at most the one entry added below remains.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // Maps codes 1 to 7 to a function fragment in contentLayout2 with a matching title and
        // icon; any other code only clears the back stack. Here type is the period 0 to 3 passed
        // by the caller, not the field of the same name.
        switch (id) {
            case 1:
                mBinding.tvFunctions.setText("睡眠");
                mBinding.contentLayout2.setVisibility(View.VISIBLE);
                transaction = fragmentManager.beginTransaction();
                // Each child gets the shared curDay, the period, bg and title, so it can load the
                // data for that range itself.
                transaction.replace(R.id.contentLayout2, new NewUserReportSleepFragment(UserReportFragment.curDay, type,bg,title));
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                mBinding.noDataLayout.setVisibility(View.GONE);
                // setCompoundDrawables draws with the bounds the drawable already has, so they are
                // set to its minimum size first.
                Drawable nav_up1 = getResources().getDrawable(R.mipmap.icons_ic_purple);
                nav_up1.setBounds(0, 0, nav_up1.getMinimumWidth(), nav_up1.getMinimumHeight());
                mBinding.tvTime.setCompoundDrawables(null, null, nav_up1, null);
                break;
            case 2:
                mBinding.tvFunctions.setText("心率");
                mBinding.contentLayout2.setVisibility(View.VISIBLE);
                transaction = fragmentManager.beginTransaction();
                // Cases 2 and 4 share NewUserReportSuddenDeathFragment and its icon; the boolean
                // is the only difference, true here and false in case 4.
                transaction.replace(R.id.contentLayout2, new NewUserReportSuddenDeathFragment(UserReportFragment.curDay, type,bg,true,title));
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                mBinding.noDataLayout.setVisibility(View.GONE);
                Drawable nav_up2 = getResources().getDrawable(R.mipmap.rili_icon_xinlv);
                nav_up2.setBounds(0, 0, nav_up2.getMinimumWidth(), nav_up2.getMinimumHeight());
                mBinding.tvTime.setCompoundDrawables(null, null, nav_up2, null);
                break;
            case 3:
                mBinding.tvFunctions.setText("呼吸");
                mBinding.contentLayout2.setVisibility(View.VISIBLE);
                transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.contentLayout2, new NewUserReportBreathingFragment(UserReportFragment.curDay, type,bg,title));
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                mBinding.noDataLayout.setVisibility(View.GONE);
                Drawable nav_up3 = getResources().getDrawable(R.mipmap.ic_breath_calendar);
                nav_up3.setBounds(0, 0, nav_up3.getMinimumWidth(), nav_up3.getMinimumHeight());
                mBinding.tvTime.setCompoundDrawables(null, null, nav_up3, null);
                break;
            case 4:
                mBinding.tvFunctions.setText("猝死风险");
                mBinding.contentLayout2.setVisibility(View.VISIBLE);
                transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.contentLayout2, new NewUserReportSuddenDeathFragment(UserReportFragment.curDay, type,bg,false,title));
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                mBinding.noDataLayout.setVisibility(View.GONE);
                Drawable nav_up4 = getResources().getDrawable(R.mipmap.rili_icon_xinlv);
                nav_up4.setBounds(0, 0, nav_up4.getMinimumWidth(), nav_up4.getMinimumHeight());
                mBinding.tvTime.setCompoundDrawables(null, null, nav_up4, null);
                break;
            case 5:
                mBinding.tvFunctions.setText("精神压力");
                mBinding.contentLayout2.setVisibility(View.VISIBLE);
                transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.contentLayout2, new NewUserReportMentalStressFragment(UserReportFragment.curDay, type,bg,title));
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                mBinding.noDataLayout.setVisibility(View.GONE);
                Drawable nav_up5 = getResources().getDrawable(R.mipmap.ic_stress_calendar);
                nav_up5.setBounds(0, 0, nav_up5.getMinimumWidth(), nav_up5.getMinimumHeight());
                mBinding.tvTime.setCompoundDrawables(null, null, nav_up5, null);
                break;
            case 6:
                mBinding.tvFunctions.setText("体温");
                mBinding.contentLayout2.setVisibility(View.VISIBLE);
                transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.contentLayout2, new NewUserReportTemperatureFragment(UserReportFragment.curDay, type,bg,title));
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                mBinding.noDataLayout.setVisibility(View.GONE);
                Drawable nav_up6 = getResources().getDrawable(R.mipmap.icons_ic_yellow);
                nav_up6.setBounds(0, 0, nav_up6.getMinimumWidth(), nav_up6.getMinimumHeight());
                mBinding.tvTime.setCompoundDrawables(null, null, nav_up6, null);
                break;
            case 7:
                mBinding.tvFunctions.setText("血氧");
                mBinding.contentLayout2.setVisibility(View.VISIBLE);
                transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.contentLayout2, new NewUserReportBloodOxygenFragment(UserReportFragment.curDay, type,bg,title));
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                mBinding.noDataLayout.setVisibility(View.GONE);
                Drawable nav_up7 = getResources().getDrawable(R.mipmap.icons_ic_red);
                nav_up7.setBounds(0, 0, nav_up7.getMinimumWidth(), nav_up7.getMinimumHeight());
                mBinding.tvTime.setCompoundDrawables(null, null, nav_up7, null);
                break;
        }
    }


    /**
     * Midnight of the first weekday of this week in the default locale: HOUR_OF_DAY goes to 0,
     * minute, second and millisecond are cleared, then DAY_OF_WEEK moves to getFirstDayOfWeek,
     * which is Sunday or Monday depending on the locale.
     */
    private long getTimeOfWeekStart() {
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.HOUR_OF_DAY, 0);
        instance.clear(Calendar.MINUTE);
        instance.clear(Calendar.SECOND);
        instance.clear(Calendar.MILLISECOND);
        instance.set(Calendar.DAY_OF_WEEK, instance.getFirstDayOfWeek());
        return instance.getTimeInMillis();
    }

    //dialog
    private void requestData() {
        // Builds a comma list of years from the current year Y down to 1999, Y minus 1998 entries
        // in all, newest first.
        StringBuilder yearss = new StringBuilder();
        int year = DateUtil.getYear();
        for (int i = 0; i < year - 1998; i++) {
            yearss.append(year - i).append(",");
        }
        // Drops the trailing comma; this needs at least one entry, so the current year must be
        // after 1998, or substring gets a negative end and throws.
        String year_Last = yearss.toString().substring(0, yearss.toString().length() - 1);
        // Function 0 asks getValidDate for dates with any data; other codes call
        // getFunctionValidDate with a type name, and each returned entry carries a risk value.
        if (Function == 0) {
            RequestClient.getInstance(BaseApplication.getmContext()).getValidDate(BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getId() : BaseApplication.getUser_2().getHisDevice().getId(), year_Last, BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getUserId() : BaseApplication.getUser_2().getHisDevice().getUserId()).subscribe(new Observer<GetValidDateBean2>() {

                @SuppressLint("CheckResult")
                @Override
                public void onNext(GetValidDateBean2 getValidDateBean2) {
                    // Only the code "0000" opens the dialog; any other code shows the load-error
                    // toast. The dialog gets the data and the current chooseDayType.
                    if (getValidDateBean2.getCode().equals("0000")) {
                        mDataTabDialog = new DataTabDialog2(getValidDateBean2.getData(), UserReportFragment.chooseDayType);
                        // Shown on getFragmentManager, the manager this fragment belongs to, not
                        // the child manager used for the report content.
                        mDataTabDialog.show(getFragmentManager(), getTag());
                    } else {
                        ToastUtil.show(getString(R.string.history_data_loaded_error));
                    }
                    // Cleared after either branch so the next tap can request again.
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
                    // Kept so onDestroy can cancel this request.
                    mDisposable = d;
                }
            });
        } else {
            // Maps the function code to the type name sent to the server; a code outside 1 to 7
            // sends an empty string.
            String type = "";
            switch (Function) {
                case 1:
                    type = "sleep";
                    break;
                case 2:
                    type = "heart";
                    break;
                case 3:
                    type = "rrPulse";
                    break;
                case 4:
                    type = "death";
                    break;
                case 5:
                    type = "mental";
                    break;
                case 6:
                    type = "temperature";
                    break;
                case 7:
                    type = "spo";
                    break;
            }
            RequestClient.getInstance(BaseApplication.getmContext()).getFunctionValidDate(BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getId() : BaseApplication.getUser_2().getHisDevice().getId(), year_Last, BaseApplication.getUser_2().getHisDevice() == null ? BaseApplication.getUser_2().getDevice().getUserId() : BaseApplication.getUser_2().getHisDevice().getUserId(), type).subscribe(new Observer<GetValidDateBean2>() {
                @SuppressLint("CheckResult")
                @Override
                public void onNext(GetValidDateBean2 getValidDateBean2) {
                    if (getValidDateBean2.getCode().equals("0000")) {

                        // Turns each entry's risk into a flag passed on with the data: -1 gives
                        // -1, 50 to 100 gives 1, 20 to 49 gives 2, 0 to 19 gives 3; for example
                        // risk 35 gives flag 2. Values in no range, such as 120 or -5, keep the
                        // flag they already had.
                        for (int i = 0; i < getValidDateBean2.getData().size(); i++) {
                            if (getValidDateBean2.getData().get(i).getRisk() == -1) {
                                getValidDateBean2.getData().get(i).setFlag(-1);
                            }
                            if (getValidDateBean2.getData().get(i).getRisk() >= 50 && getValidDateBean2.getData().get(i).getRisk() <= 100) {
                                getValidDateBean2.getData().get(i).setFlag(1);
                            }
                            if (getValidDateBean2.getData().get(i).getRisk() >= 20 && getValidDateBean2.getData().get(i).getRisk() <= 49) {
                                getValidDateBean2.getData().get(i).setFlag(2);
                            }
                            if (getValidDateBean2.getData().get(i).getRisk() >= 0 && getValidDateBean2.getData().get(i).getRisk() <= 19) {
                                getValidDateBean2.getData().get(i).setFlag(3);
                            }
                        }

                        // Same dialog as the general path, now with the flags set.
                        mDataTabDialog = new DataTabDialog2(getValidDateBean2.getData(), UserReportFragment.chooseDayType);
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
