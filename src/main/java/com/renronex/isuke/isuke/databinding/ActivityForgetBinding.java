/*
 * Declares the typed view fields of the activity_forget layout and one bindable String title,
 * which the concrete subclass pushes into the included title binding. The static inflate and bind
 * methods all resolve to DataBindingUtil with R.layout.activity_forget, filling in the default
 * component when none is passed. Fields are assigned once in the constructor. The included normal
 * binding is registered as contained, so its rebinds run through this binding.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

public abstract class ActivityForgetBinding extends ViewDataBinding {

    @NonNull
    public final EditText acount;
    @NonNull
    public final Guideline guideline10;
    @NonNull
    public final Button next;
    @NonNull
    public final NormaltitleBinding normal;
    @NonNull
    public final EditText password;
    @NonNull
    public final TextView verficode;
    @NonNull
    public final View view2;
    /**
     * Holds the last value given to setTitle; getTitle returns it without reading any view.
     */
    @Bindable
    protected String mTitle;
    protected ActivityForgetBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText acount
        , Guideline guideline10
        , Button next
        , NormaltitleBinding normal
        , EditText password
        , TextView verficode
        , View view2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.acount = acount;
        this.guideline10 = guideline10;
        this.next = next;
        this.normal = normal;
        // Makes this binding the container of normal, so rebind requests from that child are
        // forwarded here.
        setContainedBinding(this.normal);
        this.password = password;
        this.verficode = verficode;
        this.view2 = view2;
    }
    /**
     * Abstract so the subclass can mark its dirty bit and schedule a rebind along with storing the
     * value.
     */
    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityForgetBinding>inflate(inflater, R.layout.activity_forget, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; the caller adds the view.
        return DataBindingUtil.<ActivityForgetBinding>inflate(inflater, R.layout.activity_forget, null, false, bindingComponent);
    }

    public static ActivityForgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityForgetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing view of this layout instead of inflating a new one.
        return (ActivityForgetBinding)bind(bindingComponent, view, R.layout.activity_forget);
    }
}
