/*
 * Shows a run-history screen that swaps a chart fragment into R.id.fl_data according to two
 * selections: a report type picked from a popup list and a period type (month, year or total)
 * picked from a radio group. Both selections and the displayed date live in static fields, so they
 * outlast this activity instance within the process, and chooseDayType is not reset from the
 * intent. Every change to a selection or to curDay goes through switchFragment, and date changes
 * also call setGoneNextImg to decide whether the forward arrow may be pressed. initData and
 * initEvent read the bound views, so they depend on initView having bound them first.
 */
package com.renronex.isuke.isuke.activity.run.history;

import android.content.Intent;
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

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.run.HistoryHistoryShareActivity;
import com.renronex.isuke.isuke.activity.run.RunDetailActivity;
import com.renronex.isuke.isuke.adapter.RunTypeDataAdapter;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.msg.HistoryShareMsg;
import com.renronex.isuke.isuke.utils.RunUtils;
import com.zyyoona7.popup.EasyPopup;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class RunHistoryActivity extends BaseAty implements View.OnClickListener {


    @BindView(R.id.img_detail_back)
    ImageView mBackImg;

    @BindView(R.id.tv_detail_type)
    TextView mTitleTv;

    @BindView(R.id.img_detial_type)
    ImageView imgDetialType;

    @BindView(R.id.ll_run_type)
    LinearLayout mRunTypeLl;

    @BindView(R.id.rg_history_run)
    RadioGroup magicIndicator;

    @BindView(R.id.ll_date)
    View mDateLl;

    @BindView(R.id.tv_date)
    TextView mDateTv;

    @BindView(R.id.img_pre)
    ImageView mPreDateImg;

    @BindView(R.id.img_next)
    ImageView mNextDateImg;

    @BindView(R.id.img_run_share)
    ImageView mShareImg;

    @BindView(R.id.bg_view)
    View mView;

    /**
     * Day whose month or year is being shown; set to a midnight in initData and moved by preDate
     * and nextDate.
     */
    public static Date curDay;//正在展现的日期

    private String[] mTypes;

    /**
     * Index into mTypes of the current report type; it is also passed to the fragment factory and
     * to the detail screen on back.
     */
    public static int chooseReportType = 0;


    /**
     * Doubles as the child index of the radio button checked in initData, so the group's children
     * must stay in month, year, total order. Being static, the last choice is kept when the screen
     * is reopened.
     */
    public static int chooseDayType = 2;//显示的日期类型：月、年、总

    private FragmentManager fragmentManager;


    private EasyPopup mCirclePop;
    private View popView;
    private RecyclerView recyclerView;

    private Unbinder mBinder;

    @Override
    protected void initView() {
        setContentView(R.layout.fragment_history);
        mBinder = ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

        fragmentManager = getSupportFragmentManager();
        mTypes = getResources().getStringArray(R.array.run_type_history);
        Intent intent = getIntent();
        // The runType extra defaults to 0 and must be a valid index into mTypes, or the lookup
        // below throws ArrayIndexOutOfBoundsException.
        chooseReportType = intent.getIntExtra("runType", 0);

        mTitleTv.setText(mTypes[chooseReportType]);

        initRunType();
        //初始化当前日期，中午之前显示前一天
        Calendar cal = Calendar.getInstance();
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        // Example: at 09:30 curDay becomes yesterday at 00:00:00, while at 14:00 it stays today at
        // 00:00:00.
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 12) {
            cal.add(Calendar.DAY_OF_MONTH, -1);
        }
        curDay = cal.getTime();

        mDateTv.setText(RunUtils.getYearMontNoUnint(curDay.getTime()));

        // Starts invisible; only preDate makes it visible again, and setGoneNextImg changes just
        // its image and enabled state.
        mNextDateImg.setVisibility(View.INVISIBLE);

        // Only month and year need the date row.
        if (chooseDayType == 2) {//总运动
            mDateLl.setVisibility(View.GONE);
        }

        RadioButton rdoHistoryTotal = (RadioButton) magicIndicator.getChildAt(chooseDayType);
        rdoHistoryTotal.setChecked(true);


        switchFragment();

        setGoneNextImg();
    }

    @Override
    protected void initEvent() {
        mRunTypeLl.setOnClickListener(this);
        mPreDateImg.setOnClickListener(this);
        mNextDateImg.setOnClickListener(this);
        mShareImg.setOnClickListener(this);
        mBackImg.setOnClickListener(this);
        magicIndicator.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching period type keeps curDay and only reformats its label, so going from
                // month to year shows the year that contains the same day.
                if (checkedId == R.id.rb_history_month) {
                    chooseDayType = 0;
                    mDateTv.setText(RunUtils.getYearMontNoUnint(curDay.getTime()));
                    mDateLl.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.rb_history_year) {
                    chooseDayType = 1;
                    mDateTv.setText(RunUtils.getYearNew(curDay.getTime()));
                    mDateLl.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.rb_history_total) {
                    chooseDayType = 2;
                    mDateLl.setVisibility(View.GONE);
                }

                // Re-evaluated because the step used for the forward check depends on the period
                // type.
                setGoneNextImg();

                switchFragment();

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void loadingData(String message) {
        mBinder.unbind();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_detail_back: {
                // Going back opens the detail screen for the current report type and closes this
                // one instead of returning through the back stack.
                Intent intent = new Intent(RunHistoryActivity.this, RunDetailActivity.class);
                intent.putExtra("type", chooseReportType);
                startActivity(intent);
                finish();
                break;
            }
            case R.id.ll_run_type:
                // A new popup is built on every tap around the single popView made in initRunType;
                // mView is an overlay shown while it is open and hidden again by the dismiss
                // listener.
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
            case R.id.img_run_share: {
                // Posted before the share screen starts, so it reaches whichever EventBus
                // subscribers are registered at that moment.
                EventBus.getDefault().post(new HistoryShareMsg());
                Intent intent2 = new Intent(this, HistoryHistoryShareActivity.class);
                startActivity(intent2);
                break;
            }
            case R.id.img_pre: {
                preDate();
                break;
            }
            case R.id.img_next: {
                nextDate();
                break;
            }
            default:
                break;
        }
    }

    /**
     * 选择上一个月/年
     */
    private void preDate() {
        mNextDateImg.setVisibility(View.VISIBLE);
        // In total mode (2) neither branch runs and only the fragment is rebuilt.
        if (chooseDayType == 0) {//月
            curDay = RunUtils.getPreMonth(curDay);
            mDateTv.setText(RunUtils.getYearMontNoUnint(curDay.getTime()));
        } else if (chooseDayType == 1) {//年
            curDay = RunUtils.getPreYear(curDay);
            mDateTv.setText(RunUtils.getYearNew(curDay.getTime()));
        }

        switchFragment();

        setGoneNextImg();
    }

    /**
     * 选择下一个月/年
     */
    private void nextDate() {
        if (chooseDayType == 0) {//月
            curDay = RunUtils.getNextMonth(curDay);
            mDateTv.setText(RunUtils.getYearMontNoUnint(curDay.getTime()));
        } else if (chooseDayType == 1) {//年
            curDay = RunUtils.getNextYear(curDay);
            mDateTv.setText(RunUtils.getYearNew(curDay.getTime()));
        }

        switchFragment();

        setGoneNextImg();
    }

    /**
     * 下一个按钮是否可继续点
     */
    private void setGoneNextImg() {
        // Starts as curDay so that in total mode curDay itself is compared with the current time.
        Date date = curDay;
        if (chooseDayType == 0) {//月
            date = RunUtils.getNextMonth(curDay);
        } else if (chooseDayType == 1) {//年
            date = RunUtils.getNextYear(curDay);
        }

        // The arrow is greyed and disabled when one more step from curDay would land after now;
        // for example, if the getNextMonth result lies in the future, forward is blocked while
        // backward stays available.
        if (date.getTime() > System.currentTimeMillis()) {
            mNextDateImg.setImageResource(R.mipmap.ic_arrowright01);
            mNextDateImg.setEnabled(false);
        } else {
            mNextDateImg.setImageResource(R.mipmap.ic_arrowright02);
            mNextDateImg.setEnabled(true);
        }
    }


    private void initRunType() {
        // Inflated once with no parent and reused as the content of every popup created in
        // onClick.
        popView = LayoutInflater.from(RunHistoryActivity.this).inflate(R.layout.pop_run_type, null, false);

        recyclerView = popView.findViewById(R.id.recycleView_menu);
        LinearLayoutManager manager = new LinearLayoutManager(RunHistoryActivity.this);
        RunTypeDataAdapter adapter = new RunTypeDataAdapter(mTypes);
        adapter.setOnItemClickListener(new RunTypeDataAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // mCirclePop is assigned before the popup is shown, so it is non-null whenever an
                // item can be clicked. Only the report type changes here; the period type and
                // curDay are kept.
                mTitleTv.setText(mTypes[position]);
                chooseReportType = position;
                switchFragment();
                mCirclePop.dismiss();
            }
        });
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 切换到相应的图表
     */
    private void switchFragment() {
        Log.d("RunHistory", "-----------chooseDayType:" + chooseDayType + "  chooseReportType:" + chooseReportType);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace drops whatever fragment is in fl_data, so each call shows a fresh fragment built
        // from the two static choices.
        transaction.replace(R.id.fl_data, HistoryFragmentFactory.createFragment(chooseDayType, chooseReportType));
        // commitAllowingStateLoss avoids the IllegalStateException that commit throws once the
        // activity state has been saved, at the cost that this change may be lost on restore.
        transaction.commitAllowingStateLoss();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the view fields bound in initView.
        mBinder.unbind();
    }

}
