package ipc.binder

/**
 * Transaction codes of the Lenovo ZUI identifier service (app.ipc.binder.DialogClickListener).
 */
object BinderStub {
    /** The call that gives the OAID. */
    const val DEFAULT_TRANSACTION = 1
}
