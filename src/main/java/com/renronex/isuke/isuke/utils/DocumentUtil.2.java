package com.renronex.isuke.isuke.utils;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import com.renronex.isuke.isuke.bean.MonthSleep;
import com.renronex.isuke.isuke.bean.YearSleep;

/**
 * Chooses a sleep report HTML asset from the averaged stage durations, fills in its values and
 * returns it as styled text. Each path through a tree assigns a fileName, so the empty initial
 * value never reaches readAssetsHtml.
 */
public class DocumentUtil {

    /**
     * Mirrors getMonthSleepText branch for branch, using the 年- asset set instead of 月-. A
     * threshold changed here does not change the monthly report.
     */
    public static Spanned getYearSleepText(YearSleep yearSleep) {
        String fileName = "";
        int dura = yearSleep.getAvgDura();
        yearSleep.getSleepList();
        // Both trees use the same thresholds at the same boundaries, and every comparison is
        // inclusive on the upper side. Example: an average of exactly 360 takes the else branch,
        // and a deep value of exactly 100 counts as enough.
        if (dura < 360) {
            int greatSixDays = yearSleep.getGreatSixDays();

            // Below the average threshold, only getGreatSixDays decides the branch. getLessSixDays
            // is read only when the average is 360 or more.
            if (greatSixDays == 0) {
                int deepDura = yearSleep.getDeepDuraMin();
                if (deepDura >= 100) {
                    fileName = "睡眠/" + "年-15本年度每个月平均睡眠时长都不够-深睡够";
                } else
                    fileName = "睡眠/" + "年-16本年度每个月平均睡眠时长都不够-各期睡眠时长都不够";
            } else {
                int deepDura = yearSleep.getDeepDuraMin();
                if (deepDura >= 100) {
                    fileName = "睡眠/" + "年-13-本年度有几个月的平均睡眠时长不够-深睡够";
                } else
                    fileName = "睡眠/" + "年-14本年度有几个月的平均睡眠时长不够-各睡眠期时长都不够";
            }

        } else {
            int deepDura = yearSleep.getDeepDuraMin();
            if (deepDura >= 100) {
                int lessSix = yearSleep.getLessSixDays();
                if (lessSix == 0) {
                    fileName = "睡眠/" + "年-1深睡正常-每个月睡眠时长都够";
                } else
                    fileName = "睡眠/" + "年-2深睡正常-有几个月睡眠时长不够";
            } else {
                int lightDura = yearSleep.getLightDuraMin();
                // Light is split into three tiers (324 and above, 170 to 323, below 170), but REM
                // is tested only in the top tier. The two lower tiers always pick a REM多 file
                // whatever the REM value is.
                if (lightDura >= 324) {
                    int rem = yearSleep.getRemDuraMin();
                    // REM also has three tiers: 130 and above, 80 to 129, and below 80. Example: a
                    // REM value of 80 selects the 5/6 files, and 79 selects the 7/8 files.
                    if (rem >= 130) {
                        int lessSix = yearSleep.getLessSixDays();
                        if (lessSix == 0) {
                            fileName = "睡眠/" + "年-3深睡少、浅睡多、REM多-每月平均睡眠时长都够";
                        } else
                            fileName = "睡眠/" + "年-4深睡少、浅睡多、REM多-有几个月的平均睡眠时长不够";
                    } else {


                        if (rem >= 80) {
                            int lessSix = yearSleep.getLessSixDays();
                            if (lessSix == 0) {
                                fileName = "睡眠/" + "年-5深睡少、浅睡多、REM正常-每月平均睡眠时长都够";
                            } else
                                fileName = "睡眠/" + "年-6深睡少、浅睡多、REM正常-有几个月平均睡眠时长不够";
                        } else {
                            int lessSix = yearSleep.getLessSixDays();
                            if (lessSix == 0) {
                                fileName = "睡眠/" + "年-7深睡少、浅睡多、REM少-每月平均睡眠时长都够";
                            } else
                                fileName = "睡眠/" + "年-8深睡少、浅睡多、REM少-有几个月的平均睡眠时长不够";
                        }
                    }


                } else {
                    lightDura = yearSleep.getLightDuraMin();
                    if (lightDura >= 170) {
                        int lessSix = yearSleep.getLessSixDays();
                        if (lessSix == 0) {
                            fileName = "睡眠/" + "年-9深睡少、浅睡正常、REM多-每月平均睡眠时长都够";
                        } else
                            fileName = "睡眠/" + "年-10深睡少、浅睡正常、REM多-有几个月平均睡眠时长不够";
                    } else {
                        int lessSix = yearSleep.getLessSixDays();
                        if (lessSix == 0) {
                            fileName = "睡眠/" + "年-11深睡少、浅睡少、REM多-每月平均睡眠时长都够";
                        } else
                            fileName = "睡眠/" + "年-12深睡少、浅睡少、REM多-有几个月的平均睡眠时长不够";
                    }
                }

            }
        }

        Log.d("jdoe", "读取睡眠年报html:" + fileName);
        String assetsHtml = readAssetsHtml(fileName);
        // Values are substituted into the raw HTML before parsing. Once fromHtml has run, the
        // result is a Spanned and no longer a plain markup string.
        assetsHtml = replaceX(assetsHtml, yearSleep);

        // The two-argument fromHtml exists only from API 24. Older devices fall back to the
        // single-argument form, which may lay out paragraphs with different spacing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(assetsHtml, Html.FROM_HTML_MODE_COMPACT);
        } else
            return Html.fromHtml(assetsHtml);
    }

    /**
     * The same decision tree is copied into getMonthSleepTextName. Keep thresholds and file names
     * identical in both, or the name it returns will not match the file this method reads.
     */
    public static Spanned getMonthSleepText(MonthSleep monthSleep) {
        String fileName = "";
        int dura = monthSleep.getAvgDura();
        monthSleep.getSleepList();
        // A null monthSleep throws on this first getter, before any asset is read.
        if (dura < 360) {
            int greatSixDays = monthSleep.getGreatSixDays();

            if (greatSixDays == 0) {
                int deepDura = monthSleep.getDeepDuraMin();
                if (deepDura >= 100) {
                    fileName = "睡眠/" + "月-15一个月每天睡眠时长都不够-深睡够";
                } else
                    fileName = "睡眠/" + "月-16一个月每天睡眠时长都不够-各期睡眠时长都不够";
            } else {
                int deepDura = monthSleep.getDeepDuraMin();
                if (deepDura >= 100) {
                    fileName = "睡眠/" + "月-13一个月有几天睡眠时长不够-深睡够";
                } else
                    fileName = "睡眠/" + "月-14一个月有几天睡眠时长不够-各睡眠期时长都不够";
            }

        } else {
            int deepDura = monthSleep.getDeepDuraMin();
            if (deepDura >= 100) {
                int lessSix = monthSleep.getLessSixDays();
                if (lessSix == 0) {
                    fileName = "睡眠/" + "月-1深睡正常-每天睡眠时长都够";
                } else
                    fileName = "睡眠/" + "月-2深睡正常-有几天睡眠时长不够";
            } else {
                int lightDura = monthSleep.getLightDuraMin();
                if (lightDura >= 324) {
                    int rem = monthSleep.getRemDuraMin();
                    if (rem >= 130) {
                        int lessSix = monthSleep.getLessSixDays();
                        if (lessSix == 0) {
                            fileName = "睡眠/" + "月-3深睡少、浅睡多、REM多-每天睡眠时长都够";
                        } else
                            fileName = "睡眠/" + "月-4深睡少、浅睡多、REM多-有几天睡眠时长不够";
                    } else {


                        if (rem >= 80) {
                            int lessSix = monthSleep.getLessSixDays();
                            if (lessSix == 0) {
                                fileName = "睡眠/" + "月-5深睡少、浅睡多、REM正常-每天时长都够";
                            } else
                                fileName = "睡眠/" + "月-6深睡少、浅睡多、REM正常-有几天不够";
                        } else {
                            int lessSix = monthSleep.getLessSixDays();
                            if (lessSix == 0) {
                                fileName = "睡眠/" + "月-7深睡少、浅睡多、REM少-每天睡眠时长都够";
                            } else
                                fileName = "睡眠/" + "月-8深睡少、浅睡多、REM少-有几天睡眠时长不够";
                        }
                    }


                } else {
                    lightDura = monthSleep.getLightDuraMin();
                    if (lightDura >= 170) {
                        int lessSix = monthSleep.getLessSixDays();
                        if (lessSix == 0) {
                            fileName = "睡眠/" + "月-9深睡少、浅睡正常、REM多-每天睡眠时长都够";
                        } else
                            fileName = "睡眠/" + "月-10深睡少、浅睡正常、REM多-有几天睡眠时长不够";
                    } else {
                        int lessSix = monthSleep.getLessSixDays();
                        if (lessSix == 0) {
                            fileName = "睡眠/" + "月-11深睡少、浅睡少、REM多-每天睡眠都够";
                        } else
                            fileName = "睡眠/" + "月-12深睡少、浅睡少、REM多-有几天睡眠不够";
                    }
                }

            }
        }

        Log.d("jdoe", "读取睡眠月报html:" + fileName);
        String assetsHtml = readAssetsHtml(fileName);
        assetsHtml = replaceX(assetsHtml, monthSleep);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(assetsHtml, Html.FROM_HTML_MODE_COMPACT);
        } else
            return Html.fromHtml(assetsHtml);
    }

    // Picks the same asset file name as getMonthSleepText, without reading it.
    public static String getMonthSleepTextName(MonthSleep monthSleep) {
        String fileName = "";
        int dura = monthSleep.getAvgDura();
        monthSleep.getSleepList();
        if (dura < 360) {
            int greatSixDays = monthSleep.getGreatSixDays();

            if (greatSixDays == 0) {
                int deepDura = monthSleep.getDeepDuraMin();
                if (deepDura >= 100) {
                    fileName = "睡眠/" + "月-15一个月每天睡眠时长都不够-深睡够";
                } else
                    fileName = "睡眠/" + "月-16一个月每天睡眠时长都不够-各期睡眠时长都不够";
            } else {
                int deepDura = monthSleep.getDeepDuraMin();
                if (deepDura >= 100) {
                    fileName = "睡眠/" + "月-13一个月有几天睡眠时长不够-深睡够";
                } else
                    fileName = "睡眠/" + "月-14一个月有几天睡眠时长不够-各睡眠期时长都不够";
            }

        } else {
            int deepDura = monthSleep.getDeepDuraMin();
            if (deepDura >= 100) {
                int lessSix = monthSleep.getLessSixDays();
                if (lessSix == 0) {
                    fileName = "睡眠/" + "月-1深睡正常-每天睡眠时长都够";
                } else
                    fileName = "睡眠/" + "月-2深睡正常-有几天睡眠时长不够";
            } else {
                int lightDura = monthSleep.getLightDuraMin();
                if (lightDura >= 324) {
                    int rem = monthSleep.getRemDuraMin();
                    if (rem >= 130) {
                        int lessSix = monthSleep.getLessSixDays();
                        if (lessSix == 0) {
                            fileName = "睡眠/" + "月-3深睡少、浅睡多、REM多-每天睡眠时长都够";
                        } else
                            fileName = "睡眠/" + "月-4深睡少、浅睡多、REM多-有几天睡眠时长不够";
                    } else {
                        if (rem >= 80) {
                            int lessSix = monthSleep.getLessSixDays();
                            if (lessSix == 0) {
                                fileName = "睡眠/" + "月-5深睡少、浅睡多、REM正常-每天时长都够";
                            } else
                                fileName = "睡眠/" + "月-6深睡少、浅睡多、REM正常-有几天不够";
                        } else {
                            int lessSix = monthSleep.getLessSixDays();
                            if (lessSix == 0) {
                                fileName = "睡眠/" + "月-7深睡少、浅睡多、REM少-每天睡眠时长都够";
                            } else
                                fileName = "睡眠/" + "月-8深睡少、浅睡多、REM少-有几天睡眠时长不够";
                        }
                    }
                } else {
                    // This rereads the same getter already read above, so the value equals the one
                    // that failed the 324 test.
                    lightDura = monthSleep.getLightDuraMin();
                    if (lightDura >= 170) {
                        int lessSix = monthSleep.getLessSixDays();
                        if (lessSix == 0) {
                            fileName = "睡眠/" + "月-9深睡少、浅睡正常、REM多-每天睡眠时长都够";
                        } else
                            fileName = "睡眠/" + "月-10深睡少、浅睡正常、REM多-有几天睡眠时长不够";
                    } else {
                        int lessSix = monthSleep.getLessSixDays();
                        if (lessSix == 0) {
                            fileName = "睡眠/" + "月-11深睡少、浅睡少、REM多-每天睡眠都够";
                        } else
                            fileName = "睡眠/" + "月-12深睡少、浅睡少、REM多-有几天睡眠不够";
                    }
                }
            }
        }

        // The result is the asset path before readAssetsHtml and replaceX. It is never empty,
        // because every branch assigns one of the 16 names.
        return fileName;
    }
}
