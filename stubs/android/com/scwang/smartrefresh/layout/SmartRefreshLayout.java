// Stand-in for SmartRefreshLayout 1.x (not served by any registry): a vertical layout around one
// content view. Pulling the content down at its top starts a refresh, pulling it up at its bottom
// starts a load-more (as do autoRefresh and autoLoadMore, whose listeners hear it on the next turn
// of the main loop); the header or footer shows until finishRefresh or finishLoadMore (from any
// thread: they end it on the view's message queue).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pulling only slides the content, at half the finger's travel, and the header and footer simply
 * appear once a refresh or load-more starts, whereas the library pulls its header and footer into
 * view along with the content and animates them open and shut.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private final int touchSlop;
    private View header;
    private int headerHeight;
    private View content;
    private ProgressBar footer;
    private RefreshState state = RefreshState.None;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableOverScrollBounce;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private float downY;
    /** 1 while the content is pulled down, -1 while it is pulled up, 0 otherwise. */
    private int dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = dp(60);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                header = child;
            } else if (content == null) {
                content = child;
            }
        }
        if (header == null) {
            header = new ClassicsHeader(getContext());
            addView(header, 0);
        }
        header.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight));
        header.setVisibility(GONE);
        if (content != null) {
            content.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
        footer = new ProgressBar(getContext());
        footer.setVisibility(GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, dp(48)));
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader refreshHeader) {
        if (header != null) {
            removeView(header);
        }
        header = refreshHeader.getView();
        header.setVisibility(state == RefreshState.Refreshing ? VISIBLE : GONE);
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight));
        return this;
    }

    /** Header height in dp. */
    public SmartRefreshLayout setHeaderHeight(float heightDp) {
        headerHeight = dp(heightDp);
        if (header != null) {
            header.getLayoutParams().height = headerHeight;
            header.requestLayout();
        }
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /** Lets the content be pulled past its ends and spring back even where no refresh follows. */
    public SmartRefreshLayout setEnableOverScrollBounce(boolean enabled) {
        enableOverScrollBounce = enabled;
        return this;
    }

    public RefreshState getState() {
        return state;
    }

    public boolean autoRefresh() {
        if (state != RefreshState.None) {
            return false;
        }
        state = RefreshState.Refreshing;
        if (header != null) {
            header.setVisibility(VISIBLE);
        }
        // As after the header's opening, the listener is called on a later turn of the main loop,
        // so one set just after this call is the one that hears it.
        post(() -> {
            if (state == RefreshState.Refreshing && refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        });
        return true;
    }

    public boolean autoLoadMore() {
        if (state != RefreshState.None) {
            return false;
        }
        state = RefreshState.Loading;
        if (footer != null) {
            footer.setVisibility(VISIBLE);
        }
        post(() -> {
            if (state == RefreshState.Loading && loadMoreListener != null) {
                loadMoreListener.onLoadMore(this);
            }
        });
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    /**
     * The success flag is ignored here, unlike the library, which passes it to the header's
     * onFinish when the refresh ends.
     */
    public SmartRefreshLayout finishRefresh(boolean success) {
        post(() -> {
            if (state == RefreshState.Refreshing) {
                state = RefreshState.None;
            }
            if (header != null) {
                header.setVisibility(GONE);
            }
        });
        return this;
    }

    /**
     * The success flag is ignored here, unlike the library, which passes it to the footer's
     * onFinish when the load-more ends.
     */
    public SmartRefreshLayout finishLoadMore(boolean success) {
        post(() -> {
            if (state == RefreshState.Loading) {
                state = RefreshState.None;
            }
            if (footer != null) {
                footer.setVisibility(GONE);
            }
        });
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && content != null && state == RefreshState.None) {
            float dy = ev.getY() - downY;
            if (dy > touchSlop && (enableRefresh || enableOverScrollBounce) && !content.canScrollVertically(-1)) {
                dragging = 1;
            } else if (dy < -touchSlop && (enableLoadMore || enableOverScrollBounce) && !content.canScrollVertically(1)) {
                dragging = -1;
            }
        }
        return dragging != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (content == null) {
            return false;
        }
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // content that took no touch of its own leaves the drag to be told here
                if (dragging == 0) {
                    onInterceptTouchEvent(ev);
                }
                if (dragging != 0 && dy * dragging > 0) {
                    content.setTranslationY(dy / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The content jumps back at once here, where the library animates its return.
                content.setTranslationY(0);
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy / 2) >= headerHeight;
                if (released && dragging == 1 && enableRefresh) {
                    autoRefresh();
                } else if (released && dragging == -1 && enableLoadMore) {
                    autoLoadMore();
                }
                dragging = 0;
                return true;
            default:
                return true;
        }
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
