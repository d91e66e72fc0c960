package app.binder

import android.os.IBinder

/**
 * Calls the MSA identifier service (MsaInterface) in another process through its binder.
 */
class MsaProxy : MsaInterface {
    lateinit var binder: IBinder

    override fun asBinder(): IBinder = binder
}
