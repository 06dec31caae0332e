// Stand-in for SmartRefreshLayout 1.x (not served by any registry): the layout's state; isOpening
// is true while its header or footer is open for a refresh or a load-more.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None(false), Refreshing(true), Loading(true);

    public final boolean isOpening;

    RefreshState(boolean isOpening) {
        this.isOpening = isOpening;
    }
}
