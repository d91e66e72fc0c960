/*
 * Checks ThreadLocalKotlinRandom. Bounded ints and longs include the lower bound and exclude the
 * upper one. nextBits(n) stays within n bits and returns 0 for 0, and nextDouble lies in [0, 1).
 * An empty or inverted range throws, and impl is the calling thread's ThreadLocalRandom.
 */
package app.random

import java.util.concurrent.ThreadLocalRandom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The random source: numbers in range from the calling thread's generator. */
@RunWith(RobolectricTestRunner::class)
class ThreadLocalKotlinRandomTest {
    private val random = ThreadLocalKotlinRandom()

    @Test
    fun numbersStayInRangeAndComeFromTheCallingThreadsGenerator() {
        // 2000 draws over three values make a missing value vanishingly unlikely. 13 never
        // appears, so until is exclusive.
        val ints = List(2000) { random.nextInt(10, 13) }
        assertEquals(setOf(10, 11, 12), ints.toSet())
        assertTrue(List(500) { random.nextLong(-5L, 5L) }.all { it in -5L..4L })
        assertTrue(List(500) { random.nextBits(3) }.all { it in 0..7 })
        assertEquals(0, random.nextBits(0))
        assertTrue(List(500) { random.nextDouble() }.all { it >= 0.0 && it < 1.0 })

        // assertSame shows impl is the current thread's generator instance, not a generator of its
        // own.
        assertSame(ThreadLocalRandom.current(), random.impl)
    }

    @Test
    fun anEmptyRangeIsRefused() {
        // Both from == until and from > until throw IllegalArgumentException rather than returning
        // a value.
        assertThrows(IllegalArgumentException::class.java) { random.nextInt(5, 5) }
        assertThrows(IllegalArgumentException::class.java) { random.nextLong(7L, 3L) }
    }
}
