package app.pool;

/**
 * Whether a pooled object currently sits in its pool.
 */
public final class PoolState {

	public volatile boolean inPool;
}
