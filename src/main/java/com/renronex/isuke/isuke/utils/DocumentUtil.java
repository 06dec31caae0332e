/*
 * Turns health-report beans (sleep, heart rate, breathing, SDNN, temperature, blood pressure,
 * in-bed status and stress) into styled text. Each get...Text method compares the bean's fields
 * with fixed thresholds to build a relative asset path. It passes that path to readAssetsHtml,
 * which adds a fixed folder prefix and the ".html" suffix and returns the raw markup. A matching
 * replaceX overload then swaps the literal "X" markers inside known phrases for the bean's
 * numbers, and Html.fromHtml turns the result into a Spanned. The ...TextName methods repeat a
 * sleep decision tree but return the path instead of rendering it, so each pair must change
 * together.
 */
package com.renronex.isuke.isuke.utils;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import com.renronex.isuke.isuke.bean.DaySleep;
import com.renronex.isuke.isuke.bean.WeekSleep;
import android.util.Log;
import com.renronex.isuke.isuke.bean.MonthSleep;
import com.renronex.isuke.isuke.bean.YearSleep;
import static android.text.Html.FROM_HTML_MODE_COMPACT;
import com.renronex.isuke.isuke.bean.DayBlood;
import com.renronex.isuke.isuke.bean.DayHr;
import com.renronex.isuke.isuke.bean.DaySdnn;
import com.renronex.isuke.isuke.bean.DayTemp;
import com.renronex.isuke.isuke.bean.WeekBlood;
import com.renronex.isuke.isuke.bean.WeekSdnn;
import com.renronex.isuke.isuke.bean.WeekTemp;
import com.renronex.isuke.isuke.net.zjw.bean.GetTemperatureBean;
import com.renronex.isuke.isuke.bean.DayRr;
import com.renronex.isuke.isuke.bean.MonthHr;
import com.renronex.isuke.isuke.bean.MonthRr;
import com.renronex.isuke.isuke.bean.WeekHr;
import com.renronex.isuke.isuke.bean.WeekRr;
import com.renronex.isuke.isuke.bean.YearHr;
import com.renronex.isuke.isuke.bean.YearRr;
import com.renronex.isuke.isuke.bean.DayPressure;
import com.renronex.isuke.isuke.bean.DayStatus;
import com.renronex.isuke.isuke.bean.MonthPressure;
import com.renronex.isuke.isuke.bean.MonthStatus;
import com.renronex.isuke.isuke.bean.WeekPressure;
import com.renronex.isuke.isuke.bean.WeekStatus;
import com.renronex.isuke.isuke.bean.YearPressure;
import com.renronex.isuke.isuke.bean.YearStatus;
import com.renronex.isuke.isuke.net.zjw.bean.GetDayPressureBean;
import java.util.List;
import android.text.TextUtils;
import com.renronex.isuke.isuke.base.BaseApplication;
import java.io.IOException;
import java.io.InputStream;

/**
 * Has no fields. Every method is static and depends only on its arguments, the application context
 * reached through BaseApplication, and the bundled asset files, so calls can come in any order.
 */
public class DocumentUtil {


  /**
   * html
   * @return spanned
   */
  public static Spanned getDaySleepText(DaySleep info) {
    // Durations here are minutes, and the 360-minute total (six hours) separates short nights from
    // normal ones before any single stage is judged. Wake time is not part of the total. Example:
    // deep 90, light 200 and REM 60 add up to 350, which is under 360, and deep under 100 selects
    // the 日-8 template. Deep 120 with a total under 360 would select 日-7.
    int deep = info.getDeepDuraMin();
    int light = info.getLightDuraMin();
    int rem = info.getRemDuraMin();
    info.getWakeDuraSec();
    int totalTime = deep + light + rem;
    String tempHtmlContent ;
    // A short night is split only by deep sleep. Light and REM minutes are not tested on this
    // side, so any short night with at least 100 deep minutes gets the same 日-7 text.
    if (totalTime < 360) {
      if (deep < 100) {
        tempHtmlContent = readAssetsHtml("睡眠/日-8睡眠时长小于正常范围深睡少、浅睡少、REM少");
      } else {
        tempHtmlContent = readAssetsHtml("睡眠/日-7睡眠时长小于正常范围下限值但深睡时长够");
      }
    } else {
      // For nights of 360 minutes or more, deep sleep of at least 100 minutes goes straight to the
      // normal 日-1 template whatever light and REM are. Only low deep sleep descends into the
      // light and REM checks.
      if (deep < 100) {
        // Light sleep of 324 minutes or more is split by REM into three bands: under 80, 80 to
        // 129, and 130 or more. Example: deep 80, light 330 and REM 100 falls in the middle band
        // and reads 日-4.
        if (light >= 324) {
          if (rem < 130) {
            if (rem < 80) {
              tempHtmlContent = readAssetsHtml("睡眠/日-3深睡少、浅睡多、REM少");
            } else {
              tempHtmlContent = readAssetsHtml("睡眠/日-4深睡少、浅睡多、REM正常");
            }
          } else {
            tempHtmlContent = readAssetsHtml("睡眠/日-2深睡少、浅睡多、REM多");
          }
        } else {
          // With light sleep under 324, REM is not read at all. Light under 170 gives 日-5, and 170
          // to 323 gives 日-6.
          if (light < 170) {
            tempHtmlContent = readAssetsHtml("睡眠/日-5深睡少、浅睡少、REM多");
          } else {
            tempHtmlContent = readAssetsHtml("睡眠/日-6深睡少，浅睡正常、REM多");
          }
        }
      } else {
        tempHtmlContent = readAssetsHtml("睡眠/日-1整个睡眠正常（深睡正常）");
      }
    }
    // The two-argument Html.fromHtml exists only from API 24 (N), so older devices use the
    // single-argument form. Both paths fill the placeholders with replaceX before parsing, because
    // replaceX works on the raw markup text.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // 高版本
      return Html.fromHtml(replaceX(tempHtmlContent, info), Html.FROM_HTML_MODE_COMPACT);
    } else {
      tempHtmlContent = replaceX(tempHtmlContent, info);
      return Html.fromHtml(tempHtmlContent);
    }
  }


  /**
   * Returns the same relative path that getDaySleepText reads for the same bean, using identical
   * thresholds (360 total, 100 deep, 324 and 170 light, 130 and 80 REM), without loading or
   * rendering anything. Changing a threshold in only one of the two methods would make the
   * reported name disagree with the text shown.
   */
  public static String getDaySleepTextName(DaySleep info) {
    int deep = info.getDeepDuraMin();
    int light = info.getLightDuraMin();
    int rem = info.getRemDuraMin();
    int totalTime = deep + light + rem;
    if (totalTime < 360) {
      if (deep < 100) {
        return "睡眠/日-8睡眠时长小于正常范围深睡少、浅睡少、REM少";
      } else {
        return "睡眠/日-7睡眠时长小于正常范围下限值但深睡时长够";
      }
    } else {
      if (deep < 100) {
        if (light >= 324) {
          if (rem < 130) {
            if (rem < 80) {
              return "睡眠/日-3深睡少、浅睡多、REM少";
            } else {
              return "睡眠/日-4深睡少、浅睡多、REM正常";
            }
          } else {
            return "睡眠/日-2深睡少、浅睡多、REM多";
          }
        } else {
          if (light < 170) {
            return "睡眠/日-5深睡少、浅睡少、REM多";
          } else {
            return "睡眠/日-6深睡少，浅睡正常、REM多";
          }
        }
      } else {
        return "睡眠/日-1整个睡眠正常（深睡正常）";
      }
    }
  }

  /**
   * Works from weekly figures: getAvgDura is compared against 360 minutes, and the averaged stage
   * minutes go through the same 100, 324, 170, 130 and 80 cut-offs as the daily tree. Two day
   * counters decide the wording. With a short average, getGreatSixDays picks between the 周-15/16
   * and 周-13/14 pairs. With a normal average, getLessSixDays of zero picks the every-day-enough
   * variant, and any other count picks the some-days-short one.
   */
  public static Spanned getWeekSleepText(WeekSleep week) {
    int totalTime = week.getAvgDura();
    week.getSleepList();
    String tempHtmlContent;
    if (totalTime < 360) {
      // A getGreatSixDays count of zero selects the 周-15/周-16 pair, and any other count selects
      // 周-13/周-14. Deep sleep of at least 100 minutes then picks within the pair. Example: average
      // 340, getGreatSixDays 2, deep 90 gives 周-14.
      if (week.getGreatSixDays() == 0) {
        if (week.getDeepDuraMin() >= 100) {
          tempHtmlContent = readAssetsHtml("睡眠/周-15一周每天睡眠时长都不够-深睡够");
        } else {
          tempHtmlContent = readAssetsHtml("睡眠/周-16一周每天睡眠时长都不够-各期睡眠时长都不够");
        }
      } else {
        if (week.getDeepDuraMin() >= 100) {
          tempHtmlContent = readAssetsHtml("睡眠/周-13一周有几天睡眠时长不够-深睡够");
        } else {
          tempHtmlContent = readAssetsHtml("睡眠/周-14一周有几天睡眠时长不够-各睡眠期时长都不够");
        }
      }
    } else {
      if (week.getDeepDuraMin() >= 100) {  // 深睡正常
        // 有几天时间低于
        if (week.getLessSixDays() == 0) {
          tempHtmlContent = readAssetsHtml("睡眠/周-1深睡正常-每天睡眠时长都够");
        } else {
          tempHtmlContent = readAssetsHtml("睡眠/周-2本周有几天睡眠时长不够");
        }
      } else {// 深睡过少
        // Low deep sleep is split by light sleep first, then by REM, and last by whether
        // getLessSixDays is zero. Example: light 340, REM 90 and getLessSixDays 2 land on 周-6.
        if (week.getLightDuraMin() >= 324) {  // 浅睡过多
          if (week.getRemDuraMin() >= 130) {  // rem过多
            // 有几天时间低于
            if (week.getLessSixDays() == 0) {
              tempHtmlContent = readAssetsHtml("睡眠/周-3深睡少、浅睡多、REM多-每天睡眠时长都够");
            } else {
              tempHtmlContent = readAssetsHtml("睡眠/周-4深睡少、浅睡多、REM多-有几天睡眠时长不够");
            }
          } else {
            if (week.getRemDuraMin() >= 80) {  // rem正常
              // 有几天时间低于
              if (week.getLessSixDays() == 0) {
                tempHtmlContent = readAssetsHtml("睡眠/周-5深睡少、浅睡多、REM正常-每天睡眠时长都够");
              } else {
                tempHtmlContent = readAssetsHtml("睡眠/周-6深睡少、浅睡多、REM正常-有几天睡眠时长不够");
              }
            } else {  // rem 过少
              // 有几天时间低于
              if (week.getLessSixDays() == 0) {
                tempHtmlContent = readAssetsHtml("睡眠/周-7深睡少、浅睡多、REM少-每天睡眠时长都够");
              } else {
                tempHtmlContent = readAssetsHtml("睡眠/周-8深睡少、浅睡多、REM少-有几天睡眠时长不够");
              }
            }
          }
        } else {
          // When light sleep is under 324, REM is not examined. Light of 170 or more versus less
          // picks the pair, and getLessSixDays of zero or not picks within it.
          if (week.getLightDuraMin() >= 170) {  // 浅睡正常
            // 有几天时间低于
            if (week.getLessSixDays() == 0) {
              tempHtmlContent = readAssetsHtml("睡眠/周-9深睡少、浅睡正常、REM多-每天睡眠时长都够");
            } else {
              tempHtmlContent = readAssetsHtml("睡眠/周-10深睡少、浅睡正常、REM多-有几天睡眠时长不够");
            }
          } else {  // 浅睡过少
            // 有几天时间低于
            if (week.getLessSixDays() == 0) {
              tempHtmlContent = readAssetsHtml("睡眠/周-11深睡少、浅睡少、REM多-每天睡眠都够");
            } else {
              tempHtmlContent = readAssetsHtml("睡眠/周-12深睡少、浅睡少、REM多-有几天睡眠不够");
            }
          }
        }
      }
    }
    
    // Same API 24 split as the daily method. replaceX(String, WeekSleep) fills the duration and
    // day-count phrases before the markup is parsed.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // 高版本
      return Html.fromHtml(replaceX(tempHtmlContent, week), Html.FROM_HTML_MODE_COMPACT);
    } else {
      tempHtmlContent = replaceX(tempHtmlContent, week);
      return Html.fromHtml(tempHtmlContent);
    }
  }


  /**
   * Path-only twin of getWeekSleepText with the same branch order and thresholds. It returns the
   * relative asset name without reading the file, so both methods must be kept in step.
   */
  public static String getWeekSleepTextName(WeekSleep week) {
    int totalTime = week.getAvgDura();
    week.getSleepList();
    if (totalTime < 360) {
      if (week.getGreatSixDays() == 0) {
        if (week.getDeepDuraMin() >= 100) {
          return "睡眠/周-15一周每天睡眠时长都不够-深睡够";
        } else {
          return "睡眠/周-16一周每天睡眠时长都不够-各期睡眠时长都不够";
        }
      } else {
        if (week.getDeepDuraMin() >= 100) {
          return "睡眠/周-13一周有几天睡眠时长不够-深睡够";
        } else {
          return "睡眠/周-14一周有几天睡眠时长不够-各睡眠期时长都不够";
        }
      }
    } else {
      if (week.getDeepDuraMin() >= 100) {  // 深睡正常
        // 有几天时间低于
        if (week.getLessSixDays() == 0) {
          return "睡眠/周-1深睡正常-每天睡眠时长都够";
        } else {
          return "睡眠/周-2本周有几天睡眠时长不够";
        }
      } else {// 深睡过少
        if (week.getLightDuraMin() >= 324) {  // 浅睡过多
          if (week.getRemDuraMin() >= 130) {  // rem过多
            // 有几天时间低于
            if (week.getLessSixDays() == 0) {
              return "睡眠/周-3深睡少、浅睡多、REM多-每天睡眠时长都够";
            } else {
              return "睡眠/周-4深睡少、浅睡多、REM多-有几天睡眠时长不够";
            }
          } else {
            if (week.getRemDuraMin() >= 80) {  // rem正常
              // 有几天时间低于
              if (week.getLessSixDays() == 0) {
                return "睡眠/周-5深睡少、浅睡多、REM正常-每天睡眠时长都够";
              } else {
                return "睡眠/周-6深睡少、浅睡多、REM正常-有几天睡眠时长不够";
              }
            } else {  // rem 过少
              // 有几天时间低于
              if (week.getLessSixDays() == 0) {
                return "睡眠/周-7深睡少、浅睡多、REM少-每天睡眠时长都够";
              } else {
                return "睡眠/周-8深睡少、浅睡多、REM少-有几天睡眠时长不够";
              }
            }
          }
        } else {
          if (week.getLightDuraMin() >= 170) {  // 浅睡正常
            // 有几天时间低于
            if (week.getLessSixDays() == 0) {
              return "睡眠/周-9深睡少、浅睡正常、REM多-每天睡眠时长都够";
            } else {
              return "睡眠/周-10深睡少、浅睡正常、REM多-有几天睡眠时长不够";
            }
          } else {  // 浅睡过少
            // 有几天时间低于
            if (week.getLessSixDays() == 0) {
              return "睡眠/周-11深睡少、浅睡少、REM多-每天睡眠都够";
            } else {
              return "睡眠/周-12深睡少、浅睡少、REM多-有几天睡眠不够";
            }
          }
        }
      }
    }
  }


    /**
     * Builds the relative path in fileName and reads the file once at the end, instead of reading
     * inside each branch as the daily and weekly methods do. Branching uses the yearly average
     * duration and the averaged stage minutes with the same cut-offs as the weekly tree.
     * getGreatSixDays and getLessSixDays choose between the every-month and some-months wording.
     * Every branch assigns a name, so the initial empty string never reaches readAssetsHtml.
     */
    public static Spanned getYearSleepText(YearSleep yearSleep) {
        String fileName = "";
        int dura = yearSleep.getAvgDura();
        yearSleep.getSleepList();
        // An average under 360 minutes takes the short branch. There, getGreatSixDays of zero
        // selects the 年-15/年-16 pair and any other count selects 年-13/年-14, with 100 deep minutes
        // deciding within the pair.
        if (dura < 360) {
            int greatSixDays = yearSleep.getGreatSixDays();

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
                // Light sleep of 324 or more is split by REM into 130 or more, 80 to 129, and
                // under 80, and each band is paired with getLessSixDays being zero or not.
                // Example: light 330, REM 70 and getLessSixDays 0 select 年-7.
                int lightDura = yearSleep.getLightDuraMin();
                if (lightDura >= 324) {
                    int rem = yearSleep.getRemDuraMin();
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
                    // Below 324 minutes of light sleep, only the 170-minute cut-off and
                    // getLessSixDays decide; REM is not consulted. Example: light 200 with
                    // getLessSixDays 3 gives 年-10.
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

        // Logs the chosen relative path, so a rendered yearly report can be traced back to the
        // asset file it came from.
        Log.d("jdoe", "读取睡眠年报html:" + fileName);
        // Placeholders must be filled on the raw HTML string before Html.fromHtml turns the markup
        // into spans, because replaceX matches plain phrases in that text.
        String assetsHtml = readAssetsHtml(fileName);
        assetsHtml = replaceX(assetsHtml, yearSleep);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(assetsHtml, Html.FROM_HTML_MODE_COMPACT);
        } else
            return Html.fromHtml(assetsHtml);
    }

    /**
     * Monthly counterpart of getYearSleepText, with the same threshold tree and the same pattern
     * of building fileName and reading it once, but choosing among the 月- templates.
     * getMonthSleepTextName repeats this decision and must stay identical to it.
     */
    public static Spanned getMonthSleepText(MonthSleep monthSleep) {
        String fileName = "";
        int dura = monthSleep.getAvgDura();
        monthSleep.getSleepList();
        if (dura < 360) {
            int greatSixDays = monthSleep.getGreatSixDays();

            // Example: average 330 minutes, getGreatSixDays 0 and deep 110 give 月-15. The same
            // deep value with getGreatSixDays 3 gives 月-13.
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


                        // REM of 80 to 129 selects the 月-5/月-6 pair, whose file names are worded
                        // more briefly than their siblings. The literal strings here must match
                        // the asset file names exactly, or readAssetsHtml returns its fallback
                        // text.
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

        // Logs the monthly path before the asset is read.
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
        // Example of the returned value: average 400, deep 120 and getLessSixDays 0 yield the
        // relative path for 月-1, prefixed with the sleep folder. Nothing is read or rendered here.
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

        return fileName;
    }

	/****
	 * 年度睡眠结论对应的资源路径
	 */
	public static String getYearSleepTextName(YearSleep day) {
		// Written with else-if chains and with the deep-sleep test turned around in the short
		// branch, but the thresholds and resulting names match getYearSleepText case by case, so
		// both give the same name for a given bean. The 年-13 name carries an extra hyphen after
		// its number in both methods, and that exact spelling is what the lookup uses.
		int avgDura = day.getAvgDura();
		day.getSleepList();
		String path = "睡眠/";

		// 6*60 is the same 360-minute limit written as a literal elsewhere in this class.
		if (avgDura < 6*60) {//平均睡眠时间少于6小时
			if (day.getGreatSixDays() == 0) {//每个月都不足
				if (day.getDeepDuraMin()<100) {
					path = path + "年-16本年度每个月平均睡眠时长都不够-各期睡眠时长都不够";
				}else {
					path = path + "年-15本年度每个月平均睡眠时长都不够-深睡够";

				}

			} else {//有几个月不足
				if (day.getDeepDuraMin() < 100) {//深睡不足
					path = path + "年-14本年度有几个月的平均睡眠时长不够-各睡眠期时长都不够";

				} else {//深睡够
					path = path + "年-13-本年度有几个月的平均睡眠时长不够-深睡够";

				}
			}

		} else {//平均睡眠时间不少于6小时
			//判断深睡是不是满足
			if (day.getDeepDuraMin() >= 100) {//深睡眠达到100分钟

				// With a normal average and enough deep sleep, only getLessSixDays decides: zero
				// selects 年-1 and any other count 年-2.
				if (day.getLessSixDays()==0) {
					path = path + "年-1深睡正常-每个月睡眠时长都够";

				}else {
					path = path + "年-2深睡正常-有几个月睡眠时长不够";

				}

			} else {

				//判断REM
				if (day.getLightDuraMin() >= 324) {//浅睡多
					// This else-if chain stands in for the nested if/else of getYearSleepText: REM
					// of 130 or more is tested first, then 80 or more, and the rest fall to the
					// low-REM case.
					if (day.getRemDuraMin() >= 130) {//REM多
						if (day.getLessSixDays()==0) {
							path = path + "年-3深睡少、浅睡多、REM多-每月平均睡眠时长都够";

						}else {
							path = path + "年-4深睡少、浅睡多、REM多-有几个月的平均睡眠时长不够";

						}

					}else if(day.getRemDuraMin() >= 80){//REM正常
						if (day.getLessSixDays()==0) {
							path = path + "年-5深睡少、浅睡多、REM正常-每月平均睡眠时长都够";

						}else {
							path = path + "年-6深睡少、浅睡多、REM正常-有几个月平均睡眠时长不够";

						}

					}else {//REM少
						if (day.getLessSixDays()==0) {
							path = path + "年-7深睡少、浅睡多、REM少-每月平均睡眠时长都够";

						}else {
							path = path + "年-8深睡少、浅睡多、REM少-有几个月的平均睡眠时长不够";

						}
					}

				} else if (day.getLightDuraMin() >= 170) {//浅睡正常，
					if (day.getLessSixDays()==0) {
						path = path + "年-9深睡少、浅睡正常、REM多-每月平均睡眠时长都够";

					}else {
						path = path + "年-10深睡少、浅睡正常、REM多-有几个月平均睡眠时长不够";

					}

				} else {//浅睡少
					if (day.getLessSixDays() == 0) {
						path = path + "年-11深睡少、浅睡少、REM多-每月平均睡眠时长都够";

					} else {
						path = path + "年-12深睡少、浅睡少、REM多-有几个月的平均睡眠时长不够";

					}
				}

			}
		}
		// Never just the folder prefix: every branch appends a file name.
		return path;
	}

	/**
	 * The counts of fast and slow heart-rate alerts pick one of four daily templates: both zero,
	 * fast only, both, or slow only. The slow-only case sits in the final else and is reached only
	 * because the both-zero and fast-alert tests run first. Example: quick 3 and slow 0 give 日-1;
	 * quick 0 and slow 2 give 日-2.
	 */
	public static Spanned getDayHeartText(DayHr dayHr) {
		String path = "心率/";

		if (dayHr.getQuickNum() == 0 && dayHr.getSlowNum() == 0) {
			path = path + "日-4心率提醒等于0";
		} else if (dayHr.getQuickNum() > 0) { //心率太快
			if (dayHr.getSlowNum() > 0) { //心率太慢
				path = path + "日-3心率过快和心率过慢";
			} else {
				path = path + "日-1心率过快";
			}

		} else {
			path = path + "日-2心率过慢";
		}

		// The chosen template is read first, and replaceX(String, DayHr) then fills the maximum,
		// minimum, average and alert-total phrases.
		String text = readAssetsHtml(path);
		text = replaceX(text, dayHr);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			return Html.fromHtml(text, FROM_HTML_MODE_COMPACT);
		} else {
			return Html.fromHtml(text);
		}

	}

	/**
	 * The average SDNN alone picks the template: under 50, 50 to 99, or 100 and above. Example: an
	 * average of 72 selects the SDNN-偏低 file. The single argument is passed through to replaceX,
	 * where it chooses the time-span word.
	 */
	public static Spanned getDaySdnnText(DaySdnn daySdnn, int single) {
		String path = "SDNN/";

		if (daySdnn.getAvg() < 50) {
			path = path + "SDNN-过低";

		} else if (daySdnn.getAvg() >= 50 && daySdnn.getAvg() < 100) {
			path = path + "SDNN-偏低";

		} else if (daySdnn.getAvg() >= 100) {
			path = path + "SDNN-正常";

		}

		String text = readAssetsHtml(path);
		text = replaceX(text, daySdnn, single);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			return Html.fromHtml(text, FROM_HTML_MODE_COMPACT);
		} else {
			return Html.fromHtml(text);
		}

	}

	/**
	 * Overload for WeekSdnn with identical thresholds and flow. It reads the same asset names as
	 * the daily version, so day and week reports share templates and differ only in the values
	 * filled in and the single flag.
	 */
	public static Spanned getDaySdnnText(WeekSdnn daySdnn, int single) {
		String path = "SDNN/";

		if (daySdnn.getAvg() < 50) {
			path = path + "SDNN-过低";
		} else if (daySdnn.getAvg() >= 50 && daySdnn.getAvg() < 100) {
			path = path + "SDNN-偏低";
		} else if (daySdnn.getAvg() >= 100) {
			path = path + "SDNN-正常";
		}

		String text = readAssetsHtml(path);
		text = replaceX(text, daySdnn, single);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			return Html.fromHtml(text, FROM_HTML_MODE_COMPACT);
		} else {
			return Html.fromHtml(text);
		}

	}

	/**
	 * An ordered chain where the first true test wins. The first four tests all require a minimum
	 * below 36.0 and check the maximum from the fever bands down to the low-only case; the
	 * remaining tests handle a minimum of 36.0 or more. Example: min 35.6 and max 38.4 match the
	 * second test (体温高_C). Min 36.2 and max 37.0 give 体温正常, and min 36.2 and max 37.6 give 体温高_B.
	 */
	public static Spanned getDayTempText(DayTemp daySdnn) {
		String path = "体温/";

		if (daySdnn.getMin()<36.0&&daySdnn.getMax()>=37.3 && daySdnn.getMax() <= 38.0) {//低烧
			path = path + "体温低_F";
		}else if (daySdnn.getMin()<36.0&&daySdnn.getMax()>=38.1 && daySdnn.getMax() <= 39.0) {//中烧
			path = path + "体温高_C";
		}else if (daySdnn.getMin()<36.0&&daySdnn.getMax()>=39.1) {//高烧
			path = path + "体温高_D";
		}else if (daySdnn.getMin()<36.0) {//低温度
			path = path + "体温低_E";
		}else if (daySdnn.getMin()>=36.0 && daySdnn.getMax() <= 37.2) {//正常
			path = path + "体温正常";
		}else if (daySdnn.getMax()>=37.3 && daySdnn.getMax() <= 38.0) {//低烧
			path = path + "体温高_B";
		}else if (daySdnn.getMax()>=38.1 && daySdnn.getMax() <= 39.0) {//中烧
			path = path + "体温高_C";
		}else if (daySdnn.getMax()>=39.1) {//高烧
			path = path + "体温高_D";
		}

		String text = readAssetsHtml(path);
		text = replaceX(text, daySdnn);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			return Html.fromHtml(text, FROM_HTML_MODE_COMPACT);
		} else {
			return Html.fromHtml(text);
		}
	}

	/**
	 * WeekTemp overload with the same cascade and asset names. Its own replaceX overload fills the
	 * temperature range and average.
	 */
	public static Spanned getDayTempText(WeekTemp daySdnn) {
		String path = "体温/";

		if (daySdnn.getMin()<36.0&&daySdnn.getMax()>=37.3 && daySdnn.getMax() <= 38.0) {//低烧
			path = path + "体温低_F";
		}else if (daySdnn.getMin()<36.0&&daySdnn.getMax()>=38.1 && daySdnn.getMax() <= 39.0) {//中烧
			path = path + "体温高_C";
		}else if (daySdnn.getMin()<36.0&&daySdnn.getMax()>=39.1) {//高烧
			path = path + "体温高_D";
		}else if (daySdnn.getMin()<36.0) {//低温度
			path = path + "体温低_E";
		}else if (daySdnn.getMin()>=36.0 && daySdnn.getMax() <= 37.2) {//正常
			path = path + "体温正常";
		}else if (daySdnn.getMax()>=37.3 && daySdnn.getMax() <= 38.0) {//低烧
			path = path + "体温高_B";
		}else if (daySdnn.getMax()>=38.1 && daySdnn.getMax() <= 39.0) {//中烧
			path = path + "体温高_C";
		}else if (daySdnn.getMax()>=39.1) {//高烧
			path = path + "体温高_D";
		}

		String text = readAssetsHtml(path);
		text = replaceX(text, daySdnn);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			return Html.fromHtml(text, FROM_HTML_MODE_COMPACT);
		} else {
			return Html.fromHtml(text);
		}

	}

	//体温结论
	public static Spanned getNewTempText(GetTemperatureBean.DataBean daySdnn) {
		// Same temperature cascade for the network bean GetTemperatureBean.DataBean. Its
		// placeholders are filled by replaceX2, which takes this bean type.
		String path = "体温/";

		if (daySdnn.getMin()<36.0&&daySdnn.getMax()>=37.3 && daySdnn.getMax() <= 38.0) {//低烧
			path = path + "体温低_F";
		}else if (daySdnn.getMin()<36.0&&daySdnn.getMax()>=38.1 && daySdnn.getMax() <= 39.0) {//中烧
			path = path + "体温高_C";
		}else if (daySdnn.getMin()<36.0&&daySdnn.getMax()>=39.1) {//高烧
			path = path + "体温高_D";
		}else if (daySdnn.getMin()<36.0) {//低温度
			path = path + "体温低_E";
		}else if (daySdnn.getMin()>=36.0 && daySdnn.getMax() <= 37.2) {//正常
			path = path + "体温正常";
		}else if (daySdnn.getMax()>=37.3 && daySdnn.getMax() <= 38.0) {//低烧
			path = path + "体温高_B";
		}else if (daySdnn.getMax()>=38.1 && daySdnn.getMax() <= 39.0) {//中烧
			path = path + "体温高_C";
		}else if (daySdnn.getMax()>=39.1) {//高烧
			path = path + "体温高_D";
		}

		String text = readAssetsHtml(path);
		text = replaceX2(text, daySdnn);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			return Html.fromHtml(text, FROM_HTML_MODE_COMPACT);
		} else {
			return Html.fromHtml(text);
		}

	}

	/**
	 * getContent must hold two integers joined by "_", such as "4_3". The first integer picks the
	 * pressure group (1 to 6) and the second the variant within it, so "4_3" reads 血压偏高-轻度-3.
	 * Content without "_" throws ArrayIndexOutOfBoundsException on the second split, non-numeric
	 * parts throw NumberFormatException, and null content throws NullPointerException.
	 */
	public static Spanned getDayBloodText(DayBlood dayBlood, int single) {
		String path = "血压/";
		String xytext = dayBlood.getContent();

		String xy1 = xytext.split("_")[0];
		String xy2 = xytext.split("_")[1];
		int xy1int = Integer.valueOf(xy1);
		int xy2int = Integer.valueOf(xy2);

		// Groups 1 to 3 accept variants 1 to 4, groups 4 and 5 accept 1 to 5, and group 6 accepts
		// only 1. Any other pair leaves path as the bare folder prefix.
		switch (xy1int) {
			case 1:
				if (xy2int == 1) {
					path = path + "血压偏低-1";
				} else if (xy2int == 2) {
					path = path + "血压偏低-2";
				} else if (xy2int == 3) {
					path = path + "血压偏低-3";
				} else if (xy2int == 4) {
					path = path + "血压偏低-4";
				}
				break;
			case 2:
				if (xy2int == 1) {
					path = path + "血压正常-1";
				} else if (xy2int == 2) {
					path = path + "血压正常-2";
				} else if (xy2int == 3) {
					path = path + "血压正常-3";
				} else if (xy2int == 4) {
					path = path + "血压正常-4";
				}
				break;
			case 3:

				if (xy2int == 1) {
					path = path + "血压正常-偏高-1";
				} else if (xy2int == 2) {
					path = path + "血压正常-偏高-2";
				} else if (xy2int == 3) {
					path = path + "血压正常-偏高-3";
				} else if (xy2int == 4) {
					path = path + "血压正常-偏高-4";
				}
				break;
			case 4:
				if (xy2int == 1) {
					path = path + "血压偏高-轻度-1";
				} else if (xy2int == 2) {
					path = path + "血压偏高-轻度-2";
				} else if (xy2int == 3) {
					path = path + "血压偏高-轻度-3";
				} else if (xy2int == 4) {
					path = path + "血压偏高-轻度-4";
				} else if (xy2int == 5) {
					path = path + "血压偏高-轻度-5";
				}
				break;
			case 5:
				if (xy2int == 1) {
					path = path + "血压较高-中度-1";
				} else if (xy2int == 2) {
					path = path + "血压较高-中度-2";
				} else if (xy2int == 3) {
					path = path + "血压较高-中度-3";
				} else if (xy2int == 4) {
					path = path + "血压较高-中度-4";
				} else if (xy2int == 5) {
					path = path + "血压较高-中度-5";
				}
				break;
			case 6:
				if (xy2int == 1) {
					path = path + "血压较高-重度-1";
				}
				break;
			default:
				break;
		}

		String text = readAssetsHtml(path);
		// single is forwarded as whichSelect, which chooses the time-span wording in
		// replaceX(String, DayBlood, int).
		text = replaceX(text, dayBlood,single);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			return Html.fromHtml(text, FROM_HTML_MODE_COMPACT);
		} else {
			return Html.fromHtml(text);
		}

	}

	/**
	 * WeekBlood twin of getDayBloodText, with the same "_" parsing, the same group-to-file mapping
	 * and the same asset names. Only the replaceX overload and its bean differ.
	 */
	public static Spanned getWeekBloodText(WeekBlood dayBlood, int single) {
		String path = "血压/";
		String xytext = dayBlood.getContent();

		String xy1 = xytext.split("_")[0];
		String xy2 = xytext.split("_")[1];
		int xy1int = Integer.valueOf(xy1);
		int xy2int = Integer.valueOf(xy2);

		switch (xy1int) {
			case 1:
				if (xy2int == 1) {
					path = path + "血压偏低-1";
				} else if (xy2int == 2) {
					path = path + "血压偏低-2";
				} else if (xy2int == 3) {
					path = path + "血压偏低-3";
				} else if (xy2int == 4) {
					path = path + "血压偏低-4";
				}
				break;
			case 2:
				if (xy2int == 1) {
					path = path + "血压正常-1";
				} else if (xy2int == 2) {
					path = path + "血压正常-2";
				} else if (xy2int == 3) {
					path = path + "血压正常-3";
				} else if (xy2int == 4) {
					path = path + "血压正常-4";
				}
				break;
			case 3:

				if (xy2int == 1) {
					path = path + "血压正常-偏高-1";
				} else if (xy2int == 2) {
					path = path + "血压正常-偏高-2";
				} else if (xy2int == 3) {
					path = path + "血压正常-偏高-3";
				} else if (xy2int == 4) {
					path = path + "血压正常-偏高-4";
				}
				break;
			case 4:
				if (xy2int == 1) {
					path = path + "血压偏高-轻度-1";
				} else if (xy2int == 2) {
					path = path + "血压偏高-轻度-2";
				} else if (xy2int == 3) {
					path = path + "血压偏高-轻度-3";
				} else if (xy2int == 4) {
					path = path + "血压偏高-轻度-4";
				} else if (xy2int == 5) {
					path = path + "血压偏高-轻度-5";
				}
				break;
			case 5:
				if (xy2int == 1) {
					path = path + "血压较高-中度-1";
				} else if (xy2int == 2) {
					path = path + "血压较高-中度-2";
				} else if (xy2int == 3) {
					path = path + "血压较高-中度-3";
				} else if (xy2int == 4) {
					path = path + "血压较高-中度-4";
				} else if (xy2int == 5) {
					path = path + "血压较高-中度-5";
				}
				break;
			case 6:
				if (xy2int == 1) {
					path = path + "血压较高-重度-1";
				}
				break;
			default:
				break;
		}

		String text = readAssetsHtml(path);
		text = replaceX(text, dayBlood,single);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			return Html.fromHtml(text, FROM_HTML_MODE_COMPACT);
		} else {
			return Html.fromHtml(text);
		}

	}

    /**
     * Weekly heart-rate text. It uses the same four-way split as getDayHeartText but reads
     * getHrQuickNum and getHrSlowNum. The asset paths are Unicode-escaped literals that must match
     * the asset file names exactly.
     */
    public static Spanned getWeekHeartText(WeekHr bean) {
        String text;
        if (bean.getHrQuickNum() == 0 && bean.getHrSlowNum() == 0) {
            text = "\u5fc3\u7387/" + "\u5468-4\u5fc3\u52a8\u63d0\u9192\u7b49\u4e8e0";
        } else if (bean.getHrQuickNum() > 0) {
            if (bean.getHrSlowNum() > 0) {
                text = "\u5fc3\u7387/" + "\u5468-3\u5fc3\u7387\u8fc7\u5feb\u548c\u5fc3\u7387\u8fc7\u6162";
            } else {
                text = "\u5fc3\u7387/" + "\u5468-1\u5fc3\u7387\u8fc7\u5feb";
            }
        } else {
            text = "\u5fc3\u7387/" + "\u5468-2\u5fc3\u7387\u8fc7\u6162";
        }
        text = replaceX(readAssetsHtml(text), bean);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(text);
        }
    }

    /**
     * Monthly version of the same four-way alert split, reading the monthly template set. The
     * final else handles slow-only alerts, as in the weekly method.
     */
    public static Spanned getMonthHeartText(MonthHr bean) {
        String text;
        if (bean.getHrQuickNum() == 0 && bean.getHrSlowNum() == 0) {
            text = "\u5fc3\u7387/" + "\u6708-4\u5fc3\u7387\u63d0\u9192\u7b49\u4e8e0";
        } else if (bean.getHrQuickNum() > 0) {
            if (bean.getHrSlowNum() > 0) {
                text = "\u5fc3\u7387/" + "\u6708-3\u5fc3\u7387\u8fc7\u5feb\u548c\u5fc3\u7387\u8fc7\u6162";
            } else {
                text = "\u5fc3\u7387/" + "\u6708-1\u5fc3\u7387\u8fc7\u5feb";
            }
        } else {
            text = "\u5fc3\u7387/" + "\u6708-2\u5fc3\u7387\u8fc7\u6162";
        }
        text = replaceX(readAssetsHtml(text), bean);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(text);
        }
    }

    /**
     * Yearly version of the same four-way alert split. It logs the chosen path before reading it.
     */
    public static Spanned getYearHeartText(YearHr bean) {
        String text;
        if (bean.getHrQuickNum() == 0 && bean.getHrSlowNum() == 0) {
            text = "\u5fc3\u7387/" + "\u5e74-4\u5fc3\u7387\u63d0\u9192\u7b49\u4e8e0";
        } else if (bean.getHrQuickNum() > 0) {
            if (bean.getHrSlowNum() > 0) {
                text = "\u5fc3\u7387/" + "\u5e74-3\u5fc3\u7387\u8fc7\u5feb\u548c\u5fc3\u7387\u8fc7\u6162";
            } else {
                text = "\u5fc3\u7387/" + "\u5e74-1\u5fc3\u7387\u8fc7\u5feb";
            }
        } else {
            text = "\u5fc3\u7387/" + "\u5e74-2\u5fc3\u7387\u8fc7\u6162";
        }
        Log.d("reporter", "读取心率年报html:" + text);
        text = replaceX(readAssetsHtml(text), bean);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(text);
        }
    }


    /**
     * Picks one of sixteen daily breathing templates from three alert counts and the AHI value.
     * The all-zero case is tested first. Otherwise the quick and slow counts pick a group, and
     * inside a group a positive stop count splits further by AHI into three bands: 15 or less,
     * above 15 up to 30, and above 30.
     */
    public static Spanned getDayBreathText(DayRr bean) {
        String text;
        // All three counts must be zero for the no-alert template. A single alert of any kind
        // moves evaluation to the branches below.
        if (bean.getStopNum() == 0 && bean.getQuickNum() == 0 && bean.getSlowNum() == 0) {
            text = "\u547c\u5438/" + "\u65e5-16\u547c\u5438\u63d0\u9192\u7b49\u4e8e0";
        } else if (bean.getQuickNum() > 0) {
            // Quick and slow alerts both present. With stops as well, AHI picks one of three
            // severity templates; without stops, a single quick-and-slow template is used.
            if (bean.getSlowNum() > 0) {
                // 同时出现呼吸过慢和呼吸过快和呼吸暂停
                if (bean.getStopNum() > 0) {
                    if (bean.getAhi() <= 15) {
                        text = "\u547c\u5438/" + "\u65e5-13\u540c\u65f6\u51fa\u73b0\u547c\u5438\u8fc7\u6162\u548c\u547c\u5438\u8fc7\u5feb\u548c\u547c\u5438\u6682\u505c\u4e14\u8f7b\u5ea6";
                    } else if (bean.getAhi() <= 30) {
                        text = "\u547c\u5438/" + "\u65e5-14\u540c\u65f6\u51fa\u73b0\u547c\u5438\u8fc7\u6162\u548c\u547c\u5438\u8fc7\u5feb\u548c\u547c\u5438\u6682\u505c\u4e14\u4e2d\u5ea6";
                    } else {
                        text = "\u547c\u5438/" + "\u65e5-15\u540c\u65f6\u51fa\u73b0\u547c\u5438\u8fc7\u6162\u548c\u547c\u5438\u8fc7\u5feb\u548c\u547c\u5438\u6682\u505c\u4e14\u91cd\u5ea6";
                    }
                } else {
                    text = "\u547c\u5438/" + "\u65e5-6\u547c\u5438\u8fc7\u5feb\u4e14\u547c\u5438\u8fc7\u6162";
                }
            } else {
                // Quick alerts without slow ones. Example: stop count 2 and AHI 18 select the
                // middle band of the quick-and-stop set.
                if (bean.getStopNum() > 0) {
                    if (bean.getAhi() <= 15) {
                        text = "\u547c\u5438/" + "\u65e5-7\u540c\u65f6\u51fa\u73b0\u547c\u5438\u8fc7\u5feb\u548c\u547c\u5438\u6682\u505c\u4e14\u8f7b\u5ea6";
                    } else if (bean.getAhi() <= 30) {
                        text = "\u547c\u5438/" + "\u65e5-8\u540c\u65f6\u51fa\u73b0\u547c\u5438\u8fc7\u5feb\u548c\u547c\u5438\u6682\u505c\u4e14\u4e2d\u5ea6";
                    } else {
                        text = "\u547c\u5438/" + "\u65e5-9\u540c\u65f6\u51fa\u73b0\u547c\u5438\u8fc7\u5feb\u548c\u547c\u5438\u6682\u505c\u4e14\u91cd\u5ea6";
                    }
                } else {
                    text = "\u547c\u5438/" + "\u65e5-1\u547c\u5438\u8fc7\u901f";
                }
            }
        } else {
            // No quick alerts. Slow alerts with stops again use the AHI bands, and slow alerts
            // alone get their own template.
            if (bean.getSlowNum() > 0) {
                if (bean.getStopNum() > 0) {
                    if (bean.getAhi() <= 15) {
                        text = "\u547c\u5438/" + "\u65e5-10\u540c\u65f6\u51fa\u73b0\u547c\u5438\u8fc7\u6162\u548c\u547c\u5438\u6682\u505c\u4e14\u8f7b\u5ea6";
                    } else if (bean.getAhi() <= 30) {
                        text = "\u547c\u5438/" + "\u65e5-11\u540c\u65f6\u51fa\u73b0\u547c\u5438\u8fc7\u6162\u548c\u547c\u5438\u6682\u505c\u4e14\u4e2d\u5ea6";
                    } else {
                        text = "\u547c\u5438/" + "\u65e5-12\u540c\u65f6\u51fa\u73b0\u547c\u5438\u8fc7\u6162\u548c\u547c\u5438\u6682\u505c\u4e14\u91cd\u5ea6";
                    }
                } else {
                    text = "\u547c\u5438/" + "\u65e5-2\u547c\u5438\u8fc7\u6162";
                }
            } else {
                // Quick and slow are both zero here, and since the all-zero case was taken
                // earlier, the stop count must be positive. AHI alone picks the band: for example,
                // 22 falls in the middle band and 35 in the severe one.
                if (bean.getAhi() <= 15) {
                    text = "\u547c\u5438/" + "\u65e5-3\u547c\u5438\u6682\u505c\u4e14\u8f7b\u5ea6";
                } else if (bean.getAhi() <= 30) {
                    text = "\u547c\u5438/" + "\u65e5-4\u547c\u5438\u6682\u505c\u4e14\u4e2d\u5ea6";
                } else {
                    text = "\u547c\u5438/" + "\u65e5-5\u547c\u5438\u6682\u505c\u4e14\u91cd\u5ea6";
                }
            }
        }
        text = replaceX(readAssetsHtml(text), bean);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(text);
        }
    }

    /**
     * Weekly breathing follows the daily decision order, except that combinations without stops
     * are split by a day count. That count comes from a "days-count" string such as "3-12", whose
     * first part is parsed. More than one day picks the first template of the pair, and one or
     * fewer picks the second. AHI bands apply only in the stop-only case.
     */
    public static Spanned getWeekBreathText(WeekRr bean) {
        String text;
        if (bean.getRrStopNum() == 0 && bean.getRrQuickNum() == 0 && bean.getRrSlowNum() == 0) {
            text = "\u547c\u5438/" + "\u5468-13\u547c\u5438\u63d0\u9192\u7b49\u4e8e0";
        } else if (bean.getRrQuickNum() > 0) {
            if (bean.getRrSlowNum() > 0) {
                if (bean.getRrStopNum() > 0) {
                    text = "\u547c\u5438/" + "\u5468-12\u51fa\u73b0\u547c\u5438\u8fc7\u5feb\u548c\u547c\u5438\u8fc7\u6162\u548c\u547c\u5438\u6682\u505c";
                } else {
                    // Example: getQuickAndSlowDays "2-9" parses to 2, which is above 1, so the
                    // more-than-one-day template is used. "1-4" takes the else branch. A value
                    // with no number before "-" makes parseInt throw NumberFormatException.
                    if (Integer.parseInt(bean.getQuickAndSlowDays().split("-")[0]) > 1) {
                        text = "\u547c\u5438/" + "\u5468-8\u51fa\u73b0\u547c\u5438\u8fc7\u5feb\u548c\u547c\u5438\u8fc7\u6162-\u5927\u4e8e1\u5929";
                    } else {
                        text = "\u547c\u5438/" + "\u5468-9\u51fa\u73b0\u547c\u5438\u8fc7\u5feb\u548c\u547c\u5438\u8fc7\u6162-\u7b49\u4e8e1\u5929";
                    }
                }
            } else {
                if (bean.getRrStopNum() > 0) {
                    text = "\u547c\u5438/" + "\u5468-10\u51fa\u73b0\u547c\u5438\u8fc7\u5feb\u548c\u547c\u5438\u6682\u505c";
                } else {
                    if (Integer.parseInt(bean.getQucikDays().split("-")[0]) > 1) {
                        text = "\u547c\u5438/" + "\u5468-1\u547c\u5438\u8fc7\u5feb-\u5927\u4e8e1\u5929";
                    } else {
                        text = "\u547c\u5438/" + "\u5468-2\u547c\u5438\u8fc7\u5feb-\u7b49\u4e8e1\u5929";
                    }
                }
            }
        } else {
            if (bean.getRrSlowNum() > 0) {
                if (bean.getRrStopNum() > 0) {
                    text = "\u547c\u5438/" + "\u5468-11\u51fa\u73b0\u547c\u5438\u8fc7\u6162\u548c\u547c\u5438\u6682\u505c";
                } else {
                    if (Integer.parseInt(bean.getSlowDays().split("-")[0]) > 1) {
                        text = "\u547c\u5438/" + "\u5468-3\u547c\u5438\u8fc7\u6162-\u5927\u4e8e1\u5929";
                    } else {
                        text = "\u547c\u5438/" + "\u5468-4\u547c\u5438\u8fc7\u6162-\u7b49\u4e8e1\u5929";
                    }
                }
            } else {
                // Stop-only weekly case, reached with quick and slow both zero and the stop count
                // positive. The weekly AHI is banded at 15 and 30, as in the daily method.
                if (bean.getAhi() <= 15) {
                    text = "\u547c\u5438/" + "\u5468-5\u547c\u5438\u6682\u505c-\u8f7b\u5ea6";
                } else if (bean.getAhi() <= 30) {
                    text = "\u547c\u5438/" + "\u5468-6\u547c\u5438\u6682\u505c-\u4e2d\u5ea6";
                } else {
                    text = "\u547c\u5438/" + "\u5468-7\u547c\u5438\u6682\u505c-\u91cd\u5ea6";
                }
            }
        }
        text = replaceX(readAssetsHtml(text), bean);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(text);
        }
    }

    /**
     * Monthly breathing adds a third day band to each no-stop split: more than 7 days, 2 to 7
     * days, or one day or fewer. Example: getSlowDays "9-20" selects the over-7 template, "4-10"
     * the middle one, and "1-3" the single-day one. In the stop-only case the monthly method uses
     * the day count from getStopDays instead of AHI.
     */
    public static Spanned getMonthBreathText(MonthRr bean) {
        String text;
        if (bean.getRrStopNum() == 0 && bean.getRrQuickNum() == 0 && bean.getRrSlowNum() == 0) {
            text = "\u547c\u5438/" + "\u6708-15\u547c\u5438\u63d0\u9192\u7b49\u4e8e0";
        } else if (bean.getRrQuickNum() > 0) {
            if (bean.getRrSlowNum() > 0) {
                if (bean.getRrStopNum() > 0) {
                    text = "\u547c\u5438/" + "\u6708-14\u51fa\u73b0\u547c\u5438\u8fc7\u5feb\u548c\u547c\u5438\u8fc7\u6162\u548c\u547c\u5438\u6682\u505c";
                } else {
                    // The first part of the string is parsed twice, once for each threshold. Both
                    // parses read the same substring, so both see the same number.
                    if (Integer.parseInt(bean.getQuickAndSlowDays().split("-")[0]) > 1) {
                        if (Integer.parseInt(bean.getQuickAndSlowDays().split("-")[0]) > 7) {
                            text = "\u547c\u5438/" + "\u6708-9\u51fa\u73b0\u547c\u5438\u8fc7\u5feb\u548c\u547c\u5438\u8fc7\u6162-\u5927\u4e8e7\u5929";
                        } else {
                            text = "\u547c\u5438/" + "\u6708-10\u51fa\u73b0\u547c\u5438\u8fc7\u5feb\u548c\u547c\u5438\u8fc7\u6162-\u5927\u4e8e1\u5929\u5c0f\u4e8e\u7b49\u4e8e7\u5929";
                        }
                    } else {
                        text = "\u547c\u5438/" + "\u6708-11\u51fa\u73b0\u547c\u5438\u8fc7\u5feb\u548c\u547c\u5438\u8fc7\u6162-\u7b49\u4e8e1\u5929";
                    }
                }
            } else {
                if (bean.getRrStopNum() > 0) {
                    text = "\u547c\u5438/" + "\u6708-12\u51fa\u73b0\u547c\u5438\u8fc7\u5feb\u548c\u547c\u5438\u6682\u505c";
                } else {
                    if (Integer.parseInt(bean.getQucikDays().split("-")[0]) > 1) {
                        if (Integer.parseInt(bean.getQucikDays().split("-")[0]) > 7) {
                            text = "\u547c\u5438/" + "\u6708-1\u547c\u5438\u8fc7\u5feb-\u5927\u4e8e7\u5929";
                        } else {
                            text = "\u547c\u5438/" + "\u6708-2\u547c\u5438\u8fc7\u5feb-\u5927\u4e8e1\u5929\u5c0f\u4e8e\u7b49\u4e8e7\u5929";
                        }
                    } else {
                        text = "\u547c\u5438/" + "\u6708-3\u547c\u5438\u8fc7\u5feb-\u7b49\u4e8e1\u5929";
                    }
                }
            }
        } else {
            if (bean.getRrSlowNum() > 0) {
                if (bean.getRrStopNum() > 0) {
                    text = "\u547c\u5438/" + "\u6708-13\u51fa\u73b0\u547c\u5438\u8fc7\u6162\u548c\u547c\u5438\u6682\u505c";
                } else {
                    if (Integer.parseInt(bean.getSlowDays().split("-")[0]) > 1) {
                        if (Integer.parseInt(bean.getSlowDays().split("-")[0]) > 7) {
                            text = "\u547c\u5438/" + "\u6708-4\u547c\u5438\u8fc7\u6162-\u5927\u4e8e7\u5929";
                        } else {
                            text = "\u547c\u5438/" + "\u6708-5\u547c\u5438\u8fc7\u6162-\u5927\u4e8e1\u5929\u5c0f\u4e8e\u7b49\u4e8e7\u5929";
                        }
                    } else {
                        text = "\u547c\u5438/" + "\u6708-6\u547c\u5438\u8fc7\u6162-\u7b49\u4e8e1\u5929";
                    }
                }
            } else {
                // Stop-only monthly case: getStopDays with more than one day selects the first
                // template and otherwise the second. AHI is not read in the monthly method.
                if (Integer.parseInt(bean.getStopDays().split("-")[0]) > 1) {
                    text = "\u547c\u5438/" + "\u6708-7\u547c\u5438\u6682\u505c-\u5927\u4e8e1\u5929";
                } else {
                    text = "\u547c\u5438/" + "\u6708-8\u547c\u5438\u6682\u505c-\u7b49\u4e8e1\u5929";
                }
            }
        }
        text = replaceX(readAssetsHtml(text), bean);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(text);
        }
    }

    /**
     * Yearly breathing uses the weekly two-way split on the parsed count (more than one versus one
     * or fewer) for every no-stop combination, with templates worded per month. The stop-only case
     * uses getStopDays like the monthly method.
     */
    public static Spanned getYearBreathText(YearRr bean) {
        String text;
        if (bean.getRrStopNum() == 0 && bean.getRrQuickNum() == 0 && bean.getRrSlowNum() == 0) {
            text = "\u547c\u5438/" + "\u5e74-12\u547c\u5438\u63d0\u9192\u7b49\u4e8e0";
        } else if (bean.getRrQuickNum() > 0) {
            if (bean.getRrSlowNum() > 0) {
                if (bean.getRrStopNum() > 0) {
                    text = "\u547c\u5438/" + "\u5e74-11\u51fa\u73b0\u547c\u5438\u8fc7\u5feb\u548c\u547c\u5438\u8fc7\u6162\u548c\u547c\u5438\u6682\u505c";
                } else {
                    if (Integer.parseInt(bean.getQuickAndSlowDays().split("-")[0]) > 1) {
                        text = "\u547c\u5438/" + "\u5e74-7\u547c\u5438\u8fc7\u5feb\u548c\u547c\u5438\u8fc7\u6162-\u5927\u4e8e1\u4e2a\u6708";
                    } else {
                        text = "\u547c\u5438/" + "\u5e74-8\u547c\u5438\u8fc7\u5feb\u548c\u547c\u5438\u8fc7\u6162-\u7b49\u4e8e1\u4e2a\u6708";
                    }
                }
            } else {
                if (bean.getRrStopNum() > 0) {
                    text = "\u547c\u5438/" + "\u5e74-9\u51fa\u73b0\u547c\u5438\u8fc7\u5feb\u548c\u547c\u5438\u6682\u505c";
                } else {
                    if (Integer.parseInt(bean.getQucikDays().split("-")[0]) > 1) {
                        text = "\u547c\u5438/" + "\u5e74-1\u547c\u5438\u8fc7\u5feb-\u5927\u4e8e1\u4e2a\u6708";
                    } else {
                        text = "\u547c\u5438/" + "\u5e74-2\u547c\u5438\u8fc7\u5feb-\u7b49\u4e8e1\u4e2a\u6708";
                    }
                }
            }
        } else {
            if (bean.getRrSlowNum() > 0) {
                if (bean.getRrStopNum() > 0) {
                    text = "\u547c\u5438/" + "\u5e74-10\u51fa\u73b0\u547c\u5438\u8fc7\u6162\u548c\u547c\u5438\u6682\u505c";
                } else {
                    if (Integer.parseInt(bean.getSlowDays().split("-")[0]) > 1) {
                        text = "\u547c\u5438/" + "\u5e74-3\u547c\u5438\u8fc7\u6162-\u5927\u4e8e1\u4e2a\u6708";
                    } else {
                        text = "\u547c\u5438/" + "\u5e74-4\u547c\u5438\u8fc7\u6162-\u7b49\u4e8e1\u4e2a\u6708";
                    }
                }
            } else {
                // Example: getStopDays "3-14" parses to 3, so the more-than-one template is used;
                // "1-2" selects the other.
                if (Integer.parseInt(bean.getStopDays().split("-")[0]) > 1) {
                    text = "\u547c\u5438/" + "\u5e74-5\u547c\u5438\u6682\u505c-\u5927\u4e8e1\u4e2a\u6708";
                } else {
                    text = "\u547c\u5438/" + "\u5e74-6\u547c\u5438\u6682\u505c-\u7b49\u4e8e1\u4e2a\u6708";
                }
            }
        }
        text = replaceX(readAssetsHtml(text), bean);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(text);
        }
    }

    /**
     * Compares actual movement time with normal movement time and checks whether any leave-timeout
     * happened, giving four daily templates. Equal times count as actual at or above normal.
     * Example: actual 300, normal 300 and leave count 0 select 日-2; actual 200, normal 300 and
     * leave count 1 select 日-3.
     */
    public static Spanned getDayStatusText(DayStatus dayStatus) {
        int normalMoveDura = dayStatus.getNormalMoveDura();
        int actualMoveDura = dayStatus.getActualMoveDura();
        int leaveExceptionTime = dayStatus.getLeaveExceptionTime();

        String html;

        // The two conditions are independent, so each of the four combinations maps to exactly one
        // file. A nonzero leave count, negative included, takes the timeout-present branch.
        if (actualMoveDura >= normalMoveDura) {
            if(leaveExceptionTime == 0) {
                html = readAssetsHtml("\u5728\u5e8a\u72b6\u6001/\u65e5-2\u5b9e\u9645\u4f53\u52a8\u65f6\u957f\u5927\u4e8e\u6b63\u5e38\u4f53\u52a8\u65f6\u957f\u4e14\u8131\u79bb\u8d85\u65f6\u7b49\u4e8e0\u6b21");
            } else {
                html = readAssetsHtml("\u5728\u5e8a\u72b6\u6001/\u65e5-1\u5b9e\u9645\u4f53\u52a8\u65f6\u957f\u5927\u4e8e\u6b63\u5e38\u4f53\u52a8\u65f6\u957f\u4e14\u8131\u79bb\u8d85\u65f6\u5927\u4e8e0\u6b21");
            }
        } else {
            if(leaveExceptionTime == 0) {
                html = readAssetsHtml("\u5728\u5e8a\u72b6\u6001/\u65e5-4\u5b9e\u9645\u4f53\u52a8\u65f6\u957f\u5c0f\u4e8e\u6b63\u5e38\u4f53\u52a8\u65f6\u957f\u4e14\u8131\u79bb\u8d85\u65f6\u7b49\u4e8e0\u6b21");
            } else {
                html = readAssetsHtml("\u5728\u5e8a\u72b6\u6001/\u65e5-3\u5b9e\u9645\u4f53\u52a8\u65f6\u957f\u5c0f\u4e8e\u6b63\u5e38\u4f53\u52a8\u65f6\u957f\u4e14\u8131\u79bb\u8d85\u65f6\u5927\u4e8e0\u6b21");
            }
        }

        // replaceX(String, DayStatus) runs inside the fromHtml call on both API paths, so the
        // placeholders are filled before parsing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(replaceX(html, dayStatus), Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(replaceX(html, dayStatus));
        }
    }

    /**
     * Weekly in-bed status with the same four-way split on movement time and leave count. Its
     * replaceX overload also fills the "共计" wording of the movement phrase.
     */
    public static Spanned getWeekStatusText(WeekStatus weekStatus) {
        int normalMoveDura = weekStatus.getNormalMoveDura();
        int actualMoveDura = weekStatus.getActualMoveDura();
        int leaveExceptionTime = weekStatus.getLeaveExceptionTime();

        String html;

        if (actualMoveDura >= normalMoveDura) {
            if(leaveExceptionTime == 0) {
                html = readAssetsHtml("\u5728\u5e8a\u72b6\u6001/\u5468-2\u5b9e\u9645\u4f53\u52a8\u65f6\u957f\u5927\u4e8e\u6b63\u5e38\u4f53\u52a8\u65f6\u957f\u4e14\u8131\u79bb\u8d85\u65f6\u7b49\u4e8e0\u6b21");
            } else {
                html = readAssetsHtml("\u5728\u5e8a\u72b6\u6001/\u5468-1\u5b9e\u9645\u4f53\u52a8\u65f6\u957f\u5927\u4e8e\u6b63\u5e38\u4f53\u52a8\u65f6\u957f\u4e14\u8131\u79bb\u8d85\u65f6\u5927\u4e8e0\u6b21");
            }
        } else {
            if(leaveExceptionTime == 0) {
                html = readAssetsHtml("\u5728\u5e8a\u72b6\u6001/\u5468-4\u5b9e\u9645\u4f53\u52a8\u65f6\u957f\u5c0f\u4e8e\u6b63\u5e38\u4f53\u52a8\u65f6\u957f\u4e14\u8131\u79bb\u8d85\u65f6\u7b49\u4e8e0\u6b21");
            } else {
                html = readAssetsHtml("\u5728\u5e8a\u72b6\u6001/\u5468-3\u5b9e\u9645\u4f53\u52a8\u65f6\u957f\u5c0f\u4e8e\u6b63\u5e38\u4f53\u52a8\u65f6\u957f\u4e14\u8131\u79bb\u8d85\u65f6\u5927\u4e8e0\u6b21");
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(replaceX(html, weekStatus), Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(replaceX(html, weekStatus));
        }
    }

    /**
     * Monthly in-bed status with the same comparisons, choosing among the monthly templates.
     */
    public static Spanned getMonthStatusText(MonthStatus monthStatus) {
        int normalMoveDura = monthStatus.getNormalMoveDura();
        int actualMoveDura = monthStatus.getActualMoveDura();
        int leaveExceptionTime = monthStatus.getLeaveExceptionTime();

        String html;

        if (actualMoveDura >= normalMoveDura) {
            if(leaveExceptionTime == 0) {
                html = readAssetsHtml("\u5728\u5e8a\u72b6\u6001/\u6708-2\u5b9e\u9645\u4f53\u52a8\u65f6\u957f\u5927\u4e8e\u6b63\u5e38\u4f53\u52a8\u65f6\u957f\u4e14\u8131\u79bb\u8d85\u65f6\u7b49\u4e8e0\u6b21");
            } else {
                html = readAssetsHtml("\u5728\u5e8a\u72b6\u6001/\u6708-1\u5b9e\u9645\u4f53\u52a8\u65f6\u957f\u5927\u4e8e\u6b63\u5e38\u4f53\u52a8\u65f6\u957f\u4e14\u8131\u79bb\u8d85\u65f6\u5927\u4e8e0\u6b21");
            }
        } else {
            if(leaveExceptionTime == 0) {
                html = readAssetsHtml("\u5728\u5e8a\u72b6\u6001/\u6708-4\u5b9e\u9645\u4f53\u52a8\u65f6\u957f\u5c0f\u4e8e\u6b63\u5e38\u4f53\u52a8\u65f6\u957f\u4e14\u8131\u79bb\u8d85\u65f6\u7b49\u4e8e0\u6b21");
            } else {
                html = readAssetsHtml("\u5728\u5e8a\u72b6\u6001/\u6708-3\u5b9e\u9645\u4f53\u52a8\u65f6\u957f\u5c0f\u4e8e\u6b63\u5e38\u4f53\u52a8\u65f6\u957f\u4e14\u8131\u79bb\u8d85\u65f6\u5927\u4e8e0\u6b21");
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(replaceX(html, monthStatus), Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(replaceX(html, monthStatus));
        }
    }

    /**
     * Yearly in-bed status with the same comparisons, choosing among the yearly templates.
     */
    public static Spanned getYearStatusText(YearStatus yearStatus) {
        int normalMoveDura = yearStatus.getNormalMoveDura();
        int actualMoveDura = yearStatus.getActualMoveDura();
        int leaveExceptionTime = yearStatus.getLeaveExceptionTime();

        String html;

        if (actualMoveDura >= normalMoveDura) {
            if(leaveExceptionTime == 0) {
                html = readAssetsHtml("\u5728\u5e8a\u72b6\u6001/\u5e74-2\u5b9e\u9645\u4f53\u52a8\u65f6\u957f\u5927\u4e8e\u6b63\u5e38\u4f53\u52a8\u65f6\u957f\u4e14\u8131\u79bb\u8d85\u65f6\u7b49\u4e8e0\u6b21");
            } else {
                html = readAssetsHtml("\u5728\u5e8a\u72b6\u6001/\u5e74-1\u5b9e\u9645\u4f53\u52a8\u65f6\u957f\u5927\u4e8e\u6b63\u5e38\u4f53\u52a8\u65f6\u957f\u4e14\u8131\u79bb\u8d85\u65f6\u5927\u4e8e0\u6b21");
            }
        } else {
            if(leaveExceptionTime == 0) {
                html = readAssetsHtml("\u5728\u5e8a\u72b6\u6001/\u5e74-4\u5b9e\u9645\u4f53\u52a8\u65f6\u957f\u5c0f\u4e8e\u6b63\u5e38\u4f53\u52a8\u65f6\u957f\u4e14\u8131\u79bb\u8d85\u65f6\u7b49\u4e8e0\u6b21");
            } else {
                html = readAssetsHtml("\u5728\u5e8a\u72b6\u6001/\u5e74-3\u5b9e\u9645\u4f53\u52a8\u65f6\u957f\u5c0f\u4e8e\u6b63\u5e38\u4f53\u52a8\u65f6\u957f\u4e14\u8131\u79bb\u8d85\u65f6\u5927\u4e8e0\u6b21");
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(replaceX(html, yearStatus), Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(replaceX(html, yearStatus));
        }
    }

    /**
     * The highest stress value from findMax decides between two templates: above 25 or 25 and
     * below. replaceX(String, DayPressure) calls findMax again to write that value into the text.
     * A null or empty data list gives 0, which falls in the lower template.
     */
    public static Spanned getDayPressureText(DayPressure dayPressure) {
        int max = findMax(dayPressure);
        String html;

        if (max > 25) {
            html = readAssetsHtml("\u7cbe\u795e\u538b\u529b/\u65e5-1\u6700\u9ad8\u538b\u529b\u6307\u6570\u5927\u4e8e25");
        } else {
            html = readAssetsHtml("\u7cbe\u795e\u538b\u529b/\u65e5-2\u6700\u9ad8\u538b\u529b\u6307\u6570\u5c0f\u4e8e\u7b49\u4e8e25");
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(replaceX(html, dayPressure), Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(replaceX(html, dayPressure));
        }
    }

    /**
     * Same two-way choice for the network bean, using findNewMax for the threshold and replaceNewX
     * for the filled value.
     */
    public static Spanned getNewDayPressureText(GetDayPressureBean.DataBeanX dayPressure) {
        int max = findNewMax(dayPressure);
        String html;

        if (max > 25) {
            html = readAssetsHtml("\u7cbe\u795e\u538b\u529b/\u65e5-1\u6700\u9ad8\u538b\u529b\u6307\u6570\u5927\u4e8e25");
        } else {
            html = readAssetsHtml("\u7cbe\u795e\u538b\u529b/\u65e5-2\u6700\u9ad8\u538b\u529b\u6307\u6570\u5c0f\u4e8e\u7b49\u4e8e25");
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(replaceNewX(html, dayPressure), Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(replaceNewX(html, dayPressure));
        }
    }

    /**
     * For week reports the maximum is not computed from samples but read from
     * getGreatTwentyFiveDays, a "days-max" string: "2-31" gives a maximum of 31 and 2 days. A
     * maximum above 25 with exactly one day selects the first template, any other day count the
     * second, and 25 or below the third. A missing or non-numeric part makes parseInt throw.
     */
    public static Spanned getNewWeekPressureText(GetDayPressureBean.DataBeanX weekPressure) {
        int max = Integer.parseInt(weekPressure.getGreatTwentyFiveDays().split("-")[1]);
        String html;

        if (max > 25) {
            // The day count is parsed only when the maximum is above 25, so a malformed day part
            // goes unnoticed for low maxima.
            int days = Integer.parseInt(weekPressure.getGreatTwentyFiveDays().split("-")[0]);
            if (days == 1) {
                html = readAssetsHtml("\u7cbe\u795e\u538b\u529b/\u5468-1\u6700\u9ad8\u538b\u529b\u6307\u6570\u5927\u4e8e25\u7684\u5929\u6570 = 1\u5929");
            } else {
                html = readAssetsHtml("\u7cbe\u795e\u538b\u529b/\u5468-2\u6700\u9ad8\u538b\u529b\u6307\u6570\u5927\u4e8e25\u7684\u5929\u6570\u5927\u4e8e1\u5929");
            }
        } else {
            html = readAssetsHtml("\u7cbe\u795e\u538b\u529b/\u5468-3\u6700\u9ad8\u538b\u529b\u6307\u6570\u5c0f\u4e8e\u7b49\u4e8e25");
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // replaceNewOtherX parses both parts before inserting them, so "03-28" is written as 3
            // and 28.
            return Html.fromHtml(replaceNewOtherX(html, weekPressure), Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(replaceNewOtherX(html, weekPressure));
        }
    }

    /**
     * Twin of getNewWeekPressureText for the bean-package WeekPressure, with the same "days-max"
     * parsing and templates. Its replaceX overload inserts the split text as-is without parsing
     * it.
     */
    public static Spanned getWeekPressureText(WeekPressure weekPressure) {
        int max = Integer.parseInt(weekPressure.getGreatTwentyFiveDays().split("-")[1]);
        String html;

        if (max > 25) {
            int days = Integer.parseInt(weekPressure.getGreatTwentyFiveDays().split("-")[0]);
            if (days == 1) {
                html = readAssetsHtml("\u7cbe\u795e\u538b\u529b/\u5468-1\u6700\u9ad8\u538b\u529b\u6307\u6570\u5927\u4e8e25\u7684\u5929\u6570 = 1\u5929");
            } else {
                html = readAssetsHtml("\u7cbe\u795e\u538b\u529b/\u5468-2\u6700\u9ad8\u538b\u529b\u6307\u6570\u5927\u4e8e25\u7684\u5929\u6570\u5927\u4e8e1\u5929");
            }
        } else {
            html = readAssetsHtml("\u7cbe\u795e\u538b\u529b/\u5468-3\u6700\u9ad8\u538b\u529b\u6307\u6570\u5c0f\u4e8e\u7b49\u4e8e25");
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(replaceX(html, weekPressure), Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(replaceX(html, weekPressure));
        }
    }

    /**
     * Monthly network stress uses the same "days-max" rule and one-day versus more-than-one split
     * over the monthly templates.
     */
    public static Spanned getNewMonthPressureText(GetDayPressureBean.DataBeanX monthPressure) {
        int max = Integer.parseInt(monthPressure.getGreatTwentyFiveDays().split("-")[1]);
        String html;

        if (max > 25) {
            int days = Integer.parseInt(monthPressure.getGreatTwentyFiveDays().split("-")[0]);
            if (days == 1) {
                html = readAssetsHtml("\u7cbe\u795e\u538b\u529b/\u6708-1\u6700\u9ad8\u538b\u529b\u6307\u6570\u5927\u4e8e25\u7684\u5929\u6570 = 1\u5929");
            } else {
                html = readAssetsHtml("\u7cbe\u795e\u538b\u529b/\u6708-2\u6700\u9ad8\u538b\u529b\u6307\u6570\u5927\u4e8e25\u7684\u5929\u6570\u5927\u4e8e1\u5929");
            }
        } else {
            html = readAssetsHtml("\u7cbe\u795e\u538b\u529b/\u6708-3\u6700\u9ad8\u538b\u529b\u6307\u6570\u5c0f\u4e8e\u7b49\u4e8e25");
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(replaceNewOtherX(html, monthPressure), Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(replaceNewOtherX(html, monthPressure));
        }
    }

    /**
     * Monthly bean-package stress mirrors getNewMonthPressureText and fills the text through
     * replaceX(String, MonthPressure).
     */
    public static Spanned getMonthPressureText(MonthPressure monthPressure) {
        int max = Integer.parseInt(monthPressure.getGreatTwentyFiveDays().split("-")[1]);
        String html;

        if (max > 25) {
            int days = Integer.parseInt(monthPressure.getGreatTwentyFiveDays().split("-")[0]);
            if (days == 1) {
                html = readAssetsHtml("\u7cbe\u795e\u538b\u529b/\u6708-1\u6700\u9ad8\u538b\u529b\u6307\u6570\u5927\u4e8e25\u7684\u5929\u6570 = 1\u5929");
            } else {
                html = readAssetsHtml("\u7cbe\u795e\u538b\u529b/\u6708-2\u6700\u9ad8\u538b\u529b\u6307\u6570\u5927\u4e8e25\u7684\u5929\u6570\u5927\u4e8e1\u5929");
            }
        } else {
            html = readAssetsHtml("\u7cbe\u795e\u538b\u529b/\u6708-3\u6700\u9ad8\u538b\u529b\u6307\u6570\u5c0f\u4e8e\u7b49\u4e8e25");
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(replaceX(html, monthPressure), Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(replaceX(html, monthPressure));
        }
    }

    /**
     * Yearly network stress uses the same split, but its templates count months; the first part of
     * the string is still tested for equality with 1.
     */
    public static Spanned getNewYearPressureText(GetDayPressureBean.DataBeanX yearPressure) {
        int max = Integer.parseInt(yearPressure.getGreatTwentyFiveDays().split("-")[1]);
        String html;

        if (max > 25) {
            int days = Integer.parseInt(yearPressure.getGreatTwentyFiveDays().split("-")[0]);
            if (days == 1) {
                html = readAssetsHtml("\u7cbe\u795e\u538b\u529b/\u5e74-1\u6700\u9ad8\u538b\u529b\u6307\u6570\u5927\u4e8e25\u7684\u6708\u4efd\u6570 = 1\u4e2a\u6708");
            } else {
                html = readAssetsHtml("\u7cbe\u795e\u538b\u529b/\u5e74-2\u6700\u9ad8\u538b\u529b\u6307\u6570\u5927\u4e8e25\u7684\u6708\u4efd\u6570 \u5927\u4e8e1\u4e2a\u6708");
            }
        } else {
            html = readAssetsHtml("\u7cbe\u795e\u538b\u529b/\u5e74-3\u6700\u9ad8\u538b\u529b\u6307\u6570\u5c0f\u4e8e\u7b49\u4e8e25");
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(replaceNewOtherX(html, yearPressure), Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(replaceNewOtherX(html, yearPressure));
        }
    }

    /**
     * Yearly bean-package stress mirrors getNewYearPressureText and fills the text through
     * replaceX(String, YearPressure).
     */
    public static Spanned getYearPressureText(YearPressure yearPressure) {
        int max = Integer.parseInt(yearPressure.getGreatTwentyFiveDays().split("-")[1]);
        String html;

        if (max > 25) {
            int days = Integer.parseInt(yearPressure.getGreatTwentyFiveDays().split("-")[0]);
            if (days == 1) {
                html = readAssetsHtml("\u7cbe\u795e\u538b\u529b/\u5e74-1\u6700\u9ad8\u538b\u529b\u6307\u6570\u5927\u4e8e25\u7684\u6708\u4efd\u6570 = 1\u4e2a\u6708");
            } else {
                html = readAssetsHtml("\u7cbe\u795e\u538b\u529b/\u5e74-2\u6700\u9ad8\u538b\u529b\u6307\u6570\u5927\u4e8e25\u7684\u6708\u4efd\u6570 \u5927\u4e8e1\u4e2a\u6708");
            }
        } else {
            html = readAssetsHtml("\u7cbe\u795e\u538b\u529b/\u5e74-3\u6700\u9ad8\u538b\u529b\u6307\u6570\u5c0f\u4e8e\u7b49\u4e8e25");
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(replaceX(html, yearPressure), Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(replaceX(html, yearPressure));
        }
    }

    /**
     * Recomputes the maximum rather than receiving it, so it always agrees with the value
     * getDayPressureText used for its choice. replaceFirst treats its first argument as a regular
     * expression; these literal phrases contain no regex metacharacters.
     */
    public static String replaceX(String html, DayPressure dayPressure) {
        int max = findMax(dayPressure);
        return html.replaceFirst("\u6700\u9ad8\u6307\u6570\u4e3aX", "\u6700\u9ad8\u6307\u6570\u4e3a" + max);
    }

    public static String replaceNewX(String html, GetDayPressureBean.DataBeanX dayPressure) {
        int max = findNewMax(dayPressure);
        return html.replaceFirst("\u6700\u9ad8\u6307\u6570\u4e3aX", "\u6700\u9ad8\u6307\u6570\u4e3a" + max);
    }

    /**
     * Splits the "days-max" string twice and parses both parts: "2-31" writes 31 into the
     * highest-index phrase and 2 into the occurrence phrase. Each phrase is replaced once.
     */
    public static String replaceNewOtherX(String html, GetDayPressureBean.DataBeanX dayPressure) {
        String days = dayPressure.getGreatTwentyFiveDays().split("-")[0];
        String max = dayPressure.getGreatTwentyFiveDays().split("-")[1];
        return html.replaceFirst("\u6700\u9ad8\u6307\u6570\u4e3aX", "\u6700\u9ad8\u6307\u6570\u4e3a" + Integer.parseInt(max))
                .replaceFirst("\u51fa\u73b0\u4e86X", "\u51fa\u73b0\u4e86" + Integer.parseInt(days));
    }

    /**
     * Writes the range as "min-max", e.g. 36.1-37.4, and appends getAvg as it is. Each phrase is
     * replaced at most once.
     */
    public static String replaceX(String html, DayTemp dayTemp) {
        return html.replaceFirst("\u4f53\u6e29\u8303\u56f4\u4e3aX", "\u4f53\u6e29\u8303\u56f4\u4e3a" + dayTemp.getMin() + "-" + dayTemp.getMax())
                .replaceFirst("\u5e73\u5747\u4f53\u6e29\u4e3aX", "\u5e73\u5747\u4f53\u6e29\u4e3a" + dayTemp.getAvg());
    }

    public static String replaceX(String html, WeekTemp weekTemp) {
        return html.replaceFirst("\u4f53\u6e29\u8303\u56f4\u4e3aX", "\u4f53\u6e29\u8303\u56f4\u4e3a" + weekTemp.getMin() + "-" + weekTemp.getMax())
                .replaceFirst("\u5e73\u5747\u4f53\u6e29\u4e3aX", "\u5e73\u5747\u4f53\u6e29\u4e3a" + weekTemp.getAvg());
    }

    /**
     * The max, min and average phrases are replaced once each. flag 0 to 3 then rewrites every
     * occurrence of the "此次X" marker with replace. Any other flag leaves that marker in the text.
     */
    public static String replaceX(String html, DaySdnn daySdnn, int flag) {
        String s = html.replaceFirst("\u6700\u9ad8\u503c\u4e3aX", "\u6700\u9ad8\u503c\u4e3a" + daySdnn.getMax())
                .replaceFirst("\u6700\u4f4e\u503c\u4e3aX", "\u6700\u4f4e\u503c\u4e3a" + daySdnn.getMin())
                .replaceFirst("\u5e73\u5747\u503c\u4e3aX", "\u5e73\u5747\u503c\u4e3a" + daySdnn.getAvg());

        if (flag == 0) {
            s = s.replace("\u6b64\u6b21X", "\u6b64\u6b21");
        } else if (flag == 1) {
            s = s.replace("\u6b64\u6b21X", "\u672c\u5468");
        } else if (flag == 2) {
            s = s.replace("\u6b64\u6b21X", "\u672c\u6708");
        } else if (flag == 3) {
            s = s.replace("\u6b64\u6b21X", "\u672c\u5e74");
        }
        return s;
    }

    /**
     * WeekSdnn counterpart with the same phrases and flag mapping.
     */
    public static String replaceX(String html, WeekSdnn weekSdnn, int flag) {
        String s = html.replaceFirst("\u6700\u9ad8\u503c\u4e3aX", "\u6700\u9ad8\u503c\u4e3a" + weekSdnn.getMax())
                .replaceFirst("\u6700\u4f4e\u503c\u4e3aX", "\u6700\u4f4e\u503c\u4e3a" + weekSdnn.getMin())
                .replaceFirst("\u5e73\u5747\u503c\u4e3aX", "\u5e73\u5747\u503c\u4e3a" + weekSdnn.getAvg());

        if (flag == 0) {
            s = s.replace("\u6b64\u6b21X", "\u6b64\u6b21");
        } else if (flag == 1) {
            s = s.replace("\u6b64\u6b21X", "\u672c\u5468");
        } else if (flag == 2) {
            s = s.replace("\u6b64\u6b21X", "\u672c\u6708");
        } else if (flag == 3) {
            s = s.replace("\u6b64\u6b21X", "\u672c\u5e74");
        }
        return s;
    }

    /**
     * 日血压报告解读
     */
    public static String replaceX(String showContent, DayBlood dayBlood, int whichSelect){
        // flag 1 is treated as calibrated: average systolic and diastolic values fill their
        // phrases, and the sentence warning about uncalibrated data, including its trailing <br>,
        // is removed. Any other flag keeps the warning, and the systolic and diastolic phrases
        // become spreads, so sbp max 142 and min 118 are written as 24. In both cases the combined
        // phrase is written as "sbpAvg/dbpAvg", such as 121/79.
        if(dayBlood.getFlag() == 1){//已校准
            showContent = showContent.replaceFirst("平均血压值为X","平均血压值为"+dayBlood.getSbpAvg()+"/"+dayBlood.getDbpAvg()) ;
            showContent = showContent.replaceFirst("平均收缩压为X","平均收缩压为"+dayBlood.getSbpAvg()) ;
            showContent = showContent.replaceFirst("平均舒张压为X","平均舒张压为"+dayBlood.getDbpAvg()) ;
            // replace removes every copy of the warning sentence, but only where it appears
            // exactly as written here, <br> included.
            showContent = showContent.replace("该血压值数据未校准，可能存在较大误差，建议校准后持续监测。<br>","");

        }else {//未校准
            showContent = showContent.replaceFirst("平均血压值为X","平均血压值为"+dayBlood.getSbpAvg()+"/"+dayBlood.getDbpAvg()) ;
            // The phrase text itself changes from average to fluctuation wording, not only the
            // number. This is the only place where the uncalibrated wording is produced.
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

        // A whichSelect outside 0 to 3 returns the text with the "您在X" marker still present.
        return showContent;
    }


    /**
     * 周血压报告解读
     */
    public static String replaceX(String showContent, WeekBlood weekBlood, int whichSelect){

        // Weekly blood pressure uses exactly the daily rules: flag 1 uses averages and drops the
        // warning, and other flags use max-minus-min spreads, e.g. dbp max 92 and min 70 give 22.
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

        // Inserts the raw text on each side of "-" without parsing: "3-30" writes 30 as the
        // highest index and 3 as the day count. A string without "-" throws
        // ArrayIndexOutOfBoundsException on index 1.
        showContent = showContent.replaceFirst("最高指数为X","最高指数为"+weekPressure.getGreatTwentyFiveDays().split("-")[1]) ;
        showContent = showContent.replaceFirst("X天精神压力值偏大",weekPressure.getGreatTwentyFiveDays().split("-")[0]+"天精神压力值偏大") ;

        return showContent;

    }


    /**
     * 月精神压力
     */
    public static String replaceX(String showContent, MonthPressure monthPressure){

        // Monthly stress uses the same "days-max" filling as the weekly overload and the same
        // day-count phrase.
        showContent = showContent.replaceFirst("最高指数为X","最高指数为"+monthPressure.getGreatTwentyFiveDays().split("-")[1]) ;
        showContent = showContent.replaceFirst("X天精神压力值偏大",monthPressure.getGreatTwentyFiveDays().split("-")[0]+"天精神压力值偏大") ;

        return showContent;

    }


    /**
     * 年精神压力
     */
    public static String replaceX(String showContent, YearPressure yearPressure){

        // Yearly stress fills the highest index the same way, but its count phrase is worded in
        // months.
        showContent = showContent.replaceFirst("最高指数为X","最高指数为"+yearPressure.getGreatTwentyFiveDays().split("-")[1]) ;
        showContent = showContent.replaceFirst("X个月精神压力值偏大",yearPressure.getGreatTwentyFiveDays().split("-")[0]+"个月精神压力值偏大") ;

        return showContent;

    }

    /**
     * 日监护报告解读
     */
    public static String replaceX(String showContent, DayStatus thingStatus){

        // getActualMoveDura is formatted by getShowTextSecond, which takes seconds: 5400 becomes
        // "1时30分". The movement ratio gets a "%" appended, and the leave count fills its phrase.
        showContent = showContent.replaceFirst("体动时长X时X分钟","体动时长"+ getShowTextSecond(thingStatus.getActualMoveDura())) ;
        showContent = showContent.replaceFirst("在床总时长的X%","在床总时长的"+thingStatus.getMoveAndSleepRatio()+"%") ;
        showContent = showContent.replaceFirst("X次脱离监护超时现象",thingStatus.getLeaveExceptionTime()+"次脱离监护超时现象") ;

        return showContent;

    }

    /**
     * 周监护报告解读
     */
    public static String replaceX(String showContent, WeekStatus weekStatus){//周监护
        // Both the plain and the "共计" movement phrases receive the same formatted time. Whichever
        // wording the template uses gets filled, and the other pattern simply finds no match.
        showContent = showContent.replaceFirst("体动时长X时X分钟","体动时长"+ getShowTextSecond(weekStatus.getActualMoveDura())) ;
        showContent = showContent.replaceFirst("体动时长共计X时X分钟","体动时长共计"+ getShowTextSecond(weekStatus.getActualMoveDura())) ;
        showContent = showContent.replaceFirst("在床总时长的X%","在床总时长的"+weekStatus.getMoveAndSleepRatio()+"%") ;
        showContent = showContent.replaceFirst("X次脱离监护超时现象",weekStatus.getLeaveExceptionTime()+"次脱离监护超时现象") ;

        return showContent;
    }

    /**
     * 月监护报告解读
     */
    public static String replaceX(String showContent, MonthStatus monthStatus){//月监护

        // Monthly in-bed filling, identical to the weekly overload.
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

        // Yearly in-bed filling, identical to the weekly overload.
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
        // Keeps the largest value seen, starting from 0, so values of 0 or below never raise it
        // and an all-negative list also returns 0. Example: values 12, 31 and 18 give 31. A null
        // or empty list returns 0 before the loop.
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
        // Same scan for the network bean's nested DataBean list, with the same 0 result for null,
        // empty or non-positive data.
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

        // Same two phrases as the DayTemp overload, for GetTemperatureBean.DataBean. The range is
        // written as "min-max" and the average is appended as returned.
        showContent = showContent.replaceFirst("体温范围为X","体温范围为"+tempBean.getMin()+"-"+tempBean.getMax()) ;
        showContent = showContent.replaceFirst("平均体温为X","平均体温为"+tempBean.getAvg()) ;

        return showContent;

    }


    /**
     * 日呼吸报告解读
     */
    public static String replaceX(String showContent, DayRr rr){

        // Both the "为X" and the bare "X" phrasings of max, min and average are replaced, one
        // occurrence each, so either form in a template gets filled. The alert total is quick plus
        // stop plus slow: 2, 1 and 3 give 6.
        showContent = showContent.replaceFirst("最高呼吸频率为X","最高呼吸频率为"+rr.getMax()) ;
        showContent = showContent.replaceFirst("最低呼吸频率为X","最低呼吸频率为"+rr.getMin()) ;
        showContent = showContent.replaceFirst("平均呼吸频率为X","平均呼吸频率为"+rr.getAvg()) ;


        showContent = showContent.replaceFirst("最高呼吸频率X","最高呼吸频率"+rr.getMax()) ;
        showContent = showContent.replaceFirst("最低呼吸频率X","最低呼吸频率"+rr.getMin()) ;
        showContent = showContent.replaceFirst("平均呼吸频率X","平均呼吸频率"+rr.getAvg()) ;
        showContent = showContent.replaceFirst("疑似呼吸暂停X","疑似呼吸暂停"+rr.getStopNum()) ;
        showContent = showContent.replaceFirst("呼吸提醒X","呼吸提醒"+(rr.getQuickNum()+rr.getStopNum()+rr.getSlowNum())) ;
        showContent = showContent.replaceFirst("呼吸提醒共计X","呼吸提醒共计"+(rr.getQuickNum()+rr.getStopNum()+rr.getSlowNum())) ;

        return showContent;

    }

    /**
     * 周呼吸报告解读
     */
    public static String replaceX(String showContent, WeekRr rr){

        // Each "days-count" getter is split on "-", with the first part filling the day count and
        // the second the total. "2-7" gives 2 days and 7 events. The next line handles templates
        // whose day count is already the literal 1 and fills only the total.
        showContent = showContent.replaceFirst("X天发生过睡眠呼吸过速现象，共计X", rr.getQucikDays().split("-")[0]+"天发生过睡眠呼吸过速现象，共计"+rr.getQucikDays().split("-")[1]) ;
        showContent = showContent.replaceFirst("1天发生过睡眠呼吸过速现象，共计X", "1天发生过睡眠呼吸过速现象，共计"+rr.getQucikDays().split("-")[1]) ;

        showContent = showContent.replaceFirst("X天发生过睡眠呼吸过慢现象，共计X", rr.getSlowDays().split("-")[0]+"天发生过睡眠呼吸过慢现象，共计"+rr.getSlowDays().split("-")[1]) ;
        showContent = showContent.replaceFirst("1天发生过睡眠呼吸过慢现象，共计X", "1天发生过睡眠呼吸过慢现象，共计"+rr.getSlowDays().split("-")[1]) ;

        // "疑似呼吸暂停X" is the tail of this longer phrase. The generic stop replacement further down
        // must run after this one, or it would fill this tail first and this pattern could no
        // longer match.
        showContent = showContent.replaceFirst("X天发生过疑似呼吸暂停X", rr.getStopDays().split("-")[0]+"天发生过疑似呼吸暂停"+rr.getStopDays().split("-")[1]) ;


        showContent = showContent.replaceFirst("X天发生过呼吸过速和过缓现象，共计X", rr.getQuickAndSlowDays().split("-")[0]+"天发生过呼吸过速和过缓现象，共计"+rr.getQuickAndSlowDays().split("-")[1]) ;
        showContent = showContent.replaceFirst("1天发生过呼吸过速和过缓现象，共计X", "1天发生过呼吸过速和过缓现象，共计"+rr.getQuickAndSlowDays().split("-")[1]) ;


        // Combined-event phrases end in "呼吸提醒共计X", which the generic total replacement at the end
        // would otherwise take first. That is why they sit above it.
        showContent = showContent.replaceFirst("X天发生过疑似呼吸暂停和呼吸过速现象，呼吸提醒共计X", rr.getQuickAndStopDays().split("-")[0]+"天发生过疑似呼吸暂停和呼吸过速现象，呼吸提醒共计"+rr.getQuickAndStopDays().split("-")[1]) ;
        showContent = showContent.replaceFirst("X天发生过疑似呼吸暂停和呼吸过缓现象，呼吸提醒共计X", rr.getSlowAndStopDays().split("-")[0]+"天发生过疑似呼吸暂停和呼吸过缓现象，呼吸提醒共计"+rr.getSlowAndStopDays().split("-")[1]) ;
        showContent = showContent.replaceFirst("X天发生过疑似呼吸暂停、呼吸过速和呼吸过缓现象，呼吸提醒共计X", rr.getQuickAndSlowAndStopDays().split("-")[0]+"天发生过疑似呼吸暂停、呼吸过速和呼吸过缓现象，呼吸提醒共计"+rr.getQuickAndSlowAndStopDays().split("-")[1]) ;

        // The generic phrases run only after every day-count phrase has been filled, so they can
        // only match placeholders left outside those phrases.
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

    /**
     * Monthly breathing repeats the weekly phrase set and adds the "出现过..." wordings. The same
     * order applies: specific day-count phrases come first and the generic max, min, average, stop
     * and total phrases last. Every getter's string needs a "-" with text on both sides, or
     * indexing [1] throws.
     */
    public static String replaceX(String content, MonthRr monthRr) {
        content = content.replaceFirst("X天发生过睡眠呼吸过速现象，共计X", monthRr.getQucikDays().split("-")[0] + "天发生过睡眠呼吸过速现象，共计" + monthRr.getQucikDays().split("-")[1]);
        content = content.replaceFirst("1天发生过睡眠呼吸过速现象，共计X", "1天发生过睡眠呼吸过速现象，共计" + monthRr.getQucikDays().split("-")[1]);
        content = content.replaceFirst("X天发生过睡眠呼吸过慢现象，共计X", monthRr.getSlowDays().split("-")[0] + "天发生过睡眠呼吸过慢现象，共计" + monthRr.getSlowDays().split("-")[1]);
        content = content.replaceFirst("1天发生过睡眠呼吸过慢现象，共计X", "1天发生过睡眠呼吸过慢现象，共计" + monthRr.getSlowDays().split("-")[1]);
        content = content.replaceFirst("X天发生过疑似呼吸暂停X", monthRr.getStopDays().split("-")[0] + "天发生过疑似呼吸暂停" + monthRr.getStopDays().split("-")[1]);
        content = content.replaceFirst("X天发生过呼吸过速和过缓现象，共计X", monthRr.getQuickAndSlowDays().split("-")[0] + "天发生过呼吸过速和过缓现象，共计" + monthRr.getQuickAndSlowDays().split("-")[1]);
        content = content.replaceFirst("1天发生过呼吸过速和过缓现象，共计X", "1天发生过呼吸过速和过缓现象，共计" + monthRr.getQuickAndSlowDays().split("-")[1]);
        content = content.replaceFirst("X天发生过疑似呼吸暂停和呼吸过速现象，呼吸提醒共计X", monthRr.getQuickAndStopDays().split("-")[0] + "天发生过疑似呼吸暂停和呼吸过速现象，呼吸提醒共计" + monthRr.getQuickAndStopDays().split("-")[1]);
        content = content.replaceFirst("X天发生过疑似呼吸暂停和呼吸过缓现象，呼吸提醒共计X", monthRr.getSlowAndStopDays().split("-")[0] + "天发生过疑似呼吸暂停和呼吸过缓现象，呼吸提醒共计" + monthRr.getSlowAndStopDays().split("-")[1]);
        content = content.replaceFirst("X天发生过疑似呼吸暂停、呼吸过速和呼吸过缓现象，呼吸提醒共计X", monthRr.getQuickAndSlowAndStopDays().split("-")[0] + "天发生过疑似呼吸暂停、呼吸过速和呼吸过缓现象，呼吸提醒共计" + monthRr.getQuickAndSlowAndStopDays().split("-")[1]);
        // The extra monthly phrasings reuse the quick, slow and stop "days-count" strings already
        // used above.
        content = content.replaceFirst("X天出现过呼吸过速，提醒次数为X", monthRr.getQucikDays().split("-")[0] + "天出现过呼吸过速，提醒次数为" + monthRr.getQucikDays().split("-")[1]);
        content = content.replaceFirst("X天出现过呼吸过缓，提醒次数为X", monthRr.getSlowDays().split("-")[0] + "天出现过呼吸过缓，提醒次数为" + monthRr.getSlowDays().split("-")[1]);
        content = content.replaceFirst("X天出现过疑似呼吸暂停，共发生X", monthRr.getStopDays().split("-")[0] + "天出现过疑似呼吸暂停，共发生" + monthRr.getStopDays().split("-")[1]);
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

    /**
     * Yearly breathing counts months. Several events have more than one phrasing, such as "过速和过缓"
     * versus "过缓和过速", and each phrasing is replaced from the same getter. The split parts are
     * inserted as raw text without parsing.
     */
    public static String replaceX(String content, YearRr monthRr) {
        content = content.replaceFirst("X个月发生过睡眠呼吸过速现象，共计X", monthRr.getQucikDays().split("-")[0] + "个月发生过睡眠呼吸过速现象，共计" + monthRr.getQucikDays().split("-")[1]);
        content = content.replaceFirst("1个月发生过睡眠呼吸过速现象，共计X", "1个月发生过睡眠呼吸过速现象，共计" + monthRr.getQucikDays().split("-")[1]);
        content = content.replaceFirst("X个月发生过睡眠呼吸过缓现象，共计X", monthRr.getSlowDays().split("-")[0] + "个月发生过睡眠呼吸过缓现象，共计" + monthRr.getSlowDays().split("-")[1]);
        content = content.replaceFirst("1个月发生过睡眠呼吸过缓现象，共计X", "1个月发生过睡眠呼吸过缓现象，共计" + monthRr.getSlowDays().split("-")[1]);
        content = content.replaceFirst("X个月发生过疑似呼吸暂停X", monthRr.getStopDays().split("-")[0] + "个月发生过疑似呼吸暂停" + monthRr.getStopDays().split("-")[1]);
        content = content.replaceFirst("X个月发生过呼吸过速和过缓现象，共计X", monthRr.getQuickAndSlowDays().split("-")[0] + "个月发生过呼吸过速和过缓现象，共计" + monthRr.getQuickAndSlowDays().split("-")[1]);
        content = content.replaceFirst("X个月发生过呼吸过缓和过速现象，共计X", monthRr.getQuickAndSlowDays().split("-")[0] + "个月发生过呼吸过缓和过速现象，共计" + monthRr.getQuickAndSlowDays().split("-")[1]);
        content = content.replaceFirst("X个月发生过疑似呼吸暂停和呼吸过速现象，呼吸提醒共计X", monthRr.getQuickAndStopDays().split("-")[0] + "个月发生过疑似呼吸暂停和呼吸过速现象，呼吸提醒共计" + monthRr.getQuickAndStopDays().split("-")[1]);
        content = content.replaceFirst("X个月发生过疑似呼吸暂停和呼吸过缓现象，呼吸提醒共计X", monthRr.getSlowAndStopDays().split("-")[0] + "个月发生过疑似呼吸暂停和呼吸过缓现象，呼吸提醒共计" + monthRr.getSlowAndStopDays().split("-")[1]);
        content = content.replaceFirst("X个月发生过疑似呼吸暂停、呼吸过速和呼吸过缓现象，呼吸提醒共计X", monthRr.getQuickAndSlowAndStopDays().split("-")[0] + "个月发生过疑似呼吸暂停、呼吸过速和呼吸过缓现象，呼吸提醒共计" + monthRr.getQuickAndSlowAndStopDays().split("-")[1]);
        // These later variants use the "现象" wording without "疑似". They cannot overlap the earlier
        // phrases because each begins with "X个月发生过" followed by different words.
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

    /**
     * getShowText formats minutes as hours and minutes. The sleep total is deep plus light plus
     * REM: 100, 250 and 90 give 440, shown as "7时20分".
     */
    public static String replaceX(String content, DaySleep daySleep) {
        content = content.replaceFirst("深睡时长X分钟", "深睡时长" + getShowText(daySleep.getDeepDuraMin()));
        content = content.replaceFirst("浅睡时长X分钟", "浅睡时长" + getShowText(daySleep.getLightDuraMin()));
        content = content.replaceFirst("REM时长X分钟", "REM时长" + getShowText(daySleep.getRemDuraMin()));
        content = content.replaceFirst("清醒时长X分钟", "清醒时长" + getShowText(daySleep.getWakeDuraSec()));
        content = content.replaceFirst("睡眠时长X分钟", "睡眠时长" + getShowText(daySleep.getDeepDuraMin() + daySleep.getLightDuraMin() + daySleep.getRemDuraMin()));
        return content;
    }


    public static String replaceX(String html, WeekSleep weekSleep){

        // The "X天睡眠时长低于" replacement appears twice, so up to two occurrences in a template receive
        // the getLessSixDays count.
        return html.replaceFirst("深睡时长X分钟","深睡时长"+getShowText(weekSleep.getDeepDuraMin()))
                .replaceFirst("浅睡时长X分钟","浅睡时长"+getShowText(weekSleep.getLightDuraMin()))
                .replaceFirst("REM时长X分钟","REM时长"+getShowText(weekSleep.getRemDuraMin()))
                .replaceFirst("清醒时长X分钟","清醒时长"+getShowText(weekSleep.getWakeDuraSec()))
                .replaceFirst("平均睡眠时长X分钟","平均睡眠时长"+getShowText(weekSleep.getAvgDura()))
                .replaceFirst("X天睡眠时长低于",weekSleep.getLessSixDays()+"天睡眠时长低于")
                .replaceFirst("X天睡眠时长低于",weekSleep.getLessSixDays()+"天睡眠时长低于");
    }


    /**
     * On top of the weekly phrases, the monthly overload fills "平均睡眠时长为X分钟" and "X天平均睡眠时长低于".
     * Neither contains an earlier pattern, so the order does not change the result.
     */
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



    /**
     * Fills the same duration and day-count phrases as the weekly overload, then optionally the
     * month list below.
     */
    public static String replaceX(String html, YearSleep yearSleep){
        html =html.replaceFirst("深睡时长X分钟","深睡时长"+getShowText(yearSleep.getDeepDuraMin()))
                .replaceFirst("浅睡时长X分钟","浅睡时长"+getShowText(yearSleep.getLightDuraMin()))
                .replaceFirst("REM时长X分钟","REM时长"+getShowText(yearSleep.getRemDuraMin()))
                .replaceFirst("清醒时长X分钟","清醒时长"+getShowText(yearSleep.getWakeDuraSec()))
                .replaceFirst("平均睡眠时长X分钟","平均睡眠时长"+getShowText(yearSleep.getAvgDura()))
                .replaceFirst("X天睡眠时长低于",yearSleep.getLessSixDays()+"天睡眠时长低于")
                .replaceFirst("X天睡眠时长低于",yearSleep.getLessSixDays()+"天睡眠时长低于");
        // TextUtils.isEmpty is true for null as well as "", so the month phrase is left untouched
        // when no months are given. When months are present, the first "X、X、X月" phrase is replaced
        // by the whole list plus "月", however many months the list holds.
        if (!TextUtils.isEmpty(yearSleep.getMonths())){
            // strip leading zeros from month numbers, e.g. "01" -> "1"
            html=html.replaceFirst("X、X、X月",yearSleep.getMonths().replaceAll("0(\\d+)","$1")+"月");
        }
        return html;
    }


    /**
     * Both phrasings of each heart-rate figure are replaced once. The alert total is quick plus
     * slow: 4 and 1 give 5.
     */
    public static String replaceX(String html, DayHr dayHr){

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
        // Logs the bean's toString under its own tag before filling.
        Log.d("REPORT_LOG","WeekHr:"+weekHr.toString());
        html=html.replaceFirst("最高心率X","最高心率"+weekHr.getHrMax())
                .replaceFirst("最低心率X","最低心率"+weekHr.getHrMin())
                .replaceFirst("平均心率X","平均心率"+weekHr.getHrAvg())
                .replaceFirst("心动提醒X","心动提醒"+(weekHr.getHrQuickNum()+weekHr.getHrSlowNum()))
                .replaceFirst("最高心率为X","最高心率为"+weekHr.getHrMax())
                .replaceFirst("最低心率为X","最低心率为"+weekHr.getHrMin())
                .replaceFirst("平均心率为X","平均心率为"+weekHr.getHrAvg())
                .replaceFirst("心动提醒为X","心动提醒为"+(weekHr.getHrQuickNum()+weekHr.getHrSlowNum()));
        // The optional "days-count" strings are used only when non-empty. When one is missing, its
        // phrase keeps the X placeholders. "2-9" becomes "有2天...共计9次".
        if (weekHr.getQucikTimesDays()!=null&&!TextUtils.isEmpty(weekHr.getQucikTimesDays())){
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


    /**
     * Monthly heart-rate filling, identical in rules to the weekly overload.
     */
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


    /**
     * Yearly heart-rate filling, with the optional phrases worded in months.
     */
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
        // Opens the asset at the "诊断文案/" folder plus fileName plus ".html", relative to the assets
        // root. It reads available() bytes with a single read call and decodes them as UTF-8.
        InputStream is = null;
        try {
            is = BaseApplication.getmContext().getAssets().open("诊断文案/"+fileName + ".html");
            int size = is.available();
            // Read the entire asset into a local byte buffer.
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // Convert the buffer into a string.
            return new String(buffer, "utf-8");
        } catch (IOException e) {
            // Any IOException, including FileNotFoundException for a name that matches no asset,
            // is printed and swallowed. Callers then receive the fixed fallback message below in
            // place of a template.
            e.printStackTrace();
        }
        // Because the fallback message holds no "X" phrases, the replaceX step leaves it unchanged
        // and the screen shows it as-is.
        return "读取错误，请检查文件名";
    }


    /**
     * Formats minutes. Values of 60 or more give "H时M分" (135 gives "2时15分", 60 gives "1时0分").
     * Values from 1 to 59 give "M分", 0 gives "0分", and a negative input gives an empty string.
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
     * Formats seconds. A negative input gives "--分" and 0 gives "0分". Otherwise hours and minutes
     * are shown when there is at least one hour (3725 gives "1时2分", with the 5 seconds dropped),
     * minutes alone under an hour (150 gives "2分"), and seconds only under a minute (42 gives
     * "42秒").
     */
    public static String getShowTextSecond(int s){
        if (s<0){
            return "--分";
        } else if (s==0){
            return "0分";
        }else {
            long hour=s/60/60;
            // s%3600 removes whole hours before dividing by 60, so min stays between 0 and 59.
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
