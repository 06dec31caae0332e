// Stand-in for SmartRefreshLayout 1.x (not served by any registry): a header view that a
// SmartRefreshLayout shows while it refreshes.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();
}
