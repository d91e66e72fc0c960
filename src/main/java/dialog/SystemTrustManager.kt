package dialog

import app.media.MediaDeviceHelper
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/**
 * The trust manager of the app's HTTPS requests: it checks certificate chains with the system's
 * default trust manager.
 */
class SystemTrustManager : X509TrustManager {
    private val system: X509TrustManager = MediaDeviceHelper.getDefaultTrustManager()!!

    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) =
        system.checkClientTrusted(chain, authType)

    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) =
        system.checkServerTrusted(chain, authType)

    override fun getAcceptedIssuers(): Array<X509Certificate> = system.acceptedIssuers
}
