package com.example.mhua360.dialog

import com.example.mhua360.bean.WrapperBean

internal class QuitDismissHandler(val dialog: DialogQuit) : (WrapperBean) -> Unit {
    /**
     * Closes the dialog whatever the result holds.
     */
    override fun invoke(ret: WrapperBean) {
        dialog.dialog.dismiss()
    }
}
