/*
 * Builds every row in code and fills it by child index: child 0 is an ImageView for the icon, and
 * children 1 and 2 are TextViews for the title and the value. onCreateViewHolder and
 * onBindViewHolder must keep that order. The tip list is held as given, so changes to it need a
 * notify call before they show.
 */
package com.renronex.isuke.isuke.adapter;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.bean.RateTipNBean;

import java.util.List;

/**
 * The heart-rate zones of the sport settings: an icon, the zone's name and its range per row.
 */
public class RateTipsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<RateTipNBean> mTips;

    public RateTipsAdapter(List<RateTipNBean> tips) {
        mTips = tips;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One dip in pixels, truncated; at a density of 3.0 it is 3, which makes the side padding
        // 48 px and the icon 60 px square.
        int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                parent.getResources().getDisplayMetrics());
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(16 * dp, 8 * dp, 16 * dp, 8 * dp);
        row.addView(new ImageView(parent.getContext()), new LinearLayout.LayoutParams(20 * dp, 20 * dp));
        // Two equal-weight text columns share the width the icon leaves.
        for (int i = 0; i < 2; i++) {
            TextView text = new TextView(parent.getContext());
            text.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.twowordc));
            text.setPadding(8 * dp, 0, 0, 0);
            row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the row.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LinearLayout row = (LinearLayout) holder.itemView;
        RateTipNBean tip = mTips.get(position);
        ((ImageView) row.getChildAt(0)).setImageResource(tip.getIcon());
        ((TextView) row.getChildAt(1)).setText(tip.getTitle());
        ((TextView) row.getChildAt(2)).setText(tip.getValue());
    }

    @Override
    public int getItemCount() {
        return mTips.size();
    }
}
