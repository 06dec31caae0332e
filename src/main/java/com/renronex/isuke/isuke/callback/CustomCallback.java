package com.renronex.isuke.isuke.callback;

import com.kingja.loadsir.callback.Callback;
import com.renronex.isuke.isuke.R;

/**
 * LoadSir page shown when the network is down; a tap reloads.
 */
public class CustomCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.callback_custom;
    }
}
