package com.bytedance.tools.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Build;
import android.provider.Settings;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.example.mhua360.App;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import model.ConfigItem;

/**
 * Data of the debug tools: the base info rows, and the tools' tables (setting_rit: rit, type,
 * preview_ads). Each table keeps its rows as JSON texts in the shared preferences "tt_tools_" +
 * table, one entry per row. query and update take a selection of the form "column=?" (or none)
 * and an order of the form "column ASC|DESC" (or none); the values compare as text.
 */
public final class ToolsUtils {

    private static final Pattern SELECTION = Pattern.compile("\\s*(\\w+)\\s*=\\s*\\?\\s*");

    private ToolsUtils() {
    }

    /**
     * The ten base info rows, in this order: SDK version, app name, app id, device id, OS version,
     * manufacturer, IMEI, OAID, environment and Android id. IMEI and OAID are the values set in the
     * tools' privacy config (keys 10 and 13), empty when none is set.
     */
    public static ArrayList<ConfigItem> getBaseInfo(Context context) {
        TTAdConfig adConfig = TTAdSdk.getAdConfig();
        Map<Integer, ConfigItem> config = ConfigMapLoader.loadConfigMap(context);
        ArrayList<ConfigItem> items = new ArrayList<>();
        items.add(item("SDK版本", TTAdSdk.getAdManager().getSDKVersion()));
        items.add(item("应用名称", String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()))));
        items.add(item("AppId", adConfig != null ? adConfig.getAppId() : ""));
        items.add(item("设备ID", App.deviceId != null ? App.deviceId : ""));
        items.add(item("系统版本", Build.VERSION.RELEASE));
        items.add(item("厂商", Build.MANUFACTURER));
        items.add(item("IMEI", config.containsKey(10) ? config.get(10).value : ""));
        items.add(item("OAID", config.containsKey(13) ? config.get(13).value : ""));
        items.add(item("环境", "online"));
        items.add(item("AndroidId", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)));
        return items;
    }

    private static ConfigItem item(String title, String value) {
        ConfigItem item = new ConfigItem();
        item.title = title;
        item.value = value;
        return item;
    }

    /**
     * The matching rows with the given columns (all columns of the table when null), sorted by
     * orderBy. Never null.
     */
    public static Cursor query(Context context, String table, String[] columns, String selection,
                               String[] selectionArgs, String orderBy) {
        List<JSONObject> rows = new ArrayList<>();
        for (Map.Entry<String, JSONObject> row : rows(context, table, selection, selectionArgs)) {
            rows.add(row.getValue());
        }
        if (orderBy != null) {
            String[] order = orderBy.trim().split("\\s+");
            Comparator<JSONObject> comparator = Comparator.comparing(row -> row.optString(order[0]));
            rows.sort(order.length > 1 && "DESC".equalsIgnoreCase(order[1]) ? comparator.reversed() : comparator);
        }
        if (columns == null) {
            Set<String> names = new LinkedHashSet<>();
            for (JSONObject row : rows) {
                for (java.util.Iterator<String> keys = row.keys(); keys.hasNext(); ) names.add(keys.next());
            }
            columns = names.toArray(new String[0]);
        }
        MatrixCursor cursor = new MatrixCursor(columns);
        for (JSONObject row : rows) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                Object value = row.opt(columns[i]);
                values[i] = value == JSONObject.NULL ? null : value;
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    /** Sets the given columns of the matching rows; returns how many rows matched. */
    public static int update(Context context, String table, ContentValues values, String whereClause, String[] whereArgs) {
        SharedPreferences.Editor editor = store(context, table).edit();
        List<Map.Entry<String, JSONObject>> rows = rows(context, table, whereClause, whereArgs);
        try {
            for (Map.Entry<String, JSONObject> row : rows) {
                for (String key : values.keySet()) {
                    Object value = values.get(key);
                    row.getValue().put(key, value == null ? JSONObject.NULL : value);
                }
                editor.putString(row.getKey(), row.getValue().toString());
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        editor.apply();
        return rows.size();
    }

    private static SharedPreferences store(Context context, String table) {
        return context.getSharedPreferences("tt_tools_" + table, Context.MODE_PRIVATE);
    }

    /** The stored rows (key, row) that match the selection; rows that are no JSON are skipped. */
    private static List<Map.Entry<String, JSONObject>> rows(Context context, String table, String selection, String[] args) {
        String column = null;
        if (selection != null) {
            Matcher matcher = SELECTION.matcher(selection);
            if (!matcher.matches()) {
                throw new IllegalArgumentException("unsupported selection: " + selection);
            }
            column = matcher.group(1);
        }
        List<Map.Entry<String, JSONObject>> rows = new ArrayList<>();
        for (Map.Entry<String, ?> entry : store(context, table).getAll().entrySet()) {
            JSONObject row;
            try {
                row = new JSONObject(String.valueOf(entry.getValue()));
            } catch (JSONException e) {
                continue;
            }
            if (column == null || row.optString(column).equals(args[0])) {
                rows.add(new java.util.AbstractMap.SimpleEntry<>(entry.getKey(), row));
            }
        }
        return rows;
    }
}
