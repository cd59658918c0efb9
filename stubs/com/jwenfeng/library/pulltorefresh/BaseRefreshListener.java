// Stand-in for PullToRefresh (com.jwenfeng.library:pulltorefresh, not served), written from the
// app's calls: told when the user pulls down to refresh or up to load more.
package com.jwenfeng.library.pulltorefresh;

public interface BaseRefreshListener {
    void refresh();

    void loadMore();
}
