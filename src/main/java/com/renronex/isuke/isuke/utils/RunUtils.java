/*
 * Static helpers for the screens that show exercise records. They map the activity codes 0 to 4 to
 * resource strings and style the digits in display text with spans. They also format numbers and
 * second counts, compute calendar boundaries in epoch milliseconds, and convert between
 * yyyyMMdd-style stamps and display patterns. Finally they derive age, heart-rate bounds, a
 * calorie estimate and a calorie icon. The class has no fields, and every method builds its own
 * Calendar, SimpleDateFormat or DecimalFormat in the default locale and time zone, so calls need
 * no particular order. Strings, colours and some date patterns come from application resources
 * through UIUtils, and the calorie estimate reads a weight through BaseApplication.
 */
package com.renronex.isuke.isuke.utils;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.base.BaseApplication;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class RunUtils {

    /**
     * Joins the last two colon-separated groups after a leading space, so "AA:BB:CC:DD:EE:FF"
     * gives " EEFF". A string with no colon splits into one element and gives the empty string.
     */
    public static String macFour(String mac) {
        String macFour = "";
        String[] arr = mac.split(":");
        if (arr.length > 1) {
            macFour = " " + arr[arr.length - 2] + arr[arr.length - 1];
        }
        return macFour;
    }

    /**
     *  判断系统语言是中文还是英文
     */
    public static boolean checkLanguage() {
       // Compares the country of the current resource configuration locale, not its language. Only
       // a country equal to CN returns true; US and every other country, including an empty one,
       // give false.
       Locale locale =  UIUtils.getResources().getConfiguration().locale;
        String language = locale.getCountry();
        if (language.equalsIgnoreCase(Locale.CHINA.getCountry())) {
            return true;
        } else if (language.equalsIgnoreCase(Locale.US.getCountry())) {
            return false;
        }
        return false;
    }

    /**
     * 根据用户当前选择的语言是中文还是英文
     */
    private static void chooseLanguage(Locale select) {
        // Writes the chosen locale into the Resources configuration and applies it with
        // updateConfiguration, so later UIUtils.getString lookups resolve against that locale.
        Resources resources = UIUtils.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        configuration.locale = select;
        resources.updateConfiguration(configuration,displayMetrics); // 偏好设置 立即生效
    }

    /**
     * 跑步类型
     */
    public static String getRunType(int runType) {
        // Codes 0 to 4 each get their own label, with 0 and 4 kept distinct. Any other code gives
        // the empty string, which callers get instead of an exception.
        if (runType == 0) {
            return UIUtils.getString(R.string.record_type_run_outdoors);
        } else if (runType == 4) {
            return UIUtils.getString(R.string.record_type_run_inside);
        } else if (runType == 1) {
            return UIUtils.getString(R.string.record_type_run_hiking);
        } else if (runType == 2) {
            return UIUtils.getString(R.string.record_type_run_ride);
        } else if (runType == 3) {
            return UIUtils.getString(R.string.record_type_run_mou);
        }
        return "";
    }

    /**
     * 跑步单位
     */
    public static String getRunTotalType(int runType) {
        // Unlike getRunType, codes 0 and 4 share one total-unit string here. Unknown codes give
        // "".
        if (runType == 0 || runType == 4) {
            return UIUtils.getString(R.string.run_kim_total);
        } else if (runType == 1) {
            return UIUtils.getString(R.string.run_step_total);
        } else if (runType == 2) {
            return UIUtils.getString(R.string.run_ride_total);
        } else if (runType == 3) {
            return UIUtils.getString(R.string.run_mou_total);
        }
        return "";
    }

    /**
     * Tips跑步提示
     */
    public static String getRuningType(int runType) {
        // Uses the same code table as getRunType, with a separate tip for 0 and for 4, and "" for
        // unknown codes.
        if (runType == 0) {
            return UIUtils.getString(R.string.run_run_kim_tips);
        } else if (runType == 4) {
            return UIUtils.getString(R.string.run_run_kim_inside_tips);
        } else if (runType == 1) {
            return UIUtils.getString(R.string.run_run_foot_tips);
        } else if (runType == 2) {
            return UIUtils.getString(R.string.run_run_ride_tips);
        } else if (runType == 3) {
            return UIUtils.getString(R.string.run_run_mou_tips);
        }
        return "";
    }

    /**
     * Tips跑步提示
     */
    public static String getStopRuningType(int runType) {
        // Codes 0 and 4 share the stop tip, as in getRunTotalType.
        if (runType == 0 || runType == 4) {
            return UIUtils.getString(R.string.run_stop_kim_tips);
        } else if (runType == 1) {
            return UIUtils.getString(R.string.run_stop_foot_tips);
        } else if (runType == 2) {
            return UIUtils.getString(R.string.run_stop_ride_tips);
        } else if (runType == 3) {
            return UIUtils.getString(R.string.run_stop_mou_tips);
        }
        return "";
    }


    /**
     * 修改跑步
     */
    public static SpannableStringBuilder getBigText(String str) {
        // Each digit, '.' and '-' is styled one character at a time with colour, 4x relative size
        // and bold, so "-5.2km" enlarges "-5.2" and leaves "km" plain. Each span covers [i, i+1)
        // with exclusive ends, so text inserted later beside it stays unstyled.
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        for (int i = 0; i < str.length(); i++) {
            char code = str.charAt(i);
            if ((Character.toString(code).matches("^(\\d+)$")) || (Character.toString(code).matches("^(\\.)$")) || (Character.toString(code).matches("^(\\-)$"))) {
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(UIUtils.getColor(R.color.guide_nickname_title));
                builder.setSpan(foregroundColorSpan, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new RelativeSizeSpan(4.0f), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    /**
     * 修改跑步
     */
    public static SpannableStringBuilder getBigText25(String str) {
        // Follows the same character rule as getBigText, at 2.5x size.
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        for (int i = 0; i < str.length(); i++) {
            char code = str.charAt(i);
            if ((Character.toString(code).matches("^(\\d+)$")) || (Character.toString(code).matches("^(\\.)$")) || (Character.toString(code).matches("^(\\-)$"))) {
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(UIUtils.getColor(R.color.guide_nickname_title));
                builder.setSpan(foregroundColorSpan, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new RelativeSizeSpan(2.5f), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    public static String replaceChar(String firstname) {
        // Keeps the first character and always appends five asterisks, so "Abc" and "Abcdefgh"
        // both become "A*****". An empty string makes substring throw
        // StringIndexOutOfBoundsException.
        String name = firstname.substring(0, 1) + "*****";
        return name;
    }

    /**
     * 修改训练结束
     */
    public static SpannableStringBuilder getColorRedText(String str) {
        // Styles only digits and '.', so a '-' stays plain here. The run_end_chart_rate colour and
        // bold are applied without resizing.
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        for (int i = 0; i < str.length(); i++) {
            char code = str.charAt(i);
            if ((Character.toString(code).matches("^(\\d+)$")) || (Character.toString(code).matches("^(\\.)$"))) {
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(UIUtils.getColor(R.color.run_end_chart_rate));
                builder.setSpan(foregroundColorSpan, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    /**
     * 训练结束蓝色修改
     */
    public static SpannableStringBuilder getBigLText(String str) {
        // Uses the same character rule as getColorRedText, but with guide_bottom_color and 1.5x
        // size.
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        for (int i = 0; i < str.length(); i++) {
            char code = str.charAt(i);
            if ((Character.toString(code).matches("^(\\d+)$")) || (Character.toString(code).matches("^(\\.)$"))) {
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(UIUtils.getColor(R.color.guide_bottom_color));
                builder.setSpan(foregroundColorSpan, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new RelativeSizeSpan(1.5f), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    /**
     * float 保留两位小数
     */
    public static String getFloatTwo(double value) {
        // The "0.00" pattern always prints two decimals and at least one integer digit, so 3.14159
        // gives "3.14" and 0.5 gives "0.50". DecimalFormat rounds HALF_EVEN and uses the default
        // locale's decimal separator.
        DecimalFormat df2 = new DecimalFormat("0.00");
        return df2.format(value);
    }

    /**
     * float 保留四位小数
     */
    public static String getFloatFour(double value) {
        // Always prints four decimals, so 0.5 gives "0.5000".
        DecimalFormat df2 = new DecimalFormat("0.0000");
        return df2.format(value);
    }

    /**
     * float 保留一位小数
     */
    public static String getFloatOne(double value) {
        // Prints one decimal, so 12.34 gives "12.3".
        DecimalFormat df2 = new DecimalFormat("0.0");
        return df2.format(value);
    }

    /**
     * 时间单位
     */
    public static String getMdd(String value) {
        // Null and empty input both return "".
        if (!TextUtils.isEmpty(value)) {
            StringBuilder mddStr = new StringBuilder();
            // Truncates to a whole number before the hour check, so "125.7" becomes 125 and gives
            // "2时5", and "120" gives "2时0". A non-numeric string makes Float.valueOf throw
            // NumberFormatException.
            int dd = Float.valueOf(value).intValue();
            if (dd > 59) {
                int total = dd % 60;
                if (total == 0) {
                    mddStr.append(dd / 60).append("时0");
                } else {
                    mddStr.append(dd / 60).append("时").append(total);
                }
                return mddStr.toString();
            } else {
                // Values below 60 come back as the original text with any fraction kept, so "45.5"
                // stays "45.5".
                mddStr.append(value);
                return mddStr.toString();
            }

        } else {
            return "";
        }
    }

    /**
     * 获取指定月的最后一天
     */
    public static int getDaysOfMonth(Date date) {
        // getActualMaximum uses the month and year of date, so a February in a leap year gives 29.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     *  获取某月第一天
     */
    public static long getMonthStartDate(long mills) {
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(mills);
        // Adding zero months leaves the date unchanged, and only the day moves to the 1st. The
        // hour, minute, second and millisecond of mills are kept.
        ca.add(Calendar.MONTH, 0);
        ca.set(Calendar.DAY_OF_MONTH, 1);
        return (ca.getTimeInMillis());
    }

    /**
     *  获取某月最后一天
     */
    public static long getMonthEndData(long mills) {
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(mills);
        // Moves to the last day of the same month. Hour, minute and second are set below, but the
        // milliseconds of mills stay as they were.
        ca.set(Calendar.DAY_OF_MONTH, ca.getActualMaximum(Calendar.DAY_OF_MONTH));
        // 将小时至23
        ca.set(Calendar.HOUR_OF_DAY, 23);
        // 将分钟至59
        ca.set(Calendar.MINUTE, 59);
        // 将秒至59
        ca.set(Calendar.SECOND, 59);
        return (ca.getTimeInMillis());
    }

    /**
     * 获取当前年份的第一天时间
     */
    public static long getYearStartTime(Date date) {
        Calendar ca = Calendar.getInstance();
        ca.setTime(date);
        // Resets only month and day to January 1, so the time of day from date is kept.
        ca.set(Calendar.MONTH, 0);
        ca.set(Calendar.DAY_OF_MONTH, 1);
        return ca.getTimeInMillis();
    }

    /**
     * 获取下个月
     */
    public static long getNextMonth(long mills) {
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(mills);
        // The month is added before the day is set. An input on the 31st first clamps to the last
        // day of the next month and then lands on that month's 1st. Time of day is kept.
        ca.add(Calendar.MONTH, 1);
        ca.set(Calendar.DAY_OF_MONTH, 1);
        return ca.getTimeInMillis();
    }

    /**
     * 获取某天0点毫秒数
     */
    public static long getDayStartTime(long mills) {
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(mills);
        // The six-argument set rewrites hour, minute and second but leaves the millisecond field
        // alone, which is why the next line resets it.
        ca.set(ca.get(Calendar.YEAR), ca.get(Calendar.MONTH), ca.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        ca.set(Calendar.MILLISECOND, 0);
        return ca.getTimeInMillis();
    }

    /**
     * 获取某天结束毫秒数
     */
    public static long getDayEndTime(long mills, int day) {
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(mills);
        // day replaces the day within the month of mills. Calendar is lenient by default, so a day
        // past the month's length rolls forward: day 31 in a 30-day month ends the 1st of the next
        // month.
        ca.set(ca.get(Calendar.YEAR), ca.get(Calendar.MONTH), day, 23, 59, 59);
        ca.set(Calendar.MILLISECOND, 999);
        return ca.getTimeInMillis();
    }

    /**
     * 获取某月第一天 毫秒值
     */
    public static long getMonthStartTime(long mills, int month) {
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(mills);
        // month is zero-based, with 0 meaning January, and the year comes from mills. The result
        // is the 1st at 00:00:00.000.
        ca.set(ca.get(Calendar.YEAR), month, 1, 0, 0, 0);
        ca.set(Calendar.MILLISECOND, 0);
        return ca.getTimeInMillis();
    }

    /**
     * 获取某月最后一天  毫秒值
     */
    public static long getMonthEndTime(long mills, int month) {
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(mills);
        // 先定位到目标月，再取该月的天数
        ca.set(ca.get(Calendar.YEAR), month, 1);
        // Setting day 1 first also keeps an original day such as 31 from rolling a short target
        // month into the next one before getActualMaximum runs. In a leap year, month 1 ends on
        // the 29th at 23:59:59.999.
        ca.set(ca.get(Calendar.YEAR), month, ca.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59);
        ca.set(Calendar.MILLISECOND, 999);
        return ca.getTimeInMillis();
    }

    /**
     * 获取某年第一天  毫秒值
     */
    public static long getYearStartTime(long mills) {
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(mills);
        // Gives January 1 at 00:00:00.000 of the year of mills, the lower bound matching
        // getYearEndTime.
        ca.set(ca.get(Calendar.YEAR), 0, 1, 0, 0, 0);
        ca.set(Calendar.MILLISECOND, 0);
        return ca.getTimeInMillis();
    }

    /**
     * 获取某年最后一天  毫秒值
     */
    public static long getYearEndTime(long mills) {
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(mills);
        // 12月固定31天
        ca.set(ca.get(Calendar.YEAR), 11, 31, 23, 59, 59);
        // The millisecond is set to 999 so the year range includes its last millisecond.
        ca.set(Calendar.MILLISECOND, 999);
        return ca.getTimeInMillis();
    }

    /**
     * 获取某月某天开始  毫秒值
     */
    public static long getDayStartTime(long mills, int day) {
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(mills);
        // An out-of-range day rolls into the next month under the same lenient rule as
        // getDayEndTime(long, int).
        ca.set(ca.get(Calendar.YEAR), ca.get(Calendar.MONTH), day, 0, 0, 0);
        ca.set(Calendar.MILLISECOND, 0);
        return ca.getTimeInMillis();
    }

    /**
     * 获取某天结束毫秒值
     */
    public static long getDayEndTime(long mills) {
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(mills);
        // Gives the last millisecond of the day of mills, so getDayStartTime(mills) through this
        // value spans exactly one calendar day.
        ca.set(ca.get(Calendar.YEAR), ca.get(Calendar.MONTH), ca.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
        ca.set(Calendar.MILLISECOND, 999);
        return ca.getTimeInMillis();
    }

    /**
     * 获取年月
     */
    public static String getYearMont(long time) {
        // The pattern is literal, with an unpadded month.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年M月");
        return sdf.format(new Date(time));
    }

    /**
     * 获取单位
     */
    public static String getGobalUint(int type) {
        // 1 maps to kilometres and 2 to minute2; every other value, including 0 and negatives,
        // gets run_kari_unit.
        if (type == 1) {
            return UIUtils.getString(R.string.kilometres);
        } else if (type == 2) {
            return UIUtils.getString(R.string.minute2);
        } else {
            return UIUtils.getString(R.string.run_kari_unit);
        }
    }

    /**
     * 获取年月
     */
    public static String getYearMontNoUnint(long time) {
        // The pattern comes from the year_month resource, so the layout follows the active
        // resources. An invalid pattern there makes the constructor throw
        // IllegalArgumentException.
        SimpleDateFormat sdf = new SimpleDateFormat(UIUtils.getString(R.string.year_month));
        return sdf.format(new Date(time));
    }

    /**
     * 获取月,没有单位
     */
    public static String getMontNoUnit(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("M");
        return sdf.format(new Date(time));
    }

    /**
     * 获取年-月-日，完整格式
     */
    public static String getDateAll(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年M月dd日 HH:mm:ss");
        return sdf.format(new Date(time));
    }

    /**
     * 请求数据时间
     */
    public static String getDateParm(long time) {
        // Produces zero-padded 24-hour fields with no separators, the same layout that
        // getDateParm(String, String) and getYearMonthDayMin(String) parse.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        return sdf.format(new Date(time));
    }


    /**
     * 计算两个时间相差的秒数
     */
    public static long getDateParm(String startTime, String endTime) {
        // Both stamps are read as yyyyMMddHHmmss in the default time zone. The result is in
        // seconds, negative when endTime is earlier. Any failure is logged and returns 0.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        try {
            Date date1 = sdf.parse(startTime);
            Date date2 = sdf.parse(endTime);
            // Integer division truncates toward zero, so a gap of 1999 ms counts as 1 second.
            return (date2.getTime() - date1.getTime()) / 1000;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 请求数据时间
     */
    public static String getDateRequestParm(long time) {
        // Produces an eight-digit stamp in the same layout that getMonthDayMin(String),
        // getYear(String), getYearMonthDay(String), getBirthDay and the heart-rate methods parse.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return sdf.format(new Date(time));
    }

    /**
     * 获取年月日
     */
    public static String getYearMontDay(long time) {
        // The month is unpadded and the day is zero-padded.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/M/dd");
        return sdf.format(new Date(time));
    }

    /**
     * 获取年月日 带中文
     */
    public static String getYearMontDayByC(long time) {
        // Uses the same field padding as getYearMontDay, with literal Chinese unit characters.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年M月dd日");
        return sdf.format(new Date(time));
    }

    /**
     * 获取年份
     */
    public static String getYear(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年");
        return sdf.format(new Date(time));
    }

    /**
     * 获取年份 没单位
     */
    public static String getYearNoUnit(long time) {
        // The pattern text comes from the year_run_year resource.
        SimpleDateFormat sdf = new SimpleDateFormat(UIUtils.getString(R.string.year_run_year));
        return sdf.format(new Date(time));
    }

    public static String getYearNew(long time) {
        // The pattern text comes from the history_data_year resource.
        SimpleDateFormat sdf = new SimpleDateFormat(UIUtils.getString(R.string.history_data_year));
        return sdf.format(new Date(time));
    }

    /**
     * 获取年份 没单位
     */
    public static String getYearNew2(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        return sdf.format(new Date(time));
    }

    public static String getDayNoUnit(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd");
        return sdf.format(new Date(time));
    }

    /**
     * 获取月
     */
    public static String getMonth(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("M月");
        return sdf.format(new Date(time));
    }

    /**
     * 获取月,日
     */
    public static String getMonthDay(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("M月dd日");
        return sdf.format(new Date(time));
    }

    /**
     * 获取月日 时间
     */
    public static String getMonthDayMin(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("M月dd日 HH:mm:ss");
        return sdf.format(new Date(time));
    }


    /**
     * yyyyMMdd 转为月日
     */
    public static String getMonthDayMin(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        try {
            Date date = sdf.parse(time);
            // Reformats the parsed date with the run_history_data_day pattern. Any exception, from
            // parsing or from the pattern, returns "".
            SimpleDateFormat newSdf = new SimpleDateFormat(UIUtils.getString(R.string.run_history_data_day));
            return newSdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * yyyyMMdd 转为年份
     */
    public static String getYear(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        try {
            Date date = sdf.parse(time);
            // Uses the same resource pattern as getYearNoUnit(long), applied to a parsed stamp.
            SimpleDateFormat newSdf = new SimpleDateFormat(UIUtils.getString(R.string.year_run_year));
            return newSdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * yyyyMMdd 转为 yyyy/MM/dd
     */
    public static String getYearMonthDay(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        try {
            Date date = sdf.parse(time);
            // Unlike getYearMontDay(long), this pads the month to two digits.
            SimpleDateFormat newSdf = new SimpleDateFormat("yyyy/MM/dd");
            return newSdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 获取年月日 时间
     */
    public static String getYearMonthDayMin(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/M/dd  HH:mm");
        return sdf.format(new Date(time));
    }


    /**
     * 获取年月日 时间
     */
    public static String getYearMonthDayMin(String time) {
        // Only ParseException is caught here, so any other exception from parsing reaches the
        // caller. The two spaces between date and time are part of the output.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/M/dd  HH:mm");
        try {
            SimpleDateFormat myFmt = new SimpleDateFormat("yyyyMMddHHmmss");
            Date date = myFmt.parse(time);
            time = sdf.format(date);
            return time;
        } catch (ParseException e) {
            return "";
        }
    }


    /**
     * 获取年月日
     */
    public static String getYearMonthDay(long time) {
        // Gives the same eight-digit stamp as getDateRequestParm.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return sdf.format(new Date(time));
    }


    /**
     * 秒数格式化为 HH:mm:ss
     */
    public static String getGapTime(long time) {
        // Input is in seconds, and zero and negative values both show as "00:00:00".
        if (time <= 0) {
            return "00:00:00";
        }

        String temp = "";
        if (time < 60) {
            String strSecond = unitFormat(time);
            temp = "00:00:" + strSecond;
        } else if (time < 60 * 60) {
            // 秒
            long second = time % 60;
            String strSecond = unitFormat(second);
            // 分
            long minute = time / 60;
            String strMinute = unitFormat(minute);
            // For example, 125 seconds gives minute 2 and second 5, so "00:02:05".
            temp = "00:" + strMinute + ":" + strSecond;
        } else {
            // 秒
            long second = time % (60 * 60) % 60;
            // Hours are not capped at 24 or at two digits. 3725 gives hour 1 and a remainder of
            // 125, so "01:02:05", while 360000 gives "100:00:00".
            String strSecond = unitFormat(second);
            // 分
            long minute = (time % (60 * 60)) / 60;
            String strMinute = unitFormat(minute);
            // 小时
            long hour = time / (60 * 60);
            String strHour = unitFormat(hour);
            temp = strHour + ":" + strMinute + ":" + strSecond;
        }
        return temp;
    }

    /**
     * 训练结束得到 时间，去掉秒
     */
    public static String getHMTime(long time) {
        // Counts whole minutes, truncated, so 119 gives "1". Anything under 60 or not positive
        // gives "0".
        String temp = "0";
        if (time <= 0) {
            return temp;
        }
        if (time < 60) {
            temp = "0";
        } else {
            long minute = time / 60;
            temp = minute + "";
        }
        return temp;
    }

    /**
     * 个位数时前面补0
     */
    private static String unitFormat(long num) {
        String strNum;
        // Pads only 0 to 9. Negative values come back unpadded, so -5 gives "-5".
        if (num >= 0 && num < 10) {
            strNum = "0" + Long.toString(num);
        } else {
            strNum = "" + num;
        }
        return strNum;
    }


    public static String getStrInt(int num) {
        // Zero and negative values become "", so a blank shows instead of 0.
        String strNum = "";
        if (num < 1) {
            return strNum;
        } else {
            return String.valueOf(num);
        }
    }

    /**
     * 获取卡路里值
     */
    public static int getKariInt(int moveType, float rateAgv) {
        // Multiplies the weight from BaseApplication's user device record by rateAgv and a
        // per-type factor, with 0 and 4 sharing 1.036. A code outside 0 to 4 leaves igni at 0 and
        // returns 0.
        int mvt = moveType;
        Float igni = 0.0f;
        switch (mvt) {
            case 0: //跑步
                igni = BaseApplication.getUser_2().getDevice().getWeight() * rateAgv * 1.036f;
                break;
            case 1: //健步走
                igni = BaseApplication.getUser_2().getDevice().getWeight() * rateAgv * 0.8214f;
                break;
            case 2: //骑行
                igni = BaseApplication.getUser_2().getDevice().getWeight() * rateAgv * 0.6142f;
                break;
            case 3: //登山
                igni = BaseApplication.getUser_2().getDevice().getWeight() * rateAgv * 0.9f;
                break;
            case 4: //室内跑步
                igni = BaseApplication.getUser_2().getDevice().getWeight() * rateAgv * 1.036f;
                break;
        }
        // Rounds half up to a whole number. For weight 60, rateAgv 5 and type 0, 60 × 5 × 1.036 =
        // 310.8, which gives 311.
        return new BigDecimal(igni).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
    }


    /**
     * 得到上个月时间
     */
    public static Date getPreMonth(Date date) {
        Calendar ca = Calendar.getInstance();
        ca.setTime(date);
        // The month is subtracted before the day is set, so day clamping cannot matter. The result
        // is the 1st of the previous month, with time of day kept.
        ca.add(Calendar.MONTH, -1);
        ca.set(Calendar.DAY_OF_MONTH, 1);
        return ca.getTime();
    }


    /**
     * 生日
     */
    public static String getBirthDay(String time) {
        // Reformats yyyyMMdd to yyyy/MM/dd, and returns "" on any exception.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy/MM/dd");
        try {
            return sdf2.format(sdf.parse(time));
        } catch (Exception e) {
            e.toString();
            return "";
        }
    }


    /**
     * 得到下个月时间
     */
    public static Date getNextMonth(Date date) {
        Calendar ca = Calendar.getInstance();
        ca.setTime(date);
        // Date counterpart of getNextMonth(long); it returns the 1st of the next month with time
        // of day kept.
        ca.add(Calendar.MONTH, 1);
        ca.set(Calendar.DAY_OF_MONTH, 1);
        return ca.getTime();
    }

    /**
     * 得到去年时间
     */
    public static Date getPreYear(Date date) {
        Calendar ca = Calendar.getInstance();
        ca.setTime(date);
        // Steps back one year, then resets to January 1 with time of day kept.
        ca.add(Calendar.YEAR, -1);

        ca.set(Calendar.MONTH, 0);
        ca.set(Calendar.DAY_OF_MONTH, 1);
        return ca.getTime();
    }

    /**
     * 得到下一年年时间
     */
    public static Date getNextYear(Date date) {
        Calendar ca = Calendar.getInstance();
        ca.setTime(date);
        // Steps forward one year, then resets to January 1 with time of day kept.
        ca.add(Calendar.YEAR, 1);

        ca.set(Calendar.MONTH, 0);
        ca.set(Calendar.DAY_OF_MONTH, 1);
        return ca.getTime();
    }

    /**
     * 通过生日获取年龄
     * 获取精确的周岁年龄
     *
     * @param birthDate 生日
     * @return 返回周岁年龄
     */
    public static int getAgeFromBirthTime(Date birthDate) {
        // A null birth date gives 0.
        if (birthDate == null) {
            return 0;
        }
        // 当前时间 年月日
        Calendar yearMonthDayCal = Calendar.getInstance();
        int currentYear = yearMonthDayCal.get(Calendar.YEAR);
        int currentMonth = yearMonthDayCal.get(Calendar.MONTH) + 1;
        int currentDay = yearMonthDayCal.get(Calendar.DAY_OF_MONTH);
        // 生日 年月日
        yearMonthDayCal.setTime(birthDate);
        int birthYear = yearMonthDayCal.get(Calendar.YEAR);
        int birthMonth = yearMonthDayCal.get(Calendar.MONTH) + 1;
        int birthDay = yearMonthDayCal.get(Calendar.DAY_OF_MONTH);

        // Thirty calendar years apart with the birth month still ahead gives 29. The same month
        // with the birth day still ahead also subtracts one.
        int yearDiff = currentYear - birthYear;
        int monthDiff = currentMonth - birthMonth;
        int dayDiff = currentDay - birthDay;
        // A birth year after the current year is clamped to 0 before the month and day checks.
        yearDiff = yearDiff > 0 ? yearDiff : 0;
        // 如果生日在当前月份，则还需要再判断日期是否到了
        if (monthDiff < 0) {
            yearDiff--;
        } else if (monthDiff == 0) {
            // 如果生日在当前月，而日期还没到，则减一岁
            if (dayDiff < 0) {
                yearDiff--;
            }
        }

        return yearDiff;
    }

    /**
     * 通过生日获取最大心率
     */
    public static int getMaxRate(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        try {
            // Parses yyyyMMdd, then runs the same age steps as getAgeFromBirthTime.
            Date birthDate = sdf.parse(time);
            // 当前时间 年月日
            Calendar yearMonthDayCal = Calendar.getInstance();
            int currentYear = yearMonthDayCal.get(Calendar.YEAR);
            int currentMonth = yearMonthDayCal.get(Calendar.MONTH) + 1;
            int currentDay = yearMonthDayCal.get(Calendar.DAY_OF_MONTH);
            // 生日 年月日
            yearMonthDayCal.setTime(birthDate);
            int birthYear = yearMonthDayCal.get(Calendar.YEAR);
            int birthMonth = yearMonthDayCal.get(Calendar.MONTH) + 1;
            int birthDay = yearMonthDayCal.get(Calendar.DAY_OF_MONTH);

            int yearDiff = currentYear - birthYear;
            int monthDiff = currentMonth - birthMonth;
            int dayDiff = currentDay - birthDay;
            yearDiff = yearDiff > 0 ? yearDiff : 0;
            // 如果生日在当前月份，则还需要再判断日期是否到了
            if (monthDiff < 0) {
                yearDiff--;
            } else if (monthDiff == 0) {
                // 如果生日在当前月，而日期还没到，则减一岁
                if (dayDiff < 0) {
                    yearDiff--;
                }
            }
            // Takes 80% of 220 minus age and truncates with the cast, so age 29 gives 191 × 0.8 =
            // 152.8, which becomes 152.
            return (int) ((220 - yearDiff) * 0.8);
        } catch (ParseException e) {
            e.printStackTrace();
            // An unparseable stamp returns 220, not scaled.
            return 220;
        }
    }


    /**
     * 通过生日获取最小心率
     */
    public static int getMinRate(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        try {
            Date birthDate = sdf.parse(time);
            // 当前时间 年月日
            Calendar yearMonthDayCal = Calendar.getInstance();
            int currentYear = yearMonthDayCal.get(Calendar.YEAR);
            int currentMonth = yearMonthDayCal.get(Calendar.MONTH) + 1;
            int currentDay = yearMonthDayCal.get(Calendar.DAY_OF_MONTH);
            // 生日 年月日
            yearMonthDayCal.setTime(birthDate);
            int birthYear = yearMonthDayCal.get(Calendar.YEAR);
            int birthMonth = yearMonthDayCal.get(Calendar.MONTH) + 1;
            int birthDay = yearMonthDayCal.get(Calendar.DAY_OF_MONTH);

            int yearDiff = currentYear - birthYear;
            int monthDiff = currentMonth - birthMonth;
            int dayDiff = currentDay - birthDay;
            yearDiff = yearDiff > 0 ? yearDiff : 0;
            // 如果生日在当前月份，则还需要再判断日期是否到了
            if (monthDiff < 0) {
                yearDiff--;
            } else if (monthDiff == 0) {
                // 如果生日在当前月，而日期还没到，则减一岁
                if (dayDiff < 0) {
                    yearDiff--;
                }
            }
            // Takes 60% of 220 minus age, so age 29 gives 191 × 0.6 = 114.6, which becomes 114.
            return (int) ((220 - yearDiff) * 0.6);
        } catch (ParseException e) {
            e.printStackTrace();
            // An unparseable stamp falls back to 40.
            return 40;
        }
    }

    public static int getKariIcon(float kariNum) {
        // Values up to 100 get the first icon, then one icon per 50 up to 500, and anything above
        // 500 gets the tenth. Bounds are inclusive, so 150 gives ic_caleat02 and 150.5 gives
        // ic_caleat03.
        if (kariNum <= 100) {
            return R.mipmap.ic_caleat01;
        } else if (kariNum <= 150) {
            return R.mipmap.ic_caleat02;
        } else if (kariNum <= 200) {
            return R.mipmap.ic_caleat03;
        } else if (kariNum <= 250) {
            return R.mipmap.ic_caleat04;
        } else if (kariNum <= 300) {
            return R.mipmap.ic_caleat05;
        } else if (kariNum <= 350) {
            return R.mipmap.ic_caleat06;
        } else if (kariNum <= 400) {
            return R.mipmap.ic_caleat07;
        } else if (kariNum <= 450) {
            return R.mipmap.ic_caleat08;
        } else if (kariNum <= 500) {
            return R.mipmap.ic_caleat09;
        } else {
            return R.mipmap.ic_caleat10;
        }
    }


}
