package app.report

/**
 * An OAID read from a vendor service: the id, whether ad tracking is limited (null when unknown) and
 * the version code of the service that gave it (0 when unknown).
 */
open class OaidResult() {
    @JvmField
    var oaid: String? = null

    @JvmField
    var isTrackLimited: Boolean? = null

    @JvmField
    var versionCode: Long = 0L

    /** The two ints are not used. */
    constructor(unused: Int, unused2: Int) : this()
}
