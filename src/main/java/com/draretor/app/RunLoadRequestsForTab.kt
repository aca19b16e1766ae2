/*
 * Sets the refresh or loading flag (load-more sets neither), runs the tab load, and clears both
 * flags even when it throws.
 */
package com.draretor.app

internal suspend fun MarketplaceViewModel.runLoadRequestsForTab(isRefresh: Boolean, loadMore: Boolean, tabIndex: Int) {
    if (isRefresh) setRefreshingRequests(true) else if (!loadMore) setLoadingRequests(true)
    try {
        loadRequestsForTabTask(tabIndex, isRefresh, loadMore)
    } finally {
        setLoadingRequests(false)
        setRefreshingRequests(false)
    }
}
