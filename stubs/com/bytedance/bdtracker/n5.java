// Stand-in for the AppLog SDK's service-binding helper, written for this project.
package com.bytedance.bdtracker;

import android.os.IBinder;

public final class n5 {

    /** Reads a value from a bound service: first turns its binder into the service interface, then asks it. */
    public interface b {

        /** The service interface for a binder. */
        Object a(IBinder binder);

        /** The value read from the service interface given by {@link #a(IBinder)}. */
        Object a(Object service);
    }
}
