package app.openid

import android.os.IInterface

/**
 * The OPPO/HeyTap open id service ("com.heytap.openid.IOpenID"): transaction 1 gives an id.
 */
interface OpenIdInterface : IInterface
