/*
 * Binds report entries from GetAllReportDataBean into metric cards. Each card shows the entry name
 * as its title, takes a width chosen from that name, and shows a value built from the bean fields
 * that the name selects. Every bind first resets the value to "--" and hides the hint image. One
 * switch case then fills in the value, the unit visibility and, for AHI, the hint.
 */
package com.renronex.isuke.isuke.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.net.zjw.bean.GetAllReportDataBean;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class BreathFunctionAdapter extends BaseQuickAdapter<GetAllReportDataBean.DataBean, BaseViewHolder> {

    public BreathFunctionAdapter(@LayoutRes int layoutResId, @Nullable List<GetAllReportDataBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAllReportDataBean.DataBean item) {

        helper.setText(R.id.tv_title, item.getName());
        LinearLayout view = helper.getView(R.id.layout);
        // Names containing 呼吸 or AHI get a 150 dp card and all others get 180 dp; for example 静息呼吸
        // and 平均AHI指数 take 150, while 静息心率 takes 180.
        if (item.getName().contains("呼吸") || item.getName().contains("AHI")) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            linearParams.width = UIUtil.dip2px(mContext, 150);
            view.setLayoutParams(linearParams);
        } else {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            linearParams.width = UIUtil.dip2px(mContext, 180);
            view.setLayoutParams(linearParams);
        }

        // These resets run before the switch because rows are recycled; without them a card could
        // keep an earlier entry's number or its AHI hint.
        helper.getView(R.id.image_hint).setVisibility(View.GONE);
        helper.setText(R.id.tv_number, "--");

        // The 平均 prefix is dropped before matching, so "平均心率范围" and "心率范围" share one case. A name
        // that matches no case shows "--" and leaves the unit untouched.
        switch (item.getName().replace("平均", "")) {
            case "心率范围":
                // A value of -1 means no data: tv_number then keeps "--", but the unit is
                // still shown.
                if (item.getMaxHr() != -1 && item.getMinHr() != -1) {
                    // Ranges are shown minimum first, so minHr 55 and maxHr 80 give "55-80"; if
                    // only one side is -1, the card still shows "--".
                    helper.setText(R.id.tv_number, item.getMinHr() + "-" + item.getMaxHr());
                }
                helper.setVisible(R.id.tv_unit, true);
                break;
            case "静息心率":
                if (item.getAvgHr() != -1) {
                    helper.setText(R.id.tv_number, item.getAvgHr() + "");
                }
                helper.setVisible(R.id.tv_unit, true);
                break;
            case "呼吸范围":
                if (item.getMaxRr() != -1 && item.getMinRr() != -1) {
                    helper.setText(R.id.tv_number, item.getMinRr() + "-" + item.getMaxRr());
                }
                helper.setVisible(R.id.tv_unit, true);
                break;
            case "静息呼吸":
                if (item.getAvgRr() != -1) {
                    helper.setText(R.id.tv_number, item.getAvgRr() + "");
                }
                helper.setVisible(R.id.tv_unit, true);
                break;
            case "当次睡眠基准心率":
                if (item.getCurrentHr() != -1) {
                    helper.setText(R.id.tv_number, item.getCurrentHr() + "");
                }
                helper.setVisible(R.id.tv_unit, true);
                break;
            case "长期睡眠基准心率":
                if (item.getLongHr() != -1) {
                    helper.setText(R.id.tv_number, item.getLongHr() + "");
                }
                helper.setVisible(R.id.tv_unit, true);
                break;
            case "AHI指数":
                if (item.getAhi() != -1) {
                    helper.setText(R.id.tv_number, item.getAhi() + "");
                }
                // AHI is the only case that hides the unit view; every other matched case shows
                // it.
                helper.setVisible(R.id.tv_unit, false);

                ImageView image_hint = helper.getView(R.id.image_hint);

                // After the prefix is stripped, both AHI names reach this case, so the original
                // name decides: 平均AHI指数 keeps the hint hidden and AHI指数 shows it.
                if (item.getName().equals("平均AHI指数")) {
                    image_hint.setVisibility(View.GONE);
                } else {
                    image_hint.setVisibility(View.VISIBLE);
                }

                break;
        }

    }

}
