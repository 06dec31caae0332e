/*
 * Loads one device's alarm settings on a pooled background thread, shows them as switches, numeric
 * rows and day/night time ranges, lets the user edit them, and sends them back on save. The single
 * AlarmBean in the alarm field is the shared model: every picker, switch and wheel listener writes
 * into it, and updateUI reads it to redraw values and to re-apply the enable and grey-out rules.
 * Two EventBus subscribers update the breathing-check fields, and saveInfo posts a WarnMsg after a
 * successful save. Registration with EventBus in initView is paired with unregistering in
 * onDestroy, and loadService must exist before any request result arrives, because both the
 * success and failure paths switch its state.
 */
package com.renronex.isuke.isuke.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.adapter.HourWheelAdapter;
import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.mine.BreathSignalActivity;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.bean.AlarmBean;
import com.renronex.isuke.isuke.callback.LoadingCallback;
import com.renronex.isuke.isuke.callback.TimeoutCallback;
import com.renronex.isuke.isuke.databinding.ActivitySetwarnBinding;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.msg.RrStopCheckMsg;
import com.renronex.isuke.isuke.msg.RrStopMessageMsg;
import com.renronex.isuke.isuke.msg.WarnMsg;
import com.renronex.isuke.isuke.net.RetrofitUtils;
import com.renronex.isuke.isuke.request.GetAlarmRequest;
import com.renronex.isuke.isuke.request.SetAlarmRequest;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.ScreenUtils;
import com.renronex.isuke.isuke.utils.UIUtils;
import com.renronex.isuke.isuke.view.CustomSwitchView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提醒设置（设置提醒内容）
 **/

public class SetWarningAty extends BaseAty {
    /**
     * Created by setContentView in initView; every other method reaches its views through it, so
     * nothing that touches the layout may run before that call.
     */
    private ActivitySetwarnBinding mBinding;
    /**
     * Type codes handed to showPicker; they choose which AlarmBean field receives the picked
     * number.
     */
    private final static int HEART_MAX=0;
    private final static int HEART_MIN=1;
    private final static int BRETH_MAX=2;
    private final static int BRETH_MIN=3;
    private final static int OUT_TIME=4;
    /**
     * Replaced in initView and again on the worker thread in requestData, then changed in place by
     * the listeners and sent as is by saveInfo; it is also passed whole to BreathSignalActivity.
     */
    private AlarmBean alarm =new AlarmBean();
    /**
     * Rebuilt on every showTimePop call; kept in a field so the Cancel, Finish and dismiss
     * handlers can reach the current popup.
     */
    private PopupWindow timePop;//时间拾取器的popwindow
    /**
     * Rebuilt on every showPicker call; it is a field because the Finish and Cancel handlers
     * inside its own custom layout refer back to it.
     */
    private OptionsPickerView pvOptions;//次数拾取器的popwindow
    /**
     * One list shared by all number pickers, cleared and refilled on each showPicker call, so at
     * any moment it holds only the values of the last picker opened; the select callback reads
     * from it by index.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    /**
     * Wraps flContent so the page can switch between loading, success and timeout views.
     */
    private LoadService loadService;
    /**
     * Stays -1 when the starting Intent carries no "deviceId" extra; it is passed to
     * GetAlarmRequest and copied into a fresh bean when no settings come back.
     */
    private int mDeviceId = -1;
    @Override
    protected void initView() {
        super.initView();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_setwarn);
        //注册消息
        EventBus.getDefault().register(this);
        FrameLayout flContent =mBinding.flContent;
        Intent intent = getIntent();
        // Read once here; both loading and the fallback bean in requestData depend on it.
        mDeviceId = intent.getIntExtra("deviceId",-1);
        //设置心率上下限标题
        mBinding.svHeartBottom.name.setText(UIUtils.getString(R.string.heartwarningdown));
        //设置呼吸暂停
        mBinding.sbBreathPause.itemWord.setText(UIUtils.getString(R.string.device_sleep_check));//公共‘检查’
        // The breathing-pause row reuses a list-item layout, so its label is restyled as a bold
        // heading and its arrow icon is hidden.
        mBinding.sbBreathPause.itemWord.setTextColor(UIUtils.getColor(R.color.onewordc));
        mBinding.sbBreathPause.itemWord.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mBinding.sbBreathPause.itemIcon.setVisibility(View.GONE);//设置箭头
        //呼吸异常提醒
        mBinding.sbBreathAbnormal.name.setText(UIUtils.getString(R.string.breathwarning));

        //呼吸异常消息提醒
        mBinding.sbBreathMessage.itemWord.setText(UIUtils.getString(R.string.breathwarningmessage));
        // The message row hides its whole setItem view; its status text is still filled in by
        // updateUI and onRrStopMessageMsg.
        mBinding.sbBreathMessage.setItem.setVisibility(View.GONE);//设置箭头
        //设置呼吸上下限标题
        mBinding.svBreathTop.name.setText(UIUtils.getString(R.string.breathwarningup));
        mBinding.svBreathBottom.name.setText(UIUtils.getString(R.string.breathwarningdown));
        //在床/离床提醒
        mBinding.outBed.name.setText(UIUtils.getString(R.string.inbedwarning));
        //离床时长提醒
        mBinding.svOutbedTimeLong.name.setText(UIUtils.getString(R.string.inbedwarningup));
        //全天候提醒
        mBinding.allDay.name.setText(UIUtils.getString(R.string.alldaywarning));
        //设置单位
        mBinding.svOutbedTimeLong.unit.setText(getString(R.string.minute2));
        // Gives the screen a non-null model before the request returns, so listeners that fire
        // early still have a bean to write into.
        alarm =new AlarmBean();
        // Tapping the timeout view retries the request and puts the loading view back until
        // updateUI or the failure path changes it again.
        loadService = LoadSir.getDefault().register(flContent, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                requestData();
                loadService.showCallback(LoadingCallback.class);
            }
        });
        // Starts in the loading state; only updateUI (showSuccess) or a failed request
        // (TimeoutCallback) leaves it.
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    protected void initData() {
        // Asks for the settings once the base setup has run; the page title and the swipe flag are
        // set on the binding first.
        super.initData();
        //设置为不可右滑
        mBinding.setDataChanged(true);
        //设置标题
        mBinding.setTitle(UIUtils.getString(R.string.setwarn));
        //请求数据
        requestData();
    }


    /**
     * 请求数据
     */
    private void requestData() {
        // Log line only; the network work starts below.
        UIUtils.print("request 获取提醒参数---");
        // GetAlarmRequest.loadData blocks, so it runs on a pooled thread; views are touched only
        // through updateUI and postTaskSafely, which move the work to the UI thread.
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    // Overwrites the shared bean from the worker thread; anything the user changed
                    // before the response is lost.
                    alarm = new GetAlarmRequest(mDeviceId).loadData();
                    if(alarm!=null){
                        //数据请求成功，更新ui
                        updateUI(alarm);
                        UIUtils.print("提醒设置参数："+alarm.toString());
                    }else{
                        // When the request returns nothing, a blank bean tagged with mDeviceId is
                        // shown instead, so the page still opens and a later save targets the same
                        // device.
                        alarm = new AlarmBean();
                        alarm.setDeviceId(mDeviceId);
                        updateUI(alarm);
                    }
                }catch (Exception e){
                    // Only exceptions thrown on this worker thread land here, for example from
                    // loadData; errors inside updateUI's posted runnable happen later on the UI
                    // thread and are not caught by this block.
                    e.printStackTrace();
                    UIUtils.postTaskSafely(new Runnable() {
                        @Override
                        public void run() {
                            // Shows the timeout view, whose reload listener from initView retries
                            // requestData.
                            loadService.showCallback(TimeoutCallback.class);
                        }
                    });
                }
            }
        });
    }


    /**
     * 上/下午的时间显示，之前数据拿到的为12:00-23:59，先经过转换
     * @return 滚轮中的下标
     */
    public int getRealIndex(String hour , int index){
        // Turns a two-digit hour into a position on the popup hour wheel. With index 12 it
        // subtracts 12, so "14" gives 2. With index 20, hours 20–23 give 0–3 and hours 00–10 give
        // hour+4, e.g. "22" gives 2 and "06" gives 10, which keeps an evening-to-morning range in
        // rising order. Any other index returns 0, and a non-numeric hour throws
        // NumberFormatException.
        int realIndex=Integer.parseInt(hour);
        if(index==12){
            realIndex =realIndex- index;
        }else if(index==20){
            if(realIndex<=10){
                realIndex =realIndex+index-16;
            }else{
                realIndex =realIndex-index;
            }
        }else{
            realIndex=0;
        }
        return realIndex;
    }
    /**
     * Posts one runnable to the UI thread that redraws the whole page from the given bean. It is
     * called after loading and also from the bed, day, night and all-day switch listeners, so the
     * switch positions and grey-out rules always follow the bean.
     */
    private void updateUI(AlarmBean alarm){
        UIUtils.postTaskSafely(new Runnable() {
            @Override
            public void run() {
                // Swaps the loading view for the real content; repeated calls from the switch
                // listeners have no further visible effect.
                loadService.showSuccess();//显示界面
                // Only the value 1 counts as on; 0 or any other value leaves the switch off.
                mBinding.sbHeart.switchBtn.setOpened(alarm.getHrAlarmEnable()==1?true:false);//心率提醒开关按钮
                // The limit rows follow the switch state just set, not the raw bean value.
                mBinding.svHeartTop.setEnabled(mBinding.sbHeart.switchBtn.isOpened());//设置心率上限项是否可用
                mBinding.svHeartTop.value.setText(alarm.getHrAlarmMax()+"");//0设置心率上限项值
                mBinding.svHeartBottom.setEnabled(mBinding.sbHeart.switchBtn.isOpened());//设置心率下限项是否可用
                mBinding.svHeartBottom.value.setText(alarm.getHrAlarmMin()+"");//设置心率下限项值
                //设置呼吸暂停下面那一项的值
                mBinding.sbBreathPause.itemStatus.setText(alarm.getRrStopCheck()==0?UIUtils.getString(R.string.home_device_stop_yes):UIUtils.getString(R.string.home_device_stop_no));
                //呼吸异常消息提醒下面
                mBinding.sbBreathMessage.itemStatus.setText(alarm.getRrStopMessage()==0?UIUtils.getString(R.string.home_device_stop_yes):UIUtils.getString(R.string.home_device_stop_no));
                //呼吸异常提醒开关值
                mBinding.sbBreathAbnormal.switchBtn.setOpened(alarm.getRrAlarmEnable()==1?true:false);
                //设置呼吸上限项值
                mBinding.svBreathTop.value.setText(alarm.getRrAlarmMax()+"");
                // Breathing limits become clickable only while the abnormal-breathing switch is
                // open.
                mBinding.svBreathTop.setEnabled(mBinding.sbBreathAbnormal.switchBtn.isOpened());//设置上限项
                //设置呼吸下限项值
                mBinding.svBreathBottom.value.setText(alarm.getRrAlarmMin()+"");
                mBinding.svBreathBottom.setEnabled(mBinding.sbBreathAbnormal.switchBtn.isOpened());//设置下限项
                //在床/离床提醒
                mBinding.outBed.switchBtn.setOpened(alarm.getOffBedEnable()==1?true:false);
                //离床时长提醒
                mBinding.svOutbedTimeLong.value.setText(alarm.getLeaveDura()+"");
                // Leave-duration row is enabled only when the bed flag is 1; the bed branch below
                // sets it again.
                mBinding.svOutbedTimeLong.setEnabled(alarm.getOffBedEnable()==1?true:false);
                //白天的显示时间
                mBinding.dayStartTime.setText(alarm.getSleepDayDuraStart());
                mBinding.dayEndTime.setText(alarm.getSleepDayDuraStop());
                // Expects "HH:mm": substring(0,2) is the hour and substring(3) the minutes, so
                // "13:30" gives startDayHour 1 and startDayMin 30. A null or shorter string throws
                // here on the UI thread.
                startDayHour = getRealIndex(alarm.getSleepDayDuraStart().substring(0,2),12);
                // The minute value is used directly as the wheel position, because the minute
                // wheels run 0–59.
                startDayMin = Integer.parseInt(alarm.getSleepDayDuraStart().substring(3));
                endDayHour = getRealIndex(alarm.getSleepDayDuraStop().substring(0,2),12);
                endDayMin = Integer.parseInt(alarm.getSleepDayDuraStop().substring(3));
                //选中pop中的时间
                mBinding.tvDayStart.setText(alarm.getSleepDayDuraStart());
                mBinding.tvDayEnd.setText(alarm.getSleepDayDuraStop());
                //日间监护按钮
                mBinding.daySwitchBtn.setOpened(alarm.getNoonSleepDayEnable()==1?true:false);
                //晚间的显示时间
                mBinding.nightStartTime.setText(alarm.getSleepNightDuraStart());
                mBinding.nightEndTime.setText(alarm.getSleepNightDuraStop());
                // Night hours use the 20-based mapping, e.g. "22:00" gives startMidHour 2 and
                // "06:00" gives endMidHour 10; saveInfo later compares these positions.
                startMidHour = getRealIndex(alarm.getSleepNightDuraStart().substring(0,2),20);
                startMidMin=Integer.parseInt(alarm.getSleepNightDuraStart().substring(3));
                endMidHour = getRealIndex(alarm.getSleepNightDuraStop().substring(0,2),20);
                endMidMin=Integer.parseInt(alarm.getSleepNightDuraStop().substring(3));
                //选中pop中的时间
                mBinding.tvNightStart.setText(alarm.getSleepNightDuraStart());
                mBinding.tvNightEnd.setText(alarm.getSleepNightDuraStop());
                //晚间监护按钮
                mBinding.nightSwitchBtn.setOpened(alarm.getNightSleepDayEnable()==1?true:false);
                //如果在床监护没有打开，其他相关的监护就不可用
                if(alarm.getOffBedEnable()==0){
                    //在床监护为关时，时间文字为灰色
                    mBinding.tvInbedTime.setTextColor(UIUtils.getColor(R.color.threewordc));
                    //在床监护为关时，离床监护为关
                    mBinding.svOutbedTimeLong.setEnabled(false);
                    //在床监护为关时，日间监护文字为灰色
                    mBinding.tvDay.setTextColor(UIUtils.getColor(R.color.threewordc));
                    //在床监护为关时，日间监护文字为灰色
                    mBinding.dayStartTime.setTextColor(UIUtils.getColor(R.color.threewordc));
                    // With bed monitoring off, all day and night time texts turn grey whatever the
                    // day and night flags say.
                    mBinding.dayEndTime.setTextColor(UIUtils.getColor(R.color.threewordc));
                    //在床监护为关时，夜间监护文字为灰色
                    mBinding.nightStartTime.setTextColor(UIUtils.getColor(R.color.threewordc));
                    mBinding.nightEndTime.setTextColor(UIUtils.getColor(R.color.threewordc));
                    //在床监护为关时
                    mBinding.tv1.setTextColor(UIUtils.getColor(R.color.threewordc));
                    // tv1 and tv2 label the day and night ranges; they are greyed together with
                    // the range texts.
                    mBinding.tv2.setTextColor(UIUtils.getColor(R.color.threewordc));
                    mBinding.tvNight.setTextColor(UIUtils.getColor(R.color.threewordc));
                    mBinding.tvDayStart.setTextColor(UIUtils.getColor(R.color.threewordc));
                    mBinding.tvDayEnd.setTextColor(UIUtils.getColor(R.color.threewordc));
                    mBinding.tvNightStart.setTextColor(UIUtils.getColor(R.color.threewordc));
                    mBinding.tvNightEnd.setTextColor(UIUtils.getColor(R.color.threewordc));
                    mBinding.allDay.name.setTextColor(UIUtils.getColor(R.color.threewordc));
                    //在床监护为关时，其他监护项不可点击
                    mBinding.cons13.setEnabled(false);
                    // cons13 and cons15 open the day and night time popups (see initEvent), so
                    // disabling them blocks editing of both ranges.
                    mBinding.cons15.setEnabled(false);
                    //在床监护为关时，其他监护开关不可用
                    mBinding.daySwitchBtn.setEnabled(false);
                    mBinding.nightSwitchBtn.setEnabled(false);
                    // All three period switches lock while bed monitoring is off; the bed listener
                    // also changes them directly before calling updateUI.
                    mBinding.allDay.switchBtn.setEnabled(false);
                }else{
                    //在床监护打开，其他相关的监护可用
                    mBinding.daySwitchBtn.setEnabled(true);
                    // In the on branch every item is first restored to the normal colour and then
                    // greyed again by the day and night checks below; that order matters, since
                    // the nested checks override colours set just above.
                    mBinding.nightSwitchBtn.setEnabled(true);
                    mBinding.allDay.switchBtn.setEnabled(true);
                    mBinding.svOutbedTimeLong.setEnabled(true);
                    //恢复其他相关的监护的状态(文字颜色)
                    mBinding.tvInbedTime.setTextColor(UIUtils.getColor(R.color.onewordc));
                    mBinding.tvDay.setTextColor(UIUtils.getColor(R.color.onewordc));
                    mBinding.dayStartTime.setTextColor(UIUtils.getColor(R.color.onewordc));
                    mBinding.dayEndTime.setTextColor(UIUtils.getColor(R.color.onewordc));
                    mBinding.nightStartTime.setTextColor(UIUtils.getColor(R.color.onewordc));
                    mBinding.nightEndTime.setTextColor(UIUtils.getColor(R.color.onewordc));
                    mBinding.tvDayStart.setTextColor(UIUtils.getColor(R.color.onewordc));
                    mBinding.tvDayEnd.setTextColor(UIUtils.getColor(R.color.onewordc));
                    mBinding.tvNightStart.setTextColor(UIUtils.getColor(R.color.onewordc));
                    mBinding.tvNightEnd.setTextColor(UIUtils.getColor(R.color.onewordc));
                    mBinding.tv1.setTextColor(UIUtils.getColor(R.color.onewordc));
                    mBinding.tv2.setTextColor(UIUtils.getColor(R.color.onewordc));
                    mBinding.allDay.name.setTextColor(UIUtils.getColor(R.color.onewordc));
                    mBinding.tvNight.setTextColor(UIUtils.getColor(R.color.onewordc));
                    //判断日间和夜间监护是否被打开，如果没有打开，那么其文字要显示为灰色
                    if(alarm.getNoonSleepDayEnable()==0){
                        //日间监护没有被打开，需要置灰
                        mBinding.tvDayStart.setTextColor(UIUtils.getColor(R.color.threewordc));
                        // Day range off: only the day texts and the day popup row are greyed and
                        // disabled; the day switch itself stays usable.
                        mBinding.tvDayEnd.setTextColor(UIUtils.getColor(R.color.threewordc));
                        mBinding.dayStartTime.setTextColor(UIUtils.getColor(R.color.threewordc));
                        mBinding.dayEndTime.setTextColor(UIUtils.getColor(R.color.threewordc));
                        mBinding.tv1.setTextColor(UIUtils.getColor(R.color.threewordc));
                        // Blocks the day popup while the day switch is off, so the times can be
                        // edited only once that period is enabled.
                        mBinding.cons13.setEnabled(false);
                    }else{
                        // Day range on: brings back the normal colours and lets cons13 open the
                        // popup.
                        mBinding.tv1.setTextColor(UIUtils.getColor(R.color.onewordc));
                        mBinding.dayStartTime.setTextColor(UIUtils.getColor(R.color.onewordc));
                        mBinding.dayEndTime.setTextColor(UIUtils.getColor(R.color.onewordc));
                        mBinding.tvDayStart.setTextColor(UIUtils.getColor(R.color.onewordc));
                        mBinding.tvDayEnd.setTextColor(UIUtils.getColor(R.color.onewordc));
                        mBinding.cons13.setEnabled(true);
                    }
                    // Same rule for the night range and its row cons15.
                    if(alarm.getNightSleepDayEnable()==0){
                        //夜间监护没有被打开，需要置灰
                        mBinding.tvNightStart.setTextColor(UIUtils.getColor(R.color.threewordc));
                        // Night range off: all four night time texts and tv2 turn grey.
                        mBinding.tvNightEnd.setTextColor(UIUtils.getColor(R.color.threewordc));
                        mBinding.nightStartTime.setTextColor(UIUtils.getColor(R.color.threewordc));
                        mBinding.nightEndTime.setTextColor(UIUtils.getColor(R.color.threewordc));
                        mBinding.tv2.setTextColor(UIUtils.getColor(R.color.threewordc));
                        mBinding.cons15.setEnabled(false);
                    }else{
                        // Night range on: restores the colours and lets cons15 open the popup.
                        mBinding.nightStartTime.setTextColor(UIUtils.getColor(R.color.onewordc));
                        mBinding.nightEndTime.setTextColor(UIUtils.getColor(R.color.onewordc));
                        mBinding.tvNightStart.setTextColor(UIUtils.getColor(R.color.onewordc));
                        mBinding.tvNightEnd.setTextColor(UIUtils.getColor(R.color.onewordc));
                        mBinding.tv2.setTextColor(UIUtils.getColor(R.color.onewordc));
                        mBinding.cons15.setEnabled(true);
                    }
                }
                //全天候监护不会出现时间
                mBinding.allDay.switchBtn.setOpened(alarm.getSleepAllDayEnable()==1?true:false);
            }
        });
    }

    /**
     * These eight fields are wheel positions, not clock values. updateUI fills them with
     * getRealIndex results, the wheel listeners replace them with the chosen index, showTimePop
     * opens at them, and saveInfo compares the night pair. By getRealIndex's arithmetic the
     * defaults match 12:30–13:30 for the day and 22:00–10:00 for the night.
     */
    private int startDayHour = 0 ;
    private int startDayMin = 30 ;
    private int endDayHour = 1 ;
    private int endDayMin = 30 ;
    private int startMidHour = 2 ;
    private int startMidMin = 0 ;
    private int endMidHour = 14 ;
    private int endMidMin = 0 ;

    /**
     * 设置滚轮的数据
     *
     * @param start   下标的开始
     * @param MaxSize 最大的范围
     */
    private void setWheelData(int start, int MaxSize, int CurrentItem, WheelView wheelView) {
        // Shared styling for every time wheel: non-cyclic, with fixed colours, size and divider;
        // only the adapter and the start item differ per wheel.
        wheelView.setCyclic(false);//是否循环
        wheelView.setTextColorCenter(Color.parseColor("#000000"));//选中的文字颜色
        wheelView.setTextSize(32);//文字字体大小
        wheelView.setDividerType(WheelView.DividerType.FILL);//分割线的样式
        wheelView.setDividerColor(Color.parseColor("#2FE3B7"));
        wheelView.setTextColorOut(Color.parseColor("#EBEDF1"));
        // A start of 20 selects HourWheelAdapter, used only by the night hour wheels; every other
        // range gets a plain NumericWheelAdapter covering start..MaxSize.
        if(start==20){
            wheelView.setAdapter(new HourWheelAdapter(start,MaxSize));
        }else{
            wheelView.setAdapter(new NumericWheelAdapter(start, MaxSize));
        }
        // Only an initial position; showTimePop replaces it with the stored position right after.
        wheelView.setCurrentItem(CurrentItem);
    }

    /**
     * 次数/时间拾取器
     *
     * @param text
     * @param Min
     * @param Max
     */
    private void showPicker(TextView text, int Min, int Max, int pos, int type) {
        // The minute layout is chosen only for exactly Min 1 and Max 120, which is the
        // leave-duration row; all other ranges use the count layout.
        int layoutRes;
        if (Min == 1 && Max == 120) {
            //选择的分钟数
            layoutRes = R.layout.custom_pickerview_minute;
        } else {
            //选择的次数
            layoutRes = R.layout.custom_pickerview_frequency;
        }
        // Refills the shared list with Min..Max as strings, so an item's index equals its value
        // minus Min; 30..60 gives 31 items, with "50" at index 20.
        options1Items.clear();
        for (int i = Min; i <= Max; i++) {
            options1Items.add(i + "");
        }
        // On confirmation the chosen string goes into the row's TextView and, parsed as int, into
        // the bean field picked by type; an unknown type changes only the text.
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1);
                text.setText(tx);
                // Each type maps to exactly one setter; a new row needs both a new code above and
                // a branch here.
                if (type == HEART_MAX) {
                    //心率上限
                    alarm.setHrAlarmMax(Integer.parseInt(tx));
                } else if (type == HEART_MIN) {
                    //心率下限
                    alarm.setHrAlarmMin(Integer.parseInt(tx));
                } else if (type == BRETH_MAX) {
                    //呼吸上限
                    alarm.setRrAlarmMax(Integer.parseInt(tx));
                } else if (type == BRETH_MIN) {
                    //呼吸下限
                    alarm.setRrAlarmMin(Integer.parseInt(tx));
                }else if(type==OUT_TIME){
                    //离床时长
                    alarm.setLeaveDura(Integer.parseInt(tx));
                }
            }
        })
                .setLayoutRes(layoutRes, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own buttons, so confirm and cancel have
                        // to be wired by hand.
                        final TextView tv_finish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tv_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the current wheel position to the
                                // OnOptionsSelectListener above, and only then is the picker
                                // closed; without it Finish would just close without saving.
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            }
                        });
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel closes without calling returnData, so neither the row nor
                                // the bean changes.
                                pvOptions.dismiss();
                            }
                        });
                    }
                })
                .setSelectOptions(pos-Min)
                .build();
        // The row's current text overrides the pos default passed to the builder: empty or "null"
        // selects the first item, otherwise value minus Min, e.g. heart-max text "100" with Min 61
        // gives index 39. Any other non-numeric text throws NumberFormatException.
        if (text.getText().toString().length() == 0 || text.getText().toString().equals("null")) {
            pvOptions.setSelectOptions(0);
        } else {
            pvOptions.setSelectOptions(Integer.parseInt(text.getText().toString())-Min);
        }
        // The item list is set after the selection index; both must be in place before show.
        pvOptions.setPicker(options1Items);
        // Shown over this activity; the picker calls back only on Finish.
        pvOptions.show();
    }

    //接收到呼吸暂停的检查消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRrStopCheckMsg(RrStopCheckMsg msg) {
        // Runs on the main thread, so the row can be updated directly; status 0 stores 0 with the
        // "yes" text, and any other status stores 1 with the "no" text.
        if (msg.getStatus() == 0) {
            mBinding.sbBreathPause.itemStatus.setText(UIUtils.getString(R.string.home_device_stop_yes));
            alarm.setRrStopCheck(0);
        } else {
            mBinding.sbBreathPause.itemStatus.setText(UIUtils.getString(R.string.home_device_stop_no));
            alarm.setRrStopCheck(1);
        }
    }

    //接收到呼吸异常提醒的检查消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRrStopMessageMsg(RrStopMessageMsg msg) {
        // Same mapping as onRrStopCheckMsg, applied to the message row and the rrStopMessage
        // field.
        if (msg.getStatus() == 0) {
            mBinding.sbBreathMessage.itemStatus.setText(UIUtils.getString(R.string.home_device_stop_yes));
            alarm.setRrStopMessage(0);
        } else {
            mBinding.sbBreathMessage.itemStatus.setText(UIUtils.getString(R.string.home_device_stop_no));
            alarm.setRrStopMessage(1);
        }
    }

    @Override
    protected void initEvent() {
        // All click and switch listeners are attached here; they read and write the shared alarm
        // bean.
        super.initEvent();
        //点击‘检查’
        mBinding.sbBreathPause.setItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // buttonClick is called on the tapped view before the next screen opens.
                UIUtils.buttonClick(v);
                Intent intent = new Intent(SetWarningAty.this, BreathSignalActivity.class);
                // Sends the current bean, including unsaved edits, as an extra; putExtra accepts
                // it only because AlarmBean is Serializable or Parcelable.
                intent.putExtra("alarm",alarm);
                startActivity(intent);
            }
        });
        //点击‘异常信号提醒’
        mBinding.sbBreathMessage.setItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.buttonClick(v);
                Intent intent = new Intent(SetWarningAty.this, BreathSignalActivity.class);
                intent.putExtra("alarm",alarm);
                startActivity(intent);
            }
        });
        //点击白天监护
        mBinding.cons13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the popup at the last day positions, so it reflects earlier wheel changes
                // even before a save.
                showTimePop(true,startDayHour,startDayMin,endDayHour,endDayMin);
            }
        });
        //点击夜晚监护
        mBinding.cons15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Night popup, opened at the stored night positions.
                showTimePop(false,startMidHour,startMidMin,endMidHour,endMidMin);
            }
        });
        //页面返回
        mBinding.normal.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving by the back arrow discards unsaved edits; nothing is sent.
                finish();
            }
        });

        /**
         * 保存设置信息
         */
        mBinding.consSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before saving, the five numeric rows are read back from their TextViews, so the
                // shown text wins over any picker callback; each must hold an integer string or
                // parseInt throws on the UI thread.
                UIUtils.buttonClick(v);
                alarm.setHrAlarmMax(Integer.parseInt(mBinding.svHeartTop.value.getText().toString()));
                alarm.setHrAlarmMin(Integer.parseInt(mBinding.svHeartBottom.value.getText().toString()));
                alarm.setRrAlarmMax(Integer.parseInt(mBinding.svBreathTop.value.getText().toString()));
                alarm.setRrAlarmMin(Integer.parseInt(mBinding.svBreathBottom.value.getText().toString()));
                alarm.setLeaveDura(Integer.parseInt(mBinding.svOutbedTimeLong.value.getText().toString()));
                // Debug log of the leave duration just parsed.
                UIUtils.print("EEE"+Integer.parseInt(mBinding.svOutbedTimeLong.value.getText().toString()));
                //保存设置提醒信息
                saveInfo();
            }
        });

        /**
         * 选择心率下限
         */
        mBinding.svHeartBottom.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.print("点击了布局");
                // Heart lower limit 30–60, default 50; its highest value is below the upper
                // picker's lowest value of 61, so any two picks keep min below max.
                showPicker(mBinding.svHeartBottom.value, 30, 60, 50, HEART_MIN);
            }
        });

        /**
         * 选择心率上限
         */
        mBinding.svHeartTop.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Heart upper limit 61–140, default 100.
                showPicker(mBinding.svHeartTop.value, 61, 140, 100, HEART_MAX);
            }
        });

        /**
         * 选择呼吸下限
         */
        mBinding.svBreathBottom.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Breathing lower limit 5–15, default 12; the upper picker starts at 16, so min
                // stays below max.
                showPicker(mBinding.svBreathBottom.value, 5, 15, 12, BRETH_MIN);
            }
        });
        /**
         * 选择呼吸上限
         */
        mBinding.svBreathTop.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Breathing upper limit 16–35, default 30.
                showPicker(mBinding.svBreathTop.value, 16, 35, 30, BRETH_MAX);
            }
        });

        /**
         * 选择离床时长
         */
        mBinding.svOutbedTimeLong.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leave duration 1–120 minutes, default 30; this exact range selects the minute
                // layout in showPicker.
                showPicker(mBinding.svOutbedTimeLong.value, 1, 120, 30, OUT_TIME);
            }
        });

        /**
         *心率提醒
         */
        mBinding.sbHeart.switchBtn.setOnStateChangedListener(new CustomSwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(CustomSwitchView view) {
                // The switch is opened by hand inside its own callback; this listener owns both
                // the view state and the bean flag.
                view.setOpened(true);
                // 1/0 follows the same convention that updateUI reads back.
                alarm.setHrAlarmEnable(1);
                //设置心率上限项是否可用
                mBinding.svHeartTop.setEnabled(true);
                //设置心率下限项是否可用
                mBinding.svHeartBottom.setEnabled(true);
            }

            @Override
            public void toggleToOff(CustomSwitchView view) {
                view.setOpened(false);
                alarm.setHrAlarmEnable(0);
                //设置心率上限项是否可用
                mBinding.svHeartTop.setEnabled(false);
                //设置心率下限项是否可用
                mBinding.svHeartBottom.setEnabled(false);
            }
        });

        /**
         * 呼吸异常提醒
         */
        mBinding.sbBreathAbnormal.switchBtn.setOnStateChangedListener(new CustomSwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(CustomSwitchView view) {
                view.setOpened(true);
                // Turns the breathing alarm on and enables both limit rows.
                alarm.setRrAlarmEnable(1);
                //设置呼吸上下限项是否可用
                mBinding.svBreathTop.setEnabled(true);//设置上限项
                mBinding.svBreathBottom.setEnabled(true);//设置下限项
            }

            @Override
            public void toggleToOff(CustomSwitchView view) {
                //呼吸异常按钮值改为关
                view.setOpened(false);
                alarm.setRrAlarmEnable(0);
                //设置呼吸上下限项是否可用
                mBinding.svBreathTop.setEnabled(false);//设置上限项
                mBinding.svBreathBottom.setEnabled(false);//设置下限项
            }
        });

        /**
         * 在床/离床提醒
         */
        mBinding.outBed.switchBtn.setOnStateChangedListener(new CustomSwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(CustomSwitchView view) {
                // Setting the flag first matters: updateUI redraws from the bean, and with the old
                // value it would flip the switch back.
                view.setOpened(true);
                // updateUI then re-runs the full grey-out rules, enabling the period switches and
                // rows again.
                alarm.setOffBedEnable(1);
                //打开在床監護，下面的日间和夜间按钮可点击
                mBinding.daySwitchBtn.setEnabled(true);
                mBinding.nightSwitchBtn.setEnabled(true);
                mBinding.allDay.switchBtn.setEnabled(true);
                //把数据更新
                updateUI(alarm);
            }

            @Override
            public void toggleToOff(CustomSwitchView view) {
                view.setOpened(false);
                alarm.setOffBedEnable(0);
                //关闭在床監護，下面的日间和夜间按钮不可点击
                mBinding.daySwitchBtn.setEnabled(false);
                mBinding.nightSwitchBtn.setEnabled(false);
                mBinding.allDay.switchBtn.setEnabled(false);
                //把数据更新
                updateUI(alarm);
            }
        });

        /**
         * 日间监护提醒设置
         */
        mBinding.daySwitchBtn.setOnStateChangedListener(new CustomSwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(CustomSwitchView view) {
                view.setOpened(true);
                // Day and all-day are exclusive: enabling the day range clears the all-day flag,
                // and updateUI then shows that switch as off.
                alarm.setNoonSleepDayEnable(1);
                mBinding.cons13.setEnabled(true);
                // Cleared only in the bean; the redraw through updateUI carries it to the all-day
                // switch.
                alarm.setSleepAllDayEnable(0);
                //把数据更新
                updateUI(alarm);
            }

            @Override
            public void toggleToOff(CustomSwitchView view) {
                view.setOpened(false);
                // The redraw disables cons13 again and greys the day texts; the direct setEnabled
                // call already covers cons13.
                alarm.setNoonSleepDayEnable(0);
                mBinding.cons13.setEnabled(false);
                //把数据更新
                updateUI(alarm);
            }
        });

        /**
         * 晚间护提醒设置
         */
        mBinding.nightSwitchBtn.setOnStateChangedListener(new CustomSwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(CustomSwitchView view) {
                view.setOpened(true);
                // Night on likewise clears all-day; day and night can both be on together.
                alarm.setNightSleepDayEnable(1);
                mBinding.cons15.setEnabled(true);
                // Same exclusivity as the day switch.
                alarm.setSleepAllDayEnable(0);
                //把数据更新
                updateUI(alarm);
            }

            @Override
            public void toggleToOff(CustomSwitchView view) {
                view.setOpened(false);
                alarm.setNightSleepDayEnable(0);
                mBinding.cons15.setEnabled(false);
                //把数据更新
                updateUI(alarm);
            }
        });

        /**
         * 全天候
         */
        mBinding.allDay.switchBtn.setOnStateChangedListener(new CustomSwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(CustomSwitchView view) {
                view.setOpened(true);
                // All-day on clears both day and night flags, so at most all-day or the day/night
                // pair is active.
                alarm.setSleepAllDayEnable(1);
                alarm.setNoonSleepDayEnable(0);
                alarm.setNightSleepDayEnable(0);
                //把数据更新
                updateUI(alarm);
            }

            @Override
            public void toggleToOff(CustomSwitchView view) {
                view.setOpened(false);
                // Turning all-day off leaves day and night off; saveInfo then rejects saving while
                // bed monitoring is on.
                alarm.setSleepAllDayEnable(0);
                //把数据更新
                updateUI(alarm);
            }
        });
    }

    /**
     * 设置睡眠白天监护和夜晚监护的时间
     *
     * @param tag true为白天，false为夜晚
     */
    private void showTimePop(boolean tag,int startHour, int startMin, int endtHour, int endMin) {
        // Builds a new popup with two start and two end wheels on every call; the tag selects day
        // or night ranges and which fields and labels the wheels write to.
        View view = LayoutInflater.from(SetWarningAty.this).inflate(R.layout.custom_pickerview_warm, null);//popupWindow的布局
        int screenHeight = ScreenUtils.getScreenHeight(SetWarningAty.this);//获取屏幕高度
        // The popup takes a third of the screen height, e.g. 1920 px gives 640 px.
        int popHeight = screenHeight / 3;//显示部分高度
        timePop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, popHeight, false);
        TextView cancle = (TextView) view.findViewById(R.id.tv_cancel);
        TextView finish = (TextView) view.findViewById(R.id.tv_finish);
        View startTime = view.findViewById(R.id.picker_day_start);
        View endtTime = view.findViewById(R.id.picker_day_end);

        final WheelView start_hour = (WheelView) startTime.findViewById(R.id.wheel_hour);
        final WheelView start_minute = (WheelView) startTime.findViewById(R.id.wheel_minute);
        final WheelView end_hour = (WheelView) endtTime.findViewById(R.id.wheel_hour);
        final WheelView end_minute = (WheelView) endtTime.findViewById(R.id.wheel_minute);
        // Day wheels run 12–17 for the start hour and 12–18 for the end hour; night wheels use the
        // 20-based adapter up to 33 and 34. The start items passed here are replaced just below.
        if(tag){
            setWheelData(12, 17, 0, start_hour);
            setWheelData(0, 59, 30, start_minute);
            setWheelData(12, 18, 1, end_hour);
            setWheelData(0, 59, 30, end_minute);
        }else{
            setWheelData(20,33,2,start_hour);
            setWheelData(0,59,0,start_minute);
            setWheelData(20,34,14,end_hour);
            setWheelData(0,59,0,end_minute);
        }
        // Restores the positions stored by updateUI or by earlier wheel changes.
        start_hour.setCurrentItem(startHour);//设置开始的小时位置
        start_minute.setCurrentItem(startMin);//设置开始的分钟位置
        end_hour.setCurrentItem(endtHour);//设置结束的小时位置
        end_minute.setCurrentItem(endMin);//设置结束的分钟位置

        //开始时间的小时滚轮监听
        start_hour.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Changes apply live: each wheel event formats the current hour and minute texts,
                // then writes the result into the labels and the bean and stores the wheel
                // position.
                String tx = DateUtils.formate_hour_minute(start_hour.getCurrentText(), start_minute.getCurrentText());
                if(tag){
                    mBinding.dayStartTime.setText(tx);
                    alarm.setSleepDayDuraStart(tx);
                    // The stored value is the wheel index, not the hour, matching what
                    // getRealIndex produces.
                    startDayHour = index;
                    mBinding.tvDayStart.setText(tx);
                }else{
                    mBinding.nightStartTime.setText(tx);
                    alarm.setSleepNightDuraStart(tx);
                    startMidHour = index;
                    mBinding.tvNightStart.setText(tx);
                }
            }
        });

        //开始时间的分钟滚轮监听
        start_minute.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                String tx = DateUtils.formate_hour_minute(start_hour.getCurrentText(), start_minute.getCurrentText());
                if(tag){
                    mBinding.dayStartTime.setText(tx);
                    alarm.setSleepDayDuraStart(tx);
                    startDayMin = index;
                    mBinding.tvDayStart.setText(tx);
                }else{
                    mBinding.nightStartTime.setText(tx);
                    alarm.setSleepNightDuraStart(tx);
                    startMidMin = index;
                    mBinding.tvNightStart.setText(tx);
                }
            }
        });

        //结束时间的小时滚轮监听
        end_hour.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if(tag){
                    // The day end cannot pass 18:00: when the end hour reads "18" the minute wheel
                    // is reset to 0 before the text is built.
                    if(end_hour.getCurrentText().toString().equals("18")){
                        UIUtils.print("等于18，复位");
                        end_minute.setCurrentItem(0);
                    }
                    // The cast needs the end-hour adapter to return Integer items; the start
                    // listeners pass the texts without a cast.
                    String tx = DateUtils.formate_hour_minute((Integer)end_hour.getCurrentText(), end_minute.getCurrentText());
                    mBinding.dayEndTime.setText(tx);
                    alarm.setSleepDayDuraStop(tx);
                    // Day end hour position is kept for reopening the popup.
                    endDayHour = index;
                    mBinding.tvDayEnd.setText(tx);
                }else{
                    // The night end is capped the same way at 10:00.
                    if(end_hour.getCurrentText().toString().equals("10")){
                        UIUtils.print("等于10，复位");
                        end_minute.setCurrentItem(0);
                    }
                    String tx = DateUtils.formate_hour_minute((Integer)end_hour.getCurrentText(), end_minute.getCurrentText());
                    // endMidHour feeds the night order check in saveInfo.
                    endMidHour = index;
                    mBinding.nightEndTime.setText(tx);
                    alarm.setSleepNightDuraStop(tx);
                    mBinding.tvNightEnd.setText(tx);
                }

            }
        });

        //结束时间的分钟滚轮监听
        end_minute.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if(tag){
                    // The cap also applies when only the minutes move: with the hour at 18 the
                    // minutes snap back to 00.
                    if(end_hour.getCurrentText().toString().equals("18")){
                        UIUtils.print("等于18，复位");
                        end_minute.setCurrentItem(0);
                    }
                    String tx = DateUtils.formate_hour_minute((Integer)end_hour.getCurrentText(), end_minute.getCurrentText());
                    mBinding.dayEndTime.setText(tx);
                    alarm.setSleepDayDuraStop(tx);
                    endDayMin = index;
                    mBinding.tvDayEnd.setText(tx);
                }else{
                    // Same snap-back for a night end hour of 10.
                    if(end_hour.getCurrentText().toString().equals("10")){
                        UIUtils.print("等于10，复位");
                        end_minute.setCurrentItem(0);
                    }
                    String tx = DateUtils.formate_hour_minute((Integer)end_hour.getCurrentText(), end_minute.getCurrentText());
                    endMidMin = index;
                    mBinding.nightEndTime.setText(tx);
                    alarm.setSleepNightDuraStop(tx);
                    mBinding.tvNightEnd.setText(tx);
                }

            }
        });

        // Both buttons only close the popup; the wheels have already written to the labels and the
        // bean, so Cancel keeps those changes too.
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePop.dismiss();
            }
        });

        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePop.dismiss();
            }
        });

        // Focusable and outside-touchable with a background drawable, so taps outside or Back
        // close the popup.
        timePop.setFocusable(true);
        timePop.setOutsideTouchable(true);
        timePop.setBackgroundDrawable(new BitmapDrawable());
        //这里是设置popupwindow弹出的动画的
        timePop.setAnimationStyle(R.style.myanimation);
        // Anchored to the bottom of the window; the dim below is set right after.
        timePop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Dismissing by any route restores full window opacity.
        timePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //PopupWindow进行收缩时的背景颜色变化
                UIUtils.setBackgroundAlpha(1f, SetWarningAty.this);
            }
        });
        // Dims the window to 50% while the popup is open.
        UIUtils.setBackgroundAlpha(0.5f, SetWarningAty.this);
    }

    @Override
    protected void loadingData(String result) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so events stop once the activity is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 保存参数信息
     */
    private void saveInfo() {
        UIUtils.print("request 保存参数信息---");
        // Checks and sends run on a pooled thread; an exception anywhere inside is only printed,
        // with no message to the user.
        ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    UIUtils.print("提醒设置参数："+alarm.toString());
                    // "HH:mm" turns the stored strings into times on one reference day, so they
                    // can be compared with getTime.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
                    //保存之前先判断下所有监护信息是否合法
                    if(mBinding.outBed.switchBtn.isOpened()&&!mBinding.daySwitchBtn.isOpened()&&!mBinding.nightSwitchBtn.isOpened()&&!mBinding.allDay.switchBtn.isOpened()){
                        UIUtils.toast("请开启在床监护时间段");
                        return;
                    }
                    // All four times are parsed even when their ranges are off; a malformed string
                    // ends the save in the catch block.
                    Date dateDayStart = dateFormat.parse(alarm.getSleepDayDuraStart());
                    Date dateDayEnd = dateFormat.parse(alarm.getSleepDayDuraStop());
                    Date dateNightStart = dateFormat.parse(alarm.getSleepNightDuraStart());
                    Date dateNightEnd = dateFormat.parse(alarm.getSleepNightDuraStop());
                    // With all-day on the range checks are skipped, since no time window applies.
                    if(alarm.getSleepAllDayEnable()!=1){
                        //全天候提醒是关
                        if(dateDayStart.getTime()==dateDayEnd.getTime()&&alarm.getNoonSleepDayEnable()==1){
                            UIUtils.toast("午间开始时间和结束时间不能相同");
                            return;
                        }else if(dateDayStart.getTime()>dateDayEnd.getTime()&&alarm.getNoonSleepDayEnable()==1){
                            UIUtils.toast("午间开始时间必须小于结束时间");
                            return;
                        }else if(dateNightStart.getTime()==dateNightEnd.getTime()&&alarm.getNightSleepDayEnable()==1){
                            UIUtils.toast("夜间开始时间和结束时间不能相同");
                            return;
                        }else if(startMidHour>endMidHour&&alarm.getNightSleepDayEnable()==1){
                            UIUtils.toast("夜间开始时间必须小于结束时间");
                            return;
                        }else if(startMidHour==endMidHour&&alarm.getNightSleepDayEnable()==1&&startMidMin>=endMidMin){
                            //同一个小时数，比较分钟数
                            UIUtils.toast("夜间开始时间必须小于结束时间");
                            return;
                        }
                    }
                    // Sends the whole bean with the logged-in user's token; success is detected
                    // only by comparing the result with RetrofitUtils.SUCCESS.
                    String result = new SetAlarmRequest(BaseApplication.getUser_2().getToken(), alarm).toLoadData();
                    if(result.equals(RetrofitUtils.SUCCESS)){
                        UIUtils.print("保存参数成功");
                        UIUtils.toast("保存成功");
                        //发消息给主页，告诉提醒更改了，主页内容需更新
                        EventBus.getDefault().post(new WarnMsg());
                        SetWarningAty.this.finish();
                    }else{
                        // Any other result is only logged and the screen stays open with the
                        // edits.
                        UIUtils.print("result Code"+ result);
                    }
                }catch (Exception e){
                    // Parse, network and other failures are only printed here.
                    e.printStackTrace();
                }
            }
        });
    }

}
