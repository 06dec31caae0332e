/*
 * Shows one page of a shared ProdctBean list, each row a round avatar and a shortened name. The
 * page number and page size fixed at construction map each local position to position + index *
 * size in the full list, so several adapters over the same list can each show their own slice.
 */
package com.renronex.isuke.isuke.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.bean.ProdctBean;
import com.renronex.isuke.isuke.utils.UIUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class UserSelectAdpter extends BaseAdapter {

    private Context context;
    private List<ProdctBean> lists;
    private int mIndex;
    private int mPargerSize;

    public UserSelectAdpter(Context context, List<ProdctBean> lists, int index, int pargerSize) {
        this.context = context;
        this.lists = lists;
        mIndex = index;
        mPargerSize = pargerSize;
    }

    @Override
    public int getCount() {
        // A full page returns the page size and the last page returns what is left. With 10 items
        // and size 8, page 0 gives 8 and page 1 gives 10 - 8 = 2.
        if (lists.size() > (mIndex + 1) * mPargerSize) {
            return mPargerSize;
        } else {
            return lists.size() - mIndex * mPargerSize;
        }
    }

    @Override
    public ProdctBean getItem(int position) {
        return lists.get(position + mIndex * mPargerSize);
    }

    @Override
    public long getItemId(int position) {
        return position + mIndex * mPargerSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // Each view is inflated once and its child lookups are cached in the tag, so recycled rows
        // skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_user_select, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.item_name);
            holder.iv_nul = (CircleImageView) convertView.findViewById(R.id.item_image);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        int pos = position + mIndex * mPargerSize;
        // Names longer than four characters are cut to four plus "...", so "Alexander" becomes
        // "Alex...".
        holder.tv_name.setText(lists.get(pos).getName().length() > 4 ? lists.get(pos).getName().substring(0, 4) + "..."
                : lists.get(pos).getName());
        // The same default avatar serves as the placeholder while loading and as the fallback on
        // error, and dontAnimate swaps the image in without a transition.
        Glide.with(UIUtils.getContext())
                .load(lists.get(pos).getUrl())
                .placeholder(R.mipmap.ic_avatar1)
                .dontAnimate()
                .error(R.mipmap.ic_avatar1)
                .into(holder.iv_nul);

        return convertView;
    }

    static class ViewHolder {
        private TextView tv_name;
        private CircleImageView iv_nul;
    }

}
