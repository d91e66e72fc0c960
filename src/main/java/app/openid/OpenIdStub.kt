package app.openid

/**
 * Transaction codes of the open id service (OpenIdInterface).
 */
object OpenIdStub {
    /** The call that gives an id. */
    const val DEFAULT_TRANSACTION = 1
}
