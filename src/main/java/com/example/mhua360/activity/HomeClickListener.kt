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
            // Visibility 8 is View.GONE and 0 is View.VISIBLE.
            1 -> { activity.binding.vpView.currentItem = 1; activity.binding.llBottom.visibility = 8; activity.binding.btHome.visibility = 0 }
            // Without the video tab, page 1 is used instead of 2.
            2 -> { activity.binding.vpView.currentItem = if (activity.showVideoTab) 2 else 1 }
            else -> { activity.binding.llBottom.visibility = 0; activity.binding.vpView.currentItem = 0 }
        }
    }
}
