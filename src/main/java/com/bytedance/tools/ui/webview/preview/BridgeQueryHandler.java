/*
 * Serves several bridge requests of the preview tool from one class, with the type fixed at
 * construction picking the operation in handle. Type 0 reports device, SDK, privacy, live and
 * permission settings; 1 lists the stored rit ids; 2 returns one rit's configuration and saved
 * preview options; 3 clears those options; any other type opens the preview detail screen. Stored
 * rit data comes from the setting_rit table through ToolsUtils, and the configuration comes from
 * the QueryConfig in x_2.e. Results are JSONObjects, and some branches return null to mean no
 * data.
 */
package com.bytedance.tools.ui.webview.preview;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.text.TextUtils;

import com.bytedance.sdk.jsb.core.BridgeMethod;
import com.bytedance.sdk.component.widget.recycler.a_2;
import com.bytedance.tools.feedback.FeedbackManager;
import com.bytedance.tools.ui.webview.ToolsAdPreviewDetailActivity;
import com.bytedance.tools.ui.webview.config.QueryConfig;
import com.bytedance.tools.util.ConfigMapLoader;
import com.bytedance.tools.util.RitListUtil;
import com.bytedance.tools.util.ToolsUtils;

import java.util.ArrayList;
import java.util.HashMap;

import codec.Codec;
import kotlinx.coroutines.x_2;
import live.LiveUtils;
import model.ConfigItem;
import model.RitInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import jsb.CallContext;

public final class BridgeQueryHandler extends BridgeMethod {
    public final int type;

    /**
     * Used by every type; the default type also casts it to Activity.
     */
    public final Context context;

    public BridgeQueryHandler(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final JSONObject call(Object obj, CallContext callContext) throws JSONException {
        JSONObject req = (JSONObject) obj;
        switch (this.type) {
            // Every type goes through handle; obj must be a JSONObject or null.
            default -> {
                return handle(req);
            }
        }
    }

    public final JSONObject handle(JSONObject req) throws JSONException {
        // The case order does not matter: types 0 to 3 match their own case and every other value
        // goes to default.
        switch (this.type) {
            case 0 -> {
                // base info, sdk settings, privacy settings, live settings and granted permissions
                JSONObject result = null;
                // With a null context the result stays null instead of an empty data array.
                if (this.context != null) {
                    // Items are ConfigItem objects whose value field is reported as it is.
                    ArrayList baseInfo = ToolsUtils.getBaseInfo(this.context);
                    JSONArray data = new JSONArray();
                    // A non-empty list must hold at least ten items, read by position. Keys
                    // sdk_version to manufacturer use items 0 to 5 and are passed with baseArray,
                    // and imei to androidId use items 6 to 9.
                    if (baseInfo.size() > 0) {
                        JSONArray baseArray = new JSONArray();
                        // When base info exists, the first base_info element is {"os": "android"}.
                        baseArray.put(new JSONObject().put("os", "android"));
                        // Putting null with org.json removes the key, so no idfa entry is left on
                        // this object.
                        baseArray.put(a_2.l(a_2.l(a_2.l(a_2.l(a_2.l(a_2.l(new JSONObject(),
                                "sdk_version", ((ConfigItem) baseInfo.get(0)).value, baseArray),
                                "app_name", ((ConfigItem) baseInfo.get(1)).value, baseArray),
                                "app_id", ((ConfigItem) baseInfo.get(2)).value, baseArray),
                                "device_id", ((ConfigItem) baseInfo.get(3)).value, baseArray),
                                "os_version", ((ConfigItem) baseInfo.get(4)).value, baseArray),
                                "manufacturer", ((ConfigItem) baseInfo.get(5)).value, baseArray)
                                .put("idfa", null));
                        // This object also carries the base_info array, so data begins with it
                        // when base info exists.
                        data.put(a_2.l(a_2.l(a_2.l(a_2.l(new JSONObject(),
                                "imei", ((ConfigItem) baseInfo.get(6)).value, baseArray),
                                "oaid", ((ConfigItem) baseInfo.get(7)).value, baseArray),
                                "environment", ((ConfigItem) baseInfo.get(8)).value, baseArray),
                                "androidId", ((ConfigItem) baseInfo.get(9)).value, baseArray)
                                .put("base_info", baseArray));
                    }
                    // Ids are looked up as Integer keys, and any id missing from the map is
                    // reported as "0"; for example, a map without 14 gives use_texture_view "0".
                    HashMap statusMap = ConfigMapLoader.loadConfigMap(this.context);
                    // An empty map skips the global, privacy and live entries entirely.
                    if (statusMap.size() != 0) {
                        JSONArray globalArray = new JSONArray();
                        // feedback_init comes from FeedbackManager.initialized rather than from
                        // the map.
                        data.put(a_2.l(a_2.l(a_2.l(a_2.l(a_2.l(new JSONObject(),
                                "sdk_init",
                                statusMap.containsKey(1) ? ((ConfigItem) statusMap.get(1)).value : "0", globalArray),
                                "confuse",
                                statusMap.containsKey(2) ? ((ConfigItem) statusMap.get(2)).value : "0", globalArray),
                                "provider",
                                statusMap.containsKey(3) ? ((ConfigItem) statusMap.get(3)).value : "0", globalArray),
                                "use_texture_view",
                                statusMap.containsKey(14) ? ((ConfigItem) statusMap.get(14)).value : "0", globalArray),
                                "feedback_init", FeedbackManager.initialized ? "1" : "0", globalArray)
                                .put("global_config", globalArray));
                        JSONArray privacyArray = new JSONArray();
                        // Privacy ids are not consecutive: 7 to 13, then 17, 22 and 18, in this
                        // key order.
                        data.put(a_2.l(a_2.l(a_2.l(a_2.l(a_2.l(a_2.l(a_2.l(a_2.l(a_2.l(a_2.l(new JSONObject(),
                                "is_can_use_location",
                                statusMap.containsKey(7) ? ((ConfigItem) statusMap.get(7)).value : "0", privacyArray),
                                "get_tt_location",
                                statusMap.containsKey(8) ? ((ConfigItem) statusMap.get(8)).value : "0", privacyArray),
                                "is_can_use_phonestate",
                                statusMap.containsKey(9) ? ((ConfigItem) statusMap.get(9)).value : "0", privacyArray),
                                "get_dev_imei",
                                statusMap.containsKey(10) ? ((ConfigItem) statusMap.get(10)).value : "0", privacyArray),
                                "is_can_use_wifi_state",
                                statusMap.containsKey(11) ? ((ConfigItem) statusMap.get(11)).value : "0", privacyArray),
                                "is_can_use_write_external",
                                statusMap.containsKey(12) ? ((ConfigItem) statusMap.get(12)).value : "0", privacyArray),
                                "get_dev_oaid",
                                statusMap.containsKey(13) ? ((ConfigItem) statusMap.get(13)).value : "0", privacyArray),
                                "is_can_use_app_list",
                                statusMap.containsKey(17) ? ((ConfigItem) statusMap.get(17)).value : "0", privacyArray),
                                "is_can_use_android_id",
                                statusMap.containsKey(22) ? ((ConfigItem) statusMap.get(22)).value : "0", privacyArray),
                                "get_dev_mac",
                                statusMap.containsKey(18) ? ((ConfigItem) statusMap.get(18)).value : "0", privacyArray)
                                .put("privacy_config", privacyArray));
                        // Each live entry pairs a flag from the map with a version from LiveUtils.
                        JSONArray liveArray = new JSONArray();
                        liveArray.put(a_2.l(new JSONObject(), "pl_install",
                                statusMap.containsKey(21) ? ((ConfigItem) statusMap.get(21)).value : "0", liveArray)
                                .put("pl_install_version", LiveUtils.getPluginVersion("com.byted.live.lite")));
                        liveArray.put(a_2.l(new JSONObject(), "live_sdk_init",
                                statusMap.containsKey(20) ? ((ConfigItem) statusMap.get(20)).value : "0", liveArray)
                                .put("live_sdk_init_version", LiveUtils.getLiveSdkVersion()));
                        // live_config is wrapped in a fresh object with no other keys.
                        data.put(new JSONObject().put("live_config", liveArray));
                    }
                    // Each permission is reported as "1" when granted to this app's package and
                    // "0" otherwise.
                    PackageManager packageManager = this.context.getPackageManager();
                    if (packageManager != null) {
                        String packageName;
                        JSONArray permissionArray = new JSONArray();
                        data.put(a_2.l(a_2.l(a_2.l(a_2.l(a_2.l(a_2.l(a_2.l(a_2.l(a_2.l(a_2.l(new JSONObject(),
                                "internet",
                                packageManager.checkPermission("android.permission.INTERNET",
                                        this.context.getPackageName()) == PackageManager.PERMISSION_GRANTED ? "1" : "0",
                                permissionArray),
                                "read_phone_state",
                                packageManager.checkPermission("android.permission.READ_PHONE_STATE",
                                        this.context.getPackageName()) == PackageManager.PERMISSION_GRANTED ? "1" : "0",
                                permissionArray),
                                "access_network_state",
                                packageManager.checkPermission("android.permission.ACCESS_NETWORK_STATE",
                                        this.context.getPackageName()) == PackageManager.PERMISSION_GRANTED ? "1" : "0",
                                permissionArray),
                                "write_external_storage",
                                packageManager.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE",
                                        this.context.getPackageName()) == PackageManager.PERMISSION_GRANTED ? "1" : "0",
                                permissionArray),
                                "access_wifi_state",
                                packageManager.checkPermission("android.permission.ACCESS_WIFI_STATE",
                                        this.context.getPackageName()) == PackageManager.PERMISSION_GRANTED ? "1" : "0",
                                permissionArray),
                                "access_coarse_location",
                                packageManager.checkPermission("android.permission.ACCESS_COARSE_LOCATION",
                                        this.context.getPackageName()) == PackageManager.PERMISSION_GRANTED ? "1" : "0",
                                permissionArray),
                                "request_install_packages",
                                packageManager.checkPermission("android.permission.REQUEST_INSTALL_PACKAGES",
                                        this.context.getPackageName()) == PackageManager.PERMISSION_GRANTED ? "1" : "0",
                                permissionArray),
                                "get_tasks",
                                packageManager.checkPermission("android.permission.GET_TASKS",
                                        this.context.getPackageName()) == PackageManager.PERMISSION_GRANTED ? "1" : "0",
                                permissionArray),
                                "access_fine_location",
                                packageManager.checkPermission("android.permission.ACCESS_FINE_LOCATION",
                                        this.context.getPackageName()) == PackageManager.PERMISSION_GRANTED ? "1" : "0",
                                permissionArray),
                                "wake_lock",
                                packageManager.checkPermission("android.permission.WAKE_LOCK",
                                        this.context.getPackageName()) == PackageManager.PERMISSION_GRANTED ? "1" : "0",
                                permissionArray)
                                .put("permission_config", permissionArray));
                    }
                    // data holds, in order, whichever of the base, global, privacy, live and
                    // permission entries were added.
                    result = new JSONObject();
                    result.put("data", data);
                }
                return result;
            }
            case 1 -> {
                // all rit ids stored in setting_rit
                JSONObject result = null;
                // Requires a context; otherwise the result stays null.
                if (this.context != null) {
                    ArrayList<RitInfo> rits = new ArrayList<>();
                    Cursor cursor = null;
                    try {
                        // The query already sorts by rit ascending. RitListUtil.prepareRitList then decides the
                        // final order.
                        cursor = ToolsUtils.query(this.context, "setting_rit", new String[]{"rit"},
                                null, null, "rit ASC");
                        if (cursor != null) {
                            while (cursor.moveToNext()) {
                                RitInfo entry = new RitInfo();
                                // Each row yields one RitInfo with only ritId set.
                                entry.ritId = cursor.getString(cursor.getColumnIndex("rit"));
                                rits.add(entry);
                            }
                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    // cursor is closed but not cleared, so this tests whether the query returned a
                    // cursor at all.
                    if (cursor != null) {
                        RitListUtil.prepareRitList(rits);
                    }
                    // With no rows the result is null rather than an empty rit_ids array.
                    if (rits.size() != 0) {
                        JSONArray ritIds = new JSONArray();
                        for (RitInfo entry : rits) {
                            ritIds.put(entry.ritId);
                        }
                        result = new JSONObject();
                        result.put("rit_ids", ritIds);
                    }
                }
                return result;
            }
            case 2 -> {
                JSONObject result = new JSONObject();
                // Starts empty, so a request without rit_id falls into the "ritId is empty" error
                // below.
                String ritId = "";
                if (req != null && req.has("rit_id")) {
                    ritId = req.optString("rit_id");
                }
                // Loaded before the checks, so it runs even when ritId is empty.
                RitInfo ritEntry = RitInfo.load(this.context, ritId);
                // Read once here; a null value leads to the "queryConfig is null" error.
                QueryConfig queryConfig = x_2.e;
                // Success needs a non-empty ritId, a QueryConfig in x_2.e and a rit type other
                // than -1. Otherwise the branches below report the first failing check in the
                // order ritId, type, config.
                if (!TextUtils.isEmpty(ritId) && queryConfig != null && ritEntry.type != -1) {
                    JSONObject ritConfig = new JSONObject();
                    ritConfig.put("rit_id", ritId);
                    ritConfig.put("rit_type", ritEntry.type);
                    JSONObject configMap = null;
                    if (!TextUtils.isEmpty(ritId)) {
                        JSONObject ritConfigs = queryConfig.configMap;
                        // A rit with its own entry uses that entry, and any other rit falls back
                        // to defaultConfig; for example, with entries only for "A", a request for
                        // "B" gets defaultConfig.
                        if (ritConfigs.has(ritId)) {
                            configMap = ritConfigs.optJSONObject(ritId);
                        } else {
                            configMap = queryConfig.defaultConfig;
                        }
                    }

                    // If configMap is null, org.json drops the key, so config_map is absent rather
                    // than null.
                    ritConfig.put("config_map", configMap);
                    // A null context skips only the preview options; the response is still a
                    // success.
                    if (this.context != null) {
                        // preview options stored for this rit
                        JSONObject previewAds = null;
                        if (!TextUtils.isEmpty(ritId)) {
                            Cursor cursor = null;
                            try {
                                // Selects all columns of the matching row; only the first match is
                                // read.
                                cursor = ToolsUtils.query(this.context, "setting_rit", null, "rit=?",
                                        new String[]{ritId}, "rit ASC");
                                if (cursor != null && cursor.moveToNext()) {
                                    try {
                                        String rits = cursor.getString(cursor.getColumnIndex("preview_ads"));
                                        if (rits != null) {
                                            // The stored text goes through Codec.decode before
                                            // parsing. A missing column, a decode error or a parse
                                            // error is printed and leaves previewAds null.
                                            previewAds = new JSONObject(Codec.decode(rits));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } finally {
                                if (cursor != null) {
                                    cursor.close();
                                }
                            }
                        }

                        // Only image_mode and preview_extra are copied, both as strings, and
                        // config_select is added only when at least one of them is present.
                        if (previewAds != null) {
                            JSONObject configSelect = new JSONObject();
                            if (previewAds.has("image_mode")) {
                                configSelect.put("image_mode", previewAds.optString("image_mode"));
                            }

                            if (previewAds.has("preview_extra")) {
                                configSelect.put("preview_extra", previewAds.optString("preview_extra"));
                            }

                            if (configSelect.length() > 0) {
                                ritConfig.put("config_select", configSelect);
                            }
                        }
                    }

                    // Code 1 marks success; every failure in this branch uses 10000 with a
                    // message.
                    result.put("code", 1);
                    result.put("msg", "success");
                    result.put("rit_config", ritConfig);
                } else if (TextUtils.isEmpty(ritId)) {
                    result.put("code", 10000);
                    result.put("msg", "ritId is empty");
                } else if (ritEntry.type == -1) {
                    result.put("code", 10000);
                    result.put("msg", "ritType is empty");
                } else {
                    result.put("code", 10000);
                    result.put("msg", "queryConfig is null");
                }

                // result is never null in this branch.
                return result;
            }
            case 3 -> {
                JSONObject result = new JSONObject();
                if (req != null) {
                    // optString gives "" when rit_id is missing, which takes the "ritId is null"
                    // branch.
                    String ritId = req.optString("rit_id");
                    if (!TextUtils.isEmpty(ritId)) {
                        // The code is set before the update runs, and any Throwable from the
                        // update is caught, so the response stays code 1 whatever the update does.
                        result.put("code", 1);
                        result.put("msg", "success");
                        if (this.context != null && !TextUtils.isEmpty(ritId)) {
                            // clear the preview options stored for this rit
                            try {
                                ContentValues values = new ContentValues();
                                values.put("preview_ads", "");
                                ToolsUtils.update(this.context, "setting_rit", values, "rit=?", new String[]{ritId});
                            } catch (Throwable ignored) {
                            }
                        }
                    } else {
                        result.put("code", 10000);
                        result.put("msg", "ritId is null");
                    }
                } else {
                    // A null request gets code 10001, unlike the 10000 used for an empty rit id.
                    result.put("code", 10001);
                    result.put("msg", "params is null");
                }
                return result;
            }
            default -> {
                // open the preview detail page of the given rit
                if (req != null && req.has("rit_id")) {
                    String ritId = req.getString("rit_id");
                    if (!TextUtils.isEmpty(ritId)) {
                        // This type requires the context to be an Activity, since it is cast
                        // before use; a null context just skips the launch.
                        Activity activity = (Activity) this.context;
                        if (activity != null) {
                            Intent intent = new Intent(activity, ToolsAdPreviewDetailActivity.class);
                            // The detail screen receives the rit id under the extra key rit_id.
                            intent.putExtra("rit_id", ritId);
                            activity.startActivity(intent);
                        }
                    }
                }
                return null;
            }
        }
    }
}
