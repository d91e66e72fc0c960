package com.example.mhua360.fragment

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 类描述：列表刷新监听
 */
class HomeFragmentCopyRefreshListener(private val fragment: HomeFragmentCopy) : OnLoadMoreListener, OnRefreshListener {

    /**
     * 加载更多刷新
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // 请求数据
        fragment.cartoonVM.requestComicList(fragment.recordCount++, HomeFragment.defaultZero, "", "")
    }

    /**
     * 进入刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // 设置初始值
        fragment.recordCount = 2
        // 刷新页面
        fragment.vm.reload()
    }
}
