/*
 * Serves ViewPager2 pages from the fragments list, which must be set before the pager asks for a
 * count. Page n returns the stored n-th fragment itself.
 */
package com.example.mhua360.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * home-的view分页
 */
class HomeTableViewAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {
    lateinit var fragments: List<Fragment>
    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
