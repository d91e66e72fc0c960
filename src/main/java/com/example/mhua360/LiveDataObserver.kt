package com.example.mhua360

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards every value to [function]; equal to any observer wrapping the same function.
 */
class LiveDataObserver(val type: Int,private val function: (t: Any)-> Unit) : Observer<Any>, FunctionAdapter {

    override fun onChanged(t: Any) {
        function(t)
    }
    override fun getFunctionDelegate(): Function<*> {
        return function
    }
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    }
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
