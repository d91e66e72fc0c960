/*
 * Gathers many unrelated interface implementations in one class, and many of them are constants or
 * pass-throughs. The parts with real logic are these: turning a GIF's raw buffer into a byte
 * resource, creating, configuring and starting a MediaCodec with release on failure, building HLS
 * playlist parsers, and parsing the first line of a stream as an xs:dateTime. Two paths read a
 * device advertising identifier, one through a content provider call and one through two binder
 * transactions. The companion object adds helpers for a multipart device-info part, a TLS socket
 * factory built on the platform's default X509 trust manager, and a device-info JSON string. The
 * only state these share is the global App.instance.
 */
package app.media

import android.content.Context
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaFormat
import android.net.Uri
import android.os.BaseBundle
import android.os.Build
import android.os.IBinder
import android.os.Parcel
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import com.bumptech.glide.load.Options
import bytes.ArraySlice
import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist
import codec.CodecFactory
import codec.CodecList
import codec.CodecWrapper
import com.bumptech.glide.load.resource.bytes.BytesResource
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bytedance.bdtracker.n5
import com.bytedance.dr.OaidApi
import com.bumptech.glide.load.engine.Resource
import com.bytedance.dr.aidl.g
import com.example.mhua360.App
import com.google.gson.Gson
import app.common.getPrefBoolean
import com.google.android.exoplayer2.source.hls.playlist.HlsMultivariantPlaylist
import com.bumptech.glide.manager.Lifecycle
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist
import com.bumptech.glide.manager.LifecycleListener
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import java.io.InputStream
import com.google.android.exoplayer2.upstream.ParsingLoadable
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParser
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory
import com.google.android.exoplayer2.util.TraceUtil
import app.pool.Resettable
import sequence.ValueIterator
import timing.TimeAdjuster
import app.device.AppLogEngine
import com.google.android.exoplayer2.util.Util
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.URLEncoder
import java.nio.Buffer
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.util.NoSuchElementException
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class MediaDeviceHelper : OaidApi, ResourceTranscoder<GifDrawable, ByteArray>, Lifecycle, Resettable, com.bytedance.bdtracker.b.e, n5.b,
    TimeAdjuster,
    CodecFactory, CodecList, ValueIterator, ParsingLoadable.Parser<Long>, HlsPlaylistParserFactory {
    override fun reset(resettable: Any?) {}

    override fun transcode(
        bytes: Resource<GifDrawable>,
        options: Options,
    ): Resource<ByteArray> {
        // getBuffer gives a read-only view with its own position and limit, so reading it never moves
        // the position of the decoder's data.
        val buffer = bytes.get().buffer
        // A slice is built only for a writable buffer backed by an array, and the buffer's limit
        // becomes the slice limit.
        val slice: ArraySlice? = if (!buffer.isReadOnly && buffer.hasArray()) {
            ArraySlice(buffer.array(), buffer.arrayOffset(), buffer.limit())
        } else {
            null
        }
        // The backing array is only reused when it covers the whole buffer; otherwise the bytes are copied.
        val data: ByteArray
        // For example, a 100-byte backing array with offset 0 and limit 100 is returned as is.
        // With a limit of 80, or a non-zero offset, 80 bytes are copied into a new array instead.
        if (slice != null && slice.offset == 0 && slice.limit == slice.array.size) {
            data = buffer.array()
        } else {
            // The copy reads through its own read-only view, so resetting that view's position to
            // 0 makes get fill data from the start up to the limit.
            val copy = buffer.asReadOnlyBuffer()
            data = ByteArray(copy.limit())
            (copy as Buffer).position(0)
            copy.get(data)
        }
        return BytesResource(data)
    }

    override fun isSecureAvcPlayback(
        feature: String?,
        mime: String?,
        capabilities: MediaCodecInfo.CodecCapabilities?,
    ): Boolean {
        // The capabilities are ignored; the result is true only for the secure-playback feature
        // combined with the AVC MIME type.
        return MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback == feature && MediaFormat.MIMETYPE_VIDEO_AVC == mime
    }

    override fun getCodecCount(): Int {
        // Delegates to the platform list, so valid indices for getCodecInfo run from 0 to this
        // count minus one.
        return MediaCodecList.getCodecCount()
    }

    override fun createPlaylistParser(multivariantPlaylist: HlsMultivariantPlaylist, previousMediaPlaylist: HlsMediaPlaylist?): ParsingLoadable.Parser<HlsPlaylist> {
        return HlsPlaylistParser(multivariantPlaylist, previousMediaPlaylist)
    }

    override fun createPlaylistParser(): ParsingLoadable.Parser<HlsPlaylist> {
        // Starts from an empty multivariant playlist and no previous media playlist.
        return HlsPlaylistParser(HlsMultivariantPlaylist.EMPTY, null)
    }

    override fun getCodecInfo(i: Int): MediaCodecInfo {
        return MediaCodecList.getCodecInfoAt(i)
    }

    override fun a(iBinder: IBinder?): Any? {
        return g.a.a(iBinder)
    }

    override fun supportsSecureDecoder(
        mime: String?,
        capabilities: MediaCodecInfo.CodecCapabilities?,
    ): Boolean {
        return false
    }

    @Throws(IOException::class)
    override fun createAndStartCodec(format: MediaCodecAdapter.Configuration): MediaCodecAdapter {
        // c stays null if createCodec itself throws, so the catch blocks then have nothing to
        // release.
        var c: MediaCodec? = null
        try {
            c = createCodec(format)
            TraceUtil.beginSection("configureCodec")
            // Configure must come before start. A failure in either step releases the codec that
            // was already created before the exception is rethrown, so the native codec does not
            // leak.
            c.configure(format.mediaFormat, format.surface, format.crypto, 0)
            TraceUtil.endSection()
            TraceUtil.beginSection("startCodec")
            c.start()
            TraceUtil.endSection()
            // Hands ownership of the started codec to the wrapper, which the caller then uses in
            // its place.
            return CodecWrapper(c)
        } catch (e: IOException) {
            c?.release()
            throw e
        } catch (e: RuntimeException) {
            c?.release()
            throw e
        }
    }

    override fun shouldSkipCodec(): Boolean {
        return false
    }

    override fun adjustTime(value: Long): Long {
        return value
    }

    override fun next(): Boolean {
        return false
    }

    override fun addListener(listener: LifecycleListener) {
        // Reports start immediately on registration, and no stop is ever sent; removeListener does
        // nothing.
        listener.onStart()
    }

    override fun a(x: AppLogEngine): Boolean {
        // Requires the engine flag, a non-null initConfig and bit value 8 in autoTrackEventType.
        // For example, a value of 12 gives 12 and 8 = 8, so the result is true; a value of 4 gives
        // 0, so it is false.
        return x.isBavEnabled && x.initConfig != null && x.initConfig.autoTrackEventType and 8 != 0
    }

    override fun removeListener(listener: LifecycleListener) {}

    override fun readLong(): Long {
        // Together with next() returning false, the readers always throw, so this behaves as an
        // empty sequence.
        throw NoSuchElementException()
    }

    override fun readLongValue(): Long {
        throw NoSuchElementException()
    }

    override fun parse(uri: Uri, stream: InputStream): Long {
        // Only the first line is read and parsed; on an empty stream readLine gives null to
        // Util.parseXsDateTime.
        return Util.parseXsDateTime(BufferedReader(InputStreamReader(stream)).readLine())
    }

    override fun isSupported(context: Context?): Boolean {
        // Returns true only from API 29 upward, since P is API 28.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.P
    }

    override fun getOaidFromProvider(context: Context): OaidApi.a? {
        val uri = Uri.parse("content://cn.nubia.identity/identity")
        try {
            // A null client means no provider answers this URI, and the method returns null
            // without logging.
            val unStableProvider = context.contentResolver.acquireContentProviderClient(uri)
                ?: return null
            // use closes the provider client once the call returns or throws.
            val bundle: BaseBundle? = unStableProvider.use { it.call("getOAID", null, null) }
            if (bundle != null) {
                // Only a code of 0 yields an identifier; a missing code reads as -1. Any other
                // code logs the provider's message when it is non-empty and returns null.
                if (bundle.getInt("code", -1) == 0) {
                    return OaidApi.a().apply { a = bundle.getString("id") }
                } else {
                    val message = bundle.getString("message")
                    if (!TextUtils.isEmpty(message)) {
                        com.bytedance.applog.log.i_2.i().f(
                            1,
                            null,
                            message
                        )
                    }
                }
            }
            return null
        } catch (e: Exception) {
            com.bytedance.applog.log.i_2.i().e(
                1,
                "getOaid failed",
                e
            )
            return null
        }
    }

    override fun a(o: Any?): Any? {
        // A null argument returns null; a non-null value of another type makes the cast throw.
        val openDevice = o as g? ?: return null
        val proxy = openDevice as g.a.a_2
        // Two binder transactions on the open device identifier service: code 1 reads a string, code 2 a flag.
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        val oaid: String?
        try {
            data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService")
            proxy.a.transact(1, data, reply, 0)
            // readException rethrows an exception the remote side wrote into the reply before the
            // string is read.
            reply.readException()
            oaid = reply.readString()
        } finally {
            // The parcels are recycled in finally, so they return to the pool even when transact
            // throws. Each transaction uses its own pair of parcels.
            reply.recycle()
            data.recycle()
        }
        val flagData = Parcel.obtain()
        val flagReply = Parcel.obtain()
        val trackingEnabled: Boolean
        try {
            flagData.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService")
            proxy.a.transact(2, flagData, flagReply, 0)
            flagReply.readException()
            // Any non-zero int reads as true.
            trackingEnabled = flagReply.readInt() != 0
        } finally {
            flagReply.recycle()
            flagData.recycle()
        }
        // Returns the identifier, which may be null, paired with the flag.
        return Pair(oaid, trackingEnabled)
    }

    companion object {
        @JvmStatic
        fun buildDeviceInfoPart(str: String, boundary: String?): StringBuilder {
            // Writes one multipart/form-data part: a boundary line, the two headers, a blank line,
            // the body and a trailing CRLF. No closing boundary is added, so the caller must
            // append it. A null boundary is written as the text "null". Content-Length is
            // str.length, so for str "{}" it is 2.
            return StringBuilder().append("--").append(boundary)
                .append("\r\n").append("Content-Disposition: form-data; name=\"deviceInfo\"")
                .append("\r\n").append("Content-Length: ").append(str.length).append("\r\n")
                .append("\r\n").append(str).append("\r\n")
        }

        @JvmStatic
        fun createTlsSocketFactory(x509TrustManager: X509TrustManager?): SSLSocketFactory =
            try {
                // Uses no key managers and the default SecureRandom, so only server authentication
                // through the given trust manager is set up.
                SSLContext.getInstance("TLS")
                    .apply { init(null, arrayOf<TrustManager?>(x509TrustManager), null) }.socketFactory
            } catch (e: GeneralSecurityException) {
                // A missing TLS provider becomes an unchecked exception, so callers never get a
                // null factory.
                throw RuntimeException("No System TLS", e)
            }

        @JvmStatic
        fun getDefaultTrustManager(): X509TrustManager? {
            return try {
                val trustManagerFactory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm()
                )

                trustManagerFactory.run {
                    // 手动初始化 TrustManagerFactory 为里面的 TrustManager 填入信任的证书
                    init(null as KeyStore?)
                    trustManagers.run {
                        // Exactly one X509 trust manager is required; otherwise an
                        // IllegalStateException escapes, since the catch below only covers
                        // GeneralSecurityException.
                        if (size != 1 || get(0) !is X509TrustManager)
                            throw IllegalStateException(
                                "Unexpected default trust managers:" + contentToString()
                            )
                        else
                            get(0) as X509TrustManager
                    }

                }
            } catch (e: GeneralSecurityException) {
                // Only algorithm or provider failures end up here, and they give null.
                Log.e("TT_TOOLS", "", e)
                null
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(format: MediaCodecAdapter.Configuration): MediaCodec {
            val name = format.codecInfo.name
            // The trace section is labelled with the codec name, so each creation shows up
            // separately in traces.
            TraceUtil.beginSection("createCodec:$name")
            val codec = MediaCodec.createByCodecName(name)
            TraceUtil.endSection()
            return codec
        }

        @JvmStatic
        val application: App get() = App.instance

        @JvmStatic fun getApp(): App = application

        @JvmStatic fun getAppContext(): Context = application

        @JvmStatic
        fun buildDeviceInfoJson(): String {
            // Every value is a string, including teenMode, which is "true" or "false" and defaults
            // to false. Because the map is a HashMap, the key order in the JSON is not fixed.
            val map = hashMapOf("appVersion" to "1.0.1")
            map["deviceId"] = App.deviceId.toString()
            // Joins brand, manufacturer and model with commas in that order.
            map["deviceType"] = Build.BRAND + "," + Build.MANUFACTURER + "," + Build.MODEL
            map["os"] = "Android"
            map["osVersion"] = Build.VERSION.RELEASE.toString()
            map["packageName"] = "com.example.mhua8888"
            map["teenMode"] = getPrefBoolean(application, "teenager_model", false).toString()
            return Gson().toJson(map)
        }

        @JvmStatic
        fun buildEncodedDeviceInfo(): String {
            // The single-argument encode uses the platform default charset and form encoding, so a
            // space becomes "+" and "{" becomes "%7B".
            return URLEncoder.encode(buildDeviceInfoJson())
        }
    }
}
