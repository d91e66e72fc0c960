/*
 * Each kind handles one control of SearchActivity; both search kinds restart paging at 1 and
 * request with the current text and category.
 */
package com.example.mhua360.activity

import android.view.View

// Click handlers of the search screen; kind selects which one runs.
class SearchClickListener(
    val activity: SearchActivity,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> { activity.finish() }
            // page is reset before the call so the request sends 1; kind 1 and the else branch run
            // the same search.
            1 -> { activity.page = 1; activity.vm.requestComicList(activity.page, activity.pageSize, activity.binding.etContent.text.toString(), activity.category) }
            // Clearing the text starts no request.
            2 -> { activity.binding.etContent.setText("") }
            else -> { activity.page = 1; activity.vm.requestComicList(activity.page, activity.pageSize, activity.binding.etContent.text.toString(), activity.category) }
        }
    }
}
