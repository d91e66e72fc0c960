package com.bytedance.mtesttools.nativead

import java.lang.reflect.Proxy

/** An implementation of interface T that answers each call through answer (null gives the type's default). */
internal inline fun <reified T> fake(noinline answer: (String, Array<out Any?>) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        answer(method.name, args ?: emptyArray()) ?: when (method.returnType) {
            Int::class.javaPrimitiveType -> 0
            Boolean::class.javaPrimitiveType -> false
            else -> null
        }
    } as T

/** Records the events an ad slot under test reports, with the error's code and message when there is one. */
internal class Recorder : AdEventListener {
    val events = mutableListOf<String>()
    override fun onLoadEvent(name: String, errorInfo: AdErrorModels.AdErrorInfo?) = add(name, errorInfo)
    override fun onShowEvent(name: String, errorInfo: AdErrorModels.AdErrorInfo?) = add(name, errorInfo)
    private fun add(name: String, e: AdErrorModels.AdErrorInfo?) {
        events += if (e == null) name else "$name ${e.code} ${e.message}"
    }
}
