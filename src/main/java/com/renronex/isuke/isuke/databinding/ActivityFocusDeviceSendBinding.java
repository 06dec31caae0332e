/*
 * Exposes the views of the activity_focus_device_send layout as typed fields, and creates
 * instances through static inflate and bind methods. Each factory passes the layout id to
 * DataBindingUtil, supplying the default binding component when none is given, and DataBindingUtil
 * returns the concrete subclass. The constructor stores each view reference once. The two fields
 * that hold bindings of included layouts are registered as contained bindings, so they rebind
 * together with this one.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

public abstract class ActivityFocusDeviceSendBinding extends ViewDataBinding {

    @NonNull
    public final CommitButtonBinding commit;
    @NonNull
    public final ConstraintLayout constraintLayout7;
    @NonNull
    public final ConstraintLayout constraintLayout8;
    @NonNull
    public final EditText etVerify;
    @NonNull
    public final NormaltitleBinding normal;
    @NonNull
    public final TextView textView50;
    @NonNull
    public final TextView tvNum;
    /**
     * localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
     * the subclass shown passes 2, one slot each for commit and normal.
     */
    protected ActivityFocusDeviceSendBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CommitButtonBinding commit
        , ConstraintLayout constraintLayout7
        , ConstraintLayout constraintLayout8
        , EditText etVerify
        , NormaltitleBinding normal
        , TextView textView50
        , TextView tvNum
    ) {
        super(bindingComponent, root, localFieldCount);
        this.commit = commit;
        // Makes this binding the container of commit, so a rebind the child requests is forwarded
        // to this binding and runs as part of its pass.
        setContainedBinding(this.commit);
        this.constraintLayout7 = constraintLayout7;
        this.constraintLayout8 = constraintLayout8;
        this.etVerify = etVerify;
        this.normal = normal;
        setContainedBinding(this.normal);
        this.textView50 = textView50;
        this.tvNum = tvNum;
    }

    @NonNull
    public static ActivityFocusDeviceSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With no component given, the default one held by DataBindingUtil is used; attachToRoot
        // follows LayoutInflater and adds the new view to root only when true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFocusDeviceSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityFocusDeviceSendBinding>inflate(inflater, R.layout.activity_focus_device_send, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFocusDeviceSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFocusDeviceSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the view comes back detached, and no layout
        // params from a parent are applied.
        return DataBindingUtil.<ActivityFocusDeviceSendBinding>inflate(inflater, R.layout.activity_focus_device_send, null, false, bindingComponent);
    }

    public static ActivityFocusDeviceSendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFocusDeviceSendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to a view already inflated from activity_focus_device_send instead of inflating
        // a new one; the cast relies on the layout id matching.
        return (ActivityFocusDeviceSendBinding)bind(bindingComponent, view, R.layout.activity_focus_device_send);
    }
}
