/*
 * Binds one report card per metric entry and opens the matching detail screen when the card is
 * tapped. The entry's name picks sleep, heart rate, breathing or in-bed; that choice sets the
 * labels, the normal-range hints and two value lines. A value of -1 counts as missing and is shown
 * as "--" with its unit kept. The type and time given at construction are not used for display;
 * they are only forwarded to the detail screens as the "type" and "data" extras.
 */
package com.renronex.isuke.isuke.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.data.MyRealBreathActivity;
import com.renronex.isuke.isuke.activity.data.MyRealHeartActivity;
import com.renronex.isuke.isuke.activity.data.MyRealSleepActivity;
import com.renronex.isuke.isuke.activity.data.MyRealStatusActivity;
import com.renronex.isuke.isuke.net.zjw.bean.GetAllReportDataBean;

import java.util.List;

public class HeartFunctionAdapter extends BaseQuickAdapter<GetAllReportDataBean.DataBean, BaseViewHolder> {

    /**
     * Report type passed unchanged to the detail activities; the adapter itself never branches on
     * it.
     */
    private int type = 0;
    /**
     * Sent as the "data" extra; all cards in one adapter share the same value.
     */
    private String time;

    public HeartFunctionAdapter(@LayoutRes int layoutResId, @Nullable List<GetAllReportDataBean.DataBean> data, int type, String time) {
        super(layoutResId, data);
        this.type = type;
        this.time = time;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(final BaseViewHolder helper, GetAllReportDataBean.DataBean item) {


        TextView tvVlaue = helper.getView(R.id.tv_tip_value);
        TextView tvVlaue2 = helper.getView(R.id.tv_tip2_value);
        // Matching is on the exact Chinese name string of the entry; the four labels stand for
        // sleep, heart rate, breathing and in bed.
        switch (item.getName()) {
            case "睡眠":
                helper.setText(R.id.tv_hint, "6时~9时");
                helper.setText(R.id.tv_hint2, "");
                helper.setText(R.id.tv_tip, "睡眠时长");
                helper.setText(R.id.tv_tip2, "综合评分");
                if (item.getSleepTime() != -1) {
                    // Sleep time is split as minutes into hours and remainder, e.g. 450 gives 450
                    // / 60 = 7 hours and 450 % 60 = 30 minutes. Html font tags give the numbers
                    // one color and the unit words another.
                    tvVlaue.setText(Html.fromHtml("<font color='#2FE3B7'>" + item.getSleepTime() / 60 + " </font><font color='#6D7278'> 时 </font>" + "<font color='#2FE3B7'>" + item.getSleepTime() % 60 + " </font><font color='#6D7278'> 分</font>"));
                } else {
                    tvVlaue.setText(Html.fromHtml("<font color='#2FE3B7'>--</font><font color='#6D7278'> 时 </font>" + "<font color='#2FE3B7'>--</font><font color='#6D7278'> 分</font>"));
                }
                if (item.getSleepScore() != -1) {
                    tvVlaue2.setText(Html.fromHtml("<font color='#2FE3B7'>" + item.getSleepScore() + "</font>" + "<font color='#6D7278'> 分</font>"));
                } else {
                    tvVlaue2.setText(Html.fromHtml("<font color='#2FE3B7'>--</font>" + "<font color='#6D7278'> 分</font>"));
                }
                // The listener is set in each case because row views are recycled; the lambda
                // reads the adapter's type and time fields at click time, not at bind time.
                helper.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, MyRealSleepActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("data", time);
                    mContext.startActivity(intent);
                });
                break;
            case "心率":
                helper.setText(R.id.tv_hint, "50~100 次/分钟");
                helper.setText(R.id.tv_hint2, "50~100 次/分钟");
                helper.setText(R.id.tv_tip, "心率范围");
                helper.setText(R.id.tv_tip2, "静息心率");
                // The range is shown only when both bounds are present; if either is -1 the whole
                // range becomes a single placeholder.
                if (item.getMaxHr() != -1 && item.getMinHr() != -1) {
                    tvVlaue.setText(Html.fromHtml("<font color='#2FE3B7'>" + item.getMinHr() + "~" + item.getMaxHr() + " </font><font color='#6D7278'> 次/分钟</font>"));
                } else {
                    tvVlaue.setText(Html.fromHtml("<font color='#2FE3B7'>--</font><font color='#6D7278'> 次/分钟</font>"));
                }
                // The second line, labeled resting heart rate, is filled from the average value.
                if (item.getAvgHr() != -1) {
                    tvVlaue2.setText(Html.fromHtml("<font color='#2FE3B7'>" + item.getAvgHr() + " </font><font color='#6D7278'> 次/分钟</font>"));
                } else {
                    tvVlaue2.setText(Html.fromHtml("<font color='#2FE3B7'>--</font><font color='#6D7278'> 次/分钟</font>"));
                }
                helper.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, MyRealHeartActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("data", time);
                    mContext.startActivity(intent);
                });
                break;
            case "呼吸":
                helper.setText(R.id.tv_hint, "10～22 次分钟");
                helper.setText(R.id.tv_hint2, "10～22 次分钟");
                helper.setText(R.id.tv_tip, "呼吸范围");
                helper.setText(R.id.tv_tip2, "静息呼吸");
                // Same rule as heart rate: min and max must both differ from -1 to show "min~max".
                if (item.getMaxRr() != -1 && item.getMinRr() != -1) {
                    tvVlaue.setText(Html.fromHtml("<font color='#2FE3B7'>" + item.getMinRr() + "~" + item.getMaxRr() + " </font><font color='#6D7278'>次/分钟</font>"));
                } else {
                    tvVlaue.setText(Html.fromHtml("<font color='#2FE3B7'>--</font><font color='#6D7278'> 次/分钟</font>"));
                }
                if (item.getAvgRr() != -1) {
                    tvVlaue2.setText(Html.fromHtml("<font color='#2FE3B7'>" + item.getAvgRr() + " </font><font color='#6D7278'> 次/分钟</font>"));
                } else {
                    tvVlaue2.setText(Html.fromHtml("<font color='#2FE3B7'>--</font><font color='#6D7278'> 次/分钟</font>"));
                }
                helper.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, MyRealBreathActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("data", time);
                    mContext.startActivity(intent);
                });
                break;
            case "在床":
                helper.setText(R.id.tv_hint, "");
                helper.setText(R.id.tv_hint2, "");
                helper.setText(R.id.tv_tip, "夜间脱离监护次数");
                helper.setText(R.id.tv_tip2, "单次最长");
                if (item.getLeaveNum() != -1) {
                    tvVlaue.setText(Html.fromHtml("<font color='#2FE3B7'>" + item.getLeaveNum() + " </font><font color='#6D7278'> 次</font>"));
                } else {
                    tvVlaue.setText(Html.fromHtml("<font color='#2FE3B7'>--</font><font color='#6D7278'> 次</font>"));
                }
                if (item.getLeaveMaxDura() != -1) {
                    // The maximum leave duration is treated as seconds: an hour or more shows
                    // hours, minutes and seconds, otherwise only minutes and seconds. For 3725,
                    // 3725 / 3600 = 1, so this branch gives 1 h, 3725 % 3600 / 60 = 2 min and 3725
                    // % 60 = 5 s; for 125 it shows 2 min 5 s.
                    if (item.getLeaveMaxDura() / 3600 > 0) {
                        // With % 86400 the hour figure counts only the part below a whole day,
                        // e.g. 90000 leaves 3600 and shows 1 h 0 min 0 s.
                        tvVlaue2.setText(Html.fromHtml("<font color='#2FE3B7'>" + (item.getLeaveMaxDura() % 86400 / 3600) + " </font><font color='#6D7278'> 时 </font><font color='#2FE3B7'>" + (item.getLeaveMaxDura() % 3600 / 60) + " </font><font color='#6D7278'> 分 </font><font color='#2FE3B7'>" + (item.getLeaveMaxDura() % 60) + "</font><font color='#6D7278'> 秒</font>"));
                    } else {
                        tvVlaue2.setText(Html.fromHtml("<font color='#2FE3B7'>" + (item.getLeaveMaxDura() / 60) + " </font><font color='#6D7278'> 分 </font><font color='#2FE3B7'>" + (item.getLeaveMaxDura() % 60) + "</font><font color='#6D7278'> 秒</font>"));
                    }
                } else {
                    // A missing duration shows a placeholder with only the minute unit.
                    tvVlaue2.setText(Html.fromHtml("<font color='#2FE3B7'>--</font><font color='#6D7278'> 分</font>"));
                }
                helper.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, MyRealStatusActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("data", time);
                    mContext.startActivity(intent);
                });
                break;
        }
    }
}
