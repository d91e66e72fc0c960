package app.callback

/**
 * The outcome of a task: onSuccess, or onFail with the failure code.
 */
interface ResultCallback {
    fun onSuccess()

    fun onFail(code: Int)
}
