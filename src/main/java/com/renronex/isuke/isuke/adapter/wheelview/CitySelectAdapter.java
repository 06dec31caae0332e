/*
 * Lists CitySelectBean entries, each with its name and a "+"-prefixed code, and shows a letter
 * header above the first row of each letter group. A row's letter is the first character,
 * upper-cased, of the PinyinUtils result for its name. A row shows the header only when it is the
 * earliest row with that letter. Clicks on layoutName reach the library's child click listener.
 */
package com.renronex.isuke.isuke.adapter.wheelview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.bean.CitySelectBean;
import com.renronex.isuke.isuke.utils.PinyinUtils;

import java.util.List;

public class CitySelectAdapter extends BaseQuickAdapter<CitySelectBean, BaseViewHolder> {

    private List<CitySelectBean> list;

    public CitySelectAdapter(@LayoutRes int layoutResId, @Nullable List<CitySelectBean> data) {
        super(layoutResId, data);
        openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, CitySelectBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_number, "+" + item.getCode());
        TextView tvTag = helper.getView(R.id.tag);
        // getSectionForPosition returns the letter as an int char code, which
        // getPositionForSection compares against.
        int section = getSectionForPosition(helper.getLayoutPosition());
        if (helper.getLayoutPosition() == getPositionForSection(section)) {
            tvTag.setVisibility(View.VISIBLE);
            tvTag.setText(PinyinUtils.getPingYin(PinyinUtils.getFirstSpell(item.getName())).substring(0, 1).toUpperCase());
        } else {
            tvTag.setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.layoutName);
    }

    /**
     * Scans linearly from the top, so it returns the earliest row with that letter, or -1 if there
     * is none. If rows 0 and 1 both yield B, only row 0 gets the header.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = PinyinUtils.getPingYin(PinyinUtils.getFirstSpell(list.get(i).getName()))
                    .substring(0, 1).toUpperCase();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    public int getSectionForPosition(int position) {
        return PinyinUtils.getPingYin(PinyinUtils.getFirstSpell(list.get(position).getName()))
                .substring(0, 1).toUpperCase().charAt(0);
    }

    /**
     * Each position gets its own view type, so the RecyclerView never reuses one position's holder
     * for another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
