/*
 * Checks PoolFactory and FactoryPool. An acquire returns a released object or makes a new one
 * through the factory, and Poolable objects report whether they sit in the pool. The resetter runs
 * on each released object, even one a full pool refuses.
 */
package app.pool

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Taking objects from a pool and giving them back. */
@RunWith(RobolectricTestRunner::class)
class PoolFactoryTest {

    private class Item : Poolable {
        private val state = PoolState()
        override fun getPoolState() = state
    }

    @Test
    fun aReleasedObjectIsTakenAgainAndAMissMakesANewOne() {
        var created = 0
        // Capacity is 1; created counts factory calls, so it shows when acquire had to make a new
        // Item.
        val pool = PoolFactory.createPool(1, ObjectFactory { created++; Item() })

        val first = pool.acquire() as Item
        assertEquals(1, created)
        assertFalse(first.poolState.inPool)

        assertTrue(pool.release(first))
        assertTrue(first.poolState.inPool)
        assertSame(first, pool.acquire())
        assertFalse(first.poolState.inPool)
        assertEquals(1, created)

        // The pool is empty again after the earlier acquire, so this one calls the factory and
        // created reaches 2.
        assertNotSame(first, pool.acquire())
        assertEquals(2, created)
    }

    @Test
    fun aFullPoolRefusesTheObjectAfterResettingIt() {
        val resets = mutableListOf<Any>()
        // The pool holds one object, and the resetter records every object passed to release, in
        // order.
        val pool = FactoryPool(androidx.core.util.Pools.SynchronizedPool<Any>(1), ArrayListFactory()) { resets.add(it!!) }
        val kept = pool.acquire()!!
        val extra = pool.acquire()!!
        assertTrue(pool.release(kept))
        // The pool already holds kept, so release returns false for extra. resets still lists both
        // objects, so the resetter also ran on the refused one.
        assertFalse(pool.release(extra))
        assertEquals(2, resets.size)
        assertSame(kept, resets[0])
        assertSame(extra, resets[1])

        val list = arrayListOf("a")
        ListClearer().reset(list)
        assertTrue(list.isEmpty())
    }
}
