/*
 * Provides shared helpers for a reporting layer and for media parsing: state and argument checks,
 * Kotlin Duration subtraction, FLAC frame-header and WAV chunk checks, dialog setup, device and
 * network probes, payload encryption and an HTTP upload path. On the upload path, postData may
 * compress the bytes and pass them through EncryptorUtil, then httpPost sends them and returns the
 * status, the first value of each header and a body that is gunzipped when needed.
 * encryptWithRandomKey and decryptPayload use one string layout, and both apply rotateKeyHalves,
 * so the AES key used differs from the key text stored in the string. reportException builds a
 * ReportData from a throwable and custom fields and hands its JSON to ReportDispatcher.
 */
package shake

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.StatFs
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.Pair
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout

import app.common.bytesToHex
import app.common.convertDuration
import crash.EventReporter
import crash.UploadLimiter
import app.device.WavChunk
import dispatch.ReportDispatcher
import event.ExceptionInfo
import event.ReportData
import com.google.android.exoplayer2.extractor.ExtractorInput
import com.google.android.exoplayer2.extractor.FlacFrameReader
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import helper.MessageHelper
import http.HttpResponse
import com.google.android.exoplayer2.util.ParsableByteArray
import media.Crc
import reflect.ReflectUtils
import app.report.CrashReporter
import com.google.android.exoplayer2.source.dash.manifest.RangedUri
import com.google.android.exoplayer2.source.dash.manifest.Representation
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import app.util.CommonUtils
import app.util.MultiServiceAdapter

import com.apm.insight.CrashType
import com.apm.insight.o.h_2
import com.bytedance.applog.encryptor.EncryptorUtil
import com.bytedance.framwork.core.deviceinfo.NetworkType
import com.bytedance.framwork.core.fg.UploadSettings
import com.example.mhua360.R
import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.audio.WavUtil
import com.blankj.utilcode.util.ScreenUtils

import kotlinx.coroutines.rx3.e_2
import kotlinx.coroutines.x_2

import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.DataOutputStream
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.SecureRandom
import java.util.LinkedList
import java.util.Timer
import java.util.zip.Deflater
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.reflect.KClass
import kotlin.time.DurationUnit
import kotlin.time.Duration
import kotlin.time.toDuration

import org.json.JSONArray
import org.json.JSONObject

/**
 * Being a Kotlin object, every field below is one process-wide value that any caller can read or
 * write.
 */
public object AppUtils {
    public var cachedIndex: Int = -1
    public var cachedValue: String? = ""
    public var initialized: Boolean = false
    /**
     * Volatile, so a handler assigned on one thread is seen by other threads without locking; no
     * other field here has that guarantee.
     */
    @Volatile
    public var mainHandler: Handler? = null
    public var timer: Timer? = null
    public var counter: Int = 0
    /**
     * Throws an IllegalStateException with no message; use checkArgument instead when the caller
     * passed a bad value.
     */
    public fun checkState(expression: Boolean): Unit {
        if (!expression) {
            throw IllegalStateException()
        }
    }

    @JvmStatic
    public fun checkStateNotNull(obj: Any?): Unit {
        if (obj == null) {
            throw IllegalStateException()
        }
    }

    /**
     * A null handle is ignored and an IOException from close is swallowed; any other exception
     * still propagates, unlike closeQuietly, which swallows every Throwable.
     */
    public fun closeSilently(handle: DataSource?): Unit {
        if (handle != null) {
            try {
                handle.close()
            } catch (unused: IOException) {
            }
        }
    }

    /**
     * Returns kClass.java as it is, so Int::class gives the primitive int class; use
     * javaObjectType when a boxed class is needed.
     */
    public fun javaClass(kClass: KClass<*>): Class<out Any?> {
        val clazz: Class<*> = kClass.java
        return clazz as Class<Any?>
    }

    /**
     * Non-primitive classes come back unchanged; a primitive is swapped for its boxed class, for
     * example Int::class.java (named "int") becomes java.lang.Integer.
     */
    public fun javaObjectType(kClass: KClass<*>): Class<Any?> {
        val cls: Class<*> = kClass.java
        return if (!cls.isPrimitive) {
            cls as Class<Any?>
        } else {
            val name = cls.name
            // Chooses by the primitive's Java name; "void" maps to java.lang.Void, and any other
            // name keeps the original class.
            val cls2: Class<*> = when (name) {
                "double" -> kotlin.Double::class.javaObjectType as Class<*>
                "float" -> kotlin.Float::class.javaObjectType as Class<*>
                "long" -> kotlin.Long::class.javaObjectType as Class<*>
                "int" -> kotlin.Int::class.javaObjectType as Class<*>
                "char" -> kotlin.Char::class.javaObjectType as Class<*>
                "short" -> kotlin.Short::class.javaObjectType as Class<*>
                "byte" -> kotlin.Byte::class.javaObjectType as Class<*>
                "boolean" -> kotlin.Boolean::class.javaObjectType as Class<*>
                "void" -> Void::class.javaObjectType as Class<*>
                else -> cls
            }
            cls2 as Class<Any?>
        }
    }

    /**
     * Zero counts as positive, so signedInfinity(0) is Duration.INFINITE.
     */
    public fun signedInfinity(value: Long): Duration {
        return if (value < 0L) {
            -Duration.INFINITE
        } else {
            Duration.INFINITE
        }
    }

    public fun isMediaStoreUri(uri: Uri?): Boolean {
        return uri != null && "content" == uri.getScheme() && "media" == uri.getAuthority()
    }

    /**
     * Maps a FLAC block-size code to samples: code 3 gives 576 shl 1 = 1152, code 10 gives 256 shl
     * 2 = 1024, code 6 with the next byte 255 gives 256, and code 0 (reserved) gives -1.
     */
    public fun decodeFlacBlockSize(i: Int, byteReader: ParsableByteArray): Int {
        return when (i) {
            1 -> 192
            2, 3, 4, 5 -> 576 shl (i - 2)
            6 -> byteReader.readUnsignedByte() + 1
            7 -> byteReader.readUnsignedShort() + 1
            8, 9, 10, 11, 12, 13, 14, 15 -> 256 shl (i - 8)
            else -> -1
        }
    }

    /**
     * Computes value - other as a Duration in unit, treating Long.MAX_VALUE and Long.MIN_VALUE as
     * positive and negative infinity and handling Long overflow of the raw difference.
     */
    public fun minusDuration(value: Long, other: Long, unit: DurationUnit): Duration {
        // an infinite operand has every bit but the lowest set after subtracting one
        if (((other - 1L) or 1L) == Long.MAX_VALUE) {
            // The test above is true only for MAX_VALUE and MIN_VALUE, because MIN_VALUE - 1 wraps
            // to MAX_VALUE. Equal infinities cancel to ZERO; otherwise the result is the infinity
            // with the sign opposite to other, so subtracting +∞ gives -∞.
            if (value == other) {
                return Duration.ZERO
            }
            return -signedInfinity(other)
        } else if (((value - 1L) or 1L) == Long.MAX_VALUE) {
            // Only value is infinite here, so its own signed infinity wins whatever finite other
            // is.
            return signedInfinity(value)
        } else {
            val j3 = value - other
            // Negative only when the sign of j3 differs from value and matches other, which
            // happens only when value and other have opposite signs and the subtraction wrapped.
            // Example in seconds: 9e18 - (-9e18) wraps to a negative j3.
            if (((value xor j3) and (j3 xor other).inv()) < 0) {
                val unit2: DurationUnit = DurationUnit.MILLISECONDS
                // For units finer than milliseconds, convertDuration(1, MILLISECONDS, unit) is
                // used as a divisor that splits each operand into whole milliseconds and a
                // remainder in unit. Each part is subtracted separately, so neither subtraction
                // overflows, and the two Durations are then added.
                if (unit.compareTo(unit2) < 0) {
                    val convertDuration: Long = convertDuration(1L, unit2, unit)
                    val j4 = value / convertDuration - other / convertDuration
                    val j5 = (value % convertDuration) - (other % convertDuration)
                    return j4.toDuration(unit2) + j5.toDuration(unit)
                }
                // For coarser units, the wrapped j3 has the opposite sign of the true difference.
                // Negating its infinity restores the sign: in the seconds example above, j3 < 0
                // gives -(-∞) = +∞.
                return -signedInfinity(j3)
            }
            return j3.toDuration(unit)
        }
    }

    /**
     * Shows linearLayout as a full-width, content-height dialog pinned to the bottom of the
     * screen; z decides whether a touch outside closes it. The window attributes are set before
     * show().
     */
    public fun showBottomDialog(linearLayout: LinearLayout, z: Boolean): Dialog {
        val dialog = Dialog(linearLayout.getContext(), R.style.BottomAnimDialogStyle)
        dialog.setContentView(linearLayout)
        dialog.setCanceledOnTouchOutside(z)
        val window = dialog.getWindow()
        val attributes = window.getAttributes()
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes.gravity = Gravity.BOTTOM
        window.setAttributes(attributes)
        dialog.show()
        return dialog
    }

    /**
     * Shows viewGroup in a dialog that neither the back key nor an outside touch can dismiss. Its
     * width is the screen width minus about 60dp, and its height wraps the content.
     */
    public fun showCenteredDialog(activity: Activity, viewGroup: ViewGroup): AlertDialog {
        val builder = AlertDialog.Builder(activity, R.style.NormalStyle)
        builder.create()
        builder.setView(viewGroup)
        builder.setCancelable(false)
        val show: AlertDialog = builder.show()
        show.setCanceledOnTouchOutside(false)
        val window = show.getWindow()
        // A ColorDrawable with no arguments has color 0, which is fully transparent, so only the
        // content view's own background is visible.
        window.setBackgroundDrawable(ColorDrawable())
        val attributes = window.getAttributes()
        // Converts 60dp to pixels with rounding: at density 3.0, (180 + 0.5).toInt() = 180, so on
        // a 1080px-wide screen the dialog is 900px wide.
        attributes.width = ScreenUtils.getScreenWidth() - (60 * Resources.getSystem().getDisplayMetrics().density + 0.5f).toInt()
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.setAttributes(attributes)
        return show
    }

    /**
     * Advances input past every chunk whose id is not expectedId and returns the matching chunk
     * header. It is returned only peeked, so the read position is left at that header; the loop
     * ends only by a match or an exception.
     */
    @Throws(IOException::class)
    public fun findWavChunk(expectedId: Int, input: ExtractorInput, byteReader: ParsableByteArray): WavChunk {
        var wavChunk: WavChunk = WavChunk.peek(input, byteReader)
        while (wavChunk.id != expectedId) {
            val chunkId = wavChunk.id
            CommonUtils.logWarn("Ignoring unknown WAV chunk: ", chunkId, "WavHeaderReader")
            // Skips the 8 header bytes (id and size) plus the body, so a chunk of size 26 skips 34
            // bytes.
            val i: Long = wavChunk.size + 8L
            // skipFully takes an Int, so a skip above Integer.MAX_VALUE is rejected with a
            // ParserException instead of being truncated.
            if (i > Integer.MAX_VALUE.toLong()) {
                throw ParserException.createForUnsupportedContainerFeature("Chunk is too large (~2GB+) to skip; id: " + chunkId)
            }
            input.skipFully(i.toInt())
            wavChunk = WavChunk.peek(input, byteReader)
        }
        return wavChunk
    }

    /**
     * Classifies the active connection; any Throwable, including the one from a null context,
     * falls back to MOBILE rather than propagating.
     */
    public fun getNetworkType(context: Context?): NetworkType {
        return try {
            val activeNetworkInfo = (context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).getActiveNetworkInfo()
            if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable()) {
                NetworkType.NONE
            } else {
                val type = activeNetworkInfo.getType()
                if (ConnectivityManager.TYPE_WIFI == type) {
                    NetworkType.WIFI
                } else if (type != ConnectivityManager.TYPE_MOBILE) {
                    NetworkType.MOBILE
                } else {
                    // The listed UMTS, EVDO, HSPA and eHRPD types map to MOBILE_3G, LTE to
                    // MOBILE_4G, and every other subtype, including older 2G ones, to plain
                    // MOBILE.
                    when ((context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).getNetworkType()) {
                        TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A,
                        TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
                        TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP -> NetworkType.MOBILE_3G
                        TelephonyManager.NETWORK_TYPE_LTE -> NetworkType.MOBILE_4G
                        else -> NetworkType.MOBILE
                    }
                }
            }
        } catch (unused: Throwable) {
            NetworkType.MOBILE
        }
    }

    /**
     * Returns byteCount random bytes as hex text, or null if generation or conversion throws.
     * Callers here expect 2 characters per byte, for example 16 bytes giving 32 characters.
     */
    public fun randomHexString(byteCount: Int): String? {
        var secureRandom: SecureRandom
        // getInstanceStrong exists from API 26 and can throw when no strong algorithm is
        // configured, so both that failure and older releases fall back to a default SecureRandom.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                secureRandom = SecureRandom.getInstanceStrong()
            } catch (unused: Throwable) {
                secureRandom = SecureRandom()
            }
        } else {
            secureRandom = SecureRandom()
        }
        return try {
            // A negative byteCount makes this allocation throw, and the catch below turns that
            // into null.
            val bytes = ByteArray(byteCount)
            secureRandom.nextBytes(bytes)
            bytesToHex(bytes)
        } catch (unused2: Exception) {
            null
        }
    }

    /**
     * Produces "3" + 32-char key + 16-char IV + Base64 ciphertext, the layout decryptPayload reads
     * back; empty or null text is returned unchanged.
     */
    public fun encryptWithRandomKey(text: String?): String? {
        if (TextUtils.isEmpty(text)) {
            return text
        }
        // 16 random bytes give the 32 hex chars stored in the output; the AES key is the rotated
        // form of this text, not the text itself.
        var key = randomHexString(16)
        if (key == null || key.length != 32) {
            key = null
        }
        // The 32 ASCII bytes of the rotated hex text form a 32-byte AES key, and the 16 ASCII
        // bytes of the IV hex text form the 16-byte CBC IV.
        val rotateKeyHalves = rotateKeyHalves(key)
        var iv = randomHexString(8)
        if (iv == null || iv.length != 16) {
            iv = null
        }
        var cipherText: String? = null
        if (rotateKeyHalves != null && iv != null) {
            val secretKeySpec = SecretKeySpec(rotateKeyHalves.toByteArray(), "AES")
            try {
                val instance = Cipher.getInstance("AES/CBC/PKCS5Padding")
                instance.init(Cipher.ENCRYPT_MODE, secretKeySpec, IvParameterSpec(iv.toByteArray()))
                cipherText = Base64.encodeToString(instance.doFinal(text!!.toByteArray(charset("utf-8"))), Base64.DEFAULT)
            } catch (unused: Throwable) {
            }
        }
        // If encryption is skipped or throws, the missing parts are concatenated as the text
        // "null", so the result still starts with "3".
        return "3" + key + iv + cipherText
    }

    /**
     * Base64-decodes data, decrypts it with AES/ECB without padding and cuts the plaintext at the
     * first '$'; any failure returns an empty string.
     */
    public fun decryptAes(key: String?, data: ByteArray?): String {
        var decrypted = ""
        val decode: ByteArray = try {
            Base64.decode(data, Base64.DEFAULT)
        } catch (ignored: Exception) {
            return decrypted
        }
        // This is checked only after decoding succeeds, so a bad Base64 input and an empty key
        // both end in "".
        if (TextUtils.isEmpty(key)) {
            return ""
        }
        try {
            val secretKeySpec = SecretKeySpec(key!!.toByteArray(), "AES")
            // Without padding, the decoded length must be a multiple of 16 and the key bytes must
            // be 16, 24 or 32 long; otherwise init or doFinal throws and "" is returned.
            val instance = Cipher.getInstance("AES/ECB/NoPadding")
            instance.init(Cipher.DECRYPT_MODE, secretKeySpec)
            decrypted = String(instance.doFinal(decode))
        } catch (ignored: Exception) {
            return decrypted
        }
        try {
            // The plaintext ends at the first '$', so any block filler after it is dropped: "abc$"
            // followed by filler becomes "abc".
            val indexOf = decrypted.indexOf("$")
            if (indexOf != -1) {
                decrypted = decrypted.substring(0, indexOf)
            }
        } catch (ignored: Exception) {
        }
        return decrypted
    }

    /**
     * Pairs thread-dump lines from file with symbol lines from file2 by routine address and
     * returns the joined lines. Read errors leave a partial or empty array; other Throwables are
     * passed to reportInnerError.
     */
    public fun mergeStackTraces(file: File?, file2: File?): JSONArray {
        val hashMap: MutableMap<String, MutableList<String>> = HashMap()
        var i = 0
        try {
            val lines: JSONArray? = e_2.A(file!!.getAbsolutePath())
            if (lines != null) {
                var i2 = 0
                while (i2 < lines.length()) {
                    val optString = lines.optString(i2)
                    // Only lines of the form "[tid:0 ... sigstack:0x0]" are collected; every other
                    // line of the first file is ignored.
                    if (!TextUtils.isEmpty(optString) && optString.startsWith("[tid:0") && optString.endsWith("sigstack:0x0]")) {
                        val indexOf = optString.indexOf("[routine:0x")
                        // 11 is the length of "[routine:0x", so the key is the hex address after
                        // that prefix up to the next ']', for example "7f12ab" from
                        // "[routine:0x7f12ab]".
                        val i3 = indexOf + 11
                        val endIndex = optString.indexOf(']', i3)
                        // Lines without a routine tag are grouped under "unknown addr", a key that
                        // no line of file2 can produce.
                        val key = if (indexOf > 0) {
                            optString.substring(i3, endIndex)
                        } else {
                            "unknown addr"
                        }
                        var arrayList = hashMap.get(key)
                        if (arrayList == null) {
                            arrayList = ArrayList<String>()
                            hashMap.put(key, arrayList)
                        }
                        arrayList.add(optString)
                    }
                    i2++
                }
            }
        } catch (unused: IOException) {
        } catch (th: Throwable) {
            MultiServiceAdapter.reportInnerError("NPTH_CATCH", th)
        }
        val jSONArray2 = JSONArray()
        // file2 is read only when at least one grouped line exists; otherwise the result is an
        // empty array.
        if (!hashMap.isEmpty()) {
            try {
                val lines2: JSONArray? = e_2.A(file2!!.getAbsolutePath())
                if (lines2 != null) {
                    while (i < lines2.length()) {
                        val optString2 = lines2.optString(i)
                        if (!TextUtils.isEmpty(optString2)) {
                            val indexOf2 = optString2.indexOf(":")
                            if (indexOf2 > 2) {
                                // Skips two leading characters and stops at the first ':', so
                                // "0x7f12ab:libfoo.so" yields the key "7f12ab" and matches the
                                // group above.
                                val substring3 = optString2.substring(2, indexOf2)
                                if (hashMap.containsKey(substring3)) {
                                    val arrayList2 = hashMap.get(substring3)
                                    if (arrayList2 != null) {
                                        for (next in arrayList2) {
                                            jSONArray2.put(next + " " + optString2)
                                        }
                                        // Removing the group means only the first matching line of
                                        // file2 is attached; later lines for the same address are
                                        // ignored.
                                        hashMap.remove(substring3)
                                    }
                                }
                            }
                        }
                        i++
                    }
                    // Groups with no match get a placeholder suffix, but only when file2's lines
                    // were read; if reading returned null, they are dropped.
                    for (remaining in hashMap.values) {
                        for (next in remaining) {
                            jSONArray2.put(next + "  0x000000:unknown")
                        }
                    }
                }
            } catch (unused2: IOException) {
            } catch (th2: Throwable) {
                MultiServiceAdapter.reportInnerError("NPTH_CATCH", th2)
            }
        }
        return jSONArray2
    }

    /**
     * Returns the URI's query parameters as a JSON object, plus "tr_token" holding the last path
     * segment for http and https URIs. A null uri gives an empty object, and any Throwable gives
     * null.
     */
    public fun parseUriParams(uri: Uri?): JSONObject? {
        var obj: JSONObject?
        try {
            val jSONObject = JSONObject()
            obj = jSONObject
            if (uri != null) {
                val scheme = uri.getScheme()
                if (scheme == "http" || scheme == "https") {
                    jSONObject.put("tr_token", uri.getLastPathSegment())
                }
                val queryParameterNames = uri.getQueryParameterNames()
                // Runs after tr_token is set, so a query parameter named "tr_token" overwrites it;
                // for repeated names getQueryParameter supplies only the first value.
                for (str in queryParameterNames) {
                    jSONObject.put(str, uri.getQueryParameter(str))
                }
            }
        } catch (th: Throwable) {
            obj = null
        }
        return obj
    }

    /**
     * Wraps a JSON object as {"message", "cypher"}; cypher 3 marks the encryptWithRandomKey
     * format, whose string starts with "3", and 0 marks plain JSON text.
     */
    public fun encryptJson(jSONObject: JSONObject?): JSONObject {
        val result = JSONObject()
        try {
            val encryptWithRandomKey = encryptWithRandomKey(jSONObject!!.toString())
            if (!TextUtils.isEmpty(encryptWithRandomKey)) {
                result.put("message", encryptWithRandomKey)
                result.put("cypher", 3)
            } else {
                result.put("message", jSONObject.toString())
                result.put("cypher", 0)
            }
        } catch (unused: Throwable) {
            // Falls back to the plain JSON with cypher 0; if even that throws (for example with a
            // null input), the returned object may be empty.
            try {
                result.put("message", jSONObject!!.toString())
                result.put("cypher", 0)
            } catch (unused2: Throwable) {
            }
        }
        return result
    }

    /**
     * Returns null for a null URL or a gzip write failure. Otherwise it compresses bodies over 128
     * bytes as selected, optionally encrypts them and posts them through httpPost, which throws on
     * non-200 responses.
     */
    @Throws(IOException::class)
    public fun postData(str: String?, bArr: ByteArray?, compressType: UploadSettings.CompressType?, encrypt: Boolean, hashMap: HashMap<String, String>?): HttpResponse? {
        var str2: String? = null
        if (str == null) {
            return null
        }
        var bArr3 = bArr ?: ByteArray(0)
        val length = bArr3.size
        // Bodies of 128 bytes or less are sent uncompressed whatever compressType says, and no
        // Content-Encoding header is set for them.
        if (UploadSettings.CompressType.GZIP == compressType && length > 128) {
            val byteArrayOutputStream = ByteArrayOutputStream(8192)
            val gzipOutputStream: OutputStream = GZIPOutputStream(byteArrayOutputStream)
            try {
                gzipOutputStream.write(bArr3)
            } catch (unused: Throwable) {
                gzipOutputStream.close()
                return null
            }
            gzipOutputStream.close()
            bArr3 = byteArrayOutputStream.toByteArray()
            str2 = "gzip"
        } else if (UploadSettings.CompressType.DEFLATER == compressType && length > 128) {
            val byteArrayOutputStream2 = ByteArrayOutputStream(8192)
            val deflater = Deflater()
            deflater.setInput(bArr3)
            deflater.finish()
            val bArr4 = ByteArray(8192)
            // deflate fills up to 8192 bytes per call, so the loop drains output until the
            // finished input has been fully compressed.
            while (!deflater.finished()) {
                val deflate = deflater.deflate(bArr4)
                byteArrayOutputStream2.write(bArr4, 0, deflate)
            }
            deflater.end()
            bArr3 = byteArrayOutputStream2.toByteArray()
            str2 = "deflate"
        }
        if (encrypt) {
            // When EncryptorUtil returns bytes, the URL gets "&tt_data=a" and an octet-stream
            // type; on null the bytes stay as they were and the request goes out as JSON, though
            // encrypted is still passed as true.
            var bArr2 = EncryptorUtil.encrypt(bArr3, bArr3.size)
            val url: String
            val mediaType: String
            if (bArr2 != null) {
                url = str + "&tt_data=a"
                mediaType = "application/octet-stream;tt-data=a"
            } else {
                bArr2 = bArr3
                mediaType = "application/json; charset=utf-8"
                url = str
            }
            return httpPost(url, bArr2, mediaType, str2, true, hashMap)
        }
        return httpPost(str, bArr3, "application/json; charset=utf-8", str2, false, hashMap)
    }

    /**
     * Posts bArr to str and returns status 200 with headers and body. A non-200 status throws
     * HttpStatusException carrying the code, and every failure closes streams and disconnects
     * before rethrowing.
     */
    public fun httpPost(str: String?, bArr: ByteArray?, mediaType: String?, contentEncoding: String?, encrypted: Boolean, hashMap: HashMap<String, String>?): HttpResponse {
        var httpURLConnection: HttpURLConnection? = null
        var inputStreamOpenStream: InputStream? = null
        try {
            val list: MutableList<Pair<String, String>?> = LinkedList()
            httpURLConnection = URL(str).openConnection() as HttpURLConnection
            com.bytedance.apm.common.utility.b.d(httpURLConnection)
            if (encrypted && !list.isEmpty()) {
                for (pair in list) {
                    if (pair == null) {
                        continue
                    }
                    httpURLConnection.setRequestProperty(pair.first, pair.second)
                }
            }
            httpURLConnection.setDoOutput(true)
            if (mediaType != null) {
                httpURLConnection.setRequestProperty("Content-Type", mediaType)
            }
            if (contentEncoding != null) {
                httpURLConnection.setRequestProperty("Content-Encoding", contentEncoding)
            }
            // Asks for gzip responses; the body reader below unzips only when the response's
            // Content-Encoding is gzip.
            httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
            httpURLConnection.setRequestProperty("Version-Code", "1")
            // Caller headers are applied after the fixed ones, so they can replace Content-Type,
            // Accept-Encoding or Version-Code; entries with an empty key or value are skipped.
            if (hashMap != null && !hashMap.isEmpty()) {
                val it2: Iterator<Map.Entry<String, String>> = hashMap.entries.iterator()
                while (it2.hasNext()) {
                    val next = it2.next()
                    val key: String? = next.key
                    val value: String? = next.value
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        httpURLConnection.setRequestProperty(key, value)
                    }
                }
            }
            httpURLConnection.setRequestMethod("POST")
            // An empty or null body opens no output stream, so the request is sent with no body.
            if (bArr != null && bArr.size > 0) {
                var dataOutputStream: DataOutputStream? = null
                try {
                    dataOutputStream = DataOutputStream(httpURLConnection.getOutputStream())
                    dataOutputStream.write(bArr)
                    dataOutputStream.flush()
                } finally {
                    closeQuietly(dataOutputStream)
                }
            }
            val responseCode = httpURLConnection.getResponseCode()
            if (responseCode != 200) {
                httpURLConnection.getResponseMessage()
                val httpError = com.bytedance.framwork.core.fg.HttpStatusException()
                httpError.statusCode = responseCode
                throw httpError
            }
            val inputStream: InputStream = httpURLConnection.getInputStream()
            val httpResponse: HttpResponse = try {
                val contentEncoding2 = httpURLConnection.getContentEncoding()
                // A missing or non-gzip Content-Encoding is read raw in 8192-byte chunks until
                // read returns -1; gzip bodies go through GZIPInputStream.
                val body: ByteArray = if (TextUtils.isEmpty(contentEncoding2) || !contentEncoding2.equals("gzip", ignoreCase = true)) {
                    val byteArrayOutputStream2 = ByteArrayOutputStream()
                    val bArr3 = ByteArray(8192)
                    while (true) {
                        val i2 = inputStream.read(bArr3)
                        if (-1 == i2) {
                            break
                        }
                        byteArrayOutputStream2.write(bArr3, 0, i2)
                    }
                    inputStream.close()
                    byteArrayOutputStream2.toByteArray()
                } else {
                    try {
                        val gzipInputStream = GZIPInputStream(inputStream)
                        inputStreamOpenStream = gzipInputStream
                        val byteArrayOutputStream = ByteArrayOutputStream()
                        val bArr2 = ByteArray(8192)
                        while (true) {
                            val i = gzipInputStream.read(bArr2)
                            if (-1 == i) {
                                break
                            }
                            byteArrayOutputStream.write(bArr2, 0, i)
                        }
                        gzipInputStream.close()
                        byteArrayOutputStream.toByteArray()
                    } finally {
                        closeQuietly(inputStreamOpenStream)
                    }
                }
                val headerFields = httpURLConnection.getHeaderFields()
                val hashMap2: MutableMap<String?, String?> = HashMap<String?, String?>()
                // Only the first value of each header is kept. HttpURLConnection reports the
                // status line under a null key, so the map's keys are nullable.
                for (str2 in headerFields.keys) {
                    val list2 = headerFields.get(str2)
                    if (list2 != null && !x_2.i(list2)) {
                        hashMap2.put(str2, list2.get(0))
                    }
                }
                val httpResponse2 = HttpResponse()
                httpResponse2.statusCode = responseCode
                httpResponse2.headers = hashMap2
                httpResponse2.body = body
                httpResponse2
            } catch (th: Throwable) {
                // Hands the raw stream to the outer catch so it is closed there before the
                // exception leaves this method.
                inputStreamOpenStream = inputStream
                throw th
            }
            closeQuietly(inputStream)
            try {
                httpURLConnection.disconnect()
            } catch (unused: Exception) {
            }
            return httpResponse
        } catch (th: Throwable) {
            closeQuietly(inputStreamOpenStream)
            if (httpURLConnection != null) {
                try {
                    httpURLConnection.disconnect()
                } catch (unused: Exception) {
                }
            }
            throw th
        }
    }

    /**
     * Swallows every Throwable thrown by close, not only IOException, and ignores null.
     */
    @JvmStatic
    public fun closeQuietly(closeable: Closeable?): Unit {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (unused: Throwable) {
            }
        }
    }

    public fun setFilePermissions(path: String?): Unit {
        // path, mode 0755, uid and gid left unchanged
        val args = arrayOf<Any?>(path, 493, -1, -1)
        try {
            // Calls the framework's FileUtils.setPermissions by reflection; a missing class or
            // method or a failed call is only logged under "JavaCalls".
            ReflectUtils.invoke(Class.forName("android.os.FileUtils"), "setPermissions", args)
        } catch (e: Exception) {
            Log.w("JavaCalls", "Meet exception when call Method 'setPermissions' in android.os.FileUtils", e)
        }
    }

    /**
     * Copies map into a "custom" JSON object on reportData; a null map adds nothing, and any
     * failure, including a null reportData, is ignored.
     */
    public fun reportCustomData(map: Map<String, Any?>?, reportData: ReportData?): Unit {
        try {
            val jSONObject = JSONObject()
            if (map != null) {
                for (str in map.keys) {
                    jSONObject.put(str, map.get(str))
                }
                reportData!!.put("custom", jSONObject)
            }
        } catch (ignored: Throwable) {
        }
    }

    /**
     * Returns [processor description, second-line value] from /proc/cpuinfo, each left "" when
     * reading fails with an IOException. Other errors close the readers and are rethrown.
     */
    public fun getCpuInfo(): Array<String> {
        val objArr: Array<String> = arrayOf("", "")
        var fileReader: FileReader? = null
        var bufferedReader: BufferedReader? = null
        try {
            fileReader = FileReader("/proc/cpuinfo")
            bufferedReader = BufferedReader(fileReader, 8192)
            // Joins the tokens from index 2 onward with a trailing space: "Processor : AArch64 rev
            // 4" becomes "AArch64 rev 4 ".
            val strSplit = bufferedReader.readLine().split(Regex("\\s+")).dropLastWhile { it.isEmpty() }
            for (i in 2 until strSplit.size) {
                objArr[0] = objArr[0] + strSplit[i] + " "
            }
            val strSplit2 = bufferedReader.readLine().split(Regex("\\s+")).dropLastWhile { it.isEmpty() }
            // Takes the third token of the second line; a shorter line or a missing line throws,
            // and the exception is rethrown after closing the readers.
            objArr[1] = objArr[1] + strSplit2[2]
        } catch (unused: IOException) {
        } catch (th: Throwable) {
            closeQuietly(bufferedReader)
            closeQuietly(fileReader)
            throw th
        }
        closeQuietly(bufferedReader)
        closeQuietly(fileReader)
        return objArr
    }

    /**
     * Swaps the two 16-character halves of a 32-character string, so applying it twice restores
     * the input; any other length gives null.
     */
    public fun rotateKeyHalves(s: String?): String? {
        return if (s != null && s.length == 32) {
            s.substring(16, 32) + s.substring(0, 16)
        } else {
            null
        }
    }

    // layout: one leading char, 32-char key with swapped halves, 16-char IV, Base64 ciphertext
    public fun decryptPayload(s: String?): String? {
        // Reverses encryptWithRandomKey: strings shorter than 49 characters (1 + 32 + 16) are
        // returned unchanged, the first character is not checked, and an empty ciphertext or any
        // decryption error gives null.
        return if (TextUtils.isEmpty(s) || s!!.length < 49) {
            s
        } else {
            val keyPart: String = s.substring(1, 33)
            val rotatedKey = rotateKeyHalves(keyPart)
            val iv = s.substring(33, 49)
            if (iv != null && rotatedKey != null) {
                val content = s.substring(49)
                if (!TextUtils.isEmpty(content)) {
                    try {
                        val decoded = Base64.decode(content, Base64.DEFAULT)
                        val secretKey = SecretKeySpec(rotatedKey.toByteArray(), "AES")
                        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
                            init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(iv.toByteArray()))
                        }
                        // Decodes the plaintext with the platform default charset, which is UTF-8
                        // on Android and matches the UTF-8 used when encrypting.
                        return String(cipher.doFinal(decoded))
                    } catch (e: Exception) {
                    }
                }
                null
            } else {
                s
            }
        }
    }

    /**
     * A null context or a thrown exception gives false; otherwise this is true only when an active
     * network reports it is connected.
     */
    public fun isNetworkConnected(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        return try {
            val activeNetworkInfo = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).getActiveNetworkInfo()
            activeNetworkInfo != null && activeNetworkInfo.isConnected()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Returns [total, available] external storage in MiB, or [0, 0] when storage is not mounted.
     */
    public fun getStorageSize(): LongArray {
        val sizes = LongArray(2)
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            val statFs = StatFs(Environment.getExternalStorageDirectory().getPath())
            val blockSize = statFs.getBlockSize().toLong()
            // Example: a 4096-byte block size and 1,000,000 blocks give 4,096,000,000 bytes, which
            // is 3906 MiB after the integer divisions.
            val totalMb = (statFs.getBlockCount().toLong() * blockSize) / 1024 / 1024
            val availableBlocks = (blockSize * statFs.getAvailableBlocks().toLong()) / 1024 / 1024
            sizes[0] = totalMb
            sizes[1] = availableBlocks
        }
        return sizes
    }

    /**
     * Builds a DataSpec for the byte range of rangedUri resolved against baseUrl, tagged with
     * flags.
     */
    public fun buildRequest(representation: Representation, baseUrl: String, rangedUri: RangedUri, flags: Int): DataSpec {
        val builder = DataSpec.Builder()
        builder.setUri(rangedUri.resolveUri(baseUrl))
        builder.setPosition(rangedUri.start)
        builder.setLength(rangedUri.length)
        val cacheKey = representation.getCacheKey()
        // Without an explicit cache key, the key is the range resolved against the first base URL
        // rather than baseUrl, so the key stays the same whichever base URL is used for the
        // download; baseUrls must then be non-empty.
        builder.setKey(if (cacheKey == null) rangedUri.resolveUri(representation.baseUrls.get(0).url).toString() else cacheKey)
        builder.setFlags(flags)
        return builder.build()
    }

    /**
     * Reports throwable as an ENSURE-type event unless UploadLimiter blocks source; a null
     * throwable does nothing, and any failure while reporting is only logged.
     */
    public fun reportException(source: Any?, throwable: Throwable?, message: String?, isCore: Boolean, map: Map<String, Any?>?, type: String?, tag: String?): Unit {
        try {
            if (UploadLimiter.isLimited(source)) {
                MessageHelper.logMessage("[reportException]upload limit all.")
                return
            }
            if (throwable != null) {
                val stackTrace = throwable.getStackTrace()
                // An empty stack trace throws here and lands in the outer catch, so such
                // throwables are not reported.
                val stackTraceElement = stackTrace.get(0)
                if (stackTraceElement == null) {
                    return
                }
                val stackString = h_2.b(throwable)
                if (TextUtils.isEmpty(stackString)) {
                    return
                }
                val reportData = ReportData.create(stackTraceElement, stackString, message, Thread.currentThread().getName(), isCore, type, tag)
                if (source != null) {
                    // Line info is added only when a source object is given; the custom map, crash
                    // enrichment and EventReporter follow in that order before dispatch.
                    reportData.put("exception_line_num", ExceptionInfo.lineInfo(source, throwable, stackTrace))
                }
                reportCustomData(map, reportData)
                CrashReporter.getInstance().enrichCrashInfo(CrashType.ENSURE, reportData)
                EventReporter.onReport(source, reportData)
                MessageHelper.logMessage("[reportException] " + message)
                ReportDispatcher.getInstance()
                val json = reportData.json
                ReportDispatcher.dispatch(json)
            }
        } catch (th2: Throwable) {
            MessageHelper.logThrowable(th2)
        }
    }

    /**
     * Returns [kernel release, Android release, model, display build]; the kernel entry stays
     * "null" when /proc/version cannot be read.
     */
    public fun getSystemVersionInfo(): Array<String> {
        val objArr: Array<String> = arrayOf("null", "null", "null", "null")
        var fileReader: FileReader? = null
        var bufferedReader: BufferedReader? = null
        try {
            fileReader = FileReader("/proc/version")
            bufferedReader = BufferedReader(fileReader, 8192)
            // In "Linux version <release> ...", the third whitespace-separated token is the
            // release string.
            objArr[0] = bufferedReader.readLine().split(Regex("\\s+")).dropLastWhile { it.isEmpty() }[2]
        } catch (unused: IOException) {
        } catch (th: Throwable) {
            closeQuietly(bufferedReader)
            closeQuietly(fileReader)
            throw th
        }
        closeQuietly(bufferedReader)
        closeQuietly(fileReader)
        objArr[1] = Build.VERSION.RELEASE
        objArr[2] = Build.MODEL
        objArr[3] = Build.DISPLAY
        return objArr
    }

    /**
     * Checks that the bytes at byteReader's position form a FLAC frame header matching streamInfo
     * and stores the frame's first sample number in chunk. byteReader is advanced past everything
     * it reads, including on early false returns.
     */
    public fun checkFlacFrame(byteReader: ParsableByteArray, streamInfo: FlacStreamMetadata, syncCode: Int, chunk: FlacFrameReader.SampleNumberHolder): Boolean {
        var startPos = byteReader.position
        val t = byteReader.readUnsignedInt()
        val marker = t ushr 16
        // The top 16 bits hold the 14-bit sync code, a reserved bit and the blocking-strategy bit,
        // so syncCode must already include the expected strategy bit.
        if (marker != syncCode.toLong()) {
            return false
        }
        // The lowest bit of the 16-bit marker is the blocking-strategy flag: 1 means the coded
        // number is a sample number, 0 means it is a frame number.
        val hasVariableBlockSize = (marker and 1L) == 1L
        val blockSizeCode = ((t shr 12) and 0xFL).toInt()
        val sampleRateCode = ((t shr 8) and 0xFL).toInt()
        val channelAssignment = ((t shr 4) and 0xFL).toInt()
        val sampleSizeCode = ((t shr 1) and 0x7L).toInt()
        val reservedBit = (t and 1L) == 1L

        // Codes 0 to 7 mean code + 1 independent channels, so code 1 needs a stereo stream; codes
        // 8 to 10 are stereo decorrelation modes and require exactly 2 channels, and 11 or more
        // fail.
        val channelCheck = if (channelAssignment <= 7) {
            channelAssignment == streamInfo.channels - 1
        } else {
            channelAssignment <= 10 && streamInfo.channels == 2
        }
        // Sample-size code 0 means "take it from STREAMINFO" and passes; the reserved bit must be
        // 0.
        if (!channelCheck ||
            (sampleSizeCode != 0 && sampleSizeCode != streamInfo.bitsPerSampleLookupKey) ||
            reservedBit) {
            return false
        }

        // A malformed UTF-8-style coded number throws NumberFormatException, which is treated as
        // "not a frame".
        val frameIndex = try {
            byteReader.readUtf8EncodedLong()
        } catch (e: NumberFormatException) {
            return false
        }
        // With fixed block sizes, frame 10 of a stream whose maximum block size is 4096 starts at
        // sample 40960.
        chunk.sampleNumber = if (hasVariableBlockSize) frameIndex else frameIndex * streamInfo.maxBlockSizeSamples

        // Runs after the coded number because codes 6 and 7 read their extra 8- or 16-bit size
        // from the bytes that follow it.
        val blockSize = decodeFlacBlockSize(blockSizeCode, byteReader)
        if (blockSize == -1 || blockSize > streamInfo.maxBlockSizeSamples) {
            return false
        }

        when {
            // Code 0 means the rate comes from STREAMINFO, so there is nothing to compare; codes 1
            // to 11 must equal the stream's lookup key.
            sampleRateCode == 0 -> {}
            sampleRateCode <= 11 -> if (sampleRateCode != streamInfo.sampleRateLookupKey) return false
            else -> {
                val decodedRate = when (sampleRateCode) {
                    // Code 12 stores kHz (44 gives 44000), 13 stores Hz, 14 stores tens of Hz
                    // (4410 gives 44100), and code 15 fails.
                    12 -> byteReader.readUnsignedByte() * 1000
                    13 -> byteReader.readUnsignedShort()
                    14 -> byteReader.readUnsignedShort() * 10
                    else -> return false
                }
                if (decodedRate != streamInfo.sampleRate) return false
            }
        }

        val expectedCrc = byteReader.readUnsignedByte()
        // After reading the CRC byte, endPos points at it, so the loop covers exactly the bytes
        // from the header start up to that byte.
        val endPos = byteReader.position - 1
        val data = byteReader.data
        // CRC-8 over the header bytes preceding the CRC byte
        var calculatedCrc = 0
        while (startPos < endPos) {
            calculatedCrc = Crc.crc8Table[calculatedCrc xor (data[startPos].toInt() and 0xff)]
            startPos++
        }

        return expectedCrc == calculatedCrc
    }

    /**
     * Throws an IllegalArgumentException with no message when expression is false.
     */
    public fun checkArgument(expression: Boolean): Unit {
        if (!expression) {
            throw IllegalArgumentException()
        }
    }

    /**
     * A null message becomes the text "null" through toString().
     */
    public fun checkArgumentMessage(expression: Boolean, message: String?): Unit {
        if (!expression) {
            throw IllegalArgumentException(message.toString())
        }
    }

    /**
     * Peeks, without consuming input, the first chunk header and the 4-byte form type, and accepts
     * RIFF or RF64 containers whose form type is WAVE.
     */
    @Throws(IOException::class)
    public fun isWavFile(input: ExtractorInput): Boolean {
        val byteReader = ParsableByteArray(8)
        val id = WavChunk.peek(input, byteReader).id
        return if (id == WavUtil.RIFF_FOURCC || id == WavUtil.RF64_FOURCC) {
            // Peeks the form type into the same 8-byte buffer and rewinds to position 0 so readInt
            // reads those 4 bytes.
            input.peekFully(byteReader.data, 0, 4)
            byteReader.setPosition(0)
            val identifier = byteReader.readInt()
            // A RIFF or RF64 file with another form type is logged and rejected.
            identifier == WavUtil.WAVE_FOURCC || run {
                com.google.android.exoplayer2.util.Log.e("WavHeaderReader", "Unsupported form type: $identifier")
                false
            }
        } else {
            false
        }
    }

    /**
     * Accepts indices from 0 to size - 1; a size of 0 rejects every index.
     */
    public fun checkIndex(index: Int, size: Int): Unit {
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException()
        }
    }

    /**
     * The !! throws a NullPointerException for null, unlike checkStateNotNull, which throws
     * IllegalStateException.
     */
    public fun requireNonNull(obj: Any?): Unit {
        obj!!.javaClass
    }
}
