/*
 * Declares typed handles for the fragment_mine layout. Its six setting rows are separate includes
 * of the same item_setting layout, and each is exposed as its own ItemSettingBinding. The static
 * inflate and bind overloads resolve to DataBindingUtil or ViewDataBinding.bind with
 * R.layout.fragment_mine, supplying the default DataBindingComponent when none is given. The
 * concrete subclass finds each view and then calls the constructor, which stores the handles and
 * registers every row binding as a contained child.
 */
package com.renronex.isuke.isuke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renronex.isuke.isuke.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgMessage;
    /**
     * All six row fields share the ItemSettingBinding type. Which row each one holds depends only
     * on which mapped slot the subclass passes in that argument position.
     */
    @NonNull
    public final ItemSettingBinding itemDevice;
    @NonNull
    public final ItemSettingBinding itemHelp;
    @NonNull
    public final ItemSettingBinding itemScan;
    @NonNull
    public final ItemSettingBinding itemSet;
    @NonNull
    public final ItemSettingBinding itemTest;
    @NonNull
    public final ItemSettingBinding itemUser;
    /**
     * Container for the avatar and name, as opposed to the row bindings.
     */
    @NonNull
    public final RelativeLayout layoutUserInfo;
    @NonNull
    public final CircleImageView settingIcon;
    @NonNull
    public final TextView username;

    /**
     * The subclass passes localFieldCount 6, one observed slot per included row.
     */
    protected FragmentMineBinding(DataBindingComponent dataBindingComponent, View view, int localFieldCount, ImageView imgMessage, ItemSettingBinding itemDevice, ItemSettingBinding itemHelp, ItemSettingBinding itemScan, ItemSettingBinding itemSet, ItemSettingBinding itemTest, ItemSettingBinding itemUser, RelativeLayout layoutUserInfo, CircleImageView settingIcon, TextView username) {
        super(dataBindingComponent, view, localFieldCount);
        this.imgMessage = imgMessage;
        this.itemDevice = itemDevice;
        // Each row is registered as a child immediately after its field is assigned. The same
        // pattern repeats for all six rows.
        setContainedBinding(this.itemDevice);
        this.itemHelp = itemHelp;
        setContainedBinding(this.itemHelp);
        this.itemScan = itemScan;
        setContainedBinding(this.itemScan);
        this.itemSet = itemSet;
        setContainedBinding(this.itemSet);
        this.itemTest = itemTest;
        setContainedBinding(this.itemTest);
        this.itemUser = itemUser;
        setContainedBinding(this.itemUser);
        this.layoutUserInfo = layoutUserInfo;
        this.settingIcon = settingIcon;
        this.username = username;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent dataBindingComponent) {
        // attachToParent true adds the inflated root to viewGroup. The cast relies on the fixed
        // fragment_mine layout id.
        return (FragmentMineBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_mine, viewGroup, attachToParent, dataBindingComponent);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflates without a parent or attach, so the caller must place the returned root in a
        // container.
        return (FragmentMineBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_mine, null, false, dataBindingComponent);
    }

    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMineBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Binds a view tree already inflated from fragment_mine. The cast assumes that layout.
        return (FragmentMineBinding) bind(dataBindingComponent, view, R.layout.fragment_mine);
    }
}
