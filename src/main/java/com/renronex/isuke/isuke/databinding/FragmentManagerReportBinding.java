/*
 * Declares typed handles for the views of the fragment_manager_report layout, which has two
 * RecyclerViews (exit and no-exit) alongside an empty-state group. Static factories inflate or
 * bind the layout. Every overload resolves to DataBindingUtil or ViewDataBinding.bind with
 * R.layout.fragment_manager_report, using the default DataBindingComponent when none is passed.
 * The subclass calls the constructor once it has mapped each view, and the constructor stores the
 * handles and registers the included title as a child binding.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renronex.isuke.isuke.R;

public abstract class FragmentManagerReportBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAddDevice;
    @NonNull
    public final LinearLayout llEmpty;
    /**
     * The two RecyclerViews have the same type, so only the constructor's argument order tells
     * them apart.
     */
    @NonNull
    public final RecyclerView rvUsersExit;
    @NonNull
    public final RecyclerView rvUsersNoExit;
    @NonNull
    public final View searchButtom;
    /**
     * Binding of the included multi_top_title layout, through which the title's own views are
     * reached.
     */
    @NonNull
    public final MultiTopTitleBinding title;
    @NonNull
    public final TextView tvTips;

    /**
     * The subclass passes localFieldCount 1, giving one observed slot, which it uses for the
     * title.
     */
    protected FragmentManagerReportBinding(DataBindingComponent dataBindingComponent, View view, int localFieldCount, Button btnAddDevice, LinearLayout llEmpty, RecyclerView rvUsersExit, RecyclerView rvUsersNoExit, View searchButtom, MultiTopTitleBinding title, TextView tvTips) {
        super(dataBindingComponent, view, localFieldCount);
        this.btnAddDevice = btnAddDevice;
        this.llEmpty = llEmpty;
        this.rvUsersExit = rvUsersExit;
        this.rvUsersNoExit = rvUsersNoExit;
        this.searchButtom = searchButtom;
        this.title = title;
        // Makes title a contained child of this binding rather than an independent root. It must
        // come after title is assigned.
        setContainedBinding(this.title);
        this.tvTips = tvTips;
    }

    @NonNull
    public static FragmentManagerReportBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentManagerReportBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent dataBindingComponent) {
        // attachToParent true adds the root to viewGroup. The cast holds because the layout id is
        // fixed to this binding.
        return (FragmentManagerReportBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_manager_report, viewGroup, attachToParent, dataBindingComponent);
    }

    @NonNull
    public static FragmentManagerReportBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentManagerReportBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // No parent and no attach, so the caller is responsible for adding the returned root to a
        // container.
        return (FragmentManagerReportBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_manager_report, null, false, dataBindingComponent);
    }

    public static FragmentManagerReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentManagerReportBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Binds a view tree already inflated from fragment_manager_report. The cast assumes that
        // layout.
        return (FragmentManagerReportBinding) bind(dataBindingComponent, view, R.layout.fragment_manager_report);
    }
}
