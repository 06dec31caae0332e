/*
 * Binds blood-oxygen summary rows. It picks what to show by matching the row title against fixed
 * labels for range, average, desaturation index, desaturation duration and average desaturation
 * duration. A value of -1 marks a missing reading and leaves the number text unchanged. The two
 * duration rows split seconds into minutes and seconds with a second number and unit pair, and the
 * other rows hide that pair.
 */
package com.renronex.isuke.isuke.adapter.wheelview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.net.zjw.bean.GetSpoBean;

import java.util.List;

public class RealOxygenAdapter extends BaseQuickAdapter<GetSpoBean.DataBean, BaseViewHolder> {

    public RealOxygenAdapter(@LayoutRes int layoutResId, @Nullable List<GetSpoBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetSpoBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getTitle());

        TextView tvNumer = helper.getView(R.id.tv_number2);
        TextView tvNumer2 = helper.getView(R.id.tv_unit2);

        // A String switch compares with equals, so the title must be non-null. A title matching no
        // label gets only the title text.
        switch (item.getTitle()) {
            case "血氧范围":
                if (item.getMax() != -1 && item.getMin() != -1) {
                    // The range prints as "min-max", so 90 and 98 give "90-98". Both ends must be
                    // present.
                    helper.setText(R.id.tv_number, item.getMin() + "-" + item.getMax());
                }
                tvNumer.setVisibility(View.GONE);
                tvNumer2.setVisibility(View.GONE);
                break;
            case "平均血氧":
                if (item.getAvg() != -1) {
                    helper.setText(R.id.tv_number, item.getAvg() + "");
                }
                tvNumer.setVisibility(View.GONE);
                tvNumer2.setVisibility(View.GONE);
                break;
            case "氧减指数":
                if (item.getOdi() != -1) {
                    helper.setText(R.id.tv_number, item.getOdi() + "");
                    // Clears the primary unit text for the index row.
                    helper.setText(R.id.tv_unit, "");
                }
                tvNumer.setVisibility(View.GONE);
                tvNumer2.setVisibility(View.GONE);
                break;
            case "氧减时长":
                if (item.getOdDura() != -1) {
                    // Integer division and remainder split the seconds: 125 gives 2 in tv_number
                    // and 5 in tv_number2, shown with the units 分 and 秒.
                    helper.setText(R.id.tv_number, item.getOdDura() / 60 + "");
                    helper.setText(R.id.tv_number2, item.getOdDura() % 60 + "");
                    // The seconds number and its unit are made visible only when a reading exists.
                    tvNumer.setVisibility(View.VISIBLE);
                    tvNumer2.setVisibility(View.VISIBLE);
                }
                // The units are set whether or not a reading exists.
                helper.setText(R.id.tv_unit, "分");
                helper.setText(R.id.tv_unit2, "秒");
                break;
            case "平均氧减时长":
                if (item.getOdAvgDura() != -1) {
                    helper.setText(R.id.tv_number, item.getOdAvgDura() / 60 + "");
                    helper.setText(R.id.tv_number2, item.getOdAvgDura() % 60 + "");
                    tvNumer.setVisibility(View.VISIBLE);
                    tvNumer2.setVisibility(View.VISIBLE);
                }
                helper.setText(R.id.tv_unit, "分");
                helper.setText(R.id.tv_unit2, "秒");
                break;
            default:
                break;
        }

    }

}
