package ipc.binder

import android.os.IBinder
import app.ipc.binder.ZuiInterface

/**
 * Calls the Lenovo ZUI identifier service (ZuiInterface) in another process through its binder.
 */
class BinderWrapper : ZuiInterface {
    lateinit var binder: IBinder

    override fun asBinder(): IBinder = binder
}
