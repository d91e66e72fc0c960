package ipc.binder

import android.os.IBinder
import app.ipc.binder.DialogClickListener

/**
 * Calls the Lenovo ZUI identifier service (DialogClickListener) in another process through its binder.
 */
class BinderWrapper : DialogClickListener {
    lateinit var binder: IBinder

    override fun asBinder(): IBinder = binder
}
