/*
 * Binds a warning list in which each item is either a date header (type 0) or a detail row (type
 * 1). The constructor maps each type to its layout and stores a mode flag and an ahi value. For
 * headers, convert sums the counts into a title. For detail rows it writes one named count with
 * its unit. In mode 1 the counts are heart-slow (S) and heart-quick (Q). In any other mode they
 * are breath-slow, breath-quick and breath-pause (T), and the pause count shows as 0 unless ahi is
 * above 5.
 */
package com.renronex.isuke.isuke.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.bean.ErrorNumData;
import com.renronex.isuke.isuke.utils.DateUtils;
import com.renronex.isuke.isuke.utils.UIUtils;

import java.util.List;

/**
 *描述：waring数据列表的适配器
 */
public class ErrorNumAdapter extends BaseMultiItemQuickAdapter<ErrorNumData, BaseViewHolder> {
    /**
     * Chooses the branch in both view types: exactly 1 selects the heart strings and the Q+S sum;
     * any other value selects the breath strings and also counts T.
     */
    private int mStatus;//1为心跳，其他为呼吸

    /**
     * Read only for the breath-pause row; see the check in convert.
     */
    private int ahi;

    /**
     * The item type returned by ErrorNumData decides which of the two layouts registered here
     * inflates the row.
     */
    public ErrorNumAdapter(List<ErrorNumData> data, int flag, int ahi) {
        super(data);
        this.mStatus = flag;
        addItemType(0, R.layout.item_error_num_date);
        addItemType(1, R.layout.item_error_num_content);
        this.ahi = ahi;//使用前一个界面传来的ahi数据
    }

    @Override
    protected void convert(BaseViewHolder helper, ErrorNumData item) {
        // Holders are never recycled, because convert hides views (arrow, ll_error_num) but does not
        // always show them again, so a reused view could keep them hidden.
        helper.setIsRecyclable(false);
        switch (item.getItemType()) {
            case 0:
                // A header is filled only when its date text is non-empty and
                // DateUtils.getDateError can parse it; otherwise the layout keeps its inflated
                // contents. The date view itself is then blanked, and the whole header reads from
                // the title.
                if (!TextUtils.isEmpty(item.getDate()) && DateUtils.getDateError(item.getDate()) != null) {
                    TextView tv_error_date = helper.getView(R.id.tv_error_date);
                    tv_error_date.setText("");
                    tv_error_date.setPadding(20, 0, 0, 5);

                    TextView tv_error_title = helper.getView(R.id.tv_error_title);
                    tv_error_title.setPadding(0, 0, 20, 5);
                    if (mStatus == 1) {
                        int mQAndS = item.getQ() + item.getS();
                        // A sum below -1 hides ll_error_num, e.g. Q = -1 and S = -1 give -2; the
                        // title is still set with that sum.
                        if (mQAndS < -1) {
                            helper.setGone(R.id.ll_error_num, false);
                        }
                        tv_error_title.setText(UIUtils.getResources().getString(R.string.heart_error, mQAndS));
                    } else {
                        int mItem = item.getQ() + item.getS() + item.getT();
                        if (mItem < -1) {
                            helper.setGone(R.id.ll_error_num, false);
                        }
                        tv_error_title.setText(UIUtils.getResources().getString(R.string.breath_error, mItem));
                    }
                }
                break;
            default:
                if (mStatus == 1) {// 心跳
                    // Each block below that passes its > -1 check writes the same title and number
                    // views, so a later block overwrites an earlier one: for heart, Q wins over S.
                    if (item.getS() > -1) {
                        // A count of 0 hides the img_slow_more arrow; only the heart-quick block
                        // sets it visible again for counts of 1 or more.
                        if (item.getS() < 1) {
                            helper.setVisible(R.id.img_slow_more, false);
                        }
                        helper.setText(R.id.tv_error_content_title, UIUtils.getString(R.string.heart_slow));
                        helper.setText(R.id.tv_slow_num, item.getS() + UIUtils.getString(R.string.unit_time));
                    }
                    if (item.getQ() > -1) {
                        if (item.getQ() < 1) {
                            helper.setVisible(R.id.img_slow_more, false);
                        } else {
                            helper.setVisible(R.id.img_slow_more, true);
                        }
                        helper.setText(R.id.tv_error_content_title, UIUtils.getString(R.string.heart_quick));
                        helper.setText(R.id.tv_slow_num, item.getQ() + UIUtils.getString(R.string.unit_time));
                    }
                } else { // 呼吸
                    // For breath the overwrite order is S, then Q, then T, so a valid T decides
                    // the row.
                    if (item.getS() > -1) {
                        if (item.getS() < 1) {
                            helper.setVisible(R.id.img_slow_more, false);
                        }
                        helper.setText(R.id.tv_error_content_title, UIUtils.getString(R.string.breath_slow));
                        helper.setText(R.id.tv_slow_num, item.getS() + UIUtils.getString(R.string.unit_time));
                    }
                    if (item.getQ() > -1) {
                        if (item.getQ() < 1) {
                            helper.setVisible(R.id.img_slow_more, false);
                        }
                        helper.setText(R.id.tv_error_content_title, UIUtils.getString(R.string.breath_quick));
                        helper.setText(R.id.tv_slow_num, item.getQ() + UIUtils.getString(R.string.unit_time));
                    }
                    if (item.getT() > -1) {
                        // With ahi = 5 or lower, a T of, say, 3 is displayed as "0" plus the unit,
                        // and the arrow is left untouched.
                        if (ahi > 5) {//ahi大于5才展示实际的呼吸暂停次数
                            if (item.getT() < 1) {
                                helper.setVisible(R.id.img_slow_more, false);
                            }
                            helper.setText(R.id.tv_error_content_title, UIUtils.getString(R.string.breath_pause));
                            helper.setText(R.id.tv_slow_num, item.getT() + UIUtils.getString(R.string.unit_time));
                        }
                        else {
                            //否则呼吸暂停显示为0次
                            helper.setText(R.id.tv_error_content_title, UIUtils.getString(R.string.breath_pause));
                            helper.setText(R.id.tv_slow_num, "0" + UIUtils.getString(R.string.unit_time));
                        }
                    }
                }
                break;
        }
    }

}
