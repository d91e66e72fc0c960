/*
 * Dispatches a view click to one of several actions picked by the integer type, casting the stored
 * target to the class that action needs. Types 0 to 3 finish an activity, 4 and 5 dismiss dialogs,
 * 6 and 7 open activities from fragments, 8 flips the chapter order in a preview list, and any
 * other value dismisses a date picker. The caller must pair each type with a target of the
 * matching class, or the cast throws ClassCastException when the view is clicked.
 */
package com.example.mhua360

import android.app.AlertDialog
import android.content.Intent
import android.view.View

import com.example.mhua360.activity.SearchActivity
import com.example.mhua360.activity.StaggeredGridFullScreenActivity
import com.example.mhua360.activity.VideoPlayerActivity
import com.example.mhua360.activity.WebActivity
import com.example.mhua360.dialog.VersionUpdateDialog
import com.example.mhua360.fragment.HomeFragmentCopy
import com.example.mhua360.fragment.HomeTabFragment
import com.example.mhua360.fragment.PreviewMenuFragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.common.reflect.TeenagerDialog

/**
 * Shared click listener; [type] selects which action runs on [target].
 */
class ActionClickListener(val target: Any, val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> (target as MainActivity).finish()
            1 -> (target as StaggeredGridFullScreenActivity).finish()
            2 -> (target as VideoPlayerActivity).finish()
            3 -> (target as WebActivity).finish()
            4 -> {
                val vd = target as VersionUpdateDialog
                vd.dialog.dismiss()
                // Closing the optional update at startup goes on with the start (ad switch, then home).
                (vd.activity as? MainActivity)?.vm?.loadKeyInfo()
            }

            5 ->{
                (target as TeenagerDialog).dialog.dismiss()
            }
            6 ->{
                val copy = target as HomeFragmentCopy
                val intent = Intent(copy.requireContext(), StaggeredGridFullScreenActivity::class.java)
                intent.putExtra("video_name", copy.dpCardTitle)
                // The card title goes to the full-screen activity under the "video_name" extra,
                // launched from the fragment rather than its activity.
                copy.startActivity(intent)
            }
            7 -> {
                val fragment = target as HomeTabFragment
                fragment.startActivity(Intent(fragment.requireContext(), SearchActivity::class.java))
            }
            8 -> {
                // Toggle the chapter order and refill the adapter
                val fragment = target as PreviewMenuFragment
                // expanded true shows chapters in stored order with the 正序 label, false shows them
                // reversed with 倒序; e.g. chapters [1,2,3] list as [1,2,3] when expanded and
                // [3,2,1] otherwise.
                fragment.expanded = !fragment.expanded
                if (fragment.expanded) {
                    fragment.binding.tvSort.text = "正序"
                    val bean = fragment.previewBean
                    // With no preview or no chapter list loaded, only the label flips and the list
                    // is left as it was.
                    if (bean != null && bean.chapters != null) {
                        // Items are replaced in place and notifyDataSetChanged redraws every row,
                        // since the whole order changes at once.
                        fragment.adapter?.items?.clear()
                        fragment.adapter?.items?.addAll(bean.chapters)
                        fragment.adapter?.notifyDataSetChanged()
                    }
                } else {
                    fragment.binding.tvSort.text = "倒序"
                    val bean = fragment.previewBean
                    if (bean != null && bean.chapters != null) {
                        fragment.adapter?.items?.clear()
                        // reversed() returns a new list, so the stored chapters keep their order
                        // and the next click can restore it directly.
                        fragment.adapter?.items?.addAll(bean.chapters.reversed())
                        fragment.adapter?.notifyDataSetChanged()
                    }
                }
            }
            else -> (target as MaterialDatePicker<*>).dismiss()

        }
    }
}
