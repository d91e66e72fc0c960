package com.example.mhua360.activity

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

// Starts a new search from the first page when the keyboard's search action is pressed.
class SearchEditorActionListener(
    val activity: SearchActivity
) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
        var handled = false
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val keyword = activity.binding.etContent.text.toString()
            handled = true
            activity.page = 1
            activity.vm.requestComicList(activity.page, activity.pageSize, keyword, activity.category)
        }
        // true marks only the search action as handled, so other actions keep their default
        // behaviour.
        return handled
    }
}
