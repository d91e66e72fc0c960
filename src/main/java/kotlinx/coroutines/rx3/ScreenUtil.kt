package kotlinx.coroutines.rx3

import android.content.Context

/**
 * Screen sizes for ad slots: widths and heights in dp, and the navigation bar's height in px.
 */
object ScreenUtil {
    /** The screen width in dp. */
    fun getScreenWidth(context: Context): Float {
        val metrics = context.resources.displayMetrics
        return metrics.widthPixels / metrics.density
    }

    /** The navigation bar's height in px, or 0 where the system names none. */
    fun getNavBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    fun toDp(context: Context, px: Float): Float {
        return px / context.resources.displayMetrics.density
    }
}
