package com.renronex.isuke.isuke.utils;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import com.renronex.isuke.isuke.bean.DaySleep;
import com.renronex.isuke.isuke.bean.WeekSleep;

/**
 * Picks one sleep-report HTML template from duration thresholds in minutes and renders it. The
 * *Name methods return the same template path without loading it.
 */
public class DocumentUtil {


  /**
   * html
   * @return spanned
   */
  public static Spanned getDaySleepText(DaySleep info) {
    // The branches here must match getDaySleepTextName one for one, because both use the same path
    // strings.
    int deep = info.getDeepDuraMin();
    int light = info.getLightDuraMin();
    int rem = info.getRemDuraMin();
    info.getWakeDuraSec();
    // Wake time is left out of the total. 360 minutes (6 h) is the short-sleep cutoff. Example:
    // deep 90, light 330 and rem 100 give 520, which passes the cutoff. Then deep < 100, light >=
    // 324 and 80 <= rem < 130 select 日-4.
    int totalTime = deep + light + rem;
    String tempHtmlContent ;
    if (totalTime < 360) {
      if (deep < 100) {
        tempHtmlContent = readAssetsHtml("睡眠/日-8睡眠时长小于正常范围深睡少、浅睡少、REM少");
      } else {
        tempHtmlContent = readAssetsHtml("睡眠/日-7睡眠时长小于正常范围下限值但深睡时长够");
      }
    } else {
      if (deep < 100) {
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
          // REM is not checked in this branch; light alone picks between the two templates.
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
    // FROM_HTML_MODE_COMPACT exists only from API 24. Older devices use the one-argument overload,
    // which puts blank lines between block elements, so spacing differs by version.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // 高版本
      return Html.fromHtml(replaceX(tempHtmlContent, info), Html.FROM_HTML_MODE_COMPACT);
    } else {
      tempHtmlContent = replaceX(tempHtmlContent, info);
      return Html.fromHtml(tempHtmlContent);
    }
  }


  /**
   * Returns the path getDaySleepText would load for the same input. Change thresholds in both
   * methods together.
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
   * Uses the same minute thresholds as the day report, but applied to weekly values. The average
   * duration takes the place of the summed stages. Keep the branches in step with
   * getWeekSleepTextName.
   */
  public static Spanned getWeekSleepText(WeekSleep week) {
    int totalTime = week.getAvgDura();
    week.getSleepList();
    String tempHtmlContent;
    if (totalTime < 360) {
      // Under a 360 average, a zero getGreatSixDays count selects the every-day-short templates
      // (15, 16); any other count selects 13 or 14.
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
      // The >= tests match the day report's < tests, so exactly 100 counts as enough deep sleep in
      // both. From here on, a zero getLessSixDays count picks the every-day-enough variant and any
      // other count the some-days-short one.
      if (week.getDeepDuraMin() >= 100) {  // 深睡正常
        // 有几天时间低于
        if (week.getLessSixDays() == 0) {
          tempHtmlContent = readAssetsHtml("睡眠/周-1深睡正常-每天睡眠时长都够");
        } else {
          tempHtmlContent = readAssetsHtml("睡眠/周-2本周有几天睡眠时长不够");
        }
      } else {// 深睡过少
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
    
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // 高版本
      return Html.fromHtml(replaceX(tempHtmlContent, week), Html.FROM_HTML_MODE_COMPACT);
    } else {
      tempHtmlContent = replaceX(tempHtmlContent, week);
      return Html.fromHtml(tempHtmlContent);
    }
  }


  /**
   * Returns the path getWeekSleepText would load for the same input. Change both methods together.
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


}
