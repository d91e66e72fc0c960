/*
 * Connects the refresh layout's pull-down and load-more gestures to the fragment's view model.
 * Both handlers read the fragment's shared page field to choose which page to fetch.
 */
package com.example.mhua360.fragment

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 下拉刷新、加载更多使用的监听器
 * @param fragment 需要使用的Fragment
 */
class VideoListRefreshListener(val fragment: VideoListFragment)
    : OnRefreshListener, OnLoadMoreListener {

    // 下拉刷新：回到第一页重新加载
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The page is reset before the load call, so a pull-down refresh always requests page 1.
        fragment.page = 1
        fragment.vm.loadPage(fragment.page)
    }

    // 加载更多：按当前页码加载
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.vm.loadPage(fragment.page)
    }
}
