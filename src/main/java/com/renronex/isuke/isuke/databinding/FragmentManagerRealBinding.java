/*
 * Declares typed handles for the views of the fragment_manager_real layout, plus static factories
 * that inflate or bind that layout. Every inflate and bind overload ends in DataBindingUtil or
 * ViewDataBinding.bind with R.layout.fragment_manager_real, and supplies the default
 * DataBindingComponent when the caller gives none. The concrete subclass locates each view and
 * then calls the constructor, which stores the handles and registers the included title binding as
 * a child.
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

public abstract class FragmentManagerRealBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAddDevice;
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final RecyclerView rvUsers;
    @NonNull
    public final View searchButtom;
    /**
     * Holds the binding of the included multi_top_title layout rather than a bare view, so the
     * title's own views are reached through this object.
     */
    @NonNull
    public final MultiTopTitleBinding title;
    @NonNull
    public final TextView tvDelineNum;
    @NonNull
    public final TextView tvMoveNum;
    @NonNull
    public final TextView tvOnlineNum;
    @NonNull
    public final TextView tvOutNum;
    @NonNull
    public final TextView tvTips;

    /**
     * localFieldCount sizes the base class's table of observed local fields. The subclass passes 1
     * and handles only local field 0, which is the title.
     */
    protected FragmentManagerRealBinding(DataBindingComponent dataBindingComponent, View view, int localFieldCount, Button btnAddDevice, LinearLayout llEmpty, RecyclerView rvUsers, View searchButtom, MultiTopTitleBinding title, TextView tvDelineNum, TextView tvMoveNum, TextView tvOnlineNum, TextView tvOutNum, TextView tvTips) {
        super(dataBindingComponent, view, localFieldCount);
        this.btnAddDevice = btnAddDevice;
        this.llEmpty = llEmpty;
        this.rvUsers = rvUsers;
        this.searchButtom = searchButtom;
        this.title = title;
        // Registers title as a contained child, so the base class treats it as part of this
        // binding rather than as a separate root. It follows the assignment because it reads the
        // final field.
        setContainedBinding(this.title);
        this.tvDelineNum = tvDelineNum;
        this.tvMoveNum = tvMoveNum;
        this.tvOnlineNum = tvOnlineNum;
        this.tvOutNum = tvOutNum;
        this.tvTips = tvTips;
    }

    @NonNull
    public static FragmentManagerRealBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentManagerRealBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent dataBindingComponent) {
        // With attachToParent true the inflated root is added to viewGroup. The cast relies on the
        // fixed layout id selecting this binding type.
        return (FragmentManagerRealBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_manager_real, viewGroup, attachToParent, dataBindingComponent);
    }

    @NonNull
    public static FragmentManagerRealBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentManagerRealBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and no attach, so the caller must add the returned root view to
        // a container itself.
        return (FragmentManagerRealBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_manager_real, null, false, dataBindingComponent);
    }

    public static FragmentManagerRealBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentManagerRealBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Attaches a binding to a view tree already inflated from fragment_manager_real. The cast
        // assumes the view came from that layout.
        return (FragmentManagerRealBinding) bind(dataBindingComponent, view, R.layout.fragment_manager_real);
    }
}
