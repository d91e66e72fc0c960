package app.random

import java.util.concurrent.ThreadLocalRandom

/**
 * Each call asks ThreadLocalRandom.current() for the calling thread's generator, so one instance
 * can be shared across threads without sharing generator state.
 */
class ThreadLocalKotlinRandom : kotlin.random.a_2() {
    /**
     * Returns a random number ranged [from, until) for [ThreadLocalRandom].
     *
     * @param from the lower bound.
     * @param until the upper bound.
     * @return a random number ranged [from, until).
     */
    override fun e(from: Int, until: Int): Int {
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
    override fun g(from: Long, until: Long): Long {
        return ThreadLocalRandom.current().nextLong(from, until)
    }

    /**
     * Returns the [ThreadLocalRandom] of the current thread.
     *
     * @return the current thread's [ThreadLocalRandom].
     */
    override fun h(): java.util.Random {
        return ThreadLocalRandom.current()
    }
}
