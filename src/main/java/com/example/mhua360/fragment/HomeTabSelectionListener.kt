/*
 * Relays TabLayout selection changes to HomeTabFragment.createTabView, which gets the tab and true
 * when the tab becomes selected or false when it loses selection.
 */
package com.example.mhua360.fragment

import com.google.android.material.tabs.TabLayout

class HomeTabSelectionListener(
    private val tabFragment: HomeTabFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {

        HomeTabFragment.createTabView(tabFragment, tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {

        HomeTabFragment.createTabView(tabFragment, tab, false)
    }

    /**
     * A reselect is handled the same as a selection.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
        HomeTabFragment.createTabView(tabFragment, tab, true)
    }
}
