/*
 * Binds the single events of one group into rows showing the event value, its start time and its
 * duration. The start is read as a yyyyMMddHHmmss timestamp by the sdf field and reformatted as
 * HH:mm:ss. The duration, in seconds, becomes minutes and seconds.
 */
package com.renronex.isuke.isuke.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.net.zjw.bean.GetOdEventDataInfoBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 血氧事件详情
 */
public class OxygenEventTwoAdapter extends BaseQuickAdapter<GetOdEventDataInfoBean.DataBean.EventBean, BaseViewHolder> {

    private List<GetOdEventDataInfoBean.DataBean.EventBean> list;
    private SimpleDateFormat sdf;

    public OxygenEventTwoAdapter(@LayoutRes int layoutResId, @Nullable List<GetOdEventDataInfoBean.DataBean.EventBean> data) {
        super(layoutResId, data);
        list=data;
        sdf=new SimpleDateFormat("yyyyMMddHHmmss");
    }

    @Override
    protected void convert(BaseViewHolder helper, GetOdEventDataInfoBean.DataBean.EventBean item) {

        try {
            
                    helper.setText(R.id.tv_number, item.getValue()+"");

                    int value=item.getDura()/60;
                    int value1=item.getDura()%60;
                    // This local formatter shadows the field, so this.sdf below names the parser.
                    SimpleDateFormat sdf;
                        sdf=new SimpleDateFormat("HH:mm:ss");

                    // For example, a start whose time part is 083015 with a duration of 90 shows
                    // "08:30:15  (1分30秒)"; an unparsable start leaves the time view as it was,
                    // though the value is already set.
                    String dateText= sdf.format(this.sdf.parse(item.getStart()));
                    helper.setText(R.id.tv_time,dateText+"  ("+value+"分"+value1+"秒"+")");
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
