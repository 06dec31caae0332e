/*
 * Connects an AddDeviceActivity to its layout: the constructor looks up views by id, assigns the
 * activity's four view fields and routes clicks on next, back and the scan icon to onViewClicked.
 * unbind reverses all of it. The three clicked views are kept here only so that unbind can detach
 * their listeners.
 */
package com.renronex.isuke.isuke.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renronex.isuke.isuke.R;

public class AddDeviceActivity_ViewBinding implements Unbinder {
    private AddDeviceActivity target;

    private View tvNextView;

    private View backView;

    private View imageQrView;

    @UiThread
    public AddDeviceActivity_ViewBinding(AddDeviceActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddDeviceActivity_ViewBinding(final AddDeviceActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent from the layout, naming the field or
        // method in the message.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
        target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
        tvNextView = view;
        // The debouncing listener ignores further clicks until the main thread has finished
        // handling the current one, so a rapid double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rightWord = Utils.findRequiredViewAsType(source, R.id.rightWord, "field 'rightWord'", TextView.class);
        target.et_deviceID = Utils.findRequiredViewAsType(source, R.id.et_deviceID, "field 'et_deviceID'", EditText.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_qr, "method 'onViewClicked'");
        imageQrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddDeviceActivity target = this.target;
        // A second unbind fails fast instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;



        target.mTitle = null;
        target.tv_next = null;
        target.rightWord = null;
        target.et_deviceID = null;

        tvNextView.setOnClickListener(null);
        tvNextView = null;
        backView.setOnClickListener(null);
        backView = null;
        imageQrView.setOnClickListener(null);
        imageQrView = null;
    }
}
