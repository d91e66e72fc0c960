/*
 * Builds FactoryPools with a synchronized pool of the given capacity. Every pool it creates shares
 * one static resetter.
 */
package app.pool;

import androidx.core.util.Pools;

import app.media.MediaDeviceHelper;

public abstract class PoolFactory {

	public static final MediaDeviceHelper resetter = new MediaDeviceHelper();

	public static FactoryPool createPool(int maxPoolSize, ObjectFactory factory) {
		return new FactoryPool(new Pools.SynchronizedPool(maxPoolSize), factory, resetter);
	}
}
