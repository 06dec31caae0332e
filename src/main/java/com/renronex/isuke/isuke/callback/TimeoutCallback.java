package com.renronex.isuke.isuke.callback;

import com.kingja.loadsir.callback.Callback;
import com.renronex.isuke.isuke.R;

/**
 * LoadSir page shown when the server did not answer in time; a tap reloads.
 */
public class TimeoutCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.callback_timeout;
    }
}
