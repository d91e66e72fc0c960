/*
 * Plays one of several unrelated roles, chosen by type at construction, and reuses four untyped
 * fields for all of them. The roles are crash-report assembly with a per-CrashType assembler
 * cache, crash user-data lists, forwarding of ExoPlayer media and DRM events, a
 * multipart/form-data POST, a blocking bound-service call, weighted random choice of a BaseUrl
 * with expiring exclusions, and comic API requests. Each method casts the fields to what its
 * role's constructor stored, so calling it on an instance built for another role fails at a cast.
 * The multipart role must write its parts before readMultipartResponse, which closes the body and
 * reads the reply.
 */
package app.report

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.util.Pair
import androidx.lifecycle.MutableLiveData
import com.apm.insight.AttachUserData
import com.apm.insight.CrashType
import com.apm.insight.entity.Header
import com.apm.insight.g
import com.google.common.collect.ImmutableList
import com.google.common.collect.Iterables
import com.google.common.collect.Iterators
import com.google.android.exoplayer2.util.Util
import crash.CrashAssembler
import crash.CrashConfig
import crash.CrashEvent
import crash.CrashTimer
import crash.TypedCrashAssembler
import com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher as DrmEventDispatcher
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.LoadEventInfo
import media.MaskingSource
import media.MaskingTimeline
import com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher as MediaEventDispatcher
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId
import event.ReportData
import com.google.android.exoplayer2.source.dash.manifest.BaseUrl
import org.json.JSONArray
import player.SourceHolder
import player.SourceList
import app.request.ApiConstants
import app.request.JsonRequest
import sorting.ServerComparator
import app.util.CommonUtils
import app.util.MultiServiceAdapter
import app.callback.ServiceCallback
import app.viewmodel.CartoonCallback
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedList
import java.util.Random
import java.util.concurrent.CountDownLatch

class CrashReporter : MediaSourceEventListener, DrmSessionEventListener {
    /**
     * type picks the role. The event callbacks branch on 5 against every other value, and toString
     * checks for 9.
     */
    @JvmField
    var type: Int = 0
    /**
     * Per role: the Android Context, a Random (type 7), the MaskingSource (6) or the SourceList
     * (5).
     */
    @JvmField
    var context: Any? = null
    /**
     * Per role: a map keyed by CrashType, LiveData (4), the SourceHolder (5), the multipart
     * boundary (8), a CountDownLatch (0) or serviceLocation expiry times (7).
     */
    @JvmField
    var state: Any? = null
    /**
     * Per role: a map keyed by CrashType, the CrashConfig, the current media event dispatcher (5,
     * 6), the HttpURLConnection (8), the bind Intent (0) or priority expiry times (7).
     */
    @JvmField
    var connection: Any? = null
    /**
     * Per role: a map, the CrashTimer, the current DRM event dispatcher (5, 6), the request body
     * stream (8), the ServiceCallback (0) or the cache of weighted picks (7).
     */
    @JvmField
    var payload: Any? = null

    constructor(type: Int) {
        this.type = type
        // Only type 7 puts a Random in context, which pickWeightedItem needs. Every other type
        // leaves context null, so methods that cast context to Context fail on such an instance.
        if (type != 7) {
            this.state = HashMap<Any?, Any?>()
            this.connection = HashMap<Any?, Any?>()
            this.payload = HashMap<Any?, Any?>()
            this.context = null
        } else {
            // Same setup as the Random constructor with a fresh Random
            this.payload = HashMap<Any?, Any?>()
            this.context = Random()
            this.state = HashMap<Any?, Any?>()
            this.connection = HashMap<Any?, Any?>()
        }
    }

    /**
     * Sets only type and leaves the four role fields null. The delegating constructors below call
     * it and then fill the fields themselves.
     */
    constructor(type: Int, i: Int) {
        this.type = type
    }

    constructor(context: Context, i: Int) {
        this.type = i
        // Type 4 keeps three LiveData holders. Any other i builds the crash-assembly role, where
        // state caches one assembler per CrashType and the CrashTimer begins with startMs set to
        // -1.
        when (i) {
            4 -> {
                this.context = context
                this.state = MutableLiveData<Any?>()
                this.connection = MutableLiveData<Any?>()
                this.payload = MutableLiveData<Any?>()
            }
            else -> {
                this.state = HashMap<Any?, Any?>()
                this.context = context
                try {
                    this.connection = CrashConfig.getInstance()
                    val timer = CrashTimer()
                    timer.startMs = -1L
                    this.payload = timer
                } catch (e: Throwable) {
                    // A failure is reported under the NPTH_CATCH tag. It leaves connection and
                    // payload null, or only payload null if CrashConfig.getInstance already
                    // succeeded.
                    MultiServiceAdapter.reportInnerError("NPTH_CATCH", e)
                }
            }
        }
    }

    /**
     * Starts both dispatchers at window 0 with no period id, and media events with a time offset
     * of 0. updateState replaces them whenever an event names another window or period.
     */
    constructor(source: MaskingSource) : this(6, 0) {
        this.context = source
        this.connection = source.eventDispatcher.withParameters(0, null, 0L)
        this.payload = source.drmEventDispatcher.withParameters(0, null)
        this.state = null
    }

    /**
     * Forwards events for the one SourceHolder in a SourceList, starting from the list's own
     * dispatchers. updateStateIfMatched derives per-event copies from sourceList.
     */
    constructor(sourceList: SourceList, holder: SourceHolder) : this(5, 0) {
        this.context = sourceList
        this.connection = sourceList.eventDispatcher
        this.payload = sourceList.drmEventDispatcher
        this.state = holder
    }

    /**
     * Starts a multipart POST to the URL s, and openConnection or getOutputStream may throw
     * IOException. The boundary is AAA, then the current epoch milliseconds, then AAA again.
     */
    @Throws(IOException::class)
    constructor(s: String) : this(8, 0) {
        val boundary = "AAA" + System.currentTimeMillis() + "AAA"
        this.state = boundary
        val url = URL(s)
        val httpURLConnection = url.openConnection() as HttpURLConnection
        this.connection = httpURLConnection
        httpURLConnection.useCaches = false
        httpURLConnection.doOutput = true
        httpURLConnection.doInput = true
        httpURLConnection.requestMethod = "POST"
        httpURLConnection.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
        // getOutputStream connects, so the method, flags and Content-Type header have to be set
        // before this line, because HttpURLConnection rejects request properties once connected.
        this.payload = DataOutputStream(httpURLConnection.getOutputStream())
    }

    /**
     * Prepares one bound-service call. fetchFromService hands the count-1 latch and the
     * ServiceCallback to a ServiceBinderConnection and waits on the latch before reading its
     * binder.
     */
    constructor(context: Context, intent: Intent, parser: ServiceCallback) : this(0, 0) {
        this.context = context
        this.connection = intent
        this.payload = parser
        this.state = CountDownLatch(1)
    }

    /**
     * Type 7 role for pickWeightedItem: connection maps priority to expiry time, state maps
     * serviceLocation to expiry time, and payload caches past picks keyed by their best-priority
     * group.
     */
    constructor(random: Random) : this(7, 0) {
        this.context = random
        this.connection = HashMap<Any?, Any?>()
        this.state = HashMap<Any?, Any?>()
        this.payload = HashMap<Any?, Any?>()
    }

    override fun toString(): String {
        // Type 9 renders state as mParams, connection as mType and payload as command_id, with
        // send_time fixed at 0, so all three must then be Strings or the casts throw. Other types
        // fall back to the default Object form.
        if (this.type == 9) {
            return CommonUtils.appendTwoStrings(
                StringBuilder("CloudMessage{mParams='").append(this.state as String).append("', mType=")
                    .append(this.connection as String).append(", send_time=0, command_id='"),
                this.payload as String,
                "'}"
            )
        }
        return super.toString()
    }

    /**
     * Returns the cached assembler for a crash type, or builds one from this instance's Context,
     * CrashConfig and CrashTimer with a fixed code per type and caches it so later calls share it.
     * Types with no branch, such as ALL, return null and cache nothing.
     */
    fun getOrCreateCrashHandler(type: CrashType): CrashAssembler? {
        var crashHandler = this.state as MutableMap<CrashType, CrashAssembler>
        var result = crashHandler[type]
        if (result != null) {
            return result
        }
        when (type) {
            CrashType.JAVA -> result = TypedCrashAssembler(this.context as Context, this.connection as CrashConfig, this.payload as CrashTimer, 7)
            CrashType.CUSTOM_JAVA -> result = TypedCrashAssembler(this.context as Context, this.connection as CrashConfig, this.payload as CrashTimer, 3)
            CrashType.NATIVE -> result = TypedCrashAssembler(this.context as Context, this.connection as CrashConfig, this.payload as CrashTimer, 9)
            CrashType.ANR -> result = TypedCrashAssembler(this.context as Context, this.connection as CrashConfig, this.payload as CrashTimer, 0)
            CrashType.DART -> result = TypedCrashAssembler(this.context as Context, this.connection as CrashConfig, this.payload as CrashTimer, 4)
            CrashType.LAUNCH -> result = TypedCrashAssembler(this.context as Context, this.connection as CrashConfig, this.payload as CrashTimer, 8)
            CrashType.BLOCK -> result = TypedCrashAssembler(this.context as Context, this.connection as CrashConfig, this.payload as CrashTimer, 1)
            CrashType.ENSURE -> result = TypedCrashAssembler(this.context as Context, this.connection as CrashConfig, this.payload as CrashTimer, 5)
            CrashType.EXIT -> result = TypedCrashAssembler(this.context as Context, this.connection as CrashConfig, this.payload as CrashTimer, 6)
            CrashType.PORTRAIT -> result = TypedCrashAssembler(this.context as Context, this.connection as CrashConfig, this.payload as CrashTimer, 2)
            else -> result = null
        }
        if (result != null) {
            crashHandler = this.state as MutableMap<CrashType, CrashAssembler>
            crashHandler[type] = result
        }
        return result
    }

    /**
     * Lets the type's assembler fill an existing report, with no event and flag false. A null
     * type, or one without an assembler, returns crashInfo unchanged rather than null.
     */
    fun enrichCrashInfo(crashType: CrashType?, crashInfo: ReportData?): ReportData? {
        if (crashType == null) {
            return crashInfo
        }
        val handler = this.getOrCreateCrashHandler(crashType)
        if (handler != null) {
            return handler.assemble(crashInfo, null, false)
        }
        return crashInfo
    }

    /**
     * Builds a fresh report from the event with flag true. Unlike enrichCrashInfo, a null or
     * unsupported type yields null.
     */
    fun buildCrashInfo(crashType: CrashType?, throwable: CrashEvent?): ReportData? {
        if (crashType == null) {
            return null
        }
        val handler = this.getOrCreateCrashHandler(crashType)
        if (handler != null) {
            return handler.assemble(null, throwable, true)
        }
        return null
    }

    /**
     * Puts each record's JSON into a data array and cachedRecords under all_data, then attaches a
     * header. An empty records list returns null even when cachedRecords holds entries.
     */
    fun buildDataPayload(cachedRecords: JSONArray, records: LinkedList<ReportData>): ReportData? {
        if (records.isEmpty()) {
            return null
        }
        val payload = ReportData()
        val dataArray = JSONArray()
        for (record in records) {
            dataArray.put(record.json)
        }
        payload.put("data", dataArray)
        payload.put("all_data", cachedRecords)
        val header = Header.a()
        Header.addRuntimeHeader(header.a)
        header.h()
        header.j()
        header.k()
        Header.f(header)
        payload.setHeader(header)
        return payload
    }

    fun adjustTimestamps(mediaLoadData: MediaLoadData): MediaLoadData {
        if (mediaLoadData.mediaStartTimeMs == mediaLoadData.mediaStartTimeMs && mediaLoadData.mediaEndTimeMs == mediaLoadData.mediaEndTimeMs) {
            return mediaLoadData
        }
        return MediaLoadData(
            mediaLoadData.dataType,
            mediaLoadData.trackType,
            mediaLoadData.trackFormat,
            mediaLoadData.trackSelectionReason,
            mediaLoadData.trackSelectionData,
            mediaLoadData.mediaStartTimeMs,
            mediaLoadData.mediaEndTimeMs
        )
    }

    /**
     * A non-null period id is accepted only if one of the holder's active period ids has the same
     * windowSequenceNumber, and it is then reported with periodUid replaced by the pair (holder
     * uid, original periodUid). A non-null id with no match returns false and the caller drops the
     * event. A null id always passes.
     */
    fun updateStateIfMatched(routeId: Int, route: MediaPeriodId?): Boolean {
        var resolvedRoute: MediaPeriodId? = null
        if (route != null) {
            val req = state as SourceHolder
            val routeList = req.activePeriodIds
            var index = 0
            val size = routeList.size
            while (index < size) {
                val existing = routeList[index] as MediaPeriodId
                if (existing.windowSequenceNumber == route.windowSequenceNumber) {
                    resolvedRoute = route.copyWithPeriodUid(Pair.create(req.uid, route.periodUid))
                    break
                }
                index += 1
            }
            if (resolvedRoute == null) {
                return false
            }
        }
        // Child window indices are shifted by the holder's firstWindowIndex: routeId 2 with
        // firstWindowIndex 5 is dispatched on window 7.
        val adjustedRouteId = routeId + (state as SourceHolder).firstWindowIndex
        val mediaEventDispatcher = connection as MediaEventDispatcher
        // Dispatchers are rebuilt only when the window or the period differs, so a run of events
        // for the same period reuses them. Util.areEqual treats two nulls as equal.
        if (mediaEventDispatcher.windowIndex != adjustedRouteId || !Util.areEqual(mediaEventDispatcher.mediaPeriodId, resolvedRoute)) {
            val sourceList = context as SourceList
            connection = sourceList.eventDispatcher.withParameters(adjustedRouteId, resolvedRoute, 0L)
        }
        val drmEventDispatcher = payload as DrmEventDispatcher
        if (drmEventDispatcher.windowIndex != adjustedRouteId || !Util.areEqual(drmEventDispatcher.mediaPeriodId, resolvedRoute)) {
            payload = (context as SourceList).drmEventDispatcher.withParameters(adjustedRouteId, resolvedRoute)
        }
        return true
    }

    /**
     * MaskingSource role: a period whose uid equals the timeline's replacedPeriodUid is reported
     * under MaskingTimeline.MASKING_PERIOD_UID, and other periods keep their uid. The window index
     * passes through unchanged and no event is dropped.
     */
    fun updateState(routeId: Int, route: MediaPeriodId?) {
        var resolvedRoute: MediaPeriodId? = null
        if (route != null) {
            val session = context as MaskingSource
            val replacedUid = session.timeline.replacedPeriodUid
            resolvedRoute = route.copyWithPeriodUid(
                if (replacedUid != null && replacedUid == route.periodUid) MaskingTimeline.MASKING_PERIOD_UID else route.periodUid
            )
        }
        val mediaEventDispatcher = connection as MediaEventDispatcher
        if (mediaEventDispatcher.windowIndex != routeId || !Util.areEqual(mediaEventDispatcher.mediaPeriodId, resolvedRoute)) {
            val entry = (context as MaskingSource).eventDispatcher
            connection = entry.withParameters(routeId, resolvedRoute, 0L)
        }
        val drmEventDispatcher = payload as DrmEventDispatcher
        if (drmEventDispatcher.windowIndex != routeId || !Util.areEqual(drmEventDispatcher.mediaPeriodId, resolvedRoute)) {
            val entry = (context as MaskingSource).drmEventDispatcher
            payload = entry.withParameters(routeId, resolvedRoute)
        }
    }

    override fun onDrmKeysLoaded(i: Int, periodId: MediaPeriodId?) {
        // Type 5 forwards only when updateStateIfMatched accepts the period. Any other type
        // refreshes the dispatchers through updateState and always forwards. Every callback below
        // follows this pattern, with DRM events going through payload.
        when (type) {
            5 -> if (updateStateIfMatched(i, periodId)) (payload as DrmEventDispatcher).drmKeysLoaded()
            else -> {
                updateState(i, periodId)
                (payload as DrmEventDispatcher).drmKeysLoaded()
            }
        }
    }

    override fun onDrmSessionManagerError(i: Int, periodId: MediaPeriodId?, error: Exception) {
        when (type) {
            5 -> if (updateStateIfMatched(i, periodId)) (payload as DrmEventDispatcher).drmSessionManagerError(error)
            else -> {
                updateState(i, periodId)
                (payload as DrmEventDispatcher).drmSessionManagerError(error)
            }
        }
    }

    override fun onDrmSessionAcquired(i: Int, periodId: MediaPeriodId?, sessionState: Int) {
        when (type) {
            5 -> if (updateStateIfMatched(i, periodId)) (payload as DrmEventDispatcher).drmSessionAcquired(sessionState)
            else -> {
                updateState(i, periodId)
                (payload as DrmEventDispatcher).drmSessionAcquired(sessionState)
            }
        }
    }

    override fun onLoadCanceled(i: Int, periodId: MediaPeriodId?, loadInfo: LoadEventInfo, loadData: MediaLoadData) {
        // Media events go through connection. On the non-5 path loadData passes through
        // adjustTimestamps first, while type 5 forwards it as received.
        when (type) {
            5 -> if (updateStateIfMatched(i, periodId)) (connection as MediaEventDispatcher).loadCanceled(loadInfo, loadData)
            else -> {
                updateState(i, periodId)
                (connection as MediaEventDispatcher).loadCanceled(loadInfo, adjustTimestamps(loadData))
            }
        }
    }

    override fun onLoadStarted(i: Int, periodId: MediaPeriodId?, loadInfo: LoadEventInfo, loadData: MediaLoadData) {
        when (type) {
            5 -> if (updateStateIfMatched(i, periodId)) (connection as MediaEventDispatcher).loadStarted(loadInfo, loadData)
            else -> {
                updateState(i, periodId)
                (connection as MediaEventDispatcher).loadStarted(loadInfo, adjustTimestamps(loadData))
            }
        }
    }

    override fun onDrmKeysRestored(i: Int, periodId: MediaPeriodId?) {
        when (type) {
            5 -> if (updateStateIfMatched(i, periodId)) (payload as DrmEventDispatcher).drmKeysRestored()
            else -> {
                updateState(i, periodId)
                (payload as DrmEventDispatcher).drmKeysRestored()
            }
        }
    }

    override fun onUpstreamDiscarded(i: Int, periodId: MediaPeriodId, loadData: MediaLoadData) {
        when (type) {
            5 -> if (updateStateIfMatched(i, periodId)) (connection as MediaEventDispatcher).upstreamDiscarded(loadData)
            else -> {
                updateState(i, periodId)
                (connection as MediaEventDispatcher).upstreamDiscarded(adjustTimestamps(loadData))
            }
        }
    }

    override fun onDrmSessionReleased(i: Int, periodId: MediaPeriodId?) {
        when (type) {
            5 -> if (updateStateIfMatched(i, periodId)) (payload as DrmEventDispatcher).drmSessionReleased()
            else -> {
                updateState(i, periodId)
                (payload as DrmEventDispatcher).drmSessionReleased()
            }
        }
    }

    override fun onDrmKeysRemoved(i: Int, periodId: MediaPeriodId?) {
        when (type) {
            5 -> if (updateStateIfMatched(i, periodId)) (payload as DrmEventDispatcher).drmKeysRemoved()
            else -> {
                updateState(i, periodId)
                (payload as DrmEventDispatcher).drmKeysRemoved()
            }
        }
    }

    override fun onLoadError(i: Int, periodId: MediaPeriodId?, loadInfo: LoadEventInfo, loadData: MediaLoadData, error: IOException, wasCanceled: Boolean) {
        when (type) {
            5 -> if (updateStateIfMatched(i, periodId)) (connection as MediaEventDispatcher).loadError(loadInfo, loadData, error, wasCanceled)
            else -> {
                updateState(i, periodId)
                (connection as MediaEventDispatcher).loadError(loadInfo, adjustTimestamps(loadData), error, wasCanceled)
            }
        }
    }

    override fun onDownstreamFormatChanged(i: Int, periodId: MediaPeriodId?, loadData: MediaLoadData) {
        when (type) {
            5 -> if (updateStateIfMatched(i, periodId)) (connection as MediaEventDispatcher).downstreamFormatChanged(loadData)
            else -> {
                updateState(i, periodId)
                (connection as MediaEventDispatcher).downstreamFormatChanged(adjustTimestamps(loadData))
            }
        }
    }

    override fun onLoadCompleted(i: Int, periodId: MediaPeriodId?, loadInfo: LoadEventInfo, loadData: MediaLoadData) {
        when (type) {
            5 -> if (updateStateIfMatched(i, periodId)) (connection as MediaEventDispatcher).loadCompleted(loadInfo, loadData)
            else -> {
                updateState(i, periodId)
                (connection as MediaEventDispatcher).loadCompleted(loadInfo, adjustTimestamps(loadData))
            }
        }
    }

    /**
     * Returns null on the main thread, because waiting on the latch there would block it, and when
     * the service cannot be bound. Flag 1 is Context.BIND_AUTO_CREATE.
     */
    fun fetchFromService(): Any? {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            return null
        }
        val serviceConnection: ServiceBinderConnection
        // await has no timeout, so the thread stays blocked until the latch is counted down. Once
        // the latch has reached zero, a later call on the same instance does not wait.
        try {
            serviceConnection = ServiceBinderConnection(
                this.state as CountDownLatch,
                this.payload as ServiceCallback
            )
            // A service that cannot be bound never connects, so there is nothing to wait for.
            if (!(this.context as Context).bindService(this.connection as Intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
                return null
            }
            (this.state as CountDownLatch).await()
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            return null
        }
        val result: Any?
        try {
            // The ServiceCallback converts the connection's binder with asInterface and performs
            // the request with transactRequest. The service is unbound after both success and
            // failure.
            result = (this.payload as ServiceCallback).let { it.transactRequest(it.asInterface(serviceConnection.binder)) }
        } catch (throwable: Throwable) {
            try {
                throwable.printStackTrace()
            } finally {
                this.unbindSafely(serviceConnection)
            }
            return null
        }
        this.unbindSafely(serviceConnection)
        return result
    }

    /**
     * Null does nothing. If unbindService throws, for example IllegalArgumentException for a
     * connection that is not bound, the trace is printed and the error is swallowed.
     */
    fun unbindSafely(serviceConnection: ServiceBinderConnection?) {
        if (serviceConnection != null) {
            try {
                (this.context as Context).unbindService(serviceConnection)
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }
    }

    /**
     * Removes excluded entries and sorts the rest with ServerComparator(1). Among the leading
     * entries that share the first entry's priority, it chooses one at random in proportion to
     * weight. Zero or one candidate returns that candidate, or null, without sorting.
     */
    fun pickWeightedItem(routes: ImmutableList<BaseUrl>): BaseUrl? {
        val candidates = this.filterUnblocked(routes)
        if (candidates.size < 2) {
            val iterator = candidates.iterator()
            return Iterators.getNext(iterator, null)
        }
        Collections.sort(candidates, ServerComparator(1))
        val prefixKeys = ArrayList<Pair<Any?, Any?>>()
        var bestPriority = candidates[0].priority
        var index = 0
        val size = candidates.size
        // The group ends at the first entry whose priority differs from the first one's. Its key
        // is the list of (serviceLocation, weight) pairs in sorted order.
        while (index < size) {
            val route = candidates[index]
            if (bestPriority != route.priority) break
            prefixKeys.add(Pair<Any?, Any?>(route.serviceLocation, route.weight))
            index += 1
        }
        // A group of one is returned directly and not cached.
        if (prefixKeys.size == 1) {
            return candidates[0]
        }
        // Picks are cached per group key, so later calls that produce an equal group of locations
        // and weights return the same choice.
        val cachedResult = payload as MutableMap<Any?, Any?>
        val cachedEntry = cachedResult[prefixKeys] as BaseUrl?
        if (cachedEntry != null) {
            return cachedEntry
        }
        val subset = candidates.subList(0, prefixKeys.size)
        var total = 0
        // For example, weights 1 and 3 give a total of 4. Target 0 selects the first entry and
        // targets 1 to 3 select the second, a 1 in 4 against 3 in 4 split.
        for (index in 0 until subset.size) {
            total += subset[index].weight
        }
        // Weighted random choice among the entries sharing the best priority
        val random = context as Random
        // nextInt needs a positive bound and throws IllegalArgumentException when the group's
        // weights sum to 0.
        val target = random.nextInt(total)
        var accumulated = 0
        var selectedRoute: BaseUrl? = null
        for (index in subset.indices) {
            val route = subset[index]
            accumulated += route.weight
            if (target < accumulated) {
                selectedRoute = route
                break
            }
        }
        // Falls back to the last entry of the group if the loop selected none.
        selectedRoute = selectedRoute ?: Iterables.getLast(subset)
        val storage = payload as MutableMap<Any?, Any?>
        storage[prefixKeys] = selectedRoute
        return selectedRoute
    }

    /**
     * Purges expired exclusions by comparing stored times with elapsedRealtime. It then keeps, in
     * input order, the routes whose serviceLocation is not in state and whose priority is not in
     * connection.
     */
    fun filterUnblocked(routes: ImmutableList<BaseUrl>): ArrayList<BaseUrl> {
        val now = SystemClock.elapsedRealtime()
        removeExpired(now, this.state as MutableMap<Any?, Any?>)
        removeExpired(now, this.connection as MutableMap<Any?, Any?>)
        val candidates = ArrayList<BaseUrl>()
        var index = 0
        val size = routes.size
        while (index < size) {
            val route = routes[index]
            if (!(this.state as MutableMap<Any?, Any?>).containsKey(route.serviceLocation) &&
                !(this.connection as MutableMap<Any?, Any?>).containsKey(route.priority)
            ) {
                candidates.add(route)
            }
            index += 1
        }
        return candidates
    }

    fun updateUserData(data: AttachUserData, crashType: CrashType) {
        var kind = crashType
        // ALL is spread over LAUNCH, JAVA, CUSTOM_JAVA, NATIVE and ANR, and then DART through the
        // final call. Any other type is stored only under itself. This expansion covers only the
        // state map.
        if (kind == CrashType.ALL) {
            this.addUserDataToState(data, CrashType.LAUNCH)
            this.addUserDataToState(data, CrashType.JAVA)
            this.addUserDataToState(data, CrashType.CUSTOM_JAVA)
            this.addUserDataToState(data, CrashType.NATIVE)
            this.addUserDataToState(data, CrashType.ANR)
            kind = CrashType.DART
        }
        this.addUserDataToState(data, kind)
    }

    fun addUserDataToState(data: AttachUserData, crashType: CrashType) {
        val storage = this.state as MutableMap<CrashType, MutableList<AttachUserData>>
        var list = storage[crashType]
        // The list for a crash type is created on the first add. Adding the same data twice stores
        // it twice.
        if (list == null) {
            list = ArrayList()
            storage[crashType] = list
        }
        list.add(data)
    }

    fun addUserDataToConnection(data: AttachUserData, crashType: CrashType) {
        val storage = this.connection as MutableMap<CrashType, MutableList<AttachUserData>>
        var list = storage[crashType]
        // Same steps as addUserDataToState, but on the connection map, and with no ALL expansion
        // from updateUserData.
        if (list == null) {
            list = ArrayList()
            storage[crashType] = list
        }
        list.add(data)
    }

    fun removeUserDataFromState(data: AttachUserData, crashType: CrashType) {
        val storage = this.state as MutableMap<CrashType, MutableList<AttachUserData>>
        // A type with no list returns without change. Otherwise remove drops only the first equal
        // entry.
        val list = storage[crashType] ?: return
        list.remove(data)
    }

    fun removeUserDataFromConnection(data: AttachUserData, crashType: CrashType) {
        val storage = this.connection as MutableMap<CrashType, MutableList<AttachUserData>>
        val list = storage[crashType] ?: return
        list.remove(data)
    }

    /**
     * Writes one file part to the body: a header line with name and filename, each headers entry
     * as an extra parameter (so {k: v} adds ; k="v"), binary transfer encoding, a blank line, the
     * file bytes, then CRLF. IOExceptions reach the caller, unlike in writeFormField.
     */
    @Throws(IOException::class)
    fun writeFilePart(name: String, file: File, headers: HashMap<String, String>) {
        val fileName = file.name
        val sb = StringBuilder(100)
        sb.append("--")
        com.ss.ttvideoengine.a_2.p(sb, this.state as String, "\r\nContent-Disposition: form-data; name=\"", name, "\"; filename=\"")
        sb.append(fileName)
        sb.append("\"")
        for (entry in headers.entries) {
            sb.append("; ")
            sb.append(entry.key)
            sb.append("=\"")
            sb.append(entry.value)
            sb.append("\"")
        }
        sb.append("\r\n")
        sb.append("Content-Transfer-Encoding: binary")
        sb.append("\r\n")
        sb.append("\r\n")
        val out = this.payload as DataOutputStream
        out.write(sb.toString().toByteArray())
        // The file is copied in blocks of 8192 bytes, and its stream is closed in finally even
        // when a read or write throws.
        val inputStream = FileInputStream(file)
        try {
            val buffer = ByteArray(8192)
            var bytesRead = inputStream.read(buffer)
            while (bytesRead != -1) {
                out.write(buffer, 0, bytesRead)
                bytesRead = inputStream.read(buffer)
            }
        } finally {
            inputStream.close()
        }
        out.write("\r\n".toByteArray())
        out.flush()
    }

    /**
     * Writes a text/plain part holding value and a trailing CRLF. Kotlin's toByteArray encodes as
     * UTF-8, which matches the declared charset. A write IOException is printed and not thrown.
     */
    fun writeFormField(name: String, value: String) {
        val builder = StringBuilder(100)
        builder.append("--")
        com.ss.ttvideoengine.a_2.p(
            builder,
            this.state as String,
            "\r\nContent-Disposition: form-data; name=\"",
            name,
            "\"\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\n"
        )
        builder.append(value)
        builder.append("\r\n")
        try {
            (this.payload as DataOutputStream).write(builder.toString().toByteArray())
        } catch (throwable: IOException) {
            throwable.printStackTrace()
        }
    }

    /**
     * Sends comicBookId and, when selectedNo is 0 or more, a number no: unchanged if
     * ascendingOrder is null, one higher if true, one lower if false, so 5 becomes 5, 6 or 4. A
     * negative selectedNo leaves no out. The reply goes to CartoonCallback with code 0.
     */
    fun sendComicBookNo(selectedNo: Int, bookId: String, ascendingOrder: Boolean?) {
        val params = HashMap<String, Any>()
        params["comicBookId"] = bookId
        if (selectedNo > -1) {
            if (ascendingOrder == null) {
                params["no"] = selectedNo
            } else {
                val value = if (ascendingOrder) selectedNo + 1 else selectedNo - 1
                params["no"] = value
            }
        }
        val request = JsonRequest(this.context as Context)
        val path = ApiConstants.COMIC_NO_PATH
        request.methodName = path
        request.params = params
        val callback = CartoonCallback(this, 0)
        request.listener = callback
        request.send()
    }

    /**
     * Sends page, page size, keyword and theme. A null theme is sent as an empty string, and the
     * reply goes to CartoonCallback with code 2.
     */
    fun requestComicList(page: Int, pageSize: Int, keyword: String, theme: String?) {
        val params = HashMap<String, Any>()
        params["pageNum"] = page
        params["pageSize"] = pageSize
        params["keyword"] = keyword
        params["comicBookTheme"] = theme ?: ""
        val request = JsonRequest(this.context as Context)
        val path = ApiConstants.COMIC_SEARCH_PATH
        request.methodName = path
        request.params = params
        val callback = CartoonCallback(this, 2)
        request.listener = callback
        request.send()
    }

    /** The preview of one comic (chapters and cover) into state. */
    fun requestCartoonDetail(id: String) {
        val request = JsonRequest(this.context as Context)
        request.methodName = ApiConstants.COMIC_PREVIEW_PATH
        request.params = hashMapOf<String, Any>("id" to id)
        request.listener = CartoonCallback(this, 1)
        request.send()
    }

    /** A page of all comics into payload. The server's list takes no type, so type is not sent. */
    fun loadData(page: Int, pageSize: Int, type: Int) {
        // Passes an empty keyword and a null theme, which requestComicList sends as an empty
        // string, so the reply arrives through the code 2 callback.
        requestComicList(page, pageSize, "", null)
    }

    /**
     * Closes the body with CRLF, two dashes, the boundary, two dashes and CRLF, then flushes and
     * closes the stream, so no part can be written after this. The status is read only once the
     * body is complete.
     */
    @Throws(IOException::class)
    fun readMultipartResponse(): String {
        val dos1 = this.payload as DataOutputStream
        val boundary = this.state as String
        dos1.write(("\r\n--" + boundary + "--" + "\r\n").toByteArray())
        val dos = this.payload as DataOutputStream
        dos.flush()
        val dos2 = this.payload as DataOutputStream
        dos2.close()
        val responseCode = (this.connection as HttpURLConnection).responseCode
        // Any status other than 200 disconnects and throws with the code in the message.
        if (responseCode != 200) {
            (this.connection as HttpURLConnection).disconnect()
            throw IOException(CommonUtils.concatInt("Server returned non-OK status: ", responseCode))
        }
        // Lines are joined with no separator, so a body of "ok\ndone" comes back as "okdone".
        val br = BufferedReader(
            InputStreamReader((this.connection as HttpURLConnection).inputStream)
        )
        val responseLines = ArrayList<String>()
        var line = br.readLine()
        while (line != null) {
            responseLines.add(line)
            line = br.readLine()
        }
        br.close()
        (this.connection as HttpURLConnection).disconnect()
        return responseLines.joinToString(separator = "")
    }

    companion object {
        /**
         * Volatile, so an instance written by one thread is visible to reads on others.
         */
        @Volatile
        @JvmField
        var instance: CrashReporter? = null

        /**
         * Creates the shared instance on first use by passing g.a and 2 to the two-argument
         * constructor. It throws IllegalArgumentException with "NpthBus not init" while g.a is
         * null.
         */
        @JvmStatic
        fun getInstance(): CrashReporter {
            if (instance == null) {
                val bus = g.a
                    ?: throw IllegalArgumentException("NpthBus not init")
                val reporter = CrashReporter(bus, 2)
                CrashReporter.instance = reporter
            }
            return CrashReporter.instance!!
        }

        // Drops every entry whose expiry time is not after now
        @JvmStatic
        fun removeExpired(now: Long, table: MutableMap<Any?, Any?>) {
            // Keys are gathered first and removed afterwards, because removing from the map while
            // iterating its entry set would throw ConcurrentModificationException. Every value
            // must be a Long or the cast throws.
            val expiredKeys = ArrayList<Any?>()
            val iterator = table.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                // An expiry equal to now counts as expired: an entry stored with 1000 is dropped
                // when now is 1000.
                if ((entry.value as Long) <= now) {
                    expiredKeys.add(entry.key)
                }
            }
            var index = 0
            while (index < expiredKeys.size) {
                table.remove(expiredKeys[index])
                index += 1
            }
        }
    }
}
