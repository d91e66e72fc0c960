/*
 * Base class for a login dialog that inflates the login layout, wires its close and login views to
 * LoginDialogClickListener with action codes 0 and 1, and on every show resizes its window to full
 * width and wrapped height, centered.
 */
package com.example.mhua360.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import com.example.mhua360.R

abstract class BottomLoginDialog(context: Context) : Dialog(context, R.style.media_BottomDialog) {

    /**
     * Looked up lazily, so it must first be read after setContentView in onCreate; the !! throws
     * if the layout lacks this view.
     */
    val uidInput by lazy { findViewById<EditText>(R.id.et_login_input_uid)!! }
    var onLoginSuccess: Runnable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires the no-title feature to be requested before setContentView below.
        window?.requestFeature(Window.FEATURE_NO_TITLE)

        setContentView(R.layout.dialog_login1)
        setCanceledOnTouchOutside(false)
        findViewById<View>(R.id.iv_login_close)?.setOnClickListener(LoginDialogClickListener(this, 0))
        findViewById<View>(R.id.tv_login_btn_login)?.setOnClickListener(LoginDialogClickListener(this, 1))
    }

    override fun show() {
        super.show()
        window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            setGravity(Gravity.CENTER)
            attributes?.let {
                it.width = WindowManager.LayoutParams.MATCH_PARENT
                it.height = WindowManager.LayoutParams.WRAP_CONTENT
                this@BottomLoginDialog.window?.attributes = it
            }
        }
    }
}
