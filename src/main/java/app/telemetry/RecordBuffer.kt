package app.telemetry

/**
 * Keeps the last capacity records, dropping the oldest when full. step is how many records are
 * dropped at a time.
 */
class RecordBuffer(private val capacity: Int, private val step: Int) {
    private val records = ArrayDeque<Any?>()

    @Synchronized
    fun add(record: Any?) {
        if (records.size >= capacity) {
            repeat(minOf(step, records.size)) { records.removeFirst() }
        }
        records.addLast(record)
    }

    /** The records kept now, oldest first. */
    @Synchronized
    fun snapshot(): ArrayList<Any?> = ArrayList(records)
}
