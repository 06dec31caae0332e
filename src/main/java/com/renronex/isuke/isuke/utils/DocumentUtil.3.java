package com.renronex.isuke.isuke.utils;

import static android.text.Html.FROM_HTML_MODE_COMPACT;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import com.renronex.isuke.isuke.bean.DayBlood;
import com.renronex.isuke.isuke.bean.DayHr;
import com.renronex.isuke.isuke.bean.DaySdnn;
import com.renronex.isuke.isuke.bean.DayTemp;
import com.renronex.isuke.isuke.bean.WeekBlood;
import com.renronex.isuke.isuke.bean.WeekSdnn;
import com.renronex.isuke.isuke.bean.WeekTemp;
import com.renronex.isuke.isuke.bean.YearSleep;
import com.renronex.isuke.isuke.net.zjw.bean.GetTemperatureBean;

/*
 * Builds health-report text (sleep, heart rate, SDNN, body temperature and
 * blood pressure) from asset HTML and turns it into styled text.
 */
public class DocumentUtil {

	/****
	 * 年度睡眠结论对应的资源路径
	 */
	public static String getYearSleepTextName(YearSleep day) {
		// Average duration is in minutes, so 6*60 = 360 is the six-hour line.
		int avgDura = day.getAvgDura();
		day.getSleepList();
		String path = "睡眠/";

		if (avgDura < 6*60) {//平均睡眠时间少于6小时
			// Below six hours the month split uses getGreatSixDays; above it uses getLessSixDays.
			// Zero here selects the "every month short" text.
			if (day.getGreatSixDays() == 0) {//每个月都不足
				// Deep-sleep line is 100 minutes in both halves of the tree.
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

				if (day.getLessSixDays()==0) {
					path = path + "年-1深睡正常-每个月睡眠时长都够";

				}else {
					path = path + "年-2深睡正常-有几个月睡眠时长不够";

				}

			} else {

				//判断REM
				if (day.getLightDuraMin() >= 324) {//浅睡多
					// REM bands: 130 and up is high, 80 to 129 normal, below 80 low.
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
		// Returns only the asset path, not styled text as the other methods do.
		return path;
	}

	public static Spanned getDayHeartText(DayHr dayHr) {
		String path = "心率/";

		// Both counts zero is tested first, so the else below is reached only when quick is not
		// positive and slow is not zero.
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

		String text = readAssetsHtml(path);
		text = replaceX(text, dayHr);
		// The flag-taking fromHtml overload exists from API 24; older devices use the
		// single-argument form.
		if (Build.VERSION.SDK_INT >= 24) {
			return Html.fromHtml(text, FROM_HTML_MODE_COMPACT);
		} else {
			return Html.fromHtml(text);
		}

	}

	public static Spanned getDaySdnnText(DaySdnn daySdnn, int single) {
		String path = "SDNN/";

		// Bands cover every value: below 50 low, 50 to 99 borderline, 100 and up normal; an
		// average of 75 picks "SDNN-偏低".
		if (daySdnn.getAvg() < 50) {
			path = path + "SDNN-过低";

		} else if (daySdnn.getAvg() >= 50 && daySdnn.getAvg() < 100) {
			path = path + "SDNN-偏低";

		} else if (daySdnn.getAvg() >= 100) {
			path = path + "SDNN-正常";

		}

		String text = readAssetsHtml(path);
		text = replaceX(text, daySdnn, single);
		if (Build.VERSION.SDK_INT >= 24) {
			return Html.fromHtml(text, FROM_HTML_MODE_COMPACT);
		} else {
			return Html.fromHtml(text);
		}

	}

	/**
	 * WeekSdnn overload keeps the Day name and the same band table.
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
		if (Build.VERSION.SDK_INT >= 24) {
			return Html.fromHtml(text, FROM_HTML_MODE_COMPACT);
		} else {
			return Html.fromHtml(text);
		}

	}

	public static Spanned getDayTempText(DayTemp daySdnn) {
		String path = "体温/";

		// The branches that test a minimum below 36.0 come first, so a day that is both cold and
		// feverish takes the _F, _C or _D file, never the plain fever B/C/D ones below. Moving the
		// 体温低_E check above them would hide every such mixed case.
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

		if (Build.VERSION.SDK_INT >= 24) {
			return Html.fromHtml(text, FROM_HTML_MODE_COMPACT);
		} else {
			return Html.fromHtml(text);
		}
	}

	public static Spanned getDayTempText(WeekTemp daySdnn) {
		String path = "体温/";

		// Same band order as the DayTemp overload; keep the two in step when a threshold changes.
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
		if (Build.VERSION.SDK_INT >= 24) {
			return Html.fromHtml(text, FROM_HTML_MODE_COMPACT);
		} else {
			return Html.fromHtml(text);
		}

	}

	//体温结论
	public static Spanned getNewTempText(GetTemperatureBean.DataBean daySdnn) {
		String path = "体温/";

		// Same band table as the DayTemp and WeekTemp overloads, but placeholders are filled by
		// replaceX2.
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
		if (Build.VERSION.SDK_INT >= 24) {
			return Html.fromHtml(text, FROM_HTML_MODE_COMPACT);
		} else {
			return Html.fromHtml(text);
		}

	}

	public static Spanned getDayBloodText(DayBlood dayBlood, int single) {
		String path = "血压/";
		String xytext = dayBlood.getContent();

		// Content must read "<level>_<sub>", for example "4_5" giving "血压/血压偏高-轻度-5". Null content
		// throws NullPointerException, a string without "_" throws ArrayIndexOutOfBoundsException,
		// and non-digits throw NumberFormatException.
		String xy1 = xytext.split("_")[0];
		String xy2 = xytext.split("_")[1];
		int xy1int = Integer.valueOf(xy1);
		int xy2int = Integer.valueOf(xy2);

		// A level or sub-level outside the cases below leaves path as the bare "血压/" folder.
		// Levels 4 and 5 accept sub-levels up to 5, level 6 only sub-level 1.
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
		if (Build.VERSION.SDK_INT >= 24) {
			return Html.fromHtml(text, FROM_HTML_MODE_COMPACT);
		} else {
			return Html.fromHtml(text);
		}

	}

	public static Spanned getWeekBloodText(WeekBlood dayBlood, int single) {
		String path = "血压/";
		String xytext = dayBlood.getContent();

		// Same "<level>_<sub>" format and failure cases as getDayBloodText.
		String xy1 = xytext.split("_")[0];
		String xy2 = xytext.split("_")[1];
		int xy1int = Integer.valueOf(xy1);
		int xy2int = Integer.valueOf(xy2);

		// Same level table as getDayBloodText; both must list the same files.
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
		if (Build.VERSION.SDK_INT >= 24) {
			return Html.fromHtml(text, FROM_HTML_MODE_COMPACT);
		} else {
			return Html.fromHtml(text);
		}

	}
}
