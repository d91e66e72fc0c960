/*
 * Pool factory that returns a new, empty ArrayList on each call.
 */
package app.pool;

import java.util.ArrayList;

public final class ArrayListFactory implements ObjectFactory {

	@Override
	public final Object create() {
		return new ArrayList<>();
	}
}
