package app.binder

/**
 * Transaction codes of the MSA identifier service (MsaInterface).
 */
object MsaStub {
    /** The call that gives the OAID. */
    const val DEFAULT_TRANSACTION = 3
}
