/*
 * Binds rows of a period selector: each row shows its item time as the current period in
 * tv_current, the period before it in tv_left and the one after it in tv_right, with tv_year
 * naming a year when a span crosses years. chooseDayType, fixed at construction, picks one of four
 * cases (0 to 3), which set the ic_report_day, ic_report_week, ic_report_month or ic_report_year
 * icon and use the DateUtils helpers of the matching period. tv_left is hidden when a date before
 * the period falls in 1997, and tv_right's visibility is judged against the current date. Taps on
 * the three labels reach the base adapter's child click listener.
 */
package com.renronex.isuke.isuke.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.bean.TimeDateBean;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimeDateAdapter extends BaseQuickAdapter<TimeDateBean, BaseViewHolder> {
    /**
     * Selects the switch case in convert; a value outside 0 to 3 binds only the colors and click
     * listeners.
     */
    private int chooseDayType;
    /**
     * Same list reference handed to the base adapter; its size marks the last row in the daily and
     * weekly cases, so it must stay the list the adapter displays.
     */
    private List<TimeDateBean> data;
    /**
     * Read only in the color choice: with a device present and userType 0, a bg of 0 selects the
     * #E1E3ED labels.
     */
    private int bg;

    public TimeDateAdapter(@LayoutRes int layoutResId, @Nullable List<TimeDateBean> data, int chooseDayType, int bg) {
        super(layoutResId, data);
        this.chooseDayType = chooseDayType;
        this.data = data;
        this.bg = bg;
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeDateBean item) {
        // Every path sets all three label colors, so a recycled row never keeps an earlier color;
        // #BBF2DF is used unless a device exists, userType is 0 and bg is 0.
        if (BaseApplication.getUser_2().getHisDevice()!=null){
            if (BaseApplication.getUser_2().getUserType()==0&&bg==0){
                helper.setTextColor(R.id.tv_left, Color.parseColor("#E1E3ED"));
                helper.setTextColor(R.id.tv_right, Color.parseColor("#E1E3ED"));
                helper.setTextColor(R.id.tv_year, Color.parseColor("#E1E3ED"));
            }else {
                helper.setTextColor(R.id.tv_left, Color.parseColor("#BBF2DF"));
                helper.setTextColor(R.id.tv_right, Color.parseColor("#BBF2DF"));
                helper.setTextColor(R.id.tv_year, Color.parseColor("#BBF2DF"));
            }
        }else {
            helper.setTextColor(R.id.tv_left, Color.parseColor("#BBF2DF"));
            helper.setTextColor(R.id.tv_right, Color.parseColor("#BBF2DF"));
            helper.setTextColor(R.id.tv_year, Color.parseColor("#BBF2DF"));
        }

        ImageView imageType = helper.getView(R.id.image_hint);
        // These ids go to the adapter's child click listener, which lets it tell a tap on the
        // current, previous or next period apart.
        helper.addOnClickListener(R.id.tv_current)
                .addOnClickListener(R.id.tv_left)
                .addOnClickListener(R.id.tv_right);
        switch (chooseDayType) {
            case 0:
                // the last item decides whether the next day can be shown, based on the current time
                if (helper.getLayoutPosition() == data.size() - 1) {
                    // Whole days since the item time, truncated toward zero: 23 hours gives 0, 30
                    // hours gives 1, and an item time a few hours in the future also gives 0.
                    long diff = new Date().getTime() - item.getCurrentTime().getTime();
                    long days = diff / (1000 * 60 * 60 * 24);
                    if (days == 0) {//刷新时间的地方
                        if (DateUtils.isAPM()) {
                            if (DateUtils.getNextDay(item.getCurrentTime()).getTime() < new Date().getTime()) {
                                helper.setVisible(R.id.tv_right, true);
                            } else {
                                helper.setVisible(R.id.tv_right, false);
                            }
                        } else {
                            if (item.getCurrentTime() != DateUtils.getNextDay(item.getCurrentTime())) {
                                helper.setVisible(R.id.tv_right, true);
                            } else {
                                helper.setVisible(R.id.tv_right, false);
                            }
                        }
                    }
                    // On the last row, tv_right is shown only if getNextDay of the item time is at
                    // or before now; the non-isAPM branch below can still hide it.
                    if (item.getCurrentTime() != DateUtils.getNextDay(item.getCurrentTime())
                            && DateUtils.getNextDay(item.getCurrentTime()).getTime() <= new Date().getTime()) {
                        helper.setVisible(R.id.tv_right, true);
                    } else {
                        helper.setVisible(R.id.tv_right, false);
                    }
                }

                // The MM.dd pattern prints 5 March as 03.05; the range runs from the item time to
                // getNextDay2 of it.
                helper.setText(R.id.tv_current, new SimpleDateFormat("MM.dd").format(item.getCurrentTime()) + "～" + new SimpleDateFormat("MM.dd").format(DateUtils.getNextDay2(item.getCurrentTime())));

                // Date.getYear counts from 1900, so 97 means the previous day lies in 1997;
                // tv_left is then hidden and its text left unchanged.
                if (DateUtils.getLastDay(item.getCurrentTime()).getYear() == 97) {
                    helper.setVisible(R.id.tv_left, false);
                } else {
                    helper.setVisible(R.id.tv_left, true);
                    helper.setText(R.id.tv_left, new SimpleDateFormat("MM.dd").format(DateUtils.getLastDay(item.getCurrentTime())) + "～" + new SimpleDateFormat("MM.dd").format(DateUtils.getNextDay2(DateUtils.getLastDay(item.getCurrentTime()))));

                }
                // When isAPM holds, tv_right only gets the following span's label here; its
                // visibility is not changed.
                if (DateUtils.isAPM())
                    helper.setText(R.id.tv_right, new SimpleDateFormat("MM.dd").format(DateUtils.getNextDay2(item.getCurrentTime())) + "～" + new SimpleDateFormat("MM.dd").format(DateUtils.getNextDay2(DateUtils.getNextDay2(item.getCurrentTime()))));
                else {
                    Calendar instance1 = Calendar.getInstance();
                    instance1.setTime(DateUtils.getNextDay2(item.getCurrentTime()));

                    // Zeroing hour, minute, second and millisecond on both calendars compares
                    // calendar days only: 14:30 today and 00:00 today both become today's midnight
                    // and match.
                    instance1.set(Calendar.HOUR_OF_DAY, 0);
                    instance1.set(Calendar.MINUTE, 0);
                    instance1.set(Calendar.SECOND, 0);
                    instance1.set(Calendar.MILLISECOND, 0);
                    Calendar instance = Calendar.getInstance();
                    instance.setTime(new Date());
                    instance.set(Calendar.HOUR_OF_DAY, 0);
                    instance.set(Calendar.MINUTE, 0);
                    instance.set(Calendar.SECOND, 0);
                    instance.set(Calendar.MILLISECOND, 0);
                    // This runs for every row, not just the last, so any row whose getNextDay2
                    // date is today loses its right label.
                    if (instance1.getTime().getTime() == instance.getTime().getTime()) {
                        helper.setVisible(R.id.tv_right, false);//刷新时间的地方
                        helper.setText(R.id.tv_right, "");
                    } else {
                        helper.setVisible(R.id.tv_right, true);
                        helper.setText(R.id.tv_right, new SimpleDateFormat("MM.dd").format(DateUtils.getNextDay2(item.getCurrentTime())) + "～" + new SimpleDateFormat("MM.dd").format(DateUtils.getNextDay2(DateUtils.getNextDay2(item.getCurrentTime()))));
                    }
                }


                // tv_year is filled only when the span ends in a different year from its start,
                // such as a December-to-January span, which shows the start year; otherwise it is
                // cleared so a recycled row drops old text.
                if (DateUtils.getNextDay2(item.getCurrentTime()).getYear() != item.getCurrentTime().getYear()) {
                    helper.setText(R.id.tv_year, new SimpleDateFormat("yyyy").format(item.getCurrentTime()));
                } else {
                    helper.setText(R.id.tv_year, "");
                }
                imageType.setBackgroundResource(R.mipmap.ic_report_day);
                break;


            case 1:
                // The week span runs from getFirstDayInWeek to getWeekLastDay of the item time.
                Date weekLastDay1 = DateUtils.getWeekLastDay(item.getCurrentTime());
                helper.setText(R.id.tv_current, new SimpleDateFormat("MM.dd").format(DateUtils.getFirstDayInWeek(item.getCurrentTime())) + "～" + new SimpleDateFormat("MM.dd").format(weekLastDay1));

                Date lastWeekFirstDay = DateUtils.getLastWeekFirstDay(item.getCurrentTime());
                // The previous week's date is moved to that week's first day before the 1997 check
                // and the label.
                Date firstDayInWeek1 = DateUtils.getFirstDayInWeek(lastWeekFirstDay);
                if (firstDayInWeek1.getYear() == 97) {
                    helper.setVisible(R.id.tv_left, false);
                } else {
                    helper.setVisible(R.id.tv_left, true);
                    helper.setText(R.id.tv_left, new SimpleDateFormat("MM.dd").format(DateUtils.getFirstDayInWeek(lastWeekFirstDay)) + "～" + new SimpleDateFormat("MM.dd").format(DateUtils.getWeekLastDay(lastWeekFirstDay)));
                }
                Date nextWeekFirstDay = DateUtils.getNextWeekFirstDay(item.getCurrentTime());

                // Only the last row can hide tv_right: it is hidden when the next week's first day
                // is later than getTimeOfWeekStart(), and every other row shows it.
                if (helper.getLayoutPosition() == data.size() - 1) {
                    if (DateUtils.getFirstDayInWeek(nextWeekFirstDay).getTime() > DateUtils.getTimeOfWeekStart()) {
                        helper.setVisible(R.id.tv_right, false);//刷新时间的地方
                    } else {
                        helper.setVisible(R.id.tv_right, true);
                    }
                } else {
                    helper.setVisible(R.id.tv_right, true);
                }

                helper.setText(R.id.tv_right, new SimpleDateFormat("MM.dd").format(DateUtils.getFirstDayInWeek(nextWeekFirstDay)) + "～" + new SimpleDateFormat("MM.dd").format(DateUtils.getWeekLastDay(nextWeekFirstDay)));


                Date firstDayInWeek = DateUtils.getFirstDayInWeek(item.getCurrentTime());
                // The year shown is that of the week's last day, and only when the week's first
                // and last days fall in different years.
                if (firstDayInWeek.getYear() != weekLastDay1.getYear()) {
                    helper.setText(R.id.tv_year, new SimpleDateFormat("yyyy").format(weekLastDay1));
                } else {
                    helper.setText(R.id.tv_year, "");
                }

                imageType.setBackgroundResource(R.mipmap.ic_report_week);
                break;


            case 2:
                // Month labels use the pattern held in the history_data_month_no string resource,
                // so their shape depends on that resource.
                helper.setText(R.id.tv_current, new SimpleDateFormat(UIUtils.getString(R.string.history_data_month_no)).format(item.getCurrentTime()));
                // The 1997 test uses the date two days before the item time, while the label
                // itself uses getLastMonth.
                int year1 = DateUtils.getLastDay(DateUtils.getLastDay(item.getCurrentTime())).getYear();
                if (year1 == 97) {
                    helper.setVisible(R.id.tv_left, false);
                } else {
                    helper.setVisible(R.id.tv_left, true);
                    helper.setText(R.id.tv_left, new SimpleDateFormat(UIUtils.getString(R.string.history_data_month_no)).format(DateUtils.getLastMonth(item.getCurrentTime())));
                }

                // The next month is hidden when its month and year equal the current month's.
                // getMonth() ignores the year, so the year is compared as well.
                if (DateUtils.getNextMonth(item.getCurrentTime()) != item.getCurrentTime() && (DateUtils.getNextMonth(item.getCurrentTime()).getMonth() != new Date().getMonth() || DateUtils.getNextMonth(item.getCurrentTime()).getYear() != new Date().getYear())) {
                    helper.setVisible(R.id.tv_right, true);
                    helper.setText(R.id.tv_right, new SimpleDateFormat(UIUtils.getString(R.string.history_data_month_no)).format(DateUtils.getNextMonth(item.getCurrentTime())));
                } else {
                    helper.setVisible(R.id.tv_right, false);
                }

                imageType.setBackgroundResource(R.mipmap.ic_report_month);
                break;


            case 3:
                // Year labels use the history_data_year_no pattern; the 1997 test below compares
                // formatted text, so it only matches if that pattern prints the bare year.
                helper.setText(R.id.tv_current, new SimpleDateFormat(UIUtils.getString(R.string.history_data_year_no)).format(item.getCurrentTime()));
                if (new SimpleDateFormat(UIUtils.getString(R.string.history_data_year_no)).format(DateUtils.getLastYear(item.getCurrentTime())).equals("1997")) {
                    helper.setVisible(R.id.tv_left, false);
                } else {
                    helper.setVisible(R.id.tv_left, true);
                    helper.setText(R.id.tv_left, new SimpleDateFormat(UIUtils.getString(R.string.history_data_year_no)).format(DateUtils.getLastYear(item.getCurrentTime())));
                }

                // Hidden when the next year is the current calendar year; comparing the year alone
                // is enough here, unlike the month case.
                if (DateUtils.getNextYear(item.getCurrentTime()) != item.getCurrentTime() && DateUtils.getNextYear(item.getCurrentTime()).getYear() != new Date().getYear()) {
                    helper.setVisible(R.id.tv_right, true);
                    helper.setText(R.id.tv_right, new SimpleDateFormat(UIUtils.getString(R.string.history_data_year_no)).format(DateUtils.getNextYear(item.getCurrentTime())));
                } else {
                    helper.setVisible(R.id.tv_right, false);
                }
                imageType.setBackgroundResource(R.mipmap.ic_report_year);
                break;
        }
    }


}
