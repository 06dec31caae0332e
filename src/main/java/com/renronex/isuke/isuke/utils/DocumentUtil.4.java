package com.renronex.isuke.isuke.utils;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import com.renronex.isuke.isuke.bean.DayRr;
import com.renronex.isuke.isuke.bean.MonthHr;
import com.renronex.isuke.isuke.bean.MonthRr;
import com.renronex.isuke.isuke.bean.WeekHr;
import com.renronex.isuke.isuke.bean.WeekRr;
import com.renronex.isuke.isuke.bean.YearHr;
import com.renronex.isuke.isuke.bean.YearRr;

/**
 * Builds the heart-rate and breathing report text. Each method picks one HTML template key from
 * the bean's counts, loads that template, passes it with the bean to replaceX, and renders the
 * result as Spanned. None of the methods null-checks bean.
 */
public class DocumentUtil {

    public static Spanned getWeekHeartText(WeekHr bean) {
        String text;
        // The quick count is tested before the slow one, so the combined template is chosen
        // whenever both are positive. The final else is also reached when the quick count is
        // negative and the slow count is nonzero.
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
        // The key is used only to load the template. The bean's values reach the text only through
        // replaceX, which runs on the loaded template.
        text = replaceX(readAssetsHtml(text), bean);
        // Html.fromHtml(String) is deprecated from API 24 (N), so newer devices use the flagged
        // form. FROM_HTML_MODE_COMPACT separates block elements with single line breaks. Older
        // devices take the one-argument form, whose block spacing can differ.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(text);
        }
    }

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
        // Same API-level split as the weekly heart report.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(text);
        }
    }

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
        // Logs the chosen key under the "reporter" tag before loading. Only the yearly heart
        // report logs it.
        Log.d("reporter", "读取心率年报html:" + text);
        text = replaceX(readAssetsHtml(text), bean);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(text);
        }
    }


    public static Spanned getDayBreathText(DayRr bean) {
        String text;
        // The no-event template needs all three counts at exactly zero. Any nonzero count,
        // including a negative one, moves on to the branches below.
        if (bean.getStopNum() == 0 && bean.getQuickNum() == 0 && bean.getSlowNum() == 0) {
            text = "\u547c\u5438/" + "\u65e5-16\u547c\u5438\u63d0\u9192\u7b49\u4e8e0";
        } else if (bean.getQuickNum() > 0) {
            if (bean.getSlowNum() > 0) {
                // 同时出现呼吸过慢和呼吸过快和呼吸暂停
                if (bean.getStopNum() > 0) {
                    // The AHI bands include their top value. An AHI of exactly 15 takes the first
                    // template, exactly 30 the second, and anything above 30 the third. The same
                    // cut-offs repeat in every branch below that has stops.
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
                // This is reached when neither the quick nor the slow count is positive and the
                // all-zero test did not match. The branch therefore treats the stop count as
                // nonzero without testing it.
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

    public static Spanned getWeekBreathText(WeekRr bean) {
        String text;
        // The week report needs all three breathing counts at zero for the no-event template. The
        // quick count is then checked before the slow one.
        if (bean.getRrStopNum() == 0 && bean.getRrQuickNum() == 0 && bean.getRrSlowNum() == 0) {
            text = "\u547c\u5438/" + "\u5468-13\u547c\u5438\u63d0\u9192\u7b49\u4e8e0";
        } else if (bean.getRrQuickNum() > 0) {
            if (bean.getRrSlowNum() > 0) {
                if (bean.getRrStopNum() > 0) {
                    text = "\u547c\u5438/" + "\u5468-12\u51fa\u73b0\u547c\u5438\u8fc7\u5feb\u548c\u547c\u5438\u8fc7\u6162\u548c\u547c\u5438\u6682\u505c";
                } else {
                    // Only the piece before the first "-" is parsed. For "3-5" that piece is 3,
                    // which is above 1 and selects the first template; a value with no "-" is
                    // parsed whole. A null value throws NullPointerException. An empty or
                    // non-numeric first piece throws NumberFormatException, and a value starting
                    // with "-" leaves an empty first piece.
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
                    // Same split-and-parse rules as the combined case above: the piece before the
                    // first "-" must be an integer, and values of 1 or less take the else branch.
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
                // The week stop-only case bands by AHI like the daily report, not by a day count.
                // It is reached without checking the stop count again, because the all-zero case
                // was already taken.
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

    public static Spanned getMonthBreathText(MonthRr bean) {
        String text;
        if (bean.getRrStopNum() == 0 && bean.getRrQuickNum() == 0 && bean.getRrSlowNum() == 0) {
            text = "\u547c\u5438/" + "\u6708-15\u547c\u5438\u63d0\u9192\u7b49\u4e8e0";
        } else if (bean.getRrQuickNum() > 0) {
            if (bean.getRrSlowNum() > 0) {
                if (bean.getRrStopNum() > 0) {
                    text = "\u547c\u5438/" + "\u6708-14\u51fa\u73b0\u547c\u5438\u8fc7\u5feb\u548c\u547c\u5438\u8fc7\u6162\u548c\u547c\u5438\u6682\u505c";
                } else {
                    if (Integer.parseInt(bean.getQuickAndSlowDays().split("-")[0]) > 1) {
                        // This splits the same string again, with the same result, to add a third
                        // band. Counts above 7 take the first template, 2 to 7 the second, and 1
                        // or less the else branch. So 7 lands in the middle band and 8 in the
                        // first.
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
                    // The same three bands as the combined case: above 7, 2 to 7, and 1 or less.
                    // The string is parsed twice.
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
                    // Slow-only days use the same three bands; 7 stays in the middle band.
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
                // With no quick or slow events, the month report bands by the stop-day count
                // rather than by AHI. Here the split is on getStopDays, and the same parse rules
                // apply.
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

    public static Spanned getYearBreathText(YearRr bean) {
        String text;
        if (bean.getRrStopNum() == 0 && bean.getRrQuickNum() == 0 && bean.getRrSlowNum() == 0) {
            text = "\u547c\u5438/" + "\u5e74-12\u547c\u5438\u63d0\u9192\u7b49\u4e8e0";
        } else if (bean.getRrQuickNum() > 0) {
            if (bean.getRrSlowNum() > 0) {
                if (bean.getRrStopNum() > 0) {
                    text = "\u547c\u5438/" + "\u5e74-11\u51fa\u73b0\u547c\u5438\u8fc7\u5feb\u548c\u547c\u5438\u8fc7\u6162\u548c\u547c\u5438\u6682\u505c";
                } else {
                    // The year report uses one cut-off: a first piece above 1 selects the first
                    // template, and 1 or less the second.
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
                // With no quick or slow events, the year report bands by stop days with the same
                // single cut-off at 1.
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
}
