/*
 * Looks up the login dialog's UID input field on each call through the dialog's findViewById,
 * possibly returning null.
 */
package com.example.mhua360.dialog

import android.widget.EditText
import com.example.mhua360.R

internal class UidEditTextLookup(
    val dialog: BottomLoginDialog
) : () -> EditText? {

    override fun invoke(): EditText? {
        return dialog.findViewById(R.id.et_login_input_uid)
    }
}
