// Stand-in for SmartRefreshLayout's RefreshLayout (com.scwang.smartrefresh.layout.api.RefreshLayout).
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Ends the refresh the pull started. */
    RefreshLayout finishRefresh();

    /** Ends the load-more, so the next scroll to the end can load again. */
    RefreshLayout finishLoadMore();
}
