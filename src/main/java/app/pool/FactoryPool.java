/*
 * Pool that builds objects on demand and resets them on release, wrapping a synchronized androidx
 * pool. Acquire takes a pooled instance or builds one from the factory. Poolable objects are
 * marked out of the pool when acquired and back in when released.
 */
package app.pool;

import android.util.Log;

import androidx.core.util.Pools;

public final class FactoryPool implements Pools.Pool {

	public final Pools.Pool pool;
	public final ObjectFactory factory;
	public final Resettable resetter;

	public FactoryPool(Pools.SynchronizedPool pool, ObjectFactory factory, Resettable resetter) {
		this.pool = pool;
		this.factory = factory;
		this.resetter = resetter;
	}

	@Override
	public final Object acquire() {
		Object obj = pool.acquire();
		if (obj == null) {
			obj = factory.create();
			if (Log.isLoggable("FactoryPools", Log.VERBOSE)) Log.v("FactoryPools", "Created new " + obj.getClass());
		}

		if (obj instanceof Poolable) ((Poolable) obj).getPoolState().inPool = false;
		return obj;
	}

	@Override
	public final boolean release(Object instance) {
		if (instance instanceof Poolable) ((Poolable) instance).getPoolState().inPool = true;
		// The reset runs before the pool takes the instance, so it happens even when the pool is
		// full and release returns false.
		resetter.reset(instance);
		return pool.release(instance);
	}
}
