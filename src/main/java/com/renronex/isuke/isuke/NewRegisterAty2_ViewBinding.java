/*
 * Connects NewRegisterAty2 to its layout. The constructor finds the account field, its underline
 * and the button under a root view and stores them in the activity's fields. Clicks on btn and
 * back go to onViewClicked through debouncing listeners. unbind undoes this using the views kept
 * here.
 */
package com.renronex.isuke.isuke;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewRegisterAty2_ViewBinding implements Unbinder {
    private View btnView;
    private NewRegisterAty2 target;
    private View backView;

    @UiThread
    public NewRegisterAty2_ViewBinding(NewRegisterAty2 newRegisterAty2) {
        // The one-argument form searches from the window's decor view.
        this(newRegisterAty2, newRegisterAty2.getWindow().getDecorView());
    }

    @UiThread
    public NewRegisterAty2_ViewBinding(final NewRegisterAty2 newRegisterAty2, View view) {
        this.target = newRegisterAty2;
        newRegisterAty2.acount = Utils.findRequiredViewAsType(view, R.id.acount, "field 'acount'", EditText.class);
        newRegisterAty2.acountLine = Utils.findRequiredView(view, R.id.acountLine, "field 'acountLine'");
        // The same view serves as the btn field and the click target. The description string names
        // it in the error raised when the view is missing.
        View findRequiredView = Utils.findRequiredView(view, R.id.btn, "field 'btn' and method 'onViewClicked'");
        newRegisterAty2.btn = Utils.castView(findRequiredView, R.id.btn, "field 'btn'", Button.class);
        this.btnView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                newRegisterAty2.onViewClicked(view2);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.back, "method 'onViewClicked'");
        this.backView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                newRegisterAty2.onViewClicked(view2);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewRegisterAty2 newRegisterAty2 = this.target;
        // target is null after the first unbind, so a second call throws; unbind must run once per
        // binding.
        if (newRegisterAty2 != null) {
            this.target = null;
            newRegisterAty2.acount = null;
            newRegisterAty2.acountLine = null;
            newRegisterAty2.btn = null;
            this.btnView.setOnClickListener(null);
            this.btnView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
