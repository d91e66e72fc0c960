package media

/**
 * The timeline a masking source shows while the real one is unknown. replacedPeriodUid is the uid of
 * the real period that stands behind the placeholder period, once known.
 */
class MaskingTimeline(@JvmField val replacedPeriodUid: Any?) {

    companion object {
        /** The uid of the placeholder period that listeners see. */
        @JvmField
        val MASKING_PERIOD_UID = Any()
    }
}
