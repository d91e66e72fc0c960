package app.device

/**
 * A page auto-tracking may report: the page (its activity or fragment class, or its name) and
 * whether it is a fragment.
 */
class PageTracker(@JvmField val page: Any?, @JvmField val isFragment: Boolean)
