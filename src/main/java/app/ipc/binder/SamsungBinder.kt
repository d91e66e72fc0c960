package app.ipc.binder

import android.os.IBinder

/**
 * Calls the Samsung identifier service (SamsungInterface) in another process through its binder.
 */
class SamsungBinder : SamsungInterface {
    lateinit var binder: IBinder

    override fun asBinder(): IBinder = binder
}
