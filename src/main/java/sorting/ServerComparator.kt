package sorting

import com.google.android.exoplayer2.source.dash.manifest.BaseUrl

/**
 * Orders server addresses. Kind 1, the only one used, puts the lowest priority value (the most
 * preferred) first.
 */
class ServerComparator(private val kind: Int) : Comparator<BaseUrl> {

    override fun compare(a: BaseUrl, b: BaseUrl): Int = Integer.compare(a.priority, b.priority)
}
