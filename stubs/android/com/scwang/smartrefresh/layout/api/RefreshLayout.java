// Stand-in for SmartRefreshLayout 1.x (not served by any registry): what the refresh listeners get
// to end a refresh or a load-more.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();
}
