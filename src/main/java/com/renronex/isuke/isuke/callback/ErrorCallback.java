package com.renronex.isuke.isuke.callback;

import com.kingja.loadsir.callback.Callback;
import com.renronex.isuke.isuke.R;

/**
 * LoadSir page shown when loading failed; a tap reloads.
 */
public class ErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.callback_error;
    }
}
