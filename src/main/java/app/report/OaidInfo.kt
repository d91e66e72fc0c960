package app.report

import org.json.JSONObject

/**
 * One stored OAID reading, as kept under "oaid" in the device-register preferences: the id, the
 * request id, whether ad tracking is limited, how long the query took, when it was made, how many
 * queries there have been and the version code of the vendor service. Unknown values are null.
 * source tells who built it (1 when read back by DeviceIdStore, 0 otherwise).
 */
class OaidInfo(
    @JvmField val id: String?,
    @JvmField val reqId: String?,
    @JvmField val isTrackLimited: Boolean?,
    @JvmField val takeMs: Long?,
    @JvmField val time: Long?,
    @JvmField val queryTimes: Int?,
    @JvmField val hwIdVersionCode: Long?,
    @JvmField val source: Int,
) {
    /** The stored form; null values are left out. */
    fun toMap(): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        id?.let { map["id"] = it }
        reqId?.let { map["req_id"] = it }
        isTrackLimited?.let { map["is_track_limited"] = it }
        takeMs?.let { map["take_ms"] = it }
        time?.let { map["time"] = it }
        queryTimes?.let { map["query_times"] = it }
        hwIdVersionCode?.let { map["hw_id_version_code"] = it }
        return map
    }

    fun toJson(): JSONObject = JSONObject(toMap() as Map<*, *>)
}
