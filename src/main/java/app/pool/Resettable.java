/*
 * Returns a released object to a reusable state before FactoryPool hands it to its pool.
 */
package app.pool;

public interface Resettable {

	void reset(Object obj);
}
