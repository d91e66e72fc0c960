package com.example.mhua360.activity

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

// onLoadMore loads the next page of search results, onRefresh reloads from the first page.
class SearchRefreshListener(
    val activity: SearchActivity
) : OnLoadMoreListener, OnRefreshListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page moves forward before the request; SearchActivity moves it back if the request fails.
        activity.page++
        activity.vm.requestComicList(activity.page, activity.pageSize, activity.binding.etContent.text.toString(), activity.category)
    }

    override fun onRefresh(layout: RefreshLayout) {
        activity.page = 1
        activity.vm.requestComicList(activity.page, activity.pageSize, activity.binding.etContent.text.toString(), activity.category)
    }
}
