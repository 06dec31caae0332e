/*
 * Compound view that shows a duration as an hour value and unit followed by a minute value and
 * unit, all inflated from one layout. The constructors inflate the views, read colours, sizes and
 * initial strings from the TimeGroup attributes, then call setData. setSecond and setMinute only
 * change str_minute, str_hour and the unit labels, then call setData again. setData parses
 * str_minute as a total, splits it by 60 into a leading and a trailing number, and hides the hour
 * pair or shows "--" as needed. The views exist only after initView, so every setter depends on a
 * constructor having run.
 */
package com.renronex.isuke.isuke.view.combo;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.utils.UIUtils;

public class TimeWidget extends LinearLayout {
    private LinearLayout linearLayout;
    private TextView tv_hour, tv_hour_unit, tv_minute, tv_minute_unit;
    private String str_hour, str_minute;//小时、分钟数据
    private int time_color;
    private float time_size;
    private int unit_color;//单位
    private float unit_size, paddingLeft;

    /**
     * Puts the widget back to its placeholder: the hour pair is hidden and the minute text reads
     * "--". str_minute is not cleared, so the next setData call can show the old value again.
     */
    public void init() {

        tv_hour.setVisibility(GONE);
        tv_hour_unit.setVisibility(GONE);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearParams.setMargins(0, 0, 0, 0);
        tv_minute.setLayoutParams(linearParams);
        tv_minute.setText("--");
    }

    /**
     * Picks the units from the size of the input, and setData later splits str_minute by 60 again.
     * For 3725 s: hour=1 and m=2, so str_minute is "62", which shows as 1 hour 2 minutes and drops
     * the seconds. For 125 s: str_minute is "125" with units minute/second, which shows as 2
     * minutes 5 seconds. For 45 s it shows 45 seconds with the hour pair hidden. For 0 it shows
     * "--".
     */
    public void setSecond(int second) {
        long hour = second / 3600;
        second = second % 3600;
        long m = second / 60;
        long s = second % 60;
        if (hour > 0) {
            str_minute = (m + hour * 60) + "";
            str_hour = hour + "";
            tv_hour_unit.setText(UIUtils.getString(R.string.hour));
            tv_minute_unit.setText(UIUtils.getString(R.string.minute));
        } else if (m > 0) {
            tv_hour_unit.setText(UIUtils.getString(R.string.minute));
            tv_minute_unit.setText(UIUtils.getString(R.string.second));
            str_hour = m + "";
            str_minute = (m * 60 + s) + "";


        } else {
            // The hour unit keeps whatever it showed before, because setData hides the hour pair
            // whenever the total is below 60.
            str_minute = s + "";
            tv_minute_unit.setText(UIUtils.getString(R.string.second));
        }
        setData();
    }

    /**
     * The value is a total, so 135 shows as 2 and 15 in the current units.
     */
    public void setMinute(int minute) {
        str_minute = minute + "";
        setData();
    }

    public void setMinuteUnit(String minute_unit) {

        tv_minute_unit.setText(minute_unit);
    }

    public void setHousrUnit(String hour_unit) {

        tv_hour_unit.setText(hour_unit);
    }

    public TimeWidget(Context context) {
        super(context);
        init(context, null);
    }

    public TimeWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TimeWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public TimeWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }


    /**
     * The order matters: setData writes into the TextViews, so initView must run before it.
     * initAttrs must also run first so that the sizes and colours are set.
     */
    public void init(Context context, AttributeSet attrs) {
        initView(context);
        initAttrs(context, attrs);
        setData();
    }


    private void initView(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.combo_time, null);
        linearLayout = (LinearLayout) v.findViewById(R.id.linearLayout);
        tv_hour = (TextView) v.findViewById(R.id.hour_value);
        tv_hour_unit = (TextView) v.findViewById(R.id.hour_unit);
        tv_minute = (TextView) v.findViewById(R.id.minute_value);
        tv_minute_unit = (TextView) v.findViewById(R.id.minute_unit);

        addView(v);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // With a null AttributeSet, from the one-argument constructor, every default below applies
        // and both strings are null, so the widget starts out showing "--".
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TimeGroup);
        str_hour = typedArray.getString(0);
        str_minute = typedArray.getString(1);
        time_color = typedArray.getColor(4, Color.BLACK);
        unit_color = typedArray.getColor(5, Color.BLACK);
        // getDimension returns pixels, which is why setData sets the text sizes with
        // COMPLEX_UNIT_PX.
        time_size = typedArray.getDimension(2, UIUtils.dp2px(getContext(), 30));
        unit_size = typedArray.getDimension(3, UIUtils.dp2px(getContext(), 14));
        paddingLeft = typedArray.getInt(6, UIUtils.dp2px(getContext(), 5));
        // The TypedArray must be recycled once all values have been read from it.
        typedArray.recycle();
    }

    private void setData() {
        tv_hour.setText(str_hour);
        tv_minute.setText(str_minute);

        tv_hour.setTextSize(TypedValue.COMPLEX_UNIT_PX, time_size);
        tv_minute.setTextSize(TypedValue.COMPLEX_UNIT_PX, time_size);

        tv_hour.setTextColor(time_color);
        tv_minute.setTextColor(time_color);

        tv_hour_unit.setTextSize(TypedValue.COMPLEX_UNIT_PX, unit_size);
        tv_minute_unit.setTextSize(TypedValue.COMPLEX_UNIT_PX, unit_size);

        tv_hour_unit.setTextColor(unit_color);
        tv_minute_unit.setTextColor(unit_color);


        // The null and empty checks come first so that parseInt only sees a non-empty string. A
        // total of zero or a negative total also gets the placeholder.
        if (str_minute == null || str_minute.isEmpty() || str_minute.equals("") || (str_minute != null && Integer.parseInt(str_minute) < 1)) {
            //Integer.parseInt("")错误，捕获异常: java.lang.NumberFormatException: For input string: \"\"
            tv_hour.setVisibility(GONE);
            tv_hour_unit.setVisibility(GONE);
            tv_minute.setText("--");
            return;

        }

        // For example, "75" gives hourValue 1 and minuteUnitValue 15, while "40" gives hourValue
        // 0.
        int minuteValue = Integer.parseInt(str_minute);
        int hourValue = minuteValue / 60;
        int minuteUnitValue = minuteValue % 60;
        if (hourValue == 0) {
            tv_hour.setVisibility(GONE);
            tv_hour_unit.setVisibility(GONE);
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            linearParams.setMargins(0, 0, 0, 0);
            // In this branch the minute text stays the whole str_minute set above, which is always
            // below 60 here.
            tv_minute.setLayoutParams(linearParams);

        } else {
            // Both views are made visible again because an earlier call may have hidden them.
            tv_hour.setVisibility(VISIBLE);
            tv_hour_unit.setVisibility(VISIBLE);
            tv_hour.setText(hourValue + "");
            tv_minute.setText(minuteUnitValue + "");
        }

    }


}
