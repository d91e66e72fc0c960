/*
 * Top-level helpers for an Android app: recursive directory sizing, reads and writes on one
 * private preferences file, Wi-Fi detection, Base64-plus-AES decryption, cached process-name and
 * HarmonyOS lookups, hex encoding, duration conversion and small CoroutineContext utilities.
 * getProcessName and isHarmonyOs each compute once, store the answer in a top-level var and read
 * it back on later calls. handleCoroutineException sends an uncaught coroutine error to the
 * context's handler, else to ExceptionFallback.
 */
package app.common

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.net.ConnectivityManager
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.util.Base64
import app.async.ResultAwaiter
import app.coroutine.ExceptionFallback
import com.bytedance.apm.common.utility.reflect.ReflectException
import com.bytedance.applog.log.i_2
import com.example.mhua360.App
import com.google.common.util.concurrent.AbstractFuture
import com.google.common.util.concurrent.FutureListener
import com.google.common.util.concurrent.FutureWaiter
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.Collections
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Sums the lengths of all regular files under a directory by depth-first recursion, and directory
 * entries add nothing themselves. listFiles returns null for a plain file or an unreadable
 * directory, so both give 0. For example, a 10-byte file plus a subfolder holding a 5-byte file
 * gives 15.
 */
fun getDirSize(file: File): Long {
    val files = file.listFiles() ?: return 0
    var size: Long = 0
    for (f in files) {
        size += if (f.isDirectory) {
            getDirSize(f) //文件夹递归调用
        } else {
            f.length() //文件取长度
        }
    }
    return size
}

/**
 * These three helpers share the private preferences file manhua360, so a key written by
 * putPrefBoolean is read back here.
 */
fun getPrefBoolean(context: ContextWrapper, key: String, defaultValue: Boolean): Boolean {
    val settings = context.getSharedPreferences("manhua360", Context.MODE_PRIVATE)
    return settings.getBoolean(key, defaultValue)
}

fun putPrefBoolean(context: App, key: String, value: Boolean) {
    val settings = context.getSharedPreferences("manhua360", Context.MODE_PRIVATE)
    val editor = settings.edit()
    editor.putBoolean(key, value)
    // commit writes synchronously on the calling thread, and its Boolean result is ignored.
    editor.commit()
}

fun putPrefString(context: App, key: String, value: String) {
    val settings = context.getSharedPreferences("manhua360", Context.MODE_PRIVATE)
    val editor = settings.edit()
    editor.putString(key, value)
    editor.commit()
}

fun isWifiConnected(context: Context?): Boolean {
    try {
        // A null context gives null, and casting null to the non-null ConnectivityManager throws,
        // which the catch turns into false.
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = manager!!.activeNetworkInfo
        //判断网络是否连接到wifi
        return networkInfo != null && networkInfo.isAvailable && ConnectivityManager.TYPE_WIFI == networkInfo.type
    } catch (e: Exception) {
        return false
    }
}

/**
 * Decodes Base64 text and decrypts it with AES/ECB/PKCS5Padding, using the key string's UTF-8
 * bytes directly as the key. Null or empty input returns null at once. A null key, a key that is
 * not 16, 24 or 32 bytes, bad Base64 or bad padding all throw inside the try and also return null.
 */
fun decryptAes(str: String?, key: String?): String? {
    if (TextUtils.isEmpty(str)) {
        return null
    }
    try {
        val dataBytes = Base64.decode(str, Base64.DEFAULT)
        val skeySpec = SecretKeySpec(key!!.toByteArray(), "AES")
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, skeySpec)
        val decryptData = cipher.doFinal(dataBytes)
        return String(decryptData)
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
}

/**
 * Tries three sources in turn and stops at the first non-empty name: Application.getProcessName on
 * Android P and later, then a reflective currentProcessName call on ActivityThread, then
 * /proc/<pid>/cmdline. Because an empty cache counts as unknown, a lookup that failed is retried
 * on every call.
 */
fun getProcessName(): String? {
    if (!TextUtils.isEmpty(cachedProcessName)) {
        return cachedProcessName
    }
    cachedProcessName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        try {
            Application.getProcessName()
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            null
        }
    } else {
        null
    }
    if (!TextUtils.isEmpty(cachedProcessName)) {
        return cachedProcessName
    }
    cachedProcessName = try {
        val c = try {
            Class.forName("android.app.ActivityThread")
        } catch (e: Exception) {
            // A failed class lookup is rethrown so the outer catch yields null and the /proc
            // fallback runs.
            throw ReflectException(e)
        }
        com.bytedance.apm.common.utility.reflect.a_2(c).call("currentProcessName").a_4 as String?
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
        null
    }
    if (!TextUtils.isEmpty(cachedProcessName)) {
        return cachedProcessName
    }
    var reader: BufferedReader? = null
    try {
        // ISO-8859-1 maps each byte to exactly one char, so the name is rebuilt byte for byte.
        reader =
            BufferedReader(
                InputStreamReader(
                    FileInputStream("/proc/" + Process.myPid() + "/cmdline"),
                    "iso-8859-1"
                )
            )
        var c = 0
        var processName = ""
        // cmdline ends the name with a NUL byte, so reading stops at the first 0 or at end of
        // stream (-1).
        while (reader.read().also { c = it } > 0) {
            processName += c.toChar()
        }
        cachedProcessName = processName
    } catch (throwable: Throwable) {
        cachedProcessName = null
    } finally {
        try {
            reader?.close()
        } catch (exception: IOException) {
        }
    }
    return cachedProcessName
}

/**
 * Tri-state cache for isHarmonyOs: -1 means not yet checked, 1 means present, 0 means absent.
 */
var harmonyCheckState = -1
var cachedProcessName: String? = null

fun isHarmonyOs(): Boolean {
    if (harmonyCheckState != -1)
        return harmonyCheckState == 1
    try {
        // Any Throwable from loading this class, including class-not-found, caches 0.
        Class.forName("ohos.utils.system.SystemCapability")
        harmonyCheckState = 1
    } catch (t: Throwable) {
        harmonyCheckState = 0
    }
    return harmonyCheckState == 1
}

val HEX_DIGITS = charArrayOf(
    '0', '1', '2', '3', '4', '5', '6', '7',
    '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
)

/**
 * Writes each byte as two lowercase hex digits, high nibble first. The masks drop the
 * sign-extended bits: byte -1 gives (0xF0 and -1) shr 4 = 15 and 0x0F and -1 = 15, so "ff", and
 * byte 0x1A gives "1a". An empty array gives an empty string.
 */
fun bytesToHex(bytes: ByteArray?): String? {
    if (bytes == null) {
        (i_2.i() as i_2).k(
            0, Collections.singletonList(
                "DigestUtils"
            ), "bytes is null"
        )
        return null
    }
    val n = bytes.size
    val v = CharArray(n * 2)
    var j = 0
    for (i in 0 until n) {
        val x: Int = bytes[i].toInt()
        v[j++] = HEX_DIGITS[(0xF0 and x) shr 4]
        v[j++] = HEX_DIGITS[0x0F and x]
    }
    return String(v, 0, v.size)
}

/**
 * Converts through java.util.concurrent.TimeUnit, so narrowing truncates and overflow clamps to
 * Long.MIN_VALUE or Long.MAX_VALUE. For example, 1500 milliseconds to seconds gives 1.
 */
fun convertDuration(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
    return targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
}

fun convertDurationUnits(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
    return targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
}

/**
 * A range is empty only when start is greater than end, so 5..3 is empty while 3..3 holds one
 * value.
 */
fun <T : Comparable<T>> isEmptyRange(range: ClosedRange<T>): Boolean {
    return range.start.compareTo(range.endInclusive) > 0
}

/**
 * These three treat a single Element as a whole context. get returns it only on a key match. minus
 * returns EmptyCoroutineContext on a match and the element otherwise. plus defers to Element.plus.
 */
fun getContextElement(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
    return if (element.key == key) element else null
}

fun minusContextKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext {
    return if (element.key == key) EmptyCoroutineContext else element
}

fun plusContext(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext {
    return element.plus(context)
}

fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
    var error = exception
    try {
        val handler = context.get(CoroutineExceptionHandler)
        if (handler != null) {
            handler.handleException(context, error) // let the context-specific handler do its job
            return
        }
    } catch (handlerException: Throwable) {
        // If the handler threw something new, it becomes the cause of a wrapper that carries the
        // original error as suppressed, so neither is lost. If it rethrew the same instance, that
        // instance goes to the fallback as is.
        if (error !== handlerException) {
            val wrapped = RuntimeException("Exception while trying to handle coroutine exception", handlerException)
            wrapped.addSuppressed(error)
            error = wrapped
        }
        ExceptionFallback.handle(context, error)
        return
    }
    ExceptionFallback.handle(context, error)
}

/**
 * Abstract hooks for subclasses, each taking an expected and an update value for an
 * AbstractFuture's listeners, value or waiters, plus setters for a waiter's next link and thread
 * and a suspending awaitResult.
 */
abstract class AppUtils : ResultAwaiter {
    abstract fun casListeners(future: AbstractFuture<*>?, expect: FutureListener?, update: FutureListener?): Boolean

    abstract fun casValue(future: AbstractFuture<*>?, expect: Any?, update: Any?): Boolean

    abstract fun casWaiters(future: AbstractFuture<*>?, expect: FutureWaiter?, update: FutureWaiter?): Boolean

    abstract fun putNext(waiter: FutureWaiter?, next: FutureWaiter?)

    abstract fun putThread(waiter: FutureWaiter?, thread: Thread?)

    abstract suspend fun awaitResult(): Any?
}
