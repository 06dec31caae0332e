/*
 * Holds typed references to the views of the activity_message_detail layout and to the binding of
 * its included title layout. It also declares two bindable values, a title string and a check
 * count; the concrete subclass implements their setters. Every static inflate and bind method
 * passes this layout resource to DataBindingUtil, which builds the concrete binding and gives the
 * located views to the protected constructor. The view fields are final and never change, while
 * the title and count can change and reach the views on the next rebind.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMessageDetailBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout10;

    @NonNull
    public final ImageView imgCheckBox;

    @NonNull
    public final LinearLayout llEmpty;

    /**
     * Binding of the included title layout rather than a plain view; it has its own variables and
     * pending updates, which this binding drives.
     */
    @NonNull
    public final RuletitleBinding normal;

    @NonNull
    public final RecyclerView recyclerviewMsg;

    @NonNull
    public final SmartRefreshLayout swipeLayout;

    @NonNull
    public final TextView tvCheckBox;

    @NonNull
    public final TextView tvDelete;

    /**
     * Last value given to setTitle; getTitle returns it and the subclass reads it when it rebinds.
     */
    @Bindable
    protected String mTitle;

    /**
     * Last value given to setCheckNumber; defaults to 0 until set.
     */
    @Bindable
    protected int mCheckNumber;

    protected ActivityMessageDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout constraintLayout10, ImageView imgCheckBox, LinearLayout llEmpty,
        RuletitleBinding normal, RecyclerView recyclerviewMsg, SmartRefreshLayout swipeLayout,
        TextView tvCheckBox, TextView tvDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout10 = constraintLayout10;
        this.imgCheckBox = imgCheckBox;
        this.llEmpty = llEmpty;
        this.normal = normal;
        // Links the included binding to this one, so that its rebind requests are routed through
        // this binding instead of being scheduled on their own.
        setContainedBinding(this.normal);
        this.recyclerviewMsg = recyclerviewMsg;
        this.swipeLayout = swipeLayout;
        this.tvCheckBox = tvCheckBox;
        this.tvDelete = tvDelete;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind instead of writing to
     * views directly.
     */
    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setCheckNumber(int CheckNumber);

    public int getCheckNumber() {
        return mCheckNumber;
    }

    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Falls back to the app-wide default component, which may be null if none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is false the parent only supplies layout parameters; when it is true
        // the inflated view is also added to that parent.
        return DataBindingUtil.<ActivityMessageDetailBinding>inflate(inflater, com.renronex.isuke.isuke.R.layout.activity_message_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // With no parent, the root gets no layout parameters from a container and is not attached,
        // so the caller must add the view itself.
        return DataBindingUtil.<ActivityMessageDetailBinding>inflate(inflater, com.renronex.isuke.isuke.R.layout.activity_message_detail, null, false, component);
    }
    public static ActivityMessageDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMessageDetailBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // Binds to a view that was already inflated from this layout; the cast holds only for
        // views of activity_message_detail.
        return (ActivityMessageDetailBinding)bind(component, view, com.renronex.isuke.isuke.R.layout.activity_message_detail);
    }
}
