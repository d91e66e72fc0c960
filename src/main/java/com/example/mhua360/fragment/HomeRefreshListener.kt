/*
 * Handles the pull-to-refresh and load-more gestures for HomeFragment by reaching into its public
 * page counter, recordCount and view models, so both callbacks share that one page value.
 */
package com.example.mhua360.fragment

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class HomeRefreshListener(private val homeFragment: HomeFragment) : OnRefreshListener, OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Passes page's current value, then increments it for the next call.
        homeFragment.cartoonViewModel.requestComicList(homeFragment.page++,homeFragment.recordCount,"","")
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // After a refresh, the next load-more passes 2, and later ones pass 3, 4 and so on as
        // page++ advances.
        homeFragment.page=2
        homeFragment.homeViewModel.reload()
    }
}
