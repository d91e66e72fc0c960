package com.example.mhua360.activity

import android.view.KeyEvent
import android.widget.TextView

// Starts a new search from the first page when the keyboard's search action (3) is pressed.
class SearchEditorActionListener(
    val activity: SearchActivity
) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
        var z = false
        // 3 is EditorInfo.IME_ACTION_SEARCH.
        if (actionId == 3) {
            val keyword = activity.binding.etContent.text.toString()
            z = true
            activity.page = 1
            activity.vm.requestComicList(activity.page, activity.pageSize, keyword, activity.category)
        }
        // true marks only the search action as handled, so other actions keep their default
        // behaviour.
        return z
    }
}
