/*
 * Reads cached device identifiers from SharedPreferences: expiring JSON entries, a stored OAID
 * record and a device id. The constructor mode chooses which preferences file backs every read.
 * The no-argument constructor leaves prefs null, so readValidCache then returns null, while
 * loadOaidInfo and getDeviceId need prefs assigned first.
 */
package app.device

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import app.report.OaidInfo
import com.bytedance.applog.log.i_2
import com.bytedance.sdk.openadsdk.api.plugin.ud_2
import org.json.JSONObject

class DeviceIdStore {
    var prefs: SharedPreferences? = null

    constructor(context: Context, mode: Int) {
        // 2 使用 npth 存储，其余使用 oaid 存储
        if (mode != 2) {
            prefs = PreferencesHelper.getPreferences(context, "device_register_oaid_refine")
            return
        }
        prefs = ud_2.ud(context,"npth", 0)
    }

    constructor()

    /**
     * 读取缓存
     */
    fun readValidCache(cacheKey: String): String? {
        try {
            val json = prefs?.getString(cacheKey, null) ?: return null
            val jsonObj = JSONObject(json)
            val expire =  jsonObj.optLong("expire_ts")
            // An expire_ts of -1 never expires. A missing or non-positive value, or a time already
            // passed, removes the entry and returns null: expire_ts 0 removes it, while -1 returns
            // data.
            if (expire != -1L && (expire <= 0 || System.currentTimeMillis() >= expire)) {
                prefs?.edit()?.remove(cacheKey)?.apply()
            } else {
                return jsonObj.optString("data")
            }
        } catch (ignored: Throwable) {
        }
        return null
    }

    /**
     * 加载oaid
     */
    fun loadOaidInfo(): OaidInfo? {
        var info: OaidInfo? = null
        val cache: String? = prefs!!.getString("oaid", "")
        // An empty or missing "oaid" value yields null, and malformed JSON is logged and also
        // yields null.
        if (!TextUtils.isEmpty(cache)) {
            try {
                val json = JSONObject(cache)
                // Optional fields stay null when their key is absent rather than taking the -1
                // default.
                info = OaidInfo(
                    json.optString("id", null),
                    json.optString("req_id", null),
                    if (json.has("is_track_limited")) json.optBoolean("is_track_limited") else null,
                    if (json.has("take_ms")) json.optLong("take_ms", -1) else null,
                    if (json.has("time")) json.optLong("time", -1) else null,
                    if (json.has("query_times")) json.optInt("query_times", -1) else null,
                    if (json.has("hw_id_version_code")) json.optLong("hw_id_version_code", -1) else null,
                    1,
                )
            } catch (e: Throwable) {
                (i_2.i() as i_2).e(1, "Create model failed", e)
            }
        }
        return info
    }

    /**
     * 获得设备 id
     */
    fun getDeviceId(): String? {
        var deviceId: String? = (com.bytedance.i.ud.e_2.c.b_3 as com.bytedance.i.ud.c).ud()
        // A null, empty or "0" id from the first source falls back to the stored device_id, which
        // itself defaults to "0".
        if(TextUtils.isEmpty(deviceId) || "0" == deviceId){
            deviceId = prefs!!.getString("device_id", "0")
        }
        return deviceId
    }
}
