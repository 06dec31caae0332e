/*
 * Binds one group per row: a time label above a nested vertical list of that group's events, drawn
 * by OxygenEventTwoAdapter. With type 4, the label comes from each item's own yyyyMMdd date as a
 * year-month string. With any other type, every row shows the same date text given to the
 * constructor.
 */
package com.renronex.isuke.isuke.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.net.zjw.bean.GetOdEventDataInfoBean;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 血氧事件详情
 */
public class OxygenEventInfoAdapter extends BaseQuickAdapter<GetOdEventDataInfoBean.DataBean, BaseViewHolder> {

    private int type;
    private List<GetOdEventDataInfoBean.DataBean> list;
    private SimpleDateFormat sdf;
    /**
     * The label text shared by all rows when type is not 4.
     */
    private String date;

    public OxygenEventInfoAdapter(@LayoutRes int layoutResId, @Nullable List<GetOdEventDataInfoBean.DataBean> data, String date, int type) {
        super(layoutResId, data);
        this.list=data;
        this.type=type;
        this.date=date;
        sdf=new SimpleDateFormat("yyyyMMdd");
    }

    @Override
    protected void convert(BaseViewHolder helper, GetOdEventDataInfoBean.DataBean item) {
        LogUtils.d("ZJW_LOG","TYPE:"+type+"-----"+item.getDate());
        if(type==4){
            try {
                // The local date shadows the field; a parse failure leaves the previous label of a
                // reused row.
                Date date=sdf.parse(item.getDate());
                helper.setText(R.id.tv_time,DateUtils.getRequestYearMonth2(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }else{
            helper.setText(R.id.tv_time,date);
        }

        RecyclerView rv_info=helper.getView(R.id.rv_info);
        // A new layout manager and nested adapter are created on every bind, replacing whatever
        // the reused holder had.
        rv_info.setLayoutManager(new LinearLayoutManager(mContext));
        rv_info.setAdapter(new OxygenEventTwoAdapter(R.layout.item_oxygen_event_day,item.getEvent()));

    }
}
