package com.example.mhua360.fragment

import com.scwang.smart.refresh.layout.SmartRefreshLayout

class HomeRefreshListener(private val homeFragment: HomeFragment) : m6.e_2, m6.d_2 {
    override fun a(refreshLayout: k6.d_2) {
        // Passes currentTab's current value, then increments it for the next call.
        homeFragment.cartoonVM.requestComicList(homeFragment.currentTab++,homeFragment.recordCount,"","")
    }

    override fun b(refreshLayout: SmartRefreshLayout) {
        homeFragment.currentTab=2
        homeFragment.vm.C()
    }
}
