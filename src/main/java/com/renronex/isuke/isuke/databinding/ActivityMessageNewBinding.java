/*
 * Holds typed references to the views of the activity_message_new layout: four radio buttons
 * inside one radio group, a refreshable list, an empty-state container, a checkbox row and a
 * delete text. It also holds the binding of an included title layout. Like the detail screen
 * binding, it declares a bindable title and check count whose setters the concrete subclass
 * implements. The static inflate and bind methods all go through DataBindingUtil with this layout
 * resource, and the resulting binding's view fields stay fixed once the constructor has run.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public abstract class ActivityMessageNewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout10;

    @NonNull
    public final ImageView imgCheckBox;

    @NonNull
    public final LinearLayout llEmpty;

    /**
     * Binding of the included title layout; this binding rebinds and executes it together with its
     * own updates.
     */
    @NonNull
    public final RuletitleBinding normal;

    @NonNull
    public final RadioButton rbDevice;

    @NonNull
    public final RadioButton rbFriend;

    @NonNull
    public final RadioButton rbRemind;

    @NonNull
    public final RadioButton rbSystem;

    @NonNull
    public final RecyclerView recyclerviewMsg;

    /**
     * Parent group of the four radio buttons above, so at most one of them is checked at a time.
     */
    @NonNull
    public final RadioGroup rgMessage;

    @NonNull
    public final SmartRefreshLayout swipeLayout;

    @NonNull
    public final TextView tvCheckBox;

    @NonNull
    public final TextView tvDelete;

    /**
     * Title last set through setTitle; the subclass forwards it to the included title binding.
     */
    @Bindable
    protected String mTitle;

    /**
     * Count last set through setCheckNumber; the subclass colours the delete text from it.
     */
    @Bindable
    protected int mCheckNumber;

    protected ActivityMessageNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout constraintLayout10, ImageView imgCheckBox, LinearLayout llEmpty,
        RuletitleBinding normal, RadioButton rbDevice, RadioButton rbFriend, RadioButton rbRemind,
        RadioButton rbSystem, RecyclerView recyclerviewMsg, RadioGroup rgMessage,
        SmartRefreshLayout swipeLayout, TextView tvCheckBox, TextView tvDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout10 = constraintLayout10;
        this.imgCheckBox = imgCheckBox;
        this.llEmpty = llEmpty;
        this.normal = normal;
        // Attaches the included binding to this one, so that its rebind requests are handled
        // through this binding.
        setContainedBinding(this.normal);
        this.rbDevice = rbDevice;
        this.rbFriend = rbFriend;
        this.rbRemind = rbRemind;
        this.rbSystem = rbSystem;
        this.recyclerviewMsg = recyclerviewMsg;
        this.rgMessage = rgMessage;
        this.swipeLayout = swipeLayout;
        this.tvCheckBox = tvCheckBox;
        this.tvDelete = tvDelete;
    }

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Implementations record the new count and request a rebind; the views change only when
     * bindings execute.
     */
    public abstract void setCheckNumber(int CheckNumber);

    public int getCheckNumber() {
        return mCheckNumber;
    }

    @NonNull
    public static ActivityMessageNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates activity_message_new; with attachToRoot set to true the result is also added to
        // root.
        return DataBindingUtil.<ActivityMessageNewBinding>inflate(inflater, com.renronex.isuke.isuke.R.layout.activity_message_new, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMessageNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller has to place the returned
        // root view.
        return DataBindingUtil.<ActivityMessageNewBinding>inflate(inflater, com.renronex.isuke.isuke.R.layout.activity_message_new, null, false, component);
    }
    public static ActivityMessageNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMessageNewBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // Valid only for a view inflated from activity_message_new, since the result is cast to
        // this type.
        return (ActivityMessageNewBinding)bind(component, view, com.renronex.isuke.isuke.R.layout.activity_message_new);
    }
}
