package app.ipc.binder

/**
 * Transaction codes of the Samsung identifier service (SamsungInterface).
 */
object SamsungStub {
    /** The call that gives the OAID. */
    const val DEFAULT_TRANSACTION = 1
}
