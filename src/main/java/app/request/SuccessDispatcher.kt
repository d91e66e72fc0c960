/*
 * When run, passes the raw response body to the listener's onSuccess on the UI thread.
 */
package app.request

import kotlin.jvm.internal.Ref

class SuccessDispatcher(
    private val owner: BaseRequest,
    private val result: Ref.ObjectRef<String?>
) : Runnable {

    override fun run() {
        owner.listener?.onSuccess(result.element!!)
    }
}
