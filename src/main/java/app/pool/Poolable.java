/*
 * Lets FactoryPool record whether an object is in its pool through the returned state's inPool
 * flag.
 */
package app.pool;

public interface Poolable {
    PoolState getPoolState();
}
