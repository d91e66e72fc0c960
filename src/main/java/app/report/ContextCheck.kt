package app.report

import android.content.Context

/**
 * A check made against a Context, chosen by kind. Kind 2 tells whether Huawei Mobile Services
 * (com.huawei.hwid), which holds the HMS OAID service, is installed.
 */
class ContextCheck(@JvmField val kind: Int) {

    fun check(context: Context): Any {
        return try {
            context.packageManager.getPackageInfo("com.huawei.hwid", 0) != null
        } catch (e: Exception) {
            false
        }
    }
}
