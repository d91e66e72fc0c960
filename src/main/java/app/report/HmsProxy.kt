package app.report

import android.os.IBinder

/**
 * Calls the HMS open device identifier service (HmsInterface) in another process through its binder.
 */
class HmsProxy : HmsInterface {
    lateinit var binder: IBinder

    override fun asBinder(): IBinder = binder
}
