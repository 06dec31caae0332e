// Stand-in for LoadSir (not served by any registry): a frame around the registered view that shows
// either one state page or the view itself.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadService {
    private final FrameLayout loadLayout;
    private final View content;
    private final List<Callback> callbacks;
    private final Callback.OnReloadListener onReloadListener;
    private final Map<Class<?>, View> pages = new HashMap<>();

    LoadService(View target, List<Callback> callbacks, Callback.OnReloadListener onReloadListener) {
        this.content = target;
        this.callbacks = callbacks;
        this.onReloadListener = onReloadListener;
        loadLayout = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(loadLayout, index, params);
        }
        loadLayout.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * This stub switches pages on the calling thread. LoadSir instead posts the switch to the main
     * thread when it is called from another thread.
     */
    public void showCallback(Class<? extends Callback> callbackClass) {
        View page = pages.get(callbackClass);
        if (page == null) {
            for (Callback callback : callbacks) {
                if (callback.getClass() == callbackClass) {
                    page = callback.inflate(loadLayout);
                    page.setOnClickListener(v -> {
                        if (onReloadListener != null) {
                            onReloadListener.onReload(v);
                        }
                    });
                    loadLayout.addView(page);
                    pages.put(callbackClass, page);
                }
            }
        }
        if (page == null) {
            throw new IllegalArgumentException(callbackClass.getName() + " is not registered with LoadSir");
        }
        show(page);
    }

    public void showSuccess() {
        show(content);
    }

    private void show(View shown) {
        content.setVisibility(shown == content ? View.VISIBLE : View.INVISIBLE);
        for (View page : pages.values()) {
            page.setVisibility(page == shown ? View.VISIBLE : View.GONE);
        }
    }
}
