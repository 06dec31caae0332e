package com.renronex.isuke.isuke.utils;

import com.renronex.isuke.isuke.bean.DayBlood;
import com.renronex.isuke.isuke.bean.DayPressure;
import com.renronex.isuke.isuke.bean.DayRr;
import com.renronex.isuke.isuke.bean.DayStatus;
import com.renronex.isuke.isuke.bean.MonthPressure;
import com.renronex.isuke.isuke.bean.MonthStatus;
import com.renronex.isuke.isuke.bean.WeekBlood;
import com.renronex.isuke.isuke.bean.WeekPressure;
import com.renronex.isuke.isuke.bean.WeekRr;
import com.renronex.isuke.isuke.bean.WeekStatus;
import com.renronex.isuke.isuke.bean.YearPressure;
import com.renronex.isuke.isuke.bean.YearStatus;
import com.renronex.isuke.isuke.net.zjw.bean.GetDayPressureBean;
import com.renronex.isuke.isuke.net.zjw.bean.GetTemperatureBean;
import java.util.List;

/**
 * Builds display text by filling placeholder phrases with measured values for blood pressure,
 * pressure, activity, temperature and respiration records.
 */
public class DocumentUtil {

    /**
     * 日血压报告解读
     */
    public static String replaceX(String showContent, DayBlood dayBlood, int whichSelect){
        if(dayBlood.getFlag() == 1){//已校准
            // replaceFirst reads the pattern as a regular expression, so each placeholder phrase
            // must stay free of regex metacharacters. Only the first match is filled.
            showContent = showContent.replaceFirst("平均血压值为X","平均血压值为"+dayBlood.getSbpAvg()+"/"+dayBlood.getDbpAvg()) ;
            showContent = showContent.replaceFirst("平均收缩压为X","平均收缩压为"+dayBlood.getSbpAvg()) ;
            showContent = showContent.replaceFirst("平均舒张压为X","平均舒张压为"+dayBlood.getDbpAvg()) ;
            // The uncalibrated warning is removed only when flag is 1, so the else branch leaves
            // it in the text.
            showContent = showContent.replace("该血压值数据未校准，可能存在较大误差，建议校准后持续监测。<br>","");

        }else {//未校准
            showContent = showContent.replaceFirst("平均血压值为X","平均血压值为"+dayBlood.getSbpAvg()+"/"+dayBlood.getDbpAvg()) ;
            // When uncalibrated, the average phrase is reworded as a fluctuation range, max minus
            // min. For example, 142 and 118 give 24.
            showContent = showContent.replaceFirst("平均收缩压为X","收缩压波动幅度为"+(dayBlood.getSbpMax()-dayBlood.getSbpMin())) ;
            showContent = showContent.replaceFirst("平均舒张压为X","舒张压波动幅度为"+(dayBlood.getDbpMax()-dayBlood.getDbpMin())) ;
        }

        // 按所选时间段替换"您在X"
        if(whichSelect == 0){
            showContent = showContent.replace("您在X","您在此次");
        }else if(whichSelect == 1){
            showContent = showContent.replace("您在X","您在本周");
        }else if(whichSelect == 2){
            showContent = showContent.replace("您在X","您在本月");
        }else if(whichSelect == 3){
            showContent = showContent.replace("您在X","您在本年");
        }

        return showContent;
    }


    /**
     * 周血压报告解读
     */
    public static String replaceX(String showContent, WeekBlood weekBlood, int whichSelect){

        if(weekBlood.getFlag() == 1){//已校准
            showContent = showContent.replaceFirst("平均血压值为X","平均血压值为"+weekBlood.getSbpAvg()+"/"+weekBlood.getDbpAvg()) ;
            showContent = showContent.replaceFirst("平均收缩压为X","平均收缩压为"+weekBlood.getSbpAvg()) ;
            showContent = showContent.replaceFirst("平均舒张压为X","平均舒张压为"+weekBlood.getDbpAvg()) ;
            showContent = showContent.replace("该血压值数据未校准，可能存在较大误差，建议校准后持续监测。<br>","");

        }else {//未校准
            showContent = showContent.replaceFirst("平均血压值为X","平均血压值为"+weekBlood.getSbpAvg()+"/"+weekBlood.getDbpAvg()) ;
            showContent = showContent.replaceFirst("平均收缩压为X","收缩压波动幅度为"+(weekBlood.getSbpMax()-weekBlood.getSbpMin())) ;
            showContent = showContent.replaceFirst("平均舒张压为X","舒张压波动幅度为"+(weekBlood.getDbpMax()-weekBlood.getDbpMin())) ;
        }

        // 按所选时间段替换"您在X"
        if(whichSelect == 0){
            showContent = showContent.replace("您在X","您在此次");
        }else if(whichSelect == 1){
            showContent = showContent.replace("您在X","您在本周");
        }else if(whichSelect == 2){
            showContent = showContent.replace("您在X","您在本月");
        }else if(whichSelect == 3){
            showContent = showContent.replace("您在X","您在本年");
        }

        return showContent;

    }


    /**
     * 周精神压力
     */
    public static String replaceX(String showContent, WeekPressure weekPressure){

        // The string is read as "days-highest"; index 0 fills the day count and index 1 the
        // highest index. For example, "4-87" gives 87 and 4.
        showContent = showContent.replaceFirst("最高指数为X","最高指数为"+weekPressure.getGreatTwentyFiveDays().split("-")[1]) ;
        showContent = showContent.replaceFirst("X天精神压力值偏大",weekPressure.getGreatTwentyFiveDays().split("-")[0]+"天精神压力值偏大") ;

        return showContent;

    }


    /**
     * 月精神压力
     */
    public static String replaceX(String showContent, MonthPressure monthPressure){

        showContent = showContent.replaceFirst("最高指数为X","最高指数为"+monthPressure.getGreatTwentyFiveDays().split("-")[1]) ;
        showContent = showContent.replaceFirst("X天精神压力值偏大",monthPressure.getGreatTwentyFiveDays().split("-")[0]+"天精神压力值偏大") ;

        return showContent;

    }


    /**
     * 年精神压力
     */
    public static String replaceX(String showContent, YearPressure yearPressure){

        showContent = showContent.replaceFirst("最高指数为X","最高指数为"+yearPressure.getGreatTwentyFiveDays().split("-")[1]) ;
        // The yearly form counts months, not days, so the first part of the same "A-B" string is
        // shown with 个月.
        showContent = showContent.replaceFirst("X个月精神压力值偏大",yearPressure.getGreatTwentyFiveDays().split("-")[0]+"个月精神压力值偏大") ;

        return showContent;

    }

    /**
     * 日监护报告解读
     */
    public static String replaceX(String showContent, DayStatus thingStatus){

        showContent = showContent.replaceFirst("体动时长X时X分钟","体动时长"+ getShowTextSecond(thingStatus.getActualMoveDura())) ;
        // The ratio is inserted as given and only the percent sign is added.
        showContent = showContent.replaceFirst("在床总时长的X%","在床总时长的"+thingStatus.getMoveAndSleepRatio()+"%") ;
        showContent = showContent.replaceFirst("X次脱离监护超时现象",thingStatus.getLeaveExceptionTime()+"次脱离监护超时现象") ;

        return showContent;

    }

    /**
     * 周监护报告解读
     */
    public static String replaceX(String showContent, WeekStatus weekStatus){//周监护
        showContent = showContent.replaceFirst("体动时长X时X分钟","体动时长"+ getShowTextSecond(weekStatus.getActualMoveDura())) ;
        // Both duration phrasings get the same value. "体动时长X时X分钟" cannot match the "共计" form, so
        // the order of these two lines does not matter.
        showContent = showContent.replaceFirst("体动时长共计X时X分钟","体动时长共计"+ getShowTextSecond(weekStatus.getActualMoveDura())) ;
        showContent = showContent.replaceFirst("在床总时长的X%","在床总时长的"+weekStatus.getMoveAndSleepRatio()+"%") ;
        showContent = showContent.replaceFirst("X次脱离监护超时现象",weekStatus.getLeaveExceptionTime()+"次脱离监护超时现象") ;

        return showContent;
    }

    /**
     * 月监护报告解读
     */
    public static String replaceX(String showContent, MonthStatus monthStatus){//月监护

        showContent = showContent.replaceFirst("体动时长X时X分钟","体动时长"+ getShowTextSecond(monthStatus.getActualMoveDura())) ;
        showContent = showContent.replaceFirst("体动时长共计X时X分钟","体动时长共计"+ getShowTextSecond(monthStatus.getActualMoveDura())) ;
        showContent = showContent.replaceFirst("在床总时长的X%","在床总时长的"+monthStatus.getMoveAndSleepRatio()+"%") ;
        showContent = showContent.replaceFirst("X次脱离监护超时现象",monthStatus.getLeaveExceptionTime()+"次脱离监护超时现象") ;

        return showContent;

    }

    /**
     * 年监护报告解读
     */
    public static String replaceX(String showContent, YearStatus yearStatus){//年监护

        showContent = showContent.replaceFirst("体动时长X时X分钟","体动时长"+ getShowTextSecond(yearStatus.getActualMoveDura())) ;
        showContent = showContent.replaceFirst("体动时长共计X时X分钟","体动时长共计"+ getShowTextSecond(yearStatus.getActualMoveDura())) ;
        showContent = showContent.replaceFirst("在床总时长的X%","在床总时长的"+yearStatus.getMoveAndSleepRatio()+"%") ;
        showContent = showContent.replaceFirst("X次脱离监护超时现象",yearStatus.getLeaveExceptionTime()+"次脱离监护超时现象") ;

        return showContent;

    }

    /**
     * 找到数组内的最大值
     */
    public static int findMax(DayPressure jsonBean) {
        // Starts at 0, so null or empty data and all-non-positive values all return 0. For values
        // 3, 7 and 5 it returns 7. Despite its name, index holds the largest value, not a
        // position.
        int index = 0 ;
        List<DayPressure.DataBean> data = jsonBean.getData();
        if(data == null || jsonBean.getData().size() == 0){
            return index;
        }
        for (int i = 0; i < jsonBean.getData().size(); i++) {
            DayPressure.DataBean aaFindBean = jsonBean.getData().get(i) ;
            if(aaFindBean.getValue() > index){
                index = aaFindBean.getValue() ;
            }

        }
        return index;
    }

    /**
     * 找到数组内的最大值
     */
    public static int findNewMax(GetDayPressureBean.DataBeanX jsonBean) {
        // Same rule as findMax: returns 0 for null, empty or non-positive data.
        int index = 0 ;
        List<GetDayPressureBean.DataBeanX.DataBean> data = jsonBean.getData();
        if(data == null || jsonBean.getData().size() == 0){
            return index;
        }
        for (int i = 0; i < jsonBean.getData().size(); i++) {
            GetDayPressureBean.DataBeanX.DataBean aaFindBean = jsonBean.getData().get(i) ;
            if(aaFindBean.getValue() > index){
                index = aaFindBean.getValue() ;
            }

        }
        return index;
    }

    /**
     * 体温报告解读
     */
    public static String replaceX2(String showContent, GetTemperatureBean.DataBean tempBean){

        // Shown as "min-max", for example 36.1-37.2.
        showContent = showContent.replaceFirst("体温范围为X","体温范围为"+tempBean.getMin()+"-"+tempBean.getMax()) ;
        showContent = showContent.replaceFirst("平均体温为X","平均体温为"+tempBean.getAvg()) ;

        return showContent;

    }


    /**
     * 日呼吸报告解读
     */
    public static String replaceX(String showContent, DayRr rr){

        showContent = showContent.replaceFirst("最高呼吸频率为X","最高呼吸频率为"+rr.getMax()) ;
        showContent = showContent.replaceFirst("最低呼吸频率为X","最低呼吸频率为"+rr.getMin()) ;
        showContent = showContent.replaceFirst("平均呼吸频率为X","平均呼吸频率为"+rr.getAvg()) ;


        // These are separate phrasings without "为". They cannot match the "为X" forms already
        // filled, so both sets can be present in one template.
        showContent = showContent.replaceFirst("最高呼吸频率X","最高呼吸频率"+rr.getMax()) ;
        showContent = showContent.replaceFirst("最低呼吸频率X","最低呼吸频率"+rr.getMin()) ;
        showContent = showContent.replaceFirst("平均呼吸频率X","平均呼吸频率"+rr.getAvg()) ;
        showContent = showContent.replaceFirst("疑似呼吸暂停X","疑似呼吸暂停"+rr.getStopNum()) ;
        // The reminder total is quick plus stop plus slow. For example, 2, 1 and 3 give 6. "呼吸提醒X"
        // does not match "呼吸提醒共计X", so the next line still finds its own placeholder.
        showContent = showContent.replaceFirst("呼吸提醒X","呼吸提醒"+(rr.getQuickNum()+rr.getStopNum()+rr.getSlowNum())) ;
        showContent = showContent.replaceFirst("呼吸提醒共计X","呼吸提醒共计"+(rr.getQuickNum()+rr.getStopNum()+rr.getSlowNum())) ;

        return showContent;

    }

    /**
     * 周呼吸报告解读
     */
    public static String replaceX(String showContent, WeekRr rr){

        // Each day string must be "days-count" with one hyphen and no sign. A value with no hyphen
        // throws on index 1, and "-3-5" splits into "", "3", "5".
        showContent = showContent.replaceFirst("X天发生过睡眠呼吸过速现象，共计X", rr.getQucikDays().split("-")[0]+"天发生过睡眠呼吸过速现象，共计"+rr.getQucikDays().split("-")[1]) ;
        showContent = showContent.replaceFirst("1天发生过睡眠呼吸过速现象，共计X", "1天发生过睡眠呼吸过速现象，共计"+rr.getQucikDays().split("-")[1]) ;

        showContent = showContent.replaceFirst("X天发生过睡眠呼吸过慢现象，共计X", rr.getSlowDays().split("-")[0]+"天发生过睡眠呼吸过慢现象，共计"+rr.getSlowDays().split("-")[1]) ;
        showContent = showContent.replaceFirst("1天发生过睡眠呼吸过慢现象，共计X", "1天发生过睡眠呼吸过慢现象，共计"+rr.getSlowDays().split("-")[1]) ;

        // Runs before the generic phrases below, so each sentence's trailing X takes this
        // day-count string's second part and not the per-visit stop or reminder totals those
        // phrases would otherwise insert.
        showContent = showContent.replaceFirst("X天发生过疑似呼吸暂停X", rr.getStopDays().split("-")[0]+"天发生过疑似呼吸暂停"+rr.getStopDays().split("-")[1]) ;


        showContent = showContent.replaceFirst("X天发生过呼吸过速和过缓现象，共计X", rr.getQuickAndSlowDays().split("-")[0]+"天发生过呼吸过速和过缓现象，共计"+rr.getQuickAndSlowDays().split("-")[1]) ;
        showContent = showContent.replaceFirst("1天发生过呼吸过速和过缓现象，共计X", "1天发生过呼吸过速和过缓现象，共计"+rr.getQuickAndSlowDays().split("-")[1]) ;


        // These three phrases end in "呼吸提醒共计X" and must be filled before the generic "呼吸提醒共计X"
        // pass, which would otherwise claim their trailing X.
        showContent = showContent.replaceFirst("X天发生过疑似呼吸暂停和呼吸过速现象，呼吸提醒共计X", rr.getQuickAndStopDays().split("-")[0]+"天发生过疑似呼吸暂停和呼吸过速现象，呼吸提醒共计"+rr.getQuickAndStopDays().split("-")[1]) ;
        showContent = showContent.replaceFirst("X天发生过疑似呼吸暂停和呼吸过缓现象，呼吸提醒共计X", rr.getSlowAndStopDays().split("-")[0]+"天发生过疑似呼吸暂停和呼吸过缓现象，呼吸提醒共计"+rr.getSlowAndStopDays().split("-")[1]) ;
        showContent = showContent.replaceFirst("X天发生过疑似呼吸暂停、呼吸过速和呼吸过缓现象，呼吸提醒共计X", rr.getQuickAndSlowAndStopDays().split("-")[0]+"天发生过疑似呼吸暂停、呼吸过速和呼吸过缓现象，呼吸提醒共计"+rr.getQuickAndSlowAndStopDays().split("-")[1]) ;

        showContent = showContent.replaceFirst("最高呼吸频率为X","最高呼吸频率为"+rr.getRrMax()) ;
        showContent = showContent.replaceFirst("最低呼吸频率为X","最低呼吸频率为"+rr.getRrMin()) ;
        showContent = showContent.replaceFirst("平均呼吸频率为X","平均呼吸频率为"+rr.getRrAvg()) ;

        showContent = showContent.replaceFirst("最高呼吸频率X","最高呼吸频率"+rr.getRrMax()) ;
        showContent = showContent.replaceFirst("最低呼吸频率X","最低呼吸频率"+rr.getRrMin()) ;
        showContent = showContent.replaceFirst("平均呼吸频率X","平均呼吸频率"+rr.getRrAvg()) ;
        showContent = showContent.replaceFirst("疑似呼吸暂停X","疑似呼吸暂停"+rr.getRrStopNum()) ;
        showContent = showContent.replaceFirst("呼吸提醒X","呼吸提醒"+(rr.getRrQuickNum()+rr.getRrStopNum()+rr.getRrSlowNum())) ;
        showContent = showContent.replaceFirst("呼吸提醒共计X","呼吸提醒共计"+(rr.getRrQuickNum()+rr.getRrStopNum()+rr.getRrSlowNum())) ;

        return showContent;

    }



}
