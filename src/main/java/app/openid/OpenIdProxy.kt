package app.openid

import android.os.IBinder

/**
 * Calls the open id service (OpenIdInterface) in another process through its binder.
 */
class OpenIdProxy : OpenIdInterface {
    @JvmField
    var remote: IBinder? = null

    override fun asBinder(): IBinder? = remote
}
