/*
 * Click handler whose behaviour is fixed at construction by mode. Modes 0 and 1 switch
 * HomeFragment between its two tab panels and restyle the tabs. Any other value opens the
 * full-screen staggered grid activity.
 */
package com.example.mhua360.fragment

import android.content.Intent
import android.view.View
import com.example.mhua360.activity.StaggeredGridFullScreenActivity

class HomeTabClickListener(private val homeFragment: HomeFragment, val mode: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // updateTabStyle gets true for the first tab and false for the second, and exactly
                // one panel is left visible.
                homeFragment.updateTabStyle(true)
                homeFragment.binding.firstTabPanel.visibility = View.VISIBLE
                homeFragment.binding.secondTabPanel.visibility = View.GONE
            }
            1 -> {
                homeFragment.updateTabStyle(false)
                homeFragment.binding.firstTabPanel.visibility = View.GONE
                homeFragment.binding.secondTabPanel.visibility = View.VISIBLE
            }
            else -> {
                val intent = Intent(homeFragment.requireContext(), StaggeredGridFullScreenActivity::class.java).apply {
                    // The String? cast picks the String overload of putExtra, so the extra is
                    // present but holds null.
                    putExtra("video_name", null as String?)
                }
                homeFragment.startActivity(intent)
            }
        }
    }
}
