package app.report

/**
 * Transaction codes of the HMS open device identifier service (HmsInterface).
 */
object HmsStub {
    /** The call that gives the OAID. */
    const val DEFAULT_TRANSACTION = 1
}
