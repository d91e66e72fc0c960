package ipc.binder

/**
 * Transaction codes of the Lenovo ZUI identifier service (app.ipc.binder.ZuiInterface).
 */
object BinderStub {
    /** The call that gives the OAID. */
    const val DEFAULT_TRANSACTION = 1
}
