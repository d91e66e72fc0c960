package app.report

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import app.callback.ServiceCallback
import java.util.concurrent.CountDownLatch

/**
 * Waits for one service binder: binder is set and the latch released when the service connects.
 * parser is the reader the binder is meant for.
 */
class ServiceBinderConnection(
    private val latch: CountDownLatch,
    @JvmField val parser: ServiceCallback,
) : ServiceConnection {

    @Volatile
    @JvmField
    var binder: IBinder? = null

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        binder = service
        latch.countDown()
    }

    override fun onServiceDisconnected(name: ComponentName?) {
    }
}
