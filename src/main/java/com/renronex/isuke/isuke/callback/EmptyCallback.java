package com.renronex.isuke.isuke.callback;

import com.kingja.loadsir.callback.Callback;
import com.renronex.isuke.isuke.R;

/**
 * LoadSir page shown when there is nothing to show.
 */
public class EmptyCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.callback_empty;
    }
}
