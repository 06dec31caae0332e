package com.renronex.isuke.isuke.base;

import java.lang.ref.WeakReference;

/**
 * Base of the presenters that BaseActivity and BaseFragment attach their view to. The view is held
 * weakly, so a presenter never keeps a finished screen alive.
 */
public abstract class BasePresenter<V> {
    protected WeakReference<V> mViewRef;

    public void attachView(V view) {
        mViewRef = new WeakReference<>(view);
    }
}
