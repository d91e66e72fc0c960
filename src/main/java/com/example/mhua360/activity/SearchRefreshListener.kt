package com.example.mhua360.activity

import com.scwang.smart.refresh.layout.SmartRefreshLayout

// a(refreshLayout) loads the next page of search results, b(layout) reloads from the first page.
class SearchRefreshListener(
    val activity: SearchActivity
) : m6.d_2, m6.e_2 {
    override fun a(refreshLayout: k6.d_2) {
        // The page moves forward before the request, and this listener never moves it back.
        activity.page++
        activity.vm.requestComicList(activity.page, activity.pageSize, activity.binding.searchInput.text.toString(), activity.category)
    }

    override fun b(layout: SmartRefreshLayout) {
        activity.page = 1
        activity.vm.requestComicList(activity.page, activity.pageSize, activity.binding.searchInput.text.toString(), activity.category)
    }
}
