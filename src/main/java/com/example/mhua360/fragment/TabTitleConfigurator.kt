/*
 * Sets TabLayoutMediator tab titles from the held list and, as a player listener event, passes the
 * same list to onCues.
 */
package com.example.mhua360.fragment

import com.google.android.exoplayer2.util.ListenerSet.Event as ListenerEvent
import com.google.android.exoplayer2.Player.Listener as PlayerListener

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 类描述：tab标签
 */
class TabTitleConfigurator(private val titleDataList: List<*>) : TabLayoutMediator.TabConfigurationStrategy,
    ListenerEvent<PlayerListener> {

    // 把持有的列表转发给监听者的 onCues
    @Suppress("UNCHECKED_CAST")
    override fun invoke(listener: PlayerListener) {
        listener.onCues(titleDataList as List<Nothing>)
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Each element must be a CharSequence and position must be within the list, or this
        // throws.
        tab.text = titleDataList[position] as CharSequence
    }
}
