/*
 * Shows a RadioDialog in a Robolectric activity and checks its state each time it is shown. The
 * radio group follows opened, and the title and image views are hidden while no title is set. The
 * buttons carry their default labels. The test also checks that Back reaches neither the listener
 * nor the dialog's showing state, and that confirm and cancel each reach the ConfirmListener once.
 */
package com.bytedance.tools.ui.ui.dialog

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.RadioGroup
import android.widget.TextView
import com.bytedance.tools.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The config dialogs (job J12): CommonDialog with RadioDialog (InputDialog: see ToolsListsTest). */
@RunWith(RobolectricTestRunner::class)
class ConfigDialogsTest {

    @Test
    fun radioDialogShowsTheSwitchStateOnEachShowAndOnlyItsButtonsAct() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = RadioDialog(activity, R.layout.dialog_content_radio_switch_layout)
        val answers = mutableListOf<String>()
        dialog.listener = object : ConfirmListener {
            override fun onConfirm() { answers += "confirm" }
            override fun onCancel() { answers += "cancel"; dialog.dismiss() }
        }
        dialog.show()
        assertEquals(R.id.close, dialog.findViewById<RadioGroup>(R.id.radio_group).checkedRadioButtonId)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.title).visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.image).visibility)
        assertEquals("确定", dialog.findViewById<Button>(R.id.positive).text)
        assertEquals("取消", dialog.findViewById<Button>(R.id.negative).text)

        // Back adds nothing to answers, and neither Back nor confirm closes the dialog. Only the
        // cancel handler here calls dismiss.
        dialog.onBackPressed()
        dialog.findViewById<View>(R.id.positive).performClick()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.negative).performClick()
        assertEquals(listOf("confirm", "cancel"), answers)

        // Values changed between shows must be picked up by the next show: the group switches to
        // open and the title view shows the text.
        dialog.opened = true
        dialog.title = "IS_CAN_USE_LOCATION"
        dialog.show()
        assertEquals(R.id.open, dialog.findViewById<RadioGroup>(R.id.radio_group).checkedRadioButtonId)
        assertEquals("IS_CAN_USE_LOCATION", dialog.findViewById<TextView>(R.id.title).text.toString())
    }
}
