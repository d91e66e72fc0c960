package com.example.mhua360.activity

import android.content.Intent
import android.view.View

// Click handlers of the preview screen: back, tab switching and opening the detail screen.
class PreviewClickListener(
    val activity: PreviewActivity,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> { activity.finish() }
            // Only the indicator of the selected page stays visible.
            1 -> { activity.binding.vBrief.visibility = View.VISIBLE; activity.binding.vMenu.visibility = View.GONE; activity.binding.vpView.currentItem = 0 }
            // Any kind above 2 falls to else and opens the detail screen with the same cartoon_id
            // key.
            2 -> { activity.binding.vBrief.visibility = View.GONE; activity.binding.vMenu.visibility = View.VISIBLE; activity.binding.vpView.currentItem = 1 }
            else -> activity.startActivity(
                Intent(activity, DetailActivity::class.java)
                    .putExtra("cartoon_id", activity.cartoonId)
                    .putExtra("cartoon_title", activity.binding.tvTitle.text.toString())
            )
        }
    }
}
