/*
 * Formats, parses and compares dates, durations, byte sizes and colon-separated hex strings for
 * display, and styles selected characters of text with Android spans. Dates mostly travel as
 * compact digit strings such as yyyyMMdd and yyyyMMddHHmmss. Most methods parse them with a
 * SimpleDateFormat created per call and re-render them through fixed patterns or patterns read
 * from string resources via UIUtils. Calendar-based helpers step between days, Sunday-first weeks,
 * months and years, and several of them compare the result with the current clock so they do not
 * move past the present. The span builders scan the input one char at a time and attach color,
 * size and bold spans to the matching positions.
 */
package com.renronex.isuke.isuke.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.renronex.isuke.isuke.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Every member is static, so callers use the class directly; the only shared state is the static
 * formatter fields.
 */
public class DateUtils {

    /**
     * Fourteen-digit timestamp pattern: four-digit year, then two digits each for month, day, hour
     * (0-23), minute and second.
     */
    public static final String FORMAT_TYPE = "yyyyMMddHHmmss";

    /**
     * Shared instance used by toDateBylong; SimpleDateFormat keeps mutable state while formatting,
     * so these static instances must not be used from several threads at the same time.
     */
    public static SimpleDateFormat formatterLong = new SimpleDateFormat(
            FORMAT_TYPE);
    /**
     * Date-only pattern without separators, the same layout that the methods below parse from int
     * or String day values.
     */
    public static SimpleDateFormat formatterNormal = new SimpleDateFormat(
            "yyyyMMdd");
    /**
     * Time-of-day pattern only; any date part of the formatted value is dropped.
     */
    public static SimpleDateFormat formatterShow = new SimpleDateFormat(
            "HH:mm:ss");
    /**
     * Dash and colon separated layout, distinct from the slash layout that getDate(String) and
     * getDateAlarm use.
     */
    public static SimpleDateFormat formatter = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");
    /**
     * The CJK characters in this pattern are emitted as literal text between the numeric fields.
     */
    public static SimpleDateFormat formatterShowYear = new SimpleDateFormat(
            "yyyy年MM月dd日 HH:mm:ss");

    /**
     * Keeps at most one fractional digit and drops a trailing zero; with the default HALF_EVEN
     * rounding 2.0 formats as "2" and 2.46 as "2.5".
     */
    public static DecimalFormat decimalFormat = new DecimalFormat("#.#");



    /**
     * Each qualifying char gets three spans of its own covering [i, i+1): the onewordc color,
     * double size and bold. So "12m30s" is styled throughout, while a space or other letter
     * between such chars keeps the plain style.
     */
    public static SpannableStringBuilder getBigLText(String sourceTxt) {

        SpannableStringBuilder ssb = new SpannableStringBuilder(sourceTxt);

        for(int i=0;i<sourceTxt.length();i++){
            char temp = sourceTxt.charAt(i);
            // Because && binds tighter than ||, this reads as "a digit, or one of '-', '.', 'm',
            // 's'".
            if (temp >= '0' && temp <= '9' || '-' == temp || '.' == temp|| 'm' == temp || 's' == temp) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                        UIUtils.getColor(R.color.onewordc));
                ssb.setSpan(colorSpan, i, i + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // A RelativeSizeSpan of 2 doubles the text size of the char it covers, relative to
                // the size the view draws it at.
                ssb.setSpan(new RelativeSizeSpan(
                                2), i, i + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new StyleSpan(
                                Typeface.BOLD), i, i + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }


        return ssb;
    }

    /**
     * Joins the last two colon-separated groups behind a leading space, e.g. "AA:BB:CC:DD:EE:FF"
     * gives " EEFF". Input without any ':' splits into a single element and yields "".
     */
    public static String macFour(String src) {
        String str = "";
        String[] arr = src.split(":");
        if (arr.length > 1) {
            str = " " + arr[arr.length - 2]
                    + arr[arr.length - 1];
        }
        return str;
    }

    /**
     * 将6个字节转换为XX:XX:XX的格式
     *
     * @param mac
     */
    public static String fillMac(String mac) {
        // Uppercases first so the pairs come out as uppercase hex. The loop takes two chars per
        // step, so an input of odd length makes substring throw StringIndexOutOfBoundsException on
        // its last step.
        mac = mac.toUpperCase();
        StringBuilder sb = new StringBuilder();
        // Example: "a1b2c3d4e5f6" becomes "A1:B2:C3:D4:E5:F6:" before the trailing colon is
        // removed.
        for (int i = 0; i < mac.length(); i += 2) {
            sb.append(mac.substring(i, i + 2));
            sb.append(":");
        }
        // Removes the trailing ':' that the loop adds after every pair; an empty input leaves the
        // builder empty and skips this step.
        if (sb.length() > 2) {
            sb.replace(sb.length() - 1, sb.length(), "");
        }
        // Only exactly six two-digit hex groups pass; ten hex chars give five groups and return
        // "", as does any non-hex pair such as "ZZ".
        if (sb.toString().matches("([A-Fa-f0-9]{2}:){5}[A-Fa-f0-9]{2}")) {
            return sb.toString();
        }
        return "";
    }

    /**
     * Divides by 1024 one step at a time and returns at the first unit whose next quotient would
     * fall below 1, rounding half up to two decimals. Example: 1536 gives kiloByte 1.5 and
     * megaByte about 0.0015, so the result is "1.50KB". Values under 1024 are printed as the raw
     * double, so 512 gives "512.0Byte".
     */
    public static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "Byte";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Building the BigDecimal from Double.toString rounds the shortest decimal form of the
            // double rather than its full binary expansion, so a value printed as 1.005 rounds to
            // 1.01.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        // Anything of 1024 GB or more is expressed in TB with no larger unit, e.g. 2048 GB gives
        // "2.00TB".
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }

    // 数字放大并着色，颜色是R.color
    public static SpannableStringBuilder getBigLTextHome(String sourceTxt,
                                                         int color) {

        // Digits, '.' and '-' get the color resolved from the resource id color. The size factor
        // depends on that id: 1.2 when it equals R.color.onewordc, 1.8 for any other id. No bold
        // is applied, unlike getBigLText.
        SpannableStringBuilder ssb = new SpannableStringBuilder(sourceTxt);

        for (int i = 0; i < sourceTxt.length(); i++) {
            char temp = sourceTxt.charAt(i);
            if ((temp >= '0' && temp <= '9')
                    || '.' == temp || '-' == temp) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                        UIUtils.getColor(color));
                ssb.setSpan(colorSpan, i, i + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // This compares resource ids, not resolved color values, so a different id that
                // resolves to the same color still takes the 1.8 branch.
                if (color == R.color.onewordc) {
                    ssb.setSpan(new RelativeSizeSpan(
                                    1.2f), i, i + 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    ssb.setSpan(new RelativeSizeSpan(
                                    1.8f), i, i + 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        return ssb;
    }

    // 括号字体变小且字色变浅
    public static SpannableStringBuilder getSmallFillText(String sourceTxt) {
        // Each '(' starts a four-char window [i, i+4) colored twowordc and scaled to 0.8, covering
        // the bracket and the three chars after it, e.g. "72(bpm)" styles "(bpm".
        SpannableStringBuilder ssb = new SpannableStringBuilder(sourceTxt);
        for (int i = 0; i < sourceTxt.length(); i++) {
            char temp = sourceTxt.charAt(i);
            if (('(' == temp)) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                        UIUtils.getColor(R.color.twowordc));
                // setSpan rejects an end past the text length, so every '(' must be followed by at
                // least three more chars or this call throws.
                ssb.setSpan(colorSpan, i, i + 4,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new RelativeSizeSpan(
                                0.8f), i, i + 4,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return ssb;
    }

    // 括号字体变小且字色变浅，并且是后面全部变化
    public static SpannableStringBuilder getSmallFillText2(String sourceTxt) {
        // From each '(' to the end of the text, the chars are colored twowordc and scaled to 0.8,
        // so "Heart 72 (last night)" dims everything from the bracket on. Each further '(' adds
        // another pair of spans over its own tail.
        SpannableStringBuilder ssb = new SpannableStringBuilder(sourceTxt);
        for (int i = 0; i < sourceTxt.length(); i++) {
            char temp = sourceTxt.charAt(i);
            if (('(' == temp)) {
                ssb.setSpan(new ForegroundColorSpan(
                                UIUtils.getColor(R.color.twowordc)), i,
                        sourceTxt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new RelativeSizeSpan(
                                0.8f), i, sourceTxt.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        }

        return ssb;
    }

    // 括号字体变小且字色变红
    public static SpannableStringBuilder getSmallFillRedText(String sourceTxt) {
        // Uses the same four-char window rule as getSmallFillText, including the need for three
        // chars after each '(', but colors with R.color.delete.
        SpannableStringBuilder ssb = new SpannableStringBuilder(sourceTxt);
        for (int i = 0; i < sourceTxt.length(); i++) {
            char temp = sourceTxt.charAt(i);
            if (('(' == temp)) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                        UIUtils.getColor(R.color.delete));
                ssb.setSpan(colorSpan, i, i + 4,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new RelativeSizeSpan(
                                0.8f), i, i + 4,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return ssb;
    }

    // 括号字体变小且字色变浅，并且是后面全部变化
    public static SpannableStringBuilder getSmallFillRedText2(String sourceTxt) {
        // Builds exactly the same spans as getSmallFillText2: twowordc color and 0.8 size from
        // each '(' to the end of the text.
        SpannableStringBuilder ssb = new SpannableStringBuilder(sourceTxt);
        for (int i = 0; i < sourceTxt.length(); i++) {
            char temp = sourceTxt.charAt(i);
            if (('(' == temp)) {
                ssb.setSpan(new ForegroundColorSpan(
                                UIUtils.getColor(R.color.twowordc)), i,
                        sourceTxt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new RelativeSizeSpan(
                                0.8f), i, sourceTxt.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        }

        return ssb;
    }

    // 数字和'/'放大并着色，颜色是R.color
    public static SpannableStringBuilder getBigLTextHomeBlood(String sourceTxt,
                                                              int color) {

        // Digits and '/' get the given color resource and 1.8 size, so in "120/80mmHg" only
        // "120/80" is enlarged. The letters and any '.' or '-' keep the plain style.
        SpannableStringBuilder ssb = new SpannableStringBuilder(sourceTxt);

        for (int i = 0; i < sourceTxt.length(); i++) {
            char temp = sourceTxt.charAt(i);
            if (temp >= '0' && temp <= '9' || '/' == temp) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                        UIUtils.getColor(color));
                ssb.setSpan(colorSpan, i, i + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                ssb.setSpan(new RelativeSizeSpan(
                                1.8f), i, i + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return ssb;
    }

    // 获取原字符串，并且把所有数字和小数点替换为*
    public static String getNoNumberText(String sourceTxt) {
        // Builds a plain String of the same length in which each digit and '.' becomes '*', e.g.
        // "36.5 C" gives "**** C".
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < sourceTxt.length(); i++) {
            char temp = sourceTxt.charAt(i);
            if (temp >= '0' && temp <= '9' || '.' == temp) {
                stringBuilder.append("*");
            } else {
                stringBuilder.append(temp);
            }
        }

        return stringBuilder.toString();
    }

    // 获取带有R.color.heart颜色的2.0倍text
    public static SpannableStringBuilder getBigLTextColor(String sourceTxt) {

        // Styles digits and '-' with the heart color, double size and bold; '.', 'm' and 's' stay
        // plain, unlike getBigLText.
        SpannableStringBuilder ssb = new SpannableStringBuilder(sourceTxt);

        for (int i = 0; i < sourceTxt.length(); i++) {
            char temp = sourceTxt.charAt(i);
            if (temp >= '0' && temp <= '9' || '-' == temp) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                        UIUtils.getColor(R.color.heart));
                ssb.setSpan(colorSpan, i, i + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new RelativeSizeSpan(
                                2), i, i + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new StyleSpan(
                                Typeface.BOLD), i, i + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return ssb;
    }

    // 获取带有R.color.delete颜色的2.0倍text
    public static SpannableStringBuilder getBigRTextColor(String sourceTxt) {
        // Same per-char rule and spans as getBigLTextColor; only the color differs
        // (R.color.delete).
        SpannableStringBuilder ssb = new SpannableStringBuilder(sourceTxt);

        for (int i = 0; i < sourceTxt.length(); i++) {
            char temp = sourceTxt.charAt(i);
            if (temp >= '0' && temp <= '9' || '-' == temp) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                        UIUtils.getColor(R.color.delete));
                ssb.setSpan(colorSpan, i, i + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(
                        new RelativeSizeSpan(2),
                        i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(
                        new StyleSpan(Typeface.BOLD),
                        i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return ssb;
    }

    /**
     * Keeps the calendar day of times in the default time zone and moves the clock to
     * 12:00:00.000, e.g. 23:59 and 00:01 of the same day both map to that day's noon.
     */
    public static long getDayTimeMid(long times) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(times);
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH), 12, 0, 0);
        // The six-argument set leaves milliseconds untouched, so without this line the result
        // would keep the input's millisecond part.
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /**
     * eachDay is a yyyyMMdd number turned into text, so a leading-zero year cannot be expressed.
     * The output pattern comes from the history_data_month_day string resource. Only
     * ParseException is caught: unparseable input yields "", while an invalid pattern in the
     * resource still throws.
     */
    public static String getDateMonthDay(int eachDay) {
        String strRtn = "";

        try {
            SimpleDateFormat getDate = new SimpleDateFormat("yyyyMMdd");
            // SimpleDateFormat is lenient by default, so an out-of-range field rolls over instead
            // of failing, e.g. day 32 lands in the following month.
            Date dateRtn = getDate.parse(String.valueOf(eachDay));
            SimpleDateFormat newFormat = new SimpleDateFormat(
                    UIUtils.getString(R.string.history_data_month_day));
            strRtn = newFormat.format(dateRtn);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return strRtn;
    }

    /**
     * Parses timer as yyyyMMdd and formats it with the history_data_day resource pattern. Any
     * exception, such as one from a null timer or an invalid pattern, is caught and yields "".
     */
    public static String getBirthDay(String timer) {
        String str = "";
        try {

            SimpleDateFormat DateN = new SimpleDateFormat("yyyyMMdd");
            SimpleDateFormat newformat = new SimpleDateFormat(
                    UIUtils.getString(R.string.history_data_day));
            Date oldDate = DateN.parse(timer);
            str = newformat.format(oldDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return str;
    }

    /**
     * Same as the int overload but takes the yyyyMMdd text directly. A null timer is not covered
     * by the ParseException catch.
     */
    public static String getDateMonthDay(String timer) {
        String str = "";
        try {
            SimpleDateFormat newGetDate = new SimpleDateFormat("yyyyMMdd");
            SimpleDateFormat newFormat = new SimpleDateFormat(
                    UIUtils.getString(R.string.history_data_month_day));
            Date oldDate = newGetDate.parse(timer);
            str = newFormat.format(oldDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * eachMonth is a yyyyMM number, e.g. 6-digit year-and-month. The output pattern comes from
     * history_data_only_month, and a parse failure yields "".
     */
    public static String getDateMonth(int eachMonth) {
        String strRtn = "";

        try {
            SimpleDateFormat getDate = new SimpleDateFormat("yyyyMM");
            Date dateRtn = getDate.parse(String.valueOf(eachMonth));
            SimpleDateFormat newFormat = new SimpleDateFormat(
                    UIUtils.getString(R.string.history_data_only_month));
            strRtn = newFormat.format(dateRtn);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return strRtn;
    }

    /**
     * Reformats a yyyyMMdd number as a two-digit month and day separated by '/'; the year is
     * dropped. A parse failure yields "".
     */
    public static String getDateMonth2(int eachDay) {
        String strRtn = "";

        try {
            SimpleDateFormat getDate = new SimpleDateFormat("yyyyMMdd");
            Date dateRtn = getDate.parse(String.valueOf(eachDay));
            SimpleDateFormat newFormat = new SimpleDateFormat("MM/dd");
            strRtn = newFormat.format(dateRtn);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return strRtn;
    }

    /**
     * The local formatter hides the static field of the same name, so the shared instance is not
     * touched here.
     */
    public static String getDateMonth(String timer) {
        String str = "";
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMM");
            SimpleDateFormat newformatter = new SimpleDateFormat(
                    UIUtils.getString(R.string.history_data_only_month));
            // For a String argument this call resolves to String.valueOf(Object), so a null timer
            // becomes the text "null", fails to parse, and yields "" instead of throwing.
            Date date = formatter.parse(String.valueOf(timer));
            str = newformatter.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return str;
    }

    /**
     * Drops whole days, then splits the remainder into zero-padded hours, minutes and seconds.
     * Example: 90061 = 86400 + 3661, giving hour 1, min 1, second 1 and the result "01:01:01"; 59
     * gives "00:00:59". All three branches produce the same HH:mm:ss layout.
     */
    public static String secondToDate(int second, String pattern) {
        int dayTime = 24 * 3600;
        // Integer division keeps only the part below 86400, so 172800 becomes 0 and the result is
        // "00:00:00".
        second = second - (second / dayTime) * dayTime;
        String dateStr = "";
        int hour = second / 3600;
        second = second - hour * 3600;
        int min = second / 60;
        second = second - min * 60;
        if (hour != 0) {
            dateStr += "" + (hour >= 10 ? hour : "0" + hour);
            dateStr += ":" + (min >= 10 ? min : "0" + min) + ":"
                    + (second >= 10 ? second : "0" + second);
        } else if (min != 0) {
            dateStr += "00:" + (min >= 10 ? min : "0" + min) + ":"
                    + (second >= 10 ? second : "0" + second);
        } else {
            dateStr += "00:00:" + (second >= 10 ? second : "0" + second);
        }
        return dateStr;
    }

    public static String getSignalDate(Date date, long sec) {
        // Format.format accepts the boxed long as epoch milliseconds. The result is the HHmmss
        // clock time of sec plus 4 hours in the default time zone, computed in long so large sec
        // values do not overflow.
        String d1 = new SimpleDateFormat("HHmmss")
                .format((sec + 4 * 3600L) * 1000);
        // 日期格式
        SimpleDateFormat dd = new SimpleDateFormat("yyyyMMdd");
        // The first two chars of d1 are the 24-hour hour, so any time from 00 to 11 takes the
        // next-day branch.
        int hour = Integer.valueOf(d1.substring(0, 2));
        // 如果小于12点为第二天
        if (hour < 12) {
            // 日期加一
            date.setDate(date.getDate() + 1);
            // 加入第二天普通日期
            String str = dd.format(date) + d1;
            // 减少一天
            date.setDate(date.getDate() - 1);
            // The caller's Date is changed for a moment and restored before return. Date
            // normalizes day overflow, so the +1 and -1 also work across a month end, but another
            // thread reading the same Date during the call would see the later day.
            return str;
        }
        // Afternoon hours keep the date's own day. Both paths return 14 chars: eight date digits
        // followed by the six HHmmss digits.
        return dd.format(date) + d1;
    }

    // 时间数值返回毫秒
    public static float dateToMilSecond(String date) {
        // Shorter strings, including those without a millisecond suffix, return 0. Non-digit chars
        // in the parsed positions throw NumberFormatException.
        if (date.length() < 15) {
            return 0f;
        }
        float time = 24 * 3600 * Integer.parseInt(date.substring(6, 8))
                + 60 * 60 * Integer.parseInt(date.substring(8, 10)) + 60
                * Integer.parseInt(date.substring(10, 12))
                + Integer.parseInt(date.substring(12, 14));
        return time * 1000 + Integer.parseInt(date.substring(14));
    }

    // 时间数值返回秒
    public static float dateToSecond(String date) {
        if (date.length() < 14) {
            return 0f;
        }
        float time = 60 * 60 * Integer.parseInt(date.substring(8, 10)) + 60
                * Integer.parseInt(date.substring(10, 12))
                + Integer.parseInt(date.substring(12, 14));
        return time;
    }

    /**
     * Returns "HH:mm" cut from a 14-char yyyyMMddHHmmss string, e.g. a time of 083005 gives
     * "08:30". Null or any other length gives "--". The chars are copied as they are, without
     * checking that they are digits.
     */
    public static String secondToDate(String timer) {
        if (timer == null) {
            return "--";
        }
        if (timer.length() != 14) {
            return "--";
        }
        return timer.substring(8, 10) + ":" + timer.substring(10, 12);
    }

    /**
     * Prefixes "0" to each value's text and keeps its last two chars: hour 7 and minute 5 give
     * "07:05", 12 stays "12", and 123 is cut to "23". Any Object works because only its string
     * form is used.
     */
    public static String formate_hour_minute(Object hour, Object minute) {
        return (("0" + hour).substring(("0" + hour).length()
                - 2))
                + ":"
                + (("0" + minute).substring(("0" + minute).length()
                - 2));
    }

    /**
     * @param time1
     * @param time2
     * @return 时间差超过12小时
     */
    public static boolean getBetweenTimeSeconds(String time1, String time2) {
        int seconds = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");

        try {
            Date d1 = format.parse(time1);
            Date d2 = format.parse(time2);

            long diff = d2.getTime() - d1.getTime();
            seconds = (int) (diff / 1000);
        } catch (ParseException e) {

            e.printStackTrace();
            return false;
        }

        return seconds > 43200;
    }


    /**
     * Parses both yyyyMMddHHmmss strings and passes the signed difference time2 - time1 in seconds
     * to getShowText; a parse failure returns "".
     */
    public static String getBetweenTime(String time1, String time2) {
        int seconds = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");

        try {
            Date d1 = format.parse(time1);
            Date d2 = format.parse(time2);

            long diff = d2.getTime() - d1.getTime();
            seconds = (int) (diff / 1000);
        } catch (ParseException e) {

            e.printStackTrace();
            return "";
        }

        return getShowText(seconds);
    }

    /**
     * Negative input shows the time_min_s resource with "--", and zero shows time_second with 0.
     * Positive input is split into hours, minutes and seconds and uses the shortest resource that
     * fits. Example: 3725 gives 1 h, 2 min, 5 s and uses time_hour_min_second; 125 gives 2 min, 5
     * s and uses time_min_second; 45 uses time_second.
     */
    public static String getShowText(int seconds) {
        String showText = "";
        if (seconds < 0) {
            showText = UIUtils.getResources().getString(R.string.time_min_s, "--");
        } else if (seconds == 0) {
            showText = UIUtils.getResources().getString(R.string.time_second, 0);
        } else {
            long hou = seconds / 3600;
            // seconds % 3600 removes whole hours before dividing by 60, so minutes stay in 0-59;
            // the next line also reduces by 3600 first, and taking % 60 of that equals seconds %
            // 60.
            long min = seconds % 3600 / 60;
            int secon = seconds % 3600 % 60;
            if (hou > 0) {
                showText = UIUtils.getResources().getString(R.string.time_hour_min_second, hou, min, secon);
            } else if (min > 0) {
                showText = UIUtils.getResources().getString(R.string.time_min_second, min, secon);
            } else {
                showText = UIUtils.getResources().getString(R.string.time_second, secon);
            }
        }
        return showText;

    }

    /**
     * The SimpleDateFormat pattern is read from the year_run_year string resource and applied to
     * the epoch milliseconds in the default time zone.
     */
    public static String getYearNoUnint(long irrgularMilliSeconds) {
        String yearUnint = UIUtils.getString(R.string.year_run_year);
        SimpleDateFormat sdf = new SimpleDateFormat(yearUnint);

        return sdf.format(new Date(irrgularMilliSeconds));
    }

    /**
     * Calendar.add rolls across month and year boundaries and keeps the time of day, so the first
     * of a month becomes the last day of the previous month.
     */
    public static Date getLastDay(Date currentDate) {
        Calendar now = Calendar.getInstance();
        now.setTime(currentDate);
        now.add(Calendar.DAY_OF_MONTH, -1);
        return now.getTime();
    }

    /**
     * Moves one day forward, keeping the time of day, unless the gate below blocks it. In the
     * afternoon time stays 0, so the day always advances. Before noon time becomes noon of the day
     * after currentDate, so the day advances only once the clock is past that moment. For example,
     * called in the morning with today's date, it returns currentDate unchanged.
     */
    public static Date getNextDay(Date currentDate) {
        long time = 0;
        if (!DateUtils.isAPM()) {
            time = DateUtils.getDayTimeMid(currentDate.getTime())
                    + (1000 * 60 * 60 * 24);
        }


        if (System.currentTimeMillis() > time) {
            Calendar now = Calendar.getInstance();
            now.setTime(currentDate);
            now.add(Calendar.DAY_OF_MONTH, 1);
            return now.getTime();
        }
        return currentDate;
    }

    /**
     * Adds one calendar day to currentDate and keeps its time of day.
     */
    public static Date getNextDay2(Date currentDate) {
        long time = 0;

        if (System.currentTimeMillis() > time) {
            Calendar now = Calendar.getInstance();
            now.setTime(currentDate);
            now.add(Calendar.DAY_OF_MONTH, 1);
            return now.getTime();
        }
        return currentDate;
    }


    /**
     * Integer division truncates toward zero, so differ is 0 whenever currentDate lies less than
     * 24 hours before or after now. In that case the previous day is returned. Example: 10 hours
     * ago gives 0 and the previous day, while 30 hours ago gives 1 and currentDate unchanged.
     */
    public static Date getHealthReportDay(Date currentDate) {
        Date date = new Date();
        long differ = (date.getTime() - currentDate.getTime()) / (1000 * 60 * 60 * 24);
        if (differ == 0) {
            Calendar now = Calendar.getInstance();
            now.setTime(currentDate);
            now.add(Calendar.DAY_OF_MONTH, -1);
            return now.getTime();
        }
        return currentDate;
    }

    /**
     * Produces the yyyyMMdd text that the parsing methods in this class read; getMonthFirstDay and
     * getMonthEndDay format through it.
     */
    public static String getRequestString(Date date) {
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");

        return df.format(date);
    }

    /**
     * Two-digit month and day with the CJK month and day characters as literal text; the year is
     * dropped.
     */
    public static String getRequestMonteString(Date date) {
        SimpleDateFormat df = new SimpleDateFormat("MM月dd日");

        return df.format(date);
    }

    /**
     * Produces the yyyyMM form that getDateMonth parses.
     */
    public static String getRequestYearMonth(Date date) {
        SimpleDateFormat df = new SimpleDateFormat("yyyyMM");

        return df.format(date);
    }

    /**
     * Two-digit month followed by the literal CJK month character.
     */
    public static String getRequestYearMonth2(Date date) {
        SimpleDateFormat df = new SimpleDateFormat("MM月");

        return df.format(date);
    }

    /**
     * Four-digit year of the date in the default time zone.
     */
    public static String getRequestYear(Date date) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy");

        return df.format(date);
    }

    /**
     * Pads single-digit values with a leading zero: 7 gives "07", 10 gives "10".
     */
    public static String fillNum(int x) {
        if (x < 10)
            return "0" + x;
        else
            return x + "";
    }

    /**
     * Dotted layout with four-digit year, two-digit month and two-digit day.
     */
    public static String getHealthDay(Date date) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy.MM.dd");

        return df.format(date);
    }

    /**
     * Converts a yyyyMMddHHmmss string to "yyyy/MM/dd HH:mm:ss", the layout that getDate(String)
     * recognises by its space. DateFormat.parse stops after the pattern, so chars after the 14
     * digits are ignored; a parse failure returns "".
     */
    public static String getDateAlarm(String timer) {
        String str = "";
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
            SimpleDateFormat newformatter = new SimpleDateFormat(
                    "yyyy/MM/dd HH:mm:ss");
            Date date = formatter.parse(timer);
            str = newformatter.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return str;
    }

    /**
     * Formats epoch milliseconds through the shared formatterLong as a 14-digit yyyyMMddHHmmss
     * string in the default time zone.
     */
    public static String toDateBylong(long timer) {
        return formatterLong.format(new Date(timer));
    }

    // string转Date
    public static Date getDate(String dateLong) {
        try {
            if (dateLong.contains(" ")) {
                return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").parse(dateLong);
            } else {
                return new SimpleDateFormat("yyyyMMddHHmmss").parse(dateLong);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Parses only the yyyyMMdd layout and returns null on failure, so callers must check for null.
     */
    public static Date getDateError(String dateLong) {
        try {
            return new SimpleDateFormat("yyyyMMdd").parse(dateLong);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Walks back to the Sunday of the week that holds time and returns seven yyyyMMdd numbers from
     * Sunday to Saturday. Calendar.SUNDAY is 1 and DAY_OF_WEEK runs 1-7, so a Wednesday (4) moves
     * by 1 - 4 = -3 days and a Sunday does not move. Returns null when time does not parse.
     */
    public static List<Integer> getCurWeekDateList(String time) {
        try {
            Calendar c = Calendar.getInstance();
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");

            c.setTime(format.parse(time));
            c.setFirstDayOfWeek(Calendar.SUNDAY);
            int dayWeek = c.get(Calendar.DAY_OF_WEEK);
            c.add(Calendar.DATE, c.getFirstDayOfWeek() - dayWeek);// 本周日

            String first = format.format(c.getTime());
            List<Integer> dateList = new ArrayList<Integer>();

            // Integer.valueOf of the eight-digit text keeps each day as a number that
            // getDateMonthDay(int) and getDateMonth2 can read back.
            dateList.add(Integer.valueOf(first));

            for (int i = 0; i < 6; i++) {
                c.add(Calendar.DATE, +1);
                dateList.add(Integer.valueOf(format.format(c.getTime())));
            }

            return dateList;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    // 给出时间，返回本月的所有天
    public static List<Integer> getCurMonthDateList(String time) {
        // Moves to day 1 of the month that holds time, then lists that day and the following
        // maxDay - 1 days as yyyyMMdd numbers, so a 30-day month gives 30 entries and a leap
        // February gives 29. Returns null when time does not parse.
        try {
            Calendar c = Calendar.getInstance();
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
            c.setTime(format.parse(time));
            c.setFirstDayOfWeek(Calendar.SUNDAY);
            c.add(Calendar.DATE, -c.get(Calendar.DATE) + 1);// 本月第一天

            // getActualMaximum reflects the real length of this month in this year (28-31), unlike
            // getMaximum, which is always 31.
            int maxDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);

            String first = format.format(c.getTime());
            List<Integer> dateList = new ArrayList<Integer>();

            dateList.add(Integer.valueOf(first));

            for (int i = 0; i < maxDay - 1; i++) {
                c.add(Calendar.DATE, +1);
                dateList.add(Integer.valueOf(format.format(c.getTime())));
            }

            return dateList;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    // 给出上一个和下一个日期，给出小标记
    public static String getContrastContentDay(int one, int two) {
        LogUtils.d("tanyi", "one:" + one + "-----two:" + two);
        if (one == two) {
            return "与昨天相比持平";
        } else if (one > two) {
            return "与昨天相比上升" + (one - two);
        } else {
            return "与昨天相比下降" + (two - one);
        }

    }

    // 给出这周和上一周
    public static String getContrastContentWeek(int one, int two) {
        if (one == two) {
            return "与上周相比持平";
        } else if (one > two) {
            return "与上周相比上升" + (one - two);
        } else {
            return "与上周相比下降" + (two - one);
        }

    }

    // 给出这月和上个月
    public static String getContrastContentMonth(int one, int two) {
        if (one == two) {
            return "与上个月相比持平";
        } else if (one > two) {
            return "与上个月相比上升" + (one - two);
        } else {
            return "与上个月相比下降" + (two - one);
        }

    }

    // 给出这年和上一年
    public static String getContrastContentYear(int one, int two) {
        if (one == two) {
            return "与上一年相比持平";
        } else if (one > two) {
            return "与上一年相比上升" + (one - two);
        } else {
            return "与上一年相比下降" + (two - one);
        }

    }

    // 给出上一个和下一个日期，给出小标记
    public static String getContrastContentDay(double one, double two) {
        if (one == two) {
            return "与昨天相比持平";
        } else if (one > two) {
            return "与昨天相比上升" + (Math.round((one - two) * 100) / 100.00d);
        } else {
            return "与昨天相比下降" + (Math.round((two - one) * 100) / 100.00d);
        }

    }

    // 给出这周和上一周
    public static String getContrastContentWeek(double one, double two) {
        if (one == two) {
            return "与上周相比持平";
        } else if (one > two) {
            return "与上周相比上升" + (Math.round((one - two) * 100) / 100.00d);
        } else {
            return "与上周相比下降" + (Math.round((two - one) * 100) / 100.00d);
        }

    }

    // 给出这月和上个月
    public static String getContrastContentMonth(double one, double two) {
        if (one == two) {
            return "与上个月相比持平";
        } else if (one > two) {
            return "与上个月相比上升" + (Math.round((one - two) * 100) / 100.00d);
        } else {
            return "与上个月相比下降" + (Math.round((two - one) * 100) / 100.00d);
        }

    }

    // 给出这年和上一年
    public static String getContrastContentYear(double one, double two) {
        if (one == two) {
            return "与上一年相比持平";
        } else if (one > two) {
            return "与上一年相比上升" + (Math.round((one - two) * 100) / 100.00d);
        } else {
            return "与上一年相比下降" + (Math.round((two - one) * 100) / 100.00d);
        }

    }

    /**
     * Same Sunday-to-Saturday walk as getCurWeekDateList, but each yyyyMMdd value is returned as a
     * Double, e.g. for use as numeric chart coordinates. Returns null on a parse failure.
     */
    public static List<Double> getCurWeekDateList3(String time) {
        try {
            Calendar c = Calendar.getInstance();
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");

            c.setTime(format.parse(time));
            c.setFirstDayOfWeek(Calendar.SUNDAY);
            int dayWeek = c.get(Calendar.DAY_OF_WEEK);
            c.add(Calendar.DATE, c.getFirstDayOfWeek() - dayWeek);// 本周日

            String first = format.format(c.getTime());
            List<Double> dateList = new ArrayList<Double>();

            dateList.add(Double.valueOf(first));

            for (int i = 0; i < 6; i++) {
                c.add(Calendar.DATE, +1);
                dateList.add(Double.valueOf(format.format(c.getTime())));
            }

            return dateList;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same Sunday-to-Saturday walk as getCurWeekDateList, but keeps the yyyyMMdd text, so leading
     * zeros and string comparison are kept. Returns null on a parse failure.
     */
    public static List<String> getCurWeekDateList2(String time) {
        try {
            Calendar c = Calendar.getInstance();
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");

            c.setTime(format.parse(time));
            c.setFirstDayOfWeek(Calendar.SUNDAY);
            int dayWeek = c.get(Calendar.DAY_OF_WEEK);
            c.add(Calendar.DATE, c.getFirstDayOfWeek() - dayWeek);// 本周日

            String first = format.format(c.getTime());
            List<String> dateList = new ArrayList<String>();

            dateList.add(first);

            for (int i = 0; i < 6; i++) {
                c.add(Calendar.DATE, +1);
                dateList.add(format.format(c.getTime()));
            }

            return dateList;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    // 当前时间所在周的第一天(周日)
    public static Date getFirstDayInWeek(Date currentTime) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(currentTime);
        cal.add(Calendar.DAY_OF_MONTH, 1 - cal.get(Calendar.DAY_OF_WEEK));
        System.out.println("上一个星期日：" + cal.getTime());
        return cal.getTime();
    }

    /**
     * Sunday of the week before the one that holds currentTime, found by stepping 7 days back from
     * getFirstDayInWeek.
     */
    public static Date getLastWeekFirstDay(Date currentTime) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(getFirstDayInWeek(currentTime));
        cal.add(Calendar.DAY_OF_MONTH, -7);
        return cal.getTime();
    }

    // 根据现在的时间,给出每周的第一天
    public static Date getLastWeekFirstDay(Date currentTime, int decWeek) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(getFirstDayInWeek(currentTime));
        cal.add(Calendar.DAY_OF_MONTH, decWeek);
        return cal.getTime();
    }

    // 当前时间的下一周的第一天(周日)
    public static Date getNextWeekFirstDay(Date currentTime) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(getFirstDayInWeek(currentTime));
        cal.add(Calendar.DAY_OF_MONTH, 7);
        return cal.getTime();
    }

    // 获取本周第一天
    public static long getTimeOfWeekStart() {

        // Unlike getFirstDayInWeek, this uses the default locale's first day of week, so the
        // result is a Monday in locales whose weeks start on Monday.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        // Cleared fields count as 0 when the time is recomputed, so together with HOUR_OF_DAY 0
        // the result falls at midnight.
        cal.clear(Calendar.MINUTE);
        cal.clear(Calendar.SECOND);
        cal.clear(Calendar.MILLISECOND);
        // Setting DAY_OF_WEEK resolves inside the current week as the calendar counts it, so the
        // result is this week's start, not the next one.
        cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
        return cal.getTimeInMillis();
    }

    /**
     * Takes the Saturday of currentTime's week (Sunday plus 6 days, at currentTime's time of day).
     * If that moment is still in the future, it returns the current time instead, so a week in
     * progress ends at now.
     */
    public static Date getWeekLastDay(Date currentTime) {
        Calendar instanceNow = Calendar.getInstance();
        instanceNow.setTime(new Date());

        Calendar weekFirstInstance = Calendar.getInstance();
        weekFirstInstance.setTime(getFirstDayInWeek(currentTime));
        weekFirstInstance.add(Calendar.DAY_OF_MONTH, 6);

        if (weekFirstInstance.after(instanceNow)) {
            return instanceNow.getTime();
        }

        return weekFirstInstance.getTime();
    }

    /**
     * Returns the yyyyMMdd text of day 1 of the month that holds date.
     */
    public static String getMonthFirstDay(Date date) {
        Calendar ca = Calendar.getInstance();
        // 设置为当前所在月份
        ca.setTime(date);
        // 将参数设为本月的第一天
        ca.set(Calendar.DAY_OF_MONTH, 1);
        return getRequestString(ca.getTime());
    }

    /**
     * Returns the yyyyMMdd text of the month's last day, using the real month length, e.g. 29 in a
     * leap February and 30 in a 30-day month.
     */
    public static String getMonthEndDay(Date date) {
        Calendar ca = Calendar.getInstance();
        // 设置为第一天天所在月份
        ca.setTime(date);
        // 获取当前月最大天数
        int maxDay = ca.getActualMaximum(Calendar.DAY_OF_MONTH);
        // 将当前月最大天数设为最后一天
        ca.set(Calendar.DAY_OF_MONTH, maxDay);
        return getRequestString(ca.getTime());
    }

    /**
     * Same last-day computation as getMonthEndDay but returns the Date, keeping date's time of
     * day.
     */
    public static Date getMonthEndDay2(Date date) {
        Calendar ca = Calendar.getInstance();
        // 设置为第一天天所在月份
        ca.setTime(date);
        // 获取当前月最大天数
        int maxDay = ca.getActualMaximum(Calendar.DAY_OF_MONTH);
        // 将当前月最大天数设为最后一天
        ca.set(Calendar.DAY_OF_MONTH, maxDay);
        return ca.getTime();
    }


    // 获取上个月
    public static Date getLastMonth(Date currentDate) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(currentDate);
        instance.add(Calendar.MONTH, -1);
        instance.set(Calendar.DAY_OF_MONTH, 1);
        return instance.getTime();
    }

    /**
     * Shifts by addMonths (negative moves back) and snaps to day 1, so the result is always the
     * first of the target month.
     */
    public static Date addMonthsToDate(Date currentDate, int addMonths) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(currentDate);
        instance.add(Calendar.MONTH, addMonths);
        instance.set(Calendar.DAY_OF_MONTH, 1);
        return instance.getTime();
    }

    /**
     * Shifts the year by addYear and snaps to day 1 but keeps the month, so the result is the
     * first of the same month in the target year.
     */
    public static Date addYearToDate(Date currentDate, int addYear) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(currentDate);
        instance.add(Calendar.YEAR, addYear);
        instance.set(Calendar.DAY_OF_MONTH, 1);
        return instance.getTime();
    }

    /**
     * Counts months between two dates after ordering them. Checking end + 1 day for day 1 tells
     * whether end is the last day of its month. When start is on the 1st and end on a month's last
     * day, the count includes both months, e.g. from the 1st of month M to the last day of M+2
     * gives 2 + 1 = 3. Otherwise it is the plain month-field difference, e.g. the 15th of M to the
     * 20th of M+2 gives 2.
     */
    public static int getMonth(Date startDate, Date endDate) {
        if (startDate.after(endDate)) {
            Date swapData = startDate;
            startDate = endDate;
            endDate = swapData;
        }
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(startDate);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(endDate);
        Calendar tempCalendar = Calendar.getInstance();
        tempCalendar.setTime(endDate);
        tempCalendar.add(Calendar.DATE, +1);
        int yearOne = endCalendar.get(Calendar.YEAR)
                - startCalendar.get(Calendar.YEAR);
        int monthOne = endCalendar.get(Calendar.MONTH)
                - startCalendar.get(Calendar.MONTH);
        if ((startCalendar.get(Calendar.DATE) == 1)
                && (tempCalendar.get(Calendar.DATE) == 1)) { // 开始日期是否为1日.结算日期+1是否为1日
            return yearOne * 12 + monthOne + 1;
        }// 开始日期不等于1日并且结算日期+1等于1日
        else if ((startCalendar.get(Calendar.DATE) != 1)
                && (tempCalendar.get(Calendar.DATE) == 1)) {
            return yearOne * 12 + monthOne;
        }// 开始日期等于1日并且结算日期+1不等于1日.需要减掉结算当月
        else if ((startCalendar.get(Calendar.DATE) == 1)
                && (tempCalendar.get(Calendar.DATE) != 1)) {
            return yearOne * 12 + monthOne;
        } else if (yearOne * 12 + monthOne - 1 < 0) {
            return 0;
        } else {// 开始日期不等于1日并且结算日期+1不等于1日．需要减掉结算当月并加一.
            return yearOne * 12 + monthOne;
        }
    }

    // 获取下个月
    public static Date getNextMonth(Date currentDate) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(currentDate);
        instance.add(Calendar.MONTH, 1);
        instance.set(Calendar.DAY_OF_MONTH, 1);
        if (System.currentTimeMillis() > instance.getTimeInMillis()) {
            return instance.getTime();
        }
        return currentDate;
    }

    // 获取上年
    public static Date getLastYear(Date currentDate) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(currentDate);
        instance.add(Calendar.YEAR, -1);
        instance.set(Calendar.MONTH, Calendar.JANUARY);
        instance.set(Calendar.DAY_OF_MONTH, 1);
        return instance.getTime();
    }

    // 获取下年
    public static Date getNextYear(Date currentDate) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(currentDate);
        instance.add(Calendar.YEAR, 1);
        instance.set(Calendar.MONTH, Calendar.JANUARY);
        instance.set(Calendar.DAY_OF_MONTH, 1);
        if (System.currentTimeMillis() > instance.getTimeInMillis()) {
            return instance.getTime();
        }
        return currentDate;
    }

    /**
     * Two dates count as the same week when both WEEK_OF_YEAR and the week-based year from
     * weekYear match, using the default locale's week rules. The values for now are read before
     * setTime reuses the same Calendar.
     */
    public static boolean isThisWeek(Date currentDate) {
        Calendar instance = Calendar.getInstance();
        int nowWeek = instance.get(Calendar.WEEK_OF_YEAR);
        int nowYear = weekYear(instance);
        instance.setTime(currentDate);
        int currtWeek = instance.get(Calendar.WEEK_OF_YEAR);
        return currtWeek == nowWeek && weekYear(instance) == nowYear;
    }

    /**
     * WEEK_OF_YEAR can belong to the neighbouring year near New Year. A late-December day in week
     * 1 is counted in the next year, and an early-January day in week 52 or 53 is counted in the
     * previous year. Without this, December's week 1 would wrongly equal the current year's week
     * 1.
     */
    private static int weekYear(Calendar cal) {
        int year = cal.get(Calendar.YEAR);
        int week = cal.get(Calendar.WEEK_OF_YEAR);
        if (week == 1 && cal.get(Calendar.MONTH) == Calendar.DECEMBER) {
            return year + 1;
        }
        if (week >= 52 && cal.get(Calendar.MONTH) == Calendar.JANUARY) {
            return year - 1;
        }
        return year;
    }

    /**
     * True when currentDate and now share the same yyyy-MM text in the default time zone.
     */
    public static boolean isThisMonth(Date currentDate) {
        return isThisTime(currentDate, "yyyy-MM");
    }

    /**
     * Returns true when currentDate falls on the calendar day before today, compared as yyyyMMdd
     * text.
     */
    public static boolean isThisDay(Date currentDate) {
        return isThisYestdayTime(currentDate, "yyyyMMdd");
    }

    /**
     * True when currentDate and now have the same four-digit year text.
     */
    public static boolean isThisYear(Date currentDate) {
        return isThisTime(currentDate, "yyyy");
    }

    /**
     * Both values are formatted with the same pattern, so only the fields in the pattern take part
     * in the comparison.
     */
    private static boolean isThisTime(Date currentDate, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        String param = sdf.format(currentDate);
        Date nowDate = new Date();
        String now = sdf.format(nowDate);
        if (param.equals(now)) {
            return true;
        }
        return false;
    }

    /**
     * Builds today's date at 00:00:00, steps back one day and compares the yyyyMMdd text.
     * Milliseconds are not reset, but the pattern ignores them.
     */
    private static boolean isThisYestdayTime(Date currentDate, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        String param = sdf.format(currentDate);

        Calendar now = Calendar.getInstance();
        now.set(Calendar.getInstance().get(Calendar.YEAR), Calendar
                        .getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.DATE), 0, 0, 0);
        now.add(Calendar.DAY_OF_MONTH, -1);
        String time = sdf.format(now.getTime());

        if (param.equals(time)) {
            return true;
        }
        return false;
    }

    /**
     * 获取start 与 end 之间的相差秒数，再减去12小时
     *
     * @param start
     * @param end
     * @return
     */
    public static int getSeconds(Date start, Date end) {
        Calendar calendarstart = Calendar.getInstance();
        Calendar calendarend = Calendar.getInstance();

        calendarstart.setTime(start);
        calendarend.setTime(end);
        long startTime = calendarstart.getTimeInMillis();
        long endTime = calendarend.getTimeInMillis();

        int seconds = (int) (Math.abs(endTime - startTime) / 1000);
        return (seconds - 43200);
    }

    /**
     * Absolute difference in whole seconds, without the 12-hour offset that getSeconds subtracts.
     */
    public static int getSeconds0(Date start, Date end) {
        Calendar calendarstart = Calendar.getInstance();
        Calendar calendarend = Calendar.getInstance();

        calendarstart.setTime(start);
        calendarend.setTime(end);
        long startTime = calendarstart.getTimeInMillis();
        long endTime = calendarend.getTimeInMillis();

        int seconds = (int) (Math.abs(endTime - startTime) / 1000);
        return (seconds);
    }

    // 传进来的时间是秒数，返回格式 "HH:mm"
    public static String getXTimeNo8(int timer) {
        // Adds 4 hours to the seconds value and formats it as HH:mm of that many epoch
        // milliseconds in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        timer = timer + 4 * 3600;
        // timer * 1000 is multiplied as int before boxing, so timer, after adding the 14400 s,
        // must stay below 2147484 for the milliseconds to be exact.
        return sdf.format(Long.valueOf(timer * 1000));
    }

    /**
     * Counts full years: the year difference is lowered by one when this year's birthday (month
     * and day) has not yet come. For example, with today the 10th of month 3 and a birthday on the
     * 12th of month 3, day is -2, so one year is taken off. A null birthTime returns 0.
     */
    public static int getAgeFromBirthTime(Date birthTime) {
        if (birthTime != null) {
            // 当前日期
            Calendar calendar = Calendar.getInstance();
            int yearNow = calendar.get(Calendar.YEAR);
            int monthNow = calendar.get(Calendar.MONTH) + 1;
            int dayOfMonthNow = calendar.get(Calendar.DAY_OF_MONTH);
            calendar.setTime(birthTime);
            int yearBirth = calendar.get(Calendar.YEAR);
            int monthBirth = calendar.get(Calendar.MONTH) + 1;
            int dayOfMonthBirth = calendar.get(Calendar.DAY_OF_MONTH);
            int age = yearNow - yearBirth;
            int month = monthNow - monthBirth;
            int day = dayOfMonthNow - dayOfMonthBirth;

            // The year difference is floored at 0 before the month and day adjustment below is
            // applied.
            age = age <= 0 ? 0 : age;
            if (month < 0) {
                age = age - 1;
            } else if (month == 0) {
                if (day < 0) {
                    age = age - 1;
                }
            }
            return age;
        }
        return 0;
    }

    public static boolean isAPM() {

        // Reads the current clock; AM_PM is judged in the default time zone of
        // Calendar.getInstance.
        long times = System.currentTimeMillis();

        Calendar cal = Calendar.getInstance();

        cal.setTimeInMillis(times);
        int amPm = cal.get(Calendar.AM_PM);

        // AM_PM is AM before noon, so this is true only in the afternoon.
        if (amPm == Calendar.AM) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Labels dateo relative to today's midnight in the default time zone. Dates before yesterday
     * and dates from tomorrow onward are shown in full. Yesterday gets the yestoday resource.
     * Today is split into hour bands: [0,6) zero_day, [6,9) moring_day, [9,11) moring2_day,
     * [11,13) mid_day, [13,16) afterom_day, [16,19) lightdark_day, [19,22) night_day and [22,24)
     * deep_night_day, each followed by a space and getTime. Example: 14:30 today gives the
     * afterom_day text plus " 14:30:00".
     */
    public static String getAutoTime(Date dateo) {
        if(dateo == null){
            return "";
        }
        Calendar cale = Calendar.getInstance();
        cale.setTime(dateo);
        Calendar calendar = Calendar.getInstance();
        // Only the clock fields are reset, so calendar becomes today's midnight while keeping
        // today's date; oldTime is the reference for every band below.
        calendar.set(Calendar.HOUR_OF_DAY, 0);// 时
        calendar.set(Calendar.MINUTE, 0);// 分
        calendar.set(Calendar.SECOND, 0);// 秒
        calendar.set(Calendar.MILLISECOND, 0);// 毫秒
        long curTime = cale.getTimeInMillis();
        long oldTime = calendar.getTimeInMillis();
        // Dates more than 15 days before today's midnight use getBaseDate within the current year
        // and getDateOneYear otherwise; both use the same full slash layout.
        if (curTime < oldTime - 15 * 24 * 3600 * 1000L) {
            if (cale.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
                return getBaseDate(dateo);
            } else {
                return getDateOneYear(dateo);
            }
        } else if (curTime < oldTime - 2 * 24 * 3600 * 1000L) {
            return getBaseDate(dateo);
        } else if (curTime < oldTime - 24 * 3600 * 1000L) {
            return getBaseDate(dateo);
        } else if (curTime < oldTime) {
            return UIUtils.getString(R.string.yestoday) + " " + getTime(dateo);
        } else if (curTime < oldTime + 6 * 3600 * 1000L) {
            return UIUtils.getString(R.string.zero_day) + " " + getTime(dateo);
        } else if (curTime < oldTime + 9 * 3600 * 1000L) {
            return UIUtils.getString(R.string.moring_day) + " " + getTime(dateo);
        } else if (curTime < oldTime + 11 * 3600 * 1000L) {
            return UIUtils.getString(R.string.moring2_day) + " " + getTime(dateo);
        } else if (curTime < oldTime + 13 * 3600 * 1000L) {
            return UIUtils.getString(R.string.mid_day) + " " + getTime(dateo);
        } else if (curTime < oldTime + 16 * 3600 * 1000L) {
            return UIUtils.getString(R.string.afterom_day) + " " + getTime(dateo);
        } else if (curTime < oldTime + 19 * 3600 * 1000L) {
            return UIUtils.getString(R.string.lightdark_day) + " " + getTime(dateo);
        } else if (curTime < oldTime + 22 * 3600 * 1000L) {
            return UIUtils.getString(R.string.night_day) + " " + getTime(dateo);
        } else if (curTime < oldTime + 24 * 3600 * 1000L) {
            return UIUtils.getString(R.string.deep_night_day) + " " + getTime(dateo);
        } else if (curTime < oldTime + 48 * 3600 * 1000L) {
            return getBaseDate(dateo);
        } else if (curTime < oldTime + 3 * 24 * 3600 * 1000L) {
            return getBaseDate(dateo);
        } else {
            return getDateOneYear(dateo);
        }
    }

    // 获取基本时间
    public static String getBaseDate(Date dateo) {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).format(dateo);
    }

    // 获取基本时间
    public static String getDateOneYear(Date dateo) {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).format(dateo);
    }

    // 日期
    public static String getDate(Date dateo) {
        return new SimpleDateFormat("MM/dd", Locale.getDefault()).format(dateo);
    }

    // 时间
    public static String getTime(Date dateo) {
        return new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(dateo);
    }

    //星期几
    public static String getWeek(int index) {
        switch (index) {
            case 1:
                return UIUtils.getString(R.string.seven_day);
            case 2:
                return UIUtils.getString(R.string.one_day);
            case 3:
                return UIUtils.getString(R.string.two_day);
            case 4:
                return UIUtils.getString(R.string.three_day);
            case 5:
                return UIUtils.getString(R.string.four_day);
            case 6:
                return UIUtils.getString(R.string.fri_day);
            case 0:
            default:
                return UIUtils.getString(R.string.six_day);
        }
    }
}
