/*
 * Styles the status bar in onCreate, as translucent or white, from isStatusBarTranslucent, which
 * returns true unless overridden. With the transparent style, content draws beneath the bar, and
 * subclasses can call applyStatusBarPadding on their top view to push it below.
 */
package com.example.mhua360.base

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.example.mhua360.R
import app.unlock.LoadingDialog

abstract class BaseActivity : AppCompatActivity() {

    /**
     * This dialog may stay null: the login handlers dismiss it through activity.loadingDialog with
     * a safe call.
     */
    var loadingDialog: LoadingDialog? = null

    /**
     * 状态栏默认是否为透明，默认全透明。
     */
    protected val isTranslucentStatusBar: Boolean = true

    /**
     * 子类可以重写该方法并返回是否透明状态栏。
     */
    protected open fun isStatusBarTranslucent(): Boolean {
        return isTranslucentStatusBar
    }

    /**
     * 设置顶部view以适应状态栏高度。
     */
    protected open fun applyStatusBarPadding(vg: ViewGroup) {
        // Reads the system status_bar_height dimen. If the lookup returns 0, it falls back to 24dp
        // converted with the system display metrics, which is 72px at density 3.
        val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val realHeight = if (statusBarHeightId > 0) {
            resources.getDimensionPixelSize(statusBarHeightId)
        }
        else {
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, Resources.getSystem().displayMetrics).toInt()
        }
        // Only the top padding is replaced; an existing top padding is overwritten, not added to.
        vg.setPadding(vg.paddingLeft, realHeight, vg.paddingRight, vg.paddingBottom)
    }

    /**
     * 应用状态栏样式。
     */
    protected open fun applyStatusBarStyle(isTranslucentStatus: Boolean) {
        println("-----> $isTranslucentStatus")
        if (isTranslucentStatus) {
            // 注意，onCreate 中设置(或者setContentView 之前设置)。
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // statusBarColor takes effect only with DRAWS_SYSTEM_BAR_BACKGROUNDS set and
            // translucent status cleared.
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            window.statusBarColor = Color.TRANSPARENT
        } else {
            // 白色状态栏配深色图标
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            window.statusBarColor = resources.getColor(R.color.white)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs right after super.onCreate, so a subclass that calls super first is styled before
        // its own setContentView.
        applyStatusBarStyle(isStatusBarTranslucent())
    }
}
