/*
 * Holds one click handler per action value, reading cartoonId, chapter and vm from DetailActivity
 * when the click happens, so the values current at tap time are used.
 */
package com.example.mhua360.activity

import android.content.Intent
import android.view.View
import com.example.mhua360.dialog.AdTaskDialog

// Click handlers of the detail screen; action selects which one runs.
class DetailClickListener(
    val activity: DetailActivity,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // action 0 shows the ad task dialog.
            0 -> { AdTaskDialog(activity).dialog.show() }
            1 -> { activity.finish() }
            2 -> {
                activity.startActivity(
                    Intent(activity, PreviewActivity::class.java)
                        .putExtra("cartoon_id", activity.cartoonId)
                )
            }
            3 -> {
                // cartoonId!! throws if the id is still null; this branch and the else branch
                // differ only in the last flag passed to sendComicBookNo.
                activity.vm.sendComicBookNo(activity.chapter, activity.cartoonId!!, false)
            }
            else -> {
                activity.vm.sendComicBookNo(activity.chapter, activity.cartoonId!!, true)
            }
        }
    }
}
