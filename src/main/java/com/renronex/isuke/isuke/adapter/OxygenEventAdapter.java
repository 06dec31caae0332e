/*
 * Binds event rows in one of three formats chosen by the type passed at construction. Type 1 rows
 * show a single event: its value, its start time as HH:mm:ss and its duration in minutes and
 * seconds. Types 2 and 3 show a count with a two-date range, and type 4 shows a count with a
 * year-month label. Those rows open OxygenEventActivity for their date. The sdf parser is picked
 * once to match the text format each mode reads.
 */
package com.renronex.isuke.isuke.adapter;

import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.activity.other.OxygenEventActivity;
import com.renronex.isuke.isuke.net.zjw.bean.GetOdEventDataBean;
import com.renronex.isuke.isuke.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 血氧事件
 */
public class OxygenEventAdapter extends BaseQuickAdapter<GetOdEventDataBean.DataBean, BaseViewHolder> {

    private int type;
    private List<GetOdEventDataBean.DataBean> list;
    private SimpleDateFormat sdf;

    public OxygenEventAdapter(@LayoutRes int layoutResId, @Nullable List<GetOdEventDataBean.DataBean> data, int type) {
        super(layoutResId, data);
        list=data;
        this.type = type;

        // Type 1 parses full timestamps from getStart; every other type parses day strings from
        // getDate.
        if(type==1){
            sdf=new SimpleDateFormat("yyyyMMddHHmmss");
        }else{
            sdf=new SimpleDateFormat("yyyyMMdd");
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, GetOdEventDataBean.DataBean item) {

            TextView t_time= helper.getView(R.id.tv_time);
            try {
            if (type == 1) {
                    helper.setText(R.id.tv_number, "" + item.getValue());
                    // The duration is split into whole minutes and leftover seconds; for example,
                    // 125 gives 2 and 5 and shows as "(2分5秒)".
                    int value = item.getDura() / 60;
                    int value1 = item.getDura() % 60;
                    String dateText = new SimpleDateFormat("HH:mm:ss").format(sdf.parse(item.getStart()));
                    t_time.setText(dateText + "  (" + value + "分" + value1 + "秒" + ")");
                }
            // The label spans from the item's date to the following day, each formatted by
            // DateUtils.getRequestMonteString.
            if(type==2||type==3){
                helper.setText(R.id.tv_number, item.getOdNum() + "次");
                    Date date=sdf.parse(item.getDate());
                    Date date1=DateUtils.getNextDay(date);
                    t_time.setText(DateUtils.getRequestMonteString(date)+"-"+DateUtils.getRequestMonteString(date1));

                helper.itemView.setOnClickListener(v -> {
                    Intent intent=new Intent(mContext,OxygenEventActivity.class);
                    intent.putExtra("type",-1);
                    intent.putExtra("date",item.getDate());
                    // Sends the label currently shown as date2, along with the raw date, a fixed
                    // type of -1 and the list's mode as timeType.
                    intent.putExtra("date2",t_time.getText().toString());
                    intent.putExtra("timeType",type);
                    mContext.startActivity(intent);

                });
            }

            if(type==4){
                helper.setText(R.id.tv_number, item.getOdNum() + "次");

                    t_time.setText(DateUtils.getRequestYearMonth2(sdf.parse(item.getDate())));


                helper.itemView.setOnClickListener(v -> {
                    Intent intent=new Intent(mContext,OxygenEventActivity.class);
                    intent.putExtra("type",-1);
                    intent.putExtra("date",item.getDate());
                    intent.putExtra("date2",t_time.getText().toString());
                    intent.putExtra("timeType",type);
                    mContext.startActivity(intent);

                });
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
