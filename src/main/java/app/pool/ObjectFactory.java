/*
 * Supplies the new objects a FactoryPool builds when its pool is empty.
 */
package app.pool;

public interface ObjectFactory {

	Object create();
}
