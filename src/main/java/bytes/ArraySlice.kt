package bytes

/**
 * The part [offset, limit) of a byte array that backs a buffer.
 */
class ArraySlice(val array: ByteArray, val offset: Int, val limit: Int)
