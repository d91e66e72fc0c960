/*
 * A Runnable that sets VersionUpdateDialog's action button and progress view for the download
 * state chosen by type.
 */
package com.example.mhua360.dialog

import android.view.View

class ButtonStateRunnable(
    val owner: VersionUpdateDialog,
    // 0 for enable, 1 for disable, 2 for finish
    val type: Int
) : Runnable {
    override fun run() {
        when(type) {
            0 -> owner.binding.actionButton.isEnabled = true
            1 -> {
                owner.binding.actionButton.isEnabled = false
                owner.binding.progressView.visibility = View.VISIBLE
            }
            else -> {
                owner.binding.actionButton.isEnabled = true
                owner.binding.actionButton.text = "下载完成"
            }
        }
    }
}
