/*
 * Declares the binding for the activity_forgetpwd layout, whose only exposed view is the included
 * normal title binding, plus a bindable String title. Static inflate and bind methods resolve
 * through DataBindingUtil with R.layout.activity_forgetpwd, using the default component when none
 * is given. The concrete subclass implements setTitle.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

public abstract class ActivityForgetpwdBinding extends ViewDataBinding {

    @NonNull
    public final NormaltitleBinding normal;
    /**
     * Last value set through setTitle; getTitle returns this field and nothing else.
     */
    @Bindable
    protected String mTitle;
    protected ActivityForgetpwdBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , NormaltitleBinding normal
    ) {
        super(bindingComponent, root, localFieldCount);
        this.normal = normal;
        // Registers normal as contained, so rebinds it requests are forwarded to this binding.
        setContainedBinding(this.normal);
    }
    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ActivityForgetpwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetpwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityForgetpwdBinding>inflate(inflater, R.layout.activity_forgetpwd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityForgetpwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetpwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached, with no parent.
        return DataBindingUtil.<ActivityForgetpwdBinding>inflate(inflater, R.layout.activity_forgetpwd, null, false, bindingComponent);
    }

    public static ActivityForgetpwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityForgetpwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing activity_forgetpwd view instead of inflating one.
        return (ActivityForgetpwdBinding)bind(bindingComponent, view, R.layout.activity_forgetpwd);
    }
}
