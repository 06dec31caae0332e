/*
 * Declares the view handles and one bindable String property, sex, for the fragment_choosesex
 * layout, plus static helpers that inflate or bind that layout through DataBindingUtil. Each
 * helper without a component argument forwards to its sibling with the default component, so every
 * path ends in DataBindingUtil.inflate or the library's bind with R.layout.fragment_choosesex. The
 * views are two ImageViews and four TextViews; a concrete subclass casts and supplies them and
 * implements setSex.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

public abstract class FragmentChoosesexBinding extends ViewDataBinding {

    @Bindable
    protected String mSex;

    protected FragmentChoosesexBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView imgFemale,
        ImageView imgMale,
        TextView textView10,
        TextView textView11,
        TextView tvTitle,
        TextView tvValue) {
        // Only stores the views passed in; the subclass decides which mapped slot each comes from.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFemale = imgFemale;
        this.imgMale = imgMale;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }
    public @Nullable String getSex() {
        return mSex;
    }
    /**
     * Abstract so the subclass can mark its dirty bit and schedule a rebind when the value
     * changes.
     */
    public abstract void setSex(@Nullable String sex);
@NonNull
public final ImageView imgFemale;
    @NonNull
    public final ImageView imgMale;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvValue;
    @NonNull
    public static FragmentChoosesexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates under root, attaching only when attachToRoot is true, with the default binding
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChoosesexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentChoosesexBinding)DataBindingUtil.<FragmentChoosesexBinding>inflate(inflater, R.layout.fragment_choosesex, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentChoosesexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChoosesexBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params reach the root
        // view.
        return (FragmentChoosesexBinding)DataBindingUtil.<FragmentChoosesexBinding>inflate(inflater, R.layout.fragment_choosesex, null, false, bindingComponent);
    }
    public static FragmentChoosesexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentChoosesexBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated view, looking up its binding against the fragment_choosesex
        // layout ID.
        return (FragmentChoosesexBinding)bind(bindingComponent, view, R.layout.fragment_choosesex);
    }
}
