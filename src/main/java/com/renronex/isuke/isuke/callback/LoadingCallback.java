package com.renronex.isuke.isuke.callback;

import com.kingja.loadsir.callback.Callback;
import com.renronex.isuke.isuke.R;

/**
 * LoadSir page shown while loading (the default page): a spinner over "loading".
 */
public class LoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.callback_loading;
    }
}
