/*
 * Shows each string of the array as a centred text row and reports taps to an optional listener
 * with the row's current position. The array is read by index, so its length fixes the item count.
 */
package com.renronex.isuke.isuke.adapter;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.renronex.isuke.isuke.R;

/**
 * The report periods of the data tab's menu (day, week, month, year), one text row each.
 */
public class ReportMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the tapped row view and its adapter position, which indexes the items array.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final String[] mItems;
    /**
     * Null until setOnItemClickListener is called; until then taps are ignored.
     */
    private OnItemClickListener mListener;

    public ReportMenuAdapter(String[] items) {
        mItems = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 12dp in pixels, truncated, applied on all four sides.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                parent.getResources().getDisplayMetrics());
        TextView text = new TextView(parent.getContext());
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        text.setGravity(Gravity.CENTER);
        text.setPadding(pad, pad, pad, pad);
        text.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.onewordc));
        return new RecyclerView.ViewHolder(text) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(mItems[position]);
        // The listener field is read at tap time, so a listener set after binding still gets taps.
        // getAdapterPosition gives the row's position at that moment rather than the one it was
        // bound with.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.length;
    }
}
