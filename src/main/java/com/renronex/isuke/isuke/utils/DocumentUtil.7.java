package com.renronex.isuke.isuke.utils;

import com.renronex.isuke.isuke.bean.DaySleep;
import com.renronex.isuke.isuke.bean.MonthRr;
import com.renronex.isuke.isuke.bean.YearRr;

// The replaceX overloads fill the placeholder X marks in a text with breathing-rate and sleep figures.
public class DocumentUtil {

    /**
     * replaceFirst treats the first argument as a regex and the second as a replacement, so '$' or
     * '\' in a value is interpreted. New patterns need regex metacharacters escaped. Only the
     * first match of each pattern is filled.
     */
    public static String replaceX(String content, MonthRr monthRr) {
        // Each getter returns "first-second", for example "3-12", which gives "3天…共计12". A value
        // without a hyphen leaves split with one element, and [1] throws
        // ArrayIndexOutOfBoundsException.
        content = content.replaceFirst("X天发生过睡眠呼吸过速现象，共计X", monthRr.getQucikDays().split("-")[0] + "天发生过睡眠呼吸过速现象，共计" + monthRr.getQucikDays().split("-")[1]);
        // This fills a template whose day count is already a literal 1, where only the trailing X
        // is left.
        content = content.replaceFirst("1天发生过睡眠呼吸过速现象，共计X", "1天发生过睡眠呼吸过速现象，共计" + monthRr.getQucikDays().split("-")[1]);
        content = content.replaceFirst("X天发生过睡眠呼吸过慢现象，共计X", monthRr.getSlowDays().split("-")[0] + "天发生过睡眠呼吸过慢现象，共计" + monthRr.getSlowDays().split("-")[1]);
        content = content.replaceFirst("1天发生过睡眠呼吸过慢现象，共计X", "1天发生过睡眠呼吸过慢现象，共计" + monthRr.getSlowDays().split("-")[1]);
        content = content.replaceFirst("X天发生过疑似呼吸暂停X", monthRr.getStopDays().split("-")[0] + "天发生过疑似呼吸暂停" + monthRr.getStopDays().split("-")[1]);
        content = content.replaceFirst("X天发生过呼吸过速和过缓现象，共计X", monthRr.getQuickAndSlowDays().split("-")[0] + "天发生过呼吸过速和过缓现象，共计" + monthRr.getQuickAndSlowDays().split("-")[1]);
        content = content.replaceFirst("1天发生过呼吸过速和过缓现象，共计X", "1天发生过呼吸过速和过缓现象，共计" + monthRr.getQuickAndSlowDays().split("-")[1]);
        content = content.replaceFirst("X天发生过疑似呼吸暂停和呼吸过速现象，呼吸提醒共计X", monthRr.getQuickAndStopDays().split("-")[0] + "天发生过疑似呼吸暂停和呼吸过速现象，呼吸提醒共计" + monthRr.getQuickAndStopDays().split("-")[1]);
        content = content.replaceFirst("X天发生过疑似呼吸暂停和呼吸过缓现象，呼吸提醒共计X", monthRr.getSlowAndStopDays().split("-")[0] + "天发生过疑似呼吸暂停和呼吸过缓现象，呼吸提醒共计" + monthRr.getSlowAndStopDays().split("-")[1]);
        content = content.replaceFirst("X天发生过疑似呼吸暂停、呼吸过速和呼吸过缓现象，呼吸提醒共计X", monthRr.getQuickAndSlowAndStopDays().split("-")[0] + "天发生过疑似呼吸暂停、呼吸过速和呼吸过缓现象，呼吸提醒共计" + monthRr.getQuickAndSlowAndStopDays().split("-")[1]);
        content = content.replaceFirst("X天出现过呼吸过速，提醒次数为X", monthRr.getQucikDays().split("-")[0] + "天出现过呼吸过速，提醒次数为" + monthRr.getQucikDays().split("-")[1]);
        content = content.replaceFirst("X天出现过呼吸过缓，提醒次数为X", monthRr.getSlowDays().split("-")[0] + "天出现过呼吸过缓，提醒次数为" + monthRr.getSlowDays().split("-")[1]);
        content = content.replaceFirst("X天出现过疑似呼吸暂停，共发生X", monthRr.getStopDays().split("-")[0] + "天出现过疑似呼吸暂停，共发生" + monthRr.getStopDays().split("-")[1]);
        // The "为X" forms run before the bare "X" forms, because the bare patterns do not match
        // text that has "为" between the label and the X.
        content = content.replaceFirst("最高呼吸频率为X", "最高呼吸频率为" + monthRr.getRrMax());
        content = content.replaceFirst("最低呼吸频率为X", "最低呼吸频率为" + monthRr.getRrMin());
        content = content.replaceFirst("平均呼吸频率为X", "平均呼吸频率为" + monthRr.getRrAvg());
        content = content.replaceFirst("最高呼吸频率X", "最高呼吸频率" + monthRr.getRrMax());
        content = content.replaceFirst("最低呼吸频率X", "最低呼吸频率" + monthRr.getRrMin());
        content = content.replaceFirst("平均呼吸频率X", "平均呼吸频率" + monthRr.getRrAvg());
        // This must stay after the day-count sentences. They also end in "疑似呼吸暂停X", and running
        // this first would put the stop count where their own count belongs.
        content = content.replaceFirst("疑似呼吸暂停X", "疑似呼吸暂停" + monthRr.getRrStopNum());
        // This pattern does not match "呼吸提醒共计X", because "共" follows "提醒". Either order of these
        // two calls gives the same result.
        content = content.replaceFirst("呼吸提醒X", "呼吸提醒" + (monthRr.getRrQuickNum() + monthRr.getRrStopNum() + monthRr.getRrSlowNum()));
        content = content.replaceFirst("呼吸提醒共计X", "呼吸提醒共计" + (monthRr.getRrQuickNum() + monthRr.getRrStopNum() + monthRr.getRrSlowNum()));
        return content;
    }

    /**
     * This is the same filling as the month overload, but the leading count is in months. Some
     * sentences appear in several wordings, and each wording reads the same getter.
     */
    public static String replaceX(String content, YearRr monthRr) {
        content = content.replaceFirst("X个月发生过睡眠呼吸过速现象，共计X", monthRr.getQucikDays().split("-")[0] + "个月发生过睡眠呼吸过速现象，共计" + monthRr.getQucikDays().split("-")[1]);
        content = content.replaceFirst("1个月发生过睡眠呼吸过速现象，共计X", "1个月发生过睡眠呼吸过速现象，共计" + monthRr.getQucikDays().split("-")[1]);
        content = content.replaceFirst("X个月发生过睡眠呼吸过缓现象，共计X", monthRr.getSlowDays().split("-")[0] + "个月发生过睡眠呼吸过缓现象，共计" + monthRr.getSlowDays().split("-")[1]);
        content = content.replaceFirst("1个月发生过睡眠呼吸过缓现象，共计X", "1个月发生过睡眠呼吸过缓现象，共计" + monthRr.getSlowDays().split("-")[1]);
        content = content.replaceFirst("X个月发生过疑似呼吸暂停X", monthRr.getStopDays().split("-")[0] + "个月发生过疑似呼吸暂停" + monthRr.getStopDays().split("-")[1]);
        content = content.replaceFirst("X个月发生过呼吸过速和过缓现象，共计X", monthRr.getQuickAndSlowDays().split("-")[0] + "个月发生过呼吸过速和过缓现象，共计" + monthRr.getQuickAndSlowDays().split("-")[1]);
        // This is the reversed wording of the sentence above. It also reads getQuickAndSlowDays.
        content = content.replaceFirst("X个月发生过呼吸过缓和过速现象，共计X", monthRr.getQuickAndSlowDays().split("-")[0] + "个月发生过呼吸过缓和过速现象，共计" + monthRr.getQuickAndSlowDays().split("-")[1]);
        content = content.replaceFirst("X个月发生过疑似呼吸暂停和呼吸过速现象，呼吸提醒共计X", monthRr.getQuickAndStopDays().split("-")[0] + "个月发生过疑似呼吸暂停和呼吸过速现象，呼吸提醒共计" + monthRr.getQuickAndStopDays().split("-")[1]);
        content = content.replaceFirst("X个月发生过疑似呼吸暂停和呼吸过缓现象，呼吸提醒共计X", monthRr.getSlowAndStopDays().split("-")[0] + "个月发生过疑似呼吸暂停和呼吸过缓现象，呼吸提醒共计" + monthRr.getSlowAndStopDays().split("-")[1]);
        content = content.replaceFirst("X个月发生过疑似呼吸暂停、呼吸过速和呼吸过缓现象，呼吸提醒共计X", monthRr.getQuickAndSlowAndStopDays().split("-")[0] + "个月发生过疑似呼吸暂停、呼吸过速和呼吸过缓现象，呼吸提醒共计" + monthRr.getQuickAndSlowAndStopDays().split("-")[1]);
        content = content.replaceFirst("X个月发生过呼吸暂停现象，共计X", monthRr.getStopDays().split("-")[0] + "个月发生过呼吸暂停现象，共计" + monthRr.getStopDays().split("-")[1]);
        content = content.replaceFirst("X个月发生过呼吸过缓现象，共计X", monthRr.getSlowDays().split("-")[0] + "个月发生过呼吸过缓现象，共计" + monthRr.getSlowDays().split("-")[1]);
        content = content.replaceFirst("X个月发生过呼吸过速现象，共计X", monthRr.getQucikDays().split("-")[0] + "个月发生过呼吸过速现象，共计" + monthRr.getQucikDays().split("-")[1]);
        content = content.replaceFirst("X个月发生过呼吸过缓和呼吸暂停现象，呼吸提醒共计X", monthRr.getSlowAndStopDays().split("-")[0] + "个月发生过呼吸过缓和呼吸暂停现象，呼吸提醒共计" + monthRr.getSlowAndStopDays().split("-")[1]);
        content = content.replaceFirst("X个月发生过呼吸过速和呼吸暂停现象，呼吸提醒共计X", monthRr.getQuickAndStopDays().split("-")[0] + "个月发生过呼吸过速和呼吸暂停现象，呼吸提醒共计" + monthRr.getQuickAndStopDays().split("-")[1]);
        content = content.replaceFirst("X个月发生过呼吸过缓和呼吸过速现象，呼吸提醒共计X", monthRr.getQuickAndSlowDays().split("-")[0] + "个月发生过呼吸过缓和呼吸过速现象，呼吸提醒共计" + monthRr.getQuickAndSlowDays().split("-")[1]);
        content = content.replaceFirst("最高呼吸频率为X", "最高呼吸频率为" + monthRr.getRrMax());
        content = content.replaceFirst("最低呼吸频率为X", "最低呼吸频率为" + monthRr.getRrMin());
        content = content.replaceFirst("平均呼吸频率为X", "平均呼吸频率为" + monthRr.getRrAvg());
        content = content.replaceFirst("最高呼吸频率X", "最高呼吸频率" + monthRr.getRrMax());
        content = content.replaceFirst("最低呼吸频率X", "最低呼吸频率" + monthRr.getRrMin());
        content = content.replaceFirst("平均呼吸频率X", "平均呼吸频率" + monthRr.getRrAvg());
        content = content.replaceFirst("疑似呼吸暂停X", "疑似呼吸暂停" + monthRr.getRrStopNum());
        content = content.replaceFirst("呼吸提醒X", "呼吸提醒" + (monthRr.getRrQuickNum() + monthRr.getRrStopNum() + monthRr.getRrSlowNum()));
        content = content.replaceFirst("呼吸提醒共计X", "呼吸提醒共计" + (monthRr.getRrQuickNum() + monthRr.getRrStopNum() + monthRr.getRrSlowNum()));
        return content;
    }

    public static String replaceX(String content, DaySleep daySleep) {
        // The pattern consumes "分钟", so whatever follows the label comes only from getShowText.
        content = content.replaceFirst("深睡时长X分钟", "深睡时长" + getShowText(daySleep.getDeepDuraMin()));
        content = content.replaceFirst("浅睡时长X分钟", "浅睡时长" + getShowText(daySleep.getLightDuraMin()));
        content = content.replaceFirst("REM时长X分钟", "REM时长" + getShowText(daySleep.getRemDuraMin()));
        content = content.replaceFirst("清醒时长X分钟", "清醒时长" + getShowText(daySleep.getWakeDuraSec()));
        // Sleep time is deep plus light plus REM, and awake time is left out. For example, 90 +
        // 200 + 60 gives 350.
        content = content.replaceFirst("睡眠时长X分钟", "睡眠时长" + getShowText(daySleep.getDeepDuraMin() + daySleep.getLightDuraMin() + daySleep.getRemDuraMin()));
        return content;
    }

}
