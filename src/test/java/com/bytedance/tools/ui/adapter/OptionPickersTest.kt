/*
 * Checks that SelectAdapter and TitleAdapter, once given the activity as context, a list of
 * options and a selected index, show the check icon only on the selected row and show each
 * option's title in the row.
 */
package com.bytedance.tools.ui.adapter

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.bytedance.tools.R
import model.SelectOption
import model.TitleOption
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The option pickers (job J13): SelectAdapter and TitleAdapter mark the chosen option. */
@RunWith(RobolectricTestRunner::class)
class OptionPickersTest {

    @Test
    fun onlyTheSelectedOptionShowsTheCheckIcon() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = FrameLayout(activity)
        val select = SelectAdapter().apply {
            context = activity
            items = listOf(SelectOption("大图"), SelectOption("小图"), SelectOption("组图"))
            selectedIndex = 1
        }
        val title = TitleAdapter().apply {
            context = activity
            items = listOf(TitleOption("横屏"), TitleOption("竖屏"))
            selectedIndex = 0
        }
        // Each adapter is paired with the index it was given. Row i must show icon_ok as VISIBLE
        // when i equals that index and GONE otherwise. For the select adapter, rows 0 and 2 are
        // GONE and row 1 is VISIBLE.
        for ((adapter, chosen) in listOf(select to 1, title to 0)) {
            for (i in 0 until adapter.count) {
                val row = adapter.getView(i, null, parent)
                assertEquals(if (i == chosen) View.VISIBLE else View.GONE, row.findViewById<View>(R.id.icon_ok).visibility)
            }
        }
        // Row 2 is read again to check that the third option's text reaches the row's title view.
        assertEquals("组图", select.getView(2, null, parent).findViewById<TextView>(R.id.preview_input_title).text)
    }
}
