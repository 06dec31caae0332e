package com.renronex.isuke.isuke.utils;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import com.renronex.isuke.isuke.bean.DayPressure;
import com.renronex.isuke.isuke.bean.DaySdnn;
import com.renronex.isuke.isuke.bean.DayStatus;
import com.renronex.isuke.isuke.bean.DayTemp;
import com.renronex.isuke.isuke.bean.MonthPressure;
import com.renronex.isuke.isuke.bean.MonthStatus;
import com.renronex.isuke.isuke.bean.WeekPressure;
import com.renronex.isuke.isuke.bean.WeekSdnn;
import com.renronex.isuke.isuke.bean.WeekStatus;
import com.renronex.isuke.isuke.bean.WeekTemp;
import com.renronex.isuke.isuke.bean.YearPressure;
import com.renronex.isuke.isuke.bean.YearStatus;
import com.renronex.isuke.isuke.net.zjw.bean.GetDayPressureBean;

// Builds styled status and pressure texts from asset HTML and fills in their "X" placeholders.
public class DocumentUtil {

    /**
     * The asset is chosen on two tests. Actual movement time equal to the normal time counts with
     * the "greater" group. Any nonzero leaveExceptionTime, including a negative one, takes the
     * "-1" or "-3" asset. Zero takes "-2" or "-4".
     */
    public static Spanned getDayStatusText(DayStatus dayStatus) {
        int normalMoveDura = dayStatus.getNormalMoveDura();
        int actualMoveDura = dayStatus.getActualMoveDura();
        int leaveExceptionTime = dayStatus.getLeaveExceptionTime();

        String html;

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

        // Html.fromHtml(String, int) exists only from API 24 (N). Older devices use the
        // one-argument form, which parses like FROM_HTML_MODE_LEGACY. COMPACT puts a single line
        // break between block elements, so paragraph spacing in the same asset differs across
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(replaceX(html, dayStatus), Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(replaceX(html, dayStatus));
        }
    }

    /**
     * Uses the same selection rules as getDayStatusText, but with the week asset files.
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
     * Uses the same selection rules as getDayStatusText, but with the month asset files.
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
     * Uses the same selection rules as getDayStatusText, but with the year asset files.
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
     * The threshold is strict. A maximum of exactly 25 takes the "-2" asset.
     */
    public static Spanned getDayPressureText(DayPressure dayPressure) {
        // replaceX(String, DayPressure) calls findMax again. Both calls must yield the same value,
        // or the chosen asset and the printed maximum will disagree.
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
     * Uses the same threshold rule as getDayPressureText, with findNewMax in place of findMax.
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
     * getGreatTwentyFiveDays must be "<days>-<max>". For example, "3-31" gives days 3 and max 31.
     * Text without a '-' throws ArrayIndexOutOfBoundsException, and a non-numeric part throws
     * NumberFormatException. A leading minus sign shifts the parts, so the wrong piece is parsed.
     */
    public static Spanned getNewWeekPressureText(GetDayPressureBean.DataBeanX weekPressure) {
        int max = Integer.parseInt(weekPressure.getGreatTwentyFiveDays().split("-")[1]);
        String html;

        if (max > 25) {
            // The day count is parsed only when max > 25, so it is not read otherwise. Exactly 1
            // takes the "-1" asset. Any other count, including 0, takes "-2".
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
            return Html.fromHtml(replaceNewOtherX(html, weekPressure), Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(replaceNewOtherX(html, weekPressure));
        }
    }

    /**
     * Uses the same "<days>-<max>" parsing and asset choice as getNewWeekPressureText. The
     * placeholders are filled by the WeekPressure overload of replaceX.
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
     * Uses the same rules as getNewWeekPressureText, with the month asset files.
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
     * Uses the same rules as getNewWeekPressureText, with the month asset files and the
     * MonthPressure overload of replaceX.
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
     * Uses the same "<days>-<max>" parsing and count-of-1 test as the week variant, but with the
     * year asset files.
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
     * Uses the same rules as getNewYearPressureText, with the YearPressure overload of replaceX.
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
     * replaceFirst treats the pattern as a regex. It holds only literal text, so it matches
     * verbatim. Only the first placeholder is filled, and any later one keeps its X.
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
     * Values go through Integer.parseInt before being inserted, so leading zeros are dropped. For
     * example, "03-031" prints 3 and 31. The maximum is filled first and the day count second.
     * Each replaces only its first occurrence.
     */
    public static String replaceNewOtherX(String html, GetDayPressureBean.DataBeanX dayPressure) {
        String days = dayPressure.getGreatTwentyFiveDays().split("-")[0];
        String max = dayPressure.getGreatTwentyFiveDays().split("-")[1];
        return html.replaceFirst("\u6700\u9ad8\u6307\u6570\u4e3aX", "\u6700\u9ad8\u6307\u6570\u4e3a" + Integer.parseInt(max))
                .replaceFirst("\u51fa\u73b0\u4e86X", "\u51fa\u73b0\u4e86" + Integer.parseInt(days));
    }

    /**
     * The range is written as min, a '-', then max. For example, 36 and 37 give "36-37". The
     * average fills a separate placeholder. Each replaceFirst touches only the first match.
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
     * The three values use replaceFirst, so each placeholder is filled once. The period phrase
     * uses replace, which is literal and fills every occurrence. flag 0 just drops the X. Flags 1
     * to 3 swap in a period word. Any other flag leaves the phrase with its X.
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
     * Uses the same placeholder and flag handling as the DaySdnn overload. A flag outside 0 to 3
     * leaves the X in the output.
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

}
