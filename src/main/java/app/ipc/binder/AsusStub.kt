package app.ipc.binder

/**
 * Transaction codes of the Asus identifier service (AsusInterface).
 */
object AsusStub {
    /** The call that gives the OAID. */
    const val DEFAULT_TRANSACTION = 3
}
