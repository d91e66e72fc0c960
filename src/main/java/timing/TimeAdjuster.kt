/*
 * Maps one long time value to an adjusted long value.
 */
package timing

interface TimeAdjuster {
    fun adjustTime(value: Long): Long
}
