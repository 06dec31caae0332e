/*
 * Binds the messages of a detail list: content, a formatted creation time and, for type "5", a
 * report badge chosen by the extra value. It supports the same edit-mode selection as the message
 * list. Selection lives in this class's own static checkMap, keyed by message id and written by
 * checkAll, uncheckAll and checkOrUncheck. Each of these posts a full refresh so convert redraws
 * the checkboxes. Clicks on the checkbox and the row root are registered as child clicks for the
 * host to handle.
 */
package com.renronex.isuke.isuke.adapter;

import android.os.Handler;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.bean.MsgBean;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageNewDetailAdapter extends BaseQuickAdapter<MsgBean.MessageListBean, BaseViewHolder> {

    public boolean isEdit = false;
    /**
     * Static and separate from the message list adapter's map; all instances of this class share
     * it, and entries stay until cleared.
     */
    public static Map<String, Boolean> checkMap = new HashMap<>();
    public boolean isCheckAll = false;

    public MessageNewDetailAdapter(int layoutResId, List<MsgBean.MessageListBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    public List<MsgBean.MessageListBean> data;

    @Override
    protected void convert(BaseViewHolder helper, MsgBean.MessageListBean bean) {
        helper.addOnClickListener(R.id.img_selected);
        helper.addOnClickListener(R.id.ll_root);

        // Unlike the message list, no icon is swapped here; edit mode only shows or removes the
        // selection box.
        if (isEdit) {
            helper.setVisible(R.id.img_selected, true);
        } else {
            helper.setGone(R.id.img_selected, false);
        }

        if (checkMap.get(bean.getId()) != null) {
            if (checkMap.get(bean.getId()) == false) {
                helper.setImageResource(R.id.img_selected, R.mipmap.ic_msg_unchosed);
            } else {
                helper.setImageResource(R.id.img_selected, R.mipmap.ic_msg_chosed);
            }
        } else {
            if (isEdit) {
                helper.setImageResource(R.id.img_selected, R.mipmap.ic_msg_unchosed);
            }
        }

        helper.setText(R.id.tv_content, bean.getContent());
        // DateUtils.getDate parses the raw creation time string, and DateUtils.getAutoTime formats
        // the result for display.
        helper.setText(R.id.tv_create_time, DateUtils.getAutoTime(DateUtils.getDate(bean.getCreateTime())));
        // Putting the constant first means a null type does not throw and goes to the else branch.
        if ("5".equals(bean.getType())) {
            if (bean.getExtra() == 3) {//日报
                helper.setImageResource(R.id.img_health, R.mipmap.copy_report_day);
            } else if (bean.getExtra() == 4) {//周报
                helper.setImageResource(R.id.img_health, R.mipmap.copy_report_week);
            } else if (bean.getExtra() == 5) {//月报
                helper.setImageResource(R.id.img_health, R.mipmap.copy_report_month);
            } else if (bean.getExtra() == 6) {//年报
                helper.setImageResource(R.id.img_health, R.mipmap.copy_report_year);
            }
            helper.setVisible(R.id.img_health, true);
        } else {
            helper.setGone(R.id.img_health, false);
        }

    }

    /**
     * Same steps as the message list: clear, mark every non-null message's id true, post the
     * refresh, then set isCheckAll.
     */
    public void checkAll() {
        checkMap.clear();
        UIUtils.print("全选：data.size():" + data.size());
        for (int i = 0; i < data.size(); i++) {
            MsgBean.MessageListBean bean = data.get(i);
            if (bean != null) {
                checkMap.put(bean.getId(), true);
            }
        }
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
        UIUtils.print("全选：" + checkMap.toString());
        isCheckAll = true;
    }

    public void uncheckAll() {
        checkMap.clear();
        for (int i = 0; i < data.size(); i++) {
            MsgBean.MessageListBean bean = data.get(i);
            if (bean != null) {
                checkMap.put(String.valueOf(bean.getId()), false);
            }
        }
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
        UIUtils.print("取消全选：" + checkMap.toString());
        isCheckAll = false;
    }

    /**
     * Flips the stored value for the given message id, or marks it selected when the id has no
     * entry yet.
     */
    public void checkOrUncheck(String pos) {
        if (checkMap.get(pos) != null) {
            if (!checkMap.get(pos)) {
                checkMap.put(pos, true);
            } else {
                checkMap.put(pos, false);
            }
        } else {
            checkMap.put(pos, true);
        }
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });

    }
}
