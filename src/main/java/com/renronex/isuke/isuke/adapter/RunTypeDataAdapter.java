/*
 * Shows an array of strings as a text-only clickable list. It works like RunTypeAdapter but
 * inflates item_pop_run_type and sets no icon. onCreateViewHolder inflates a row and caches its
 * container and text view. onBindViewHolder sets the text and, when a listener is present at bind
 * time, forwards clicks on the text to OnItemClickListener with the row container and its
 * position.
 */
package com.renronex.isuke.isuke.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renronex.isuke.isuke.R;

public class RunTypeDataAdapter extends RecyclerView.Adapter<RunTypeDataAdapter.MyViewHolder> {
    private String[] mDataset;
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    public RunTypeDataAdapter(String[] mDataset) {
        this.mDataset = mDataset;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();

        //1.Step 动态加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.item_pop_run_type, parent, false);

        //2.new 一个 ViewHolder
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        // RecyclerView only asks for positions below getItemCount, which is the array length, so
        // this index stays inside mDataset.
        holder.textView.setText(mDataset[position]);

        // 只需要给最底层的子View 设置点击 接口
        if (mClickListener != null) {
            // A listener set after rows are bound reaches them only once they are bound again.
            holder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reading the layout position at click time keeps the reported index correct
                    // after inserts or moves.
                    int layoutPosition = holder.getLayoutPosition();

                    // 这里不要写 holder.textView  点击哪一个，就要把哪一个的view 传回去
                    mClickListener.onItemClick(holder.itemLayout, layoutPosition);

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDataset.length;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public View itemLayout;// 这个 包含着 我的 viewHolder 里边的组建

        public TextView textView;

        public MyViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.linearLayout);
            textView = (TextView) itemView.findViewById(R.id.textView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
