package app.device

import android.content.Context
import app.report.OaidResult

/**
 * A source of the device's OAID. supportsFeature tells whether the device can have one from this
 * source; queryOaid reads it, or gives null.
 */
interface DeviceInfoProvider {
    fun supportsFeature(context: Context?): Boolean

    fun queryOaid(context: Context): OaidResult?
}
