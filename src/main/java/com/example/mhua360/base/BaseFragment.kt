/*
 * Its onCreate is final, so subclasses cannot override it; it only calls super and logs.
 */
package com.example.mhua360.base

import android.os.Bundle
import androidx.fragment.app.Fragment

open class BaseFragment : Fragment() {

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        println("=============> onCreate")
    }
}
