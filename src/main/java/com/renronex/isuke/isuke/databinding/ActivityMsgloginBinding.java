/*
 * Holds typed references to the views of the activity_msglogin layout: two text inputs with a
 * plain View under each, a login button, a registration container, an image and several text
 * views. It declares no bindable variables and no setters, so callers read and change these views
 * directly through the fields. Instances come from the static inflate and bind methods, which hand
 * the layout resource to DataBindingUtil so that it constructs the concrete subclass.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMsgloginBinding extends ViewDataBinding {

    @NonNull
    public final TextView accountlogin;

    @NonNull
    public final EditText acount;

    @NonNull
    public final RelativeLayout acountLayout;

    /**
     * Typed only as View, with no widget behaviour; the same applies to passwordLine.
     */
    @NonNull
    public final View acountLine;

    @NonNull
    public final Button login;

    @NonNull
    public final EditText password;

    @NonNull
    public final View passwordLine;

    @NonNull
    public final LinearLayout register;

    @NonNull
    public final ImageView titleName;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView verficode;

    protected ActivityMsgloginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView accountlogin, EditText acount, RelativeLayout acountLayout, View acountLine,
        Button login, EditText password, View passwordLine, LinearLayout register,
        ImageView titleName, TextView tvCity, TextView verficode) {
        // The local field count comes from the concrete subclass and tells the base class how many
        // observed fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountlogin = accountlogin;
        this.acount = acount;
        this.acountLayout = acountLayout;
        this.acountLine = acountLine;
        this.login = login;
        this.password = password;
        this.passwordLine = passwordLine;
        this.register = register;
        this.titleName = titleName;
        this.tvCity = tvCity;
        this.verficode = verficode;
    }

    @NonNull
    public static ActivityMsgloginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMsgloginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates activity_msglogin under the given parent, adding the view to it only when
        // attachToRoot is true.
        return DataBindingUtil.<ActivityMsgloginBinding>inflate(inflater, com.renronex.isuke.isuke.R.layout.activity_msglogin, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMsgloginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMsgloginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // Inflates with a null parent and no attachment, leaving the caller to add the root view.
        return DataBindingUtil.<ActivityMsgloginBinding>inflate(inflater, com.renronex.isuke.isuke.R.layout.activity_msglogin, null, false, component);
    }
    public static ActivityMsgloginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMsgloginBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // The cast assumes the view was inflated from activity_msglogin.
        return (ActivityMsgloginBinding)bind(component, view, com.renronex.isuke.isuke.R.layout.activity_msglogin);
    }
}
