// Stand-in for LoadSir (not served by any registry): a state page (loading, error, empty...) given
// by its layout; a tap on a shown page asks the OnReloadListener to load again.
package com.kingja.loadsir.callback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Callback {
    /** The layout of this state page. */
    protected abstract int onCreateView();

    /** A new view of this page for the given parent. */
    public View inflate(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(onCreateView(), parent, false);
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
