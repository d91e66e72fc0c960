/*
 * Resetter that empties a List; any other object fails the cast with a ClassCastException.
 */
package app.pool;

import java.util.List;

public final class ListClearer implements Resettable {

	@Override
	public final void reset(Object obj) {
		((List<?>) obj).clear();
	}
}
