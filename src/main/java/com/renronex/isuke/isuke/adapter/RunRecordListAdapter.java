/*
 * Keeps one flat list with headers and workouts interleaved. getItemViewType asks isRecord about
 * each item, and the view type then sets how many text columns onCreateViewHolder builds and which
 * branch onBindViewHolder takes. Binding reads every field through the abstract hooks, so a
 * subclass only casts items to its own bean types. The list is held as given, so callers that
 * change it must notify the adapter.
 */
package com.renronex.isuke.isuke.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.utils.RunUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * A list of workouts grouped under period headers: view type 0 is a header, view type 1 one
 * workout (distance, duration, and pace, steps or speed by the sport type). Subclasses say which
 * items are workouts and read their fields.
 */
public abstract class RunRecordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    private final List<Object> mItems;
    private final Context mContext;
    /**
     * Null until setOnItemClickListener is called; until then record taps are ignored.
     */
    private OnItemClickListener mListener;
    /** The sport type as sent to the server: 1 run, 2 walk, 3 ride, 4 climb, 5 indoor run. */
    private int mType = 1;

    RunRecordListAdapter(List<Object> items, Context context) {
        mItems = items;
        mContext = context;
    }

    /**
     * Read only while binding, so rows already on screen show the new type only after they are
     * rebound.
     */
    public void setmType(int type) {
        mType = type;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    abstract boolean isRecord(Object item);

    abstract String headerText(Object item);

    abstract String date(Object record);

    abstract double kilometres(Object record);

    /** Seconds. */
    abstract int totalTime(Object record);

    /** Minutes per km. */
    abstract double avgPace(Object record);

    /** Steps (walk) or km/h (ride). */
    abstract double rate(Object record);

    @Override
    public int getItemViewType(int position) {
        return isRecord(mItems.get(position)) ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                mContext.getResources().getDisplayMetrics());
        LinearLayout row = new LinearLayout(mContext);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(pad, pad, pad, pad);
        row.setGravity(Gravity.CENTER_VERTICAL);
        // Records get four equal-weight columns (date, distance, duration, and the type-dependent
        // value); headers get one column.
        int columns = viewType == 1 ? 4 : 1;
        for (int i = 0; i < columns; i++) {
            TextView text = new TextView(mContext);
            text.setTextColor(ContextCompat.getColor(mContext, viewType == 1 ? R.color.onewordc : R.color.threewordc));
            row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LinearLayout row = (LinearLayout) holder.itemView;
        Object item = mItems.get(position);
        // Headers get no click listener. They use their own view type, so their holders are never
        // ones that carried a record listener.
        if (!isRecord(item)) {
            ((TextView) row.getChildAt(0)).setText(headerText(item));
            return;
        }
        ((TextView) row.getChildAt(0)).setText(RunUtils.getMonthDayMin(date(item)));
        ((TextView) row.getChildAt(1)).setText(RunUtils.getFloatTwo(kilometres(item))
                + mContext.getString(R.string.kilometres));
        ((TextView) row.getChildAt(2)).setText(RunUtils.getGapTime(totalTime(item)));
        ((TextView) row.getChildAt(3)).setText(paceStepsOrSpeed(avgPace(item), rate(item)));
        // The position is read at tap time through getAdapterPosition, so it stays correct after
        // items above are inserted or removed.
        row.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClick(v, holder.getAdapterPosition());
            }
        });
    }

    /**
     * Type 2 shows rate as whole steps, for example 8523.0 gives "8523". Type 3 shows rate through
     * RunUtils.getFloatOne followed by "km/h". Every other type shows pace as minutes and seconds.
     */
    private String paceStepsOrSpeed(double avgPace, double rate) {
        if (mType == 2) {
            return (int) rate + "";
        }
        if (mType == 3) {
            return RunUtils.getFloatOne(rate) + "km/h";
        }
        int minutes = (int) avgPace;
        // The fraction of a minute becomes seconds, rounded down. For avgPace 5.125: minutes is 5,
        // and 0.125 × 60 = 7.5 gives 7 seconds, shown as 5'07'' after padding.
        int seconds = new BigDecimal((avgPace - minutes) * 60).setScale(0, BigDecimal.ROUND_DOWN).intValue();
        return minutes + "'" + (seconds < 10 ? "0" + seconds : seconds) + "''";
    }
}
