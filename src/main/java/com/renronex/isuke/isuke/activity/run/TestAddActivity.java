/*
 * Builds a workout record from made-up per-minute data and saves it for the current user. The
 * generate button reads a start and end date-time and text ranges such as "60-120". It then makes
 * one RunPoint per whole minute with random values inside those ranges. It adds the values into
 * the activity's total and min/max fields and shows the points and summary in the views. The save
 * button needs a generate press first (finish above 0); it builds an ArmletDataBean from those
 * fields and sends a SaveArmletDataRequest on a pool thread, with a toast on success.
 */
package com.renronex.isuke.isuke.activity.run;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.base.BaseAty;
import com.renronex.isuke.isuke.bean.ArmletDataBean;
import com.renronex.isuke.isuke.bean.SaveArmletDataOK;
import com.renronex.isuke.isuke.factory.ThreadPoolFactory;
import com.renronex.isuke.isuke.request.SaveArmletDataRequest;
import com.renronex.isuke.isuke.utils.RunUtils;
import com.renronex.isuke.isuke.utils.ToastUtil;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TestAddActivity extends BaseAty{
    @BindView(R.id.img_common_back)
    ImageView mBackImg;
    @BindView(R.id.tv_common_title)
    TextView mTitleTv;
    @BindView(R.id.ck_device)
    CheckBox mHasDeviceCb;
    @BindView(R.id.tv_rate)
    EditText mRateRangEt;
    @BindView(R.id.tv_value)
    EditText mValueTv;
    @BindView(R.id.tv_kim)
    EditText mKimRangEt;
    @BindView(R.id.dp_start)
    DatePicker mStartTimeDp;
    @BindView(R.id.dp_end)
    DatePicker mEndTimeDp;
    @BindView(R.id.tp_end)
    TimePicker mEmdTimeTp;
    @BindView(R.id.tp_start)
    TimePicker mStartTimeTp;
    @BindView(R.id.btn_record_save)
    Button mRecordSaveBtn;
    @BindView(R.id.btn_record_clear)
    Button mRecordClearBtn;
    @BindView(R.id.btn_record_rate)
    Button mRecordRateSaveBtn;
    @BindView(R.id.tv_record_list)
    TextView mListTv;
    @BindView(R.id.tv_avg_rate)
    EditText mAvgRateEt;
    @BindView(R.id.tv_high_rate)
    EditText mHRateEt;
    @BindView(R.id.tv_high_speed)
    EditText mHSpeedEt;
    @BindView(R.id.tv_low_rate)
    EditText mLRateEt;
    @BindView(R.id.tv_low_speed)
    EditText mLSpeedEt;
    @BindView(R.id.sp_run_type)
    Spinner mTypeSp;
    @BindView(R.id.tv_total_time)
    EditText totalTime;
    @BindView(R.id.tv_total_kim)
    EditText totalKim;
    @BindView(R.id.tv_total_step)
    EditText totalStep;
    @BindView(R.id.tv_total_alt)
    EditText totalAlt;
    @BindView(R.id.tv_low_title)
    TextView lowTitleTv;
    @BindView(R.id.tv_high_title)
    TextView highTitleTv;
    @BindView(R.id.tv_alt)
    EditText mAltTv;
    /**
     * Running totals shared by the generate and save buttons. Generating clears mRecords and
     * resets these, so each press starts again from zero.
     */
    float kimTotal = 0.0f;
    long timeTotal =0;
    float stepTotal = 0.0f;
    float altTotal = 0.0f;
    int rateTotal=0;
    int maxRateG = 0;
    /**
     * Starts at -1 so the first generated rate replaces it; after that any rate, even 0, is kept
     * by Math.min.
     */
    int minRateG = -1;
    /**
     * Counts minutes whose rate is above 100 or below 20; it is sent as hrError on save.
     */
    int rateError = 0;
    /**
     * Highest and lowest per-minute step, speed or pace value. The -0.1 start of minStepG marks
     * that none has been seen, and only values above 0 update either one.
     */
    float maxStepG = 0.0f;
    float minStepG = -0.1f;
    /**
     * Number of points made by the last generate press; save does nothing while it is 0.
     */
    int finish = 0;
    /**
     * Points of the last generate press; save copies them into the record.
     */
    private List<ArmletDataBean.RunPoint> mRecords;
    @Override
    protected void initView() {
        setContentView(R.layout.activity_test_add);
        // Binding must follow setContentView so the annotated views can be found in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Created here because every button listener below reads, fills or clears this list.
        mRecords = new ArrayList<>();
        mStartTimeTp.setIs24HourView(true);
        mEmdTimeTp.setIs24HourView(true);

        mTitleTv.setText("添加数据");
    }

    @Override
    protected void initEvent() {
        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTypeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Log.d("runtest","------------i:"+i);
                // mRunType is what the generate and save code branch on; changeTitle reads this
                // field rather than its index argument.
                mRunType = i;
                changeTitle(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The rate range is read on generate only while this box is checked, so the field is
        // enabled to match.
        mHasDeviceCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    mRateRangEt.setEnabled(true);
                }else {
                    mRateRangEt.setEnabled(false);
                }
            }
        });
        mRecordClearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears only the points and their text; the totals, finish and result fields keep
                // the values of the last generate press.
                mRecords.clear();
                mListTv.setText("");
            }
        });
        mRecordRateSaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reset comes before any parsing, so a format error below returns with the
                // list empty and finish at 0, which also leaves save doing nothing.
                mRecords.clear();
                kimTotal = 0.0f; timeTotal = 0; stepTotal = 0.0f; altTotal = 0.0f; rateTotal = 0;
                maxRateG = 0; minRateG = -1; rateError = 0; maxStepG = 0.0f; minStepG = -0.1f; finish = 0;
                Calendar calendar = Calendar.getInstance();
                // DatePicker months and Calendar months are both 0-based, so getMonth passes
                // straight through; seconds are set to 0.
                calendar.set(mStartTimeDp.getYear(),mStartTimeDp.getMonth(),mStartTimeDp.getDayOfMonth(),mStartTimeTp.getCurrentHour(),mStartTimeTp.getCurrentMinute(),0);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日  HH:mm:ss");
                Log.d("runtest","-----开始时间:" + simpleDateFormat.format(calendar.getTime()));
                startTime = calendar.getTimeInMillis();
                Calendar endCalendar = Calendar.getInstance();
                endCalendar.set(mEndTimeDp.getYear(),mEndTimeDp.getMonth(),mEndTimeDp.getDayOfMonth(),mEmdTimeTp.getCurrentHour(),mEmdTimeTp.getCurrentMinute(),00);
                endTime = endCalendar.getTimeInMillis();
                // Whole minutes between the two picks, truncated: 08:00 to 08:30 gives 30. An end
                // before the start gives a negative count, so the loop makes no points.
                long M = (endTime - startTime) / 1000 /60;
                // 每分钟心率范围
                int minRate = 0;
                int maxRate = 0;
                if (mHasDeviceCb.isChecked()){
                    String rateRang = mRateRangEt.getText().toString();//rate
                    if (!TextUtils.isEmpty(rateRang)){
                        // Range text is "min-max". Text without a dash leaves both bounds at 0.
                        // Non-numeric parts show a toast and stop the generation.
                        String[] split = rateRang.split("-");
                        if (split.length>1) {
                            try {
                                minRate = Integer.valueOf(split[0].trim());
                                maxRate = Integer.valueOf(split[1].trim());
                            } catch (NumberFormatException e) {
                                ToastUtil.show("心率范围格式错误");
                                return;
                            }
                        }
                    }
                }
                String kimRang = mKimRangEt.getText().toString();//kim
                float minKim = 0.0f;
                float maxKim = 0.0f;
                if (!TextUtils.isEmpty(kimRang)){
                    String[] split = kimRang.split("-");
                    // Parsed like the rate range: "0.1-0.3" gives bounds of 0.1 and 0.3 km for
                    // each minute, while "0.2-" splits into one part and leaves both at 0.
                    if (split.length>1) {
                        try {
                            minKim = Float.valueOf(split[0]);
                            maxKim = Float.valueOf(split[1]);
                        } catch (NumberFormatException e) {
                            ToastUtil.show("公里范围格式错误");
                            return;
                        }
                    }
                }
                // 步数范围
                int minValue = 0;
                int maxValue = 0;
                float minAlt = 0.0f;
                float maxAlt = 0.0f;
                // Only spinner item 1 reads the step range and only item 3 the altitude range; for
                // other items both pairs stay at 0.
                if (mRunType==1){ //走路
                    String value = mValueTv.getText().toString();//value
                    if (!TextUtils.isEmpty(value)){
                        String[] split = value.split("-");
                        if (split.length>1) {
                            try {
                                minValue = Integer.valueOf(split[0].trim());
                                maxValue = Integer.valueOf(split[1].trim());
                            } catch (NumberFormatException e) {
                                ToastUtil.show("步数范围格式错误");
                                return;
                            }
                        }
                    }
                }else if (mRunType==3){
                    String hlt = mAltTv.getText().toString();
                    if (!TextUtils.isEmpty(hlt)){
                        String[] split = hlt.split("-");
                        if (split.length>1) {
                            try {
                                minAlt = Float.valueOf(split[0]);
                                maxAlt = Float.valueOf(split[1]);
                            } catch (NumberFormatException e) {
                                ToastUtil.show("海拔范围格式错误");
                                return;
                            }
                        }
                    }
                }
                StringBuilder builder = new StringBuilder();
                builder.append("轨迹数据:\n");
                float steptem;
                // i runs from 0 to M-1, so finish ends equal to M and timeTotal to M times 60000
                // ms.
                for (int i = 0; i < M; i++) {
                    // 公里数
                    float randomNum = (float) (minKim + Math.random() * (maxKim - minKim));
                    kimTotal+=randomNum;

                    finish++;
                    // Adds one minute on each pass.
                    timeTotal +=(1000 * 60);

                    ArmletDataBean.RunPoint point = new ArmletDataBean.RunPoint();
                    // Each point's time is the start plus i minutes, so the first point sits
                    // exactly at the start.
                    point.setTime(RunUtils.getDateParm(startTime + (1000 * 60 * i)));
                    // 心率
                    int rate = (int) (minRate + Math.random() * (maxRate - minRate));
                    rateTotal+=rate;
                    if (rate>100 || rate<20){
                        rateError++;
                    }
                    maxRateG = Math.max(maxRateG,rate);
                    if (minRateG<0){
                        minRateG=rate;
                    }
                    minRateG = Math.min(minRateG,rate);
                    point.setHr(rate);
                    if (mRunType==1){
                        // 完成步数
                        int step = (int) (minValue + Math.random() * (maxValue - minValue));
                        stepTotal +=step;
                        steptem = step;
                        // Minutes with zero steps are kept out of the min and max.
                        if (step>0) {
                            if (minStepG < 0) {
                                minStepG = steptem;
                            }
                            minStepG = Math.min(minStepG, steptem);
                            maxStepG = Math.max(maxStepG, steptem);
                        }
                        point.setPace(step);
                        Log.d("runtest","--------------step:"+step);
                    }else if (mRunType==3){
                        // The random altitude only feeds altTotal.
                        float v = (float) (minAlt + Math.random() * (maxAlt - minAlt));
                        altTotal +=v;
                        // Pace for spinner item 3 is 1 divided by the kilometres in this minute.
                        // The altitude value only feeds altTotal.
                        float altRang = randomNum > 0 ? 1/randomNum : 0;
                        point.setPace(altRang);
                        if (altRang>0) {
                            if (minStepG < 0) {
                                minStepG = altRang;
                            }
                            minStepG = Math.min(minStepG, altRang);
                            maxStepG = Math.max(maxStepG, altRang);
                        }
                    }else if (mRunType==2){
                        // Turns km in one minute into km/h: 0.5 km gives 500/60 = 8.33 m/s, times
                        // 3.6 = 30 km/h.
                        float bikeStepG = randomNum*1000/60*3.6f;
                        if (bikeStepG>0) {
                            if (minStepG < 0) {
                                minStepG = bikeStepG;
                            }
                            minStepG = Math.min(minStepG, bikeStepG);
                            maxStepG = Math.max(maxStepG, bikeStepG);
                        }
                        point.setPace(bikeStepG);
                    }else {
                        // Minutes per km for items 0 and 4: 0.2 km in a minute gives 1/0.2 = 5. A
                        // zero distance gives 0 and is kept out of the min and max.
                        float run = randomNum > 0 ? 1/randomNum : 0;
                        point.setPace(run);
                        Log.d("runtest","--------------step:"+run);
                        if (run>0) {
                            if (minStepG < 0) {
                                minStepG = run;
                            }
                            minStepG = Math.min(minStepG, run);
                            maxStepG = Math.max(maxStepG, run);
                        }
                    }
                    // The list text is built from each point's toString, so its layout depends on
                    // RunPoint.
                    builder.append(point.toString()+"\n\n");

                    mRecords.add(point);
                }
                mListTv.setText(builder.toString());
                if (finish>0){
                    // Integer division, so the average is truncated. finish counts the points
                    // of this generate press.
                    mAvgRateEt.setText((rateTotal/finish)+"");
                    mHRateEt.setText(maxRateG+"");
                    mLRateEt.setText(minRateG+"");
                    // The summary titles are rewritten on each press to fit the chosen item: step
                    // rate for 1, speed for 2, pace for the rest.
                    if (mRunType==1){
                        highTitleTv.setText("最高步频");
                        lowTitleTv.setText("最低步频");
                        mHSpeedEt.setText(maxStepG+"");
                        mLSpeedEt.setText(minStepG+"");
                    }else if (mRunType==2){
                        highTitleTv.setText("最高速度");
                        lowTitleTv.setText("最低速度");
                        mHSpeedEt.setText(RunUtils.getFloatTwo(maxStepG));
                        mLSpeedEt.setText(RunUtils.getFloatTwo(minStepG));
                    }else {
                        // For pace a smaller number is a faster minute, so minStepG fills the high
                        // field and maxStepG the low field.
                        highTitleTv.setText("最高配速");
                        lowTitleTv.setText("最低配速");
                        // Splits minutes per km into whole minutes and seconds: 5.25 gives 5 and
                        // 0.25 × 60 = 15, shown as 5'15''. 5.1 gives 6 seconds, padded to 5'06''.
                        BigDecimal b = BigDecimal.valueOf(minStepG);
                        float floatValue = b.setScale(0, BigDecimal.ROUND_DOWN).floatValue();//小数点前面个数
                        float v = b.floatValue() - floatValue;
                        float v1 = v * 60;
                        String info ="";
                        if (v1 < 10) {
                            info=("0" + (int) v1);
                        } else {
                            info=((int) v1 +"");
                        }
                        mHSpeedEt.setText((int)floatValue + "'" + info + "''");
                        BigDecimal b1 = BigDecimal.valueOf(maxStepG);
                        float floatValue1 = b1.setScale(0, BigDecimal.ROUND_DOWN).floatValue();
                        float v2 = b1.floatValue() - floatValue1;
                        float v3 = v2 * 60;
                        String info2 ="";
                        if (v3 < 10) {
                            info2=("0" + (int) v3);
                        } else {
                            info2=((int) v3 +"");
                        }
                        mLSpeedEt.setText((int) floatValue1 + "'" + info2 + "''");
                    }
                    totalAlt.setText(RunUtils.getFloatTwo(altTotal));
                    totalKim.setText(RunUtils.getFloatTwo(kimTotal));
                    // Minutes as a float; 30 points give "30.0".
                    totalTime.setText((timeTotal/1000/60.0f)+"");
                    totalStep.setText(stepTotal+"");
                }
            }
        });
        mRecordSaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every value sent comes from fields the last generate press set, not from the
                // pickers' current state.
                if (finish>0){
                    final ArmletDataBean record = new ArmletDataBean();
                    record.setDate(RunUtils.getDateRequestParm(endTime));
                    record.setStartTime(RunUtils.getDateParm(startTime));
                    record.setEndTime(RunUtils.getDateParm(endTime));
                    // Seconds between the two picks, for example 1800 for 30 minutes; the rate
                    // formulas below divide by this value.
                    record.setTotalTime((int) (endTime-startTime)/1000);
                    record.setKilometres(kimTotal);
                    record.setHasDevice(mHasDeviceCb.isChecked()?1:0);
                    record.setHrError(rateError);
                    record.setDeviceId(BaseApplication.getUser_2().getDevice().getId());
                    record.setConsume(RunUtils.getKariInt(mRunType,kimTotal));
                    record.setMac(BaseApplication.getUser_2().getDevice().getMac());
                    // Items 0 and 4 both save type 1 and differ only in runType (1 and 2); items 1
                    // to 3 save type 2 to 4.
                    if (mRunType==4 || mRunType==0){
                        if (mRunType==4){
                            record.setRunType(2);
                        }else {
                            record.setRunType(1);
                        }
                        record.setType(1);
                    }else {
                        record.setType(mRunType+1);
                    }
                    // Rate is the step total for item 1 and the altitude sum for item 3. For item
                    // 2 it is average km/h: 15 km over 1800 s gives 15000/1800 × 3.6 = 30.
                    // Otherwise it is minutes per km: 1800 s is 30 minutes, and over 6 km that
                    // gives 5.
                    if (mRunType==1){
	                    record.setRate(stepTotal);
                    }else if (mRunType==3){
	                    record.setRate(altTotal);
                    }else if (mRunType==2){
	                    record.setRate((kimTotal*1000)/record.getTotalTime()*3.6f);
                    }else{
	                    record.setRate(((float)record.getTotalTime()/60)/kimTotal);
                    }
                    // A new list is used, so clearing or regenerating mRecords afterwards does not
                    // change the list this record holds.
                    record.setRunList(new ArrayList<ArmletDataBean.RunPoint>(mRecords));
                    // The request's loadData runs on a pool thread rather than the UI thread.
                    ThreadPoolFactory.getNormalThread().executeTask(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The user id is read and set on the worker thread, just before
                                // the request is built.
                                record.setUserId(BaseApplication.getUser_2().getDevice().getUserId());
	                            SaveArmletDataOK dataOK = (SaveArmletDataOK) new SaveArmletDataRequest(BaseApplication.getUser_2().getToken(),record).loadData();
                                // A null result shows nothing, and exceptions are only printed, so
                                // a failed save gives the user no message.
                                if (dataOK!=null){
                                    // The toast is posted to the main thread handler because this
                                    // code runs on the pool thread.
                                    UIUtils.getMainThreadHandler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtil.show("保存成功");
                                        }
                                    });
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        });
    }
    /**
     * Set by the generate press and read by save, so a save uses the times of the last generation.
     */
    private long startTime;
    private long endTime;
    private int mRunType = 0;//Spinner 0-4 中第几个item
    /**
     * Enables the step range only for item 1 and the altitude range only for item 3, matching the
     * fields the generate press reads for each item.
     */
    private void changeTitle(int index){
        if (mRunType==1){
            mValueTv.setEnabled(true);
        }else {
            mValueTv.setEnabled(false);
        }
        if (mRunType==3){
            mAltTv.setEnabled(true);
        }else {
            mAltTv.setEnabled(false);
        }
    }
    @Override
    protected void loadingData(String json) {

    }
}
