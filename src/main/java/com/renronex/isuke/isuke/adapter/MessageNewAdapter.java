/*
 * Binds message rows whose icon, title, action button and state text depend on the message's type
 * and flag, and supports an edit mode for selecting messages. The host toggles isEdit and calls
 * checkAll, uncheckAll or checkOrUncheck. These write the static checkMap, keyed by message id,
 * then post a full refresh; convert reads the map to draw each checkbox. Taps on the icon, agree
 * button and checkbox are registered so the host gets them through the base adapter's child click
 * listener.
 */
package com.renronex.isuke.isuke.adapter;

import android.os.Handler;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.bean.MsgBean;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageNewAdapter extends BaseQuickAdapter<MsgBean.MessageListBean, BaseViewHolder> {

    /**
     * When true, rows show the selection box in place of the message icon; the host must refresh
     * the adapter after changing it.
     */
    public boolean isEdit = false;
    /**
     * Static, so one map is shared by every instance of this adapter and outlives any single
     * adapter; an id with no entry counts as unselected.
     */
    public static Map<String, Boolean> checkMap = new HashMap<>();
    /**
     * Within this class only checkAll and uncheckAll set it; checkOrUncheck leaves it as is, so
     * after single toggles it can differ from the real selection.
     */
    public boolean isCheckAll = false;

    public MessageNewAdapter(int layoutResId, List<MsgBean.MessageListBean> data) {
        super(layoutResId, data);
        this.data = data;

    }

    /**
     * Holds the list passed to the constructor; checkAll and uncheckAll walk this list to find the
     * ids to mark.
     */
    public List<MsgBean.MessageListBean> data;

    @Override
    protected void convert(BaseViewHolder helper, MsgBean.MessageListBean bean) {
        helper.addOnClickListener(R.id.img_msg);
        helper.addOnClickListener(R.id.agree);
        helper.addOnClickListener(R.id.img_selected);


        // In edit mode the message icon is removed from layout (GONE) while the selection box is
        // shown, and the reverse outside edit mode.
        if (isEdit) {
            helper.setGone(R.id.img_msg, false);
            helper.setVisible(R.id.img_selected, true);
        } else {
            helper.setGone(R.id.img_selected, false);
            helper.setVisible(R.id.img_msg, true);
        }

        // A stored false and a missing id both show the unchosen icon, but for a missing id it is
        // set only in edit mode.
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

        helper.setText(R.id.tv_create_time, bean.getCreateTime());
        // With flag 0 the agree button is shown, labeled by type "6" or "1", and the state text is
        // hidden. Flag 1 hides the button and shows the done text for those types. Flags 2 and 3
        // show a fixed state text, and any other flag shows the unknown text.
        switch (bean.getFlag()) {
            case 0:
                if (bean.getType().equals("6")) {
                    helper.setText(R.id.agree, "关注");
                }
                if (bean.getType().equals("1")) {
                    helper.setText(R.id.agree, "同意");
                }
                helper.setText(R.id.tv_state, UIUtils.getString(R.string.btn_agree));

                helper.setVisible(R.id.agree, true);
                helper.setGone(R.id.tv_state, false);
                break;
            case 1:
                if (bean.getType().equals("6")) {
                    helper.setText(R.id.tv_state, "已关注");
                }
                if (bean.getType().equals("1")) {
                    helper.setText(R.id.tv_state, "已同意");
                }
                helper.setGone(R.id.agree, false);
                helper.setVisible(R.id.tv_state, true);
                break;
            case 2:
                helper.setText(R.id.tv_state, UIUtils.getString(R.string.btn_ignore));
                helper.setGone(R.id.tv_state, true);
                break;
            case 3:
                helper.setText(R.id.tv_state, "已失效");
                helper.setGone(R.id.tv_state, true);
                break;
            default:
                helper.setText(R.id.tv_state, UIUtils.getString(R.string.btn_unknow));
                helper.setGone(R.id.tv_state, true);
                break;
        }
        // img_more is hidden first; only types "2", "3", "4", "5" and "7" show it again, and only
        // outside edit mode.
        helper.setGone(R.id.img_more, false);
        switch (bean.getType()) {
            case "1":
            case "6":
                if (!isEdit) {
                    // Status 1 selects the plain icon; any other status selects the _new variant
                    // of the same icon.
                    if (bean.getStatus() == 1) {
                        helper.setImageResource(R.id.img_msg, R.mipmap.ic_msg_friends);
                    } else {
                        helper.setImageResource(R.id.img_msg, R.mipmap.ic_msg_friends_new);
                    }
                }
                // Friend messages without a phone number fall back to the generic friend title.
                if (TextUtils.isEmpty(bean.getPhone())) {
                    helper.setText(R.id.tv_title, UIUtils.getString(R.string.message_friend));
                } else {
                    helper.setText(R.id.tv_title, bean.getPhone());
                }
                // Overrides the visibility set by the flag switch, so the agree button shows only
                // while the flag is 0.
                helper.setGone(R.id.agree, (bean.getFlag() == 0));

                break;
            case "2":
            case "3":
            case "5":

                if (!isEdit) {
                    if (bean.getStatus() == 1) {
                        helper.setImageResource(R.id.img_msg, R.mipmap.ic_msg_system);
                    } else {
                        helper.setImageResource(R.id.img_msg, R.mipmap.ic_msg_system_new);
                    }
                    helper.setVisible(R.id.img_more, true);
                }
                // Types "2" and "3" share the generic system title; type "5" uses the message's
                // own title.
                if (!bean.getType().equals("5")) {
                    helper.setText(R.id.tv_title, UIUtils.getString(R.string.message_system));
                } else {
                    helper.setText(R.id.tv_title, bean.getTitle());
                }

                helper.setGone(R.id.agree, false);
                break;
            case "4":
                if (!isEdit) {
                    if (bean.getStatus() == 1) {
                        helper.setImageResource(R.id.img_msg, R.mipmap.ic_msg_eqquipment);
                    } else {
                        helper.setImageResource(R.id.img_msg, R.mipmap.ic_msg_eqquipment_new);
                    }
                    helper.setVisible(R.id.img_more, true);

                }
                helper.setText(R.id.tv_title, bean.getTitle());
                helper.setGone(R.id.agree, false);
                break;
            case "7":
                if (!isEdit) {
                    if (bean.getStatus() == 1) {
                        helper.setImageResource(R.id.img_msg, R.mipmap.ic_msg_remind);
                    } else {
                        helper.setImageResource(R.id.img_msg, R.mipmap.ic_msg_remind_new);
                    }
                    helper.setGone(R.id.img_more, true);

                }
                helper.setText(R.id.tv_title, bean.getTitle());
                helper.setGone(R.id.agree, false);
                break;
        }
    }

    /**
     * Clears previous entries, then marks the id of every non-null message true; null items are
     * skipped. The refresh is posted to the calling thread's Looper, so it runs after this call
     * returns, by which time isCheckAll is already true. new Handler() needs a Looper on the
     * calling thread.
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

    /**
     * Mirrors checkAll but stores false for each id, so every row shows the unchosen icon in edit
     * mode.
     */
    public void uncheckAll() {
        checkMap.clear();
        for (int i = 0; i < data.size(); i++) {
            MsgBean.MessageListBean bean = data.get(i);
            if (bean != null) {
                checkMap.put(bean.getId(), false);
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
     * The argument is used as a checkMap key, so callers pass a message id. An id seen for the
     * first time becomes selected; otherwise its stored value is flipped.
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
