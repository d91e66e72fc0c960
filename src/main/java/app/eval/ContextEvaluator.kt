package app.eval

import android.content.Context

/**
 * Works out a value (a Boolean for hook checks) from a Context.
 */
fun interface ContextEvaluator {
    fun evaluate(context: Context): Any
}
