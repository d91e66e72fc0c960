/*
 * Each kind moves the home pager to a page and some also toggle the bottom bar and the home
 * button.
 */
package com.example.mhua360.activity

import android.view.View

// Bottom navigation click handlers of the home screen.
class HomeClickListener(
    val activity: HomeActivity,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> { activity.binding.vpView.currentItem = 0 }
            // Page 1 hides llBottom and shows btHome; only the else branch shows llBottom again,
            // returning to page 0.
            1 -> { activity.binding.vpView.currentItem = 1; activity.binding.llBottom.visibility = View.GONE; activity.binding.btHome.visibility = View.VISIBLE }
            // Without the video tab, kind 2 lands on page 1 like kind 1 but leaves the bar
            // visible.
            2 -> { activity.binding.vpView.currentItem = if (activity.showVideoTab) 2 else 1 }
            else -> { activity.binding.llBottom.visibility = View.VISIBLE; activity.binding.vpView.currentItem = 0 }
        }
    }
}
