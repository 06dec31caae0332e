/*
 * Declares the view handles and one bindable int property, height, for the fragment_chooseheight
 * layout, along with static helpers that inflate or bind that layout through DataBindingUtil. The
 * helpers without a component argument forward to the overloads that take one, passing the default
 * component, so each path ends in DataBindingUtil.inflate or the library's bind with
 * R.layout.fragment_chooseheight. The views include a BooheeRuler from the yanzhikai ruler
 * library; a concrete subclass casts and supplies all six views and implements setHeight.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

import yanzhikai.ruler.BooheeRuler;

public abstract class FragmentChooseheightBinding extends ViewDataBinding {

    @Bindable
    protected int mHeight;

    protected FragmentChooseheightBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout cons1,
        Guideline guideline,
        BooheeRuler ruler,
        TextView textView29,
        TextView textView30,
        TextView tvTitle) {
        // Only stores the views passed in; the subclass decides which mapped slot each one comes
        // from.
        super(_bindingComponent, _root, _localFieldCount);
        this.cons1 = cons1;
        this.guideline = guideline;
        this.ruler = ruler;
        this.textView29 = textView29;
        this.textView30 = textView30;
        this.tvTitle = tvTitle;
    }
    public int getHeight() {
        return mHeight;
    }
    /**
     * Abstract so the subclass can set its dirty bit and request a rebind when the value changes.
     */
    public abstract void setHeight(int height);
@NonNull
public final ConstraintLayout cons1;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final BooheeRuler ruler;
    @NonNull
    public final TextView textView29;
    @NonNull
    public final TextView textView30;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public static FragmentChooseheightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates under root, attaching only when attachToRoot is true, using the default binding
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChooseheightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentChooseheightBinding)DataBindingUtil.<FragmentChooseheightBinding>inflate(inflater, R.layout.fragment_chooseheight, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentChooseheightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChooseheightBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params reach the root
        // view.
        return (FragmentChooseheightBinding)DataBindingUtil.<FragmentChooseheightBinding>inflate(inflater, R.layout.fragment_chooseheight, null, false, bindingComponent);
    }
    public static FragmentChooseheightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentChooseheightBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated view, looking up its binding against the fragment_chooseheight
        // layout ID.
        return (FragmentChooseheightBinding)bind(bindingComponent, view, R.layout.fragment_chooseheight);
    }
}
