package sequence

/**
 * Steps through values; the reads give the current one and throw NoSuchElementException when there
 * is none.
 */
interface ValueIterator {
    /** Moves to the next value; false when there is none. */
    fun next(): Boolean

    fun readLong(): Long

    fun readLongValue(): Long
}
