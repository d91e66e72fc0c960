/*
 * Implements many callback and provider interfaces in one class whose behaviour is chosen by the
 * integer mode set at construction. For identifier lookup, asInterface first turns a service
 * IBinder into a typed interface or a binder-holding proxy for modes 3 to 6 and any other mode.
 * transactRequest must then receive that result, send parcel transactions and read back a string,
 * or a string and flag pair in mode 5. Extractor output callbacks accept data only in mode 0,
 * setRetrieverSource picks a data source type by mode, and onSuccess and onError act differently
 * in mode 0. The companion object holds a capped inner-error reporter and two ExoPlayer load-retry
 * policies.
 */
package app.util

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.util.Pair

import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy.FallbackSelection
import app.device.DeviceInfoProvider
import app.callback.ServiceCallback
import app.callback.ServiceResponse
import app.callback.HttpRequester
import com.google.android.exoplayer2.extractor.ExtractorOutput
import com.google.android.exoplayer2.extractor.TrackOutput
import com.google.android.exoplayer2.extractor.SeekMap
import com.google.android.exoplayer2.extractor.DummyTrackOutput
import app.media.MediaDeviceHelper
import app.common.putPrefString
import app.net.HttpHelper
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy.LoadErrorInfo
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy.FallbackOptions
import app.pool.ObjectFactory
import app.report.BridgeRequest
import app.report.HmsProxy
import app.report.HmsInterface
import app.report.HmsStub
import app.report.OaidResult
import app.device.MonitorEvent
import app.report.InnerErrorState
import com.bytedance.tools.callback.Callback2
import app.binder.MsaStub
import app.binder.MsaInterface
import app.binder.MsaProxy
import app.ipc.binder.AsusStub
import app.ipc.binder.AsusInterface
import app.ipc.binder.SamsungBinder
import app.ipc.binder.SamsungInterface
import app.ipc.binder.SamsungStub
import ipc.binder.BinderWrapper
import ipc.binder.BinderStub
import ipc.binder.RemoteBinderWrapper
import app.ipc.binder.ZuiInterface

import com.apm.applog.AppLog
import com.apm.insight.ICommonParams
import com.apm.insight.d_2
import com.apm.insight.g
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.load.data.i_2
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.engine.g0_2
import com.bumptech.glide.load.resource.bitmap.RetrieverInitializer
import com.bumptech.glide.load.resource.bitmap.Downsampler.DecodeCallbacks
import com.bumptech.glide.load.resource.bitmap.ByteBufferMediaDataSource
import com.bytedance.bdtracker.l0.b
import com.bytedance.bdtracker.q2.a
import com.example.mhua360.App
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.upstream.DataSourceException
import com.google.android.exoplayer2.upstream.HttpDataSource.CleartextNotPermittedException
import com.google.android.exoplayer2.upstream.HttpDataSource.InvalidResponseCodeException
import com.google.android.exoplayer2.upstream.Loader.UnexpectedLoaderException
import com.google.gson.Gson

import java.io.FileNotFoundException
import java.io.IOException
import java.nio.ByteBuffer

import kotlin.reflect.n_2

import kotlinx.coroutines.ConfigProvider

import org.json.JSONObject

/**
 * One instance serves whichever interface a caller uses it through, so mode has to fit that use:
 * an instance used as extractor output must have mode 0 or it throws, while one used to set a
 * retriever source needs 27, 28 or another value for a ParcelFileDescriptor.
 */
class MultiServiceAdapter : ServiceCallback, MonitorEvent, BridgeRequest, ICommonParams,
    d_2, i_2, ObjectFactory, HttpRequester,
    DecodeCallbacks, RetrieverInitializer, DeviceInfoProvider, ExtractorOutput, Callback2 {

    /** Selects the behaviour of the methods that switch on it. */
    @JvmField
    var mode: Int

    constructor() {
        // Mode 9 falls to the else branch of every switch, for example the last binder case in
        // asInterface and the ParcelFileDescriptor case in setRetrieverSource. The flag below is
        // only ever set to true, so repeated construction leaves it unchanged.
        this.mode = 9
        if (!n_2.e) {
            n_2.e = true
        }
    }

    constructor(mode: Int) {
        this.mode = mode
    }

    constructor(mode: Int, i: Int) {
        this.mode = mode
    }

    /**
     * Any CommonUtils argument, including null, gives mode 27, which is the AssetFileDescriptor
     * branch of setRetrieverSource.
     */
    constructor(utils: CommonUtils?) : this(27)

    override fun getCategory(): String {
        return "data_statistics"
    }

    override fun getEventName(): String {
        return "data_storage_count"
    }

    fun isAllowed(url: String?): Boolean {
        return true
    }

    fun resolveMode(categoryGroup: Int): Int {
        val configured = mode
        // A mode of -1 means unset: categoryGroup 7 maps to 6 and any other group maps to 3.
        // Otherwise the configured mode wins, so mode 4 returns 4 for every group.
        return if (configured == -1) {
            if (categoryGroup == 7) 6 else 3
        } else {
            configured
        }
    }

    override fun getDeviceId(): String {
        val did = AppLog.getInstance(
            g.a().z()
        )
        // Falls back to an empty string when no AppLog instance exists for the value from
        // g.a().z().
        return if (did != null) {
            did.did
        } else {
            ""
        }
    }


    override fun getUserId(): Long {
        // No user or session is tracked here: the user id is always 0 and the session id is always
        // null.
        return 0L
    }

    override fun getSessionId(): String? {
        return null
    }

    override fun getExtraKeys(): List<*>? {
        return b.d()
    }

    override fun getPatchInfo(): List<*>? {
        return null
    }

    override fun getPluginInfo(): Map<*, *>? {
        return null
    }

    override fun fillParams(params: JSONObject) {
        a.a(params)
    }

    override fun toJson(): JSONObject {
        return a.a(this)
    }

    override fun getCommonParams(): Map<String, Any>? {
        // Returns a new empty map on each call, so entries a caller adds do not carry over to
        // later calls.
        return HashMap()
    }

    override fun getRequiredKeys(): List<*> {
        return b.a()
    }

    override fun getVersion(): Any {
        // Reports the mode itself as the version value.
        return mode
    }

    override fun getType(): Int {
        return 7
    }

    override fun create(): Any {
        return g0_2()
    }

    override fun onObtainBounds() {
    }

    override fun endTracks() {
        when (mode) {
            // Only mode 0 accepts the end of tracks; every other mode throws.
            0 -> return
            else -> throw UnsupportedOperationException()
        }
    }

    override fun asInterface(service: IBinder?): Any? {
        // Stays null when service is null, so every mode then returns null.
        var sb: Any? = null
        when (mode) {
            3 -> { // Asus
                if (service != null) {
                    // queryLocalInterface returns an object only when the service lives in this
                    // process and matches the descriptor. Otherwise the remote binder is wrapped,
                    // so that transactRequest can reach it later through the wrapper's binder
                    // field.
                    val iInterface2 =
                        service.queryLocalInterface("com.asus.msa.SupplementaryDID.IDidAidlInterface")
                    sb = if ((iInterface2 != null) && (iInterface2 is AsusInterface)) {
                        iInterface2
                    } else {
                        RemoteBinderWrapper().apply { binder = service }
                    }
                }
            }
            4 -> { // Msa
                if (service != null) {
                    val iInterface3 = service.queryLocalInterface("com.bun.lib.MsaIdInterface")
                    sb = if ((iInterface3 != null) && (iInterface3 is MsaInterface)) {
                        iInterface3
                    } else {
                        MsaProxy().apply { binder = service }
                    }
                }
            }
            5 -> { // Oaid
                if (service != null) {
                    val iInterface4 =
                        service.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService")
                    sb = if ((iInterface4 != null) && (iInterface4 is HmsInterface)) {
                        iInterface4
                    } else {
                        HmsProxy().apply { binder = service }
                    }
                }
            }
            6 -> { // ZUI
                if (service != null) {
                    val zUIInterface =
                        service.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface")
                    sb =
                        if ((zUIInterface != null) && (zUIInterface is ZuiInterface)) {
                            zUIInterface
                        } else {
                            BinderWrapper().apply { binder = service }
                        }
                }
            }
            else -> { // Samsung
                // Every mode outside 3 to 6, including the default 9, takes this branch.
                if (service != null) {
                    val iInterface5 =
                        service.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService")
                    sb = if ((iInterface5 != null) && (iInterface5 is SamsungInterface)) {
                        iInterface5
                    } else {
                        SamsungBinder().apply { binder = service }
                    }
                }
            }
        }
        return sb
    }

    @Throws(RemoteException::class)
    override fun transactRequest(binder: Any?): Any? {
        // Expects the object that asInterface returned for the same mode, because each branch
        // casts to that concrete wrapper class to reach its binder.
        when (mode) {
            3 -> {
                val remoteBinderWrapper = binder as AsusInterface?
                if (remoteBinderWrapper != null) {
                    val remoteBinderWrapper2 = remoteBinderWrapper as RemoteBinderWrapper
                    // Each call uses a request Parcel and a reply Parcel. The interface token must
                    // match the descriptor the remote side checks, and readException rethrows an
                    // exception the remote side reported. The finally block recycles both parcels
                    // even when transact or a read throws.
                    val obtain = Parcel.obtain()
                    val obtain2 = Parcel.obtain()
                    try {
                        obtain.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface")
                        remoteBinderWrapper2.binder.transact(AsusStub.DEFAULT_TRANSACTION, obtain, obtain2, 0)
                        obtain2.readException()
                        return obtain2.readString()
                    } finally {
                        obtain2.recycle()
                        obtain.recycle()
                    }
                }
            }
            4 -> {
                val msaProxy = binder as MsaInterface?
                if (msaProxy != null) {
                    val msaProxy2 = msaProxy as MsaProxy
                    val obtain3 = Parcel.obtain()
                    val obtain4 = Parcel.obtain()
                    try {
                        obtain3.writeInterfaceToken("com.bun.lib.MsaIdInterface")
                        msaProxy2.binder.transact(MsaStub.DEFAULT_TRANSACTION, obtain3, obtain4, 0)
                        obtain4.readException()
                        return obtain4.readString()
                    } finally {
                        obtain4.recycle()
                        obtain3.recycle()
                    }
                }
            }
            5 -> {
                val hmsProxy = binder as HmsInterface?
                if (hmsProxy != null) {
                    val iBinder = (hmsProxy as HmsProxy).binder
                    val obtain5 = Parcel.obtain()
                    val obtain6 = Parcel.obtain()
                    val readString = try {
                        obtain5.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService")
                        iBinder.transact(HmsStub.DEFAULT_TRANSACTION, obtain5, obtain6, 0)
                        obtain6.readException()
                        obtain6.readString()
                    } finally {
                        obtain6.recycle()
                        obtain5.recycle()
                    }
                    // A second transaction with code 2 on the same binder reads an int, and any
                    // nonzero value becomes true. The result pairs the string from the first
                    // transaction with this flag.
                    val obtain7 = Parcel.obtain()
                    val obtain8 = Parcel.obtain()
                    val readInt = try {
                        obtain7.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService")
                        iBinder.transact(2, obtain7, obtain8, 0)
                        obtain8.readException()
                        obtain8.readInt() != 0
                    } finally {
                        obtain8.recycle()
                        obtain7.recycle()
                    }
                    return Pair(readString, readInt)
                }
            }
            6 -> {
                val binderWrapper = binder as ZuiInterface?
                if (binderWrapper != null) {
                    val binderWrapper2 = binderWrapper as BinderWrapper
                    val obtain9 = Parcel.obtain()
                    val obtain10 = Parcel.obtain()
                    try {
                        obtain9.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface")
                        binderWrapper2.binder.transact(BinderStub.DEFAULT_TRANSACTION, obtain9, obtain10, 0)
                        obtain10.readException()
                        return obtain10.readString()
                    } finally {
                        obtain10.recycle()
                        obtain9.recycle()
                    }
                }
            }
            else -> {
                // Unlike the branches above, this one does not skip a null binder: the non-null
                // cast fails before any parcel is obtained.
                val samsungBinder = binder as SamsungBinder
                val obtain11 = Parcel.obtain()
                val obtain12 = Parcel.obtain()
                return try {
                    obtain11.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService")
                    samsungBinder.binder.transact(SamsungStub.DEFAULT_TRANSACTION, obtain11, obtain12, 0)
                    obtain12.readException()
                    obtain12.readString()
                } finally {
                    obtain12.recycle()
                    obtain11.recycle()
                }
            }
        }
        // Reached only in modes 3 to 6, and only when binder is null.
        return null
    }

    override fun onError(tag: Int, msg: String) {
        when (mode) {
            // Mode 0 shows msg as a short toast; every other mode only logs it.
            0 -> ToastUtils.showShort(msg)
            else -> Log.e("=====success", "=====$msg")
        }
    }

    override fun supportsFeature(context: Context?): Boolean {
        // True only on API levels above 28, which means Android 10 and later.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.P
    }


    override fun queryOaid(context: Context): OaidResult? {
        val uri = Uri.parse("content://cn.nubia.identity/identity")
        try {
            // Returns null when no provider answers the uri. use closes the client after its
            // single call, even if the call throws.
            val contentProviderClient =
                context.contentResolver.acquireContentProviderClient(uri) ?: return null
            val call = contentProviderClient.use { it.call("getOAID", null as String?, null) }
            if (call == null) {
                return null
            }
            // A code of 0 means success, and the id is copied into a fresh result. A missing code
            // reads as -1 and counts as a failure, like any other nonzero value.
            if (call.getInt("code", -1) == 0) {
                val oaidResult = OaidResult(0, 0)
                oaidResult.oaid = call.getString("id")
                return oaidResult
            }
            // On failure the message is logged at level 6, but only when it is non-empty and the
            // log writer accepts that level. The method returns null either way.
            val string = call.getString("message")
            if (!TextUtils.isEmpty(string)) {
                if (string == null) {
                    val logWriter = com.bytedance.apm.common.utility.a_2.a
                } else {
                    val logWriter = com.bytedance.apm.common.utility.a_2.a
                    if (logWriter.isLoggable(6)) {
                        logWriter.logE("Logger", string)
                    }
                }
            }
            return null
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }



    override fun onSuccess(data: String) {
        when (mode) {
            0 -> {
                // Marks the config as under review and stores it under "config_info"
                val appConfigBean = ConfigProvider.getAppConfig()
                appConfigBean.review = true
                val appConfigJson = Gson().toJson(appConfigBean)
                // The cached config is cleared only after the JSON string is built, so the stored
                // value still carries review = true.
                ConfigProvider.appConfig = null
                val context = App.instance
                putPrefString(MediaDeviceHelper.getApp(), "config_info", appConfigJson)
            }
            else -> {
                Log.e("=====success", "=====$data")
            }
        }
    }

    override fun seekMap(seekMap: SeekMap) {
        when (mode) {
            0 -> return
            else -> throw UnsupportedOperationException()
        }
    }

    override fun track(id: Int, type: Int): TrackOutput {
        when (mode) {
            // Mode 0 returns a new DummyTrackOutput for each id, and it discards the samples
            // written to it; other modes throw.
            0 -> return DummyTrackOutput()
            else -> throw UnsupportedOperationException()
        }
    }

    /**
     * Sets the retriever's data source from an [AssetFileDescriptor] (mode `27`),
     * a [ByteBuffer] (mode `28`) or a [ParcelFileDescriptor] (any other mode).
     */
    override fun setRetrieverSource(retriever: MediaMetadataRetriever, source: Any?) {
        when (mode) {
            27 -> {
                // A source of the wrong type for the mode fails the cast with ClassCastException.
                val descriptor = source as AssetFileDescriptor
                // The start offset and length limit reading to the asset's own byte range inside a
                // file that may hold other data.
                retriever.setDataSource(
                    descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength()
                )
            }
            28 -> {
                val buffer = source as ByteBuffer
                retriever.setDataSource(ByteBufferMediaDataSource(buffer))
            }
            else -> {
                val fileDescriptor = source as ParcelFileDescriptor
                retriever.setDataSource(fileDescriptor.getFileDescriptor())
            }
        }
    }



    override fun performRequest(url: String, body: ByteArray?, headers: HashMap<*, *>?): ServiceResponse {
        val jsonResponse = HttpHelper.request(url, headers, body)
        // The status is always 200, whatever HttpHelper did. A null response throws at !! instead
        // of becoming an error response.
        return ServiceResponse(200, jsonResponse!!.toByteArray())
    }

    override fun onDecodeComplete(pool: BitmapPool, bitmap: Bitmap) {
    }

    companion object {

        @JvmStatic
        fun reportInnerError(tag: String?, throwable: Throwable?) {
            // Does nothing until g.a is set. A maxCount of -1 means unset and becomes 5, so at
            // most five inner errors are counted for the process; the sixth and later calls return
            // without reporting.
            if (g.a != null) {
                if (InnerErrorState.maxCount == -1) {
                    InnerErrorState.maxCount = 5
                }
                var count = InnerErrorState.count
                if (count < InnerErrorState.maxCount) {
                    // The counter advances even when reporting is disabled, so calls made while
                    // disabled still use up the quota.
                    count++
                    InnerErrorState.count = count
                    if (InnerErrorState.enabled) {
                        InnerErrorState.instance()
                            .reportCustomErr(tag, "INNER", throwable)
                    }
                }
            }
        }

        /**
         * For response codes 403/404/410/416/500/503 returns type `1` with 300000 ms
         * or type `2` with 60000 ms, whichever the policy allows first; otherwise `null`.
         */
        @JvmStatic
        fun shouldRetry(policy: FallbackOptions, error: LoadErrorInfo): FallbackSelection? {
            // A null exception returns null.
            val cause: IOException? = error.exception
            // Only InvalidResponseCodeException causes qualify; other IOExceptions, and codes such
            // as 502, return null. Example: 404 with type 1 available gives (1, 300000), and 404
            // with only type 2 available gives (2, 60000).
            if (cause is InvalidResponseCodeException) {
                val code = cause.responseCode
                if (code == 403 || code == 404 || code == 410 || code == 416 || code == 500 || code == 503) {
                    return when {
                        policy.isFallbackAvailable(1) -> FallbackSelection(1, 300000L)
                        policy.isFallbackAvailable(2) -> FallbackSelection(2, 60000L)
                        else               -> null
                    }
                }
            }
            return null
        }

        /**
         * Returns `(errorCount - 1) * 1000` ms capped at 5000 ms, or `TIME_UNSET` for parser,
         * file-not-found, cleartext and unexpected loader errors and when a cause in the
         * chain is a [DataSourceException] with reason `2008`.
         */
        @JvmStatic
        fun getRetryDelay(error: LoadErrorInfo): Long {
            var cause: Throwable? = error.exception
            // These four exception types skip the cause-chain walk and go straight to TIME_UNSET.
            if (cause !is ParserException
                && cause !is FileNotFoundException
                && cause !is CleartextNotPermittedException
                && cause !is UnexpectedLoaderException
            ) {
                // Walks down the cause chain from the top exception. Reaching the end without a
                // DataSourceException whose reason is POSITION_OUT_OF_RANGE yields the linear
                // delay; finding one breaks out to TIME_UNSET.
                while (true) {
                    if (cause == null) {
                        // Example: errorCount 1 gives 0 ms, 3 gives 2000 ms, and 7 or more gives
                        // the 5000 ms cap.
                        return Math.min((error.errorCount - 1) * 1000, 5000).toLong()
                    }
                    if (cause is DataSourceException && cause.reason == DataSourceException.POSITION_OUT_OF_RANGE) break
                    cause = cause.cause
                }
            }
            // ExoPlayer's load error handling treats TIME_UNSET as a request not to retry this
            // error.
            return C.TIME_UNSET
        }
    }
}
