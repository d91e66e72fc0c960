package com.bytedance.tools.util;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.util.AtomicFile;

import com.bytedance.tools.cache.CacheManager;
import com.bytedance.tools.ui.webview.ToolsAdPreviewDetailActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import codec.Codec;
import model.ConfigItem;

/**
 * The debug tools' config: values by int key (1 SDK init, 2 obfuscation, 3 provider, 14
 * UseTextureView, 7-13, 17, 18 and 22 privacy settings, 19 privacy settings locked, 20 and 21 live),
 * kept as a JSON object in the file tools_config.json of the cache directory. A key that the file
 * does not hold is not set.
 */
public final class ConfigMapLoader {

    static final String CONFIG_FILE = "tools_config.json";

    private static final Map<Integer, String> values = new HashMap<>();

    private ConfigMapLoader() {
    }

    /** Reads the config of the cache directory; each key becomes a row holding its value. */
    public static HashMap<Integer, ConfigItem> loadConfigMap(Context context) {
        load(cacheDir(context));
        HashMap<Integer, ConfigItem> map = new HashMap<>();
        synchronized (values) {
            for (Map.Entry<Integer, String> entry : values.entrySet()) {
                ConfigItem item = new ConfigItem();
                item.value = entry.getValue();
                map.put(entry.getKey(), item);
            }
        }
        return map;
    }

    /** Reloads the config from dir; a missing or unreadable file leaves no key set. */
    public static void load(File dir) {
        synchronized (values) {
            values.clear();
            try {
                byte[] bytes = new AtomicFile(new File(dir, CONFIG_FILE)).readFully();
                JSONObject json = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    values.put(Integer.valueOf(key), json.optString(key));
                }
            } catch (IOException | JSONException | NumberFormatException e) {
                values.clear();
            }
        }
    }

    /** Sets one key of the config and writes the file. */
    public static void save(Context context, int key, String value) {
        File dir = cacheDir(context);
        synchronized (values) {
            load(dir);
            values.put(key, value);
            JSONObject json = new JSONObject();
            try {
                for (Map.Entry<Integer, String> entry : values.entrySet()) {
                    json.put(String.valueOf(entry.getKey()), entry.getValue());
                }
                dir.mkdirs();
                AtomicFile file = new AtomicFile(new File(dir, CONFIG_FILE));
                FileOutputStream out = file.startWrite();
                out.write(json.toString().getBytes(StandardCharsets.UTF_8));
                file.finishWrite(out);
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Keeps the chosen preview options (image mode and extra) for the rit in setting_rit, then opens
     * the rit's preview page with the preview config.
     */
    public static void showPreview(Context context, String ritId, String imageMode, String previewExtra, JSONObject config) throws JSONException {
        ContentValues values = new ContentValues();
        values.put("preview_ads", Codec.encode(new JSONObject()
                .put("image_mode", imageMode)
                .put("preview_extra", previewExtra).toString()));
        ToolsUtils.update(context, "setting_rit", values, "rit=?", new String[]{ritId});
        Intent intent = new Intent(context, ToolsAdPreviewDetailActivity.class);
        intent.putExtra("rit_id", ritId);
        intent.putExtra("config", config.toString());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static File cacheDir(Context context) {
        if (CacheManager.cacheDirPath == null) {
            CacheManager.cacheDirPath = new File(context.getCacheDir(), "tools").getPath();
        }
        return new File(CacheManager.cacheDirPath);
    }
}
