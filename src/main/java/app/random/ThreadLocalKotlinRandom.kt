package app.random

import java.util.concurrent.ThreadLocalRandom

/**
 * Each call asks ThreadLocalRandom.current() for the calling thread's generator, so one instance
 * can be shared across threads without sharing generator state.
 */
class ThreadLocalKotlinRandom : kotlin.random.Random() {
    /**
     * Returns a random number ranged [from, until) for [ThreadLocalRandom].
     *
     * @param from the lower bound.
     * @param until the upper bound.
     * @return a random number ranged [from, until).
     */
    override fun nextInt(from: Int, until: Int): Int {
        // nextInt throws IllegalArgumentException unless from is below until.
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    /**
     * Returns a random number ranged [from, until) for [ThreadLocalRandom].
     *
     * @param from the lower bound.
     * @param until the upper bound.
     * @return a random number ranged [from, until).
     */
    override fun nextLong(from: Long, until: Long): Long {
        return ThreadLocalRandom.current().nextLong(from, until)
    }

    /**
     * Returns the [ThreadLocalRandom] of the current thread.
     *
     * @return the current thread's [ThreadLocalRandom].
     */
    val impl: java.util.Random
        get() = ThreadLocalRandom.current()

    /** The upper [bitCount] bits of the current thread's next int; 0 bits give 0. */
    override fun nextBits(bitCount: Int): Int {
        return impl.nextInt().ushr(32 - bitCount) and (-bitCount shr 31)
    }
}
