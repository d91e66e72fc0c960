package app.report

/**
 * An OAID reading that also carries the version code of the vendor service it came from.
 */
class OaidExtraResult(@JvmField val extra: Long?) : OaidResult()
