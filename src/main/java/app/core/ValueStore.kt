package app.core

/**
 * A fixed number of int slots, each starting at the same value.
 */
class ValueStore(size: Int, initial: Int) {
    @JvmField
    val values = IntArray(size) { initial }
}
