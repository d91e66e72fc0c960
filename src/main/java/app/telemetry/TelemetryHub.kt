/*
 * TelemetryHub is one adapter class that takes on unrelated roles: each constructor stores a
 * single `delegate` (and a `kind` tag), and each method casts `delegate` to the type that method
 * needs. A method only works on an instance built with the matching delegate; on any other it
 * throws ClassCastException. The companion keeps the process-wide instance and the session state.
 * getInstance builds the Context-backed instance, which may install main-looper message
 * monitoring. buildSessionInfo and collectSessions read that session, while markNativeStarted and
 * checkNativeState read and write the launch counter held by its NativeStartGuard. The remaining
 * members run HTTP requests, peek ID3 tags, combine ExoPlayer loaders, act as a single-segment
 * DASH index, build crash reports and parse protector rules from remote settings.
 */
package app.telemetry

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.media.AudioAttributes
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.Printer
import audio.AudioCapturePolicy
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.audio.AudioAttributes as AudioConfig
import app.config.ConfigManager
import app.report.CrashReporter
import app.device.DeviceInfoProvider as OaidProvider
import app.report.OaidResult
import app.core.ValueStore
import event.ReportData as CrashData
import app.crash.CrashKeys
import app.crashlog.CrashCallback
import app.crashlog.CrashStore
import app.crashlog.JavaCrashFiller
import app.crashlog.PortraitCrashFiller
import com.google.android.exoplayer2.source.dash.DashSegmentIndex
import com.google.android.exoplayer2.source.dash.manifest.RangedUri
import com.google.android.exoplayer2.upstream.DataSource
import app.datasource.ListenerEntry
import com.google.android.exoplayer2.upstream.TransferListener
import app.device.AppLogEngine
import app.device.AutoTrackRules
import app.device.MonitorEvents
import app.device.PageTracker
import app.device.RequestBeginEvent
import app.device.RequestSender
import app.dispatch.UploadTask
import app.eval.ContextEvaluator
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.extractor.ExtractorInput
import app.hash.DigestHolder
import app.hooks.HookTarget
import com.google.android.exoplayer2.metadata.id3.Id3Decoder
import com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import app.plugin.PluginComponent
import app.pool.ObjectFactory
import app.protector.ProtectRule
import app.protector.ProtectorState
import app.rom.RomCheck
import app.runtime.RuntimeUtils
import app.settings.RemoteSettings
import app.settings.SettingsState
import app.runtime.Scheduler
import com.google.android.exoplayer2.source.SequenceableLoader
import bytes.ByteReader
import com.google.android.exoplayer2.util.Util
import app.util.MultiServiceAdapter
import com.apm.insight.CrashType
import com.apm.insight.MonitorCrash
import com.apm.insight.entity.Header
import com.apm.insight.log.ILog
import com.apm.insight.log.VLog
import com.apm.insight.nativecrash.NativeImpl
import com.bumptech.glide.load.data.DataRewinder
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.bytedance.applog.network.RangersHttpException
import com.bytedance.bdtracker.b
import com.bytedance.bdtracker.f3
import com.bytedance.bdtracker.l0
import com.bytedance.bdtracker.o3
import com.google.android.exoplayer2.metadata.Metadata
import com.google.common.util.concurrent.w_2
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Field
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.rx3.e_2
import org.json.JSONArray
import org.json.JSONObject

/**
 * The many interfaces are implemented side by side, but for a given instance only the methods
 * whose delegate type matches its constructor give meaningful results.
 */
class TelemetryHub : OaidProvider, RomCheck, CrashCallback, DataRewinder<Any>, ObjectFactory, HookTarget,
    PluginComponent, b.e, DataSource.Factory, SequenceableLoader, DashSegmentIndex {
    companion object {

        /**
         * Volatile so the double-checked locking in getInstance never hands another thread a
         * reference to a partly constructed hub.
         */
        @JvmField
        @Volatile
        var instance: TelemetryHub? = null

        /**
         * Set only by the Context constructor when g.t is true; while it is null, buildSessionInfo
         * and collectSessions return null.
         */
        @JvmField
        var session: SessionState? = null

        /**
         * The first caller's context builds the singleton; later calls return that instance and
         * ignore the context they pass.
         */
        @JvmStatic
        fun getInstance(context: Context): TelemetryHub {
            if (instance == null) {
                synchronized(TelemetryHub::class.java) {
                    if (instance == null) {
                        instance = TelemetryHub(context)
                    }
                }
            }
            return instance!!
        }

        /**
         * Wall time is currentTime minus the session start; CPU time is the thread's tick count
         * times jiffyMillis minus startCpuTime. Example: 50 ticks at 10 ms each gives 500, and
         * with startCpuTime 200 the record holds 300.
         */
        @JvmStatic
        fun buildSessionInfo(currentTime: Long): JSONObject? {
            val w = session ?: return null

            val sessionInfo = SessionRecord()
            sessionInfo.sequence = w.sequence
            sessionInfo.wallTime = currentTime - w.startTime

            var cpuTime = 0L
            val tid = w.tid
            // A negative tid, or a throw from the native call, leaves cpuTime at 0, so the stored
            // value becomes 0 minus startCpuTime.
            if (tid >= 0) {
                try {
                    val ticks = NativeImpl.n(tid)
                    cpuTime = RuntimeUtils.jiffyMillis() * ticks
                } catch (ignored: Throwable) {
                }
            }
            sessionInfo.cpuTime = cpuTime - w.startCpuTime
            sessionInfo.state = w.state

            return sessionInfo.toJson()
        }

        /**
         * Ids are 1-based and count only non-null records, so the snapshot [r1, null, r2] yields
         * ids 1 and 2. A throw part-way, including a failed ArrayList cast, returns whatever was
         * added before it.
         */
        @JvmStatic
        fun collectSessions(): JSONArray? {
            val w = session ?: return null
            val sessions = JSONArray()
            try {
                var count = 0
                for (info in w.records.snapshot() as ArrayList<*>) {
                    if (info == null) continue
                    count++
                    sessions.put((info as SessionRecord).toJson().put("id", count))
                }
            } catch (ignored: Throwable) {
            }
            return sessions
        }

        /**
         * Does nothing unless the singleton exists with a NativeStartGuard delegate. The started
         * flag and uptime are recorded even when the counter write fails.
         */
        @JvmStatic
        fun markNativeStarted() {
            val hub = instance ?: return
            // The `as NativeStartGuard?` cast lets a null delegate return early, but any other
            // non-null type throws here.
            val stateHelper = hub.delegate as NativeStartGuard? ?: return

            if (NativeImpl.c) {
                try {
                    val f = stateHelper.stateFile()
                    // Stores launchCount + 1 as decimal text, so a guard that read 1 at startup
                    // writes "2".
                    e_2.o(f, (stateHelper.launchCount + 1).toString(), false)
                } catch (e: Throwable) {
                    MultiServiceAdapter.reportInnerError("NPTH_CATCH", e)
                }
            }
            stateHelper.startUptime = SystemClock.uptimeMillis()
            stateHelper.started = true
        }

        /**
         * Integer.decode also accepts hex such as "0x1" and leading-zero octal. A count below 2
         * passes true to NativeImpl.f, so "1" gives true and "2" gives false.
         */
        @JvmStatic
        fun checkNativeState() {
            val hub = instance ?: return
            val stateHelper = hub.delegate as NativeStartGuard? ?: return
            val f = stateHelper.stateFile()
            try {
                stateHelper.launchCount = Integer.decode(e_2.f(f.absolutePath))
                NativeImpl.f(stateHelper.launchCount < 2)
            } catch (e: IOException) {
                NativeImpl.f(true)
            } catch (e: Throwable) {
                e_2.x(f)
            }
        }

        /**
         * Builds a PORTRAIT crash report, attaches a header filled with runtime data and tags it
         * as "crash_defend", with the type as crash_md5 and the uuid. It posts the report for
         * upload and then tags the monitor.
         */
        @JvmStatic
        fun reportPortraitCrash(error: Throwable?, t: Thread?, data: ProtectRule?, type: String?, uuid: String?) {
            val ruleNames = ProtectorState.ruleNames
            val assembler = CrashReporter.getInstance()
            val crashType = CrashType.PORTRAIT
            // The `!!` throws NullPointerException if the reporter returns no crash info for this
            // type.
            val crashInfo: CrashData = assembler.buildCrashInfo(crashType,
                    PortraitCrashFiller(data, error, t))!!
            val context: Context? = com.apm.insight.g.a
            val header = Header.a()
            header.j()
            header.k()
            header.h()
            Header.addRuntimeHeader(header.a)
            Header.f(header)
            crashInfo.setHeader(header)

            val obj = JSONObject()
            try {
                crashInfo.put("event_type", "crash_defend")
                crashInfo.put("crash_md5", type)
                crashInfo.put("crash_uuid", uuid)
                w_2.f(com.apm.insight.g.a, crashInfo.json)
                obj.put("data", crashInfo.json)
                obj.put("header", header.a)
            } catch (ignored: Throwable) {
            }
            ConfigManager.getInstance()

            // obj stays empty if a put throws before "data" is stored; then nothing is posted.
            if (obj.length() != 0) {
                Scheduler.getInstance().post(UploadTask(obj, 1))
            }
            // The tag is added even when no upload was posted.
            val monitor: MonitorCrash? = com.apm.insight.f_2.b
            if (monitor != null) {
                monitor.addTags("crash_after_portrait", "true")
            }
        }
    }

    /**
     * Set by every constructor; in this class only toString reads it, for kind 10.
     */
    @JvmField
    var kind: Int

    /**
     * Fixed at construction; each method casts it to the type it needs, and the cast fails if the
     * instance was built for another role.
     */
    @JvmField
    val delegate: Any?

    constructor(kind: Int) {
        this.kind = kind
        // The delegates match their readers: 14 gives the JSONObject that putValue fills, 22 the
        // list that removeListener scans, and 18 a ByteReader whose 10 bytes hold exactly one ID3
        // header. Any kind not listed gets a ValueStore.
        delegate = when (kind) {
            8 -> ArrayDeque<Any>()
            14 -> JSONObject()
            22 -> CopyOnWriteArrayList<Any>()
            17 -> null
            18 -> ByteReader(10)
            else -> ValueStore(3, 0)
        }
    }

    /**
     * Used by getInstance. The delegate is always a NativeStartGuard, and session monitoring is
     * set up only when g.t is true.
     */
    constructor(context: Context) {
        this.kind = 0
        this.delegate = NativeStartGuard(context)
        if (com.apm.insight.g.t) {
            val listener = SessionState()
            // The state is published to the companion before its fields are filled, so readers on
            // other threads may briefly see it half set up.
            session = listener
            // The started flag makes the setup below run at most once for this state object.
            if (!listener.started) {
                listener.started = true
                listener.maxRecords = 300
                listener.records = RecordBuffer(100, 1)
                listener.observer = SessionObserver(listener)
                // LooperMonitor.installed is process-wide, so the dispatcher is created once even
                // if several hubs are built.
                if (!LooperMonitor.installed) {
                    LooperMonitor.installed = true
                    LooperMonitor.dispatcher = MessageDispatcher(0)
                    // Replaces the main looper's message-logging printer once per process. The
                    // previous printer is read from Looper's private mLogging field and kept in
                    // the printers list of the new one.
                    if (!RuntimeUtils.printerInstalled) {
                        RuntimeUtils.printerInstalled = true
                        val looperPrinter = LooperPrinter()
                        looperPrinter.printers = ArrayList()
                        ArrayList<Any>()
                        looperPrinter.dispatchers = ArrayList()
                        looperPrinter.hasDispatchers = false
                        RuntimeUtils.printer = looperPrinter
                        var printer: Printer? = null
                        try {
                            val declaredField: Field = Class.forName("android.os.Looper").getDeclaredField("mLogging")
                            declaredField.isAccessible = true
                            printer = declaredField.get(Looper.getMainLooper()) as Printer?
                        } catch (e: Exception) {
                        }
                        if (printer != null) {
                            RuntimeUtils.printer.printers.add(printer)
                        }
                        // Looper calls its logging printer before and after each dispatched
                        // message, so the hub's printer sees every main-thread message from here
                        // on.
                        Looper.getMainLooper().setMessageLogging(RuntimeUtils.printer)
                    }
                    val dispatcher = LooperMonitor.dispatcher
                    // The contains check keeps the same dispatcher from being registered twice on
                    // the shared printer.
                    if (dispatcher != null && !RuntimeUtils.printer.dispatchers.contains(dispatcher)) {
                        RuntimeUtils.printer.dispatchers.add(dispatcher)
                        RuntimeUtils.printer.hasDispatchers = true
                    }
                }
                val observer = listener.observer
                val observers = LooperMonitor.observers
                // The shared observers collection is locked while this session's observer is
                // added.
                synchronized(observers) {
                    observers.add(observer)
                }
                kotlin.reflect.n_2.a(kotlin.reflect.n_2.b())
            }
        }
    }

    /**
     * Stores the DRM session manager as the delegate with kind 16.
     */
    constructor(drmSessionManager: com.google.android.exoplayer2.drm.DrmSessionManager) : this(drmSessionManager, 16)

    /**
     * Kind 20: the stored RangedUri is what getSegmentUrl returns for the single segment.
     */
    constructor(rangedUri: RangedUri) : this(rangedUri, 20)

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * The legacy stream type is dropped, and construction goes to the kind-15 constructor below.
     */
    constructor(audioAttributes: AudioConfig, legacyStreamType: Int) : this(audioAttributes)

    /**
     * Kind 7 wraps the stream for Glide rewinding. Marking 5 * 1024 * 1024 = 5,242,880 bytes lets
     * rewindAndGet reset to the start, provided no more than that has been read.
     */
    constructor(inputStream: InputStream, byteArrayPool: ArrayPool) {
        this.kind = 7
        this.delegate = RecyclableBufferedInputStream(inputStream, byteArrayPool)
        (this.delegate as RecyclableBufferedInputStream).mark(5 * 1024 * 1024)
    }

    /**
     * Converts ExoPlayer audio attributes into platform AudioAttributes. The capture policy is
     * copied only from API 29 and spatialization only from API 32, the levels where the platform
     * builder has those setters.
     */
    constructor(audioAttributes: AudioConfig) {
        this.kind = 15
        val builder = AudioAttributes.Builder()
                .setContentType(audioAttributes.contentType).setFlags(audioAttributes.flags)
                .setUsage(audioAttributes.usage)
        if (Util.SDK_INT >= 29) {
            AudioCapturePolicy.setCapturePolicy(builder, audioAttributes.allowedCapturePolicy)
        }
        if (Util.SDK_INT >= 32) {
            builder.setSpatializationBehavior(audioAttributes.spatializationBehavior)
        }
        this.delegate = builder.build()
    }

    /**
     * Delegate must be an Array<SequenceableLoader>; the call is forwarded to every loader in
     * order.
     */
    override fun reevaluateBuffer(j: Long) {
        for (loader in delegate as Array<SequenceableLoader>) {
            loader.reevaluateBuffer(j)
        }
    }

    /**
     * A VLog instance registered under str is flushed asynchronously. Without one, the global VLog
     * flush runs only when str equals f_2.j(). If anything throws, only that global-flush branch
     * is retried, and a second failure is ignored.
     */
    fun flushLog(str: String?) {
        try {
            val logger: ILog? = VLog.getInstance(str)
            if (logger != null) {
                logger.asyncFlush()
                return
            }
            if (TextUtils.equals(com.apm.insight.f_2.j(), str)) {
                VLog.flush()
            }
        } catch (th: Throwable) {
            try {
                if (TextUtils.equals(com.apm.insight.f_2.j(), str)) {
                    VLog.flush()
                }
            } catch (ignored: Throwable) {
            }
        }
    }

    /**
     * Reads the "protector_module" → "metas" array from cached remote settings, one ProtectRule
     * per element. A "-" in clazzName or methodName becomes an empty string, and missing keys
     * become "" through optString. Example: {"clazzName":"-","methodName":"run"} gives className
     * "" and methodName "run".
     */
    fun loadProtectorMetas(): List<ProtectRule> {
        val arrayList: MutableList<ProtectRule> = ArrayList()
        val mode = SettingsState.mode
        var jSONArray: JSONArray? = null
        try {
            // A missing cache entry makes this non-null cast throw; that is caught and an empty
            // list is returned.
            val settings = RemoteSettings.cache.get(CrashKeys.keyFor(com.apm.insight.f_2.b)) as RemoteSettings
            if (settings.json != null) {
                jSONArray = com.bytedance.tools.util.JsonPaths.arrayAt(settings.json, "protector_module", "metas")
            }
        } catch (unused: Throwable) {
        }
        if (jSONArray != null) {
            // A non-object element makes optJSONObject return null and the next call throw, which
            // ends parsing and keeps the rules read so far.
            try {
                for (i in 0 until jSONArray.length()) {
                    val optJSONObject = jSONArray.optJSONObject(i)
                    val rule = ProtectRule()
                    var optString = optJSONObject.optString("clazzName")
                    if (TextUtils.equals("-", optString)) {
                        optString = ""
                    }
                    rule.className = optString
                    rule.ruleId = optJSONObject.optString("rule_id")
                    rule.throwableClassName = optJSONObject.optString("throwableClassName")
                    var optString2 = optJSONObject.optString("methodName")
                    if (TextUtils.equals("-", optString2)) {
                        optString2 = ""
                    }
                    rule.methodName = optString2
                    rule.threadName = optJSONObject.optString("threadName")
                    rule.processName = optJSONObject.optString("processName")
                    rule.detailMessage = optJSONObject.optString("detailMessage")
                    arrayList.add(rule)
                }
            } catch (unused2: Throwable) {
            }
        }
        return arrayList
    }

    /**
     * Sends GET (method 0) or POST (method 1); any other method returns null. A non-200 status
     * throws RangersHttpException, and a socket timeout ends in a 408 throw. Any other failure
     * returns bs, which holds the empty array unless the body was already read. responseType 0
     * returns the parsed JSON body with Set-Cookie added; any other value returns the raw bytes.
     */
    @Throws(RangersHttpException::class)
    fun executeRequest(method: Byte, url: String?, body: JSONObject?, headers: HashMap<*, *>?, responseType: Byte,
                       encrypt: Boolean): ByteArray? {
        val sender = delegate as RequestSender
        val startLogger = sender.appLog.logger
        val urlArgs = arrayOf<Any?>(url)
        var connection: HttpURLConnection? = null
        startLogger.c(11, null, "Start request http url: {}", *urlArgs)
        val engine = sender.appLog
        val logger = engine.logger
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val currentTimeMillis = System.currentTimeMillis()
        // The same random id is sent in the begin event and in each end event, so the two can be
        // matched.
        val requestId = UUID.randomUUID().toString()
        var bs = ByteArray(0)
        var stream: DataOutputStream? = null
        var reader: BufferedReader? = null
        var inputStream: InputStream? = null
        var buffer: ByteArrayOutputStream? = null
        try {
            val requestUrl = URL(url)
            connection = requestUrl.openConnection() as HttpURLConnection
            // Both timeouts are 60 seconds; hitting either raises SocketTimeoutException, which
            // the catch maps to 408.
            connection.connectTimeout = 60000
            connection.readTimeout = 60000
            if (method == 0.toByte()) {
                connection.doOutput = false
                connection.requestMethod = "GET"
            } else if (method == 1.toByte()) {
                connection.doOutput = true
                connection.requestMethod = "POST"
            } else {
                logger.k(11, null, "Unknown method")
                return null
            }
            // A null headers map throws NullPointerException here; the catch turns it into an end
            // event with code -1 and an empty result.
            if (!headers!!.isEmpty()) {
                for (entry in headers.entries) {
                    // Entries with an empty key or value are logged and skipped, and non-String
                    // keys or values fail the cast.
                    if (!TextUtils.isEmpty(entry.key as CharSequence?)
                            && !TextUtils.isEmpty(entry.value as CharSequence?)) {
                        connection.addRequestProperty(entry.key as String?, entry.value as String?)
                        continue
                    }
                    logger.f(11, null, "Header key is empty")
                }
            }
            // Setting Accept-Encoding by hand turns off HttpURLConnection's automatic gunzip,
            // which is why both read paths check Content-Encoding and wrap the stream in
            // GZIPInputStream.
            connection.setRequestProperty("Accept-Encoding", "gzip")
            MonitorEvents.dispatch("do_request_begin",
                    RequestBeginEvent(sender, connection, requestId, url, body, method, currentTimeMillis))

            var payload: ByteArray? = null
            if (body != null) {
                val text = body.toString()
                payload = if (encrypt) {
                    sender.encryptor.encrypt(text)
                } else {
                    text.toByteArray(Charsets.UTF_8)
                }
            }
            // A null body, or one that encodes to zero bytes, opens no output stream.
            if (payload != null && payload.size > 0) {
                stream = DataOutputStream(connection.outputStream)
                stream.write(payload)
                stream.flush()
            }

            // Reading responseCode sends the request and waits for the status line.
            val responseCode = connection.responseCode
            val responseTime = System.currentTimeMillis()
            val responseArgs = arrayOf<Any?>(responseCode, connection.responseMessage)
            logger.c(11, null, "http response:{} message:{}", *responseArgs)
            e_2.k(engine.getMonitor(), requestUrl, elapsedRealtime, responseCode, connection.responseMessage)
            // Any status other than 200, even another 2xx, counts as failure. The end event is
            // dispatched before the throw, and the catch rethrows this exception without sending a
            // second one.
            if (responseCode != 200) {
                val responseMessage = connection.responseMessage
                MonitorEvents.dispatch("do_request_end",
                        o3.b(sender, requestId, responseCode, null, responseMessage, responseTime, connection))
                throw RangersHttpException(responseCode, connection.responseMessage)
            }
            if (responseType == 0.toByte()) {
                // Small JSON bodies are read as text and get the Set-Cookie header attached
                if (connection.contentLength < 10240) {
                    // contentLength is -1 when the server sends no length, so such bodies also
                    // take this text path.
                    val input = connection.inputStream
                    reader = if ("gzip".equals(connection.contentEncoding, ignoreCase = true)) {
                        BufferedReader(InputStreamReader(GZIPInputStream(input)))
                    } else {
                        BufferedReader(InputStreamReader(input))
                    }
                    // available() only sizes the builder at first; it does not bound how much is
                    // read.
                    val builder = StringBuilder(input.available())
                    while (true) {
                        // readLine drops line terminators, so each line gets "\n" put back; the
                        // JSON parse does not depend on them.
                        val line = reader.readLine() ?: break
                        builder.append(line)
                        builder.append("\n")
                    }
                    logger.c(11, null, "http responseBody: {}", builder.toString())
                    val json = JSONObject(builder.toString())
                    // If the header is absent, putting null removes the key, so the returned JSON
                    // has no Set-Cookie entry.
                    json.put("Set-Cookie", connection.getHeaderField("Set-Cookie"))
                    // The bytes returned are the re-serialized JSON, not the raw response.
                    // Malformed JSON throws and goes to the catch, and the result is empty.
                    bs = json.toString().toByteArray(Charsets.UTF_8)
                } else {
                    // An oversized JSON body is not read; the end event still fires, and the empty
                    // array is returned.
                    logger.f(11, null, "contentLength large than max")
                }
            } else {
                // For other response types the whole body is copied in 1024-byte chunks until read
                // returns -1.
                var input = connection.inputStream
                if ("gzip".equals(connection.contentEncoding, ignoreCase = true)) {
                    input = GZIPInputStream(input)
                }
                inputStream = input
                buffer = ByteArrayOutputStream()
                val chunk = ByteArray(1024)
                while (true) {
                    val read = input.read(chunk)
                    if (read == -1) {
                        break
                    }
                    buffer.write(chunk, 0, read)
                }
                bs = buffer.toByteArray()
                logger.c(11, null, "http responseBody byte length: {}", bs.size)
            }
            MonitorEvents.dispatch("do_request_end",
                    o3.b(sender, requestId, responseCode, bs, null, responseTime, connection))
            return bs
        } catch (e1: Throwable) {
            logger.e(11, "Send request failed", e1)
            if (e1 is RangersHttpException) {
                throw e1
            }
            val message = e1.message
            val failTime = System.currentTimeMillis()
            MonitorEvents.dispatch("do_request_end", o3.b(sender, requestId, -1, null, message, failTime, connection))
            if (e1 is SocketTimeoutException) {
                throw f3(408, "Request timeout")
            }
        } finally {
            // The streams are passed to l0.b.a in the finally block, on success and on failure
            // alike, and any of them may still be null.
            l0.b.a(stream)
            l0.b.a(reader)
            l0.b.a(inputStream)
            l0.b.a(buffer)
        }
        return bs
    }

    /**
     * Delegate must be the JSONObject of kind 14. Failures such as a null key or a NaN value are
     * swallowed, so the value is simply not stored.
     */
    fun putValue(str: String?, obj: Any?) {
        try {
            (delegate as JSONObject).put(str, obj)
            return
        } catch (unused: Exception) {
            val context: Context? = com.bytedance.i.ud.e_2.a
            return
        }
    }

    /**
     * Peeks at consecutive ID3v2 tags at the current position and decodes only the first one;
     * later tags are skipped. It then resets the peek position and moves it past every tag, so the
     * next peek starts after them. Example: tags with bodies of 100 and 50 bytes give frame
     * lengths 110 and 60, and the peek position ends 170 bytes in.
     */
    @Throws(IOException::class)
    fun peekId3Metadata(input: ExtractorInput, predicate: FramePredicate?): Metadata? {
        var metadata: Metadata? = null
        var peekedLength = 0
        while (true) {
            try {
                // Running out of input while peeking a 10-byte header ends the scan without error.
                input.peekFully((delegate as ByteReader).data, 0, 10)
            } catch (e: EOFException) {
                break
            }
            (delegate as ByteReader).setPosition(0)
            // "ID3" tag header
            if ((delegate as ByteReader).readUInt24() != 4801587) {
                break
            }
            (delegate as ByteReader).skip(3)
            val tagLength = (delegate as ByteReader).readSynchsafeInt()
            val frameLength = tagLength + 10
            if (metadata == null) {
                // The first tag's full buffer is the 10 header bytes already peeked plus tagLength
                // body bytes peeked after them.
                val bs = ByteArray(frameLength)
                System.arraycopy((delegate as ByteReader).data, 0, bs, 0, 10)
                input.peekFully(bs, 10, tagLength)
                metadata = Id3Decoder(predicate).decode(bs, frameLength)
            } else {
                input.advancePeekPosition(tagLength)
            }
            peekedLength += frameLength
        }
        input.resetPeekPosition()
        input.advancePeekPosition(peekedLength)
        return metadata
    }

    /**
     * Each entry whose listener is identical (===) to the argument is marked released and removed,
     * duplicates included. Removing during the loop is allowed because the CopyOnWriteArrayList
     * iterator walks a snapshot.
     */
    fun removeListener(listener: BandwidthMeter.EventListener?) {
        val it = (delegate as CopyOnWriteArrayList<ListenerEntry>).iterator()
        while (it.hasNext()) {
            val entry = it.next()
            if (entry.listener !== listener) {
                continue
            }
            entry.released = true
            (delegate as CopyOnWriteArrayList<ListenerEntry>).remove(entry)
        }
    }

    /**
     * A null context, or no resolvable provider for that authority, gives false.
     */
    override fun supportsFeature(context: Context?): Boolean {
        // The Meizu open id provider has to be installed.
        return context?.packageManager?.resolveContentProvider("com.meizu.flyme.openidsdk", 0) != null
    }

    /**
     * Queries the provider with the selection argument "oaid" and reads the "value" column of the
     * first row. A null cursor returns null, and a closed cursor or missing column gives a result
     * with a null oaid. An empty cursor makes getString throw, so null is returned after the
     * cursor is closed.
     */
    override fun queryOaid(context: Context): OaidResult? {
        val parse = Uri.parse("content://com.meizu.flyme.openidsdk/")
        val contentResolver: ContentResolver = context.contentResolver
        var cursor: Cursor? = null
        var result: OaidResult? = null
        try {
            cursor = contentResolver.query(parse, null, null, arrayOf("oaid"), null)
            if (cursor == null) {
                return null
            }
            result = OaidResult(0, 0)
            result.oaid = if (cursor.isClosed) {
                null
            } else {
                cursor.moveToFirst()
                val columnIndex = cursor.getColumnIndex("value")
                if (columnIndex >= 0) cursor.getString(columnIndex) else null
            }
        } catch (throwable: Throwable) {
            try {
                throwable.printStackTrace()
            } finally {
                cursor?.close()
            }
            return null
        }
        cursor!!.close()
        return result
    }

    /**
     * True as soon as any wrapped loader reports loading; an empty array gives false.
     */
    override fun isLoading(): Boolean {
        for (loader in delegate as Array<SequenceableLoader>) {
            if (loader.isLoading()) {
                return true
            }
        }
        return false
    }

    /**
     * Together with the members below, this makes the index describe one segment that starts at
     * time 0 and lasts the whole period. Its URL is the stored RangedUri, and it has no live-edge
     * timing.
     */
    override fun getTimeUs(j: Long): Long {
        return 0L
    }

    /**
     * Returns the wrapped stream's buffer to its ArrayPool; the stream must not be read after
     * this.
     */
    override fun cleanup() {
        (delegate as RecyclableBufferedInputStream).release()
    }

    /**
     * Each call makes a new SHA-256 digest, which every Java platform must provide, so the checked
     * exception is rethrown unchecked.
     */
    override fun create(): Any {
        try {
            return DigestHolder(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    /**
     * The single segment lasts the whole period duration passed in as j2.
     */
    override fun getDurationUs(j: Long, j2: Long): Long {
        return j2
    }

    override fun getSegmentNum(j: Long, j2: Long): Long {
        return 0L
    }

    /**
     * Minimum next-load position over all loaders, ignoring those that return Long.MIN_VALUE.
     * Positions [5000, MIN, 3000] give 3000, while all MIN values or an empty array give
     * Long.MIN_VALUE.
     */
    override fun getNextLoadPositionUs(): Long {
        var min = Long.MAX_VALUE
        for (loader in delegate as Array<SequenceableLoader>) {
            val f = loader.getNextLoadPositionUs()
            if (f != Long.MIN_VALUE) {
                min = Math.min(min, f)
            }
        }
        if (min == Long.MAX_VALUE) {
            return Long.MIN_VALUE
        }
        return min
    }

    override fun getNextSegmentAvailableTimeUs(j: Long, j2: Long): Long {
        return C.TIME_UNSET
    }

    override fun getSegmentUrl(j: Long): RangedUri {
        return this.delegate as RangedUri
    }

    @Throws(IOException::class)
    override fun rewindAndGet(): Any {
        (this.delegate as RecyclableBufferedInputStream).reset()
        return this.delegate as RecyclableBufferedInputStream
    }

    override fun getFirstAvailableSegmentNum(j: Long, j2: Long): Long {
        return 0L
    }

    /**
     * A new DefaultHttpDataSource is made on each call. A null delegate attaches no listener, and
     * any other type must be a TransferListener.
     */
    override fun createDataSource(): DataSource {
        val source: DataSource = DefaultHttpDataSource()
        val observer = this.delegate as TransferListener?
        if (observer != null) {
            source.addTransferListener(observer)
        }
        return source
    }

    /**
     * The evaluator's result must be a Boolean; anything else fails the cast.
     */
    override fun matches(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        return (this.delegate as ContextEvaluator).evaluate(context) as Boolean
    }

    override fun getSegmentCount(j: Long): Long {
        return 1L
    }

    /**
     * Repeats while any pass made progress. Each pass continues the loaders whose next load
     * position equals the overall minimum, or is already at or before j. Example: loaders at 1000
     * and 4000 with j = 2000 advance only the first. Using `or`, not `||`, means every eligible
     * loader is called even after one has made progress.
     */
    override fun continueLoading(j: Long): Boolean {
        var madeProgress = false
        var madeProgressThisIteration: Boolean
        do {
            val f = getNextLoadPositionUs()
            if (f == Long.MIN_VALUE) {
                return madeProgress
            }
            madeProgressThisIteration = false
            for (loader in this.delegate as Array<SequenceableLoader>) {
                val f2 = loader.getNextLoadPositionUs()
                if (f2 == f || (f2 != Long.MIN_VALUE && f2 <= j)) {
                    madeProgressThisIteration = madeProgressThisIteration or loader.continueLoading(j)
                }
            }
            madeProgress = madeProgress or madeProgressThisIteration
        } while (madeProgressThisIteration)
        return madeProgress
    }

    override fun toString(): String {
        // Only kind 10, which is set through the (delegate, kind) constructor, adds the fragment
        // to the text.
        when (this.kind) {
            10 -> return super.toString() + "{fragment=" + (this.delegate as SupportRequestManagerFragment?) + "}"
            else -> return super.toString()
        }
    }

    override fun isExplicit(): Boolean {
        return true
    }

    override fun getFirstSegmentNum(): Long {
        return 0L
    }

    /**
     * Same rule as getNextLoadPositionUs: the lowest buffered position among loaders that have not
     * ended, or Long.MIN_VALUE if none.
     */
    override fun getBufferedPositionUs(): Long {
        var min = Long.MAX_VALUE
        for (loader in this.delegate as Array<SequenceableLoader>) {
            val x = loader.getBufferedPositionUs()
            if (x != Long.MIN_VALUE) {
                min = Math.min(min, x)
            }
        }
        if (min == Long.MAX_VALUE) {
            return Long.MIN_VALUE
        }
        return min
    }

    override fun getAvailableSegmentCount(j: Long, j2: Long): Long {
        return 1L
    }

    /**
     * The delegate is used as the Context for the crash directory. The directory name is
     * registered as pending in CrashStore before the directory is created, and then a JAVA crash
     * report is built.
     */
    override fun onCrash(time: Long, thread: Thread?, error: Throwable?, dirName: String?, uuid: String?, isFatal: Boolean) {
        val logSaveDir = File(RuntimeUtils.crashDir(delegate as Context?), dirName)
        val storeManager = CrashStore.getInstance()
        val name = logSaveDir.name
        storeManager.pending.put(name, Any())
        logSaveDir.mkdirs()
        e_2.K(logSaveDir)

        val crashFlag = com.apm.insight.o.h_2.p(error)
        val crashInfo: CrashData = CrashReporter.getInstance().buildCrashInfo(CrashType.JAVA,
                JavaCrashFiller(this, error, crashFlag, time, uuid, isFatal, thread, dirName, logSaveDir, 0))!!
        // crash_cost is stored in ms as a custom field and in whole seconds as a filter. Integer
        // division makes 2500 ms give "2". The report is then kept in the crash's log directory.
        val cost = System.currentTimeMillis() - time
        try {
            crashInfo.addFilter("crash_type", "normal")
            crashInfo.addCustom("crash_cost", cost.toString())
            crashInfo.addFilter("crash_cost", (cost / 1000L).toString())
            // Filters are committed before crashInfo.json is serialized to the file below; any
            // failure is reported as an inner error, and the file is not written.
            crashInfo.commitFilters()
            e_2.o(File(logSaveDir, "java_crash.json"), crashInfo.json.toString(), false)
        } catch (e: Throwable) {
            MultiServiceAdapter.reportInnerError("NPTH_CATCH", e)
        }
    }

    /**
     * A page passes only if the base rules accept it and the engine does not ignore it. Activities
     * then pass. A fragment passes only when there is no init config or fragment tracking is on,
     * so a fragment with tracking off returns false.
     */
    override fun a(x: AppLogEngine?): Boolean {
        val ok = AutoTrackRules.base.a(x)

        if (ok == false) {
            return false
        }
        val page = (delegate as PageTracker).page
        // If the base rules accept a null engine, the `!!` throws here.
        if (x!!.isAutoTrackPageIgnored(page)) {
            return false
        }

        if ((delegate as PageTracker).isFragment) {
            if (x.getInitConfig() == null || x.getInitConfig().isAutoTrackFragmentEnabled()) {
                return true
            }
        } else {
            return true
        }
        return false
    }
}
