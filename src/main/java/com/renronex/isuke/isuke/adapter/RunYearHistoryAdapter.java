/*
 * Lists yearly history entries, one row per RunYearHistory, each with a title, a headline value
 * and up to four attribute/value pairs with optional times. The constructor keeps the caller's
 * list, and getItemCount and onBindViewHolder read it by position, so changes to that list appear
 * after a notify call. Binding sets each toggled view's visibility in both branches, because a
 * recycled holder keeps the state of the row it last showed.
 */
package com.renronex.isuke.isuke.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renronex.isuke.isuke.R;
import com.renronex.isuke.isuke.bean.RunYearHistory;
import com.renronex.isuke.isuke.utils.RunUtils;

import java.util.List;

public class RunYearHistoryAdapter extends RecyclerView.Adapter<RunYearHistoryAdapter.MyViewHolder> {

    /**
     * Rows in display order; this is the same list object the caller passed, not a copy.
     */
    private List<RunYearHistory> dayDatas;

    public RunYearHistoryAdapter(List<RunYearHistory> dayDatas) {
        this.dayDatas = dayDatas;
        // Calls toString on the list, so a null list throws here instead of later in getItemCount.
        Log.d("devuser", "RunMonthHistoryAdapter dayDatas:" + dayDatas.toString());
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_year, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        RunYearHistory dayData = dayDatas.get(position);
        holder.dayTv.setText(dayData.getDay());

        // A null or empty kim hides the headline value. Otherwise its text goes through
        // RunUtils.getBigText before it is shown.
        if (TextUtils.isEmpty(dayData.getKim())) {
            holder.kimTv.setVisibility(View.GONE);
        } else {
            holder.kimTv.setVisibility(View.VISIBLE);
            holder.kimTv.setText(RunUtils.getBigText(dayData.getKim()));
        }

        // An empty fourth attribute hides its title, value and time views together. The else
        // branch makes all three visible again.
        if (TextUtils.isEmpty(dayData.getAttrFour())) {
            holder.attrFourTv.setVisibility(View.GONE);
            holder.valueFourTv.setVisibility(View.GONE);
            holder.timeFourTv.setVisibility(View.GONE);
        } else {
            holder.attrFourTv.setVisibility(View.VISIBLE);
            holder.valueFourTv.setVisibility(View.VISIBLE);
            holder.timeFourTv.setVisibility(View.VISIBLE);
            holder.attrFourTv.setText(dayData.getAttrFour());
        }

        // The whole time row is hidden only when the first three times are all empty. The fourth
        // time plays no part in this test, so a row that has only a fourth time shows no times.
        if (TextUtils.isEmpty(dayData.getTimeOne()) && TextUtils.isEmpty(dayData.getTimeTwo()) && TextUtils.isEmpty(dayData.getTimeThree())) {
            holder.timeLl.setVisibility(View.GONE);
        } else {
            holder.timeLl.setVisibility(View.VISIBLE);
            holder.timeOneTv.setText(dayData.getTimeOne());
            holder.timeTwoTv.setText(dayData.getTimeTwo());
            holder.timeThreeTv.setText(dayData.getTimeThree());
            // The fourth time is written only in this branch, so while the time row is hidden it
            // keeps whatever text the holder had before.
            holder.timeFourTv.setText(dayData.getTimeFour());
        }

        // Titles and values one to three are set on every bind, even when empty, so no text from a
        // recycled row stays in them.
        holder.attrOneTv.setText(dayData.getAttrOne());
        holder.attrTwoTv.setText(dayData.getAttrTwo());
        holder.attrThreeTv.setText(dayData.getAttrThree());

        holder.valueOneTv.setText(dayData.getValueOne());
        holder.valueTwoTv.setText(dayData.getValueTwo());
        holder.valueThreeTv.setText(dayData.getValueThree());
        // Set even when the fourth-attribute views are hidden, which keeps their text in step with
        // the current row.
        holder.valueFourTv.setText(dayData.getValueFour());

    }

    @Override
    public int getItemCount() {
        return dayDatas.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Final references looked up once per inflated row, so binding does no view lookups.
         */
        public final TextView dayTv, kimTv;
        public final TextView valueOneTv, valueTwoTv, valueThreeTv, valueFourTv;
        public final TextView attrOneTv, attrTwoTv, attrThreeTv, attrFourTv;
        public final TextView timeOneTv, timeTwoTv, timeThreeTv, timeFourTv;

        public final LinearLayout timeLl;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            dayTv = (TextView) itemView.findViewById(R.id.tv_year_title);
            kimTv = (TextView) itemView.findViewById(R.id.tv_year_value);

            valueOneTv = (TextView) itemView.findViewById(R.id.tv_one_value);
            valueTwoTv = (TextView) itemView.findViewById(R.id.tv_two_value);
            valueThreeTv = (TextView) itemView.findViewById(R.id.tv_three_value);
            valueFourTv = (TextView) itemView.findViewById(R.id.tv_four_value);

            attrOneTv = (TextView) itemView.findViewById(R.id.tv_one_title);
            attrTwoTv = (TextView) itemView.findViewById(R.id.tv_two_title);
            attrThreeTv = (TextView) itemView.findViewById(R.id.tv_three_title);
            attrFourTv = (TextView) itemView.findViewById(R.id.tv_four_title);

            timeOneTv = (TextView) itemView.findViewById(R.id.tv_one_time);
            timeTwoTv = (TextView) itemView.findViewById(R.id.tv_two_time);
            timeThreeTv = (TextView) itemView.findViewById(R.id.tv_three_time);
            timeFourTv = (TextView) itemView.findViewById(R.id.tv_four_time);

            timeLl = (LinearLayout) itemView.findViewById(R.id.ll_time);
        }
    }
}
