package com.renronex.isuke.isuke.utils;
import android.text.TextUtils;
import android.util.Log;

import com.renronex.isuke.isuke.base.BaseApplication;
import com.renronex.isuke.isuke.bean.DayHr;
import com.renronex.isuke.isuke.bean.MonthHr;
import com.renronex.isuke.isuke.bean.MonthSleep;
import com.renronex.isuke.isuke.bean.WeekHr;
import com.renronex.isuke.isuke.bean.WeekSleep;
import com.renronex.isuke.isuke.bean.YearHr;
import com.renronex.isuke.isuke.bean.YearSleep;

import java.io.IOException;
import java.io.InputStream;

/**
 * Fills the X placeholders in diagnosis HTML templates with report values. Each replaceFirst
 * changes only the first match, and a template with no match passes through unchanged.
 */
public class DocumentUtil {


    /**
     * Durations are formatted by getShowText, so a negative value leaves the label followed by an
     * empty string.
     */
    public static String replaceX(String html, WeekSleep weekSleep){

        return html.replaceFirst("深睡时长X分钟","深睡时长"+getShowText(weekSleep.getDeepDuraMin()))
                .replaceFirst("浅睡时长X分钟","浅睡时长"+getShowText(weekSleep.getLightDuraMin()))
                .replaceFirst("REM时长X分钟","REM时长"+getShowText(weekSleep.getRemDuraMin()))
                .replaceFirst("清醒时长X分钟","清醒时长"+getShowText(weekSleep.getWakeDuraSec()))
                .replaceFirst("平均睡眠时长X分钟","平均睡眠时长"+getShowText(weekSleep.getAvgDura()))
                .replaceFirst("X天睡眠时长低于",weekSleep.getLessSixDays()+"天睡眠时长低于")
                .replaceFirst("X天睡眠时长低于",weekSleep.getLessSixDays()+"天睡眠时长低于");
    }


    public static String replaceX(String html, MonthSleep monthSleep){
        return html.replaceFirst("深睡时长X分钟","深睡时长"+getShowText(monthSleep.getDeepDuraMin()))
                .replaceFirst("浅睡时长X分钟","浅睡时长"+getShowText(monthSleep.getLightDuraMin()))
                .replaceFirst("REM时长X分钟","REM时长"+getShowText(monthSleep.getRemDuraMin()))
                .replaceFirst("清醒时长X分钟","清醒时长"+getShowText(monthSleep.getWakeDuraSec()))
                .replaceFirst("平均睡眠时长X分钟","平均睡眠时长"+getShowText(monthSleep.getAvgDura()))
                .replaceFirst("X天睡眠时长低于",monthSleep.getLessSixDays()+"天睡眠时长低于")
                .replaceFirst("X天睡眠时长低于",monthSleep.getLessSixDays()+"天睡眠时长低于")
                .replaceFirst("平均睡眠时长为X分钟","平均睡眠时长为"+getShowText(monthSleep.getAvgDura()))
                .replaceFirst("X天平均睡眠时长低于",monthSleep.getLessSixDays()+"天平均睡眠时长低于");

    }



    public static String replaceX(String html, YearSleep yearSleep){
        html =html.replaceFirst("深睡时长X分钟","深睡时长"+getShowText(yearSleep.getDeepDuraMin()))
                .replaceFirst("浅睡时长X分钟","浅睡时长"+getShowText(yearSleep.getLightDuraMin()))
                .replaceFirst("REM时长X分钟","REM时长"+getShowText(yearSleep.getRemDuraMin()))
                .replaceFirst("清醒时长X分钟","清醒时长"+getShowText(yearSleep.getWakeDuraSec()))
                .replaceFirst("平均睡眠时长X分钟","平均睡眠时长"+getShowText(yearSleep.getAvgDura()))
                .replaceFirst("X天睡眠时长低于",yearSleep.getLessSixDays()+"天睡眠时长低于")
                .replaceFirst("X天睡眠时长低于",yearSleep.getLessSixDays()+"天睡眠时长低于");
        // With no months, the "X、X、X月" placeholder stays in the page as is.
        if (!TextUtils.isEmpty(yearSleep.getMonths())){
            // strip leading zeros from month numbers, e.g. "01" -> "1"
            html=html.replaceFirst("X、X、X月",yearSleep.getMonths().replaceAll("0(\\d+)","$1")+"月");
        }
        return html;
    }


    public static String replaceX(String html, DayHr dayHr){

        // The alert count is the sum of fast and slow events. Each value fills both the label form
        // and the "为X" sentence form.
        return html.replaceFirst("最高心率X","最高心率"+dayHr.getMax())
                .replaceFirst("最低心率X","最低心率"+dayHr.getMin())
                .replaceFirst("平均心率X","平均心率"+dayHr.getAvg())
                .replaceFirst("心动提醒X","心动提醒"+(dayHr.getQuickNum()+dayHr.getSlowNum()))
                .replaceFirst("最高心率为X","最高心率为"+dayHr.getMax())
                .replaceFirst("最低心率为X","最低心率为"+dayHr.getMin())
                .replaceFirst("平均心率为X","平均心率为"+dayHr.getAvg())
                .replaceFirst("心动提醒为X","心动提醒为"+(dayHr.getQuickNum()+dayHr.getSlowNum()));
    }


    public static String replaceX(String html, WeekHr weekHr) {
        Log.d("REPORT_LOG","WeekHr:"+weekHr.toString());
        html=html.replaceFirst("最高心率X","最高心率"+weekHr.getHrMax())
                .replaceFirst("最低心率X","最低心率"+weekHr.getHrMin())
                .replaceFirst("平均心率X","平均心率"+weekHr.getHrAvg())
                .replaceFirst("心动提醒X","心动提醒"+(weekHr.getHrQuickNum()+weekHr.getHrSlowNum()))
                .replaceFirst("最高心率为X","最高心率为"+weekHr.getHrMax())
                .replaceFirst("最低心率为X","最低心率为"+weekHr.getHrMin())
                .replaceFirst("平均心率为X","平均心率为"+weekHr.getHrAvg())
                .replaceFirst("心动提醒为X","心动提醒为"+(weekHr.getHrQuickNum()+weekHr.getHrSlowNum()));
        // The patterns are regexes, so a replacement value holding "$" or "\" would be read as a
        // group reference or escape.
        if (weekHr.getQucikTimesDays()!=null&&!TextUtils.isEmpty(weekHr.getQucikTimesDays())){
            // The value is "days-count" split on "-": index 0 is days, index 1 is the count. For
            // example, "2-5" gives "有2天…共计5次". When the value is null or empty, the placeholder is
            // left in place.
            html=html.replaceFirst("有X天发生过心动过速现象，共计X次","有"+weekHr.getQucikTimesDays().split("-")[0]+"天发生过心动过速现象,共计"+weekHr.getQucikTimesDays().split("-")[1]+"次");
        }
        if (weekHr.getSlowTimesDays()!=null&&!TextUtils.isEmpty(weekHr.getSlowTimesDays())){
            html=html.replaceFirst("有X天发生过心动过缓现象，共计X次","有"+weekHr.getSlowTimesDays().split("-")[0]+"天发生过心动过缓现象,共计"+weekHr.getSlowTimesDays().split("-")[1]+"次");
        }
        if (weekHr.getQuickAndslowDays()!=null&&!TextUtils.isEmpty(weekHr.getQuickAndslowDays())){
            html=html.replaceFirst("有X天发生过心动过速和过缓现象，共计X次","有"+weekHr.getQuickAndslowDays().split("-")[0]+"天发生过心动过速和过缓现象,共计"+weekHr.getQuickAndslowDays().split("-")[1]+"次");
        }
        return html;
    }


    public static String replaceX(String html, MonthHr monthHr){
        html=html.replaceFirst("最高心率X","最高心率"+monthHr.getHrMax())
                .replaceFirst("最低心率X","最低心率"+monthHr.getHrMin())
                .replaceFirst("平均心率X","平均心率"+monthHr.getHrAvg())
                .replaceFirst("心动提醒X","心动提醒"+(monthHr.getHrQuickNum()+monthHr.getHrSlowNum()))
                .replaceFirst("最高心率为X","最高心率为"+monthHr.getHrMax())
                .replaceFirst("最低心率为X","最低心率为"+monthHr.getHrMin())
                .replaceFirst("平均心率为X","平均心率为"+monthHr.getHrAvg())
                .replaceFirst("心动提醒为X","心动提醒为"+(monthHr.getHrQuickNum()+monthHr.getHrSlowNum()));
        if (monthHr.getQucikTimesDays()!=null&&!TextUtils.isEmpty(monthHr.getQucikTimesDays())){
            html=html.replaceFirst("有X天发生过心动过速现象，共计X次","有"+monthHr.getQucikTimesDays().split("-")[0]+"天发生过心动过速现象,共计"+monthHr.getQucikTimesDays().split("-")[1]+"次");
        }
        if (monthHr.getSlowTimesDays()!=null&&!TextUtils.isEmpty(monthHr.getSlowTimesDays())){
            html=html.replaceFirst("有X天发生过心动过缓现象，共计X次","有"+monthHr.getSlowTimesDays().split("-")[0]+"天发生过心动过缓现象,共计"+monthHr.getSlowTimesDays().split("-")[1]+"次");
        }
        if (monthHr.getQuickAndslowDays()!=null&&!TextUtils.isEmpty(monthHr.getQuickAndslowDays())){
            html=html.replaceFirst("有X天发生过心动过速和过缓现象，共计X次","有"+monthHr.getQuickAndslowDays().split("-")[0]+"天发生过心动过速和过缓现象,共计"+monthHr.getQuickAndslowDays().split("-")[1]+"次");
        }
        return html;
    }


    public static String replaceX(String html, YearHr yearHr){
        html=html.replaceFirst("最高心率X","最高心率"+yearHr.getHrMax())
                .replaceFirst("最低心率X","最低心率"+yearHr.getHrMin())
                .replaceFirst("平均心率X","平均心率"+yearHr.getHrAvg())
                .replaceFirst("心动提醒X","心动提醒"+(yearHr.getHrQuickNum()+yearHr.getHrSlowNum()))
                .replaceFirst("最高心率为X","最高心率为"+yearHr.getHrMax())
                .replaceFirst("最低心率为X","最低心率为"+yearHr.getHrMin())
                .replaceFirst("平均心率为X","平均心率为"+yearHr.getHrAvg())
                .replaceFirst("心动提醒为X","心动提醒为"+(yearHr.getHrQuickNum()+yearHr.getHrSlowNum()));
        if (yearHr.getQucikTimesDays()!=null&&!TextUtils.isEmpty(yearHr.getQucikTimesDays())){
            // In the year report, the first number counts months (个月) rather than days, in the
            // same "n-count" form.
            html=html.replaceFirst("有X个月发生过心动过速现象，共计X次","有"+yearHr.getQucikTimesDays().split("-")[0]+"个月发生过心动过速现象,共计"+yearHr.getQucikTimesDays().split("-")[1]+"次");
        }
        if (yearHr.getSlowTimesDays()!=null&&!TextUtils.isEmpty(yearHr.getSlowTimesDays())){
            html=html.replaceFirst("有X个月发生过心动过缓现象，共计X次","有"+yearHr.getSlowTimesDays().split("-")[0]+"个月发生过心动过缓现象,共计"+yearHr.getSlowTimesDays().split("-")[1]+"次");
        }
        if (yearHr.getQuickAndslowDays()!=null&&!TextUtils.isEmpty(yearHr.getQuickAndslowDays())){
            html=html.replaceFirst("有X个月发生过心动过速和过缓现象，共计X次","有"+yearHr.getQuickAndslowDays().split("-")[0]+"个月发生过心动过速和过缓现象,共计"+yearHr.getQuickAndslowDays().split("-")[1]+"次");
        }
        return html;
    }





    /**
     * 读取assets目录下的单个html文件
     * @param fileName 文件名，根据这个文件名去读取
     * @return  返回读到的html数据
     */
    public static String readAssetsHtml(String fileName) {
        InputStream is = null;
        try {
            is = BaseApplication.getmContext().getAssets().open("诊断文案/"+fileName + ".html");
            int size = is.available();
            // Read the entire asset into a local byte buffer.
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // Convert the buffer into a string.
            String text = new String(buffer, "utf-8");
            return text;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // On IOException, this message is returned instead of null, so callers always get a
        // String.
        return "读取错误，请检查文件名";
    }


    /**
     * Formats minutes. For example, 135 gives "2时15分", 120 gives "2时0分", 45 gives "45分" and 0
     * gives "0分". Negative input returns "".
     */
    public static String getShowText(int min){
        String res="";
        if(min>0){
            int hour=min/60;
            int mi=min%60;
            if (hour>0){
                res=hour+"时"+mi+"分";
            }else {
                res=mi+"分";
            }
        }else if(min==0){
            res=min+"分";
        }
        return res;
    }

    /**
     * Formats seconds. For example, 3725 gives "1时2分" and 125 gives "2分", with leftover seconds
     * dropped once minutes exist. 59 gives "59秒" and a negative value gives "--分".
     */
    public static String getShowTextSecond(int s){
        if (s<0){
            return "--分";
        } else if (s==0){
            return "0分";
        }else {
            long hour=s/60/60;
            long min=s%3600/60;
            int second=s%3600%60;
            if (hour>0){
                return hour+"时"+min+"分";
            }else if (min>0){
                return min+"分";
            }else {
                return second+"秒";
            }
        }
    }


}
