/*
 * Joins strings and numbers through StringBuilder or string templates, logs the joined text, maps
 * a value linearly, indexes lists from the end and restores a Canvas save count. No method keeps
 * state between calls, so they may be called in any order. Helpers that take a caller's
 * StringBuilder append to it and leave it changed.
 */
package app.util

import android.content.Context
import android.graphics.Canvas
import android.util.Log

object CommonUtils {
    /**
     * Throws a [ClassCastException] for any non-null context.
     */
    fun rejectContext(context: Context?) {
        if (context != null) {
            throw ClassCastException()
        }
    }

    /**
     * A null b, c or d is appended as the text "null"; the joined message goes to Log.i under tag.
     */
    fun logConcat(a: String, b: String?, c: String?, d: String?, tag: String?) {
        Log.i(tag, StringBuilder(a).append(b).append(c).append(d).toString())
    }

    fun logWarn(p1: String, p2: Int, tag: String) {
        // Logs through ExoPlayer's Log wrapper at warning level, not android.util.Log; for example
        // ("retry ", 3) logs "retry 3".
        com.google.android.exoplayer2.util.Log.w(tag, StringBuilder(p1).append(p2).toString())
    }

    fun concatBuilder(a: String, b: String?): String {
        return StringBuilder(a).append(b).toString()
    }

    @JvmStatic
    fun concatThree(a: String?, b: String?, c: String?): String {
        // Kotlin's nullable plus turns a null part into "null", so (null, "a", "b") gives
        // "nullab".
        return a + b + c
    }

    fun scaleOffset(v: Double, in1Min: Double, scale: Double, offset: Double): Double {
        // Example: v = 5, in1Min = 2, scale = 3, offset = 1 gives 1 + (5 - 2) * 3 = 10.
        return offset + (v - in1Min) * scale
    }

    fun scaleOffsetFloat(v: Float, in1Min: Float, scale: Float, offset: Float): Float {
        return offset + (v - in1Min) * scale
    }

    fun getFromEnd(list: ArrayList<*>, i: Int): Any? {
        // i counts back from the end, so i = 1 returns the last element; i = 0, or i greater than
        // the size, throws IndexOutOfBoundsException.
        return list[list.size - i]
    }

    fun getFromListEnd(list: List<*>, i: Int): Any? {
        return list[list.size - i]
    }

    fun appendHex(value: Int, builder: StringBuilder): String {
        // The hex digits are appended to the caller's builder, which stays changed after the call;
        // 255 adds "ff".
        builder.append(Integer.toHexString(value))
        return builder.toString()
    }

    @JvmStatic
    fun concatInt(a: String, b: Int): String {
        return StringBuilder(a).append(b).toString()
    }

    /**
     * Drops [endIndex] characters from the start and [beginIndex] characters from the end.
     */
    fun trimSuffix(s: String, beginIndex: Int, endIndex: Int): String {
        // Example: s = "abcdef", beginIndex 1 and endIndex 2 give substring(2, 5), which is "cde".
        return s.substring(endIndex, s.length - beginIndex)
    }

    fun concatIntSuffix(a: String, b: Int, c: String?): String {
        return StringBuilder(a).append(b).append(c).toString()
    }

    fun concatIntPair(a: String, b: Int, c: String?, d: Int): String {
        return StringBuilder(a).append(b).append(c).append(d).toString()
    }

    fun concatPlain(a: String?, b: String?): String {
        return a + b
    }

    fun concatThreeBuilder(a: String, b: String?, c: String?): String {
        return StringBuilder(a).append(b).append(c).toString()
    }

    fun concatFive(a: String, b: String?, c: String?, d: String?, e: String?): String {
        return StringBuilder(a).append(b).append(c).append(d).append(e).toString()
    }

    fun appendFloat(builder: StringBuilder, p1: Float, tag: String?): String {
        // Appends to the passed builder before taking a snapshot, so the builder keeps this text
        // for any later appends.
        builder.append(p1)
        builder.append(tag)
        return builder.toString()
    }

    fun appendIntChar(builder: StringBuilder, p1: Int, tag: Char): String {
        builder.append(p1)
        builder.append(tag)
        return builder.toString()
    }

    fun appendIntString(builder: StringBuilder, p1: Int, p2: String?): String {
        builder.append(p1)
        builder.append(p2)
        return builder.toString()
    }

    fun appendLongString(builder: StringBuilder, p1: Long, p2: String?): String {
        builder.append(p1)
        builder.append(p2)
        return builder.toString()
    }

    @JvmStatic
    fun appendTwoStrings(builder: StringBuilder, a: String?, b: String?): String {
        builder.append(a)
        builder.append(b)
        return builder.toString()
    }

    @JvmStatic
    fun newBuilder(seed: String?): StringBuilder {
        // A null seed appends the text "null", so the returned builder is never empty.
        return StringBuilder().append(seed)
    }

    fun builderWithInt(a: String, b: Int, c: String?): StringBuilder {
        return StringBuilder(a).append(b).append(c)
    }

    fun builderWithLong(a: String, b: Long, c: String?): StringBuilder {
        return StringBuilder(a).append(b).append(c)
    }

    @JvmStatic
    fun newBuilderPair(a: String?, b: String?): StringBuilder {
        return StringBuilder().append(a).append(b)
    }

    fun builderThree(a: String, b: String?, c: String?): StringBuilder {
        return StringBuilder(a).append(b).append(c)
    }

    fun builderFive(a: String, b: String?, c: String?, d: String?, e: String?): StringBuilder {
        return StringBuilder(a).append(b).append(c).append(d).append(e)
    }

    fun restoreCanvas(first: Int, canvas: Canvas, saveCount: Int, last: Int) {
        canvas.restoreToCount(saveCount)
    }

}
