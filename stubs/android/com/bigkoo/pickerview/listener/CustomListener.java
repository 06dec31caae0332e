// Stand-in for Android-PickerView (not served by any registry): sets up a picker's custom top view.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
