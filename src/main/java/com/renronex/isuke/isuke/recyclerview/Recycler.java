package com.renronex.isuke.isuke.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * Sets up the app's RecyclerViews with their layout manager and adapter.
 */
public class Recycler {

    /** A list running down the screen. */
    public static void setRecycler(Context context, RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    /** A list inside a pull-to-refresh layout, which gets the classic refresh header. */
    public static void setRecycler(Context context, RecyclerView recyclerView, RecyclerView.Adapter adapter,
                                   SmartRefreshLayout refreshLayout) {
        setRecycler(context, recyclerView, adapter);
        refreshLayout.setRefreshHeader(new ClassicsHeader(context));
    }

    /**
     * A list that does not scroll by itself, for lists inside a scrolling page: it grows to show
     * all its items.
     */
    public static void setNoScrollLinearRecycler(Context context, RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    /** A grid of four columns (the month and year pickers). */
    public static void setGrid4Recycler(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
        recyclerView.setAdapter(adapter);
    }
}
