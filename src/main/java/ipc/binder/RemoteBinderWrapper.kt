package ipc.binder

import android.os.IBinder
import app.ipc.binder.AsusInterface

/**
 * Calls the Asus identifier service (AsusInterface) in another process through its binder.
 */
class RemoteBinderWrapper : AsusInterface {
    lateinit var binder: IBinder

    override fun asBinder(): IBinder = binder
}
