/*
 * Declares the view handles and two bindable String properties for the fragment_chooseblood
 * layout, plus static helpers that inflate or bind that layout through DataBindingUtil. Each
 * helper without a component argument forwards to its sibling with the default component, so every
 * path ends in one of two DataBindingUtil.inflate calls or in the library's bind with
 * R.layout.fragment_chooseblood. A concrete subclass supplies the setters and fills the view
 * fields through the constructor.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

public abstract class FragmentChoosebloodBinding extends ViewDataBinding {

    @Bindable
    protected String mSleeptime;
    @Bindable
    protected String mFrequency;

    protected FragmentChoosebloodBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        SeekBar sbDbp,
        SeekBar sbSbp,
        SeekBar sbTemp,
        TextView tvBlood,
        TextView tvTemp) {
        // The subclass passes views it has already cast from the mapped array; this constructor
        // only stores them in the final public fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.sbDbp = sbDbp;
        this.sbSbp = sbSbp;
        this.sbTemp = sbTemp;
        this.tvBlood = tvBlood;
        this.tvTemp = tvTemp;
    }
    public @Nullable String getSleeptime() {
        return mSleeptime;
    }
    /**
     * Abstract so the subclass decides whether storing the value also schedules a rebind.
     */
    public abstract void setSleeptime(@Nullable String sleeptime);
    public @Nullable String getFrequency() {
        return mFrequency;
    }
    public abstract void setFrequency(@Nullable String frequency);
@NonNull
public final SeekBar sbDbp;
    @NonNull
    public final SeekBar sbSbp;
    @NonNull
    public final SeekBar sbTemp;
    @NonNull
    public final TextView tvBlood;
    @NonNull
    public final TextView tvTemp;
    @NonNull
    public static FragmentChoosebloodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChoosebloodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentChoosebloodBinding)DataBindingUtil.<FragmentChoosebloodBinding>inflate(inflater, R.layout.fragment_chooseblood, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentChoosebloodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentChoosebloodBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root view.
        return (FragmentChoosebloodBinding)DataBindingUtil.<FragmentChoosebloodBinding>inflate(inflater, R.layout.fragment_chooseblood, null, false, bindingComponent);
    }
    public static FragmentChoosebloodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentChoosebloodBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that is already inflated, looking up its binding against the
        // fragment_chooseblood layout ID.
        return (FragmentChoosebloodBinding)bind(bindingComponent, view, R.layout.fragment_chooseblood);
    }
}
