package app.hooks

import android.content.Context

/**
 * Decides for a Context whether a hook applies.
 */
interface HookTarget {
    fun matches(context: Context?): Boolean
}
