/*
 * Closes the quit dialog on any result; the argument is never read.
 */
package com.example.mhua360.dialog

import com.example.mhua360.bean.WrapperBean

internal class QuitDismissHandler(val dialog: QuitDialog) : (Any) -> Unit {
    override fun invoke(ret: Any) {
        dialog.dialog.dismiss()
    }
}
