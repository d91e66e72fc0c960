package app.report

import android.os.IBinder

/**
 * Calls the HMS open device identifier service (JsHost) in another process through its binder.
 */
class BridgeHandler : JsHost {
    lateinit var binder: IBinder

    override fun asBinder(): IBinder = binder
}
