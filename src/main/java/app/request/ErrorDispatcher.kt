package app.request

import kotlin.jvm.internal.Ref

class ErrorDispatcher(
    private val owner: BaseRequest,
    private val code: Ref.IntRef,
    private val message: Ref.ObjectRef<String>,
    private val mode: Int
) : Runnable {

    // mode 0: empty response body, otherwise: server reported a non-200 status
    override fun run() {
        when (mode) {
            0 -> owner.listener?.onError(code.element, message.element)
            else -> owner.listener?.onError(code.element, message.element)
        }
    }
}
