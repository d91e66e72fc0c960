package app.coroutine

import kotlin.coroutines.CoroutineContext

/**
 * Last resort for a coroutine exception that no handler in the context took.
 */
object ExceptionFallback {
    /**
     * Passes the exception to the current thread's uncaught-exception handler, as an exception
     * thrown on that thread would be.
     */
    fun handle(context: CoroutineContext, exception: Throwable) {
        val thread = Thread.currentThread()
        thread.uncaughtExceptionHandler?.uncaughtException(thread, exception)
    }
}
