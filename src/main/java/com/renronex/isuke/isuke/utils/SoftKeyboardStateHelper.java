/*
 * Listens to every global layout pass of the view's tree and compares the root view's height with
 * the visible window frame. Listeners are notified only when the state changes, so repeated
 * layouts with the keyboard open give a single opened call.
 */
package com.renronex.isuke.isuke.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells listeners when the soft keyboard opens or closes, judged by how much of the window a view
 * in it still shows.
 */
public class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }

    private final List<SoftKeyboardStateListener> listeners = new ArrayList<>();
    private final View activityRootView;
    /**
     * This starts false, so a screen laid out with the keyboard already up reports it opened on
     * the first layout.
     */
    private boolean isSoftKeyboardOpened;

    public SoftKeyboardStateHelper(View activityRootView) {
        this.activityRootView = activityRootView;
        // The layout listener is not removed here, so it stays on the tree as long as the view
        // does.
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        activityRootView.getWindowVisibleDisplayFrame(visible);
        // For example, a 2000 px root with 1100 px visible gives 900. Being opened needs more than
        // 2000 / 4 = 500 px, so this counts as open, and 900 is passed as the keyboard height.
        int heightDiff = activityRootView.getRootView().getHeight() - (visible.bottom - visible.top);
        // a keyboard covers far more than the status and navigation bars
        boolean opened = heightDiff > activityRootView.getRootView().getHeight() / 4;
        if (opened && !isSoftKeyboardOpened) {
            isSoftKeyboardOpened = true;
            for (SoftKeyboardStateListener listener : listeners) {
                listener.onSoftKeyboardOpened(heightDiff);
            }
        } else if (!opened && isSoftKeyboardOpened) {
            isSoftKeyboardOpened = false;
            for (SoftKeyboardStateListener listener : listeners) {
                listener.onSoftKeyboardClosed();
            }
        }
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }
}
