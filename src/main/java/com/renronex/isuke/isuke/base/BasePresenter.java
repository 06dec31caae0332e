package com.renronex.isuke.isuke.base;

/**
 * Base of the presenters that BaseActivity and BaseFragment attach their view to. No presenter of
 * the app reads the view, so none is kept.
 */
public abstract class BasePresenter<V> {

    public void attachView(V view) {
    }
}
