package app.callback

import android.os.IBinder
import android.os.RemoteException

/**
 * Reads a value from a bound service: asInterface wraps the service's binder (null for a null
 * binder) and transactRequest calls the service through the wrapper.
 */
interface ServiceCallback {
    fun asInterface(service: IBinder?): Any?

    @Throws(RemoteException::class)
    fun transactRequest(binder: Any?): Any?
}
